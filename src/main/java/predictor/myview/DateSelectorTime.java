/*
 * A date-time picker that adds nothing to its parent and only passes the activity on.
 */
package predictor.myview;

import android.app.Activity;

/**
 * 日期时间选择器（公历/农历切换，年月日时）：即 DateSelectorTimeUnKnowHour 的完整功能，
 * 时辰一列可选“时辰未知”。
 */
public class DateSelectorTime extends DateSelectorTimeUnKnowHour {

    public DateSelectorTime(Activity activity) {
        super(activity);
    }
}
