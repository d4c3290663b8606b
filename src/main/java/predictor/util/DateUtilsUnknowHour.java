/*
 * Static date helpers: lunar-solar conversion through XDate, display text for solar and lunar
 * dates, day arithmetic, a time fetch from a web server's Date header, and short strings for a
 * wallpaper. The lunar conversions store lunar year, month and day in the fields of an ordinary
 * Date, and toSolarDate reads them back. Most formatters take an unknownHour flag that replaces
 * the hour part with 时辰未知, and their shorter overloads pass false. Formatted text goes through
 * MyUtil.TranslateChar with the caller's context, except getDesLunarWallpaperDate.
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

import predictor.calendar.LunarSolarConverter;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

public class DateUtilsUnknowHour {

    public static Date toLunarDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        XDate x = new XDate(date);

        Calendar t = Calendar.getInstance();
        // Lunar fields and XDate's hour come from x, minute and second from the input, so the
        // result encodes a lunar date in Calendar fields.
        t.set(x.getYear(), x.getMonth() - 1, x.getDay(), x.getHour(), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));

        return t.getTime();
    }

    public static Date toSolarDate(Date date) {
        return toSolarDate(date, false);
    }

    public static Date toSolarDate(Date date, boolean beforeLeapMonth) {
        Date d = date;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Treats the fields as lunar values. On any exception the input Date comes back
            // unchanged.
            d = XDate.getSolarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), beforeLeapMonth);
        } catch (Exception e) {
            // 转换失败时返回原日期
        }
        return d;
    }

    public static String getDesDate(Context context, Date date) {
        return getDesDate(context, date, false);
    }

    public static String getDesDate(Context context, Date date, boolean unknownHour) {
        if (date == null) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:00", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // With unknownHour the hour becomes 时辰未知 and getChineseHour is not called. Otherwise the
        // text ends like 14:00 plus the second character of getChineseHour and 时.
        return MyUtil.TranslateChar(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日 " + (unknownHour ? "时辰未知" : (sdf.format(date) + XEightUtils.getChineseHour(new XDate(date)).charAt(1) + "时")), context);
    }

    public static String getDesLunarDate(Context context, XDate date, boolean unknownHour) {
        if (date == null) return "";
        String sLunarMonth = date.getLunarMonth();
        // Lunar month 一 is written as 正.
        if (sLunarMonth.equals("一")) {
            sLunarMonth = "正";
        }
        String hour = XEightUtils.getChineseHour(date).charAt(1) + "时";
        int nHour = date.getHour();
        // Hour 9 is padded to 09:00. The getChineseHour result is computed even when unknownHour
        // hides it.
        return MyUtil.TranslateChar(date.getYear() + "年" + sLunarMonth + "月" + date.getLunarDay() + " " + (unknownHour ? "时辰未知" : (nHour < 10 ? "0" + nHour : nHour) + ":00" + hour), context);
    }

    public static String getDesLunarDate(Context context, Date date, boolean unknownHour) {
        if (date == null) return "";
        return getDesLunarDate(context, new XDate(date), unknownHour);
    }

    public static String getDesLunarDate(Context context, Date date) {
        return getDesLunarDate(context, date, false);
    }

    public static Date getDefaultBirthday() {
        Calendar cl = Calendar.getInstance();
        // 27 January 1990 at midnight; milliseconds are not cleared.
        cl.set(1990, 0, 27, 0, 0, 0);
        return cl.getTime();
    }

    public static int daysBetween(Date date_f, Date date_s) {

        long nday_ret;
        try {
            // Works on raw timestamps without cutting to midnight, so time of day counts: 36 hours
            // apart gives 1.5, which rounds half up to 2, and 11 hours gives 0. A negative result
            // means date_s is earlier.
            float days = (float) (date_s.getTime() - date_f.getTime()) / (float) (1000 * 60 * 60 * 24);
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
     * Blocking network call. A response without a Date header gives the 1970 epoch, since getDate
     * returns 0; any exception gives null.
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
            if (uc instanceof HttpURLConnection) ((HttpURLConnection) uc).disconnect();
        }
        return date;
    }

    public static String getDesLunarDateWallpaper(Context context, XDate date) {
        // 返回干支年加农历月日
        if (date == null) return "";
        String sLunarMonth = date.getLunarMonth();
        if (sLunarMonth.equals("一")) {
            sLunarMonth = "正";
        }

        // The year is written as a ganzhi name from LunarSolarConverter instead of a number, and
        // there is no hour part.
        String text = LunarSolarConverter.lunarYearToGanZhi(date.getYear()) + sLunarMonth + "月" + date.getLunarDay();

        return MyUtil.TranslateChar(text, context);
    }

    public static String getDesLunarDateWallpaper(Context context, Date date) {
        if (date == null) return "";
        return getDesLunarDateWallpaper(context, new XDate(date));
    }

    public static String getDesLunarWallpaperDate(Context context, Date date) {
        return getDesLunarWallpaperDate(context, date, false);
    }

    public static String getDesLunarWallpaperDate(Context context, Date date, boolean unknownHour) {
        // 公历月日加星期
        if (date == null) return "";
        XDate x = new XDate(date);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:00", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Gregorian month and day plus XDate's week string, for example 3月5日 and then getWeekStr.
        // This result is not passed through MyUtil.TranslateChar.
        return (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日 " + x.getWeekStr();
    }

}
