/*
 * Runs on a repeating broadcast that SetAlarm schedules every 60 seconds and checks whether the
 * calendar day has changed. On each call it compares today's yyyyMMdd string with the one stored
 * through ShareConfig; on a change it sends "widget_update" to this package under a partial wake
 * lock and stores the new day. It also adds 60 to a stored seconds counter, and at 180 it sends
 * "widget_update_full_screen" and resets the counter. CancelAlarm rebuilds a matching
 * PendingIntent so the alarm can be removed.
 */
package predictor.calendar.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.data.ShareConfig;

/**
 * 定时器任务，每隔60秒检查日期是否改变，日期改变时发送广播更新小部件
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String today = GetDateString(new Date()); // 获取当前日期

        // Both sides are 8-digit yyyyMMdd strings, so plain text equality means "same calendar
        // day" in the default time zone.
        if (today.equals(ShareConfig.getTodayStr(context))) {
            System.out.println("依旧是今天：\t" + today + ",不需要更新");
        } else {
            System.out.println("不是今天：" + today + ",请求更新全部.....");
            // The partial wake lock keeps the CPU awake from the broadcast until the new day is
            // stored, so the stored value is not left on the old day.
            PowerManager pman = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pman.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
            wakeLock.acquire();
            context.sendBroadcast(new Intent("widget_update").setPackage(context.getPackageName()));
            ShareConfig.setTodayStr(context, today);
            wakeLock.release();
        }
        
        // 每隔60秒增长定时器的时间
        ShareConfig.addSecond(context, 60);
        
        // 每隔3分钟发送一次全屏更新广播
        if (ShareConfig.getSecond(context) >= 180) {
            // The counter grows by 60 on every call: 60, 120, then 180 on the third call. So this
            // broadcast goes out on every third alarm, about every 3 minutes, and the reset below
            // starts the count again from the initial value.
            context.sendBroadcast(new Intent("widget_update_full_screen").setPackage(context.getPackageName()));
            ShareConfig.initSecond(context);
        }
    }

    public void SetAlarm(Context context) {
        // The current day is stored before scheduling, so the first alarm on the same day finds a
        // match and sends no "widget_update".
        ShareConfig.setTodayStr(context, GetDateString(new Date()));        
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there and FLAG_UPDATE_CURRENT on older versions.
        int flag = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        	flag = PendingIntent.FLAG_IMMUTABLE;
        }else {
        	flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        
        // 定时器任务：每隔60秒向应用程序发送一条广播，应用程序查询日期是否改变，然后更新小部件
        Intent	intent = new Intent(context, AlarmReceiver.class);
        // Request code 0 with an explicit AlarmReceiver component; CancelAlarm has to build an
        // equal PendingIntent to match this one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, flag);
        // Starts now and repeats every 60000 ms. The second counter in onReceive depends on this
        // interval.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60000, pi);
    }
    
    public void CancelAlarm(Context context) {
        // 通过相同的PendingIntent取消该alarm
        int flag = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        	flag = PendingIntent.FLAG_IMMUTABLE;
        }else {
        	flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Intent    intent = new Intent(context, AlarmReceiver.class);
        // Same component, request code 0 and the same flags as SetAlarm, so the system treats it
        // as the same PendingIntent and alarm.cancel removes the scheduled repeats.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, flag);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pi);
    }
    
    // 根据日期取得日期字符串
    public static String GetDateString(Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // pattern gives an 8-digit day string in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }
}
