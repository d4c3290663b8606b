package predictor.calendar.widget;

import static org.junit.Assert.assertEquals;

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

import java.util.Date;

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
        note.setCreateTime(new Date().getTime() + "");
        MyNoteDataHelper.newinstance(app).addNote(note);

        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(MyRemoteViewsService.class).onGetViewFactory(new Intent());
        factory.onCreate();
        assertEquals(1, factory.getCount());
        TextView tip = factory.getViewAt(0).apply(app, new FrameLayout(app)).findViewById(R.id.note_widget_item_tip);
        assertEquals("买菜", tip.getText().toString());
    }
}
