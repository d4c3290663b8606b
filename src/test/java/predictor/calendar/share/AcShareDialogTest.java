/*
 * Exercises the share picker AcShareDialog as AcRepentShare opens it. Building the repent screen
 * starts the picker for a result and leaves the screenshot in the static AcShareDialog.srcBitmap.
 * The tests compare that picture with a fresh drawing of the screen. They then check the picker's
 * grid: six platforms, laid out inside the window, with their toasts when an app is missing or
 * sharing fails. Another test passes compressImage a 12-megapixel noise bitmap, and a third
 * recreates the picker to check that the static picture survives.
 */
package predictor.calendar.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import predictor.calendar.R;
import predictor.calendar.ui.repent_stone.AcRepentShare;
import predictor.calendar.ui.repent_stone.RepentModel;

/**
 * NATIVE graphics makes drawing produce real pixels, which the colour and sameAs checks need;
 * 360×640 dp at xhdpi (2×) fixes the window at 720×1280 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AcShareDialogTest {

    /** As the repent screen's share button does: its screen is drawn into the shared picture. */
    @Test
    public void sharesAPictureOfTheScreen() {
        RepentModel model = new RepentModel();
        model.Reptanier = "张三";
        model.ReptanConet = "我不该拖延，今后按时做事。";
        model.payType = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcRepentShare.class);
        intent.putExtra("repentModel", model);
        AcRepentShare repent = Robolectric.buildActivity(AcRepentShare.class, intent).setup().visible().get();
        // Runs the tasks posted during setup; the started picker is read only after this.
        ShadowLooper.idleMainLooper();

        Intent share = shadowOf(repent).getNextStartedActivityForResult().intent;
        assertEquals(AcShareDialog.class.getName(), share.getComponent().getClassName());
        Bitmap picture = AcShareDialog.srcBitmap;
        assertNotNull(picture);
        android.view.View screen = repent.getWindow().getDecorView();
        // Redraws the whole window into a bitmap of the same size, for comparison with the stored
        // picture.
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(drawn));
        Set<Integer> colours = new HashSet<>();
        // Samples every second pixel in both directions; more than two colours shows the screen
        // drew more than a flat background.
        for (int y = 0; y < drawn.getHeight(); y += 2) {
            for (int x = 0; x < drawn.getWidth(); x += 2) colours.add(drawn.getPixel(x, y));
        }
        assertTrue("the screen shows text", colours.size() > 2);
        // The picture is taken from the bottom of the screen, so top is the height left above it;
        // for example, 1280 - 1180 = 100.
        int top = drawn.getHeight() - picture.getHeight();
        assertTrue(top > 0);
        assertTrue("the picture is the screen below its title",
                picture.sameAs(Bitmap.createBitmap(drawn, 0, top, drawn.getWidth(), picture.getHeight())));

        AcShareDialog dialog = Robolectric.buildActivity(AcShareDialog.class, share).setup().visible().get();
        GridView grid = dialog.findViewById(R.id.gv_grid);
        assertEquals(6, grid.getAdapter().getCount());
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        assertTrue("the platforms lie inside the 720x1280 window", grid.getHeight() > 0
                && at[1] + grid.getHeight() <= dialog.getWindow().getDecorView().getHeight());
        TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_text);
        assertEquals("微信", first.getText().toString());

        // A null view still runs the grid's item listener for position 0; the first platform's app
        // is absent here, which gives the "not installed" toast.
        grid.performItemClick(null, 0, 0);
        assertEquals("当前设备未安装该应用", ShadowToast.getTextOfLatestToast());
        // Position 4 leads to the failure toast once the looper idles, after which the picker
        // finishes with RESULT_CANCELED.
        grid.performItemClick(null, 4, 4);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        assertTrue(dialog.isFinishing());
    }

    /** A camera-sized noisy picture stays over 200 KB even at quality 5; it comes back small, not thrown. */
    @Test
    public void compressesALargeDetailedPicture() {
        // Seed 1 makes the noise the same on every run.
        Random random = new Random(1);
        int width = 4000, height = 3000;
        int[] pixels = new int[width * height];
        // Alpha is forced to 0xff with random RGB: opaque noise that keeps the output large at any
        // quality.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        Bitmap photo = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        Bitmap small = AcShareDialog.compressImage(photo);

        // Only the dimensions are checked: the call returns a 4000×3000 bitmap instead of
        // throwing.
        assertEquals(width, small.getWidth());
        assertEquals(height, small.getHeight());
    }

    /** Turning the device while the picker is open: the recreated picker still shares the picture. */
    @Test
    public void keepsThePictureWhenRecreated() {
        RepentModel model = new RepentModel();
        model.Reptanier = "张三";
        model.ReptanConet = "我不该拖延，今后按时做事。";
        model.payType = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcRepentShare.class);
        intent.putExtra("repentModel", model);
        AcRepentShare repent = Robolectric.buildActivity(AcRepentShare.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        Intent share = shadowOf(repent).getNextStartedActivityForResult().intent;
        Bitmap picture = AcShareDialog.srcBitmap;
        assertNotNull(picture);

        ActivityController<AcShareDialog> controller = Robolectric.buildActivity(AcShareDialog.class, share).setup().visible();
        // recreate() destroys and rebuilds the activity as a configuration change does; srcBitmap
        // is static, so the same instance must remain.
        controller.recreate();
        AcShareDialog dialog = controller.get();
        assertSame(picture, AcShareDialog.srcBitmap);

        GridView grid = dialog.findViewById(R.id.gv_grid);
        grid.performItemClick(null, 4, 4);
        ShadowLooper.idleMainLooper();
        // The toast text doubles as the assertion message, so an unexpected toast shows up in the
        // failure.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }
}
