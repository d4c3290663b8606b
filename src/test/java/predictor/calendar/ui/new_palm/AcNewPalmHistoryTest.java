/*
 * Checks that the palm history screen shows the network-failure toast when a signed-in user opens
 * it and no history server answers. The user and the login flag are written through UserLocal
 * before the activity is built.
 */
package predictor.calendar.ui.new_palm;

import predictor.user.UserInfo;
import predictor.user.UserLocal;
import androidx.test.core.app.ApplicationProvider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcNewPalmHistoryTest {

    /** Opened as the palm home page opens it; the history server does not answer here. */
    @Test
    public void withoutTheServerTheHistoryReportsTheFailedRequest() throws Exception {
        UserInfo user = new UserInfo(); // the palm pages are reached signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        Robolectric.buildActivity(AcNewPalmHistory.class).setup();
        // Polls for at most 300 rounds of 100 ms, about thirty seconds. Each round runs pending
        // main-looper work so a callback from the background request can raise its toast, and the
        // loop ends as soon as any toast exists.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
    }
}
