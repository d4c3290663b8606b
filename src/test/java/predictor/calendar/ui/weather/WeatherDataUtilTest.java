/*
 * Tests how WeatherDataUtil stores saved cities and cached weather answers. It also checks how
 * NewWeatherMainActivity's title follows the shown page after a city is removed in
 * WeatherCityActivity. WeatherServerStandIn is started once before the class and stopped after it,
 * and answers the weather requests made here. The first test shows that setArea keeps first-insert
 * order, skips duplicates and makes the first city the default. The second shows that a day-old
 * answer becomes yesterday's data only after today's weather is fetched from the net.
 */
package predictor.calendar.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.calendar.ui.weather.newWeather.WeatherCityActivity;
import predictor.calendar.ui.weather.newWeather.model.WeatherViewPagerAdapter;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataUtilTest {
    private static final String BEIJING = "11@北京市@0@@0@@0@@CN101010100@1@0@0@0";
    private static final String SHANGHAI = "31@上海市@0@@0@@0@@CN101020100@1@0@0@0";

    @BeforeClass
    public static void startServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        WeatherServerStandIn.stop();
    }

    @Test
    public void savedCitiesKeepTheirOrderOnceEach() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been saved yet, so there is no default area.
        assertNull(WeatherDataUtil.getDefultArea(context));
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity(BEIJING));
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity(SHANGHAI));
        // Adding 北京市 again neither duplicates it nor moves it; the ids keep their first order and
        // 北京市 stays the default.
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity(BEIJING));
        assertEquals(Arrays.asList("CN101010100", "CN101020100"), WeatherDataUtil.getWeatherId(context));
        assertEquals("北京市", WeatherDataUtil.getDefultArea(context).name);
        // The second saved MyCity prints as exactly the string it was parsed from.
        assertEquals(SHANGHAI, WeatherDataUtil.getNowAreas(context).get(1).toString());
    }

    @Test
    public void answerOfAnEarlierDayBecomesYesterday() {
        Context context = RuntimeEnvironment.getApplication();
        MyCity city = WeatherDataUtil.paseAreaCity(BEIJING);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Looking up the answer for yesterday's date on its own still leaves no yesterday data for
        // the city.
        WeatherDataUtil.getWeatherJson(context, yesterday, city.weatherId);
        assertNull(WeatherDataUtil.getYesWeatherData(context, city));

        // After today's answer is fetched from the net, the city's weather date is today,
        // formatted with sdf, and yesterday's data now returns the Beijing answer.
        WeatherData today = WeatherDataUtil.getWeatherByCityOnNet(context, city);
        assertEquals("北京", today.basic.city);
        assertEquals(WeatherDataUtil.sdf.format(Calendar.getInstance().getTime()), WeatherDataUtil.newWeatherTimeDate(context, city.weatherId));
        assertEquals("北京", WeatherDataUtil.getYesWeatherData(context, city).basic.city);
    }

    /** On 广州's page the user removes 杭州 in 城市管理; back on the weather page, the title names the city shown. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void afterARemovedCityTheTitleNamesThePageShown() throws Exception {
        ClickGate.open();
        // WEATHER_CITY_ID holds quoted ids separated by commas, three cities here; isMyCityID is
        // set to the first of them.
        SPUtils.getInstance().put("WEATHER_CITY_ID", "'CN101010100','CN101210101','CN101280101'");
        SPUtils.getInstance().put("isMyCityID", "CN101010100");
        NewWeatherMainActivity weather = Robolectric.buildActivity(NewWeatherMainActivity.class).setup().get();
        ViewPager pager = weather.findViewById(R.id.viewPager_weather);
        // Shows the third city, index 2, with no animation, before city management is opened.
        pager.setCurrentItem(2, false);

        weather.findViewById(R.id.btn_to_city).performClick();
        Intent toList = shadowOf(weather).getNextStartedActivity();
        WeatherCityActivity list = Robolectric.buildActivity(WeatherCityActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_city);
        // Waits up to about ten seconds for all three rows to load.
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() != 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The right title button turns on edit mode, which exposes each row's delete icon; row 1
        // is the middle city.
        list.findViewById(R.id.btn_right_et).performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(1).findViewById(R.id.img_delete).performClick();
        list.finish();
        // finish() followed by receiveResult hands the list's result back to the weather page, as
        // happens when the user returns.
        shadowOf(weather).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = weather.findViewById(R.id.text_name);
        // The shown page's fragment carries its city id as the "cityId" argument; after the middle
        // city is removed, the shown page is expected to be CN101010100, and the title must name
        // that same city.
        String shown = ((WeatherViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getArguments().getString("cityId");
        assertEquals("CN101010100", shown);
        assertEquals("北京", title.getText().toString());
        int[] at = new int[2];
        title.getLocationInWindow(at);
        View window = weather.getWindow().getDecorView();
        // The title must have a size and end above the bottom of the decor view, so it is actually
        // on screen.
        assertTrue(title.getWidth() > 0 && title.getHeight() > 0 && at[1] + title.getHeight() <= window.getHeight());
    }
}
