/*
 * Taps mole points on the face-map pager and reads the tip text each tap leaves. tapPoint turns
 * point-file coordinates into screen pixels around the image centre and asserts the spot is both
 * on screen and inside the scaled picture. It then sends a down and an up through tap and idles
 * the main looper before reading the tip. The test reads three face points on the first page, then
 * switches to the back view and finds the page actually shown before tapping its point.
 */
package predictor.calendar.ui.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.myview.GestureImageView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AcFaceResultTest {

    /** Taps the point (x, y) of a point file, which lies that many units left of and above the picture's centre. */
    private static String tapPoint(AcFaceResult screen, GestureImageView view, float px, float py) {
        // One unit is the view's scale times the display density; at xhdpi (density 2) and scale
        // s, the ear-lobe point (95, -10) lies 190s pixels left of and 20s pixels below the
        // centre.
        float unit = view.getScale() * screen.getResources().getDisplayMetrics().density;
        float x = view.getImageX() - px * unit;
        float y = view.getImageY() - py * unit;
        assertTrue("(" + px + "," + py + ") is off the screen", x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight());
        // Each offset must stay under half the scaled drawable size, or the tap would land off the
        // image even though it is on screen.
        assertTrue("(" + px + "," + py + ") is off the picture", Math.abs(px * unit) < view.getDrawable().getIntrinsicWidth() * view.getScale() / 2
                && Math.abs(py * unit) < view.getDrawable().getIntrinsicHeight() * view.getScale() / 2);
        tap(view, x, y);
        // Advancing the clock one second lets delayed work posted by the tap run before the tip is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString();
    }

    private static void tap(GestureImageView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a single tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opened as the almanac tab opens it; taps on mole points across the woman's face and back, edge to edge, explain each. */
    @Test
    public void aTapOnAPointShowsWhatAMoleThereMeans() {
        AcFaceResult screen = Robolectric.buildActivity(AcFaceResult.class).setup().get();
        // Idling after setup lets the pager finish adding its pages before the first child is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        GestureImageView face = (GestureImageView) pager.getChildAt(0);

        assertEquals("天庭：天庭有痣，少年运多波折，与父母缘薄，宜早离家自立。", tapPoint(screen, face, 0, 110));
        assertTrue(tapPoint(screen, face, 95, -10).startsWith("耳垂："));
        assertTrue(tapPoint(screen, face, 0, -95).startsWith("地阁："));

        screen.findViewById(R.id.btnFemaleBodyInverse).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        GestureImageView back = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager places page n at n times its width, and its child order need not follow
            // page order, so the shown page is the child whose left edge matches.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) back = (GestureImageView) pager.getChildAt(i);
        }
        // A negative y moves below the centre: (30, -210) is 210 units down, near the bottom of
        // the back figure.
        assertTrue(tapPoint(screen, back, 30, -210).startsWith("脚底："));
    }
}
