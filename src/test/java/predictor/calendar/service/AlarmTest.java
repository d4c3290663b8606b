/*
 * Calls Alarm.startAlarm, then searches all scheduled alarms for the one whose PendingIntent
 * targets TodayReceiver. It checks that this alarm repeats every 60 000 ms and first fires at the
 * moment of the call.
 */
package predictor.calendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import predictor.calendar.TodayReceiver;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Test
    public void dailyTasksRunNowAndThenEveryMinute() {
        Application app = RuntimeEnvironment.getApplication();
        // The time before the call bounds the trigger from below, and the time read inside the
        // assertion bounds it from above, so "now" is checked without a fixed clock.
        long before = System.currentTimeMillis();
        Alarm.startAlarm(app);
        ShadowAlarmManager.ScheduledAlarm today = null;
        // If several alarms target TodayReceiver the last one wins; if none do, today stays null.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (TodayReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) today = a;
        }
        assertEquals(60 * 1000, today.getIntervalMs());
        assertTrue(today.getTriggerAtMs() >= before && today.getTriggerAtMs() <= System.currentTimeMillis());
    }
}
