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

    private static WeatherData weather(Context c, String aqi) {
        return WeatherDataUtil.parseWeatherGson(c, "{\"HeWeather5\":[{" + aqi + "\"status\":\"ok\"}]}");
    }

    private static MyCity beijing() {
        MyCity city = new MyCity();
        city.weatherId = "CN101010100";
        return city;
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
