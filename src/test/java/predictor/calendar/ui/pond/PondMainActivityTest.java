/*
 * Tests the wishing-pond screens with a signed-in user written to local storage. The first test
 * follows the coin path: the pond starts the coin list, a coin row starts the wish form, and the
 * form's layout, coin choice, field hints and empty-wish toast are checked. The second swaps
 * OkHttpUtils' static client through reflection for one whose interceptor answers each request by
 * its type query parameter and fails the blessed-list call. It then waits for the calls to finish
 * and checks that the pond's pager still gets the one wish.
 */
package predictor.calendar.ui.pond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class PondMainActivityTest {

    /**
     * JUnit runs this before each test, so ClickGate is opened before any screen is built.
     */
    @Before
    public void openClicks() {
        butterknife.internal.ClickGate.open();
    }

    /**
     * A coin picked for the pond opens the wish form: its title stays above the coins, a finger picks 银币, the two
     * fields say what they take, and no coin is thrown without a wish.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCoinWithoutAWishIsNotThrown() {
        UserInfo user = new UserInfo(); // throwing a coin is done signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        PondMainActivity pond = Robolectric.buildActivity(PondMainActivity.class).setup().get();
        pond.findViewById(R.id.btn_set_pond).performClick();
        PondSetActivity coins = Robolectric.buildActivity(PondSetActivity.class, shadowOf(pond).getNextStartedActivity()).setup().get();
        RecyclerView list = coins.findViewById(R.id.pond_type_rv);
        // Raw ints are passed as MeasureSpecs: 1080 and 1920 leave the two mode bits clear, so
        // both are unspecified specs with those sizes, and the layout that follows creates the
        // rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The first row's button starts the wish form, whose intent is captured on the next line.
        list.getChildAt(0).findViewById(R.id.btn_item).performClick();
        PondWriteActivity write = Robolectric.buildActivity(PondWriteActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        // Idling lets posted layout work settle before the visible rects below are measured.
        shadowOf(Looper.getMainLooper()).idle();

        Rect title = new Rect();
        Rect silver = new Rect();
        write.findViewById(R.id.mine_light_title).getGlobalVisibleRect(title);
        View coin = write.findViewById(R.id.coin_type_2);
        coin.getGlobalVisibleRect(silver);
        // The title's bottom edge may touch the silver coin's top edge but not overlap it.
        assertTrue(title.bottom <= silver.top);
        Finger.tap(coin);
        assertTrue(coin.isSelected());
        assertEquals("请输入许愿人", ((EditText) write.findViewById(R.id.et_user_name)).getHint().toString());
        assertEquals("请填写上您的愿望", ((EditText) write.findViewById(R.id.et_write)).getHint().toString());

        Finger.tap(write.findViewById(R.id.btn_write_pond));
        // Tapping throw with the wish empty gives a toast with the same text as the wish field's
        // hint, so no coin is thrown.
        assertEquals("请填写上您的愿望", ShadowToast.getTextOfLatestToast());
    }

    /** The pond shows the wishes even when the list of wishes the user blessed can't be had. */
    @Test
    public void theWishesLoadWhenTheBlessedListFails() throws Exception {
        // The client is a private static field, so it is swapped by reflection and set with a null
        // target.
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        OkHttpClient pond = new OkHttpClient.Builder().addInterceptor(chain -> {
            String type = chain.request().url().queryParameter("type");
            // An IOException thrown from an interceptor fails that call, standing for a
            // blessed-list request made offline.
            if ("getMyDenediction".equals(type)) throw new IOException("offline");
            // getTrevitree answers with one wish row; every other type gets a ResultCode of "0".
            String body = "getTrevitree".equals(type) ? "{\"ResultCode\":\"1\",\"Rows\":[{\"ID\":1,\"UserCode\":\"13900000000\",\"Trevier\":\"小明\",\"Trevi\":\"平安\"}]}" : "{\"ResultCode\":\"0\"}";
            // Response.Builder needs the request, protocol, code and message before build, so each
            // is set alongside the JSON body.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        client.set(null, pond);
        try {
            UserInfo user = new UserInfo();
            user.User = "13800000000";
            UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
            UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
            // only created: the pages' water animation restarts itself and would keep a shown screen busy
            PondMainActivity screen = Robolectric.buildActivity(PondMainActivity.class).create().get();
            while (pond.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
            // The loop above waits on OkHttp's dispatcher threads in 10 ms steps until no call is
            // running; idling the main looper then runs what those calls posted.
            shadowOf(Looper.getMainLooper()).idle();
            // One page, matching the single row the fake getTrevitree reply carries.
            assertEquals(1, ((ViewPager) screen.findViewById(R.id.pond_viewpager)).getAdapter().getCount());
        } finally {
            // Clearing the static field in finally keeps the fake client out of later tests, even
            // when an assertion fails.
            client.set(null, null);
        }
    }
}
