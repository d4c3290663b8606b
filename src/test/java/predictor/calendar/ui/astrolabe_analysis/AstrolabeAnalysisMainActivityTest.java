/*
 * Opens the astrolabe analysis screen, taps its example entry, checks the started intent is marked
 * isExample, and opens the result screen from that intent to see it shows 双鱼座.
 */
package predictor.calendar.ui.astrolabe_analysis;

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
public class AstrolabeAnalysisMainActivityTest {

    /** Opened from the star tab: the example report opens unpaid and shows the sign of its birth. */
    @Test
    public void theExampleReportShows() {
        AstrolabeAnalysisMainActivity main = Robolectric.buildActivity(AstrolabeAnalysisMainActivity.class).setup().get();
        main.findViewById(R.id.ll_example).performClick();
        // Robolectric records the intent instead of launching it, so the test builds the result
        // screen from it itself.
        Intent toResult = shadowOf(main).getNextStartedActivity();
        assertEquals(true, toResult.getBooleanExtra("isExample", false));
        AstrolabeAnalysisResultActivity result = Robolectric.buildActivity(AstrolabeAnalysisResultActivity.class, toResult).setup().get();
        // Idles before reading, so anything posted while the report is built has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("双鱼座", ((TextView) result.findViewById(R.id.tv_constellation)).getText().toString());
    }
}
