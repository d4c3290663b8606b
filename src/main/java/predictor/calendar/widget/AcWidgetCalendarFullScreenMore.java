package predictor.calendar.widget;

/**
 * 添加界面
 */

public class AcWidgetCalendarFullScreenMore extends AcWidgetCalendarFullScreen {
}
