/*
 * Checks the lamp ranking screen as the main screen's 排行 icon opens it. The intent recorded from
 * that tap starts AcBlessingTop with no account set up. The test then reads the own-name line, the
 * bounds of the two tab labels and the selection after a tap on 总榜.
 */
package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcBlessingTopTest {

    /** 祈福灯's 排行 opens with nobody signed in: no own name, and 今日榜/总榜 lie in the window and switch. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRankingOpensSignedOut() {
        AcBlessingLampMain lamps = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        lamps.findViewById(R.id.img_top).performClick();
        AcBlessingTop top = Robolectric.buildActivity(AcBlessingTop.class, shadowOf(lamps).getNextStartedActivity()).setup().get();

        // No user is signed in within the test, so the own-name view is expected empty.
        assertEquals("", ((TextView) top.findViewById(R.id.tv_my_name)).getText().toString());
        for (int id : new int[] {R.id.tv_today, R.id.tv_total}) {
            View tab = top.findViewById(id);
            int[] at = new int[2];
            tab.getLocationOnScreen(at);
            // 360x640dp at xhdpi's 2x density is 720x1280 pixels, the screen bounds each tab must
            // lie within.
            assertTrue(tab.getWidth() > 0 && tab.getHeight() > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + tab.getWidth() <= 720 && at[1] + tab.getHeight() <= 1280);
        }
        top.findViewById(R.id.tv_total).performClick();
        assertTrue(top.findViewById(R.id.tv_total).isSelected());
    }
}
