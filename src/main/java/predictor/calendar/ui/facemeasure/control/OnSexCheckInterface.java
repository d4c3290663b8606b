/*
 * Callback passing one int value, sex, to implementers through OnSex.
 */
package predictor.calendar.ui.facemeasure.control;

public interface OnSexCheckInterface {
	void OnSex(int sex);
}
