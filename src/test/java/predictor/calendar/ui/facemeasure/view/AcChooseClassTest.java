/*
 * Tests the face test entry screen and the screens it leads to by stepping Robolectric activities
 * by hand. Each started intent is taken with getNextStartedActivity, and results are fed back with
 * receiveResult. The next activity is then built from that intent. The photo lives at one path
 * from FaceFileUtils: the test writes a bitmap there as the camera would, and the crop screen
 * writes its result back there for decoding.
 */
package predictor.calendar.ui.facemeasure.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import butterknife.internal.ClickGate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;

@RunWith(RobolectricTestRunner.class)
public class AcChooseClassTest {

    /** Lets ButterKnife clicks through; FileProvider keeps the first test's storage root otherwise. */
    @Before
    public void openClicksAndForgetFileProviderRoots() throws Exception {
        ClickGate.open();
        // sCache is private and static, so it is read by reflection with a null receiver and
        // emptied in place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * From the face test home page: the face test takes a photo (the camera's picture is the file
     * the test puts in place), crops it 3:4 and opens the test screen with the coin price.
     */
    @Test
    public void aPhotoIsTakenCroppedAndReadyToBeRead() throws Exception {
        // Granted up front, so the camera choice starts the capture intent directly.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        Intent fromHome = new Intent(ApplicationProvider.getApplicationContext(), AcChooseClass.class).putExtra("from", "measure");
        AcChooseClass choose = Robolectric.buildActivity(AcChooseClass.class, fromHome).setup().get();
        choose.findViewById(R.id.face_measure_post).performClick();
        // The picker dialog is the latest one shown; its camera item starts the capture, which
        // Robolectric records instead of running.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(choose).getNextStartedActivity();

        // Written after the capture starts and before its result, as a camera would fill the file.
        // 600 x 400 is wider than 3:4, so the crop must cut the sides.
        String path = FaceFileUtils.getInstance(choose).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        FileOutputStream out = new FileOutputStream(path);
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The result carries no data, so the picture exists only in the file at the known path.
        shadowOf(choose).receiveResult(camera, Activity.RESULT_OK, null);

        Intent toCut = shadowOf(choose).getNextStartedActivity();
        AcPictureCutClass cut = Robolectric.buildActivity(AcPictureCutClass.class, toCut).setup().get();
        // Lets work posted on the main looper finish before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        cut.findViewById(R.id.face_cut_save).performClick();
        Bitmap cropped = BitmapFactory.decodeFile(path);
        // A 3:4 crop of 600 x 400 takes the full height, giving 300 x 400, a ratio of 0.75; the
        // 0.02 tolerance allows for whole-pixel rounding.
        assertEquals(3f / 4, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);

        // Fed back by hand, because the crop screen was built by the test rather than by a real
        // launch.
        shadowOf(choose).receiveResult(toCut, Activity.RESULT_OK, new Intent());
        Intent toTest = shadowOf(choose).getNextStartedActivity();
        assertEquals("measure", toTest.getStringExtra("from"));
        AcFaceTestClass test = Robolectric.buildActivity(AcFaceTestClass.class, toTest).setup().get();
        assertEquals("开始测试（1星币）", ((Button) test.findViewById(R.id.face_measure_post)).getText().toString());
    }

