package predictor.calendar.ui.new_face.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcFaceMainTest {

    /** Opened as the prayer tab opens it: the fortune-by-face test opens its entry screen. */
    @Test
    public void aFaceTestOpensWithItsKind() {
        UserInfo user = new UserInfo(); // the prayer tab opens it signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        ApplicationProvider.getApplicationContext().getSharedPreferences("protocol", Context.MODE_PRIVATE)
                .edit().putBoolean("protocol_face", false).commit();
        AcFaceMain main = Robolectric.buildActivity(AcFaceMain.class).setup().get();
        main.findViewById(R.id.ll_suanming).performClick();

        Intent toEnter = shadowOf(main).getNextStartedActivity();
        FaceTestTypeModel model = (FaceTestTypeModel) toEnter.getSerializableExtra("faceTestTypeModel");
        assertEquals("扫脸算命", model.title);
        assertEquals(1, toEnter.getIntExtra("modelID", 0));
        Robolectric.buildActivity(AcFaceEnter.class, toEnter).setup();
    }
}
