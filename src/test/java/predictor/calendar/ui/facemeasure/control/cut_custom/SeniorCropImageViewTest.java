/*
 * Checks the crop view's output size. A blank PNG of known size is written to a temp file and
 * loaded into a view laid out at 500 x 800. The crop saved for a given ratio is then measured,
 * with and without a quarter turn.
 */
package predictor.calendar.ui.facemeasure.control.cut_custom;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeniorCropImageViewTest {

    /**
     * Measures and lays the view out before setting the path, so the picture loads into a view
     * that already has its 500 x 800 size; the temp file is left behind.
     */
    private SeniorCropImageView cropView(int width, int height) throws Exception {
        File file = File.createTempFile("face", ".png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        SeniorCropImageView view = new SeniorCropImageView(ApplicationProvider.getApplicationContext());
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 500, 800);
        view.setImagePath(file.getAbsolutePath());
        return view;
    }

    @Test
    public void theCropHasTheFramesRatioInsideThePicture() throws Exception {
        SeniorCropImageView view = cropView(400, 200);
        // The ratio is width over height, so 3/4 gives a frame taller than it is wide.
        view.setCropRatio(3.0f / 4);
        Bitmap crop = view.saveCrop();
        // A 3:4 frame over a 400 x 200 picture covers its whole height: 150 x 200.
        assertEquals(200, crop.getHeight());
        assertEquals(150, crop.getWidth());
    }

    @Test
    public void aQuarterTurnSwapsThePicturesSides() throws Exception {
        SeniorCropImageView view = cropView(400, 200);
        view.setCropRatio(1f);
        view.setImageRotation(90);
        // Turned, the picture is 200 x 400; a square frame then takes its full width.
        assertEquals(200, view.saveCrop().getWidth());
    }
}
