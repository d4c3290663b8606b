package predictor.calendar.ui.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    /** A user leaves a 我的报告 list while it loads; its late answer, or the next list's loading, closes no dead dialog. */
    @Test
    public void aScreenLeftWhileLoadingLetsTheNextOneLoad() {
        ActivityController<AppCompatActivity> left = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NetWorkLoadDialog.show(left.get());
        ShadowLooper.idleMainLooper();
        left.pause().stop().destroy();
        AppCompatActivity next = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NetWorkLoadDialog.show(next);
        ShadowLooper.idleMainLooper();
        assertTrue(next.getSupportFragmentManager().findFragmentByTag("NetWorkLoadDialog").isAdded());
    }
}
