/*
 * Calls LifeAlermReceiver.onReceive directly after storing a signed-in user through UserLocal. It
 * then unwraps the first posted notification's content PendingIntent to the Intent it holds. That
 * Intent must target AcLifeWebView and carry an https "url" with a token query.
 */
package predictor.calendar.ui.life.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.ui.life.AcLifeWebView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class LifeAlermReceiverTest {

    /** The reminder of a signed-in user opens the life page over https. */
    @Test
    public void reminderOpensTheLifePageOverHttps() {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.User = "lihua";
        user.Password = "secret";
        UserLocal.WriteUser(user, context);
        UserLocal.WriteLogin(true, context);

        // The receiver is invoked directly with an empty Intent rather than through a broadcast.
        new LifeAlermReceiver().onReceive(context, new Intent());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) needs the receiver to have posted at least one notification. The shadow
        // PendingIntent exposes the Intent it wraps.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(AcLifeWebView.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getStringExtra("url"), tap.getStringExtra("url").startsWith("https://portal.example?token="));
    }
}
