/*
 * Drives the AcFestivalList activity in Robolectric after copying the app database out of a raw
 * resource. The pages load off the main thread, so the tests poll. Each round sleeps, runs the
 * main looper and reads festival names from a list's adapter, and drawing the window lets the
 * pager lay out and finish scrolling. The tests cover the first page's festivals and row layout,
 * the one-row tab bar, turning to a page by tapping a tab, filtering and search after a recreate,
 * and leaving while a load is still pending.
 */
package predictor.calendar.dockets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.ui.UserCanReach;
import predictor.calendar.adapter.FestivalAdapter1;
import predictor.util.Utilities;

/**
 * The festival list as the find tab opens it (no extras): the common page lists this year's festivals from the
 * app database; on a 720x1280 screen the tabs form one row over the pager, and tapping 节气 turns to that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AcFestivalListTest {

    /**
     * The ListView wraps its adapter in a HeaderViewListAdapter, so the FestivalAdapter1 is taken
     * from inside it. Its children are read group by group, in order.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        FestivalAdapter1 adapter = (FestivalAdapter1) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++)
            for (int c = 0; c < adapter.getChildrenCount(g); c++) names.add(((MyFestival) adapter.getChild(g, c)).name);
        return names;
    }

    @Test
    public void commonPageListsTheYearsFestivals() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The app database, which the splash screen copies out of the raw parts.
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        AcFestivalList screen = Robolectric.buildActivity(AcFestivalList.class).setup().visible().get();
        List<String> names = new ArrayList<>();
        // Polls up to 200 rounds of 100 ms, about 20 s in all, until a name appears. Sleeping
        // gives the background load time to run, and idling the main looper delivers its result.
        for (int i = 0; i < 200 && names.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            ListView list = screen.findViewById(R.id.listView);
            if (list.getAdapter() == null) continue; // set when the page's load task finishes
            names = names(list);
        }
        assertTrue(names.toString(), names.contains("元旦") && names.contains("劳动节"));
        // a festival row reads as one line: the name with its dates below, the distance at the right
        ListView shown = screen.findViewById(R.id.listView);
        View row = null;
        // Takes the first visible row with a non-empty festival name, skipping rows that show
        // none.
        for (int i = 0; i < shown.getChildCount() && row == null; i++) {
            TextView name = shown.getChildAt(i).findViewById(R.id.tvFesName);
            if (name != null && name.length() > 0) row = shown.getChildAt(i);
        }
        assertTrue("a festival row shows", row != null);
        View name = row.findViewById(R.id.tvFesName), solar = row.findViewById(R.id.tvSolar), distance = row.findViewById(R.id.tvDistance);
        UserCanReach.assertReachable(name, solar, row.findViewById(R.id.tvLunal), distance);
        // Layout checks need a measured screen: w360dp-h640dp at xhdpi (2×) gives 720×1280 px.
        assertTrue("the dates lie below the name", solar.getTop() >= name.getBottom());
        assertTrue("the distance stands right of the name", distance.getLeft() > name.getRight());

        RadioGroup tabs = screen.findViewById(R.id.tabRadioGroup);
        assertEquals(8, tabs.getChildCount());
        // Each tab must share the first tab's top and sit to the right of the one before it, which
        // means one row ordered left to right.
        for (int i = 1; i < tabs.getChildCount(); i++) {
            assertEquals("tabs stand in one row", tabs.getChildAt(0).getTop(), tabs.getChildAt(i).getTop());
            assertTrue(tabs.getChildAt(i).getLeft() > tabs.getChildAt(i - 1).getLeft());
        }
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // 1280 / 2 = 640 px, so the pager must be taller than half the screen.
        assertTrue("the pager takes the rest of the screen", pager.getHeight() > 1280 / 2);
        // Child 3 is the fourth tab, 节气.
        tabs.getChildAt(3).performClick();
        View window = screen.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // 20 rounds of 50 ms give one second of looper time, with a drawn frame after each round.
        for (int i = 0; i < 20; i++) { // frames let the pager's smooth scroll end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(new Canvas(frame));
        }
        assertEquals(3, pager.getCurrentItem());
        // The checked id equals the position, so the radio buttons' ids match their tab positions.
        assertEquals(3, tabs.getCheckedRadioButtonId());
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        List<String> terms = names((ListView) page.findViewById(R.id.listView));
        // The list on the fragment at position 3 holds 冬至 but not 元旦. It shows solar terms, not
        // the common festivals.
        assertTrue(terms.toString(), terms.contains("冬至") && !terms.contains("元旦"));
    }

    /** The names on the page the pager shows, once they pass {@code done} (or after 20 s). */
    private static List<String> shownNames(AcFestivalList screen, Predicate<List<String>> done) throws Exception {
        // The shown page is the pager child whose left edge equals the pager's scrollX. When done
        // never holds, the names from the last round are returned anyway, so callers assert on the
        // result themselves.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200 && !done.test(names); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            ViewPager pager = screen.findViewById(R.id.viewPager);
            View window = screen.getWindow().getDecorView();
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            for (int c = 0; c < pager.getChildCount(); c++) {
                ListView list = pager.getChildAt(c).findViewById(R.id.listView);
                if (pager.getChildAt(c).getLeft() == pager.getScrollX() && list.getAdapter() != null) names = names(list);
            }
        }
        return names;
    }

    @Test
    public void turnedScreenFiltersThePageItShows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        ActivityController<AcFestivalList> controller = Robolectric.buildActivity(AcFestivalList.class).setup().visible();
        // Waits for the common page to show 元旦 before switching tabs.
        shownNames(controller.get(), n -> n.contains("元旦"));
        ((RadioGroup) controller.get().findViewById(R.id.tabRadioGroup)).getChildAt(2).performClick(); // 传统
        // Tab 2 is 传统. The wait ends once a non-empty list without 元旦 is shown.
        shownNames(controller.get(), n -> !n.isEmpty() && !n.contains("元旦"));
        controller.recreate(); // a rotation
        AcFestivalList screen = controller.get();
        // After recreate the new activity must still show the traditional page, with 中秋节 and
        // without 感恩节.
        List<String> traditional = shownNames(screen, n -> n.contains("中秋节") && !n.contains("感恩节"));
        assertTrue(traditional.toString(), traditional.contains("中秋节") && !traditional.contains("感恩节"));
        ((TextView) screen.findViewById(R.id.et_search)).setText("中秋");
        List<String> found = shownNames(screen, n -> n.size() == 1);
        assertEquals("[中秋节]", found.toString());
    }

    /** Leaving the list while its page still loads: the page's result comes after the screen is gone, without a crash. */
    @Test
    public void leavingWhileThePageLoadsDoesNotCrash() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        // PausedExecutorService holds submitted tasks until runAll. Making it AsyncTask's executor
        // makes the activity's loads wait until the test lets them run.
        PausedExecutorService loads = new PausedExecutorService(); // loads run only when let
        ShadowPausedAsyncTask.overrideExecutor(loads);
        try {
            ActivityController<AcFestivalList> controller = Robolectric.buildActivity(AcFestivalList.class).setup().visible();
            loads.runAll(); // the year's load
            ShadowLooper.idleMainLooper(); // its result starts the shown page's load
            // A dialog is showing while the page's load waits.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            controller.get().finish();
            // Takes the finishing activity through pause, stop and destroy before its pending load
            // runs.
            controller.pause().stop().destroy();
            loads.runAll(); // the page's load ends after the screen is gone
            ShadowLooper.idleMainLooper();
            // The test passes by reaching this point without an exception, with the activity
            // destroyed.
            assertTrue(controller.get().isDestroyed());
        } finally {
            // The executor is shut down in finally, so it is stopped even when a step fails.
            loads.shutdown();
        }
    }
}
