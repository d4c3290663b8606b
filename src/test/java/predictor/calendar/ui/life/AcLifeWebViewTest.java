/*
 * Robolectric tests of AcLifeWebView. The first starts the activity with a "url" extra whose
 * server will not answer, then polls the WebView's shadow until it records a loaded URL, which
 * must be the one passed in. The second stores a signed-in user through UserLocal and calls
 * AcLifeWebView.open with both flag values. Each call must start an activity whose "url" extra is
 * an https address with a token query.
 */
package predictor.calendar.ui.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcLifeWebViewTest {

    /** When the page's server does not answer the check, the page is still loaded. */
    @Test
    public void withoutTheServerThePageIsStillLoaded() throws Exception {
        String url = "http://127.0.0.1:1/life";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcLifeWebView.class).putExtra("url", url);
        WebView page = Robolectric.buildActivity(AcLifeWebView.class, intent).setup().get().findViewById(R.id.life_webView);
        // Polls at most 100 times. Each round idles the main looper and sleeps 100 ms of real
        // time, so the load may happen after work on another thread finishes. After about ten
        // seconds the loop stops and the assertion sees whatever was recorded.
        for (int i = 0; i < 100 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    /** The signed-in user's life page, old or new, is opened over https. */
    @Test
    public void theUsersLifePageIsOpenedOverHttps() {
        // The bare Activity serves as the context for UserLocal and as the starter whose started
        // intents are inspected.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo();
        user.User = "lihua";
        user.Password = "secret";
        UserLocal.WriteUser(user, activity);
        UserLocal.WriteLogin(true, activity);

        // Each call starts one activity. getNextStartedActivity takes the intents off the shadow's
        // queue in order, so the first read belongs to true and the second to false.
        AcLifeWebView.open(activity, true);
        String old = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        // The built URL is the assertion message, so a failure prints it.
        assertTrue(old, old.startsWith("https://old-life.example?token="));
        AcLifeWebView.open(activity, false);
        String now = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        assertTrue(now, now.startsWith("https://new-life.example?token="));
    }
}
