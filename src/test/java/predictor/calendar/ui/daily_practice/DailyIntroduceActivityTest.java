/*
 * Starts DailyIntroduceActivity with a total virtue of 150000 in the "totalVirtuesValue" extra. It
 * checks the level name, the gap to the next level, the echoed total and the number of rows in the
 * introduction list.
 */
package predictor.calendar.ui.daily_practice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DailyIntroduceActivityTest {

    /** As the pray tab's practice rule row opens it, with the user's total virtue. */
    @Test
    public void theLevelAndTheGapToTheNextFollowTheVirtue() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DailyIntroduceActivity.class);
        intent.putExtra("totalVirtuesValue", 150000);
        DailyIntroduceActivity screen = Robolectric.buildActivity(DailyIntroduceActivity.class, intent).setup().get();

        assertEquals("大品功绩", ((TextView) screen.findViewById(R.id.mine_type_name)).getText().toString());
        // 150000 plus the stated gap of 50000 puts the next level at 200000.
        assertEquals("距离下一个修为还差50000功绩值", ((TextView) screen.findViewById(R.id.text_next_num)).getText().toString());
        // The total is shown as plain digits, with no grouping separator.
        assertEquals("150000", ((TextView) screen.findViewById(R.id.mine_gong_num)).getText().toString());
        assertEquals(9, ((RecyclerView) screen.findViewById(R.id.rv_introduce)).getAdapter().getItemCount());
    }
}
