package predictor.calendar.ui.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcLifeWebViewTest {

    /** When the page's server does not answer the check, the page is still loaded. */
    @Test
    public void withoutTheServerThePageIsStillLoaded() throws Exception {
        String url = "http://127.0.0.1:1/life";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcLifeWebView.class).putExtra("url", url);
        WebView page = Robolectric.buildActivity(AcLifeWebView.class, intent).setup().get().findViewById(R.id.life_webView);
        for (int i = 0; i < 100 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }
}
