package predictor.calendar.ui.marriage_object;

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
public class MarriageObjectMainActivityTest {

    /** Opened from the star tab: the example report opens unpaid and shows the partner's face. */
    @Test
    public void theExampleReportShows() {
        MarriageObjectMainActivity main = Robolectric.buildActivity(MarriageObjectMainActivity.class).setup().get();
        main.findViewById(R.id.tv_example).performClick();
        Intent toResult = shadowOf(main).getNextStartedActivity();
        assertEquals(true, toResult.getBooleanExtra("isExample", false));
        MarriageObjectResultActivity result = Robolectric.buildActivity(MarriageObjectResultActivity.class, toResult).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("温柔知性", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }
}
