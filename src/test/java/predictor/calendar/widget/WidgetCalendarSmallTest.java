package predictor.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import predictor.calendar.LunarSolarConverter;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetCalendarSmallTest {

    @Test
    public void placedWidgetShowsTodayAndItsLunarYear() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidgets(WidgetCalendarSmall.class, R.layout.widget_calendar_small, 1)[0];
        View view = shadowOf(manager).getViewFor(id);

        Calendar today = Calendar.getInstance();
        LunarSolarConverter.XSolarInfo solar = new LunarSolarConverter.XSolarInfo();
        solar.solarYear = today.get(Calendar.YEAR);
        solar.solarMonth = today.get(Calendar.MONTH) + 1;
        solar.solarDay = today.get(Calendar.DAY_OF_MONTH);
        String ganZhi = LunarSolarConverter.lunarYearToGanZhi(LunarSolarConverter.SolarToLunar(solar).lunarYear).substring(0, 2);
        assertEquals(String.valueOf(solar.solarDay), ((TextView) view.findViewById(R.id.tv_day)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.tv_lunar)).getText().toString().startsWith(ganZhi));
    }
}
