/*
 * Checks ShengbeiResultView's cup-throw rules on the view alone, with no activity. In these tests,
 * throwOnce shows code 1 as 圣杯, 2 as 阴杯 and 0 as 笑杯. In big style, three 圣杯 throws fill the third
 * slot, disable the throw button and show BeijiaoExplain's bigThing text for 111, while a first 阴杯
 * ends the matter at once. In small style, the second slot is hidden and one throw shows the
 * result.
 */
package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class ShengbeiResultViewTest {
    private final ShengbeiResultView view = new ShengbeiResultView(ApplicationProvider.getApplicationContext());

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aBigMatterTakesThreeThrows() {
        view.ShowBigStyle();
        view.throwOnce(1);
        view.throwOnce(1);
        // The button is still enabled after two throws, so big style waits for a third.
        assertTrue(view.findViewById(R.id.btnDo).isEnabled());
        view.throwOnce(1);
        assertEquals("圣杯", text(R.id.tvThird));
        assertFalse(view.findViewById(R.id.btnDo).isEnabled());
        // The expected text is BeijiaoExplain.map's bigThing entry under 111, matching the three
        // throws of 1.
        assertEquals(BeijiaoExplain.map.get("bigThing").get("111"), text(R.id.tvResult));
    }

    @Test
    public void aYinCupEndsABigMatterAtOnce() {
        view.ShowBigStyle();
        view.throwOnce(2);
        assertEquals("阴杯", text(R.id.tvFirst));
        assertFalse(view.findViewById(R.id.btnDo).isEnabled());
        assertTrue(text(R.id.tvResult).startsWith("首次便掷到了阴杯"));
    }

    @Test
    public void aSmallMatterTakesOneThrow() {
        view.ShowLitterStyle();
        assertEquals(View.GONE, view.findViewById(R.id.llSecond).getVisibility());
        view.throwOnce(0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.llResult).getVisibility());
        assertTrue(text(R.id.tvResult).startsWith("掷到的是笑杯"));
    }
}
