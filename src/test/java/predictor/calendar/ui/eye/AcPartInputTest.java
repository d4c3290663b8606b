/*
 * Walks the body-sign screen. Pressing OK before choosing a part leaves the result hidden.
 * Choosing the eye sets the intro and time texts. OK then shows the result area, whose text stays
 * empty.
 */
package predictor.calendar.ui.eye;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcPartInputTest {

    /** Opened as the find tab opens it. The signs' data is hidden behind X.Decode in this build. */
    @Test
    public void aChosenSignIsIntroducedAndItsHiddenMeaningStaysEmpty() {
        AcPartInput screen = Robolectric.buildActivity(AcPartInput.class).setup().get();

        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_result).getVisibility());

        screen.findViewById(R.id.ll_eye).performClick();
        assertEquals("眼跳", ((TextView) screen.findViewById(R.id.tip_introduce)).getText().toString());
        // The time label starts at the first two-hour period, 23:00 to 00:59.
        assertEquals("23:00-00:59(子时)", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());

        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_result).getVisibility());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_result)).getText().toString());
    }
}
