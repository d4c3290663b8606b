/*
 * Static helpers that convert between Gregorian and lunar dates through XDate, format both as
 * display text, do day arithmetic and read the time from a web server's Date header. The lunar
 * conversions put lunar year, month and day into the fields of an ordinary Date, so toLunarDate
 * output is meant for toSolarDate or for field readers such as getYMD, not for calendar
 * arithmetic. Every formatted string passes through MyUtil.TranslateChar with the caller's
 * context. The class-level sdf is used only by addDays(String).
 */
package predictor.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

public class DateUtils {

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static Date toLunarDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        XDate x = new XDate(date);

        Calendar t = Calendar.getInstance();
        // Lunar year, month (made 0-based for Calendar), day and XDate's hour come from x; minute
        // and second come from the input. Milliseconds stay as Calendar.getInstance set them.
        t.set(x.getYear(), x.getMonth() - 1, x.getDay(), x.getHour(), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));

        return t.getTime();
    }

    public static Date toSolarDate(Date date) {
        return toSolarDate(date, false);
    }

    public static Date toSolarDate(Date date, boolean isBeforeLeapMonth) {
        Date d = date;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Reads the Date's fields as a lunar year, month, day and hour and asks XDate for the
            // matching solar Date. If XDate throws, the input is returned unchanged.
            d = XDate.getSolarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), isBeforeLeapMonth);
        } catch (Exception e) {
            // 转换失败时返回原日期
        }
        return d;
    }

    public static String getDesDate(Context context, Date date) {
        if (date == null) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:00", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Builds text such as 2024年3月5日 14:00, then the second character of
        // XEightUtils.getChineseHour, then 时. Minutes always show as 00.
        return MyUtil.TranslateChar(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日 " + sdf.format(date) + XEightUtils.getChineseHour(new XDate(date)).charAt(1) + "时", context);
    }

    public static String getDesLunarDate(Context context, XDate date) {
        if (date == null) return "";
        String sLunarMonth = date.getLunarMonth();
        // Lunar month 一 is written as 正.
        if (sLunarMonth.equals("一")) {
            sLunarMonth = "正";
        }
        String hour = XEightUtils.getChineseHour(date).charAt(1) + "时";
        int nHour = date.getHour();
        // Hours below 10 are zero-padded, so hour 9 gives 09:00.
        return MyUtil.TranslateChar(date.getYear() + "年" + sLunarMonth + "月" + date.getLunarDay() + " " + (nHour < 10 ? "0" + nHour : nHour) + ":00" + hour, context);
    }

    public static String getDesLunarDate(Context context, XDate date, boolean unknownHour) {
        if (date == null) return "";
        String sLunarMonth = date.getLunarMonth();
        if (sLunarMonth.equals("一")) {
            sLunarMonth = "正";
        }
        String hour = XEightUtils.getChineseHour(date).charAt(1) + "时";
        int nHour = date.getHour();
        // With unknownHour the hour part becomes 时辰未知, though getChineseHour is still called
        // first.
        return MyUtil.TranslateChar(date.getYear() + "年" + sLunarMonth + "月" + date.getLunarDay() + " " + (unknownHour ? "时辰未知" : (nHour < 10 ? "0" + nHour : nHour) + ":00" + hour), context);
    }

    public static String getDesLunarDate(Context context, Date date, boolean unknownHour) {
        if (date == null) return "";
        return getDesLunarDate(context, new XDate(date), unknownHour);
    }

    public static String getDesLunarDate(Context context, Date date) {
        if (date == null) return "";
        return getDesLunarDate(context, new XDate(date));
    }

    public static Date getDefaultBirthday() {
        Calendar cl = Calendar.getInstance();
        // 1 January 1990 at 00:00:00; milliseconds are not cleared.
        cl.set(1990, 0, 1, 0, 0, 0);
        return cl.getTime();
    }

    public static int daysBetween(Date date_1, Date date_2) {
        long nday_ret;
        Calendar cl = Calendar.getInstance();

        // Both dates are cut to local midnight first, so the result counts calendar days: 1 March
        // 23:00 to 3 March 01:00 gives 2.
        cl.setTime(date_1); //取时间
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 0);
        date_1 = cl.getTime();

        cl.setTime(date_2); //取时间
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 0);
        date_2 = cl.getTime();

        try {
            // Rounding half up absorbs a one-hour daylight-saving shift: 23 hours gives about
            // 0.96, which rounds to 1. The result is negative when date_2 is earlier.
            float days = (float) (date_2.getTime() - date_1.getTime()) / (float) (1000 * 60 * 60 * 24);
            BigDecimal bd = new BigDecimal(days);
            bd = bd.setScale(0, RoundingMode.HALF_UP);
            nday_ret = bd.longValue();
        } catch (Exception e) {
            e.printStackTrace();
            nday_ret = 0;
        }
        return (int) nday_ret;
    }

    /**
     * Returns null instead of throwing when the addition fails, for example on a null date.
     */
    public static Date addDays(Date date1, int day) {
        Date date = null;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            c.add(Calendar.DATE, day);
            date = c.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date addDays(String date, int day) {
        Date date1 = null;
        try {
            // Expects yyyy-MM-dd text; unparseable text yields null.
            date1 = sdf.parse(date);
            date1 = addDays(date1, day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date1;
    }

    public static int getYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static int[] getYMD(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }


    /**
     * Makes a blocking network call on the calling thread. URLConnection.getDate returns 0 when
     * the response has no Date header, which gives the 1970 epoch rather than null; any exception
     * gives null.
     */
    public static Date getServiceDate() {

        Date date = null;
        URLConnection uc = null;
        try {
            // 取得资源对象
            URL url = new URL("http://time.example");
            // 生成连接对象
            uc = url.openConnection();
            // 发出连接
            uc.connect();
            // 读取网站日期时间
            long ld = uc.getDate();
            date = new Date(ld);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Disconnects whether or not the read succeeded.
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            System.out.println("=======服务器时间：" + sdf.format(date));
        }
        return date;
    }
}
