/*
 * Draws WeatherHourView2 onto a bitmap-backed canvas after two setData calls for different cities.
 * It then counts the texts that Robolectric's ShadowCanvas recorded, to check that hourly entries
 * from the first forecast do not carry over into the second chart.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;

@RunWith(RobolectricTestRunner.class)
public class WeatherHourView2Test {

    /** count hourly forecasts from the given day and hour on, each with the given wind force. */
    private static WeatherData weather(Context c, String day, int hour, int count, String wind) {
        StringBuilder hours = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // The hour wraps with % 24 but the day string stays the same. So 25 entries starting
            // at hour 0 run to 24, which prints as a second 00:00 on the same date.
            hours.append(i == 0 ? "" : ",").append(String.format("{\"date\":\"%s %02d:00\",\"tmp\":20,\"wind\":{\"sc\":\"%s\"}}", day, (hour + i) % 24, wind));
        }
        return WeatherDataUtil.parseWeatherGson(c, "{\"HeWeather5\":[{\"daily_forecast\":[{\"date\":\"" + day
                + "\",\"tmp\":{\"max\":30,\"min\":10}}],\"hourly_forecast\":[" + hours + "],\"status\":\"ok\"}]}");
    }

    /** The chart is shown for one city from midnight, then for another from noon: the hours before noon show no wind. */
    @Test
    public void secondForecastLeavesNoEarlierHours() {
        Context c = RuntimeEnvironment.getApplication();
        WeatherHourView2 view = new WeatherHourView2(c);
        // Measure and layout give the view an exact 720-pixel width before any data is set, and
        // the view chooses its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        MyCity first = new MyCity();
        first.weatherId = "CN101010100";
        MyCity second = new MyCity();
        second.weatherId = "CN101020100";
        view.setData(weather(c, "2026-05-01", 0, 25, "3级"), first);
        // The second forecast runs 13 hours from hour 12 through the wrap to 00:00 and uses a
        // different wind force. So any 3级 drawn afterwards could only come from the first
        // forecast.
        view.setData(weather(c, "2026-05-02", 12, 13, "5级"), second);

        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        int stale = 0, dashes = 0;
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            String text = drawn.getDrawnTextEvent(i).text;
            if (text.equals("3级")) stale++;
            // Every text equal to -- anywhere on the canvas is counted, not only the wind labels.
            if (text.equals("--")) dashes++;
        }
        assertEquals(0, stale);
        assertEquals(3, dashes);
    }
}
