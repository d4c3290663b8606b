/*
 * Turns an incoming broadcast into a high-priority "护生提醒" notification that opens AcLifeWebView
 * when tapped. If a user is stored locally, their name and password are run through
 * MoneyServer2.Crypt, URL-encoded and put into the web view's URL. Android 8.0 and later get a
 * "predictor_life" channel and a platform builder; older versions use NotificationCompat.
 */
package predictor.calendar.ui.life.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.net.URLEncoder;

import predictor.calendar.R;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyUtil;

/**
 * 鱼儿护生警报接收器
 */
public class LifeAlermReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast that reaches this receiver posts a notification, whatever the intent's
        // action or extras.
        simpleNotify(context);
    }

    @SuppressWarnings("deprecation")
    private void simpleNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent it = new Intent(context, AcLifeWebView.class);

        // With no stored user, the intent carries no extras, so AcLifeWebView opens without a
        // title or URL.
        UserInfo info = UserLocal.ReadUser(context);
        if (info != null) {
            String url = "https://portal.example?token=";
            it.putExtra("title", "首页");
            it.putExtra("isOldUser", false);
            // The query string is encrypted first and URL-encoded after, so any characters Crypt
            // produces that are not allowed in a URL are escaped in the token parameter.
            String user_pass = "user=" + info.User + "&password=" + info.Password;
            user_pass = MoneyServer2.Crypt(user_pass);
            user_pass = URLEncoder.encode(user_pass);
            url = url + user_pass;
            it.putExtra("url", url);
        }
        // The request code comes from the nanosecond clock so that separate alarms usually get
        // separate PendingIntents. Android 12 (S) and later require a mutability flag, so
        // FLAG_IMMUTABLE is used there.
        PendingIntent pi = PendingIntent.getActivity(context, (int) System.nanoTime(), it,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;

        // Android 8.0 (O) and later drop notifications that have no channel, so the channel is
        // registered before each build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "predictor_life";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "鱼儿护生", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                notification = new Notification.Builder(context)
                        .setChannelId(CHANNEL_ID)
                        .setContentIntent(pi)
                        .setTicker(MyUtil.TranslateChar("护生提醒", context))
                        .setWhen(System.currentTimeMillis())
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.drawable.icon_jili)
                        .setContentTitle(MyUtil.TranslateChar("护生提醒", context))
                        .setContentText(MyUtil.TranslateChar("您的鱼儿护生时间到了!", context))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili))
                        .build();
            } else {
                // The null is never posted, because the notify call below is also skipped when the
                // manager is null.
                notification = null;
            }
        } else {
            notification = new NotificationCompat.Builder(context)
                    .setContentIntent(pi)
                    .setTicker(MyUtil.TranslateChar("护生提醒", context))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.icon_jili)
                    .setContentTitle(MyUtil.TranslateChar("护生提醒", context))
                    .setContentText(MyUtil.TranslateChar("您的鱼儿护生时间到了!", context))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili))
                    .build();
        }
        if (manager != null) {
            // The id also comes from the clock, so repeated alarms usually stack as new
            // notifications instead of replacing the last one.
            manager.notify((int) System.nanoTime(), notification);
        }
    }
}
