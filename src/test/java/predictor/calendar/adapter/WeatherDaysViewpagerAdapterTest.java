/*
 * Feeds WeatherDaysViewpagerAdapter a three-day forecast that Gson parses from lenient JSON. It
 * then reads the maximum temperature in each day slot of the first page. The forecast days are
 * dated relative to today, so the test covers how the page lines its slots up with the current
 * date.
 */
package predictor.calendar.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;

@RunWith(RobolectricTestRunner.class)
public class WeatherDaysViewpagerAdapterTest {

    /**
     * Builds one daily_forecast entry dated offset days from today in WeatherData's own day
     * format. It has the given max and a fixed min of 1. Offsets -1, 0 and 1 give yesterday, today
     * and tomorrow.
     */
    private static String day(int offset, int max) {
        return "{date:'" + WeatherData.sdfDay.format(FlipViewData.addDays(new Date(), offset)) + "',"
                + "cond:{code_d:'100',code_n:'100',txt_d:'晴',txt_n:'晴'},wind:{sc:'微风'},tmp:{max:'" + max + "',min:'1'}}";
    }

    /** A three-day forecast fetched yesterday fills page 0 up to tomorrow; the day after keeps its label only. */
    @Test
    public void shortForecastFillsPageZeroAsFarAsItGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherData data = new Gson().fromJson("{daily_forecast:[" + day(-1, 10) + "," + day(0, 11) + "," + day(1, 12) + "]}",
                WeatherData.class);
        ViewPager pager = new ViewPager(activity);
        // instantiateItem with position 0 returns the first page's view. Slot day0 shows
        // yesterday's 10, day2 shows tomorrow's 12, and day3 lies past the forecast and shows
        // "--".
        View page = (View) new WeatherDaysViewpagerAdapter(activity, data, new MyCity()).instantiateItem(pager, 0);
        assertEquals("10", ((TextView) page.findViewById(R.id.day0).findViewById(R.id.tvMax)).getText().toString());
        assertEquals("12", ((TextView) page.findViewById(R.id.day2).findViewById(R.id.tvMax)).getText().toString());
        assertEquals("--", ((TextView) page.findViewById(R.id.day3).findViewById(R.id.tvMax)).getText().toString());
    }
}
