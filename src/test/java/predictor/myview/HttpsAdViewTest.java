/*
 * Robolectric tests of the ad banner's visibility as lists of ads are handed to it. Before each
 * test the server property is pointed at a local address, and afterwards it is cleared. Ads are
 * built from weight strings, passed to setData, and the view's visibility is checked.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.model.BannerModel;

@RunWith(RobolectricTestRunner.class)
public class HttpsAdViewTest {

    @Before
    public void noServer() {
        // Port 9 on loopback is the discard port, so any request made to this address reaches no
        // remote host.
        System.setProperty("predictor.server", "http://127.0.0.1:9");
    }

    @After
    public void clear() {
        // Clearing the property stops it from leaking into other tests that run in the same JVM.
        System.clearProperty("predictor.server");
    }

    /**
     * Each string becomes one ad's weight, null included, and each ad is named by its index (ad0,
     * ad1, …); calling this with no arguments gives an empty list.
     */
    private static List<BannerModel> ads(String... weights) {
        List<BannerModel> list = new ArrayList<>();
        for (String weight : weights) {
            BannerModel ad = new BannerModel();
            ad.setWeight(weight);
            ad.setAdName("ad" + list.size());
            list.add(ad);
        }
        return list;
    }

    /** Ads sent without a Weight attribute are shown, in any order. */
    @Test
    public void adsWithoutWeightAreShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HttpsAdView view = new HttpsAdView(activity);
        // The middle ad has a null weight, and the banner must still be shown.
        view.setData(ads("2", null, "1"));
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /** Ads shown from the cache, then fresh data with no ads: the banner hides and the screen goes on. */
    @Test
    public void freshDataWithNoAdsHidesTheBanner() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HttpsAdView view = new HttpsAdView(activity);
        // Attaching the view to the activity's window lays it out, which gives it the width and
        // height that the later measure uses.
        activity.setContentView(view);
        view.setData(ads("3", "2", "1"));
        // Idling runs the work that setData posted, so the three ads are on show before the empty
        // list arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list stands for fresh data with no ads.
        view.setData(ads());
        // The phone turns: the banner is laid out again at another width.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth() / 2, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));
        // This final idle lets any work posted by the empty setData or by the new measure run
        // before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        // INVISIBLE is expected rather than GONE, so the banner keeps its space in the layout.
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
