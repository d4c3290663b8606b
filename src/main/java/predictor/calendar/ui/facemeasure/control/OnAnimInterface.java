/*
 * Callback with one no-argument method, buttonFinish, for implementers to run.
 */
package predictor.calendar.ui.facemeasure.control;

public interface OnAnimInterface {
	void buttonFinish();
}
