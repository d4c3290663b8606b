/*
 * Checks the air-quality screen, which receives a WeatherModel as the "weatherModel" extra. In the
 * first test the model is fetched through WeatherDataUtils.weatherModel for CN101020100, with
 * WeatherServerStandIn running for the class. In the second the model is parsed by Gson from
 * inline JSON. The screen must show the city, the AQI and its level name, and the PM10 tile must
 * carry its own pollutant name.
 */
package predictor.calendar.ui.weather.newWeather;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AcAirQualityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        WeatherServerStandIn.stop();
    }

    /** As the weather page does: the city's weather is fetched, then handed to the air screen. */
    @Test
    public void showsTheCitysAirFromItsWeather() throws Exception {
        final WeatherModel[] model = new WeatherModel[1];
        final CountDownLatch answered = new CountDownLatch(1);
        // The callback may arrive on another thread, so it stores the model in a one-slot array
        // and counts down a latch.
        WeatherDataUtils.weatherModel(null, "CN101020100", new WeatherDataUtils.IweatherModel() {
            @Override
            public void getWeatherModel(WeatherModel weatherModel) {
                model[0] = weatherModel;
                answered.countDown();
            }
        });
        // Waits at most ten seconds for the callback before the screen is built.
        answered.await(10, TimeUnit.SECONDS);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcAirQuality.class);
        intent.putExtra("weatherModel", model[0]);
        AcAirQuality activity = Robolectric.buildActivity(AcAirQuality.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The expected level name comes from getAqiModel for the same AQI number, so the check
        // follows whatever bands that method defines.
        int aqi = Integer.parseInt(model[0].aqi.city.aqi);
        assertEquals("上海", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("" + aqi, ((TextView) activity.findViewById(R.id.tv_aqi)).getText().toString());
        assertEquals(WeatherDataUtils.getAqiModel(aqi).AQIName, ((TextView) activity.findViewById(R.id.tv_level)).getText().toString());
        // The first ad container must stay empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_container_1)).getChildCount());
    }

    /** Each tile names its own pollutant: PM10 is 可吸入颗粒物, PM2.5 细颗粒物. */
    @Test
    public void thePm10TileNamesItsOwnParticles() {
        // Minimal JSON with only the fields the screen reads: city 上海, AQI 60, PM2.5 40 and PM10
        // 70.
        WeatherModel model = new Gson().fromJson("{\"basic\":{\"city\":\"上海\"},\"aqi\":{\"city\":{\"aqi\":\"60\",\"pm25\":\"40\",\"pm10\":\"70\"}}}", WeatherModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcAirQuality.class).putExtra("weatherModel", model);
        AcAirQuality activity = Robolectric.buildActivity(AcAirQuality.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Adapter position 1 of the tile list is expected to be the PM10 tile.
        View pm10 = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(1);
        assertEquals("PM10", ((TextView) pm10.findViewById(R.id.tv_jian)).getText().toString());
        assertEquals("可吸入颗粒物", ((TextView) pm10.findViewById(R.id.tv_name)).getText().toString());
    }
}
