/*
 * Robolectric tests of touch handling in one week row of the month calendar. A row is built from
 * one week of the February 2026 CalendarViewData, measured and laid out at 362×114 px, and tapped
 * with a down event followed by an up event. The click listener records each picked day as
 * month-day in a list that the test reads.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.data.CalendarViewData;
import predictor.util.CustomDate;

@RunWith(RobolectricTestRunner.class)
public class MyCalendarRowTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> picked = new ArrayList<>();

    /** The week row as the calendar shows it under the month, 362px wide. */
    private MyCalendarRow row(Activity activity, MyRow week) {
        MyCalendarRow row = new MyCalendarRow(activity, week, new MyCalendarRow.OnCellClickListenerRow() {
            @Override
            public void clickDate(CustomDate clickedDate, int row, int col) {
                picked.add(clickedDate.month + "-" + clickedDate.day);
            }
        });
        // Exact specs give the row a known width: 362 px split into seven cells of 51 px leaves 5
        // spare px on the right.
        row.measure(View.MeasureSpec.makeMeasureSpec(362, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(114, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 362, 114);
        return row;
    }

    private static void tap(View v, float x, float y) {
        // Both events share the same down time, and the up event is stamped 50 ms later so the
        // pair forms one short tap.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A tap in the spare pixels right of the seventh day (362 = 7 * 51 + 5) picks nothing. */
    @Test
    public void tapRightOfTheLastDayPicksNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is the second week of February 2026.
        MyCalendarRow row = row(activity, CalendarViewData.getData(activity, 2026, 2)[1]);
        // x = 360 is past 7 × 51 = 357, inside the spare strip.
        tap(row, 360, 20);
        assertEquals(0, picked.size());
    }

    /** Wednesday of one week, then Wednesday of the next week shown in its own row: both are picked. */
    @Test
    public void sameWeekdayInAnotherWeekIsPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyRow[] month = CalendarViewData.getData(activity, 2026, 2);
        // x = 3 × 51 + 20 = 173 lands 20 px into the cell at index 3. Each row is a new view, but
        // they all write to the same list.
        tap(row(activity, month[1]), 3 * 51 + 20, 20);
        tap(row(activity, month[2]), 3 * 51 + 20, 20);
        // Two picks show that the listener of the second row fires even though the same column was
        // tapped in the first row.
        assertEquals(2, picked.size());
    }
}
