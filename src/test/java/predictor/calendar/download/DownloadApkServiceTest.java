package predictor.calendar.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        DownloadApkService.run(app, "吉历", "正在更新...", "http://download.example/jili.apk", String.valueOf(R.drawable.icon_jili));
        Robolectric.buildService(DownloadApkService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        for (int i = 0; i < 400 && shadowOf(nm).size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(cm).setActiveNetworkInfo(connected);

        Notification n = shadowOf(nm).getAllNotifications().get(0);
        View v = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("正在更新...", ((TextView) v.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.resume_download).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.speed).getVisibility());
    }
}
