/*
 * Builds CalendarTab with predictor.server pointing at a loopback address and runs two seconds of
 * looper time. It draws the month pager into a native-mode bitmap and counts the pixels that are
 * exactly opaque black. More than 28 × 20 = 560 such pixels counts as the days having been drawn.
 * The property is cleared after the test.
 */
package predictor.calendar.tabview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonthViewDrawTest {
    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    /** The 日历 page draws every day of the month through its day-number image, tinted in the day's colour: black on weekdays. */
    @Test
    public void theMonthPageDrawsItsDays() {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View month = tab.findViewById(R.id.vpCal);
        // The bitmap matches the pager's laid-out size, so the whole month is drawn once.
        Bitmap drawn = Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888);
        month.draw(new Canvas(drawn));
        int[] px = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(px, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        int dayPixels = 0;
        // Only exact 0xFF000000 counts; grey anti-aliased edges are left out, so the threshold
        // counts only solid stroke pixels.
        for (int p : px) if (p == 0xFF000000) dayPixels++;
        assertTrue("day-number pixels: " + dayPixels, dayPixels > 28 * 20);
    }
}
