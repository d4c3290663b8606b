/*
 * Starts NotificationService with a WEB-type push passed as a JSON string under the "message"
 * extra. It waits for the notification and checks that the layout shows the push's content field,
 * not its message field. It then fires the notification's content intent and checks that AcWeb
 * opens with the push's url.
 */
package predictor.calendar.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.ui.find.AcWeb;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void webPushShowsANotificationThatOpensTheArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent push = new Intent(app, NotificationService.class)
                .putExtra("message", "{\"type\":\"WEB\",\"title\":\"今日黄历\",\"message\":\"今日宜嫁娶\","
                        + "\"content\":\"今日宜嫁娶、出行，忌动土\",\"url\":\"http://news.example/almanac\"}");
        Robolectric.buildService(NotificationService.class, push).create().startCommand(0, 1);
        // At most 200 rounds of 50 ms, about 10 s, stopping at the first posted notification.
        for (int i = 0; i < 200 && shadowOf(nm).size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Notification n = shadowOf(nm).getAllNotifications().get(0);
        View v = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("今日宜嫁娶、出行，忌动土", ((TextView) v.findViewById(R.id.content)).getText().toString());

        // send() fires the PendingIntent; idling lets the started activity be recorded before it
        // is read.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AcWeb.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://news.example/almanac", opened.getStringExtra("url"));
    }
}
