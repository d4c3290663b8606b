/*
 * Copies the raw database into app storage, opens AcAIDream, and sends a dream not in the word
 * list, then 蛇. It waits for the last chat row's robot text to change. The answer must begin with
 * 梦见蛇 in that row, the 蛇 row, rather than under the first question.
 */
package predictor.calendar.ui.new_dream.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.util.Utilities;

/** 小灵解梦：先问一个词表里没有的梦，再问“蛇”，蛇的解释落在蛇的回复里 */
@RunWith(RobolectricTestRunner.class)
public class AcAIDreamTest {
    @Test
    public void eachAnswerGoesUnderItsOwnDream() throws Exception {
        // The database is copied before the activity is built, so word lookups have data to read.
        Utilities.CopyDB(new int[]{R.raw.one_calendar1}, RuntimeEnvironment.getApplication());
        AcAIDream chat = Robolectric.buildActivity(AcAIDream.class).setup().get();
        ListView lv = chat.findViewById(R.id.lvChat);
        EditText txt = chat.findViewById(R.id.txtChat);
        txt.setText("火星飞船");
        chat.findViewById(R.id.btnSend).performClick();
        txt.setText("蛇");
        chat.findViewById(R.id.btnSend).performClick();
        // The 蛇 row's position is fixed right after sending, before any answer arrives; it is the
        // last row at that moment.
        int snake = lv.getAdapter().getCount() - 1;
        // The text before the answer is kept, so the loop can tell when the reply replaces it.
        String waiting = robotText(lv, snake);
        // Polls up to 100 times, 50 ms apart, draining the main looper each time, until the text
        // differs from the waiting text.
        for (int i = 0; i < 100 && robotText(lv, snake).equals(waiting); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, robotText(lv, snake).startsWith("梦见蛇"));
    }

    // draws the row as the list does
    private static String robotText(ListView lv, int position) {
        // A null convertView makes the adapter inflate a fresh row, so the text reflects the
        // current data, not a recycled view.
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.tvRobotText)).getText().toString();
    }
}
