/*
 * Shows the tips dialog fragment in a bare FragmentActivity, recreates the activity as a rotation
 * would, and checks that confirming on the dialog the fragment manager restored removes that
 * fragment.
 */
package predictor.calendar.ui.worship.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    /** The 抢头香 tips dialog is still open when the screen turns; 确定 on the restored dialog closes it. */
    @Test
    public void confirmAfterRotationClosesTheDialog() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        TipsDialog dialog = TipsDialog.getInstance("财神");
        // The empty click handler is set only on this first instance; the restored dialog is a new
        // object the test never gives a handler, so confirm must work without one.
        dialog.setOnClick(confirm -> { });
        dialog.show(controller.get().getSupportFragmentManager(), "TipsDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys the activity and builds a new one from its saved state, so the
        // dialog has to be looked up again by its tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TipsDialog restored = (TipsDialog) controller.get().getSupportFragmentManager().findFragmentByTag("TipsDialog");
        restored.getDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Passing needs the fragment itself removed from the manager, not just its window hidden.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("TipsDialog"));
    }
}
