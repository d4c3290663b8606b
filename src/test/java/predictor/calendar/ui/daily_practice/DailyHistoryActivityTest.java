/*
 * Starts DailyHistoryActivity without extras or a signed-in user and checks that its history list
 * has no items and that the no-data view is visible.
 */
package predictor.calendar.ui.daily_practice;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DailyHistoryActivityTest {

    /** As the pray tab's practice history row opens it, with nobody signed in. */
    @Test
    public void signedOutTheHistoryStaysEmpty() {
        DailyHistoryActivity screen = Robolectric.buildActivity(DailyHistoryActivity.class).setup().get();

        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        // With zero items the no-data view must be shown, not just the list left blank.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.not_data).getVisibility());
    }
}
