/*
 * Exercises WeatherCityActivity, whose saved cities come from the SPUtils keys WEATHER_CITY_ID and
 * isMyCityID. A city returned by the picker must still be listed when a new instance is built. The
 * title buttons must fit a 720 by 1280 window, and the edit button must change its picture and
 * reveal delete buttons. cities waits for the list to reach a given row count, then lays it out so
 * rows can be read by index.
 */
package predictor.calendar.ui.weather.newWeather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.MyCity;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WeatherCityActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        WeatherServerStandIn.stop();
    }

    @Before
    public void openClicks() {
        ClickGate.open();
    }

    private RecyclerView cities(Activity ac, int count) throws InterruptedException {
        RecyclerView rv = ac.findViewById(R.id.rv_city);
        // Polls up to 200 times at 50 ms, about ten seconds, idling the main looper each round,
        // then asserts the count, so a list that never fills fails here.
        for (int i = 0; i < 200 && rv.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        // The explicit layout gives the RecyclerView child views; getChildAt returns null before
        // that.
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void anAddedCityStaysAfterARestart() throws Exception {
        SPUtils.getInstance().put("WEATHER_CITY_ID", "'CN101020100'");
        SPUtils.getInstance().put("isMyCityID", "CN101020100");
        WeatherCityActivity ac = Robolectric.buildActivity(WeatherCityActivity.class).setup().get();
        cities(ac, 1);

        // The add button starts the picker; a MyCity holding only a weather id is then returned
        // under "city" with RESULT_OK.
        ac.findViewById(R.id.img_add).performClick();
        Intent picker = shadowOf(ac).getNextStartedActivity();
        MyCity beijing = new MyCity();
        beijing.weatherId = "CN101010100";
        shadowOf(ac).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("city", beijing));
        cities(ac, 2);

        // A second instance must list both cities from storage in order, 上海 then 北京, with names
        // shown even though the returned MyCity held only its id.
        WeatherCityActivity again = Robolectric.buildActivity(WeatherCityActivity.class).setup().get();
        RecyclerView rv = cities(again, 2);
        assertEquals("上海", ((TextView) rv.getChildAt(0).findViewById(R.id.city_name)).getText().toString());
        assertEquals("北京", ((TextView) rv.getChildAt(1).findViewById(R.id.city_name)).getText().toString());
    }

    /** The picture a user sees on a title-bar button, through its selector. */
    private static Drawable.ConstantState shown(Activity ac, int id) {
        // getCurrent() gives the drawable the selector shows for the view's present state;
        // comparing constant states tells whether the picture changed.
        return ((ImageView) ac.findViewById(id)).getDrawable().getCurrent().getConstantState();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void titleButtonsLieInTheWindowAndEditShowsItsState() throws Exception {
        SPUtils.getInstance().put("WEATHER_CITY_ID", "'CN101020100'");
        SPUtils.getInstance().put("isMyCityID", "CN101020100");
        WeatherCityActivity ac = Robolectric.buildActivity(WeatherCityActivity.class).setup().visible().get();
        cities(ac, 1);
        for (int id : new int[] {R.id.toolbar_left, R.id.img_add, R.id.btn_right_et}) {
            View b = ac.findViewById(id);
            int[] at = new int[2];
            b.getLocationInWindow(at);
            // 360 by 640 dp at xhdpi is 720 by 1280 px, so each button must end inside those
            // bounds.
            assertTrue(b.getWidth() > 0 && at[0] + b.getWidth() <= 720 && at[1] + b.getHeight() <= 1280);
        }
        Drawable.ConstantState edit = shown(ac, R.id.btn_right_et);
        ac.findViewById(R.id.btn_right_et).performClick();
        // After the click the edit button is selected, and its selector must show a different
        // drawable.
        assertTrue(ac.findViewById(R.id.btn_right_et).isSelected());
        assertNotSame("in edit mode the button shows 完成", edit, shown(ac, R.id.btn_right_et));
        RecyclerView rv = ac.findViewById(R.id.rv_city);
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1280);
        // In edit mode the first row's delete button is visible.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.btn_delete).getVisibility());
    }
}
