/*
 * Opens each web screen the way a caller does, through its static open helper on a plain activity.
 * It then builds the screen from the captured intent and checks the title and the URL the shadow
 * WebView last loaded. A third test checks that last-modified values are stored per URL.
 */
package predictor.calendar.ui.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcWebViewTest {

    /**
     * Nothing is fetched from this URL; the shadow WebView only records it as loaded.
     */
    private static final String URL = "http://cms.publisher.example/news/1412.cshtml";

    /**
     * Builds a throwaway caller activity, lets the chosen helper start the screen from it, and
     * returns the captured intent, so each test gets exactly the extras the helper wrote.
     */
    private Intent openFromCaller(boolean web) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        if (web) {
            AcWeb.open(caller, URL);
        } else {
            AcWebView.open(caller, "用户协议", URL);
        }
        // Taking the next started activity removes it from the shadow's queue, so each caller
        // yields one intent.
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void webViewScreenShowsTitleAndLoadsTheUrl() {
        AcWebView screen = Robolectric.buildActivity(AcWebView.class, openFromCaller(false)).setup().get();
        assertEquals("用户协议", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(URL, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void webScreenLoadsTheUrl() {
        AcWeb screen = Robolectric.buildActivity(AcWeb.class, openFromCaller(true)).setup().get();
        assertEquals(URL, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void lastModifiedIsKeptPerUrl() {
        AcWebView.saveLastModified(URL, "Wed, 21 Oct 2015 07:28:00 GMT");
        assertEquals("Wed, 21 Oct 2015 07:28:00 GMT", AcWebView.getLastModified(URL));
        // A URL never saved gives back an empty string rather than the other URL's value, so
        // values are kept per URL and not as one shared value.
        assertEquals("", AcWebView.getLastModified("http://other.example/"));
    }
}
