/*
 * Checks the date-check alarm and its receiver. The alarm must be a repeating wake-up every minute
 * whose pending intent targets AlarmReceiver. A time change or boot broadcast must make the
 * receiver store today's date string in ShareConfig. The stored date is first set to an old value,
 * so the receiver always sees a new day. The time-change test also looks for a widget_update
 * broadcast among those the app sent.
 */
package predictor.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Date;

import predictor.calendar.data.ShareConfig;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void alarmRepeatsEvery60SecondsOnTheDateCheck() {
        Application app = RuntimeEnvironment.getApplication();
        new AlarmReceiver().SetAlarm(app);
        // Reads the next alarm queued on the shadow alarm manager; the saved intent inside its
        // PendingIntent must name AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(60000, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void timeChangeToANewDayAsksTheWidgetsToRedraw() {
        Application app = RuntimeEnvironment.getApplication();
        // A stored date long past ensures the broadcast finds a change of day.
        ShareConfig.setTodayStr(app, "20000101");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected value comes from GetDateString on the current time, the same format the
        // receiver is expected to store.
        assertEquals(AlarmReceiver.GetDateString(new Date()), ShareConfig.getTodayStr(app));
        boolean redraw = false;
        // Any sent broadcast with the action widget_update counts as the redraw request.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            redraw |= "widget_update".equals(sent.getAction());
        }
        assertTrue(redraw);
    }

    @Test
    public void bootCompletedReachesTheReceiverWithThePermissionItNeeds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android delivers boot-completed only to apps that request RECEIVE_BOOT_COMPLETED, so the
        // requested permissions are checked before the broadcast.
        String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.RECEIVE_BOOT_COMPLETED));
        ShareConfig.setTodayStr(app, "20000101");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlarmReceiver.GetDateString(new Date()), ShareConfig.getTodayStr(app));
    }
}
