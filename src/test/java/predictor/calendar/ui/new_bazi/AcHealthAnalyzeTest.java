/*
 * Opens AcHealthAnalyze with a fixed noon solar birthday in a 720x1280 px window with native
 * graphics. It checks that a reading was produced. UserCanReach.assertReachable then checks the
 * chart, the heading background and the reading text together.
 */
package predictor.calendar.ui.new_bazi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcHealthAnalyzeTest {
    /** In a 720x1280 window the chart, the heading and the reading lie where a finger scrolls to them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void healthReadingOfABirth() {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(2000, Calendar.JANUARY, 1, 12, 0);
        // LifeFragment's health button passes the solar birthday
        AcHealthAnalyze ac = Robolectric.buildActivity(AcHealthAnalyze.class, new Intent().putExtra("birthday", solar.getTime())).setup().get();
        String explain = ((TextView) ac.findViewById(R.id.tv_explain)).getText().toString();
        // trim() keeps padding whitespace from counting toward the ten characters.
        assertTrue(explain, explain.trim().length() > 10);
        // Idling runs posted layout work, so positions are final before reachability is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertReachable(ac.findViewById(R.id.pc_health), ac.findViewById(R.id.tv_title_background), ac.findViewById(R.id.tv_explain));
    }
}
