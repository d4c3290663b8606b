/*
 * Checks AcFontScale two ways. With tb_open unchecked and the seek bar at 40, the label, the
 * sample text and the resource configuration all show a scale of 1.2. Pressing btn_ok instead
 * calls System.exit, which a temporary SecurityManager turns into a SecurityException. The test
 * then checks that a start of SplashActivity was recorded before that call.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcFontScaleTest {
    @Test
    public void theChosenScaleIsPreviewed() {
        AcFontScale screen = Robolectric.buildActivity(AcFontScale.class).setup().get();
        ((ToggleButton) screen.findViewById(R.id.tb_open)).setChecked(false);
        ((SeekBar) screen.findViewById(R.id.sb_scale)).setProgress(40);
        // The preview must update without any further tap, and 100 ms of looper time lets posted
        // or delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("字体大小：1.2", ((TextView) screen.findViewById(R.id.tv_fontScale)).getText().toString());
        TextView preview = (TextView) ((LinearLayout) screen.findViewById(R.id.ll_text)).getChildAt(0);
        assertEquals("本应用是一款集农历、黄历、节气、节日于一体的万年历。", preview.getText().toString());
        // The screen's own Resources carry the new fontScale, not just the label.
        assertEquals(1.2f, screen.getResources().getConfiguration().fontScale, 0.001f);
    }

    /** OK after a change ends the process; the app's start must be asked for before that. */
    @Test
    public void aChangedScaleRestartsTheApp() {
        AcFontScale screen = Robolectric.buildActivity(AcFontScale.class).setup().get();
        ((ToggleButton) screen.findViewById(R.id.tb_open)).setChecked(false);
        SecurityManager old = System.getSecurityManager();
        // checkPermission is left empty so that installing this manager, and restoring the old one
        // in finally, is allowed. checkExit throws so that System.exit cannot stop the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("process ends here"); }
        });
        try {
            screen.findViewById(R.id.btn_ok).performClick();
        } catch (SecurityException processEnded) {
        } finally {
            System.setSecurityManager(old);
        }
        // The start must have been requested before exit was called, since nothing in the screen
        // runs after the exception.
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals("predictor.calendar.ui.logo.SplashActivity", restart.getComponent().getClassName());
    }
}
