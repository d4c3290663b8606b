/*
 * Keeps the reminder's on/off flag and "HH:mm" time in the "calendar_data" preferences, and
 * schedules or cancels a daily repeating alarm broadcast to LifeAlermReceiver. A single shared
 * instance is created lazily from the first context passed in. startTask and stopTask build the
 * same PendingIntent (same receiver, request code 456789, same flags), so the cancel matches what
 * start registered.
 */
package predictor.calendar.ui.life;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.ui.life.notification.LifeAlermReceiver;

public class LifePreferenceUtils {
    private static final  String LIFE_NOTI_TIME = "life_noti_time";
    private static final  String LIFE_NEED = "life_need";
    /**
     * Shared instance; once it is created, later getInstance calls ignore their context argument.
     */
    private static  LifePreferenceUtils mSharedPreferences;
    private SharedPreferences mSPpreferences;
    private SharedPreferences.Editor mSPeditor;
    private Context mParamContext ;

    public LifePreferenceUtils(Context param) {
        mSPpreferences = param.getSharedPreferences("calendar_data", Context.MODE_PRIVATE);
        mParamContext = param;
    }

    public static LifePreferenceUtils getInstance(Context param) {
        if (mSharedPreferences == null) {
            mSharedPreferences = new LifePreferenceUtils(param);
        }
        return mSharedPreferences;
    }

    public String getNotiTime() {
        // Returns "11:00" (pushTime[0]) when nothing is stored yet.
        return mSPpreferences.getString(LIFE_NOTI_TIME, LifeAcTodayOption.pushTime[0]);
    }

    public void setNotiTime(String value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(LIFE_NOTI_TIME, value);
        // commit writes synchronously, so a startTask call made right afterwards reads the new
        // value.
        mSPeditor.commit();
    }
    public boolean getNeedNoti() {
        // Defaults to off, so no alarm is scheduled until the user turns the reminder on.
        return mSPpreferences.getBoolean(LIFE_NEED, false);
    }

    public void setNeedNoti(boolean value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(LIFE_NEED, value);
        mSPeditor.commit();
    }

    /*
    * 开启后台消息提醒
    * */
    public static void startTask(Context context) {
        //拿到预期设置的时间
        String time=LifePreferenceUtils.getInstance(context).getNotiTime();
        // Returns without scheduling when the reminder is off; cancelling an existing alarm is
        // left to stopTask.
        if (!LifePreferenceUtils.getInstance(context).getNeedNoti()) {
            //如果提醒的开关是关闭的
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // The time must contain a colon: "21:00" splits into hour 21 and minute 0, while a value
        // without a colon fails at index [1].
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
        calendar.set(Calendar.SECOND, 0);
        Date ser_date = calendar.getTime();
        long systemTime = System.currentTimeMillis();
        // If that time has already passed today, the first alarm is set for tomorrow.
        if (ser_date.getTime() < systemTime) {
            // For example, a saved "11:00" read at 14:30 has already passed today, so the first
            // alarm moves to 11:00 tomorrow.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            ser_date = calendar.getTime();
        }
        PendingIntent pIntent;
        Intent intent = new Intent(context, LifeAlermReceiver.class);
        // The flag is chosen by SDK level: FLAG_IMMUTABLE from Android 12 (S) on,
        // FLAG_UPDATE_CURRENT before that.
        int FLAG_UPDATE_CURRENT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        pIntent = PendingIntent.getBroadcast(context, 456789, intent, FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //  一天执行一次
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,ser_date.getTime(), 24 * 60 * 60 * 1000, pIntent);
    }

    /*
   * 关闭后台消息提醒
   * */
    public static void stopTask(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pIntent;
        Intent intent = new Intent(context, LifeAlermReceiver.class);
        int FLAG_UPDATE_CURRENT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        pIntent = PendingIntent.getBroadcast(context, 456789, intent, FLAG_UPDATE_CURRENT);
        // Cancels only when the intent and request code match those used in startTask.
        alarms.cancel(pIntent);
    }
}
