package predictor.calendar.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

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
        assertNull(WeatherDataUtil.getDefultArea(context));
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity(BEIJING));
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity(SHANGHAI));
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity(BEIJING));
        assertEquals(Arrays.asList("CN101010100", "CN101020100"), WeatherDataUtil.getWeatherId(context));
        assertEquals("北京市", WeatherDataUtil.getDefultArea(context).name);
        assertEquals(SHANGHAI, WeatherDataUtil.getNowAreas(context).get(1).toString());
    }

    @Test
    public void answerOfAnEarlierDayBecomesYesterday() {
        Context context = RuntimeEnvironment.getApplication();
        MyCity city = WeatherDataUtil.paseAreaCity(BEIJING);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        WeatherDataUtil.getWeatherJson(context, yesterday, city.weatherId);
        assertNull(WeatherDataUtil.getYesWeatherData(context, city));

        WeatherData today = WeatherDataUtil.getWeatherByCityOnNet(context, city);
        assertEquals("北京", today.basic.city);
        assertEquals(WeatherDataUtil.sdf.format(Calendar.getInstance().getTime()), WeatherDataUtil.newWeatherTimeDate(context, city.weatherId));
        assertEquals("北京", WeatherDataUtil.getYesWeatherData(context, city).basic.city);
    }
}
