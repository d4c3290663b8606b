package predictor.calendar.ui.lilith;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;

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
        Finger.tap(main.findViewById(R.id.tv_ok));
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

        Finger.tap(main.findViewById(R.id.tv_example));
        Intent example = shadowOf(main).getNextStartedActivity();
        LilithResultActivity result = Robolectric.buildActivity(LilithResultActivity.class, example).setup().get();
        assertEquals("出生时间：1958-08-29 19:33:00", ((TextView) result.findViewById(R.id.tv_birthday)).getText().toString());
    }
}
