/*
 * Covers the repentance-stone screens: the main stone screen, the form it starts, the
 * my-repentance list and the more-stones pager. Tests that touch the server replace the static
 * client in OkHttpUtils with one whose interceptor answers every request locally with a JSON body
 * whose ResultCode is "1". They sign a user in through UserLocal, and after each action they call
 * answer, which drains OkHttp's threads and the main looper before any assertion. Each of these
 * tests sets the field back to null in finally. The configured tests use a 720x1280 px screen so
 * Finger can check that views sit inside it.
 */
package predictor.calendar.ui.repent_stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcRepentStoneMainTest {

    /** The stone opens the repentance form, whose fields say what they take and which will not release an unsigned repentance. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anEmptyRepentanceIsRefused() {
        // Clicking img_repent starts the form, whose Intent is taken from the shadow and built by
        // hand.
        AcRepentStoneMain main = Robolectric.buildActivity(AcRepentStoneMain.class).setup().get();
        main.findViewById(R.id.img_repent).performClick();
        AcMakeRepent form = Robolectric.buildActivity(AcMakeRepent.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("请输入姓名", ((EditText) form.findViewById(R.id.edt_name)).getHint().toString());
        assertEquals("请输入悔过内容", ((EditText) form.findViewById(R.id.edt_content)).getHint().toString());
        // Finger checks that the name field lies on screen before the tap on 确定.
        Finger.assertReachable(form.findViewById(R.id.edt_name));
        Finger.tap(form.findViewById(R.id.tv_ok));
        // With both fields empty the name is checked first, so its prompt comes back as the toast.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refused tap.
        assertFalse(form.isFinishing());
    }

    /** Each stone kind is one card with its picture, name and price: a finger on 白玉忏悔石 picks it, and 确定 asks its price. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aStoneIsPickedByItsCard() {
        AcRepentStoneMain main = Robolectric.buildActivity(AcRepentStoneMain.class).setup().get();
        main.findViewById(R.id.img_repent).performClick();
        // visible() attaches the window so the RecyclerView lays out its cards and getChildAt can
        // find them.
        AcMakeRepent form = Robolectric.buildActivity(AcMakeRepent.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView ok = form.findViewById(R.id.tv_ok);
        // Card 1 is the second stone kind in the list.
        TextView jade = ((RecyclerView) form.findViewById(R.id.recycle_view)).getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("白玉忏悔石", jade.getText().toString());
        // Before any pick the button shows the free price.
        assertEquals("确定（免费）", ok.getText().toString());

        Finger.tap(jade);
        // After the tap the label carries the picked stone's price, 1 星币.
        assertEquals("确定（1星币）", ok.getText().toString());
    }

    /** 我的忏悔 with one stone: deleting it shows the empty page, not an empty grid. */
    @Test
    public void deletingTheLastStoneShowsTheEmptyPage() throws Exception {
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        OkHttpClient server = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Requests whose type query parameter is GetReptan get one row with ID 7; every other
            // request, such as the delete, gets only ResultCode "1".
            String body = "GetReptan".equals(chain.request().url().queryParameter("type"))
                    ? "{\"ResultCode\":\"1\",\"Rows\":[{\"ID\":7,\"payType\":1,\"state\":1,\"time\":\"2024-01-01 08:00:00\"}]}"
                    : "{\"ResultCode\":\"1\"}";
            // The Response is built with no network behind it, so request, protocol, code and
            // message are all set, as OkHttp's builder requires.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        client.set(null, server);
        try {
            UserInfo user = new UserInfo();
            user.User = "13800000000";
            UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
            UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
            // setup().visible() triggers the first list request.
            AcMyRepent mine = Robolectric.buildActivity(AcMyRepent.class).setup().visible().get();
            answer(server);
            // With one row loaded, the list layout is the one shown.
            assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_list).getVisibility());
            mine.findViewById(R.id.img_delete).performClick();
            // After img_delete, the main looper is advanced by 100 ms so work posted with delays
            // up to that runs before the first row's rl_delete is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ((RecyclerView) mine.findViewById(R.id.recycle_view)).getChildAt(0).findViewById(R.id.rl_delete).performClick();
            // Drains the delete call and any reload it starts before the empty page is checked.
            answer(server);
            assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_empty).getVisibility());
            // The list layout must be hidden, not just covered, once the last stone is gone.
            assertEquals(View.GONE, mine.findViewById(R.id.rl_list).getVisibility());
        } finally {
            client.set(null, null);
        }
    }

    /** 更多忏悔石 recreated (a turn of the phone): turning to the next page shows it instead of crashing. */
    @Test
    public void morePagesTurnAfterTheScreenIsRecreated() throws Exception {
        // serveStones installs the client and signs in; the try starts right after it, so finally
        // always resets the field.
        OkHttpClient server = serveStones(ONE_STONE);
        try {
            ActivityController<AcRepentStoneMore> more = Robolectric.buildActivity(AcRepentStoneMore.class).setup().visible();
            answer(server);
            // Each answer drains the calls in flight and runs their main-thread callbacks; calling
            // it again also drains calls those callbacks started.
            answer(server);
            // recreate() destroys the activity and builds a new one as a configuration change
            // does, so the loads run again.
            more.recreate();
            answer(server);
            answer(server);
            ViewPager pager = more.get().findViewById(R.id.view_pager);
            // Page 1 is the second page; it must become current without an exception.
            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, pager.getCurrentItem());
        } finally {
            // sharedClient looks the field up again because the client was set inside serveStones.
            sharedClient().set(null, null);
        }
    }

    /** 忏悔石 recreated (a turn of the phone): the stone shown gets the reloaded repentances, so one opens. */
    @Test
    public void theStoneIsFilledAfterTheScreenIsRecreated() throws Exception {
        OkHttpClient server = serveStones(ONE_STONE);
        try {
            ActivityController<AcRepentStoneMain> main = Robolectric.buildActivity(AcRepentStoneMain.class).setup().visible();
            answer(server);
            main.recreate();
            // The recreated screen loads again, and this answer must reach the stone now shown.
            answer(server);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // performClick returns true only when a click listener ran, so the stone must have
            // been given a repentance to open.
            assertTrue(main.get().findViewById(R.id.stone_1_1).performClick());
        } finally {
            sharedClient().set(null, null);
        }
    }

    /** An empty stone, filled once a new repentance is made, shows its stone instead of the empty slot. */
    @Test
    public void aSlotFilledLaterShowsItsStone() throws Exception {
        // The first request is answered with no rows and every later one with one stone.
        OkHttpClient server = serveStones("[]", ONE_STONE);
        try {
            AcRepentStoneMain main = Robolectric.buildActivity(AcRepentStoneMain.class).setup().visible().get();
            // First load: no rows, so stone_1_1 starts as an empty slot.
            answer(server);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main.findViewById(R.id.img_repent).performClick();
            // The form's finish is simulated by handing RESULT_OK with no data back to the main
            // screen; the test expects the screen to reload on it.
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, null);
            answer(server);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ImageView stone = main.findViewById(R.id.stone_1_1);
            // getCreatedFromResId gives the drawable resource the image came from, which must no
            // longer be the empty-slot picture.
            assertNotEquals(R.drawable.repent_stone_empty, shadowOf(stone.getDrawable()).getCreatedFromResId());
        } finally {
            sharedClient().set(null, null);
        }
    }

    /**
     * Fetches the private static client field of OkHttpUtils and opens it to reflection, for tests
     * that set it through serveStones and clear it in finally.
     */
    private static Field sharedClient() throws Exception {
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        return client;
    }

    /**
     * One row, ID 7 with payType 1, as a JSON array spliced into Rows.
     */
    private static final String ONE_STONE = "[{\"ID\":7,\"payType\":1}]";

    /** Signs a user in and answers the n-th request with rows[n], the last one ever after. */
    private static OkHttpClient serveStones(String... rows) throws Exception {
        // Counts requests across OkHttp's threads, hence the atomic counter.
        AtomicInteger asked = new AtomicInteger();
        // The index is min(asked, rows.length - 1): with rows ("[]", ONE_STONE), request 0 gets []
        // and requests 1, 2, … all get ONE_STONE; with one argument every request gets it. At
        // least one argument is needed, since the index would otherwise be -1.
        OkHttpClient server = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create("{\"ResultCode\":\"1\",\"Rows\":"
                        + rows[Math.min(asked.getAndIncrement(), rows.length - 1)] + "}", MediaType.get("application/json"))).build()).build();
        sharedClient().set(null, server);
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        // Writing the user and the login flag through UserLocal makes the screens treat the app as
        // signed in.
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        return server;
    }

    private static void answer(OkHttpClient server) throws InterruptedException {
        while (server.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
