package predictor.calendar.ui.kaiyuncard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcKaiYunCardMainTest {

    /** The cards come only from the card server, which does not answer here. */
    @Test
    public void withoutTheServerTheCardsReportTheFailedRequest() throws Exception {
        UserInfo user = new UserInfo(); // the cards are drawn signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        Robolectric.buildActivity(AcKaiYunCardMain.class).setup();
        for (int i = 0; i < 300 && !"网络连接异常".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
    }
}
