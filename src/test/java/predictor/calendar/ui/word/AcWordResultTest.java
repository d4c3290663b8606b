package predictor.calendar.ui.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

/**
 * The word test as the find tab opens it: three characters typed in open the result for their stroke counts (天4
 * 地6 人2 give line 78).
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

    /** 山3 水4 风4 give line 344 (兑 六三); an empty field opens nothing. */
    @Test
    public void aLineBeyondTheFirstTenIsReadAndAnEmptyFieldIsRefused() {
        AcWordInput input = Robolectric.buildActivity(AcWordInput.class).setup().get();
        input.findViewById(R.id.ib_ok).performClick();
        assertNull(Shadows.shadowOf(input).getNextStartedActivity());
        assertEquals("请输入三个汉字", ShadowToast.getTextOfLatestToast());

        ((EditText) input.findViewById(R.id.et_input)).setText("山水风");
        input.findViewById(R.id.ib_ok).performClick();
        AcWordResult result = Robolectric.buildActivity(AcWordResult.class, Shadows.shadowOf(input).getNextStartedActivity()).setup().get();
        assertEquals("兑卦 六三\n来兑，凶", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The one start button under the field shows its word (开始测字), not a blank grey bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStartButtonSaysWhatItDoes() {
        AcWordInput input = Robolectric.buildActivity(AcWordInput.class).setup().get();
        View ok = input.findViewById(R.id.ib_ok);
        assertTrue(ok.getHeight() >= 96);
        assertTrue(wordPixels(input, ok) > 100);
        assertEquals("开始测字", ok.getContentDescription());
    }

    /** How many pixels of a dark word the window shows inside the view's bounds (0 on a blank grey button). */
    private static int wordPixels(android.app.Activity ac, View v) {
        View root = ac.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(drawn));
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        int n = 0;
        for (int x = xy[0]; x < xy[0] + v.getWidth(); x++)
            for (int y = xy[1]; y < xy[1] + v.getHeight(); y++)
                if ((drawn.getPixel(x, y) & 0xFF) < 0x60 && ((drawn.getPixel(x, y) >> 8) & 0xFF) < 0x60) n++;
        return n;
    }
}
