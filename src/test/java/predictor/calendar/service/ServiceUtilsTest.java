/*
 * Stores notes through MyNoteDataHelper, calls ServiceUtils.start, and finds the alarms it
 * scheduled by the "tip" extra of each PendingIntent. A note due tomorrow with reminder choice 1
 * gets an alarm at its exact minute. Firing that alarm posts a notification whose id comes from
 * the note's creation time, with the tip as title and the mark as text. A one-off note dated a
 * year in the past gets no alarm at all.
 */
package predictor.calendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {

    @Test
    public void noteReminderFiresAtItsTimeAndPostsTheNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 1);
        // Seconds and milliseconds are zeroed because the stored text keeps only hours and
        // minutes, so due matches what the note can express.
        due.set(Calendar.SECOND, 0);
        due.set(Calendar.MILLISECOND, 0);
        CalendarNoteDataBean note = new CalendarNoteDataBean();
        note.setTip("交房租");
        note.setMark("带上收据");
        // As the note editor stores it: solar date, lunar flag and lunar text, then the reminder choices.
        note.setSetUpTime(new SimpleDateFormat("yyyy年MM月dd日HH:mm").format(due.getTime()) + "*false&冬月初九09:00*1#0#0");
        note.setCreateTime(new Date().getTime() + "");
        MyNoteDataHelper.newinstance(app).addNote(note);

        ServiceUtils.start(app);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if ("交房租".equals(shadowOf(a.operation).getSavedIntent().getStringExtra("tip"))) alarm = a;
        }
        // Both sides are truncated to whole seconds before they are compared.
        assertEquals(due.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is characters 4 to 12 of the creation time, nine digits parsed as an int; for
        // example, 1234567890123 gives 567890123.
        Notification posted = shadowOf(nm).getNotification(Integer.parseInt(note.getCreateTime().substring(4, 13)));
        assertEquals("交房租", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("带上收据", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void oneOffReminderFromLastYearGetsNoAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 2);
        // Two days ahead, then one year back: the full date is past while its month and day still
        // lie ahead this year.
        due.add(Calendar.YEAR, -1);
        CalendarNoteDataBean note = new CalendarNoteDataBean();
        note.setTip("去年的会");
        note.setMark("一次");
        // once, 15 minutes early
        note.setSetUpTime(new SimpleDateFormat("yyyy年MM月dd日HH:mm").format(due.getTime()) + "*false&冬月初九09:00*2#0#0");
        note.setCreateTime(new Date().getTime() + "");
        MyNoteDataHelper.newinstance(app).addNote(note);

        ServiceUtils.start(app);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Every scheduled alarm is checked; with no alarms at all the loop passes.
            assertNotEquals("去年的会", shadowOf(a.operation).getSavedIntent().getStringExtra("tip"));
        }
    }
}