    /** A gallery picture from an app that answers no cursor for it is read and goes to the crop screen. */
    @Test
    public void aGalleryPictureWithoutACursorGoesToTheCropScreen() {
        Intent fromHome = new Intent(ApplicationProvider.getApplicationContext(), AcChooseClass.class).putExtra("from", "measure");
        AcChooseClass choose = Robolectric.buildActivity(AcChooseClass.class, fromHome).setup().get();
        choose.findViewById(R.id.face_measure_post).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        Intent gallery = shadowOf(choose).getNextStartedActivity();

        // The JPEG bytes are served for the content URI only through the resolver's stream
        // supplier, with no cursor registered for it.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picture = Uri.parse("content://com.example.gallery/pictures/7");
        shadowOf(choose.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(choose).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        // Only the class of the next intent is checked; the crop screen is not built here.
        assertEquals(AcPictureCutClass.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a small screen the crop screen's five ratios read as ratios and each takes a finger; 16:9 crops the photo 16:9. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachCropRatioCanBeTappedAndSetsTheCrop() throws Exception {
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        Intent fromHome = new Intent(ApplicationProvider.getApplicationContext(), AcChooseClass.class).putExtra("from", "measure");
        AcChooseClass choose = Robolectric.buildActivity(AcChooseClass.class, fromHome).setup().get();
        choose.findViewById(R.id.face_measure_post).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(choose).getNextStartedActivity();
        String path = FaceFileUtils.getInstance(choose).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        FileOutputStream out = new FileOutputStream(path);
        // 400 x 500 is 4:5, so a 16:9 crop takes the full width and a height of 400 × 9 / 16 =
        // 225.
        Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(choose).receiveResult(camera, Activity.RESULT_OK, null);

        // visible() attaches the window, so views get on-screen positions for Finger.
        AcPictureCutClass cut = Robolectric.buildActivity(AcPictureCutClass.class, shadowOf(choose).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Parallel arrays: each index pairs a button id with its expected label.
        int[] ids = {R.id.rb_11, R.id.rb_169, R.id.rb_34, R.id.rb_43, R.id.rb_916};
        String[] ratios = {"1:1", "16:9", "3:4", "4:3", "9:16"};
        for (int i = 0; i < ids.length; i++) {
            RadioButton ratio = cut.findViewById(ids[i]);
            assertEquals(ratios[i], ratio.getText().toString());
            Finger.assertReachable(ratio);
            Finger.tap(ratio);
            assertTrue(ratios[i], ratio.isChecked());
        }
        // The loop left 9:16 checked, so 16:9 is tapped again before saving.
        Finger.tap(cut.findViewById(R.id.rb_169));
        Finger.tap(cut.findViewById(R.id.face_cut_save));
        Bitmap cropped = BitmapFactory.decodeFile(path);
        // 400 x 225 gives about 1.778, within 0.02 of 16/9.
        assertEquals(16f / 9, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
    }

    /** The picture area above the buttons starts the test as 开始测试 does. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tappingThePictureAreaStartsTheTest() {
        Intent fromHome = new Intent(ApplicationProvider.getApplicationContext(), AcChooseClass.class).putExtra("from", "measure");
        // Made visible and idled, so the back button, picture area and start button are laid out
        // and can be checked for reach.
        AcChooseClass choose = Robolectric.buildActivity(AcChooseClass.class, fromHome).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.ac_face_main_back, R.id.view_empty, R.id.face_measure_post})
            Finger.assertReachable(choose.findViewById(id));
        Finger.tap(choose.findViewById(R.id.view_empty));
        // The picture area opens the same picker dialog as the start button, recognised by its
        // camera item.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.camera) != null);
    }

    /** The couple test skips the single photo and opens its own screen, priced as a couple test. */
    @Test
    public void theCoupleTestOpensItsOwnScreen() {
        Intent fromHome = new Intent(ApplicationProvider.getApplicationContext(), AcChooseClass.class).putExtra("from", "wife");
        AcChooseClass choose = Robolectric.buildActivity(AcChooseClass.class, fromHome).setup().get();
        choose.findViewById(R.id.face_measure_post).performClick();
        // For "wife", the start button's click starts AcWifeClass, and that intent builds the
        // couple screen.
        Intent toWife = shadowOf(choose).getNextStartedActivity();
        AcWifeClass wife = Robolectric.buildActivity(AcWifeClass.class, toWife).setup().get();
        assertEquals("开始测试（1星币）", ((Button) wife.findViewById(R.id.face_measure_post)).getText().toString());
    }
}
