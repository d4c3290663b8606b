/*
 * Stores two members through DailyLuckData and creates a daily luck widget with Robolectric's
 * widget manager. It taps the widget's member area and starts AcSelectMemberDialog from the intent
 * that tap records. The test finds 赵六 in the dialog's list, clicks that item and reads the
 * widget's name view again.
 */
package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;

/** The daily-luck widget's member tap opens the picker; the member picked there is the one the widget shows. */
@RunWith(RobolectricTestRunner.class)
public class AcSelectMemberDialogTest {

    @Test
    public void pickedMemberIsShownOnTheWidget() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"王五", "赵六"}) {
            DailyLuckData.Member m = new DailyLuckData.Member();
            m.id = name;
            m.name = name;
            // Calendar months are zero-based, so 4 is May.
            m.birthday = new GregorianCalendar(1990, 4, 17, 8, 0).getTime();
            DailyLuckData.addOrUpdateMember(app, m);
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(DailyLuckWidget.class, R.layout.dailyluck_widget);
        widgets.getViewFor(id).findViewById(R.id.ll_select_member).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(AcSelectMemberDialog.class, picker).setup();

        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int zhao = 0;
        while (!"赵六".equals(items.getAdapter().getItem(zhao))) zhao++;
        items.performItemClick(null, zhao, zhao);
        // Runs the work posted by the item click before the widget's view is read again.
        ShadowLooper.idleMainLooper();
        assertEquals("赵六", ((TextView) widgets.getViewFor(id).findViewById(R.id.tv_username)).getText().toString());
    }
}
