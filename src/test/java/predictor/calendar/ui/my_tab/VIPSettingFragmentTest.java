/*
 * Signs an account in against a local user server. It then checks that the 我的 tab of CalendarTab
 * shows the account's nickname, and that tapping the avatar opens AcUserDetail with the birthday
 * stored for that account. signIn is public and static, so other test classes can call it.
 */
package predictor.calendar.ui.my_tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcUserDetail;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class VIPSettingFragmentTest {
    @Before
    public void userServer() throws Exception {
        ClickGate.open();
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    /** Registers an account on the user server and signs it in as the login screen does. */
    public static void signIn(String user, String password) {
        // Order matters: the account is registered first, then fetched with the same credentials,
        // and the returned userInfo is written locally together with the login flag.
        Context app = RuntimeEnvironment.getApplication();
        predictor.calendar.ui.AcUserLoginTest.register(user, password);
        UserLocal.WriteUser(UserUtils.GetUserInfo(user, password, app).userInfo, app);
        UserLocal.WriteLogin(true, app);
    }

    @Test
    public void theSignedInUserOpensTheMyTabAndTheirDetails() {
        signIn("张三", "abc12345");
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        // Runs two seconds of main-looper time so that delayed work posted while the tab starts
        // has run before the 我的 button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张三", ((TextView) tab.findViewById(R.id.tv_nick_name)).getText().toString());

        tab.findViewById(R.id.img_head).performClick();
        Intent next = shadowOf(tab).getNextStartedActivity();
        // getNextStartedActivity only records the intent, so the detail activity is built from it
        // by hand on the next line.
        assertEquals(AcUserDetail.class.getName(), next.getComponent().getClassName());
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class, next).setup().get();
        assertEquals("1990年05月17日 08:00辰时", ((TextView) detail.findViewById(R.id.tvBirthday)).getText().toString());
    }
}
