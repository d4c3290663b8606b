/*
 * Stores four separate widget dates as yyyy-MM-dd strings in the config SharedPreferences file,
 * each under its own key, with a write, a clear and a read method per key. Clearing stores an
 * empty string, which every read treats as unset. A stored date parses back to the start of that
 * day in the default time zone. When a value is unset or unreadable, the fallback is the current
 * moment, time of day included.
 */
package predictor.calendar.widget;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// 小工具日期同步
public class WriteDateUtil {
    private static final String file_name = "config";
    private static final String now_date = "now_date";
    private static final String now_date_full_screen = "now_date_full_screen"; //全屏小工具日期
    private static final String now_date_full_screen_more = "now_date_full_screen_more"; //全屏小工具日期
    private static final String now_date_large = "now_date_large"; //大号日历小工具的日期
    /**
     * One formatter serves every key; only the day survives a write, so any time written on a day
     * reads back as that day's midnight.
     */
    public final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * commit saves synchronously, so the next ReadDate sees the value.
     */
    public static void WriteDate(Context context, Date date) {

        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date, sdf.format(date));
        editor.commit();

    }

    /**
     * Stores an empty string instead of removing the key; ReadDate treats both the same.
     */
    public static void clearDate(Context context) {
        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date, "");
        editor.commit();
    }

    /**
     * When now_date is empty or unparsable, this writes today back and returns the current moment,
     * so later reads return today until the key is rewritten or cleared. Only this read stores its
     * fallback; the other reads return now without writing.
     */
    public static Date ReadDate(Context context) {

        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        String dateString = setting.getString(now_date, "");
        if (!dateString.equals("")) {
            Date date = null;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // date is still null only when parse threw.
            if (date == null) {
                date = new Date();
                WriteDate(context, date);
            }
            return date;
        } else {
            WriteDate(context, new Date());
            return new Date();
        }

    }

    public static void clearLargeWidgetDate(Context context) {
        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date_large, "");
        editor.commit();
    }

    public static void WriteLargeWidgetDate(Context context, Date date) {

        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date_large, sdf.format(date));
        editor.commit();

    }


    /**
     * Empty or unparsable values give the current moment and leave the stored value as it is, so
     * each such read follows the real clock.
     */
    public static Date ReadLargeWidgetDate(Context context) {
        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        String dateString = setting.getString(now_date_large, "");
        if (!dateString.equals("")) {
            Date date = null;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                date = new Date();
            }
            return date;
        } else {
            return new Date();
        }
    }

    /**
     * Emptying the key makes ReadFullScreenWidgetDate fall back to now.
     */
    public static void clearFullScreenWidgetDate(Context context) {
        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date_full_screen, "");
        editor.commit();
    }

    public static void WriteFullScreenWidgetDate(Context context, Date date) {

        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date_full_screen, sdf.format(date));
        editor.commit();

    }


    /**
     * Same rules as ReadLargeWidgetDate, for the now_date_full_screen key.
     */
    public static Date ReadFullScreenWidgetDate(Context context) {
        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        String dateString = setting.getString(now_date_full_screen, "");
        if (!dateString.equals("")) {
            Date date = null;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                date = new Date();
            }
            return date;
        } else {
            return new Date();
        }
    }

    public static void clearFullScreenMoreWidgetDate(Context context) {
        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date_full_screen_more, "");
        editor.commit();
    }

    public static void WriteFullScreenMoreWidgetDate(Context context, Date date) {

        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(now_date_full_screen_more, sdf.format(date));
        editor.commit();

    }


    /**
     * Same rules as ReadLargeWidgetDate, for the now_date_full_screen_more key.
     */
    public static Date ReadFullScreenMoreWidgetDate(Context context) {
        SharedPreferences setting = context.getSharedPreferences(file_name,
                Context.MODE_PRIVATE);
        String dateString = setting.getString(now_date_full_screen_more, "");
        if (!dateString.equals("")) {
            Date date = null;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                date = new Date();
            }
            return date;
        } else {
            return new Date();
        }
    }
}
