/*
 * Drives AcChangePassword against the server WeatherServerStandIn runs, which each test starts in
 * @Before and stops in @After. An account is registered, then the form is submitted three times.
 * An empty old password gives a local toast, a wrong one gives the server's refusal, and the right
 * one ends the screen with RESULT_OK and changes the stored password. awaitToast is shared with
 * AcForgetPasswordTest to wait for a server answer.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserUtils;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AcChangePasswordTest {
    @Before
    public void userServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    /** Waits for the request's answer toast. */
    static String awaitToast(String before) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = ShadowToast.getTextOfLatestToast();
            if (text != null && !text.equals(before))
                return text;
            Thread.sleep(100);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheRightOneChangesIt() throws Exception {
        AcUserLoginTest.register("lihua", "abc123");
        UserInfo user = new UserInfo();
        user.User = "lihua";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcChangePassword.class).putExtra("userInfo", user);
        AcChangePassword screen = Robolectric.buildActivity(AcChangePassword.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.edOldPwd)).setText("");
        screen.findViewById(R.id.btnFinish).performClick();
        // No waiting here, because the empty-field check toasts during the click itself.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edOldPwd)).setText("abc999");
        ((EditText) screen.findViewById(R.id.edPassword)).setText("abc456");
        screen.findViewById(R.id.btnFinish).performClick();
        assertEquals("原密码错误", awaitToast("密码不能为空"));

        ((EditText) screen.findViewById(R.id.edOldPwd)).setText("abc123");
        screen.findViewById(R.id.btnFinish).performClick();
        // The answer text is not asserted. The result code and the two logins below show whether
        // the change happened.
        awaitToast("原密码错误");
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The old password no longer yields userInfo and the new one does, so the change reached
        // the server.
        assertNull(UserUtils.GetUserInfo("lihua", "abc123", screen).userInfo);
        assertNotNull(UserUtils.GetUserInfo("lihua", "abc456", screen).userInfo);
    }
}
