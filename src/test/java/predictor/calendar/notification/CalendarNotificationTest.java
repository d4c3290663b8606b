package predictor.calendar.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.CalendarInfo;

@RunWith(RobolectricTestRunner.class)
public class CalendarNotificationTest {

    @Test
    public void dailyNotificationShowsTodaysYiAndJiWhileTheSettingIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        ShareConfig.setCalendarCheck(app, true);
        CalendarNotification.show(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue((posted.get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);
        View big = posted.get(0).bigContentView.apply(app, new FrameLayout(app));
        String yi = ((TextView) big.findViewById(R.id.tv_yi)).getText().toString();
        assertTrue(yi.contains(CalendarInfo.getCalendarInfo(app, new Date()).yiList.get(0)));
    }
}
