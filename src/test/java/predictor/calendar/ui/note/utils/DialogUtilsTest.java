package predictor.calendar.ui.note.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcUserDetail;
import predictor.calendar.ui.my_tab.VIPSettingFragmentTest;
import predictor.user.UserLocal;
import standin.WeatherServerStandIn;

/** Signing out from the user's details (我的 → head → 退出登录): the dialog asks about signing out, 确定 does it. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    @Before
    public void userServer() throws Exception {
        ClickGate.open();
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    @Test
    public void signOutAsksAboutSigningOut() {
        VIPSettingFragmentTest.signIn("李四", "abc12345");
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.img_head).performClick();
        Intent next = shadowOf(tab).getNextStartedActivity();
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class, next).setup().get();
        detail.findViewById(R.id.tv_logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) ask.findViewById(R.id.messege)).getText().toString());
        ask.findViewById(R.id.DialogBtnOk).performClick();
        assertFalse(UserLocal.IsLogin(detail));
        assertTrue(detail.isFinishing());
    }
}
