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
public class AcMateTest {
    @Test
    public void futureWifeOfAManIsDescribed() {
        Calendar lunar = Calendar.getInstance();
        lunar.clear();
        lunar.set(1999, Calendar.NOVEMBER, 25, 12, 0);
        // LifeFragment's marriage button passes the lunar birthday and isMale
        Intent intent = new Intent().putExtra("lunar", lunar.getTime()).putExtra("isMale", true);
        AcMate ac = Robolectric.buildActivity(AcMate.class, intent).setup().get();
        String explain = ((TextView) ac.findViewById(R.id.tv_explain)).getText().toString();
        assertTrue(explain, explain.trim().length() > 10);
    }
}
