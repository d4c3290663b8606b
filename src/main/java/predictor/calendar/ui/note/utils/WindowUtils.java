/*
 * Shows note reminders as system-alert overlays at the bottom of the screen. The first popup
 * offers close, finish and delay. Delay opens a second popup with 5-minute, 1-hour, 1-day and
 * custom choices. Every delay rewrites the note's setUpTime, saves it with MyNoteDataHelper and
 * starts Service1. Each overlay is tagged with the note's createTime and kept in a static list, so
 * hiding removes every overlay for that note. All state is static and shared: notificationManager
 * is set only in showFirstPopupWindow, and the custom-delay dialog reads rememberBean, which the
 * custom button sets first.
 */
package predictor.calendar.ui.note.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.docket.DateSelectorMinuteView;
import predictor.calendar.receiver.SelectedDateDialog;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.service.Service1;
import predictor.calendar.ui.note.view.CalendarNoteFragmentActivity;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

/**
 * 弹出框类：添加弹出框，关闭弹出框，删除弹出框。
 */

public class WindowUtils {
	private static DateSelectorMinuteView dateSelectorView;
	private static boolean isLunar_ = false;
	private static Date saveDate = null;
	private static Date startDate;
	/**
	 * Built again each time a second popup is set up while CalendarTab.instence exists, so the
	 * most recently built dialog is the one shown.
	 */
	private static MyDialog dateSelectDialog;
	private static NotificationManager notificationManager;
	/**
	 * Gives the first '*'-separated field of setUpTime. The same text is parsed back in
	 * updDateSet.
	 */
	private static SimpleDateFormat dateSdf = new SimpleDateFormat(
			"yyyy年MM月dd日HH时mm分");
	private static SimpleDateFormat MinuteSdf = new SimpleDateFormat("HH时mm分");
	private static View mViewFirst = null;
	private static View mViewSecond = null;
	/**
	 * Holds every first-popup overlay still attached, so that several notes can be shown at the
	 * same time.
	 */
	private static List<View> viewListOne = new ArrayList<View>();
	private static List<View> viewListTwo = new ArrayList<View>();
	private static WindowManager mWindowManager = null;
	private static WindowManager mWindowManagerSecond = null;
	private static Context mContext = null;
	public static Boolean isShownFirst = false;
	public static Boolean isShownSecond = false;
	private static CalendarNoteDataBean currentBean = null;
	/**
	 * The note whose custom delay is in progress. The date picker callbacks read it instead of a
	 * captured item.
	 */
	private static CalendarNoteDataBean rememberBean = null;
	private static long time = 0;

	/**
	 * Must run before any popup button that cancels a notification, because it is the only place
	 * notificationManager is assigned.
	 */
	public static void showFirstPopupWindow(final Context context,final CalendarNoteDataBean data) {
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		currentBean = data;
		isShownFirst = true;
		// 获取应用的Context
		mContext = context.getApplicationContext();
		// 获取WindowManager
		mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mViewFirst = setUpViewForFirstPop(context, data);
		// The createTime tag is the key that hideFirstPopupWindow matches against.
		mViewFirst.setTag(data.getCreateTime());
		viewListOne.add(mViewFirst);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// TYPE_SYSTEM_ALERT draws over other apps, which Android allows only with the overlay
		// permission. FLAG_NOT_FOCUSABLE lets key input pass to the window behind, while touches
		// on the popup still reach it.
		params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.format = PixelFormat.TRANSLUCENT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.windowAnimations = R.style.PopupAnimation;
		params.gravity = Gravity.BOTTOM;
		mWindowManager.addView(mViewFirst, params);
	}

	public static void showSecondPopupWindow(final Context context,
			final CalendarNoteDataBean item) {
		isShownSecond = true;
		// 获取应用的Context
		mContext = context.getApplicationContext();
		// 获取WindowManager
		mWindowManagerSecond = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mViewSecond = setUpViewForSecondPop(context, item);
		mViewSecond.setTag(item.getCreateTime());
		viewListTwo.add(mViewSecond);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.format = PixelFormat.TRANSLUCENT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.windowAnimations = R.style.PopupAnimation;
		params.gravity = Gravity.BOTTOM;
		mWindowManagerSecond.addView(mViewSecond, params);
	}

	/**
	 * Removes every attached first-popup overlay whose tag equals the note's createTime, both from
	 * the WindowManager and from the list. It does nothing if none is attached.
	 */
	public static void hideFirstPopupWindow(CalendarNoteDataBean data) {
		// 判断是否已经显示
		if (!isShownFirst || viewListOne.size() <= 0)
			return;
		int size=viewListOne.size();
		// 倒序遍历，删除元素后不会越界
		for(int i=size-1;i>=0;i--){
			if(viewListOne.get(i).getTag().equals(data.getCreateTime())){
				mWindowManager.removeView(viewListOne.get(i));
				viewListOne.remove(i);
			}
		}
	}

