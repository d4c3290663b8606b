package predictor.calendar.ui.misssriver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class RiverMianActivityTest {

    @Before
    public void openClicks() {
        butterknife.internal.ClickGate.open();
    }

    /** The river's write tab opens the lamp form, which floats no lamp without a wish. */
    @Test
    public void aLampWithoutWordsIsNotFloated() {
        UserInfo user = new UserInfo(); // writing a lamp is done signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        RiverMianActivity river = Robolectric.buildActivity(RiverMianActivity.class).setup().get();
        river.findViewById(R.id.btn_tab_write).performClick();
        WriteRiverLightActivity write = Robolectric.buildActivity(WriteRiverLightActivity.class,
                shadowOf(river).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        write.findViewById(R.id.write_btn).performClick();
        assertEquals("请写上您的祝福和思念", ShadowToast.getTextOfLatestToast());
    }
}
