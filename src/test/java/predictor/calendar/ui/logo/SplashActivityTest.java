package predictor.calendar.ui.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void noRemoteServer() {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
    }

    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    @Test
    public void agreeingToTheTermsOpensTheMainTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // First start: the user agreement dialog; tick "agree", then OK.
        DialogFragment terms = null;
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) terms = (DialogFragment) f;
        }
        assertNotNull(terms);
        terms.getDialog().findViewById(R.id.img_agree).performClick();
        terms.getDialog().findViewById(R.id.tv_ok).performClick();
        // No ad and no VIP: the slogan shows, then the splash hands on to the main tabs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CalendarTab.class.getName(), next.getComponent().getClassName());
    }
}
