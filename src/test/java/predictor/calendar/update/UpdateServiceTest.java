/*
 * Starts a manual update check while no server answers and expects the 网络异常 toast.
 */
package predictor.calendar.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @Test
    public void manualCheckWithNoServerAnsweringSaysTheNetworkFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // run() only requests the service, so the intent it started is taken from the shadow
        // application and the service is built and started by hand with start id 1.
        UpdateService.run(app, false);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        // The check finishes off the main thread: sleep 50 ms and drain the main looper until a
        // toast appears, up to 400 rounds, about 20 seconds.
        for (int i = 0; i < 400 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
