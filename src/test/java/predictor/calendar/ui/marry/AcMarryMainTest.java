/*
 * Drives the marriage-match screen through Robolectric. open builds the activity, clicks one row
 * of its main list and runs two seconds of the main looper's posted work. pick taps one side's
 * image and chooses a cell in the grid of the dialog that tap raised. Each test opens a row, fills
 * in a pair and presses the start button. It then reads the percentage text, or the toast shown
 * while a field is still empty.
 */
package predictor.calendar.ui.marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcMarryMainTest {

    /**
     * The one position value serves as row index, view position and id. getChildAt sees only rows
     * that setup has already laid out.
     */
    private AcMarryMain open(int position) {
        ActivityController<AcMarryMain> c = Robolectric.buildActivity(AcMarryMain.class).setup();
        AcMarryMain ac = c.get();
        ListView list = ac.findViewById(R.id.ac_marry_main_listview);
        list.performItemClick(list.getChildAt(position), position, position);
        // Moves the looper clock two seconds ahead, so delayed work posted by the click runs
        // before callers look up views on the opened screen.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return ac;
    }

    private void pick(AcMarryMain ac, int side, int position) {
        ac.findViewById(side).performClick();
        // getLatestDialog returns the most recently shown dialog, so this must follow the click
        // that opens it. A second pick reads its own new dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        GridView grid = d.findViewById(R.id.list);
        // The grid click is driven with a null view. Only the position and id carry the choice.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void zodiacPairShowsItsIndex() {
        AcMarryMain ac = open(3);
        pick(ac, R.id.marry_check_img_left, 0);   // 男鼠
        pick(ac, R.id.marry_check_img_right, 1);  // 女牛
        ac.findViewById(R.id.startBtn).performClick();
        assertEquals("约会指数:92%", ((TextView) ac.findViewById(R.id.data_percent)).getText().toString());
        assertTrue(((TextView) ac.findViewById(R.id.data_result)).getText().toString().contains("六合"));
    }

    @Test
    public void namePairNeedsBothNames() {
        // Row 4 opens the screen that takes two names. The same screen is pressed twice, first
        // with one name empty and then with both filled in.
        AcMarryMain ac = open(4);
        ((EditText) ac.findViewById(R.id.marry_name_left)).setText("李明");
        ((EditText) ac.findViewById(R.id.marry_name_right)).setText("");
        ac.findViewById(R.id.startBtn).performClick();
        assertEquals("信息未填写完整!", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.marry_name_right)).setText("王玲");
        ac.findViewById(R.id.startBtn).performClick();
        // 李7 明8 王4 玲9 → 5 2 3 → 7 5
        assertEquals("约会指数:75%", ((TextView) ac.findViewById(R.id.data_percent)).getText().toString());
    }
}
