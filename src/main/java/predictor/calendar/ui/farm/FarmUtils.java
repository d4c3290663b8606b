/*
 * Stores feeding-reminder settings for several pets in one private SharedPreferences file. Each
 * key is a fixed prefix followed by the tag, so every tag has its own values. Every setter uses
 * commit, so the write has finished when it returns. canNotification compares only the minute of
 * day of the saved start time with the current time.
 */
package predictor.calendar.ui.farm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.AcApp;

/**
 * 爱心农场、爱心养猫、山海经萌宠、幸运锦鲤的喂养提醒：每天开始提醒的时刻、下次喂养的时间和上次提醒的日期，按tag分开保存
 */
public class FarmUtils {
    private static final String fileName = "farm_remind";

    private static SharedPreferences getPreferences() {
        return AcApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 每天开始提醒的时刻，只取其中的时和分
     */
    public static void setStartTime(Date time, String tag) {
        // The full timestamp is stored, but canNotification reads only its hour and minute.
        getPreferences().edit().putLong("startTime" + tag, time.getTime()).commit();
    }

    /**
     * 设置过开始提醒的时刻才提醒
     */
    public static boolean getIsRemind(String tag) {
        return getPreferences().contains("startTime" + tag);
    }

    /**
     * 今天已过开始提醒的时刻
     */
    public static boolean canNotification(String tag) {
        Calendar start = Calendar.getInstance();
        // With no start time saved this reads epoch 0, interpreted in the local time zone.
        start.setTimeInMillis(getPreferences().getLong("startTime" + tag, 0));
        Calendar now = Calendar.getInstance();
        // Minutes since midnight: a start of 08:30 gives 510 and a current time of 09:00 gives
        // 540, so the method returns true.
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
                >= start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE);
    }

    /**
     * 下次需要喂养的时间（毫秒），0为未知
     */
    public static long getNotificationTime(String tag) {
        return getPreferences().getLong("notificationTime" + tag, 0);
    }

    public static void setNotificationTime(long time, String tag) {
        getPreferences().edit().putLong("notificationTime" + tag, time).commit();
    }

    /**
     * 上次提醒的日期（yyyy-MM-dd）
     */
    public static String getLastRemindTime(String tag) {
        // Returns an empty string when no reminder has been recorded for this tag.
        return getPreferences().getString("lastRemindTime" + tag, "");
    }

    public static void setLastRemindTime(String date, String tag) {
        getPreferences().edit().putString("lastRemindTime" + tag, date).commit();
    }
}
