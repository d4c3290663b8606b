/*
 * Checks that NetWorkLoadDialog.show adds a fragment tagged NetWorkLoadDialog to the activity and
 * that the static dis() removes it again. Each step runs the main looper so the fragment
 * transaction has been applied before the lookup.
 */
package predictor.calendar.ui.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NetWorkLoadDialogTest {

    @Test
    public void loadDialogShowsUntilDismissed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NetWorkLoadDialog.show(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("NetWorkLoadDialog").isAdded());
        NetWorkLoadDialog.dis();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NetWorkLoadDialog"));
    }
}
