package predictor.calendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A user's finger on a laid-out window (run the test with qualifiers w360dp-h640dp-xhdpi, a
 * 720x1280 window): a tap goes to the window at the centre of the view a user aims at, so it
 * reaches whatever is drawn there, as on a device.
 */
public final class Finger {
    private Finger() {
    }

    /** Asserts the view has a size and lies in the 720x1280 window or in a parent that scrolls. */
    public static void assertReachable(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String name = v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        boolean inWindow = at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= 720 && at[1] + v.getHeight() <= 1280;
        assertTrue(name + " lies outside the window at " + at[1], inWindow || scrolls(v));
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** Taps the window where the view's centre is drawn. */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What an image shows, drawn at its own size (needs GraphicsMode NATIVE), to tell two pictures apart with sameAs. */
    public static Bitmap picture(ImageView v) {
        Drawable d = v.getDrawable();
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b;
    }
}
