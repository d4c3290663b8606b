/*
 * Checks that DatabaseUtils.getDivinationItemById turns a six-character line code into its
 * hexagram row from the app database, with its full name, level, verse, number and short name. A
 * code of the wrong length gives null. Each lookup needs the database to be copied in first, as
 * the app's start screen does.
 */
package predictor.calendar.ui.divination.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.ui.divination.model.DivinationItem;
import predictor.util.Utilities;

/** 六爻自初爻至上爻，阳爻为1，查出的卦 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilsTest {
    private final Context c = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every lookup finds the copied database already in place.
     */
    @Before
    public void installDatabase() throws Exception {
        // the start screen copies the app database
        Utilities.CopyDB(new int[]{R.raw.one_calendar1}, c);
    }

    @Test
    public void sixLinesGiveTheirHexagram() {
        DivinationItem qian = DatabaseUtils.getDivinationItemById(c, "111111");
        assertEquals("乾为天", qian.FullName);
        assertEquals("上上卦", qian.Level);
        assertEquals("元亨利贞。", qian.Peom);
        // 下卦震（初爻阳）上卦坎：水雷屯
        assertEquals("水雷屯", DatabaseUtils.getDivinationItemById(c, "100010").FullName);
        // 下乾上坤：地天泰，第十一卦
        DivinationItem tai = DatabaseUtils.getDivinationItemById(c, "111000");
        assertEquals("11", tai.Number);
        assertEquals("泰", tai.Name);
    }

    @Test
    public void aCodeThatIsNoHexagramFindsNothing() {
        // "1110" holds only four lines, so it names no hexagram; the lookup returns null rather
        // than throwing.
        assertNull(DatabaseUtils.getDivinationItemById(c, "1110"));
    }
}
