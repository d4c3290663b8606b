/*
 * Exercises TodayReceiver's notification paths against Robolectric's notification manager. Each
 * reminder test first saves a DocRecord through DocketDataBaseUtil. It then hands the receiver a
 * NotifyDate whose Id is that record's id, so the two ids must match. The posted notification's
 * content PendingIntent shows which screen a tap opens. The private farmNotification and
 * idShowNotify methods are reached through reflection, and tick() gives a directly built receiver
 * the context that its methods read.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.dockets.NotificationMusicService;
import predictor.calendar.dockets.NotifyDate;
import predictor.calendar.dockets.Ring;
import predictor.calendar.model.WebModel;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.find.AcWebView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/** Notifications of the daily tick: what they post and what a tap on them opens. */
@RunWith(RobolectricTestRunner.class)
public class TodayReceiverTest {

    /**
     * Builds a receiver without delivering a broadcast, then writes the application context into
     * its private context field by reflection. Methods called directly therefore have a context.
     * Renaming that field breaks every test here.
     */
    private static TodayReceiver tick(Context context) throws Exception {
        TodayReceiver tick = new TodayReceiver();
        Field ctx = TodayReceiver.class.getDeclaredField("context");
        ctx.setAccessible(true);
        ctx.set(tick, context);
        return tick;
    }

    @Test
    public void tappedNoteReminderOpensTheNotes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The id "1001" is also the number that the posted notification is looked up by below.
        DocRecord memo = new DocRecord("1001");
        memo.tip = "早起";
        memo.startDate = new Date();
        memo.eventKind = new EventKind("备忘录");
        memo.ring = new Ring(0, context);
        DocketDataBaseUtil.SaveOrUpdateRecord(context, memo);
        NotifyDate due = new NotifyDate();
        due.Id = "1001";

