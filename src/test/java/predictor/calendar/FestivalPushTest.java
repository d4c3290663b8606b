/*
 * Runs the daily tick's festival step for 2026-12-25 09:10 and checks that a 圣诞节 notification is
 * posted. It then checks that opening it shows the festival picture. The test first puts the
 * calendar data file in the app's data directory. Because the step is private and reads a private
 * field, it is reached through reflection, and the posted notification's intent is used to start
 * AcFesPush.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.ui.AcFesPush;
import predictor.util.Utilities;

/** The 9 o'clock festival push of the daily tick: on 圣诞节 the festival is posted and its page shows its picture. */
@RunWith(RobolectricTestRunner.class)
public class FestivalPushTest {

    @Test
    public void festivalWithAPictureIsPushedAndShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            // Copies raw one_calendar1 into a file named "one" plus the version code, in the
            // parent of the files directory. Files.copy fails if that file already exists.
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        // the tick's festival step, run for 2026-12-25 09:10 (the tick itself reads the wall clock)
        TodayReceiver tick = new TodayReceiver();
        // The private context field is set by reflection, because the step is called directly and
        // not through the receiver's own entry point.
        Field ctx = TodayReceiver.class.getDeclaredField("context");
        ctx.setAccessible(true);
        ctx.set(tick, context);
        // getDeclaredMethod finds the private method by its exact parameter list, a single Date.
        Method showFesNotify = TodayReceiver.class.getDeclaredMethod("showFesNotify", Date.class);
        showFesNotify.setAccessible(true);
        // GregorianCalendar months are zero-based, so 11 is December, and the time is 2026-12-25
        // 09:10 in the default time zone.
        showFesNotify.invoke(tick, new GregorianCalendar(2026, 11, 25, 9, 10).getTime());

        // The Robolectric shadow returns the notification posted under id 1025. If none was
        // posted, the lines below fail.
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1025);
        assertEquals("圣诞节", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The PendingIntent is unwrapped to its saved Intent, and setup() takes AcFesPush through
        // create, start and resume. The picture counts as shown when imgFes has a drawable.
        AcFesPush page = Robolectric.buildActivity(AcFesPush.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        assertNotNull(((ImageView) page.findViewById(R.id.imgFes)).getDrawable());
    }
}