	public static void hideSecondPopupWindow(CalendarNoteDataBean data) {
		// 判断是否已经显示
		if (!isShownSecond || viewListTwo.size() <= 0)
			return;
		int size=viewListTwo.size();
		// 倒序遍历，删除元素后不会越界
		for(int i=size-1;i>=0;i--){
			if(viewListTwo.get(i).getTag().equals(data.getCreateTime())){
				mWindowManagerSecond.removeView(viewListTwo.get(i));
				viewListTwo.remove(i);
			}
		}
	}

	/**
	 * Inflates the layout shared with the second popup and hides its secondPop section, leaving
	 * only the close, finish and delay controls.
	 */
	private static View setUpViewForFirstPop(final Context context,
			final CalendarNoteDataBean data) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.calendar_note_timing_pop_memu,null);
		// 通过控件的Id获取对应的控件
		TextView pop_title = (TextView) view.findViewById(R.id.pop_title);
		pop_title.setText(MyUtil.TranslateChar(data.getTip(), context));
		RelativeLayout calendar_note_remind_close = (RelativeLayout) view
				.findViewById(R.id.calendar_note_remind_close);// 关闭
		RelativeLayout calendar_note_remind_finish = (RelativeLayout) view
				.findViewById(R.id.calendar_note_remind_finish);// 完成
		RelativeLayout calendar_note_remind_delay = (RelativeLayout) view
				.findViewById(R.id.calendar_note_remind_delay);// 延迟
		RelativeLayout secondPop = (RelativeLayout) view
				.findViewById(R.id.secondPop);
		secondPop.setVisibility(View.GONE);
		// 为弹出框的关闭控件设置事件，使得点击之后弹出框消失
		calendar_note_remind_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hideFirstPopupWindow(data);
				// Characters 4 through 12 of createTime, parsed as an int, give the notification
				// id. parseInt throws if that slice is not digits, and substring throws if
				// createTime is shorter than 13 characters.
				notificationManager.cancel(Integer.parseInt(data
						.getCreateTime().substring(4, 13)));
			}

		});
		calendar_note_remind_delay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first popup stays on screen. The delay choices are stacked on top of it.
				showSecondPopupWindow(context, data);
			}
		});

		// 为“已完成”控件设置事件，使得点击之后弹出框消失
		calendar_note_remind_finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hideFirstPopupWindow(data);
				notificationManager.cancel(Integer.parseInt(data
						.getCreateTime().substring(4, 13)));
				// 完成提醒
				int RepeateType = Integer.parseInt(data.getSetUpTime()
						.split("\\*")[2].substring(2, 3));
				// Only one-time reminders are marked finished and reordered. For other types this
				// click just closes the popup and the notification.
				if (RepeateType == 0)
				// 只执行一次
				{
					data.setIsFinish("1");
					List<CalendarNoteDataBean> folderList = new ArrayList<CalendarNoteDataBean>();
					// Notes in basicFolder are reloaded from the home-page list, and all other
					// notes are reloaded by their folder name.
					if (data.getFolderName().equalsIgnoreCase("basicFolder")) {
						folderList = MyNoteDataHelper.newinstance(context)
								.queryAllRecordData(
										PreferenceUtils.getInstance(context)
												.getUserId(), "homePage", null);
					} else {
						folderList = MyNoteDataHelper.newinstance(context)
								.queryAllRecordData(
										PreferenceUtils.getInstance(context)
												.getUserId(), "", data.getFolderName());
					}
					List<CalendarNoteDataBean> finish = new ArrayList<CalendarNoteDataBean>();
					// Rebuilds the list without this note, matched by createTime, then appends it
					// so the finished note gets the last orderNum. For example, in a folder of
					// three with this note first, the other two get 0 and 1 and this note gets 2.
					for (int i = 0; i < folderList.size(); i++) {
						if (!folderList.get(i).getCreateTime()
								.equalsIgnoreCase(data.getCreateTime())) {// 不等于当前这个bean的时候
							finish.add(folderList.get(i));// 像来显示一样加载List，只是把当前这条已完成的改一下状态。
						}
					}
					finish.add(data);
					for (int i = 0; i < finish.size(); i++) {
						CalendarNoteDataBean models = finish.get(i);
						models.setOrderNum(i); // 重置orderNum记录以存入数据库
						MyNoteDataHelper.newinstance(context).updateNote(
								finish.get(i));
					}
					// The list screen is reloaded only while the calendar tab exists.
					if (CalendarTab.instence != null)
						CalendarNoteFragmentActivity.instance.loadData();
					// 单次提醒已完成

				}
			}
		});
		return view;

	}

	/**
	 * Builds the delay popup. When CalendarTab.instence exists, it also prepares the date picker
	 * dialog used by the custom choice.
	 */
	private static View setUpViewForSecondPop(final Context context,
			final CalendarNoteDataBean item) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.calendar_note_timing_pop_memu,null);
		if (CalendarTab.instence != null) {
		// The picker opens at the current time.
		startDate = new Date();
		dateSelectDialog = new MyDialog(CalendarTab.instence);
		dateSelectDialog.setTouchOutsideFalse();
		dateSelectorView = new DateSelectorMinuteView(CalendarTab.instence);
		dateSelectorView
				.setCalenderListner(new predictor.calendar.docket.DateSelectorMinuteView.CalenderListner() {
					@Override
					public void isOK(int ViewId, Date d, boolean isLunar) {
						// The lunar flag is kept, so the next picker opens in the same mode (1 if
						// lunar, 2 otherwise).
						isLunar_ = isLunar;
						saveDate = d;
						XDate x = new XDate(saveDate);
						ToasUtils.show(context.getApplicationContext(),
								context.getResources().getString(R.string.toast_has_delay)
										+ "到"
										+ dateSdf.format(saveDate));
						// Rebuilds setUpTime as the formatted date, then '*', the lunar flag, '&'
						// and the translated lunar text, and finally '*' plus the old third field,
						// so the repeat settings are kept.
						String time = dateSdf.format(saveDate)
								+ "*" + isLunar + "&"
								+ MyUtil.TranslateChar(x.getYear() + "年"
										+ x.getLunarMonth() + "月"
										+ x.getLunarDay()
										+ MinuteSdf.format(saveDate), context);
						String SetStr = rememberBean.getSetUpTime().split("\\*")[2];
						String timeResult = time + "*" + SetStr;
						rememberBean.setSetUpTime(timeResult);

						MyNoteDataHelper.newinstance(context).updateNote(rememberBean);
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setClass(context, Service1.class);
						// Service1 is started only after the new time has been saved.
						context.startService(intent);
						dateSelectDialog.dismiss();
						notificationManager.cancel(Integer
								.parseInt(rememberBean.getCreateTime().substring(4, 13)));
					}

					@Override
					public void isCancel() {
						// Both popups were hidden before the picker opened, so cancelling shows
						// them again for the same note.
						dateSelectDialog.dismiss();
						showFirstPopupWindow(context, rememberBean);
						showSecondPopupWindow(context, rememberBean);
					}
				});
		}
		RelativeLayout calendar_note_remind_delay_minute = (RelativeLayout) view.findViewById(R.id.calendar_note_remind_delay_minute);// 五分钟后
		RelativeLayout calendar_note_remind_delay_hour = (RelativeLayout) view.findViewById(R.id.calendar_note_remind_delay_hour);// 一小时后
		RelativeLayout calendar_note_remind_delay_day = (RelativeLayout) view.findViewById(R.id.calendar_note_remind_delay_day);// 一天后
		RelativeLayout calendar_note_remind_delay_custom = (RelativeLayout) view.findViewById(R.id.calendar_note_remind_delay_custom);// 自定义
		ImageView back_pop = (ImageView) view.findViewById(R.id.back_pop);
		RelativeLayout firstPop = (RelativeLayout) view.findViewById(R.id.firstPop);
		// Hides the first-popup controls inside this copy of the shared layout.
		firstPop.setVisibility(View.GONE);
		back_pop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back closes only the delay choices. The first popup stays.
				hideSecondPopupWindow(item);
			}
		});
		// 1、5分钟
		calendar_note_remind_delay_minute
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// In updDateSet, mTimeType 0, 1 and 2 select +5 minutes, +1 hour and +1
						// day.
						updDateSet(context, 0, item);
						hideFirstPopupWindow(item);
						hideSecondPopupWindow(item);
						notificationManager.cancel(Integer.parseInt(item
								.getCreateTime().substring(4, 13)));
						
					}
				});
		// 2、一小时后
		calendar_note_remind_delay_hour
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						updDateSet(context, 1, item);
						hideFirstPopupWindow(item);
						hideSecondPopupWindow(item);
						notificationManager.cancel(Integer.parseInt(item
								.getCreateTime().substring(4, 13)));
					}
				});
		// 3、一天后
		calendar_note_remind_delay_day.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				updDateSet(context, 2, item);
				hideFirstPopupWindow(item);
				hideSecondPopupWindow(item);
				notificationManager.cancel(Integer.parseInt(item
				.getCreateTime().substring(4, 13)));
			}
		});
		// 4、自定义
		calendar_note_remind_delay_custom
				.setOnClickListener(new OnClickListener() {
		
					@Override
					public void onClick(View v) {
						// Without the calendar tab there is no activity to host the picker, so a
						// SelectedDateDialog activity is started with the note as extra "data".
						// NEW_TASK is needed when starting an activity from a non-activity
						// context.
						if (CalendarTab.instence == null) {
							hideFirstPopupWindow(item);
							hideSecondPopupWindow(item);
							Intent intent = new Intent(context,
									SelectedDateDialog.class);
							intent.putExtra("data", item);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						} else {
							hideFirstPopupWindow(item);
							hideSecondPopupWindow(item);
							// Must be set before show(), because isOK and isCancel read
							// rememberBean.
							rememberBean = item;
							dateSelectDialog
									.setContentView(dateSelectorView
											.initDateWindow(
													startDate,
													R.id.rlStartDate,
													isLunar_ ? 1
															: 2));
							dateSelectDialog.show();
		
						}
					}
				});