        TodayReceiver tick = tick(context);
        // An anonymous subclass whose startMusic does nothing, so showing the reminder plays no
        // ring.
        tick.myService = new NotificationMusicService() {
            @Override
            public void startMusic(String musicId) {
            }
        };
        tick.ShowNotification(due);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is fetched by the int 1001, which has the same digits as the record id.
        // The test therefore expects ShowNotification to post under the record's numeric id.
        Notification posted = shadowOf(manager).getNotification(1001);
        // getSavedIntent unwraps the PendingIntent into the Intent a tap would send. That Intent
        // must target CalendarTab and carry fromNoti set to true.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(CalendarTab.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("fromNoti", false));
    }

    @Test
    public void dueNoteReminderAfterTheMinuteTickIsMarkedDone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DocRecord memo = new DocRecord("1002");
        memo.tip = "交水费";
        memo.startDate = new Date();
        memo.mode = -1; // once
        memo.eventKind = new EventKind("备忘录");
        memo.ring = new Ring(0, context);
        DocketDataBaseUtil.SaveOrUpdateRecord(context, memo);
        NotifyDate due = new NotifyDate();
        due.Id = "1002";
        // Makes a bind to NotificationMusicService with this intent connect to a service built by
        // Robolectric, using that service's binder, rather than finding no service.
        Intent music = new Intent(context, NotificationMusicService.class).putExtra("musicId", "short_wandoutiaowu");
        shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(music, music.getComponent(),
                Robolectric.setupService(NotificationMusicService.class).onBind(music));
        TodayReceiver tick = tick(context);
        // Unlike the first test, no music service is injected here.
        tick.myService = null;

        // the minute alarm delivers the tick through the manifest
        context.sendBroadcast(new Intent(context, TodayReceiver.class));
        // Idling the main looper delivers the broadcast to a receiver instance created from the
        // manifest, which is not the tick instance.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 10 000 ms for each live thread of the nested PushThread class. This lets the
        // broadcast's background work end before the reminder is shown and the record is read
        // back.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().equals(TodayReceiver.class.getName() + "$PushThread")) t.join(10000);
        }
        tick.ShowNotification(due);

        // The one-time record, saved with mode -1, reads back with mode -2 after it has been
        // shown.
        assertEquals(-2, DocketDataBaseUtil.getRecordById(context, "1002").mode);
    }

    @Test
    public void feedingReminderOpensTheFarmOverHttps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stores a user locally and marks it logged in, so the farm notification is built for a
        // signed-in user.
        UserInfo user = new UserInfo();
        user.User = "lihua";
        user.Password = "secret";
        UserLocal.WriteUser(user, context);
        UserLocal.WriteLogin(true, context);

        Method farmNotification = TodayReceiver.class.getDeclaredMethod("farmNotification", String.class, String.class);
        farmNotification.setAccessible(true);
        // Passing null as the target works only because farmNotification is static. Its arguments
        // are an empty first string and the name of the farm enum constant.
        farmNotification.invoke(null, "", WebModel.farm.name());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // No id is known for this notification, so the first posted one is taken. Its saved intent
        // must open AcWebView.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(AcWebView.class.getName(), tap.getComponent().getClassName());
        // The url itself is the assertion message, so a failure shows the address that was built.
        // It must start with the https farm address followed by a token query parameter.
        assertTrue(tap.getStringExtra("url"), tap.getStringExtra("url").startsWith("https://web.farm.example/?token="));
    }

    @Test
    public void weeklyAndMonthlyRemindersFireOnTheirOwnDay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // a weekly countdown set for a Monday at 08:30, and a monthly one set for the 15th at 09:00
        Calendar monday = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves to the Monday of the current week. The seconds and
        // milliseconds of now are kept.
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.set(Calendar.HOUR_OF_DAY, 8);
        monday.set(Calendar.MINUTE, 30);
        Calendar fifteenth = Calendar.getInstance();
        fifteenth.set(Calendar.DAY_OF_MONTH, 15);
        fifteenth.set(Calendar.HOUR_OF_DAY, 9);
        fifteenth.set(Calendar.MINUTE, 0);
        DocRecord weekly = new DocRecord("1003");
        weekly.tip = "周会";
        weekly.mode = 2; // every week
        // Both the start and notify dates are one week before that Monday. Only the weekly
        // repetition can therefore make the reminder due on the Monday checked.
        Calendar lastWeek = (Calendar) monday.clone();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        weekly.startDate = weekly.notifyDate = lastWeek.getTime();
        weekly.eventKind = new EventKind("倒计时");
        DocketDataBaseUtil.SaveOrUpdateRecord(context, weekly);
        DocRecord monthly = new DocRecord("1004");
        monthly.tip = "还款";
        monthly.mode = 1; // every month
        // One year before the 15th at 09:00. Only the monthly repetition can make it due on the
        // 15th of the current month.
        Calendar lastYear = (Calendar) fifteenth.clone();
        lastYear.add(Calendar.YEAR, -1);
        monthly.startDate = monthly.notifyDate = lastYear.getTime();
        monthly.eventKind = new EventKind("倒计时");
        DocketDataBaseUtil.SaveOrUpdateRecord(context, monthly);
        Method idShowNotify = TodayReceiver.class.getDeclaredMethod("idShowNotify", Date.class);
        idShowNotify.setAccessible(true);
        try {
            // idShowNotify returns the NotifyDate due at the given moment. Each call gets its own
            // receiver: Monday 08:30 must yield 1003, and the 15th at 09:00 must yield 1004.
            NotifyDate onMonday = (NotifyDate) idShowNotify.invoke(tick(context), monday.getTime());
            NotifyDate onFifteenth = (NotifyDate) idShowNotify.invoke(tick(context), fifteenth.getTime());

            assertNotNull(onMonday);
            assertEquals("1003", onMonday.Id);
            assertNotNull(onFifteenth);
            assertEquals("1004", onFifteenth.Id);
        } finally {
            // The records are removed in finally, so they are gone even when an assertion fails.
            DocketDataBaseUtil.delDocRecorde(context, "1003");
            DocketDataBaseUtil.delDocRecorde(context, "1004");
        }
    }
}
