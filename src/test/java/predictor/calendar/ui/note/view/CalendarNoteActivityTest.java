package predictor.calendar.ui.note.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;

/**
 * The note list opened as the find tab opens it (no extras): a note typed in and added is there when the list is
 * opened again; a tapped note opens its options.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarNoteActivityTest {

    private static boolean listHas(CalendarNoteActivity screen, String tip) {
        ShadowLooper.idleMainLooper();
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.dslvList)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CalendarNoteDataBean && tip.equals(((CalendarNoteDataBean) item).getTip())) return true;
        }
        return false;
    }

    @Test
    public void addedNoteIsListedWhenTheListIsReopened() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        ActivityController<CalendarNoteActivity> first = Robolectric.buildActivity(CalendarNoteActivity.class).setup();
        ((EditText) first.get().findViewById(R.id.note_input_tips_ed)).setText("周六去买菜");
        first.get().findViewById(R.id.calendar_note_edit_finish_btn).performClick();
        assertEquals("", ((EditText) first.get().findViewById(R.id.note_input_tips_ed)).getText().toString());
        first.pause().stop().destroy();

        CalendarNoteActivity reopened = Robolectric.buildActivity(CalendarNoteActivity.class).setup().get();
        assertTrue(listHas(reopened, "周六去买菜"));
    }

    @Test
    public void tappingANoteOpensItsOptions() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarNoteActivity screen = Robolectric.buildActivity(CalendarNoteActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = screen.findViewById(R.id.dslvList);
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        View row = list.getAdapter().getView(first, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.hind_bottom).getVisibility());
    }
}
