/*
 * Loads note records synchronously through the database helper and reports the outcome to the
 * listener on the calling thread.
 */
package predictor.calendar.ui.note.mvp.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.mvp.controll.OnDataLoadFinishedListener;

public class DataLoadModelImpl implements DataLoadModel {

	/**
	 * Replaced by the helper's result on each call, so it holds only the latest query.
	 */
	private List<CalendarNoteDataBean> dataList = new ArrayList<CalendarNoteDataBean>();

	@Override
	public void loadData(Context context, String uid, String content,
			String type, OnDataLoadFinishedListener listener) {

		MyNoteDataHelper helper = MyNoteDataHelper.newinstance(context);
		dataList = helper.queryAllRecordData(uid, content, type);
		// An empty result is reported through onError rather than as onSuccess with an empty list,
		// so a listener never receives an empty list.
		if (dataList.size() > 0) {
			listener.onSuccess(dataList);// 需要传入数据参数要是null会有空指针异常
		} else {
			listener.onError();
		}
	}

}
