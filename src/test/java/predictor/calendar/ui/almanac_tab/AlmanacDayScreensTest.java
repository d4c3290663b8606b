/*
 * Opens the almanac page's day screens in Robolectric, each with a SuperDay built for 2024-01-01
 * 10:00, and checks what they show. The helper open starts a plain caller activity, builds the
 * SuperDay from the app's raw tables, stores it in the superDay field and passes it under the key
 * that screen reads, plus optional key/value extras. Tests then read texts through text or compare
 * counts against the stored SuperDay. Two checks run in a 720x1280 window and use assertReachable
 * to see that controls lie whole on screen. The last test swaps OkHttpUtils' static client by
 * reflection so an ad reply is held back until its screen is closed, and restores the real client
 * afterwards.
 */
package predictor.calendar.ui.almanac_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.CompletableFuture;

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
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.https.OkHttpUtils;

/** The almanac page's day screens, opened with the extras NewAlmanacMainFragment gives, for 2024-01-01 (甲子日). */
@RunWith(RobolectricTestRunner.class)
public class AlmanacDayScreensTest {

    /**
     * Set by each open call and read by the tests afterwards, so it always holds the day of the
     * screen opened last.
     */
    private SuperDay superDay;

    /**
     * Extras come as alternating key and value, so their count must be even; a value that is
     * neither Boolean nor Integer fails the Integer cast. key names the SuperDay extra, which
     * differs between screens ("superDay", "SuperDay", "x").
     */
    private Activity open(Class<? extends Activity> screen, String key, Object... extras) {
        // The started plain activity is the Context that SuperDay loads its tables with and the
        // source of the Intent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Only year, month, day, hour and minute are set; seconds and milliseconds keep the values
        // from the moment the test runs, and the day stays 2024-01-01.
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.JANUARY, 1, 10, 0);
        superDay = new SuperDay(c.getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, caller);
        Intent intent = new Intent(caller, screen).putExtra(key, superDay);
        // Walks the extras in pairs: for "isYi", true at i=0 it puts a boolean extra; for "index",
        // 3 it puts an int extra.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
            else intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what the screen posted to the main looper during setup, so views filled in later
        // hold their content before the test reads them.
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Fails with ClassCastException if the id is not a TextView, and with NullPointerException if
     * the screen lacks that id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void yiJiScreenListsTheDaysGoodAndBadActivities() {
        Activity a = open(AcTodayYiJi.class, "superDay", "isYi", true);
        RecyclerView grid = a.findViewById(R.id.recycle_view);
        // The grid must have exactly one cell per 宜 entry of the day.
        assertEquals(superDay.getYiList().size(), grid.getAdapter().getItemCount());
        assertFalse(superDay.getYiList().isEmpty() || superDay.getJiList().isEmpty());
        assertTrue(text(a, R.id.tv_explain).length() > 2);
    }

