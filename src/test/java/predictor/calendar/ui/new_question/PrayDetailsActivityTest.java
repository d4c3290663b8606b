/*
 * Checks that the lot detail screen, opened by a signed-in user with an id extra, shows the
 * number, the poem and the explanation from one JSON answer. The static OkHttpClient inside
 * OkHttpUtils is swapped by reflection for one whose interceptor answers every request with
 * DETAIL. The test then waits on the main looper until the number view fills. The saved client is
 * put back in finally, so later tests in the run do not get the canned answer.
 */
package predictor.calendar.ui.new_question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/** 求签的历史打开签文详情：诗意与解签各在其位 */
@RunWith(RobolectricTestRunner.class)
public class PrayDetailsActivityTest {
    /**
     * A ResultCode of "0" with Data holding Number 8, Poem.Content and Summary.Content. These are
     * expected in tv_number, tv_poem_analysis and tv_pray_analysis respectively.
     */
    private static final String DETAIL = "{\"ResultCode\":\"0\",\"Data\":{\"Question\":\"今年财运如何\",\"QuestionTime\":\"2023-03-01 10:00:00\","
            + "\"Number\":8,\"Level\":\"上\",\"PoemTitle\":\"苏秦得志\",\"Poem\":{\"Title\":\"诗意\",\"Content\":\"久困方通，时来运转\"},"
            + "\"Summary\":{\"Title\":\"解曰\",\"Content\":\"求财可得，宜守正\"}}}";

    @Test
    public void thePoemAndTheSummaryAreBothShown() throws Exception {
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        user.Password = "abc12345";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext()); // the detail loads only signed in
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        Object realClient = client.get(null);
        // The interceptor never calls chain.proceed, so no request reaches a network. Every URL
        // gets this 200 response with the JSON body.
        client.set(null, new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(DETAIL, MediaType.get("application/json"))).build()).build());
        try {
            Intent in = new Intent(ApplicationProvider.getApplicationContext(), PrayDetailsActivity.class).putExtra("id", 9);
            PrayDetailsActivity screen = Robolectric.buildActivity(PrayDetailsActivity.class, in).setup().get();
            TextView number = screen.findViewById(R.id.tv_number);
            // Waits at most 100 rounds. Each round advances the main looper's clock by 50 ms and
            // sleeps 50 ms, so the background call can post its result; the loop stops once the
            // number view has text.
            for (int i = 0; i < 100 && number.getText().length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals("8", number.getText().toString());
            assertEquals("久困方通，时来运转", ((TextView) screen.findViewById(R.id.tv_poem_analysis)).getText().toString());
            assertEquals("求财可得，宜守正", ((TextView) screen.findViewById(R.id.tv_pray_analysis)).getText().toString());
        } finally {
            // The field is static, so the real client must be restored even when an assertion
            // fails.
            client.set(null, realClient);
        }
    }
}
