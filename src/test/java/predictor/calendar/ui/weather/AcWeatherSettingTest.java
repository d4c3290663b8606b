package predictor.calendar.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import predictor.calendar.OneDatabase;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcWeatherSettingTest {

    @Before
    public void installDatabase() throws Exception {
        OneDatabase.install(RuntimeEnvironment.getApplication());
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The cities shown by the setting screen's list. */
    private static String cities(Activity setting) {
        ListView list = setting.findViewById(R.id.list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(WeatherDataUtil.paseAreaCity((String) list.getAdapter().getItem(i)).name).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void searchedCityIsAddedAndKeptAfterARestart() throws Exception {
        ActivityController<AcWeatherSetting> controller = Robolectric.buildActivity(AcWeatherSetting.class).setup();
        AcWeatherSetting setting = controller.get();
        setting.findViewById(R.id.rlAddCity).performClick();
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;

        final AcAddCity addCity = Robolectric.buildActivity(AcAddCity.class, pick).setup().get();
        final ListView results = addCity.findViewById(R.id.lvResult);
        ((EditText) addCity.findViewById(R.id.edSearch)).setText("苏州");
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0);
        View row = results.getAdapter().getView(0, null, results);
        assertEquals("苏州市 - 江苏省", ((TextView) row.findViewById(R.id.tvCity)).getText().toString());
        results.performItemClick(row, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(addCity).getResultCode());

        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, shadowOf(addCity).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("苏州市", cities(setting));

        controller.pause().stop().destroy();
        Activity again = Robolectric.buildActivity(AcWeatherSetting.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("苏州市", cities(again));
    }

    @Test
    public void emptySearchShowsThePresetCities() throws Exception {
        final AcAddCity addCity = Robolectric.buildActivity(AcAddCity.class).setup().get();
        EditText search = addCity.findViewById(R.id.edSearch);
        search.setText("北");
        search.setText("");
        final View presets = addCity.findViewById(R.id.llHotCity);
        waitFor(() -> presets.getVisibility() == View.VISIBLE
                && ((android.widget.GridView) addCity.findViewById(R.id.gvCitys)).getAdapter() != null);
        assertTrue(presets.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, addCity.findViewById(R.id.llResult).getVisibility());
        assertEquals("北京市", ((MyCity) ((android.widget.GridView) addCity.findViewById(R.id.gvCitys)).getAdapter().getItem(0)).name);
    }

    @Test
    public void cityRemovedInSortModeIsGone() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity("11@北京市@0@@0@@0@@CN101010100@1@0@0@0"));
        WeatherDataUtil.setArea(context, WeatherDataUtil.paseAreaCity("31@上海市@0@@0@@0@@CN101020100@1@0@0@0"));
        AcWeatherSetting setting = Robolectric.buildActivity(AcWeatherSetting.class).setup().get();
        assertEquals("北京市 上海市", cities(setting));

        ListView list = setting.findViewById(R.id.list);
        list.getAdapter().getView(0, null, list).findViewById(R.id.rlItem).performLongClick();
        ShadowLooper.idleMainLooper();
        list = setting.findViewById(R.id.list);
        ((com.mobeta.android.dslv.DragSortListView) list).removeItem(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("上海市", cities(setting));
        assertEquals("上海市", WeatherDataUtil.getDefultArea(context).name);
    }
}
