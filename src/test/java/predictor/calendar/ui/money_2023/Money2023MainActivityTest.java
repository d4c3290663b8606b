package predictor.calendar.ui.money_2023;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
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
        Money2023Utils.INSTANCE.saveName("李明");
        Money2023Utils.INSTANCE.saveIsLunar(false);
        Money2023Utils.INSTANCE.saveBirthday("1990-05-01 14:00");
        Money2023Utils.INSTANCE.saveLocation("北京市");
        Money2023Utils.INSTANCE.saveCoordinate("116.4,39.9");
        Money2023MainActivity screen = Robolectric.buildActivity(Money2023MainActivity.class).setup().get();

        assertEquals("李明", ((TextView) screen.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("1990年5月1日 14:00未时", ((TextView) screen.findViewById(R.id.tv_birthday)).getText().toString());
        assertEquals("北京市", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());

        screen.findViewById(R.id.tv_ok).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) { // the answer comes on OkHttp's thread
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast()); // no report server here
    }

    @Test
    public void withoutABirthdayNothingIsSent() {
        Money2023MainActivity screen = Robolectric.buildActivity(Money2023MainActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.edt_name)).setText("李明");
        screen.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
    }
}
