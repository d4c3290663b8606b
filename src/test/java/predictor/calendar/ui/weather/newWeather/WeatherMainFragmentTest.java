package predictor.calendar.ui.weather.newWeather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import predictor.calendar.R;
import predictor.calendar.ui.UserCanReach;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WeatherMainFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        WeatherServerStandIn.stop();
    }

    /** With a city saved, the weather page shows that city's 24 hours and its sunrise and sunset. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSavedCityShowsItsHoursAndSunrise() throws Exception {
        final WeatherModel[] model = new WeatherModel[1];
        final CountDownLatch answered = new CountDownLatch(1);
        WeatherDataUtils.weatherModel(null, "CN101020100", new WeatherDataUtils.IweatherModel() {
            @Override
            public void getWeatherModel(WeatherModel weatherModel) {
                model[0] = weatherModel;
                answered.countDown();
            }
        });
        answered.await(10, TimeUnit.SECONDS);

        SPUtils.getInstance().put("WEATHER_CITY_ID", "'CN101020100'");
        NewWeatherMainActivity activity = Robolectric.buildActivity(NewWeatherMainActivity.class).setup().get();
        TextView sunrise = activity.findViewById(R.id.tv_sr);
        for (int i = 0; i < 200 && !model[0].daily_forecast.get(0).astro.sr.contentEquals(sunrise.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(model[0].daily_forecast.get(0).astro.sr, sunrise.getText().toString());
        assertEquals(model[0].daily_forecast.get(0).astro.ss, ((TextView) activity.findViewById(R.id.tv_ss)).getText().toString());
        RecyclerView hours = activity.findViewById(R.id.wetther_24);
        assertEquals(model[0].hourly_forecast.size(), hours.getAdapter().getItemCount());

        // scrolled to the 24 hours, the first hour's cell shows its temperature, weather and time whole
        View page = hours;
        while (!(page instanceof NestedScrollView)) page = (View) page.getParent();
        int[] list = new int[2], top = new int[2];
        hours.getLocationInWindow(list);
        page.getLocationInWindow(top);
        page.scrollBy(0, list[1] - top[1]);
        shadowOf(Looper.getMainLooper()).idle();
        View hour = hours.getChildAt(0);
        TextView weather = hour.findViewById(R.id.tv_weather);
        assertEquals(model[0].hourly_forecast.get(0).cond.txt, weather.getText().toString());
        UserCanReach.assertReachable(hour.findViewById(R.id.tv_temp), weather, hour.findViewById(R.id.tv_time));
    }
}
