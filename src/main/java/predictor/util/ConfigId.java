/*
 * Holds the server endpoint addresses, a process-wide send flag, and the integer codes that
 * messages and dialog buttons are told apart by.
 */
package predictor.util;

public class ConfigId {

	/**
	 * The endpoint fields are not final, so code elsewhere can reassign them at runtime.
	 */
	public static String GetOnlineUrl = "http://www.app-server.example:8065/GetConfig.ashx?AppID=3&Platform=Android";


	public static String NoteRecordUrl = "http://www.app-server.example:8065/IosSet.ashx";

	public static final String DreamURl =  "http://scus.app-server.example/Applet.ashx";

	/**
	 * Static and not final, so it starts false and is shared across the whole process.
	 */
	public static boolean NEEDSENDTOSERVER;

	//笔记列表刷新
	public static final int MSG_WHAT_NOTE_LIST_REFRESH_ID = 4097;
	//笔记列表查找
	public static final int MSG_WHAT_NOTE_LIST_SEARCH_ID = 4098;
	//生辰八字列表刷新
	public static final int MSG_WHAT_BIRTH_LIST_REFRESH_ID = 4099;
	//生辰八字列表查找
	public static final int MSG_WHAT_BIRTH_LIST_SEARCH_ID = 4100;
	//进入增加重要界面
	public static final int MSG_WHAT_START_FOR_ADD_MARK_ID = 4101;
	//进入文件夹界面
	public static final int MSG_WHAT_START_FOR_ENTER_FOLDER_ID = 4102;
	//进入增加提醒列表
	public static final int MSG_WHAT_START_FOR_ADD_REMIND_ID = 4103;
	//进入增加计时
	public static final int MSG_WHAT_START_FOR_ADD_TIMING_ID = 4104;
	//历史数据比较完成
	public static final int MSG_WHAT_DATA_COMPARE_FINISH_ID = 4105;
	//数据插入完成
	public static final int MSG_WHAT_DATA_INSERT_FINISH_ID = 4112;
	//数据错误提示
	public static final int MSG_WHAT_DATA_INSERT_ERROR_ID = 4113;

	public static final int MSG_HEART_LIE_WHAT = 4232;

	/**
	 * Kept apart from the message codes above, so one handler can switch on all of them without a
	 * clash.
	 */
	public static final int DIALOG_CLICK_BUTTON_FOR_ADD_MARK_BTN = 4096;

}
