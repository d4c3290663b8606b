/*
 * Robolectric tests for the small calendar widget. The first test places a widget through the
 * shadow AppWidgetManager and reads its rendered view. It checks that the view's day and
 * lunar-year text agree with today as worked out separately through LunarSolarConverter. The
 * second test starts the configure activity with the placed widget's id and checks the preview's
 * day text and that the preview lies inside a 720×1280 window. It then presses OK and checks the
 * result that is handed back.
 */
package predictor.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import predictor.calendar.LunarSolarConverter;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetCalendarSmallTest {

    @Test
    public void placedWidgetShowsTodayAndItsLunarYear() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // createWidgets returns the ids of the widgets it binds; one widget is placed here, and
        // its id is then used to fetch the view the widget rendered.
        int id = shadowOf(manager).createWidgets(WidgetCalendarSmall.class, R.layout.widget_calendar_small, 1)[0];
        View view = shadowOf(manager).getViewFor(id);

        Calendar today = Calendar.getInstance();
        LunarSolarConverter.XSolarInfo solar = new LunarSolarConverter.XSolarInfo();
        solar.solarYear = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to make January 1 for the converter.
        solar.solarMonth = today.get(Calendar.MONTH) + 1;
        solar.solarDay = today.get(Calendar.DAY_OF_MONTH);
        // Only the first two characters of the sexagenary year name are kept, so the widget's
        // lunar text is checked only for how it begins.
        String ganZhi = LunarSolarConverter.lunarYearToGanZhi(LunarSolarConverter.SolarToLunar(solar).lunarYear).substring(0, 2);
        // The day must be the bare number with no padding: on the 5th the text is "5", not "05".
        assertEquals(String.valueOf(solar.solarDay), ((TextView) view.findViewById(R.id.tv_day)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.tv_lunar)).getText().toString().startsWith(ganZhi));
    }

    /** Placing the widget opens its settings as the launcher does: the preview shows today, and 确定 keeps the widget. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void settingsScreenPreviewsTodayAndOkKeepsTheWidget() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidgets(WidgetCalendarSmall.class, R.layout.widget_calendar_small, 1)[0];
        // The intent carries the widget id under EXTRA_APPWIDGET_ID, the way a launcher's
        // configure request does.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(RuntimeEnvironment.getApplication(), AcWidgetCalendarSmall.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before they are read.
        AcWidgetCalendarSmall settings = Robolectric.buildActivity(AcWidgetCalendarSmall.class, configure).setup().get();

        TextView day = settings.findViewById(R.id.tv_day);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), day.getText().toString());
        View preview = settings.findViewById(R.id.ll_click);
        int[] at = new int[2];
        preview.getLocationInWindow(at);
        // At xhdpi (2×) a 360×640dp screen is 720×1280 px, so the preview must have a size, start
        // at or right of the left edge, and end within the right and bottom edges.
        assertTrue(preview.getWidth() > 0 && preview.getHeight() > 0 && at[0] >= 0 && at[0] + preview.getWidth() <= 720 && at[1] + preview.getHeight() <= 1280);

        settings.findViewById(R.id.btn_ok).performClick();
        // The platform keeps a newly placed widget only when its configure activity answers
        // RESULT_OK with that same widget id.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(id, shadowOf(settings).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}
