/*
 * Checks TimeUtils.GetFateTimeInfo for one fixed birth time. It returns a year-by-year array whose
 * entries carry the year, the age, a list of ShiShengType events and description texts.
 */
package predictor.times;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fate.power.ShiShengType;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    /** 农历1999年冬月廿五午时，即公历2000年1月1日，戊午日，日主为戊土 */
    static Date lunarBirth() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the fields that set does not touch, such as seconds and milliseconds, so
        // the birth time is identical on every run.
        c.clear();
        c.set(1999, Calendar.NOVEMBER, 25, 12, 0);
        return c.getTime();
    }

    @Test
    public void yearStemsAreTheTenGodsOfTheDayMaster() {
        FateTimeInfo info = TimeUtils.GetFateTimeInfo(lunarBirth(), false, -1, R.raw.fate_star_explain,
                R.raw.time_character, R.raw.time_money, R.raw.time_career, R.raw.time_position,
                R.raw.time_female_love, R.raw.time_male_love, RuntimeEnvironment.getApplication());
        assertEquals(100, info.yearInfo.length);
        // The index is the year minus the birth year, so index 0 is the birth year. The age is the
        // index plus one, so index 25 gives age 26.
        YearInfo y2024 = info.yearInfo[2024 - 1999];
        assertEquals(2024, y2024.year);
        assertEquals(26, y2024.age);
        // 甲辰年：甲木克戊土同为阳，七杀；辰中本气戊土，比肩
        assertEquals(ShiShengType.QI_SHA, y2024.eventList.get(0));
        assertEquals(ShiShengType.BI_JIAN, y2024.eventList.get(1));
        // 乙巳年：乙木克戊土阴阳相异，正官
        assertEquals(ShiShengType.ZHENG_GUAN, info.yearInfo[2025 - 1999].eventList.get(0));
        assertFalse(y2024.desInfo.money.des.isEmpty());
        assertEquals(true, y2024.desInfo.more.contains("七杀"));
    }
}
