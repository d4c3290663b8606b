/*
 * Covers registering and signing in, with WeatherServerStandIn started before each test and
 * stopped after it. The main test goes from the login screen to the register screen through the
 * intent started for a result, fills the form, picks 男 and waits for the register screen to
 * finish. It then checks the gender as AcUserDetail and JunoMainActivity show it, clears the local
 * login flag, signs in again through AcUserLogin, and checks the stored user and that AcUserDetail
 * is started. A wrong password must give the error toast and leave the user signed out. register,
 * fill and awaitFinish are static helpers that code in the package can call.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.R;
import predictor.calendar.ui.juno.JunoMainActivity;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.DateUtils;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AcUserLoginTest {
    @Before
    public void userServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
        // the note store is a singleton that outlives the test: signing in set its user
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).setUserId("");
    }

    /** An account on the user server, as the register screen makes it (solar birthday 1990-05-17 08:00). */
    public static void register(String user, String password) {
        UserInfo info = new UserInfo();
        info.User = user;
        info.Password = password;
        // The deprecated Date constructor counts years from 1900 and months from 0, so (90, 4, 17,
        // 8, 0) is 1990-05-17 08:00. It is converted with DateUtils.toLunarDate before being set
        // as UserInfo.Birthday.
        info.Birthday = DateUtils.toLunarDate(new Date(90, 4, 17, 8, 0));
        // RegisterUser must return 1; any other result fails at once, before a test relies on the
        // account.
        assertEquals(1, UserUtils.RegisterUser(info, RuntimeEnvironment.getApplication()));
    }

    static void fill(Activity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.edUserName)).setText(user);
        ((EditText) screen.findViewById(R.id.edPassword)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cbAgree)).setChecked(true);
    }

    static void awaitFinish(Activity screen) throws InterruptedException {
        // Polls at most 200 rounds of idling the main looper and then sleeping 50 ms, about ten
        // seconds of real time, so work on other threads can post back. It returns on timeout
        // without failing, and the caller's assertions then decide.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aNewUserRegistersAndThenSignsInThroughTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AcUserLogin login = Robolectric.buildActivity(AcUserLogin.class).setup().get();
        login.findViewById(R.id.btnRegistNewAccount).performClick();
        // The register screen is opened for a result, so its intent comes from
        // getNextStartedActivityForResult and is handed to buildActivity.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        AcUserRegist register = Robolectric.buildActivity(AcUserRegist.class, toRegister).setup().get();
        fill(register, "张三", "abc12345");
        register.findViewById(R.id.llGender).performClick();
        ShadowAlertDialog genders = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
        // The item is chosen by the index of its label among the dialog's items, so the position
        // of 男 in the list does not matter.
        genders.clickOnItem(java.util.Arrays.asList(genders.getItems()).indexOf("男"));
        register.findViewById(R.id.btnRegist).performClick();
        awaitFinish(register);
        assertTrue(UserLocal.IsLogin(app));
        // 男 is kept as the readers take it: 个人资料 shows 男 and the 婚神星 form presets 男
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class).setup().get();
        assertEquals("男", ((TextView) detail.findViewById(R.id.tvGender)).getText().toString());
        JunoMainActivity juno = Robolectric.buildActivity(JunoMainActivity.class).setup().get();
        assertTrue(juno.findViewById(R.id.img_male).isSelected());

        // Only the local login flag is cleared, so the account stays on the server and the next
        // sign-in must match the registered password.
        UserLocal.WriteLogin(false, app);
        AcUserLogin again = Robolectric.buildActivity(AcUserLogin.class).setup().get();
        fill(again, "张三", "abc12345");
        again.findViewById(R.id.btnLogin).performClick();
        awaitFinish(again);
        assertTrue(UserLocal.IsLogin(app));
        UserInfo user = UserLocal.ReadUser(app);
        assertEquals("张三", user.User);
        // the birthday the register screen showed came back from the server
        assertEquals("1987-10-10 00", new SimpleDateFormat("yyyy-MM-dd HH").format(user.solarBirthday));
        // After a successful sign-in the login screen has started AcUserDetail, which
        // getNextStartedActivity returns.
        assertEquals(AcUserDetail.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        register("李四", "abc12345");
        AcUserLogin login = Robolectric.buildActivity(AcUserLogin.class).setup().get();
        fill(login, "李四", "abc99999");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("用户名或密码错误", AcChangePasswordTest.awaitToast(null));
        // A refused sign-in must leave the login flag false and keep the login screen open for
        // another try.
        assertFalse(UserLocal.IsLogin(RuntimeEnvironment.getApplication()));
        assertFalse(login.isFinishing());
    }
}
