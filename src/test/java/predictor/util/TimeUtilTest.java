/*
 * Checks TimeUtil.getNextDate with a day about ten days back whose lunar day number is 28 or less,
 * and expects a result of today or later.
 */
package predictor.util;

import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {
    @Test
    public void nextDateOfALunarDateThatPassedThisYearIsNotInThePast() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(Calendar.DAY_OF_MONTH, -10);
        // a lunar day every month has
        while (new XDate(c.getTime()).getDay() > 28) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        Date next = TimeUtil.getNextDate(c.getTime());
        // The returned date's string is the failure message, so a failing run shows what came
        // back.
        assertTrue(next.toString(), FlipViewData.daysBetween(new Date(), next) >= 0);
    }
}