    @Test
    public void lunarTaiShenAndJiShenScreensShowTheDay() {
        Activity lunar = open(AcLunarCalendar.class, "superDay");
        assertEquals("十一月小", text(lunar, R.id.tv_lunar_month));
        assertEquals("兔年", text(lunar, R.id.tv_lunar_year));
        Activity taiShen = open(AcTodayTaiShen.class, "superDay");
        assertEquals("门碓外东南", text(taiShen, R.id.tv_title));
        Activity jiShen = open(AcTodayJiXiongShen.class, "superDay", "isJi", true);
        assertTrue(((LinearLayout) jiShen.findViewById(R.id.ll_content)).getChildCount() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void directionConstellationAndAnimalScreensOpen() {
        // This screen reads the day under "SuperDay"; index 3 selects the entry whose title and
        // explanation the next lines check.
        Activity dir = open(AcJiShenDirectionNew.class, "SuperDay", "index", 3);
        assertEquals("财神方位-东北", text(dir, R.id.tvJiShen));
        assertTrue(text(dir, R.id.tvJishenExplain).contains("财神位于东北方"));
        // under the compass, in a 720x1280 window: the god to pick, and what the picked one says
        assertReachable(dir.findViewById(R.id.img_back), dir.findViewById(R.id.tvJishen1), dir.findViewById(R.id.tvJishen5),
                dir.findViewById(R.id.tvJiShen), dir.findViewById(R.id.tvJishenExplain));
        // The sign comes from solarMonth 1 and solarDay 1: 1 January falls under Capricorn, 摩羯座.
        Activity star = open(AcConstellation.class, "x", "solarMonth", 1, "solarDay", 1);
        assertEquals("摩羯座", text(star, R.id.tv_current_constellation));
        Activity animal = open(AcAnimalsChongSha.class, "superDay");
        assertEquals("今日鼠日", text(animal, R.id.tv_current_animal));
        // the picked animal's 相冲 to 三合 and the ages of its people, under the carousel (the page scrolls)
        RecyclerView ages = animal.findViewById(R.id.recycle_view_1);
        // At least two age rows, because row 1 is read next.
        assertTrue(ages.getAdapter().getItemCount() > 1);
        // Equal tops mean the age and its year sit side by side in one row, not stacked.
        assertEquals(ages.getChildAt(1).findViewById(R.id.tv_age).getTop(), ages.getChildAt(1).findViewById(R.id.tv_year).getTop());
        assertReachable(animal.findViewById(R.id.img_back), animal.findViewById(R.id.view_pager), animal.findViewById(R.id.tv_chong_title),
                animal.findViewById(R.id.tv_sha_age_content), animal.findViewById(R.id.tv_sanhe_content), ages.getChildAt(1));
        // a finger on the picture in the middle keeps its animal (the neighbours sit 90dp to each side)
        androidx.viewpager.widget.ViewPager animals = animal.findViewById(R.id.view_pager);
        // The item shown before the tap must still be the current one after it.
        int shown = animals.getCurrentItem();
        predictor.calendar.Finger.tap(animals);
        assertEquals(shown, animals.getCurrentItem());
    }

    /** The user leaves the sign screen before its ad answers: the ad that comes late must not crash the closed screen. */
    @Test
    public void constellationClosedBeforeItsAdAnswers() throws Exception {
        // The interceptor blocks on this future, so the ad call cannot answer until the test
        // completes it.
        CompletableFuture<Void> answer = new CompletableFuture<>();
        // Each request through this client waits on answer, then gets a locally built 200 JSON
        // reply with ResultCode "1" and one row holding an image link, without touching the
        // network.
        OkHttpClient ads = new OkHttpClient.Builder().addInterceptor(chain -> {
            answer.join();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"ResultCode\":\"1\",\"Rows\":[{\"LuckyImg\":\"http://127.0.0.1:9/ad.png\"}]}",
                            MediaType.get("application/json"))).build();
        }).build();
        // The static client is replaced for the screen's ad call; real keeps the old one so the
        // finally block can put it back for later tests.
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        Object real = client.get(null);
        client.set(null, ads);
        try {
            ActivityController<AcConstellation> star = Robolectric.buildActivity(AcConstellation.class).setup();
            // The back button is pressed first, as a user leaving the screen would.
            star.get().findViewById(R.id.img_back).performClick();
            // Runs the rest of the lifecycle so the screen is destroyed while its ad call is still
            // blocked.
            star.pause().stop().destroy();
            answer.complete(null);
            // Waits up to 200 × 20 ms = 4 s for the released call to finish on OkHttp's dispatcher
            // thread.
            for (int i = 0; i < 200 && ads.dispatcher().runningCallsCount() > 0; i++) Thread.sleep(20);
            // Runs whatever the late reply posted to the main thread; a crash there fails the
            // test.
            ShadowLooper.idleMainLooper();
        } finally {
            // Completing again does nothing if already done, but releases the blocked interceptor
            // when the try block threw before it got there.
            answer.complete(null);
            client.set(null, real);
        }
    }
}
