/*
 * Callback passing one string, named jsonStr, to implementers through finish.
 */
package predictor.calendar.ui.facemeasure.control;

public interface OnReqDataInterface {
	void finish(String jsonStr);
}
