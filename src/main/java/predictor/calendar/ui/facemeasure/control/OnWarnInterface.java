/*
 * Callback with one no-argument method, finish, for implementers to run.
 */
package predictor.calendar.ui.facemeasure.control;

public interface OnWarnInterface {
	void finish();
}
