/*
 * Checks that 我的河灯 lists the lamps a stubbed river server returns for a signed-in user.
 * sharedClient opens the static OkHttp client field in OkHttpUtils by reflection. The test puts in
 * a client whose interceptor blocks on a latch and then returns fixed JSON. The latch is released
 * only after the screen is laid out. The test waits for the dispatcher to drain, idles the main
 * looper so posted UI work runs, then checks one row and a hidden empty-state layout. forgetClient
 * clears the field after every test.
 */
package predictor.calendar.ui.misssriver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class MineLightActivityTest {

    private static Field sharedClient() throws Exception {
        // The field is static, so callers read and write it with a null instance.
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        return client;
    }

    @After
    public void forgetClient() throws Exception {
        // Runs even when the test fails, so the latch-blocking client is not left in the static
        // field for later tests.
        sharedClient().set(null, null);
    }

    /** 我的河灯 shows the lamps the river server lists for the signed-in user. */
    @Test
    public void theUsersLampsAreShown() throws Exception {
        // One lamp row with ResultCode "1". The list below is expected to hold exactly this one
        // entry.
        final String lamps = "{\"ResultCode\":\"1\",\"Rows\":[{\"ID\":5,\"content\":\"思念外婆\",\"payType\":2,\"state\":1,\"time\":\"2024-01-01\"}]}";
        CountDownLatch shown = new CountDownLatch(1);
        OkHttpClient river = new OkHttpClient.Builder().addInterceptor(chain -> {
            try {
                // Blocks OkHttp's thread until the test releases it, so the answer arrives after
                // the first layout.
                shown.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(lamps, MediaType.get("application/json"))).build();
        }).build();
        sharedClient().set(null, river);
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        // The user and login flag are stored before the activity is built, so its setup runs as a
        // signed-in user.
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());

        MineLightActivity mine = Robolectric.buildActivity(MineLightActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle(); // the screen is laid out before the answer comes
        shown.countDown();
        while (river.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        // Runs whatever the callback posted to the main thread, which is where the list is
        // updated.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_mine_light)).getAdapter().getItemCount());
        // With a row present, the empty-state layout must be GONE, not just invisible.
        assertEquals(View.GONE, mine.findViewById(R.id.layout_not_data).getVisibility());
    }
}
