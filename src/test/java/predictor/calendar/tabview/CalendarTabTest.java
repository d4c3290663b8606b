/*
 * Builds CalendarTab before each test, with predictor.server pointing at a loopback address, and
 * runs two seconds of main-looper time. The tests read today's lunar date from the month and
 * almanac pages. Expected values come from an XDate of the same moment, so the tests hold on any
 * day. Other tests tap through the almanac page to its VIP banner, and send url extras both at
 * start and through newIntent. The property is cleared after each test so it does not reach other
 * classes run in the same JVM.
 */
package predictor.calendar.tabview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import butterknife.internal.ClickGate;
import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.vip.AcVIPCenterActivity;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    private CalendarTab tab;
    private XDate today;

    @Before
    public void openAsTheSplashDoes() {
        // Set before the activity is built, so it is in place during startup.
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        // Taken just before the build, so the expected date matches the day the tab opens on.
        today = new XDate(new Date());
        tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        // Two seconds of looper time let delayed startup tasks run before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    @Test
    public void monthPageShowsTodaysLunarDate() {
        // e.g. 2026-12-17: 丙午年十一月初九
        String lunar = ((TextView) tab.findViewById(R.id.tvLunal)).getText().toString();
        // A stem and branch year followed by 年, and the text must end with XDate's lunar month and
        // day joined by 月.
        assertTrue(lunar, lunar.matches("[甲乙丙丁戊己庚辛壬癸][子丑寅卯辰巳午未申酉戌亥]年.+"));
        assertTrue(lunar, lunar.endsWith(today.getLunarMonth() + "月" + today.getLunarDay()));
    }

    @Test
    public void almanacPageShowsTodaysLunarDate() {
        TextView title = tab.findViewById(R.id.tv_title_lunar);
        assertEquals(today.getLunarMonth() + "月" + today.getLunarDay(), title.getText().toString());
    }

    /** A guest sees the 黄历 page's 会员 banner below the day and a finger on it opens the VIP centre. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void almanacPagesVipBannerOpensTheVipCentre() {
        // ClickGate.open is called before each click in this test.
        ClickGate.open();
        tab.findViewById(R.id.rb_hl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        // Item 1 of the pager is the almanac page reached by the rb_hl tab; its view exists once
        // that click has been idled.
        View almanac = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        ClickGate.open();
        Finger.tap(almanac.findViewById(R.id.tv_know));
        View banner = almanac.findViewById(R.id.img_vip_banner);
        Finger.assertReachable(banner);
        ((NestedScrollView) almanac.findViewById(R.id.scroll_view)).scrollTo(0, banner.getTop() - 400);
        shadowOf(Looper.getMainLooper()).idle();
        // The title must still show today's lunar date after the scroll.
        assertEquals(today.getLunarMonth() + "月" + today.getLunarDay(), ((TextView) almanac.findViewById(R.id.tv_title_lunar)).getText().toString());
        Finger.tap(banner);
        Intent opened, last = null;
        while ((opened = shadowOf(tab).getNextStartedActivity()) != null) last = opened;
        assertEquals(AcVIPCenterActivity.class.getName(), last.getComponent().getClassName());
    }

    /** A push naming a page opens it in the web view, on start and when the tabs are already open. */
    @Test
    public void urlExtraOpensThatPageInTheWebView() {
        Intent push = new Intent(tab, CalendarTab.class).putExtra("url", "http://news.example/almanac");
        ActivityController<CalendarTab> opened = Robolectric.buildActivity(CalendarTab.class, push).setup();
        // lastWebPage drains the started activities, so the newIntent check sees only what the
        // second push opened.
        assertEquals("http://news.example/almanac", lastWebPage(opened.get()));
        opened.newIntent(new Intent(push).putExtra("url", "http://news.example/next"));
        assertEquals("http://news.example/next", lastWebPage(opened.get()));
    }

    private static String lastWebPage(CalendarTab tab) {
        String url = null;
        // Reads every started activity and keeps the url of the last one aimed at AcWebView,
        // skipping intents with no component; returns null if none match.
        for (Intent i; (i = shadowOf(tab).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && AcWebView.class.getName().equals(i.getComponent().getClassName())) url = i.getStringExtra("url");
        }
        return url;
    }
}
