/*
 * Asks SpecialFestival which festivals fall on a single day, then checks the festivals set by
 * weekday (感恩节, 母亲节), 除夕 from the lunar calendar, and 复活节 in years where the Easter rule needs its
 * exceptions. The test covers both days that should include a festival and days that should not.
 */
package predictor.calendar.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.XDate;
import predictor.calendar.dockets.MyFestival;

/** Festivals that repeat by weekday or by the lunar calendar land on each year's own day. */
@RunWith(RobolectricTestRunner.class)
public class SpecialFestivalTest {

    /**
     * Month is given 1-based and turned into Calendar's 0-based month. The time is fixed at noon,
     * and the day is passed both as a Date and as its XDate, with an empty string. Only the
     * festival names are returned.
     */
    private static List<String> on(int year, int month, int day) {
        Context context = ApplicationProvider.getApplicationContext();
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, 12, 0);
        List<String> names = new ArrayList<>();
        for (MyFestival f : SpecialFestival.getSpecialFestival(c.getTime(), new XDate(c.getTime()), "", context)) names.add(f.name);
        return names;
    }

    @Test
    public void weekdayAndLunarFestivalsMoveWithTheYear() {
        assertTrue(on(2024, 11, 28).contains("感恩节"));
        assertTrue(on(2025, 11, 27).contains("感恩节"));
        // 28 November 2025 is a Friday, the day after the fourth Thursday.
        assertFalse(on(2025, 11, 28).contains("感恩节"));
        assertTrue(on(2024, 5, 12).contains("母亲节"));
        assertTrue(on(2025, 5, 11).contains("母亲节"));
        // Both twelfth lunar months are short here, so new year's eve is their 29th day.
        assertTrue(on(2025, 1, 28).contains("除夕"));
        assertTrue(on(2024, 2, 9).contains("除夕"));
    }

    @Test
    public void easterFollowsTheGaussExceptionYears() {
        assertTrue(on(2024, 3, 31).contains("复活节"));
        // Gauss's formula yields 25 April for 2049 and 26 April for 2076. Its exception rules move
        // these to 18 April and 19 April, and the check that 25 April 2049 is not Easter shows the
        // exception is applied.
        assertTrue(on(2049, 4, 18).contains("复活节"));
        assertFalse(on(2049, 4, 25).contains("复活节"));
        assertTrue(on(2076, 4, 19).contains("复活节"));
    }
}
