package predictor.myview;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.data.CalendarViewData;

@RunWith(RobolectricTestRunner.class)
public class MyCalendarCardTest {

    /** A day in the last week of August 2026 is picked, the card turns to February 2026 (fewer weeks) and a day there is tapped. */
    @Test
    public void dayTappedAfterTurningToAShorterMonthIsSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyCalendarCard card = new MyCalendarCard(activity, CalendarViewData.getData(activity, 2026, 8));
        int last = card.rows.length - 1;
        card.clickCell(0, last);
        card.setData(CalendarViewData.getData(activity, 2026, 2));
        assertTrue(card.rows.length < last + 1);
        card.clickCell(3, 1);
        assertTrue(card.rows[1].cells[3].isSelect);
    }
}
