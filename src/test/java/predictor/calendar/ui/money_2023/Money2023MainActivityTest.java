/*
 * Tests the 2023 money screen's form. Values are saved through Money2023Utils before the activity
 * is built, so its setup fills the name, birthday and place fields. With a stored user, the start
 * button contacts the server. With no report server present, a network error toast appears, and
 * the test polls the looper for it. With no birthday saved, the start button stops at a toast.
 * With no user signed in, both start and history show the sign-in alert, start nothing until its
 * positive button is pressed, then open AcUserLogin.
 */
package predictor.calendar.ui.money_2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.calendar.ui.AcUserLogin;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class Money2023MainActivityTest {

    /** Opened as the star tab opens it by a signed-in user, with the birthday and place kept from an earlier visit. */
    @Test
    public void theKeptBirthdayIsFilledInAndTheAnalysisAsksTheServer() throws InterruptedException {
        UserInfo user = new UserInfo();
        user.User = "liming";
        user.Password = "123456";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        // Saved before buildActivity, so the screen reads these values while it is created.
        Money2023Utils.INSTANCE.saveName("李明");
        Money2023Utils.INSTANCE.saveIsLunar(false);
        Money2023Utils.INSTANCE.saveBirthday("1990-05-01 14:00");
        Money2023Utils.INSTANCE.saveLocation("北京市");
        Money2023Utils.INSTANCE.saveCoordinate("116.4,39.9");
        Money2023MainActivity screen = Robolectric.buildActivity(Money2023MainActivity.class).setup().get();

        assertEquals("李明", ((TextView) screen.findViewById(R.id.edt_name)).getText().toString());
        // The stored hour 14:00 is shown with its 时 name appended after the solar date.
        assertEquals("1990年5月1日 14:00未时", ((TextView) screen.findViewById(R.id.tv_birthday)).getText().toString());
        assertEquals("北京市", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());

        screen.findViewById(R.id.tv_ok).performClick();
        // Up to 100 passes of 100 ms (about 10 seconds). Each pass idles the main looper so a
        // toast posted from OkHttp's thread is shown. The loop stops at the first toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) { // the answer comes on OkHttp's thread
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast()); // no report server here
    }

    @Test
    public void withoutABirthdayNothingIsSent() {
        // Only the name is typed here, so the birthday check is the one that stops the request.
        Money2023MainActivity screen = Robolectric.buildActivity(Money2023MainActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.edt_name)).setText("李明");
        screen.findViewById(R.id.tv_ok).performClick();
        // The toast comes synchronously from the click; no looper idling is needed.
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
    }

    /** Opened from the star tab with nobody signed in: 开始 with a full form, and 历史, ask to sign in; 确定 opens the login. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signedOutTheAnalysisAndTheHistoryAskToSignIn() {
        // The form is full, so only the sign-in check can stop the start and history buttons.
        Money2023Utils.INSTANCE.saveName("李明");
        Money2023Utils.INSTANCE.saveIsLunar(false);
        Money2023Utils.INSTANCE.saveBirthday("1990-05-01 14:00");
        Money2023Utils.INSTANCE.saveLocation("北京市");
        Money2023Utils.INSTANCE.saveCoordinate("116.4,39.9");
        Money2023MainActivity screen = Robolectric.buildActivity(Money2023MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), Money2023MainActivity.class)).setup().get();

        // The two buttons take the same path, so one loop checks both.
        for (int id : new int[] {R.id.tv_ok, R.id.tv_history}) {
            screen.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
            AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(login.isShowing());
            assertEquals("您必须登陆后才能继续此操作，是否现在前去登录？", ((TextView) login.findViewById(android.R.id.message)).getText().toString());
            View ok = login.getButton(DialogInterface.BUTTON_POSITIVE);
            int[] at = new int[2];
            ok.getLocationOnScreen(at);
            // The positive button must have a size and lie inside the 720x1280 screen.
            assertTrue(ok.getWidth() > 0 && ok.getHeight() > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + ok.getWidth() <= 720 && at[1] + ok.getHeight() <= 1280);
            // getNextStartedActivity removes the intent it returns. Here it must be empty before
            // the confirm tap.
            assertNull(shadowOf(screen).getNextStartedActivity()); // neither the order nor the history went ahead
            ok.performClick();
            ShadowLooper.idleMainLooper();
            // This call consumes the login intent, so the second loop pass's assertNull sees only
            // what that pass started.
            assertEquals(AcUserLogin.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