return view;

	}

	/**
	 * Parses the first '*' field of setUpTime as a date, adds the chosen offset, rebuilds the
	 * first two fields and keeps the third field unchanged.
	 */
	private static void updDateSet(Context context,int mTimeType,
			CalendarNoteDataBean item) {
		String dateSet=item.getSetUpTime().split("\\*")[2];
		Date setDate = DateNoteCalculateUtils
				.getDateFromSimpledate(item.getSetUpTime().split("\\*")[0]);
		Calendar cal = Calendar.getInstance();
		cal.setTime(setDate);
		switch (mTimeType) {
		case 0:
			// Calendar.add carries into larger fields. For example, 23:58 plus 5 minutes becomes
			// 00:03 on the next day.
			cal.add(Calendar.MINUTE, 5);// 增加五分钟
			ToasUtils.show(context.getApplicationContext(), 
					context.getResources().getString(R.string.toast_has_delay)
							+ context.getResources().getString(R.string.button_minute));
			break;
		case 1:
			cal.add(Calendar.HOUR_OF_DAY, 1);// 增加一小时
			ToasUtils.show(context.getApplicationContext(),
					context.getResources().getString(R.string.toast_has_delay)
					+ context.getResources().getString(R.string.button_hour));
			break;
		case 2:
			cal.add(Calendar.DAY_OF_MONTH, 1);// 增加一天
			ToasUtils.show(context.getApplicationContext(),
					context.getResources().getString(R.string.toast_has_delay)
					+ "到"+context.getResources().getString(R.string.button_day));
			break;
		}
		// If mTimeType is not 0, 1 or 2, no case matches, no offset is added and no toast is
		// shown.
		Date finishDate = cal.getTime();
		XDate x = new XDate(finishDate);
		String time;
		// The text before '&' in the second field decides whether the rebuilt time stays marked
		// lunar ("true") or not.
		if (item.getSetUpTime().split("\\*")[1].split("&")[0]
				.equalsIgnoreCase("true")) {
			// A lunar day containing "初" is written without the "日" suffix. Any other lunar day
			// gets "日" appended before the time.
			if (x.getLunarDay().contains("初")) {
				time = dateSdf.format(finishDate)
						+ "*true&"
						+ MyUtil.TranslateChar(x.getYear() + "年"
								+ x.getLunarMonth() + "月" + x.getLunarDay()
								+ MinuteSdf.format(finishDate), context);
			} else {
				time = dateSdf.format(finishDate)
						+ "*true&"
						+ MyUtil.TranslateChar(x.getYear() + "年"
								+ x.getLunarMonth() + "月" + x.getLunarDay()
								+ "日" + MinuteSdf.format(finishDate) , context);
			}
		} else {
			if (x.getLunarDay().contains("初")) {
				time = dateSdf.format(finishDate)
						+ "*false&"
						+ MyUtil.TranslateChar(x.getYear() + "年"
								+ x.getLunarMonth() + "月" + x.getLunarDay()
								+ MinuteSdf.format(finishDate), context);
			} else {
				time = dateSdf.format(finishDate)
						+ "*false&"
						+ MyUtil.TranslateChar(x.getYear() + "年"
								+ x.getLunarMonth() + "月" + x.getLunarDay()
								+ "日" + MinuteSdf.format(finishDate), context);
	
			}
		}
		// For example, the result is "<new date>*true&<lunar text>*<old third field>".
		item.setSetUpTime(time + "*" + dateSet);
		// 数据保存到表中;更改闹铃提醒时间
		MyNoteDataHelper.newinstance(context).updateNote(item);
		// The list screen is reloaded only while the calendar tab exists.
		if (CalendarTab.instence != null)
			CalendarNoteFragmentActivity.instance.loadData();
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(context, Service1.class);
		// Service1 is started only after the delayed time has been saved.
		context.startService(intent);
	}

}
