/*
 * Callback handing one Date value to implementers through the OnDate method.
 */
package predictor.calendar.ui.facemeasure.control;

import java.util.Date;

public interface OnDateCheckInterface {
	void OnDate(Date lunarDate);
}
