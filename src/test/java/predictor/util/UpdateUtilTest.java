/*
 * Starts an update check on a Robolectric activity, with false as the second argument and no
 * server answering, then waits for the toast it shows.
 */
package predictor.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {

    @Test
    public void manualCheckWithNoServerAnsweringSaysTheNetworkFailed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateUtil(activity, false);
        // Polls up to 400 times at 50 ms, about 20 seconds. Each round idles the main looper so
        // that work posted to it runs and the toast can appear.
        for (int i = 0; i < 400 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
