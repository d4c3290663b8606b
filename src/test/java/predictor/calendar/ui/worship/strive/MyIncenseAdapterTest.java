/*
 * Binds two records into one view holder, first a known god and then an unknown id, to check the
 * adapter overwrites the god name instead of leaving the previous row's text.
 */
package predictor.calendar.ui.worship.strive;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.ui.worship.GodInfo;

@RunWith(RobolectricTestRunner.class)
public class MyIncenseAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Fixed rank and date leave the god id as the only difference between rows.
     */
    private MyStriveIncense incense(String godId) {
        MyStriveIncense m = new MyStriveIncense();
        m.GodId = godId;
        m.Top = 1;
        m.Date = "2024-06-16 09:30:00";
        return m;
    }

    /** 我的头香: a record of a god this version does not know, bound into a reused row, shows none of the row before. */
    @Test
    public void anUnknownGodLeavesNoNameFromTheRowBefore() {
        ArrayList<MyStriveIncense> list = new ArrayList<>();
        // The first god from GodInfo gives a name that would stay in the row if the second bind
        // left the field alone.
        list.add(incense(GodInfo.getGod(context).get(0).key));
        list.add(incense("no_such_god"));
        MyIncenseAdapter adapter = new MyIncenseAdapter(context, list);
        // The FrameLayout only serves as the parent for inflation; binding the same holder twice
        // stands in for a RecyclerView reusing a row.
        MyIncenseAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", holder.tv_god_name.getText().toString());
    }
}
