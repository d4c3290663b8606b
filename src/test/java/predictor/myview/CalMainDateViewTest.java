/*
 * Robolectric test of the holiday badge in the main date view. A holiday saved with only a lunar
 * date must not mark a solar day that falls on some other date. The area settings and the holiday
 * list are saved through the activity before the view is built and given its date.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Collections;

import predictor.calendar.R;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;

@RunWith(RobolectricTestRunner.class)
public class CalMainDateViewTest {

    /** A holiday given by its lunar date only (春节, 正月初一) marks no badge on an ordinary day. */
    @Test
    public void lunarOnlyHolidayLeavesOtherDaysUnmarked() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Area detection is switched off and the area code is set by hand, so the test does not
        // follow the region of the machine it runs on.
        ShareConfig.setAutoArea(activity, false);
        ShareConfig.setAreaCode(activity, "CN");
        HolidayInfo springFestival = new HolidayInfo();
        // The case under test is a holiday whose solar field is empty and whose lunar date is
        // 01-01.
        springFestival.solar = "";
        springFestival.lunal = "01-01";
        springFestival.area = ShareHoliday.Land;
        springFestival.isHoliday = true;
        springFestival.name = "春节";
        ShareHoliday.saveHoliday(activity, Collections.singletonList(springFestival));

        // The view is built at 720×1000 px, the size it has on the main screen.
        CalMainDateView view = new CalMainDateView(activity, 720, 1000);
        // 2024-03-15 is not 正月初一 in that year, so no saved holiday falls on it.
        view.setData(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-15"), null, false);

        // The badge must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, view.findViewById(R.id.imgWorkday).getVisibility());
    }
}
