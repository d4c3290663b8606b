/*
 * Runs UserUtils against WeatherServerStandIn, which is started before each test and stopped after
 * it. A user is registered, fetched with GetUserInfo, changed with ModifyUser and then fetched
 * again.
 */
package predictor.user;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.ui.AcUserLoginTest;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class UserUtilsTest {
    @Before
    public void userServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    /** An e-mail address with a plus is saved on the server as typed. */
    @Test
    public void anEmailWithAPlusIsSavedAsTyped() {
        Context c = RuntimeEnvironment.getApplication();
        AcUserLoginTest.register("lihua", "abc123");
        UserInfo info = UserUtils.GetUserInfo("lihua", "abc123", c).userInfo;
        info.Email = "li+hua@example.com";
        // ModifyUser is expected to return 1 here, with null as its first argument.
        assertEquals(1, UserUtils.ModifyUser(null, info, c));
        // The address is read from a fresh GetUserInfo call, so the check covers what was sent and
        // stored, not the local object.
        assertEquals("li+hua@example.com", UserUtils.GetUserInfo("lihua", "abc123", c).userInfo.Email);
    }
}
