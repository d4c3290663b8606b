/*
 * Opens the 星币 page with no extras in a 360x640dp xhdpi window, which is 720x1280 px. The test
 * checks the reward text and that the video target lies wholly inside the decor view. It then
 * checks that tapping the target shows the loading layer.
 */
package predictor.calendar.ui.my_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;

/** The 星币 page as 我的 opens it (no extras): what a video gives, and the 看视频 target inside a 720x1280 window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AcGetYiBiTest {

    @Test
    public void watchAVideoTargetCanBeTapped() {
        // visible() attaches the window so that layout runs and the sizes and window positions
        // read below are real.
        AcGetYiBi page = Robolectric.buildActivity(AcGetYiBi.class).setup().visible().get();
        assertEquals("观看一个广告将获得50星币", ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
        View video = page.findViewById(R.id.animation_video);
        int[] at = new int[2];
        video.getLocationInWindow(at);
        assertTrue(video.getWidth() > 0 && video.getHeight() > 0);
        // The target's bottom edge, in window coordinates, must not pass the decor view's height,
        // so no part of it is cut off below the screen.
        assertTrue(at[1] + video.getHeight() <= page.getWindow().getDecorView().getHeight());
        // Loading starts hidden, so the VISIBLE check after the tap proves that the tap changed
        // it.
        assertEquals(View.GONE, page.findViewById(R.id.ll_loading).getVisibility());
        video.performClick();
        assertEquals("an ad is being fetched", View.VISIBLE, page.findViewById(R.id.ll_loading).getVisibility());
    }
}
