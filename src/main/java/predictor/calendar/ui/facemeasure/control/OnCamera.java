/*
 * Callback passing a single boolean, isBehind, to implementers through onCamera.
 */
package predictor.calendar.ui.facemeasure.control;

public interface OnCamera {
	void onCamera(boolean isBehind);
}
