/*
 * Checks LifePreferenceUtils.startTask. Notifications are enabled and the reminder time is set to
 * midnight, which is already due or past at any run time. After startTask, the next alarm
 * scheduled in the shadow AlarmManager must lie in the future.
 */
package predictor.calendar.ui.life;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class LifePreferenceUtilsTest {

    /** Turned on after today's reminder time has passed, the daily reminder is set from tomorrow. */
    @Test
    public void aReminderPastItsTimeTodayStartsTomorrow() {
        Context context = ApplicationProvider.getApplicationContext();
        LifePreferenceUtils.getInstance(context).setNeedNoti(true);
        // "00:00" is the earliest time of day, so today's reminder can never still be ahead,
        // forcing the next-day case.
        LifePreferenceUtils.getInstance(context).setNotiTime("00:00");
        LifePreferenceUtils.startTask(context);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        // A trigger at or before now would be an alarm for today. A time strictly later than now
        // shows the alarm was moved forward.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
    }
}
