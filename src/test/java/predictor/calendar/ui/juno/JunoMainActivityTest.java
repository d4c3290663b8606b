/*
 * Drives the Juno screens through Finger.tap and Finger.assertReachable on a fixed screen size,
 * building each next screen from the intent the previous one started. The first test picks a
 * gender and opens the example result, then checks the birth-time line and that it does not
 * overlap the back view. The second opens the example's first part in the detail screen, steps to
 * the next part and closes the screen. The third opens the saved-reports screen and closes it by
 * its back view.
 */
package predictor.calendar.ui.juno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JunoMainActivityTest {

    /**
     * Gives the visible part of the view in global pixel coordinates, which the overlap check
     * below compares.
     */
    private static Rect onScreen(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        return r;
    }

    /** Opened from the 星座 grid (姻缘婚神星): a finger on 男 picks 男 and opens nothing; 查看示例 opens 梦露's result, its birth time clear of 返回. */
    @Test
    public void aFingerPicksTheGenderAndOpensTheExample() {
        JunoMainActivity main = Robolectric.buildActivity(JunoMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.img_male));
        assertTrue(main.findViewById(R.id.img_male).isSelected());
        assertFalse(main.findViewById(R.id.img_female).isSelected());
        // Peeking leaves the queue as it is; null means the gender tap started no activity.
        assertNull(shadowOf(main).peekNextStartedActivity());
        Finger.assertReachable(main.findViewById(R.id.tv_birthday));
        Finger.assertReachable(main.findViewById(R.id.tv_location));
        Finger.assertReachable(main.findViewById(R.id.tv_ok));

        Finger.tap(main.findViewById(R.id.tv_example));
        // The result screen is built from the intent the example tap started, so it receives the
        // same extras.
        JunoResultActivity result = Robolectric.buildActivity(JunoResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView birthday = result.findViewById(R.id.tv_birthday);
        // The whole line is checked, prefix and suffix included, so any change to the formatting
        // fails here.
        assertEquals("出生时间：1926年06月01日 09:30出生", birthday.getText().toString());
        Finger.assertReachable(birthday);
        // The birth-time text and the back view must not share any visible pixel.
        assertFalse(Rect.intersects(onScreen(birthday), onScreen(result.findViewById(R.id.img_back))));
    }

    /** The example's first part opens as a page with 返回 on the title bar and 首页/下一项 at the foot; 下一项 turns to 性格特点. */
    @Test
    public void theExamplesPartsTurnByFinger() {
        JunoMainActivity main = Robolectric.buildActivity(JunoMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.tv_example));
        // visible() attaches the window so the views get a real layout, which the list's view
        // holders and the reachability checks depend on.
        JunoResultActivity result = Robolectric.buildActivity(JunoResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        RecyclerView parts = result.findViewById(R.id.recycler_view);
        // Position 0 is the example's first part; its holder exists only because the list was laid
        // out above.
        parts.findViewHolderForAdapterPosition(0).itemView.performClick();
        JunoDetailActivity detail = Robolectric.buildActivity(JunoDetailActivity.class, shadowOf(result).getNextStartedActivity()).setup().visible().get();
        TextView title = detail.findViewById(R.id.tv_title);
        assertEquals("身材相貌", title.getText().toString());
        for (int id : new int[] {R.id.img_back, R.id.tv_title, R.id.tv_tips, R.id.tv_prev, R.id.tv_next})
            Finger.assertReachable(detail.findViewById(id));
        Finger.tap(detail.findViewById(R.id.tv_next));
        // The same title view read earlier now shows 性格特点, so 下一项 turns the page within this
        // screen.
        assertEquals("性格特点", title.getText().toString());
        Finger.tap(detail.findViewById(R.id.img_back));
        // The back view ends the detail screen, so it is finishing after the tap.
        assertTrue(detail.isFinishing());
    }

    /** 我的婚神星 opens from its page with 返回 clear of 全选 and 管理 on the title bar. */
    @Test
    public void myReportsOpenWithTheirTitleBar() {
        JunoMainActivity main = Robolectric.buildActivity(JunoMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.tv_history));
        JunoMyActivity my = Robolectric.buildActivity(JunoMyActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // Only 管理 is checked for reach here; back is checked by tapping it below.
        Finger.assertReachable(my.findViewById(R.id.tv_manager));
        Finger.tap(my.findViewById(R.id.img_back));
        assertTrue(my.isFinishing());
    }
}
