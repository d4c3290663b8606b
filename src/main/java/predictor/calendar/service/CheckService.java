/*
 * Starts each service class in the list that is not already running, then stops itself. On Android
 * O and later, onCreate first registers a high-importance notification channel. It then briefly
 * enters the foreground with an empty notification and leaves again, removing that notification.
 * isServiceRunning matches running services by fully qualified class name. Any exception in that
 * lookup counts as running, so nothing is started.
 */
package predictor.calendar.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.List;

import predictor.calendar.TodayService;
import predictor.calendar.widget.AlarmService;

public class CheckService extends Service {

    /**
     * Checked and started in array order on every start command.
     */
    private static final Class<?>[] clss = {TodayService.class, AlarmService.class};

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(TAG,
                    "吉历", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);

            Notification notification = new Notification.Builder(getApplicationContext(), TAG).build();
            startForeground(10087, notification);
            // Passing true removes the notification that startForeground just posted.
            stopForeground(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Doubles as the notification channel id; instance field initializers run before onCreate, so
     * it is set when used there.
     */
    String TAG = "CheckService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (clss != null) {
            for (int i = 0; i < clss.length; i++) {
                Class<?> cls = clss[i];
                // getName gives the fully qualified name, the same form that
                // ComponentName.getClassName returns.
                if (isServiceRunning(this, cls.getName())) continue;

                // A service started this way must call startForeground soon or the platform stops
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    startForegroundService(new Intent(this, cls));
                else
                    startService(new Intent(this, cls));
            }
        }
        // Stops right after the loop; this service keeps no ongoing work.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 判断指定的Service是否在运行中，出错时按运行中处理
     */
    public static boolean isServiceRunning(Context context, String userreceiver) {
        try {
            ActivityManager mActivityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager
                    .getRunningServices(Integer.MAX_VALUE);

            for (ActivityManager.RunningServiceInfo i : mServiceList) {
                if (i.service.getClassName().equals(userreceiver))
                    return true;
            }
            return false;
        } catch (Exception localException) {
            localException.printStackTrace();
            // Reporting true on error makes onStartCommand skip starting that class.
            return true;
        }
    }
}
