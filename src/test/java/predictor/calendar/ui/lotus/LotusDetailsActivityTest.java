/*
 * Checks that LotusDetailsActivity plants the seed currently shown in its pager. Before each test,
 * reflection swaps OkHttpUtils's static mOkHttpClient for a client whose interceptor records each
 * request as its URL and body. The interceptor answers every request itself with result code 1,
 * and the original client is restored afterwards. The test stores a signed-in user and opens the
 * screen on seed 11 of a two-seed list. It moves the pager to the second seed, taps plant and then
 * OK, and polls the recorded requests for the PlantLotusSeed call, which must carry seed id 12.
 */
package predictor.calendar.ui.lotus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.lotus.model.PriceModel;
import predictor.calendar.ui.lotus.model.SeedDetailModel;
import predictor.calendar.ui.lotus.model.SeedModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class LotusDetailsActivityTest {
    /** Each request the screen sends, as "url body"; no request leaves the test. */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private Field client;
    private Object realClient;

    @Before
    public void answerEveryRequestHere() throws Exception {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        // The field is static, so get and set take null as the instance. setAccessible lets the
        // test read and write it whatever its access modifier.
        client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        // The original client is kept so that restore can put it back. Otherwise the recording
        // client would stay in the static field for later tests in the same JVM.
        realClient = client.get(null);
        client.set(null, new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            // A request without a body, such as a GET, is recorded as its URL followed by a single
            // space.
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            sent.add(chain.request().url() + " " + body.readUtf8());
            // The interceptor never calls chain.proceed, so every request is answered here with
            // HTTP 200 and a JSON body with ResultCode "1" and an empty Message.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"ResultCode\":\"1\",\"Message\":\"\"}", MediaType.get("application/json"))).build();
        }).build());
    }

    @After
    public void restore() throws Exception {
        client.set(null, realClient);
    }

    /**
     * Only id and name are set on each list entry.
     */
    private static SeedModel.LotusSeedModel seed(int id, String name) {
        SeedModel.LotusSeedModel seed = new SeedModel.LotusSeedModel();
        seed.setId(id);
        seed.setName(name);
        return seed;
    }

    /** The user swipes from the tapped seed to the next one and plants: the seed shown is the one planted. */
    @Test
    public void theSeedSwipedToIsTheOnePlanted() throws Exception {
        UserInfo user = new UserInfo(); // seeds are planted only signed in
        user.User = "13800000000";
        user.Password = "abc12345";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        SeedDetailModel tapped = new SeedDetailModel();
        tapped.setId(11);
        PriceModel week = new PriceModel();
        week.setId(1);
        PriceModel month = new PriceModel();
        month.setId(2);
        // The tapped seed's details carry two prices, ids 1 and 2. Its id 11 matches the first
        // list entry, which "position" 0 selects.
        tapped.setPrices(Arrays.asList(week, month));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LotusDetailsActivity.class)
                .putExtra("seedDetailModel", tapped)
                .putExtra("lotusSeedList", new ArrayList<>(Arrays.asList(seed(11, "白莲"), seed(12, "红莲"))))
                .putExtra("position", 0);
        LotusDetailsActivity details = Robolectric.buildActivity(LotusDetailsActivity.class, intent).setup().get();

        ((ViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        details.findViewById(R.id.tv_plant).performClick();
        details.findViewById(R.id.tv_ok).performClick();
        String plant = null;
        // The request may be sent from another thread, so each round idles the main looper, scans
        // the recorded list and sleeps 50 ms, for at most 100 rounds. The CopyOnWriteArrayList can
        // be scanned while the interceptor adds to it.
        for (int i = 0; i < 100 && plant == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String request : sent) if (request.contains("PlantLotusSeed")) plant = request;
            if (plant == null) Thread.sleep(50);
        }
        // The body must name seed 12, the one swiped to, not 11, the one first tapped.
        assertTrue(plant, plant.contains("\"LotusSeedId\":12"));
    }
}
