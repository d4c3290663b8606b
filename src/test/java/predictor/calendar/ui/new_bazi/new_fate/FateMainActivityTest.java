/*
 * Feeds FateMainActivity two solar noon birthdays with gender 1. The first checks the bone-weight
 * labels at the top, a four-line verse and a health reading. The second falls on a lunar day that
 * the palace and useful-god lookups do not cover, and both study and descendant fields must fall
 * back to 无.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class FateMainActivityTest {
    @Test
    public void birthGivesBoneWeightAndReadings() {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(2000, Calendar.JANUARY, 1, 12, 0);
        // AcFateInput passes the picked (solar) birthday and the gender, 1 for male
        Intent intent = new Intent().putExtra("birthday", solar.getTime()).putExtra("gender", 1);
        FateMainActivity ac = Robolectric.buildActivity(FateMainActivity.class, intent).setup().get();
        // Idling runs the work the activity posted, so the text views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // 农历己卯年冬月廿五午时
        String mark = ((TextView) ac.findViewById(R.id.top_content)).getText().toString();
        // The year label must open the text, and the hour label may appear anywhere after it.
        assertTrue(mark, mark.startsWith("年骨（己卯年）"));
        assertTrue(mark, mark.contains("时骨（午时）"));
        String verse = ((TextView) ac.findViewById(R.id.title)).getText().toString();
        // split("\n") drops trailing empty strings, so a trailing newline does not count toward
        // the four lines.
        assertEquals(4, verse.split("\n").length);
        assertTrue(((TextView) ac.findViewById(R.id.tv_health)).getText().length() > 10);
    }

    @Test
    public void birthWithoutPalaceEntryShowsFallback() {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        // 农历丁酉年闰六月三十：平六月只有廿九天，命宫与用神都查不到
        solar.set(2017, Calendar.AUGUST, 21, 12, 0);
        Intent intent = new Intent().putExtra("birthday", solar.getTime()).putExtra("gender", 1);
        FateMainActivity ac = Robolectric.buildActivity(FateMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Both fields show 无 when the lookup finds no entry, instead of staying blank.
        assertEquals("无", ((TextView) ac.findViewById(R.id.tv_study)).getText().toString());
        assertEquals("无", ((TextView) ac.findViewById(R.id.tv_descendant)).getText().toString());
    }
}
