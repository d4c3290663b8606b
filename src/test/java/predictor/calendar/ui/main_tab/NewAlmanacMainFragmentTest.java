/*
 * Signs in a user who has a password, opens CalendarTab, switches to the 黄历 tab and takes
 * NewAlmanacMainFragment from the pager adapter. It taps the details button in each of the first
 * two cells of the rv_jz grid. Each time, it expects the started intent's "url" extra to start
 * with https and carry a token parameter. The server property is set to a local address for the
 * test and cleared afterwards.
 */
package predictor.calendar.ui.main_tab;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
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
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class NewAlmanacMainFragmentTest {

    @After
    public void clear() {
        // Clears the property so later tests in the same JVM do not inherit the local address.
        System.clearProperty("predictor.server");
    }

    /** Signed in, the 黄历 page's 爱心农场 and 爱心养猫 open their pages over https, as the token with the password rides in the URL. */
    @Test
    public void theFarmAndCatPagesOpenOverHttps() {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        user.Password = "secret";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        // Two seconds of main-looper time let the tab's startup work run before the tab button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // ClickGate.open() is called before every click in this test, including on each pass of
        // the loop below.
        ClickGate.open();
        tab.findViewById(R.id.rb_hl).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = tab.findViewById(R.id.view_pager);
        // Index 1 of the pager adapter is the page this test treats as the almanac.
        NewAlmanacMainFragment almanac = (NewAlmanacMainFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView grid = almanac.getView().findViewById(R.id.rv_jz);
        // Drains every activity started during setup, so the intents read in the loop are the ones
        // the taps start.
        while (shadowOf(tab).getNextStartedActivity() != null) { }

        for (int i = 0; i < 2; i++) {
            ClickGate.open();
            grid.getChildAt(i).findViewById(R.id.btn_to_details).performClick();
            Intent web = shadowOf(tab).getNextStartedActivity();
            String url = web.getStringExtra("url");
            // The URL itself is the failure message, so a failing run shows the address that was
            // built.
            assertTrue(url, url.startsWith("https://") && url.contains("token="));
        }
    }
}
