package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class AcChangePasswordTest {
    /** Waits for the request's answer toast; no server answers here. */
    static String awaitToast(String before) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = ShadowToast.getTextOfLatestToast();
            if (text != null && !text.equals(before))
                return text;
            Thread.sleep(100);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksTheFieldsAndShowsTheFailedRequest() throws Exception {
        UserInfo user = new UserInfo();
        user.User = "lihua";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcChangePassword.class).putExtra("userInfo", user);
        AcChangePassword screen = Robolectric.buildActivity(AcChangePassword.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.edOldPwd)).setText("");
        screen.findViewById(R.id.btnFinish).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edOldPwd)).setText("abc123");
        ((EditText) screen.findViewById(R.id.edPassword)).setText("abc456");
        screen.findViewById(R.id.btnFinish).performClick();
        assertEquals("未知错误:-1", awaitToast("密码不能为空"));
    }
}
