/*
 * Contract for loading note records for a context and three string filters, with results reported
 * through the supplied listener.
 */
package predictor.calendar.ui.note.mvp.model;

import android.content.Context;

import predictor.calendar.ui.note.mvp.controll.OnDataLoadFinishedListener;

public interface DataLoadModel {

	void loadData(Context context, String content,String type,String uid, OnDataLoadFinishedListener listener);
}
