/*
 * Covers two face-reading flows. From AcFaceMain, signed in and with the protocol_face flag false,
 * tapping the fortune row starts AcFaceEnter with a model titled 扫脸算命 and modelID 1, and that
 * intent must build the entry screen without error. AcFaceEnter, given a camera result while no
 * photo file exists at the expected path, must start no further screen. Together they show that a
 * missing photo never leads on to a crop screen.
 */
package predictor.calendar.ui.new_face.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.new_face.util.ParseFaceType;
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
        // commit() writes the flag synchronously, so it is stored before the activity is built and
        // reads it.
        ApplicationProvider.getApplicationContext().getSharedPreferences("protocol", Context.MODE_PRIVATE)
                .edit().putBoolean("protocol_face", false).commit();
        AcFaceMain main = Robolectric.buildActivity(AcFaceMain.class).setup().get();
        main.findViewById(R.id.ll_suanming).performClick();

        Intent toEnter = shadowOf(main).getNextStartedActivity();
        FaceTestTypeModel model = (FaceTestTypeModel) toEnter.getSerializableExtra("faceTestTypeModel");
        assertEquals("扫脸算命", model.title);
        // The default of 0 makes a missing extra fail rather than pass.
        assertEquals(1, toEnter.getIntExtra("modelID", 0));
        // Building AcFaceEnter from the captured intent checks that it accepts these extras; a
        // crash here fails the test.
        Robolectric.buildActivity(AcFaceEnter.class, toEnter).setup();
    }

    /** A camera that left no readable photo opens no crop screen, so no earlier face is read and paid for. */
    @Test
    public void aCameraPhotoThatCannotBeReadOpensNoCropScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        // The extras match what the main screen sends: modelID 1 and the first entry of
        // ParseFaceType's list.
        Intent fromMain = new Intent(context, AcFaceEnter.class).putExtra("modelID", 1)
                .putExtra("faceTestTypeModel", ParseFaceType.getInstance().GetList(context).get(0));
        AcFaceEnter enter = Robolectric.buildActivity(AcFaceEnter.class, fromMain).setup().get();
        // Deletes the photo file at FaceFileUtils' path plus FaceMeasureImgName, so no earlier
        // photo can be picked up.
        new File(FaceFileUtils.getInstance(enter).getFilePath() + FaceFileUtils.FaceMeasureImgName).delete();
        // The result is RESULT_OK with null data, so the photo file, now deleted, is the only
        // place a picture could have come from.
        enter.onActivityResult(0x1102, Activity.RESULT_OK, null);
        // A null started intent means no crop screen was opened.
        assertNull(shadowOf(enter).getNextStartedActivity());
    }
}
