/*
 * Lets a scrolling view accept a single scroll position listener.
 */
package predictor.calendar.ui.main_tab.observableScrollable;

public interface ObservableScrollable {
    void setOnScrollChangedCallback(OnScrollChangedCallback listener);
}
