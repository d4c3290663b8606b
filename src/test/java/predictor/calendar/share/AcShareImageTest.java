/*
 * Opens AcMate for a fixed lunar time and taps the first child of its title bar's right area. It
 * takes the AcShareImage intent started for a result, along with the static
 * AcShareImage.srcBitmap. It then builds that share screen and recreates it as a configuration
 * change would. Finally it checks that the screen stays open and that its screenshot view shows
 * the same bitmap instance.
 */
package predictor.calendar.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.AcMate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AcShareImageTest {

    /** Turning the device on the share screen opened by a title bar's share button keeps the screen and its picture. */
    @Test
    public void staysOpenWithItsPictureWhenRecreated() {
        Calendar lunar = Calendar.getInstance();
        // clear() drops every field taken from the current time, so only the set fields remain and
        // seconds and milliseconds are zero.
        lunar.clear();
        lunar.set(1999, Calendar.NOVEMBER, 25, 12, 0);
        // The mate screen gets the time under "lunar" and the sex under "isMale".
        Intent mateIntent = new Intent().putExtra("lunar", lunar.getTime()).putExtra("isMale", true);
        AcMate mate = Robolectric.buildActivity(AcMate.class, mateIntent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) mate.findViewById(R.id.ll_TitleBar_right)).getChildAt(0).performClick();
        Intent share = shadowOf(mate).getNextStartedActivityForResult().intent;
        assertEquals(AcShareImage.class.getName(), share.getComponent().getClassName());
        Bitmap picture = AcShareImage.srcBitmap;
        assertNotNull(picture);

        ActivityController<AcShareImage> controller = Robolectric.buildActivity(AcShareImage.class, share).setup().visible();
        controller.recreate();
        AcShareImage screen = controller.get();
        // Lets the tasks queued by the recreated activity run before its finishing state and image
        // are read.
        ShadowLooper.idleMainLooper();

        assertFalse(screen.isFinishing());
        ImageView shown = screen.findViewById(R.id.iv_screenshot);
        // assertSame checks identity, not pixels: the view must hold the very bitmap the mate
        // screen captured.
        assertSame(picture, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }
}
