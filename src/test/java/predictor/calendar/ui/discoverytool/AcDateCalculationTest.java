/*
 * Runs the date calculation screen once with its default range and once with a changed end date,
 * and checks the 共…天 count both times. The expected number comes from the length of the current
 * month in the device calendar, so it is 28 to 31 depending on when the test runs. The first test
 * also passes the range, query, count and action views to assertReachable.
 */
package predictor.calendar.ui.discoverytool;

import static org.junit.Assert.assertEquals;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import butterknife.internal.ClickGate;
import predictor.calendar.R;

/**
 * The date calculation as the find tab opens it: querying its default range (this month's first to last day)
 * counts the month's days, both ends included.
 */
@RunWith(RobolectricTestRunner.class)
public class AcDateCalculationTest {

    @Before
    public void openClicks() {
        ClickGate.open();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void queryCountsTheDaysOfTheRange() {
        AcDateCalculation screen = Robolectric.buildActivity(AcDateCalculation.class).setup().get();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.query_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The default range runs from the first to the last day of this month with both ends
        // counted, so the total equals the month's length, e.g. 31 in January.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals("● 共" + days + "天", ((TextView) screen.findViewById(R.id.total_days_textview)).getText().toString());
        // in a 720x1280 window the dates, 查询 and the counts all lie where a finger reaches them
        assertReachable(screen.findViewById(R.id.start_rl), screen.findViewById(R.id.end_rl), screen.findViewById(R.id.query_btn),
                screen.findViewById(R.id.total_days_textview), screen.findViewById(R.id.working_days_textview),
                screen.findViewById(R.id.copy_days_btn), screen.findViewById(R.id.show_more_btn));
    }

    @Test
    public void pickedMidnightEndKeepsTheFirstDayInTheCount() {
        AcDateCalculation screen = Robolectric.buildActivity(AcDateCalculation.class).setup().get();
        Calendar end = Calendar.getInstance();
        // Calendar.set leaves the milliseconds as they were, so the end is the last day at
        // 00:00:00 plus the current millisecond; the count must still include the first day and
        // equal the month's length.
        end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.getActualMaximum(Calendar.DAY_OF_MONTH), 0, 0, 0);
        screen.isOK(R.id.end_rl, end.getTime());
        screen.findViewById(R.id.query_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("● 共" + end.get(Calendar.DAY_OF_MONTH) + "天", ((TextView) screen.findViewById(R.id.total_days_textview)).getText().toString());
    }
}
