/*
 * Writes a signed-in user with a nickname through UserLocal, then opens AcVIPCenterActivity. It
 * checks that the header shows that nickname and the no-membership text.
 */
package predictor.calendar.ui.vip;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcVIPCenterActivityTest {

    /** Opened as the pray page's 免费领会员 opens it, for a signed-in user who is no member. */
    @Test
    public void aSignedInUserSeesTheirNameAndNoMembership() {
        Context context = ApplicationProvider.getApplicationContext();
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        user.NickName = "测试者";
        // Both the user record and the login flag are written before the activity is built,
        // because the screen must already show them once setup returns.
        UserLocal.WriteUser(user, context);
        UserLocal.WriteLogin(true, context);
        AcVIPCenterActivity vip = Robolectric.buildActivity(AcVIPCenterActivity.class).setup().get();
        assertEquals("测试者", ((TextView) vip.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("未开通会员", ((TextView) vip.findViewById(R.id.tv_is_vip)).getText().toString());
    }
}
