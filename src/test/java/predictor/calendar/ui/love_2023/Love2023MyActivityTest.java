/*
 * Drives Love2023MyActivity through a delete while every HTTP call is answered in-process. Before
 * each test, the static OkHttpClient inside OkHttpUtils is swapped by reflection for one whose
 * interceptor returns canned JSON, and the real client is put back afterwards. The first /History
 * request gets two reports, and every later request gets a success with null Data. The test waits
 * for both rows, deletes the second, waits for the reload and its toast, and then taps the first
 * row and checks the adapter still holds two items.
 */
package predictor.calendar.ui.love_2023;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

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
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class Love2023MyActivityTest {
    /**
     * The server's Data array as the first /History answer; its two entries give the list its two
     * rows.
     */
    private static final String TWO_REPORTS = "[{\"Id\":1,\"UserName\":\"李明\",\"Gender\":1,\"AddTime\":\"2023-03-01 10:00:00\"},"
            + "{\"Id\":2,\"UserName\":\"王芳\",\"Gender\":0,\"AddTime\":\"2023-03-02 10:00:00\"}]";
    /** How often the reports were asked for; no request leaves the test. */
    private final AtomicInteger historyAsked = new AtomicInteger();
    private Field client;
    private Object realClient;

    @Before
    public void answerEveryRequestHere() throws Exception {
        // The server address is set to a local port; no request reaches it anyway, since the
        // interceptor below answers every call itself.
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        // get(null) works because the field is static; the value saved here is what restore() puts
        // back.
        realClient = client.get(null);
        // The interceptor never calls chain.proceed, so each response is built here and nothing is
        // sent.
        client.set(null, new OkHttpClient.Builder().addInterceptor(chain -> {
            String url = chain.request().url().toString();
            String answer = "{\"ResultCode\":\"0\",\"Data\":null}"; // the reload after the delete: success, but no list
            // getAndIncrement counts every /History call, and only the call that sees 0 gets the
            // list. For example, the initial load gets the two reports, while the reload after the
            // delete sees 1 and gets null Data.
            if (url.endsWith("/History") && historyAsked.getAndIncrement() == 0) {
                answer = "{\"ResultCode\":\"0\",\"Data\":" + TWO_REPORTS + "}";
            }
            // Each Response is built with a 200 code and is bound to the request it answers.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(answer, MediaType.get("application/json"))).build();
        }).build());
    }

    @After
    public void restore() throws Exception {
        // The field is static and lives for the whole JVM, so later tests would otherwise keep the
        // fake client.
        client.set(null, realClient);
    }

    /**
     * Polls at most 100 times, about 5 seconds in all. Each round runs 50 ms of main-looper time
     * and then sleeps 50 ms of real time, so OkHttp's background threads can post their results.
     * If done never turns true, the method returns quietly and the assertion after it fails
     * instead.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** A report is deleted and the reload answers without a list: the reports still shown still open. */
    @Test
    public void theReportsShownStillOpenAfterAReloadWithoutAList() throws Exception {
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        user.Password = "abc12345";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext()); // the reports load only signed in
        Love2023MyActivity my = Robolectric.buildActivity(Love2023MyActivity.class).setup().get();
        RecyclerView reports = my.findViewById(R.id.recycle_view);
        // Waits until both rows from the first /History answer are laid out in the RecyclerView.
        idleUntil(() -> reports.getChildCount() == 2);

        // tv_manager is pressed before the row click, which the inline comment below treats as a
        // selection.
        my.findViewById(R.id.tv_manager).performClick();
        reports.getChildAt(1).performClick(); // select the second report
        my.findViewById(R.id.tv_delete).performClick();
        // Running the posted work lets the confirm DialogFragment be added before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The loop keeps the last DialogFragment it finds; if none is shown, confirm stays null
        // and the click on the next line throws.
        DialogFragment confirm = null;
        for (Fragment f : my.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) confirm = (DialogFragment) f;
        }
        confirm.getDialog().findViewById(R.id.tv_delete).performClick();
        // historyAsked reaches 2 once the reload after the delete has been requested. The toast
        // text is what the test expects after that reload returns null Data.
        idleUntil(() -> historyAsked.get() == 2 && "服务器正在维护".equals(ShadowToast.getTextOfLatestToast()));

        // A tap on a row still on screen must not throw after a reload that gave no list, and the
        // count check then shows that both rows were kept.
        reports.getChildAt(0).performClick(); // opens the first report
        assertEquals(2, reports.getAdapter().getItemCount());
    }
}
