/*
 * Starts the bazi input screen with no extras, unchecks the gender box and taps OK. It then checks
 * that FateMainActivity was started with gender 0 and a Date birthday.
 */
package predictor.calendar.ui.new_bazi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;

import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.new_fate.FateMainActivity;

@RunWith(RobolectricTestRunner.class)
public class AcFateInputTest {
    @Test
    public void okOpensTheChartWithTheBirthdayAndGender() {
        // The find tab starts the input screen without extras
        AcFateInput ac = Robolectric.buildActivity(AcFateInput.class).setup().get();
        // Even without extras the birthday button already carries text, so the screen fills in a
        // default birthday.
        assertTrue(((Button) ac.findViewById(R.id.btn_birthday)).getText().length() > 0);
        ((CheckBox) ac.findViewById(R.id.cb_gender)).setChecked(false);
        ac.findViewById(R.id.btn_ok).performClick();
        // Runs five seconds of looper time, so a start that follows delayed or posted work has
        // happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(FateMainActivity.class.getName(), next.getComponent().getClassName());
        // The unchecked box yields 0; the default of 1 makes a missing extra fail.
        assertEquals(0, next.getIntExtra("gender", 1));
        assertTrue(next.getSerializableExtra("birthday") instanceof Date);
    }
}
