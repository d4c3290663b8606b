/*
 * Hosts a BBSDreamAdapter with one post in a bare FragmentActivity. The test then clears the
 * backing list and notifies the adapter without a layout pass, and taps the row still on screen.
 * There is no assertion: the test passes only if the click does not throw.
 */
package predictor.calendar.ui.new_dream.bbs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import predictor.calendar.ui.new_dream.model.DreamDetailsModel;

/** 论坛列表：列表刚被刷新、还没重新排版时点一行，不会崩溃 */
@RunWith(RobolectricTestRunner.class)
public class BBSDreamAdapterTest {
    @Test
    public void aTapWhileTheListIsRefilledDoesNotCrash() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<DreamDetailsModel> list = new ArrayList<>();
        DreamDetailsModel dream = new DreamDetailsModel();
        dream.Content = "梦见一条蛇";
        list.add(dream);
        RecyclerView rv = new RecyclerView(ac);
        rv.setLayoutManager(new LinearLayoutManager(ac));
        // The adapter is given the very list the test clears later, so the clear reaches its data.
        rv.setAdapter(new BBSDreamAdapter(ac, list, false));
        ac.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();

        // The row is captured while its data exists. After notifyDataSetChanged and with no idle,
        // its holder has no valid adapter position, and index 0 is gone from the list when
        // performClick runs.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        list.clear();
        rv.getAdapter().notifyDataSetChanged();
        row.performClick();
    }
}
