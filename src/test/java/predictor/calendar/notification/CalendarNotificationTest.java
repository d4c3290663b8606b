/*
 * Checks the calendar notification posted by CalendarNotification, with its settings written
 * through ShareConfig before each show call. The first test turns the setting on with Monday first
 * and posts the notification. It then inspects the expanded view for today's yi items and the week
 * header order. The second test sets Saturday as the first day and counts how many "today" markers
 * are visible.
 */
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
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
        ShareConfig.setWeekFirstDay(app, Calendar.MONDAY);
        CalendarNotification.show(app);
        // idleFor runs everything due within the next second, so delayed posts reach the
        // notification manager before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // FLAG_ONGOING_EVENT marks a notification the user cannot swipe away.
        assertTrue((posted.get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);
        View big = posted.get(0).bigContentView.apply(app, new FrameLayout(app));
        String yi = ((TextView) big.findViewById(R.id.tv_yi)).getText().toString();
        // Compares against the first yi entry CalendarInfo gives for the current date, so the
        // check holds on any day.
        assertTrue(yi.contains(CalendarInfo.getCalendarInfo(app, new Date()).yiList.get(0)));
        // the week strip's header, in the order the first-day setting leaves shown
        ViewGroup header = (ViewGroup) big.findViewById(R.id.tv_week1).getParent();
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < header.getChildCount(); i++) {
            // Hidden header cells are skipped, so only the days the first-day setting shows are
            // joined, Monday through Sunday here.
            if (header.getChildAt(i).getVisibility() == View.VISIBLE) days.append(((TextView) header.getChildAt(i)).getText());
        }
        assertEquals("一二三四五六日", days.toString());
    }

    @Test
    public void weekStripStartingOnSaturdayHoldsToday() {
        Application app = RuntimeEnvironment.getApplication();
        ShareConfig.setWeekFirstDay(app, Calendar.SATURDAY);
        ShareConfig.setCalendarCheck(app, false);
        CalendarNotification.show1(app); // a new key, so the next call rebuilds within the hour
        ShareConfig.setCalendarCheck(app, true);
        CalendarNotification.show1(app);

        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        View big = n.bigContentView.apply(app, new FrameLayout(app));
        int todayCells = 0;
        // Looks up the ids iv_today_1 to iv_today_7 by name; exactly one cell must be visible,
        // since the strip spans seven consecutive days starting Saturday.
        for (int i = 1; i <= 7; i++) {
            if (big.findViewById(app.getResources().getIdentifier("iv_today_" + i, "id", app.getPackageName())).getVisibility() == View.VISIBLE) todayCells++;
        }
        assertEquals(1, todayCells);
    }
}
