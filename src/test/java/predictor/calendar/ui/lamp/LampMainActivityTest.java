/*
 * Robolectric tests of LampMainActivity. The first builds the screen, drains the main looper and
 * reads the item count of both lamp grids. The second taps the tips button, recreates the activity
 * as a configuration change would, and reads the title of the newest dialog. ClickGate is opened
 * before every test, so it is already open when each test clicks.
 */
package predictor.calendar.ui.lamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.ClickGate;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class LampMainActivityTest {
    @Before
    public void clicksOn() {
        ClickGate.open();
    }

    /** The lamp screen opens on its grid: four lamps on top, the rest below. */
    @Test
    public void theLampsAreListed() {
        Activity lamps = Robolectric.buildActivity(LampMainActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted during setup, so the adapters
        // are counted only after that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((RecyclerView) lamps.findViewById(R.id.lamp_grid_two)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) lamps.findViewById(R.id.lamp_grid_three)).getAdapter().getItemCount());
    }

    /** The lamp help, open while the phone turns, comes back on its first page. */
    @Test
    public void theHelpOutlivesTurningThePhone() {
        ActivityController<LampMainActivity> lamps = Robolectric.buildActivity(LampMainActivity.class).setup();
        lamps.get().findViewById(R.id.lamp_main_tips_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() tears the activity down and builds a new one. The second idle lets the
        // restored dialog be shown before it is read.
        lamps.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog() returns the most recently shown dialog, so this reads the one that
        // exists after recreation.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.lamp_desc_dialog_title);
        assertEquals("什么是许愿灯？是否实用？", title.getText().toString());
    }
}
