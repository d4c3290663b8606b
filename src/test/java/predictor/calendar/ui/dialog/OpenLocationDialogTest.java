/*
 * Adds a city through the location dialog while its weather request is held back, then closes the
 * dialog or stops its host before the answer arrives. Setup swaps the static client in OkHttpUtils
 * for one whose interceptor waits on answer and then returns a fixed 上海 weather body. It also
 * clears the saved WEATHER_CITY_TODAY setting, shows the dialog, taps the add view and returns a
 * MyCity result to the host. weatherArrives releases the wait, lets the call finish and runs the
 * main looper; teardown releases it too and restores both the client and the saved setting.
 */
package predictor.calendar.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.MyCity;

/** The user adds a city from the location dialog, and its weather is still on the way. */
@RunWith(RobolectricTestRunner.class)
public class OpenLocationDialogTest {
    private final CompletableFuture<Void> answer = new CompletableFuture<>();
    /**
     * Every request blocks until answer completes and then gets a 200 reply with a minimal
     * HeWeather5 body for city id CN101020100, so no request leaves the process.
     */
    private final OkHttpClient weather = new OkHttpClient.Builder().addInterceptor(chain -> {
        answer.join();
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("{\"HeWeather5\":[{\"status\":\"ok\",\"basic\":{\"city\":\"上海\",\"id\":\"CN101020100\"}}]}",
                        MediaType.get("application/json"))).build();
    }).build();
    private Field client;
    private Object realClient;
    private String savedWeather;
    private ActivityController<FragmentActivity> host;
    private OpenLocationDialog dialog;

    @Before
    public void pickACity() throws Exception {
        client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        realClient = client.get(null);
        client.set(null, weather);
        savedWeather = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
        // Emptying the setting first means the contains checks in the tests can pass only if the
        // weather answer wrote it.
        SPUtils.getInstance().put("WEATHER_CITY_TODAY", "");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        dialog = OpenLocationDialog.getInstance();
        dialog.show(host.get().getSupportFragmentManager(), "location");
        ShadowLooper.idleMainLooper();
        dialog.requireView().findViewById(R.id.tv_add).performClick();
        // The add tap starts an activity for result; replying to that same intent with RESULT_OK
        // and a city extra delivers the result as if a city had been picked.
        ShadowActivity.IntentForResult add = shadowOf(host.get()).getNextStartedActivityForResult();
        MyCity city = new MyCity();
        city.weatherId = "CN101020100";
        shadowOf(host.get()).receiveResult(add.intent, Activity.RESULT_OK, new Intent().putExtra("city", city));
    }

    @After
    public void restore() throws Exception {
        answer.complete(null);
        client.set(null, realClient);
        // the settings outlive this test; the later ones read the weather saved before it
        SPUtils.getInstance().put("WEATHER_CITY_TODAY", savedWeather);
    }

    private void weatherArrives() throws Exception {
        answer.complete(null);
        // Waits at most 200 × 20 ms = 4 s for the held call to finish, then runs work posted to
        // the main looper.
        for (int i = 0; i < 200 && weather.dispatcher().runningCallsCount() > 0; i++) Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }

    /** The user taps the background to close the dialog first: the city's weather is still kept. */
    @Test
    public void closedDialogStillKeepsTheWeather() throws Exception {
        dialog.requireView().findViewById(R.id.rl_root).performClick();
        ShadowLooper.idleMainLooper();
        weatherArrives();
        assertTrue(SPUtils.getInstance().getString("WEATHER_CITY_TODAY").contains("上海"));
    }

    /** The user leaves the app first: the weather is kept and the dialog closes without a crash. */
    @Test
    public void weatherWhileAwayClosesTheDialog() throws Exception {
        // Stopping the host first means the answer lands while the dialog's activity is in the
        // background.
        host.pause().stop();
        weatherArrives();
        host.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(SPUtils.getInstance().getString("WEATHER_CITY_TODAY").contains("上海"));
        assertFalse(dialog.isAdded());
    }
}
