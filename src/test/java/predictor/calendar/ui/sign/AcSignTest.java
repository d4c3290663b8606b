/*
 * Covers the older sign screen. With no user, tapping sign shows a sign-in toast. With a user and
 * cached sign records for the three previous months, the month pager opens on the page after them.
 */
package predictor.calendar.ui.sign;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcSignTest {

    /** Opened from the daily practice screen with no one signed in: signing asks for a login. */
    @Test
    public void signingWithoutAnAccountAsksForALogin() {
        AcSign sign = Robolectric.buildActivity(AcSign.class).setup().get();
        // Before signing, the button reads 点击签到.
        assertEquals("点击签到", ((TextView) sign.findViewById(R.id.tv_sign_text)).getText().toString());
        sign.findViewById(R.id.ll_sign).performClick();
        // No login was written, so the tap ends in the sign-in toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    /** Signed in during the three months before this one: the calendar opens on this month. */
    @Test
    public void theCalendarOpensOnThisMonth() {
        Context app = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        UserLocal.WriteUser(user, app);
        UserLocal.WriteLogin(true, app);
        Calendar day = Calendar.getInstance();
        // Setting day 1 first keeps every step back on the 1st; from a 31st, stepping back a month
        // clamps to a shorter month's last day, and the earlier months keep that smaller day.
        day.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 3; i++) {
            day.add(Calendar.MONTH, -1);
            // Each cached record is a daily sign worth 10 for this user, one per month.
            SignData.addSignDataCache(app, day.getTime(), SignData.sign_today, "每日签到", 10, user.User);
        }
        AcSign sign = Robolectric.buildActivity(AcSign.class).setup().get();
        // Pager setup posted to the main looper runs before the page is read.
        ShadowLooper.idleMainLooper();
        // The three earlier months fill pages 0 to 2, so this month is page 3.
        assertEquals(3, ((ViewPager) sign.findViewById(R.id.vp_pager)).getCurrentItem());
    }
}
