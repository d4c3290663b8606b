/*
 * Tests the baby screens: AcBabyResult works out children and a year table from the mother's birth
 * time, and AcBabyInput refuses a missing date and clears one date at a time. Layout checks run in
 * a 720x1280 window with native graphics, so assertReachable sees real positions and wordPixels
 * reads drawn pixels. The result test polls until ll_main becomes visible before reading it.
 * wordPixels draws the whole decor view into a bitmap and counts dark pixels inside one view's
 * window rectangle.
 */
package predictor.calendar.ui.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcBabyResultTest {
    /** In a 720x1280 window the summary and each year's row (year | months for a boy | months for a girl) can be read. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void motherBirthGivesChildrenAndTenYearsOfMonths() throws Exception {
        Calendar mother = Calendar.getInstance();
        // clear() zeroes every field first, so minutes, seconds and milliseconds are 0 and the
        // time is exactly 12:00.
        mother.clear();
        mother.set(1999, Calendar.NOVEMBER, 25, 12, 0);
        // AcBabyInput passes the lunar birthdays under "female" and "male"
        Intent intent = new Intent().putExtra("female", mother.getTime());
        AcBabyResult ac = Robolectric.buildActivity(AcBabyResult.class, intent).setup().get();
        View main = ac.findViewById(R.id.ll_main);
        // Waits up to 300 × 20 ms = 6 s, sleeping so other threads advance and idling so what they
        // post to the main thread runs.
        for (int i = 0; i < 300 && main.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 时干戊（阳）头胎为男，伤官在时支为病：一子
        assertEquals("命中约有一个子女，头胎宜为男孩。", ((TextView) ac.findViewById(R.id.tv_content)).getText().toString());
        LinearLayout table = ac.findViewById(R.id.ll_table_body);
        // Eleven rows are expected; the one at index 10 is the last, checked below.
        assertEquals(11, table.getChildCount());
        // Idles again so the rows are laid out before their positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        View last = table.getChildAt(10);
        assertReachable(ac.findViewById(R.id.tv_content), last.findViewById(R.id.tv_year), last.findViewById(R.id.tv_boy), last.findViewById(R.id.tv_gril));
    }

    @Test
    public void noBirthdayIsRefused() {
        AcBabyInput ac = Robolectric.buildActivity(AcBabyInput.class).setup().get();
        ac.findViewById(R.id.btn_ok).performClick();
        assertEquals(ac.getString(R.string.baby_need_birthday), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(ac).getNextStartedActivity());
    }

    /** 清除 beside each date shows its word and clears only that date: the tip then asks for the husband's. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachClearButtonShowsItsWordAndClearsItsDate() {
        AcBabyInput ac = Robolectric.buildActivity(AcBabyInput.class).setup().get();
        for (int id : new int[]{R.id.ib_female_delete, R.id.ib_male_delete}) {
            // Reachability is checked first, which also keeps the button's rectangle inside the
            // window that wordPixels samples.
            assertReachable(ac.findViewById(id));
            // More than 100 dark pixels means the button actually draws its word.
            assertTrue(wordPixels(ac, ac.findViewById(id)) > 100);
        }
        // both dates picked as the pickers open them (1990-01-01)
        for (int id : new int[]{R.id.btn_female, R.id.btn_male}) {
            ac.findViewById(id).performClick();
            // The latest dialog is the date picker this click opened.
            predictor.myview.DateSelectorTimeUnKnowHour picker = (predictor.myview.DateSelectorTimeUnKnowHour) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Confirms the date the picker opens on.
            picker.findViewById(R.id.btn_ok).performClick();
        }
        // With both dates set the tip is empty.
        assertEquals("", ((TextView) ac.findViewById(R.id.tv_tip)).getText().toString());
        ac.findViewById(R.id.ib_male_delete).performClick();
        // Only the husband's date is cleared; the wife's keeps its text.
        assertEquals("", ((TextView) ac.findViewById(R.id.btn_male)).getText().toString());
        assertTrue(((TextView) ac.findViewById(R.id.btn_female)).getText().length() > 0);
        assertEquals(ac.getString(R.string.baby_no_male), ((TextView) ac.findViewById(R.id.tv_tip)).getText().toString());
    }

    /** How many pixels of a dark word the window shows inside the view's bounds (0 on a blank grey button). */
    private static int wordPixels(android.app.Activity ac, View v) {
        // Drawing the decor view gives a bitmap in window coordinates, so getLocationInWindow
        // offsets index it directly.
        View root = ac.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(drawn));
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        int n = 0;
        // The loops must stay inside the bitmap, so the view has to lie within the window or
        // getPixel throws.
        for (int x = xy[0]; x < xy[0] + v.getWidth(); x++)
            for (int y = xy[1]; y < xy[1] + v.getHeight(); y++)
                if ((drawn.getPixel(x, y) & 0xFF) < 0x60 && ((drawn.getPixel(x, y) >> 8) & 0xFF) < 0x60) n++;
        return n;
    }
}
