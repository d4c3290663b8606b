/*
 * Gives each note a new orderNum equal to its position in one combined list, and saves every note
 * through MyNoteDataHelper with one update per note.
 */
package predictor.calendar.ui.note.utils;

import android.content.Context;

import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;

/**
 * 对列表数据重排：按照最终显示先后重置 orderNum 并更新数据库。
 */

public class DataOrderUtils {
	// 把回收列表接在首页列表之后，按顺序重排并保存
	public static void DataOrder(Context context,
			List<CalendarNoteDataBean> recycleList,
			List<CalendarNoteDataBean> firstPageList) {
		// addAll changes the caller's firstPageList, so the recycled notes come after the
		// first-page ones. For example, two first-page notes and one recycled note get orders 0, 1
		// and 2.
		firstPageList.addAll(recycleList);
		int len = firstPageList.size();
		for (int i = 0; i < len; i++) {
			CalendarNoteDataBean model = firstPageList.get(i);
			model.setOrderNum(i);
			MyNoteDataHelper.newinstance(context).updateNote(model);// 存入数据库
		}
	}
	
	//删除笔记本后应重排界面
	public static void DataOrderFolderDelete(Context context,
			List<CalendarNoteDataBean> homeList,
			List<CalendarNoteDataBean> normalList,
			List<CalendarNoteDataBean> finishList){
		// The order is normalList, then homeList, then finishList. normalList is changed in place
		// and ends up holding all three lists.
		normalList.addAll(homeList);
		normalList.addAll(finishList);
		int len=normalList.size();
		for (int i = 0; i < len; i++) {
			CalendarNoteDataBean model = normalList.get(i);
			model.setOrderNum(i);
			MyNoteDataHelper.newinstance(context).updateNote(model);// 存入数据库
		}
	}

}
