/*
 * Checks CalendarInfo's lunar month and day names for five solar dates. They include the round
 * days 初十, 二十 and 三十, a 廿 day, and 正月.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lunar month and day names of the almanac pages, read with the written lunar_days_ge and _shi arrays. */
@RunWith(RobolectricTestRunner.class)
public class CalendarInfoTest {

    /**
     * Parses day as yyyy-MM-dd with Locale.US, builds CalendarInfo for it, and joins the month,
     * "月" and the day; for example, 2024-02-24 gives 正月十五.
     */
    private static String lunar(String day) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        CalendarInfo info = new CalendarInfo(c, new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day));
        return info.lunarMonthString + "月" + info.lunarDayString;
    }

    @Test
    public void tenthMonthAndRoundDaysReadAsTheyAreSaid() throws Exception {
        assertEquals("十月初十", lunar("2026-11-18"));
        assertEquals("十月二十", lunar("2026-11-28"));
        assertEquals("十月三十", lunar("2026-12-08"));
        assertEquals("十一月廿三", lunar("2026-12-31"));
        assertEquals("正月十五", lunar("2024-02-24"));
    }
}
