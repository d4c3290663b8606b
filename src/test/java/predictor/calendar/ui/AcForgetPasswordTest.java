/*
 * Registers an account on the server WeatherServerStandIn runs for each test, then submits
 * AcForgetPassword twice. An empty email is refused at once with a toast, and a filled one is sent
 * and answered with 该账号未绑定邮箱. The server's answer is awaited with AcChangePasswordTest.awaitToast,
 * passing the first toast's text so it is not taken as the answer.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AcForgetPasswordTest {
    @Before
    public void userServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    @Test
    public void checksTheFieldsAndTheAccount() throws Exception {
        AcUserLoginTest.register("lihua", "abc123");
        AcForgetPassword screen = Robolectric.buildActivity(AcForgetPassword.class).setup().get();

        ((EditText) screen.findViewById(R.id.edUserName)).setText("lihua");
        ((EditText) screen.findViewById(R.id.edEmail)).setText("");
        screen.findViewById(R.id.btnEnsure).performClick();
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edEmail)).setText("lihua@example.com");
        screen.findViewById(R.id.btnEnsure).performClick();
        assertEquals("该账号未绑定邮箱", AcChangePasswordTest.awaitToast("邮箱不能为空"));
    }
}
