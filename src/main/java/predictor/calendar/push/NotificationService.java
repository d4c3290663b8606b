/*
 * Turns push messages delivered in start intents into custom system notifications. onStartCommand
 * parses the "message" extra into a PushMessage and hands it to a new thread. On that thread
 * startNotification filters the message by type, Wi-Fi requirement, installed package and a
 * per-package day interval, and notification then builds and posts the notification. Click and
 * dismiss both broadcast PushBroadcastReceiver.action carrying the message; the receiver
 * registered in onCreate and unregistered in onDestroy handles them while the service lives.
 * Per-package last-shown times live in a private SharedPreferences file.
 */
package predictor.calendar.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.util.ImageUtil;
import predictor.util.NetworkDetectorUtil;

public class NotificationService extends Service {
    /**
     * Preferences file holding the "<packageName>_time" millisecond timestamps that checkDay reads
     * and rewrites.
     */
    private static final String xmlName = "PushNotificationTime";
    private PushBroadcastReceiver receiver;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(PushBroadcastReceiver.action);
        receiver = new PushBroadcastReceiver();
        // From Android O the flags overload registers with RECEIVER_NOT_EXPORTED; older releases
        // use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver lives exactly as long as this
        // service.
        unregisterReceiver(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The system may restart the service with a null intent; in that case nothing is
            // parsed or shown.
            if (intent == null)
                return super.onStartCommand(intent, flags, startId);
            String msg = intent.getStringExtra("message");
            Log.d(getPackageName() + "UmMessege", msg);
            // Parsing happens here, so a malformed message throws into the catch below and no
            // thread is started. The notification work runs on a separate thread because it loads
            // images synchronously.
            final PushMessage pushMessage = new PushMessage(msg);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startNotification(pushMessage);
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Decides whether to show the message. Empty or null type shows nothing; Wi-Fi-only messages
     * need getNetworkType to return 1. "WEB" is always shown. The two download types are shown
     * only when the package is not installed and checkDay allows it. Any other type is silently
     * dropped.
     */
    private void startNotification(PushMessage message) {
        if (message.type == null || message.type.equals("")) {
            return;
        }
        if (message.wifi && NetworkDetectorUtil.getNetworkType(this) != 1) {
            return;
        }
        if (message.type.equals("WEB")) {
            notification(this, message);
            return;
        }
        if (message.type.equals("APP_DOWNLOAD_LENIENCY")
                || message.type.equals("APP_DOWNLOAD_STRICT")) {
            boolean result = checkPackage(message.packageName);
            if (!result) {
                // checkDay records the current time when it returns true, so it is only consulted
                // for packages that are not installed.
                result = checkDay(message);
                if (result) {
                    notification(this, message);
                    return;
                }
            }

        }

    }

    /**
     * Loads the icon and every image URL with loadImageSync first, blocking this worker thread,
     * then posts the notification.
     */
    private void notification(Context context, PushMessage pushMessage) {
        ImageUtil.loadImageSync(pushMessage.icon);
        if (pushMessage.img != null && pushMessage.img.length > 0) {
            for (String s : pushMessage.img) {
                ImageUtil.loadImageSync(s);
            }
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.push_notification);
        contentView.setTextViewText(R.id.content, pushMessage.content);


        // Uses the builder only for the content view; icon, ticker, flags and defaults are then
        // set directly on the Notification fields.
        Notification notification = new NotificationCompat.Builder(context).setContent(contentView).build();
        notification.contentView = contentView;
        notification.icon = R.drawable.icon_jili;
        notification.tickerText = pushMessage.title;
        // Auto-cancel removes the notification when the user taps it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_ALL;
        Intent onClickIntent = new Intent(PushBroadcastReceiver.action);
        onClickIntent.putExtra("pushMessage", pushMessage);
        // Click and dismiss share one action; this boolean (true for click, false for dismiss) is
        // how the receiver tells them apart.
        onClickIntent.putExtra("isClickOrDismissed", true);
        // PendingIntents with the same action are matched regardless of extras. Distinct nanoTime
        // request codes keep the click and dismiss intents, and those of earlier notifications,
        // from overwriting each other's extras under FLAG_UPDATE_CURRENT.
        PendingIntent onClickPendingIntent = PendingIntent.getBroadcast(context, (int) System.nanoTime(), onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = onClickPendingIntent;
        Intent onDismissedIntent = new Intent(PushBroadcastReceiver.action);
        onDismissedIntent.putExtra("pushMessage", pushMessage);
        onDismissedIntent.putExtra("isClickOrDismissed", false);
        PendingIntent onDismissedPendingIntent = PendingIntent.getBroadcast(context, (int) System.nanoTime(), onDismissedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.deleteIntent = onDismissedPendingIntent;
        // A millisecond-based id gives each post its own id, so new pushes add notifications
        // instead of replacing earlier ones.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }

    //检查手机软件
    public boolean checkPackage(String packageName) {
        // Returns true only when PackageManager finds the package. A null or empty name, or a
        // failed lookup, gives false, which startNotification reads as "not installed".
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A missing timestamp defaults to 0, so a first message sees a very large gap and passes.
     * Otherwise it passes when the calendar-day gap reaches message.days or is negative. Example:
     * last shown 3 days ago with days=7 gives 3 < 7, so it is rejected; with days=3 it passes and
     * the stored time resets to now.
     */
    private boolean checkDay(PushMessage message) {
        SharedPreferences sp = getSharedPreferences(xmlName, Context.MODE_PRIVATE);
        long lastMillisecond = sp.getLong(message.packageName + "_time", 0);
        int dayLag = NotificationService.daysBetween(new Date(lastMillisecond), new Date());
        if (dayLag >= message.days || dayLag < 0) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(message.packageName + "_time", new Date().getTime());
            // commit writes synchronously, which is acceptable here because this runs on the
            // worker thread.
            editor.commit();
            return true;
        }
        return false;
    }

    /**
     * 求两个日期之间的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */
    public static int daysBetween(Date smdate, Date bdate) {
        try {
            // Formatting to "yyyy-MM-dd" and parsing back truncates both dates to local midnight,
            // so calendar days are counted. Example: 23:00 Monday to 01:00 Tuesday gives 1, not 0.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            smdate = format.parse(format.format(smdate));
            bdate = format.parse(format.format(bdate));
            Calendar cal = Calendar.getInstance();
            cal.setTime(smdate);
            long time1 = cal.getTimeInMillis();
            cal.setTime(bdate);
            long time2 = cal.getTimeInMillis();

            // Divides by 86,400,000 ms; long division drops any remainder.
            long between_days = (time2 - time1) / (1000 * 3600 * 24);

            // A value outside int range would make parseInt throw, and the catch then returns 0.
            return Integer.parseInt(String.valueOf(between_days));
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure it returns 0, which checkDay treats as "not yet due" unless
            // message.days is 0 or less.
            return 0;
        }
    }


}
