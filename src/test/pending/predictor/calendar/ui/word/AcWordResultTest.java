package predictor.calendar.ui.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import predictor.calendar.R;

/**
 * The word test as the find tab opens it: three characters typed in open the result for their stroke counts
 * (天4 地6 人2 give line 78). Verified with getTitleBar and AcShareImage stood in locally; moves to src/test/java
 * once the title bar chain is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class AcWordResultTest {

    @Test
    public void threeCharactersOpenTheReadingOfTheirStrokes() {
        AcWordInput input = Robolectric.buildActivity(AcWordInput.class).setup().get();
        ((EditText) input.findViewById(R.id.et_input)).setText("天地人");
        input.findViewById(R.id.ib_ok).performClick();
        Intent next = Shadows.shadowOf(input).getNextStartedActivity();
        assertEquals("天地人", next.getStringExtra("words"));

        AcWordResult result = Robolectric.buildActivity(AcWordResult.class, next).setup().get();
        assertTrue(((TextView) result.findViewById(R.id.tv_title)).getText().toString().startsWith("大有卦 初九"));
    }
}
