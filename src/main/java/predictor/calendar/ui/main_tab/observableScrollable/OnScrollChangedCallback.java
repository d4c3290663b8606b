/*
 * Called by the observable views with their new horizontal and vertical offsets.
 */
package predictor.calendar.ui.main_tab.observableScrollable;

public interface OnScrollChangedCallback {
    void onScroll(int dx, int dy);
}
