package predictor.calendar.ui.point;

import static org.junit.Assert.assertEquals;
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

import predictor.calendar.R;
import predictor.myview.GestureImageView;

@RunWith(RobolectricTestRunner.class)
public class AcFaceResultTest {

    private static void tap(GestureImageView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opened as the almanac tab opens it; a tap on a mole point of the woman's face explains it. */
    @Test
    public void aTapOnAPointShowsWhatAMoleThereMeans() {
        AcFaceResult screen = Robolectric.buildActivity(AcFaceResult.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        GestureImageView face = (GestureImageView) pager.getChildAt(0);
        float unit = face.getScale() * screen.getResources().getDisplayMetrics().density;

        // The forehead point lies 110 units above the picture's centre.
        tap(face, face.getImageX(), face.getImageY() - 110 * unit);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("天庭：天庭有痣，少年运多波折，与父母缘薄，宜早离家自立。",
                ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString());
    }
}
