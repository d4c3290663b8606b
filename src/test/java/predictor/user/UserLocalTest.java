/*
 * Round-trips a UserInfo through UserLocal using the application context. WriteUser stores the
 * profile and WriteLogin the signed-in flag, then ReadUser and IsLogin read them back.
 */
package predictor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserLocalTest {
    @Test
    public void theSignedInUserIsKeptAndClearedOnSignOut() {
        Context c = RuntimeEnvironment.getApplication();
        // Robolectric gives each test fresh application data, so nobody is signed in before the
        // writes.
        assertFalse(UserLocal.IsLogin(c));
        UserInfo info = new UserInfo();
        info.User = "lihua";
        info.NickName = "小李";
        info.Gender = 0;
        info.solarBirthday = new Date(631152000000L);
        UserLocal.WriteUser(info, c);
        UserLocal.WriteLogin(true, c);

        UserInfo read = UserLocal.ReadUser(c);
        assertTrue(UserLocal.IsLogin(c));
        assertEquals("小李", read.NickName);
        assertEquals(0, read.Gender);
        // The birthday is compared in epoch milliseconds, so the stored value must keep full
        // precision.
        assertEquals(631152000000L, read.solarBirthday.getTime());

        UserLocal.WriteLogin(false, c);
        assertFalse(UserLocal.IsLogin(c));
    }
}
