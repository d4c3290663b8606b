/*
 * Drives the calendar activity from the almanac tab into the pray page and back under Robolectric.
 * The activity is built and its main looper idled for two seconds. The almanac tab button is then
 * clicked, the almanac fragment is taken as page 1 of the pager's adapter, and its 更多 link is
 * clicked. The fragment at the pager's current item is treated as the pray page: its grid must
 * hold 11 children, each with a drawable in its top image. A back key press must then bring the
 * pager to page 0.
 */
package predictor.calendar.ui.pray_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.main_tab.NewAlmanacMainFragment;

@RunWith(RobolectricTestRunner.class)
public class PrayMianFragmentNewTest {

    /**
     * Removes the server property the test sets, so it does not carry into other tests run in the
     * same process.
     */
    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    /** The 黄历 page's 传统 更多 shows the pray page with an icon on every entry; back returns to the calendar. */
    @Test
    public void theAlmanacsMoreButtonShowsThePrayPage() {
        // The server property is set before the activity is built, so anything that reads it
        // during setup already sees the loopback address.
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ClickGate.open();
        tab.findViewById(R.id.rb_hl).performClick();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        // Page 1 of the FragmentPagerAdapter is cast to the almanac fragment; if that page holds
        // another fragment type, the cast throws ClassCastException.
        NewAlmanacMainFragment almanac = (NewAlmanacMainFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        ClickGate.open();
        almanac.getView().findViewById(R.id.tv_chuantong_more).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The pray page is found by the pager's current index after the click, so the cast fails
        // if the 更多 click did not move the pager to that page.
        PrayMianFragmentNew pray = (PrayMianFragmentNew) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView grid = pray.getView().findViewById(R.id.rvJz);
        // A RecyclerView's child count covers only the views it has attached, so 11 means eleven
        // entries are laid out at once.
        assertEquals(11, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.img_top)).getDrawable());
        }

        ClickGate.open();
        // The back key goes straight to the activity's onKeyDown rather than through the window,
        // and the looper is idled so posted work runs before the pager index is checked.
        tab.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
