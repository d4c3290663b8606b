/*
 * Connects a DataLoadView to DataLoadModelImpl. validateDataLoad forwards the request with the
 * presenter itself as listener, and the two listener callbacks turn the result into a list refresh
 * or an error state, each followed by a toast.
 */
package predictor.calendar.ui.note.mvp.presenter;

import android.content.Context;

import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.mvp.controll.OnDataLoadFinishedListener;
import predictor.calendar.ui.note.mvp.model.DataLoadModel;
import predictor.calendar.ui.note.mvp.model.DataLoadModelImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;

public class DataLoadPresenterImpl implements DataLoadPresenter,
		OnDataLoadFinishedListener {

	private DataLoadView DataLoadView;
	private DataLoadModel DataLoadModel;

	public DataLoadPresenterImpl(DataLoadView mainView) {
		this.DataLoadView = mainView;
		this.DataLoadModel = new DataLoadModelImpl();
	}

	@Override
	public void validateDataLoad(Context context, String content, String type,
			String uid) {
		// The model implementation calls back synchronously, so the view is already updated when
		// this call returns.
		DataLoadModel.loadData(context, content, type, uid, this);
	}

	@Override
	public void onDestroy() {
		// Later callbacks are then dropped by the null checks below, so a result that arrives late
		// never touches a destroyed view.
		DataLoadView = null;
	}

	@Override
	public void onError() {
		if (DataLoadView != null) {
			DataLoadView.setLoadError();
			DataLoadView.showToast("未加载到新数据");
		}
	}

	@Override
	public void onSuccess(List<CalendarNoteDataBean> result) {
		if (DataLoadView != null) {
			DataLoadView.DataRefresh(result);
			DataLoadView.showToast("数据加载完成");
		}

	}
}
