/*
 * Checks the weather screen against the weather model fetched for the same city. Each display test
 * first fetches the model through WeatherDataUtils and waits for the callback. It then saves the
 * city id and builds NewWeatherMainActivity. It polls the main looper until the screen shows that
 * data, then compares texts and layout positions. Two of the tests also scroll the enclosing
 * NestedScrollView before checking that views can be reached. WeatherServerStandIn is started once
 * for the class and stopped after all tests.
 */
package predictor.calendar.ui.weather.newWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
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
import org.robolectric.RuntimeEnvironment;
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

    /**
     * Runs once before any test in the class, so every weather fetch below happens while
     * WeatherServerStandIn is started.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        WeatherServerStandIn.start();
    }

    /**
     * Runs once after every test has finished, pairing with the start above.
     */
    @AfterClass
    public static void stopServer() {
        WeatherServerStandIn.stop();
    }

    /** With a city saved, the weather page shows that city's 24 hours and its sunrise and sunset. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSavedCityShowsItsHoursAndSunrise() throws Exception {
        // A one-element array lets the anonymous callback hand the model back, since the callback
        // can only capture effectively final locals.
        final WeatherModel[] model = new WeatherModel[1];
        // Counted down once by the callback; the test waits on it for at most 10 seconds before
        // going on.
        final CountDownLatch answered = new CountDownLatch(1);
        WeatherDataUtils.weatherModel(null, "CN101020100", new WeatherDataUtils.IweatherModel() {
            @Override
            public void getWeatherModel(WeatherModel weatherModel) {
                model[0] = weatherModel;
                answered.countDown();
            }
        });
        answered.await(10, TimeUnit.SECONDS);

        // The id is saved before the activity is built, so it is already stored when setup() runs
        // the activity's create and resume steps.
        SPUtils.getInstance().put("WEATHER_CITY_ID", "'CN101020100'");
        NewWeatherMainActivity activity = Robolectric.buildActivity(NewWeatherMainActivity.class).setup().get();
        TextView sunrise = activity.findViewById(R.id.tv_sr);
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds in all, idling the main
        // looper each round so posted UI updates run. It stops early once the sunrise text equals
        // the model's first daily entry.
        for (int i = 0; i < 200 && !model[0].daily_forecast.get(0).astro.sr.contentEquals(sunrise.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(model[0].daily_forecast.get(0).astro.sr, sunrise.getText().toString());
        assertEquals(model[0].daily_forecast.get(0).astro.ss, ((TextView) activity.findViewById(R.id.tv_ss)).getText().toString());
        RecyclerView hours = activity.findViewById(R.id.wetther_24);
        // The hour list has one adapter item per hourly_forecast entry in the model.
        assertEquals(model[0].hourly_forecast.size(), hours.getAdapter().getItemCount());

        // scrolled to the 24 hours, the first hour's cell shows its temperature, weather and time whole
        View page = hours;
        while (!(page instanceof NestedScrollView)) page = (View) page.getParent();
        // Both arrays receive window coordinates, index 0 for x and index 1 for y.
        int[] list = new int[2], top = new int[2];
        hours.getLocationInWindow(list);
        page.getLocationInWindow(top);
        // Scrolls by the gap between the list's top and the scroll view's top. For example, a list
        // at y=900 inside a page starting at y=200 gives scrollBy(0, 700), which brings the list
        // to the page's top edge.
        page.scrollBy(0, list[1] - top[1]);
        // Idling lets the scroll's layout pass run before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        View hour = hours.getChildAt(0);
        TextView weather = hour.findViewById(R.id.tv_weather);
        assertEquals(model[0].hourly_forecast.get(0).cond.txt, weather.getText().toString());
        // The first hour cell's temperature, weather and time views are passed to
        // UserCanReach.assertReachable after the scroll.
        UserCanReach.assertReachable(hour.findViewById(R.id.tv_temp), weather, hour.findViewById(R.id.tv_time));
    }

    /** The page opens on the current temperature, and the 生活指数 sit side by side, each label over its value. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTemperatureShowsFirstAndTheLifeTipsStandInRows() throws Exception {
        final WeatherModel[] model = new WeatherModel[1];
        final CountDownLatch answered = new CountDownLatch(1);
        WeatherDataUtils.weatherModel(null, "CN101010100", new WeatherDataUtils.IweatherModel() {
            @Override
            public void getWeatherModel(WeatherModel weatherModel) {
                model[0] = weatherModel;
                answered.countDown();
            }
        });
        answered.await(10, TimeUnit.SECONDS);

        SPUtils.getInstance().put("WEATHER_CITY_ID", "'CN101010100'");
        NewWeatherMainActivity activity = Robolectric.buildActivity(NewWeatherMainActivity.class).setup().get();
        TextView now = activity.findViewById(R.id.tv_weather_num_top);
        // The loop runs while the text is still "--", the text the view shows before data arrives.
        // It is bounded to 200 rounds of 50 ms.
        for (int i = 0; i < 200 && "--".contentEquals(now.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The temperature is shown as the model's tmp value followed by a degree sign.
        assertEquals(model[0].now.tmp + "°", now.getText().toString());
        int[] at = new int[2];
        now.getLocationInWindow(at);
        // 640dp at xhdpi (2 px per dp) gives a decor view 1280 px tall. This anchors the on-screen
        // bound checked next.
        assertEquals(1280, activity.getWindow().getDecorView().getHeight());
        // The temperature view must have a height and end no lower than 1280 px, so it sits within
        // the first screen without scrolling.
        assertTrue("the temperature ends at " + (at[1] + now.getHeight()), now.getHeight() > 0 && at[1] + now.getHeight() <= 1280);

        TextView uv = activity.findViewById(R.id.tvSugDes1);
        assertEquals(model[0].suggestion.uv.brf, uv.getText().toString());
        View first = activity.findViewById(R.id.llSug1), second = activity.findViewById(R.id.llSug2);
        // Equal tops mean the two tip cells share a row.
        assertEquals(first.getTop(), second.getTop());
        // The second cell starting at or past the first cell's right edge means they sit side by
        // side without overlap.
        assertTrue("感冒 starts at " + second.getLeft() + ", inside 紫外线 ending at " + first.getRight(), second.getLeft() >= first.getRight());
        UserCanReach.assertReachable(now);

        // scrolled to the 生活指数, both cells show their label over their value
        View page = first;
        while (!(page instanceof NestedScrollView)) page = (View) page.getParent();
        first.getLocationInWindow(at);
        int[] top = new int[2];
        page.getLocationInWindow(top);
        // Scrolls so that the first tip cell's top meets the scroll view's top, using the same
        // window-coordinate difference as the hours test.
        page.scrollBy(0, at[1] - top[1]);
        shadowOf(Looper.getMainLooper()).idle();
        UserCanReach.assertReachable(activity.findViewById(R.id.tvSugges1), uv, activity.findViewById(R.id.tvSugges2), activity.findViewById(R.id.tvSugDes2));
    }

    /** Offline with nothing kept for the city, taps on 紫外线 and on the air tile do nothing. */
    @Test
    public void offlineTapsOnTheEmptyPageDoNothing() {
        // With no active network info, the connectivity manager reports the device as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The saved city id is one for which this test has fetched nothing.
        SPUtils.getInstance().put("WEATHER_CITY_ID", "'CN000000000'");
        NewWeatherMainActivity activity = Robolectric.buildActivity(NewWeatherMainActivity.class).setup().get();
        // Idling lets any work posted during setup run before the taps.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.llSug1).performClick();
        activity.findViewById(R.id.rl_air).performClick();
        // No pending started intent means neither tap opened another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
