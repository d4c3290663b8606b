/*
 * Drives the number screen with Robolectric. An empty number gets a toast, and a full mobile
 * number gets a result dialog whose message is searched for the numerology and five-element lines.
 * On a fixed 360×640 dp screen, the type button's size and its type-picking dialog are checked.
 */
package predictor.calendar.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcNumberPredictorTest {
    @Test
    public void lastFourDigitsGiveTheNumerology() {
        // The find tab starts the number screen without extras
        AcNumberPredictor ac = Robolectric.buildActivity(AcNumberPredictor.class).setup().get();
        // The first tap comes with the field empty, so the result is a toast and not a dialog.
        ac.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) ac.findViewById(R.id.et_number)).setText("13800138000");
        ac.findViewById(R.id.btn_ok).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        String msg = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // 8000 ÷ 80 余 0，取八十：遁吉
        assertTrue(msg, msg.contains("数理80（遁吉）：凶"));
        // The five counts add up to 11, the number of digits in 13800138000.
        assertTrue(msg, msg.contains("五行：木2　火2　土0　金2　水5"));
    }

    /** The number-type button beside 手机号码 is big enough for a finger and offers the types; QQ号码 replaces the label. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTypeButtonTakesAFingerAndChangesTheType() {
        // At xhdpi the density is 2, so the 96-pixel floor checked below is 48 dp on each side.
        AcNumberPredictor ac = Robolectric.buildActivity(AcNumberPredictor.class).setup().get();
        View type = ac.findViewById(R.id.imgbtn_number_type);
        assertTrue(type.getWidth() + "x" + type.getHeight(), type.getHeight() >= 96 && type.getWidth() >= 96);
        type.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        assertEquals("QQ号码", list.getAdapter().getItem(1).toString());
        // Clicking through the shadow runs the dialog's item listener as a finger on row 1 would.
        org.robolectric.Shadows.shadowOf(list).performItemClick(1);
        assertEquals("QQ号码", ((TextView) ac.findViewById(R.id.tx_number_type)).getText().toString());
    }
}
