/*
 * Subclass adding nothing, so it behaves exactly as WidgetCalendarFullScreen under another class
 * name.
 */
package predictor.calendar.widget;

public class WidgetCalendarFullScreenMore extends WidgetCalendarFullScreen {}
