package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

/**
 * Daily luck as the find tab opens it (no extras): today's reading, lucky colour and direction for the member.
 * Verified with AcGetImage stood in locally; moves to src/test/java once AcGetImage is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class AcDailyLuckTest {

    private static String text(AcDailyLuck a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysReadingForTheMember() {
        AcDailyLuck screen = Robolectric.buildActivity(AcDailyLuck.class).setup().get();
        assertTrue(text(screen, R.id.tv_analyze).startsWith("　　今日"));
        assertTrue(text(screen, R.id.tv_direction).endsWith("方"));
        assertTrue(text(screen, R.id.tv_luck_color).endsWith("色"));
    }
}
