/*
 * Drives the signed-in user's detail screen AcUserDetail under Robolectric, with
 * WeatherServerStandIn started before each test and stopped after it; each test first signs in
 * through VIPSettingFragmentTest.signIn. Two tests change the birthday through the popup's number
 * wheels, press OK, wait for the success toast and read the account back with
 * UserUtils.GetUserInfo to check what was stored. The others check that leaving the screen keeps
 * the push flag, that picking the gender already shown leaves the screen open, and that sign-out
 * first asks in a dialog laid out under its question.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.my_tab.VIPSettingFragmentTest;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AcUserDetailTest {
    @Before
    public void userServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    @Test
    public void aNewBirthdayIsSavedOnTheServer() throws Exception {
        VIPSettingFragmentTest.signIn("张三", "abc12345");
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class).setup().get();
        detail.findViewById(R.id.rlBirthday).performClick();
        View pop = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
        // the user turns the year wheel from 1990 to 1992 and confirms
        NumberPicker year = pop.findViewById(R.id.pvYear);
        // The year wheel's value is the year minus 1905, so 1992 is 87 and the starting 1990 is
        // 85. NumberPicker.setValue does not call the value-change listener, so the next line
        // calls it by hand with the old and new values, as a scroll would.
        year.setValue(1992 - 1905);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 1990 - 1905, 1992 - 1905);
        pop.findViewById(R.id.btnOk).performClick();
        assertEquals("资料修改成功", AcChangePasswordTest.awaitToast(null));

        // The birthday is read back from the account through GetUserInfo rather than from the
        // screen, so this proves it was stored. The screen's tvBirthday must then match it as
        // formatted by DateSelectorTime.GetDesDate.
        Date saved = UserUtils.GetUserInfo("张三", "abc12345", detail).userInfo.solarBirthday;
        // Date.getYear counts from 1900, so 92 means 1992.
        assertEquals(92, saved.getYear());
        assertEquals(((TextView) detail.findViewById(R.id.tvBirthday)).getText().toString(), DateSelectorTime.GetDesDate(saved));
    }

    @Test
    public void the31stMovedToAprilIsSavedAsApril30() throws Exception {
        VIPSettingFragmentTest.signIn("张三", "abc12345");
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class).setup().get();
        detail.findViewById(R.id.rlBirthday).performClick();
        View pop = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
        // the user turns the day wheel from the 17th to the 31st, then the month wheel from May to April (30 days)
        NumberPicker day = pop.findViewById(R.id.pvDay), month = pop.findViewById(R.id.pvMonth);
        // Both wheels count from zero. Day value 30 is the 31st (old value 16 is the 17th), and
        // month value 3 is April (old value 4 is May). The day is turned before the month, so the
        // stored date has to come out as April 30, not April 31.
        day.setValue(30);
        shadowOf(day).getOnValueChangeListener().onValueChange(day, 16, 30);
        month.setValue(3);
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 4, 3);
        pop.findViewById(R.id.btnOk).performClick();
        assertEquals("资料修改成功", AcChangePasswordTest.awaitToast(null));

        Date saved = UserUtils.GetUserInfo("张三", "abc12345", detail).userInfo.solarBirthday;
        // getMonth counts from zero, so 3 with date 30 is April 30.
        assertEquals(3, saved.getMonth());
        assertEquals(30, saved.getDate());
    }

    @Test
    public void leavingTheDetailsKeepsThePushSetting() {
        VIPSettingFragmentTest.signIn("张三", "abc12345");
        Context app = RuntimeEnvironment.getApplication();
        // The flag is set to true first, so the assertion passes only if nothing in the screen's
        // lifecycle, down to destroy, clears it.
        UserLocal.WriteApply(true, app); // as registering does
        Robolectric.buildActivity(AcUserDetail.class).setup().pause().stop().destroy();
        assertTrue(UserLocal.IsApply(app));
    }

    @Test
    public void pickingTheGenderAlreadyShownKeepsTheScreenOpen() {
        VIPSettingFragmentTest.signIn("张三", "abc12345");
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class).setup().get();
        String shown = ((TextView) detail.findViewById(R.id.tvGender)).getText().toString();
        detail.findViewById(R.id.rlGender).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .clickOnItem(Arrays.asList(detail.getResources().getStringArray(R.array.gender_array)).indexOf(shown));
        assertFalse(detail.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signOutAsksFirstWithItsButtonsBelowTheQuestion() throws Exception {
        VIPSettingFragmentTest.signIn("张三", "abc12345");
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get(); // the tabs stand under 我的 → 头像
        // visible() attaches the window, so the dialog's views get real window positions for the
        // layout checks below.
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class).setup().visible().get();
        detail.findViewById(R.id.tv_logout).performClick();
        // Idling runs the click's posted work, so the dialog is showing before
        // ShadowDialog.getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        TextView question = ask.findViewById(R.id.messege);
        View cancel = ask.findViewById(R.id.DialogBtnCancel), ok = ask.findViewById(R.id.DialogBtnOk);
        assertEquals(detail.getString(R.string.exit_btn_tip), question.getText().toString());
        UserCanReach.assertReachable(question, cancel, ok);
        int[] q = new int[2], c = new int[2], o = new int[2];
        question.getLocationInWindow(q);
        cancel.getLocationInWindow(c);
        ok.getLocationInWindow(o);
        // Index 1 of each location array is the y coordinate in the window. Cancel's top must be
        // at or below the question's bottom (its top plus its height), and cancel and OK must
        // share one top.
        assertTrue("the buttons lie below the question", c[1] >= q[1] + question.getHeight());
        assertEquals("the buttons share one row", c[1], o[1]);
        // a second thought: 取消 keeps the user signed in
        ((TextView) cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(detail.isFinishing());
    }
}
