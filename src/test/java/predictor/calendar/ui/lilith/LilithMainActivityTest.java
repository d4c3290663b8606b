/*
 * Robolectric tests of LilithMainActivity and the example report it opens, on a fixed screen size.
 * The first taps OK with no birthday and expects a toast. It then opens the example and reads its
 * fixed birth time. The second opens the example report and walks the five desire squares in
 * order. Each square must be reachable, at least 96 px high and lower in the window than the one
 * before. Tapping it must start a page titled with that desire.
 */
package predictor.calendar.ui.lilith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.lilith.model.DetailModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LilithMainActivityTest {
    @Test
    public void refusesAnOrderWithoutABirthdayAndShowsTheExampleReport() {
        // opened from the 星座 grid (欲望莉莉丝) by an account with no birthday and no earlier query
        LilithMainActivity main = Robolectric.buildActivity(LilithMainActivity.class).setup().get();
        Finger.assertReachable(main.findViewById(R.id.tv_birthday));
        Finger.assertReachable(main.findViewById(R.id.tv_location));
        Finger.assertReachable(main.findViewById(R.id.tv_history));
        // With no birthday chosen, tapping OK must show the toast asking for one.
        Finger.tap(main.findViewById(R.id.tv_ok));
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

        Finger.tap(main.findViewById(R.id.tv_example));
        Intent example = shadowOf(main).getNextStartedActivity();
        LilithResultActivity result = Robolectric.buildActivity(LilithResultActivity.class, example).setup().get();
        // The example report carries a fixed birth time, so the text can be matched exactly.
        assertEquals("出生时间：1958-08-29 19:33:00", ((TextView) result.findViewById(R.id.tv_birthday)).getText().toString());
    }

    @Test
    public void theExamplesDesireSquaresOpenTheFiveDesiresFromTheBodyUp() {
        LilithMainActivity main = Robolectric.buildActivity(LilithMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.tv_example));
        LilithResultActivity result = Robolectric.buildActivity(LilithResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String[] desires = {"生理欲望", "安全欲望", "社交欲望", "尊重欲望", "自我实现"};
        int[] ids = {R.id.img_physiologicalDesire, R.id.img_secureDesire, R.id.img_socialDesire, R.id.img_respectingDesire, R.id.img_selfFulfillment};
        // Starting at -1 lets the first square pass at any window y of 0 or more.
        int above = -1;
        for (int i = 0; i < ids.length; i++) {
            View square = result.findViewById(ids[i]);
            Finger.assertReachable(square);
            assertTrue(desires[i] + " is " + square.getHeight() + " px high, less than a finger", square.getHeight() >= 96);
            int[] at = new int[2];
            square.getLocationInWindow(at);
            // Window y must grow strictly from one desire to the next, so the squares are laid out
            // top to bottom in the order of the desires array.
            assertTrue(desires[i] + " lies above the desire before it", at[1] > above);
            above = at[1];
            Finger.tap(square);
            // Each tap starts one activity. The title of its "detailModel" extra must equal the
            // label at the same index, which ties each view id to its desire.
            DetailModel page = (DetailModel) shadowOf(result).getNextStartedActivity().getSerializableExtra("detailModel");
            assertEquals(desires[i], page.getTitle());
        }
    }
}
