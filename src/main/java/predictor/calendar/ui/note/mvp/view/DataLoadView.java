/*
 * Screen side of the note data load: it receives refreshed rows, error and success states, and
 * toast text.
 */
package predictor.calendar.ui.note.mvp.view;

import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;

public interface DataLoadView {

	void showToast(String string);

	void setLoadError();

	void setLoadSuccess();

	void DataRefresh(List<CalendarNoteDataBean> result);
}
