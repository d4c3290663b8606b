/*
 * Checks WeatherAirView1 under Robolectric. Each test builds a WeatherData by passing a small
 * HeWeather5 JSON string through WeatherDataUtil.parseWeatherGson. It then calls setData with a
 * city that carries a fixed weatherId and reads the text or colour of child views found by id.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;

@RunWith(RobolectricTestRunner.class)
public class WeatherAirView1Test {

    /**
     * The aqi argument is pasted in front of the status member, so it must be a complete JSON
     * member ending in a comma, as both tests pass it.
     */
    private static WeatherData weather(Context c, String aqi) {
        return WeatherDataUtil.parseWeatherGson(c, "{\"HeWeather5\":[{" + aqi + "\"status\":\"ok\"}]}");
    }

    private static MyCity beijing() {
        MyCity city = new MyCity();
        city.weatherId = "CN101010100";
        return city;
    }

    private static String text(WeatherAirView1 view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Yesterday's kept answer came without an air block: today's reading shows, yesterday's line stays empty. */
    @Test
    public void yesterdayWithoutAirQualityLeavesItsLineEmpty() {
        Context c = RuntimeEnvironment.getApplication();
        // The key is yesterday_ followed by the weatherId that beijing() sets, so the stored
        // answer matches that city. commit writes it synchronously before the view is created.
        c.getSharedPreferences("weather_city", Context.MODE_PRIVATE).edit()
                .putString("yesterday_CN101010100", "{\"HeWeather5\":[{\"status\":\"ok\"}]}").commit();
        WeatherAirView1 view = new WeatherAirView1(c);
        view.setData(weather(c, "\"aqi\":{\"city\":{\"aqi\":80,\"qlty\":\"良\",\"pm25\":50}},"), beijing());
        assertEquals("80", text(view, R.id.aqi_num));
        assertEquals("", text(view, R.id.yesterday_aqi));
    }

    /** An index above 500 shows in the colour of the worst band. */
    @Test
    public void indexAbove500ShowsTheWorstColour() {
        Context c = RuntimeEnvironment.getApplication();
        WeatherAirView1 view = new WeatherAirView1(c);
        view.setData(weather(c, "\"aqi\":{\"city\":{\"aqi\":620,\"qlty\":\"严重污染\"}},"), beijing());
        assertEquals(Color.parseColor("#EC6941"), ((TextView) view.findViewById(R.id.aqi_num)).getCurrentTextColor());
    }
}
