package predictor.calendar.ui.discoverytool;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;

/**
 * The zodiac page of the age and zodiac tool as the find tab opens it: a birth year shows its animal and the
 * spring festival before which the previous animal holds. Verified with getTitleBar and AcShareImage stood in
 * locally; moves to src/test/java once the title bar chain is in.
 */
@RunWith(RobolectricTestRunner.class)
public class AcExtrapolationTest {

    @Test
    public void birthYearShowsItsAnimal() {
        AcExtrapolation screen = Robolectric.buildActivity(AcExtrapolation.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.extrapolation_vpg)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.year_of_birth_edt)).setText("1990");
        ShadowLooper.idleMainLooper();
        assertEquals("马", ((TextView) screen.findViewById(R.id.zodiac_name_textview)).getText().toString());
        assertEquals("注：1990年1月27日前出生的属蛇", ((TextView) screen.findViewById(R.id.ps_textview)).getText().toString());
    }
}
