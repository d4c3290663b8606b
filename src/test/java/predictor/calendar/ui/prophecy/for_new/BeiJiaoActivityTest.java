/*
 * Drives BeiJiaoActivity in a 360x640dp xhdpi configuration. The first test throws up to three
 * times while the throw button stays visible, then opens the analysis pay pane. It taps the title
 * bar's back button with real touch events and checks that the pane hides while the activity keeps
 * running. The second test throws once and checks that the cup named in the first result tip
 * matches the picture in the first detail image.
 */
package predictor.calendar.ui.prophecy.for_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import butterknife.internal.ClickGate;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BeiJiaoActivityTest {
    /**
     * Advances the main looper's clock by the given seconds, running everything posted within that
     * time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A finger on the view's centre, dispatched through the window as a user's tap is. */
    private static void finger(Activity screen, View v) {
        // getLocationInWindow gives the view's top-left corner in window pixels, and adding half
        // the width and height gives its centre; a 100x40 view at (20, 10) is tapped at (70, 30).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Down and up share the down time t, and the up comes 50 ms later, so the pair reads as a
        // short tap.
        long t = SystemClock.uptimeMillis();
        // Dispatching through the activity lets parent views and touch listeners see the events,
        // which calling performClick would bypass.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    /** Opened as 求签 opens it: thrown, then 查看解析 slides the pay pane in, and the title bar's 返回 takes it away again. */
    @Test
    public void backOnThePayPaneClosesItAndKeepsTheThrows() {
        BeiJiaoActivity screen = Robolectric.buildActivity(BeiJiaoActivity.class).setup().get();
        idle(1);
        View thrower = screen.findViewById(R.id.click_beijiao);
        // The loop stops early if a throw hides the throw button, and each throw gets five seconds
        // of looper time.
        for (int k = 0; k < 3 && thrower.getVisibility() == View.VISIBLE; k++) {
            ClickGate.open();
            thrower.performClick();
            idle(5);
        }
        ClickGate.open();
        screen.findViewById(R.id.beijiao_img_analyse_btn).performClick();
        idle(1);
        View pay = screen.findViewById(R.id.beijiao_pay_view);
        assertEquals(View.VISIBLE, pay.getVisibility());
        finger(screen, screen.findViewById(R.id.ll_TitleBar_back));
        assertEquals(View.GONE, pay.getVisibility());
        // isFinishing is false, so back closed only the pane and not the screen.
        assertFalse(screen.isFinishing());
    }

    /** A throw's picture shows the cup its text names: 笑杯, 圣杯 or 阴杯. */
    @Test
    public void aThrowsPictureShowsTheCupItNames() {
        BeiJiaoActivity screen = Robolectric.buildActivity(BeiJiaoActivity.class).setup().get();
        idle(1);
        ClickGate.open();
        screen.findViewById(R.id.click_beijiao).performClick();
        idle(5);
        String named = ((TextView) screen.findViewById(R.id.beijiao_result_first_tip)).getText().toString();
        // The pictures follow the order of the names 笑杯, 圣杯, 阴杯 below, so indexOf on the tip text
        // selects the matching picture; an unknown text gives -1, and the array access throws.
        int[] pictures = {R.drawable.beijiao_main_reult_yangbei, R.drawable.beijiao_main_reult_shengbei, R.drawable.beijiao_main_reult_yinbei};
        assertEquals(pictures[Arrays.asList("笑杯", "圣杯", "阴杯").indexOf(named)],
                shadowOf(((ImageView) screen.findViewById(R.id.detail_img_1)).getDrawable()).getCreatedFromResId());
    }
}
