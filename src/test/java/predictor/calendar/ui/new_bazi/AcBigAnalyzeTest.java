/*
 * Builds AcBigAnalyze as the career button would, with type AcBigAnalyze.career, a fixed noon
 * solar birthday and isFemale false. The test requires an explanation longer than ten characters.
 */
package predictor.calendar.ui.new_bazi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcBigAnalyzeTest {
    @Test
    public void careerRankingOfABirth() {
        Calendar solar = Calendar.getInstance();
        // clear() zeroes every field, including seconds and milliseconds, so the birthday is
        // identical on every run instead of carrying the current time's leftovers.
        solar.clear();
        solar.set(2000, Calendar.JANUARY, 1, 12, 0);
        // LifeFragment's career button: type 4, the solar birthday, isFemale
        Intent intent = new Intent().putExtra("type", AcBigAnalyze.career).putExtra("birthday", solar.getTime()).putExtra("isFemale", false);
        AcBigAnalyze ac = Robolectric.buildActivity(AcBigAnalyze.class, intent).setup().get();
        String explain = ((TextView) ac.findViewById(R.id.tv_explain)).getText().toString();
        // The explanation doubles as the failure message, so a short result is printed in full.
        assertTrue(explain, explain.length() > 10);
    }
}
