/*
 * Opens AcMate for a man, with the lunar birthday and isMale flag the marriage button passes. It
 * checks that a description longer than ten characters is shown. assertReachable then checks the
 * image, the three progress views and the description text in a 720x1280 px window.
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
public class AcMateTest {
    /** In a 720x1280 window the three scores and the description lie where a finger scrolls to them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void futureWifeOfAManIsDescribed() {
        Calendar lunar = Calendar.getInstance();
        lunar.clear();
        // Calendar months are zero-based, so NOVEMBER is month 11. The fields are sent under
        // "lunar", so the activity reads them as a lunar date, not a solar one.
        lunar.set(1999, Calendar.NOVEMBER, 25, 12, 0);
        // LifeFragment's marriage button passes the lunar birthday and isMale
        Intent intent = new Intent().putExtra("lunar", lunar.getTime()).putExtra("isMale", true);
        AcMate ac = Robolectric.buildActivity(AcMate.class, intent).setup().get();
        String explain = ((TextView) ac.findViewById(R.id.tv_explain)).getText().toString();
        // trim() keeps padding whitespace from counting toward the ten characters.
        assertTrue(explain, explain.trim().length() > 10);
        // Idling lets posted layout work finish before positions are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertReachable(ac.findViewById(R.id.iv_image), ac.findViewById(R.id.lp_progress1), ac.findViewById(R.id.lp_progress2),
                ac.findViewById(R.id.lp_progress3), ac.findViewById(R.id.tv_explain));
    }
}
