/*
 * Drives the dream chat screen after copying the app database. It presses send first with empty
 * input, then with one dream word, and reads the chat rows through the list's adapter. The row
 * count traces the flow: one row after setup, none added on empty input, then a user row and a
 * reply row for the word.
 */
package predictor.calendar.ui.dream;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class AcMainDreamTest {
    @Test
    public void aDreamWordIsExplainedFromTheDreamTable() throws Exception {
        // the start screen copies the app database
        Utilities.CopyDB(new int[]{R.raw.one_calendar1}, RuntimeEnvironment.getApplication());
        // AcSolveDream's 小灵说梦 entry starts the chat with a plain intent
        AcMainDream chat = Robolectric.buildActivity(AcMainDream.class, new Intent()).setup().get();
        ListView lv = chat.findViewById(R.id.lvChat);
        EditText txt = chat.findViewById(R.id.txtChat);

        chat.findViewById(R.id.btnSend).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The empty send only shows a toast; the single row is the one already present after
        // setup.
        assertEquals(1, lv.getAdapter().getCount());

        txt.setText("蛇");
        chat.findViewById(R.id.btnSend).performClick();
        // One word adds two rows, so the count goes from 1 to 3: position 1 is the user's line and
        // position 2 the reply.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("梦到蛇", text(lv, 1, R.id.tvMeText));
        assertEquals(true, text(lv, 2, R.id.tvRobotText).startsWith("梦见蛇，多预示财运将至。\n"));
    }

    /**
     * Builds the row at a position straight from the adapter, passing no recycled view, and
     * returns the text of the given TextView in it. This works without the list having been laid
     * out.
     */
    private static String text(ListView lv, int position, int id) {
        View row = lv.getAdapter().getView(position, null, lv);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
