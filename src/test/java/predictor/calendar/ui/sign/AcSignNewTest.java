/*
 * Signs a user in through UserLocal and opens the newer sign screen. It checks that the sign-up
 * task shows as done with its reward, then waits for the network error toast from the sign check.
 */
package predictor.calendar.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcSignNewTest {

    /** Opened from the VIP tab signed in: sign-up is done, the sign check meets no server. */
    @Test
    public void theTasksShowAndTheSignCheckMeetsNoServer() throws Exception {
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        // The user and login flag are stored before the screen is set up, so the screen reads them
        // at creation.
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        AcSignNew sign = Robolectric.buildActivity(AcSignNew.class).setup().get();
        assertEquals("已完成", ((TextView) sign.findViewById(R.id.tv_register)).getText().toString());
        // The good-reward count reads x50.
        assertEquals("x50", ((TextView) sign.findViewById(R.id.tv_good_yibi)).getText().toString());
        // Polls up to 300 times, 100 ms apart, about 30 s, until any toast appears; idling the
        // main looper on each pass lets the failure callback show it.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // The check ends in the network error toast.
        assertEquals("网络连接错误", ShadowToast.getTextOfLatestToast());
    }
}
