package predictor.calendar.ui.year_fortune;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class YearFortuneMainActivityTest {

    /** The 星座 tab opens it with a plain Intent: it offers its report and asks for a birthday first. */
    @Test
    public void opensAndAsksForTheBirthday() {
        YearFortuneMainActivity activity = Robolectric.buildActivity(YearFortuneMainActivity.class).setup().get();
        TextView ok = activity.findViewById(R.id.tv_ok);
        assertEquals("领取您的星座报告（1星币）", ok.getText().toString());
        ok.performClick();
        assertEquals("选择出生日期", ShadowToast.getTextOfLatestToast());
    }
}
