/*
 * Saves a note in the notes database, then asks the widget service's factory for its rows,
 * inflating each RemoteViews into a real view to collect the tip texts; the saved tip must be
 * among them.
 */
package predictor.calendar.widget;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;

@RunWith(RobolectricTestRunner.class)
public class MyRemoteViewsServiceTest {

    @Test
    public void noteWidgetListsTheSavedNote() {
        Application app = RuntimeEnvironment.getApplication();
        CalendarNoteDataBean note = new CalendarNoteDataBean();
        note.setTip("买菜");
        // The create time is stored as a string of the current epoch milliseconds.
        note.setCreateTime(new Date().getTime() + "");
        MyNoteDataHelper.newinstance(app).addNote(note);

        // setupService creates the service, and the factory is made from an empty intent; onCreate
        // runs first, as the widget host does, before getCount and getViewAt are used.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(MyRemoteViewsService.class).onGetViewFactory(new Intent());
        factory.onCreate();
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // apply() inflates the RemoteViews under a throwaway parent so the tip text can be
            // read from a real TextView.
            TextView tip = factory.getViewAt(i).apply(app, new FrameLayout(app)).findViewById(R.id.note_widget_item_tip);
            tips.add(tip.getText().toString());
        }
        assertTrue(tips.contains("买菜"));
    }
}
