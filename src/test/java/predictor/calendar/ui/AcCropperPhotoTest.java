/*
 * Writes a solid blue JPEG into the app's cache directory and starts AcCropperPhoto with tempPath,
 * a 1:1 aspect and outputPath. It then taps btnSave and checks the activity result and the saved
 * file. One test uses a 600x400 photo and checks that the saved cut is square. The other uses a
 * 300x700 photo, which has to be scaled to fit the screen, and checks only that the cut file
 * exists.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcCropperPhotoTest {
    @Test
    public void savesTheSquareCutOfAPhoto() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File photo = new File(dir, "portait.jpg");
        File cut = new File(dir, "temp.jpg");
        // Wider than tall, so a square cut cannot be the whole photo.
        Bitmap b = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.BLUE);
        try (FileOutputStream os = new FileOutputStream(photo)) {
            // JPEG at quality 90. Only the file's ability to decode matters, not its pixels.
            b.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // as AcGetImage hands on a camera photo
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcCropperPhoto.class)
                .putExtra("tempPath", photo.getPath()).putExtra("aspectX", 1).putExtra("aspectY", 1)
                .putExtra("outputPath", cut.getPath());
        AcCropperPhoto screen = Robolectric.buildActivity(AcCropperPhoto.class, intent).setup().get();
        screen.findViewById(R.id.btnSave).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(cut.getPath());
        assertNotNull(saved);
        // The double overload with delta 1.0 lets width and height differ by at most one pixel, so
        // 399x400 passes while 398x400 fails.
        assertEquals(saved.getWidth(), saved.getHeight(), 1.0); // a 1:1 cut, give or take the rounding of the crop window
    }

    /** A narrow photo taller than the 320x470 screen is shrunk to fit (by 470/700, not by a whole number) and its cut saved. */
    @Test
    public void savesTheCutOfAPhotoTallerThanTheScreen() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File photo = new File(dir, "tall.jpg");
        File cut = new File(dir, "tall_cut.jpg");
        // 700 exceeds the 470 height, so the factor 470/700 ≈ 0.671 applies, giving roughly
        // 201x470 from a 300-wide photo.
        Bitmap b = Bitmap.createBitmap(300, 700, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.BLUE);
        try (FileOutputStream os = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcCropperPhoto.class)
                .putExtra("tempPath", photo.getPath()).putExtra("aspectX", 1).putExtra("aspectY", 1)
                .putExtra("outputPath", cut.getPath());
        AcCropperPhoto screen = Robolectric.buildActivity(AcCropperPhoto.class, intent).setup().get();
        screen.findViewById(R.id.btnSave).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(cut.exists());
    }
}
