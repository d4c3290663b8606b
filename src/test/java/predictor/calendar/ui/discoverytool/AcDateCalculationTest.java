package predictor.calendar.ui.discoverytool;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.ClickGate;
import predictor.calendar.R;

/**
 * The date calculation as the find tab opens it: querying its default range (this month's first to last day)
 * counts the month's days, both ends included.
 */
@RunWith(RobolectricTestRunner.class)
public class AcDateCalculationTest {

    @Before
    public void openClicks() {
        ClickGate.open();
    }

    @Test
    public void queryCountsTheDaysOfTheRange() {
        AcDateCalculation screen = Robolectric.buildActivity(AcDateCalculation.class).setup().get();
        screen.findViewById(R.id.query_btn).performClick();
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals("● 共" + days + "天", ((TextView) screen.findViewById(R.id.total_days_textview)).getText().toString());
    }
}
