/*
 * Checks that the palm home screen's start and history buttons each launch their screen. Each
 * launch is read from the shadow's record of started activities, so neither screen has to run.
 */
package predictor.calendar.ui.new_palm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcNewPalmMainTest {

    /** Opened as the almanac tab opens it: start opens the palm camera, history the records. */
    @Test
    public void startAndHistoryOpenTheirScreens() {
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // Sets protocol_palm in the protocol preferences to false before setup, so the screen
        // reads a known value of that flag.
        ApplicationProvider.getApplicationContext().getSharedPreferences("protocol", Context.MODE_PRIVATE)
                .edit().putBoolean("protocol_palm", false).commit();
        AcNewPalmMain main = Robolectric.buildActivity(AcNewPalmMain.class).setup().get();
        main.findViewById(R.id.tv_start).performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // intent started by the history click.
        assertEquals(AcNewPalmStart.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Builds the start screen separately to show that it sets up without error; the click
        // above started no real instance of it.
        Robolectric.buildActivity(AcNewPalmStart.class).setup();
        main.findViewById(R.id.tv_history).performClick();
        assertEquals(AcNewPalmHistory.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
