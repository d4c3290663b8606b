/*
 * Checks that WeatherFeelView1 recomputes its tomorrow-humidity line from each new WeatherData.
 * The helper turns day offsets into dated daily forecasts, and the test calls setData twice on the
 * same view.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;

@RunWith(RobolectricTestRunner.class)
public class WeatherFeelView1Test {

    /** Humidity 50 now, with daily forecasts of the given days from today (humidity 70 each). */
    private static WeatherData weather(Context c, int... daysFromToday) {
        StringBuilder days = new StringBuilder();
        for (int d : daysFromToday) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, d);
            // Each date is formatted with FlipViewData.sdf. A comma goes only before the second
            // and later entries, which keeps the array valid JSON.
            days.append(days.length() == 0 ? "" : ",").append("{\"date\":\"").append(FlipViewData.sdf.format(day.getTime())).append("\",\"hum\":70}");
        }
        return WeatherDataUtil.parseWeatherGson(c, "{\"HeWeather5\":[{\"now\":{\"hum\":50},\"daily_forecast\":[" + days + "],\"status\":\"ok\"}]}");
    }

    /** Data with tomorrow's forecast, then data that has none for tomorrow: the tomorrow line is cleared. */
    @Test
    public void newDataWithoutTomorrowClearsTheTomorrowLine() {
        Context c = RuntimeEnvironment.getApplication();
        WeatherFeelView1 view = new WeatherFeelView1(c);
        view.setData(weather(c, 0, 1), null);
        // The forecast humidity of 70 minus the current humidity of 50 gives the 20 in the
        // expected text. The city argument is null throughout.
        assertEquals("明天湿度比今天高20%", ((TextView) view.findViewById(R.id.tv_yest_hum)).getText().toString());
        view.setData(weather(c, 0), null);
        assertEquals("", ((TextView) view.findViewById(R.id.tv_yest_hum)).getText().toString());
    }
}
