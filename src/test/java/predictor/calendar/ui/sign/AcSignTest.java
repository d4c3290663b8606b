package predictor.calendar.ui.sign;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcSignTest {

    /** Opened from the daily practice screen with no one signed in: signing asks for a login. */
    @Test
    public void signingWithoutAnAccountAsksForALogin() {
        AcSign sign = Robolectric.buildActivity(AcSign.class).setup().get();
        assertEquals("点击签到", ((TextView) sign.findViewById(R.id.tv_sign_text)).getText().toString());
        sign.findViewById(R.id.ll_sign).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
