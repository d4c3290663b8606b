/*
 * Checks that both sign lists open ConstellationIntroductionActivity with the tapped sign under
 * the "constellation" extra. One list is the day's list in TodayConstellationActivity; the other
 * is the grid in ConstellationIntroductionMainActivity.
 */
package predictor.calendar.ui.today_constellation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

/** The sign lists open the introduction of the sign that was tapped. */
@RunWith(RobolectricTestRunner.class)
public class TodayConstellationActivityTest {
    private static Intent tap(Activity ac, int id, int position) {
        RecyclerView list = ac.findViewById(id);
        list.measure(0, 0);
        // An 8000 pixel tall layout binds enough rows for the requested position to have a holder;
        // without a layout, findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 8000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is only read from the shadow; the next activity is never launched.
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(ConstellationIntroductionActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void todaysRowOpensTaurus() {
        Activity ac = Robolectric.buildActivity(TodayConstellationActivity.class).setup().get();
        assertEquals("金牛座", tap(ac, R.id.recycler_view, 0).getStringExtra("constellation"));
    }

    @Test
    public void signGridOpensTheTappedSign() {
        Activity ac = Robolectric.buildActivity(ConstellationIntroductionMainActivity.class).setup().get();
        assertEquals("双子座", tap(ac, R.id.recycle_view, 2).getStringExtra("constellation"));
    }
}
