/*
 * Places a note widget through the shadow widget manager, adds a note on the notes screen, and
 * compares the widget's view before and after. With setAlwaysRecreateViewsDuringUpdate on, each
 * update inflates a fresh view, so a different view object shows that an update reached the
 * provider.
 */
package predictor.calendar.widget;

import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.view.CalendarNoteActivity;

/** A note added on the notes screen makes the note widget redraw: the screen's reload action reaches the provider. */
@RunWith(RobolectricTestRunner.class)
public class CalendarNoteWidgetProviderTest {

    @Test
    public void addingANoteRedrawsTheWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(CalendarNoteWidgetProvider.class, R.layout.calendar_note_widget_layout);
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        View before = widgets.getViewFor(id);

        // A CalendarTab activity, built but not set up, is put in the static instence field before
        // the notes screen is created.
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarNoteActivity notes = Robolectric.buildActivity(CalendarNoteActivity.class).setup().get();
        ((EditText) notes.findViewById(R.id.note_input_tips_ed)).setText("买菜");
        // The finish button saves the note; idling the main looper then delivers whatever the save
        // posted, including the provider's update.
        notes.findViewById(R.id.calendar_note_edit_finish_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(before, widgets.getViewFor(id));
    }
}
