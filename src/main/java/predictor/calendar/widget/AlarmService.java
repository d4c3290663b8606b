/*
 * Sets the widget's date-check alarm through AlarmReceiver and then ends at once. From Android O
 * on, onCreate first creates a low-importance notification channel, then enters and leaves the
 * foreground straight away. onStartCommand arms the alarm, stops the service and asks the system
 * not to restart it.
 */
package predictor.calendar.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * 启动小部件的日期检查定时器（AlarmReceiver），然后停止
 */
public class AlarmService extends Service {
    private static final String TAG = "AlarmService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // CheckService starts this service with startForegroundService from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(new NotificationChannel(TAG, "吉历", NotificationManager.IMPORTANCE_LOW));
            // The channel id is TAG, so this notification goes to the channel created just above;
            // stopForeground(true) removes it again immediately.
            startForeground(10088, new Notification.Builder(getApplicationContext(), TAG).build());
            stopForeground(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new AlarmReceiver().SetAlarm(this);
        // Each start sets the alarm once; START_NOT_STICKY keeps a killed service from being
        // recreated.
        stopSelf();
        return START_NOT_STICKY;
    }
}
