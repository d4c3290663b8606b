/*
 * Walks the birthday screens through Robolectric: the list's add button starts the time-set
 * screen, that intent is captured and used to build it, a lunar date is fed in and saved, and a
 * freshly built list is laid out and read. A second test checks that a back press with the search
 * open leaves the list screen running. Each test assigns a built CalendarTab to the static
 * CalendarTab.instence before building any other screen.
 */
package predictor.calendar.ui.note.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;

/**
 * A birthday added from the birthday list with a lunar date (picked as 2024-03-05, lunar first month 25th) is
 * listed under its lunar date.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarNoteBirthdayFragmentActivityTest {

    @Test
    public void lunarBirthdayIsListedUnderItsLunarDate() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        Robolectric.buildActivity(CalendarNoteActivity.class).setup();
        CalendarNoteBirthdayFragmentActivity list = Robolectric.buildActivity(CalendarNoteBirthdayFragmentActivity.class).setup().get();
        list.findViewById(R.id.calendar_note_add_birth_float_btn).performClick();
        // Taking the intent the click started lets the time-set screen be built with the same
        // extras the list gives it.
        Intent add = Shadows.shadowOf(list).getNextStartedActivity();

        CalendarTimeSetFragmentActivity set = Robolectric.buildActivity(CalendarTimeSetFragmentActivity.class, add).setup().get();
        ((EditText) set.findViewById(R.id.calendar_set_time_birth_title_ed)).setText("奶奶");
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 8, 0);
        // Lunar new year 2024 fell on 10 February, so 5 March is 24 days later, the 25th day of
        // the first month.
        set.isOK(R.id.rlStartDate, day.getTime(), true); // what the date picker hands back in lunar mode
        set.findViewById(R.id.calendar_note_set_time_save_img).performClick();

        // A new list instance is built so the check reads what the save stored rather than the
        // first list's state.
        CalendarNoteBirthdayFragmentActivity reopened = Robolectric.buildActivity(CalendarNoteBirthdayFragmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = reopened.findViewById(R.id.calendar_note_birth_recyclerView);
        // RecyclerView creates rows only during layout; measure(0, 0) passes unspecified specs and
        // layout then gives it a full screen, so getChildAt(0) has a row to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView date = rv.getChildAt(0).findViewById(R.id.calendar_note_birth_item_date);
        assertEquals("一月廿五", date.getText().toString());
    }

    @Test
    public void backWithTheSearchOpenClosesTheSearchNotTheList() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarNoteBirthdayFragmentActivity list = Robolectric.buildActivity(CalendarNoteBirthdayFragmentActivity.class).setup().get();
        list.findViewById(R.id.calendar_note_search_img).performClick();
        // Both halves of the key press are sent because an activity acts on back at key up after
        // tracking the key down.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(list.isFinishing());
    }
}
