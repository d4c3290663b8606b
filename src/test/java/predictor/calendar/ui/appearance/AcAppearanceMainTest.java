/*
 * Drives the face-reading screen AcAppearanceMain in Robolectric as a user would. Before each test
 * ClickGate is opened and FileProvider's static root cache cleared, since that cache outlives a
 * single test's storage directory. The first test signs a user in, marks the camera note as seen,
 * checks the example reading, then picks the camera in the source dialog, writes a JPEG where the
 * screen reads the photo, passes through the crop screen and waits for the upload's network error
 * toast. The second returns a gallery picture whose cursor gives no usable columns and expects no
 * further screen to start.
 */
package predictor.calendar.ui.appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import butterknife.internal.ClickGate;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.view.AcPictureCutClass;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcAppearanceMainTest {

    /** Lets ButterKnife clicks through; FileProvider keeps the first test's storage root otherwise. */
    @Before
    public void openClicksAndForgetFileProviderRoots() throws Exception {
        ClickGate.open();
        // sCache is static, so without clearing it, entries built for the first test's storage
        // root would be reused by later tests.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opened from the star tab: the example reading, then a photo taken, cropped and sent. */
    @Test
    public void theExampleShowsAndASentPhotoMeetsNoServer() throws Exception {
        // Granted up front so that picking the camera does not stop at a permission request.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        UserInfo user = new UserInfo(); // the star tab opens it signed in
        user.User = "13800000000";
        // The user and the logged-in flag are written to local storage before the screen is built,
        // since its setup reads them.
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        // The camera permission was explained on an earlier visit.
        ApplicationProvider.getApplicationContext().getSharedPreferences("protocol", Context.MODE_PRIVATE)
                .edit().putBoolean("protocol_appearance", false).commit();
        AcAppearanceMain main = Robolectric.buildActivity(AcAppearanceMain.class).setup().get();
        assertEquals("性别：女", ((TextView) main.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals("年龄：26岁", ((TextView) main.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("轻微法令纹", ((TextView) main.findViewById(R.id.tv_legal_stripe)).getText().toString());

        // Opens the source dialog as a DialogFragment; idling commits its transaction so
        // getFragments can find it.
        main.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment is taken as the dialog, so the screen must add no other fragment
        // before it.
        DialogFragment select = (DialogFragment) main.getSupportFragmentManager().getFragments().get(0);
        select.getDialog().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();

        // Writes a 500x700 JPEG at quality 90 to the file the screen reads when the camera
        // returns, since no camera runs under Robolectric.
        String path = FaceFileUtils.getInstance(main).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        FileOutputStream out = new FileOutputStream(path);
        Bitmap.createBitmap(500, 700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Data is null, so the screen has to take the photo from that file; it answers by starting
        // the crop screen, built next from the captured intent.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent toCut = shadowOf(main).getNextStartedActivity();
        AcPictureCutClass cut = Robolectric.buildActivity(AcPictureCutClass.class, toCut).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cut.findViewById(R.id.face_cut_save).performClick();
        // The crop result comes back with an empty Intent, which starts the upload.
        shadowOf(main).receiveResult(toCut, Activity.RESULT_OK, new Intent());

        // Polls up to 300 × 100 ms = 30 s: sleeping lets the upload thread fail, and idling runs
        // the toast it posts.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // With no server reachable in the test, the upload must end in this toast.
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
    }

    /** A gallery picture that cannot be read opens no crop screen, so no earlier photo is sent and paid for. */
    @Test
    public void anUnreadableGalleryPictureOpensNoCropScreen() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("protocol", Context.MODE_PRIVATE)
                .edit().putBoolean("protocol_appearance", false).commit();
        AcAppearanceMain main = Robolectric.buildActivity(AcAppearanceMain.class).setup().get();
        main.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment select = (DialogFragment) main.getSupportFragmentManager().getFragments().get(0);
        select.getDialog().findViewById(R.id.tv_photo).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivity();

        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Only moveToFirst and close are overridden: the query finds a row, but every column read
        // falls to BaseCursor's own methods.
        shadowOf(main.getContentResolver()).setCursor(picture, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public void close() {}
        });
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        // Null means no crop screen was started for the unreadable picture.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
