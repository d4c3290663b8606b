/*
 * Callback through which a data loader reports either the note rows it loaded or a failure.
 */
package predictor.calendar.ui.note.mvp.controll;

import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;

public interface OnDataLoadFinishedListener {

	void onSuccess(List<CalendarNoteDataBean> result);

	void onError();
}
