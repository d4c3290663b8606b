/*
 * Drives DownloadApkService through Robolectric. Each test calls the static run, takes the service
 * intent it queued, then builds and starts that service. It then polls the main looper in 50 ms
 * steps, at most 400 times, until a notification or a started activity appears. The first test
 * clears the active network and checks that the notification layout offers resume and hides the
 * speed. The second serves a byte array from a local HTTP server that honours Range headers, and
 * checks the installer intent. Both put back the shared state they changed: the network info, or
 * the StrictMode rule and the server.
 */
package predictor.calendar.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DownloadApkServiceTest {

    @Test
    public void downloadWithNoServerShowsTheWaitForNetworkNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connected network can be put back once the poll ends.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network info, the service starts under the condition the test name
        // describes.
        shadowOf(cm).setActiveNetworkInfo(null);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        DownloadApkService.run(app, "吉历", "正在更新...", "http://download.example/jili.apk", String.valueOf(R.drawable.icon_jili));
        // getNextStartedService returns the intent that run queued; the service is created and
        // given one start command with startId 1.
        Robolectric.buildService(DownloadApkService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Up to 400 rounds of 50 ms, about 20 s; idling lets work posted back to the main thread
        // run, and the loop stops at the first posted notification.
        for (int i = 0; i < 400 && shadowOf(nm).size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(cm).setActiveNetworkInfo(connected);

        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // contentView is a RemoteViews; applying it to a throwaway parent inflates the real layout
        // so its views can be inspected.
        View v = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("正在更新...", ((TextView) v.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.resume_download).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.speed).getVisibility());
    }

    @Test
    public void aFinishedDownloadOpensTheInstallerWithAContentUri() throws Exception {
        // FileProvider keeps the roots of the first test that used it, under that test's own folder
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Android 7+ throws when a file:// uri leaves the app; the same rule runs here
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        // Only the length matters here: it bounds the ranges served and the total size.
        byte[] apk = new byte[3000];
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/jili.apk", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = 0, to = apk.length;
            if (range != null) {
                // For a header such as "bytes=1000-2999", substring(6) drops "bytes=", giving from
                // 1000 and to 3000; the header's end is inclusive and to is exclusive.
                String[] r = range.substring(6).split("-");
                from = Integer.parseInt(r[0]);
                to = Integer.parseInt(r[1]) + 1;
            }
            // 206 for a range and 200 otherwise, with the exact body length declared.
            ex.sendResponseHeaders(range != null ? 206 : 200, to - from);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apk, from, to - from);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        try {
            DownloadApkService.run(app, "吉历", "正在更新...", "http://127.0.0.1:" + server.getAddress().getPort() + "/jili.apk", String.valueOf(R.drawable.icon_jili));
            Robolectric.buildService(DownloadApkService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            Intent install = null;
            // Polls until the service starts an activity, which is taken as the installer intent.
            for (int i = 0; i < 400 && install == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(app).getNextStartedActivity();
            }
            assertEquals("content", install.getData().getScheme());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        } finally {
            server.stop(0);
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        }
    }
}
