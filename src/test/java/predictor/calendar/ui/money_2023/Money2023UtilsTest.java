/*
 * Checks that Money2023Utils offers a saved birthday back from getBirthday only inside an age
 * range. Each birthday is built relative to the current year, so the ages stay the same whenever
 * the test runs.
 */
package predictor.calendar.ui.money_2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Money2023UtilsTest {

    /**
     * Builds a "yyyy-MM-dd HH:mm" string for the first day of the year `years` before now; for
     * example, 30 gives the current year minus 30.
     */
    private static String yearsAgo(int years) {
        return (Calendar.getInstance().get(Calendar.YEAR) - years) + "-01-01 08:00";
    }

    /** The kept birthday is offered again only for ages 20 to 49. */
    @Test
    public void onlyAgesTwentyToFortyNineAreKept() throws Exception {
        Money2023Utils.INSTANCE.saveBirthday(yearsAgo(30));
        Calendar kept = Calendar.getInstance();
        kept.setTime(Money2023Utils.INSTANCE.getBirthday());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 30, kept.get(Calendar.YEAR));

        // Ages 55 and 10 lie outside the range, so although each save replaces the kept value,
        // getBirthday returns null.
        Money2023Utils.INSTANCE.saveBirthday(yearsAgo(55));
        assertNull(Money2023Utils.INSTANCE.getBirthday());
        Money2023Utils.INSTANCE.saveBirthday(yearsAgo(10));
        assertNull(Money2023Utils.INSTANCE.getBirthday());
    }
}
