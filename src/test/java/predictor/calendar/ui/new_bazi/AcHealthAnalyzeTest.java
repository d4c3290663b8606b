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
public class AcHealthAnalyzeTest {
    @Test
    public void healthReadingOfABirth() {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(2000, Calendar.JANUARY, 1, 12, 0);
        // LifeFragment's health button passes the solar birthday
        AcHealthAnalyze ac = Robolectric.buildActivity(AcHealthAnalyze.class, new Intent().putExtra("birthday", solar.getTime())).setup().get();
        String explain = ((TextView) ac.findViewById(R.id.tv_explain)).getText().toString();
        assertTrue(explain, explain.trim().length() > 10);
    }
}
