/*
 * Drives the relative calculator by clicking its relation keys and reading the input and result
 * views: a named chain, the warning for a same-sex spouse chain after a reset, and the warning for
 * a chain too long to have a name.
 */
package predictor.calendar.ui.relative;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class RelativeCalculateAcTest {
    @Test
    public void fathersFatherIsGrandfatherAndSameSexSpousesAreRefused() {
        // TabFindFragment starts the calculator without extras
        RelativeCalculateAc ac = Robolectric.buildActivity(RelativeCalculateAc.class).setup().get();
        TextView result = ac.findViewById(R.id.relative_result);
        // Each key click appends one link to the chain shown in relative_input, here father twice.
        ac.findViewById(R.id.relative_f).performClick();
        ac.findViewById(R.id.relative_f).performClick();
        assertEquals("我的爸爸的爸爸", ((TextView) ac.findViewById(R.id.relative_input)).getText().toString());
        // The result shows every name the data gives for the chain, joined with a slash.
        assertEquals("爷爷/祖父", result.getText().toString());

        // Cancel clears the chain so the husband clicks start again from 我.
        ac.findViewById(R.id.relative_cancel).performClick();
        ac.findViewById(R.id.relative_h).performClick();
        ac.findViewById(R.id.relative_h).performClick();
        // A husband's husband is a same-sex couple, so the result is the warn_ww string instead of
        // a name.
        assertEquals(ac.getString(R.string.warn_ww), result.getText().toString());
    }

    @Test
    public void aChainWithNoNameShowsTheWholeWarning() {
        RelativeCalculateAc ac = Robolectric.buildActivity(RelativeCalculateAc.class).setup().get();
        // Four father links in a row.
        for (int i = 0; i < 4; i++)
            ac.findViewById(R.id.relative_f).performClick();
        // 爸爸的爸爸的爸爸的爸爸 has no name in the data
        assertEquals(ac.getString(R.string.warn_to_old), ((TextView) ac.findViewById(R.id.relative_result)).getText().toString());
    }
}
