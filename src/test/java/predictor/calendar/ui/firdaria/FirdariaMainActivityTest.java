/*
 * Taps the example entry on the Firdaria main screen and checks that the started intent carries
 * isExample set to true. It then builds the result screen from that same intent, runs its queued
 * main-looper work, and expects the constellation text 双鱼座.
 */
package predictor.calendar.ui.firdaria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class FirdariaMainActivityTest {

    /** Opened from the star tab: the example report opens unpaid and shows the sign of its birth. */
    @Test
    public void theExampleReportShows() {
        FirdariaMainActivity main = Robolectric.buildActivity(FirdariaMainActivity.class).setup().get();
        main.findViewById(R.id.tv_example).performClick();
        Intent toResult = shadowOf(main).getNextStartedActivity();
        assertEquals(true, toResult.getBooleanExtra("isExample", false));
        FirdariaResultActivity result = Robolectric.buildActivity(FirdariaResultActivity.class, toResult).setup().get();
        // Runs tasks posted to the main looper during setup, before the constellation text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("双鱼座", ((TextView) result.findViewById(R.id.tv_constellation)).getText().toString());
    }
}
