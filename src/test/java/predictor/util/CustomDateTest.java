/*
 * Puts a single lunar-only entry in the shared static AcApp.hList and asks CustomDate.isHoliday
 * about two days, one on that lunar date and one not. The list is reset to null after each test so
 * the static value does not leak into other tests.
 */
package predictor.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.AcApp;
import predictor.calendar.data.HolidayInfo;

@RunWith(RobolectricTestRunner.class)
public class CustomDateTest {
    @After
    public void clearHolidays() {
        AcApp.hList = null;
    }

    /** A holiday listed only by its lunar date (春节, 正月初一) marks that day and no other. */
    @Test
    public void aLunarOnlyHolidayMarksOnlyItsOwnDay() {
        Context c = RuntimeEnvironment.getApplication();
        HolidayInfo spring = new HolidayInfo();
        spring.name = "春节";
        spring.solar = "";
        spring.lunal = "01-01";
        spring.isHoliday = true;
        AcApp.hList = Collections.singletonList(spring);

        CustomDate may20 = new CustomDate(2024, 5, 20, null);
        may20.getXDate();
        // -1 is the result when no entry matches, and 1 is the result for a matched entry whose
        // isHoliday is true.
        assertEquals(-1, may20.isHoliday(c));
        CustomDate newYear = new CustomDate(2024, 2, 10, null);
        newYear.getXDate();
        assertEquals(1, newYear.isHoliday(c));
    }
}
