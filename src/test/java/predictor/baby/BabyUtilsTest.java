/*
 * Checks BabyUtils on a mother's date of 1999-11-25 12:00: the first child's gender and the child
 * count come from the hour pillar. Also checks the months the forty-nine rhyme picks for a boy.
 */
package predictor.baby;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class BabyUtilsTest {
    @Test
    public void hourPillarAndChildStarGiveTheChildren() {
        Calendar mother = Calendar.getInstance();
        // clear() drops the current time's fields, so the date is exactly 12:00 with zero seconds
        // and milliseconds.
        mother.clear();
        mother.set(1999, Calendar.NOVEMBER, 25, 12, 0); // 农历，戊午日戊午时
        // 时干戊为阳干：头胎为男
        assertEquals(1, BabyUtils.getFirstBabyGender(null, mother.getTime()));
        // 女命伤官（辛）在时支午为病：一子
        assertEquals(1, BabyUtils.getChildren(null, mother.getTime(), R.raw.gong12, R.raw.gong12_baby_count,
                RuntimeEnvironment.getApplication()));
    }

    @Test
    public void fortyNineRhymePicksTheBoyMonths() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // 母亲虚岁31：49+月-31+19为单数的月份生男
        int offset = (thisYear - 30) - thisYear;
        assertEquals(Arrays.asList(2, 4, 6, 8, 10, 12), BabyUtils.getMonths(thisYear, offset, true));
    }
}
