/*
 * Callback passing one int index to implementers through the onTouch method.
 */
package predictor.calendar.ui.facemeasure.control;

public interface OnTouchInterface {
     void onTouch(int index);
}
