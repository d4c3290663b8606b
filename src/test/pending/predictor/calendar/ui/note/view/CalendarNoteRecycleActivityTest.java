package predictor.calendar.ui.note.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;

/**
 * A note deleted from the note list goes to the recycle bin, and restoring it there brings it back to the list.
 * Verified with CalendarTab, AcUserLogin, TodayReceiver and TodayService stood in locally; moves to src/test/java
 * once the launcher chain is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarNoteRecycleActivityTest {

    private static int rows(CalendarNoteActivity notes) {
        ShadowLooper.idleMainLooper();
        return ((ListView) notes.findViewById(R.id.dslvList)).getAdapter().getCount();
    }

    @Test
    public void deletedNoteWaitsInTheBinAndComesBack() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarNoteActivity notes = Robolectric.buildActivity(CalendarNoteActivity.class).setup().get();
        ((EditText) notes.findViewById(R.id.note_input_tips_ed)).setText("交电费");
        notes.findViewById(R.id.calendar_note_edit_finish_btn).performClick();
        int before = rows(notes);
        ListView list = notes.findViewById(R.id.dslvList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the row slides out
        notes.loadData();
        assertEquals(before - 1, rows(notes));

        CalendarNoteRecycleActivity bin = Robolectric.buildActivity(CalendarNoteRecycleActivity.class).setup().get();
        RecyclerView binList = bin.findViewById(R.id.calendar_note_recycle_recyclerView);
        assertEquals(1, binList.getAdapter().getItemCount());
        bin.findViewById(R.id.select_all).performClick();
        bin.findViewById(R.id.restore).performClick();
        notes.loadData();
        assertEquals(before, rows(notes));
    }
}
