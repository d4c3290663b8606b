/*
 * Starts the yarrow-stalk divination screen on a copied database, sets it off with change(1) and
 * waits in real time for the result dialog. Tapping the dialog's button must start the result
 * screen with from=shicao and a DivinationItem. That screen must then show the item's name, full
 * name, level and poem.
 */
package predictor.calendar.ui.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.ui.divination.model.DivinationItem;
import predictor.util.Utilities;

/** 蓍草占卜：摇动后六爻定下，弹窗报卦，结果页读出这一卦 */
@RunWith(RobolectricTestRunner.class)
public class DivinationShicaoActivityTest {
    @Test
    public void aShakeCastsAHexagram() throws Exception {
        // the start screen copies the app database
        Utilities.CopyDB(new int[]{R.raw.one_calendar1}, RuntimeEnvironment.getApplication());
        DivinationShicaoActivity shicao = Robolectric.buildActivity(DivinationShicaoActivity.class).setup().get();
        shicao.change(1);
        // the stalks change 27 times, 100 ms apart, then the result shows after a second
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null; i++) {
            // Up to 60 rounds of 100 ms real sleep plus 100 ms of looper time, about 6 s, cover 27
            // changes at 100 ms each (2.7 s) and the one-second delay after them.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.gua_btn).performClick();

        Intent next = shadowOf(shicao).getNextStartedActivity();
        assertEquals("shicao", next.getStringExtra("from"));
        DivinationItem gua = (DivinationItem) next.getSerializableExtra("gua");
        DivinationResultActivity result = Robolectric.buildActivity(DivinationResultActivity.class, next).setup().get();
        // The three parts are joined by two tab characters each, so the check needs that exact
        // spacing.
        assertEquals(gua.Name + "\t\t" + gua.FullName + "\t\t" + gua.Level,
                ((TextView) result.findViewById(R.id.gua_result_txt)).getText().toString());
        assertEquals(gua.Peom, ((TextView) result.findViewById(R.id.gua_poem)).getText().toString());
    }
}
