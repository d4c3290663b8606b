/*
 * Converts dates between solar and lunar form through XDate, formats both as Chinese text, and
 * does day arithmetic with Calendar in the default time zone. A lunar date is carried in a plain
 * Date whose year, month and day fields hold lunar values, so toLunarDate and toSolarDate work as
 * a pair. The formatters pass their text through MyUtil.TranslateChar, which may switch it to
 * traditional characters. getServiceDate takes the time from an HTTP server's Date header instead
 * of the device clock.
 */
package com.example.mylibrary.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

public class DateUtils {

    /**
     * 公历日期转农历日期
     *
     * @param date
     * @return
     */
    public static Date toLunarDate(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // XDate supplies the year, month, day and hour; minute and second are copied unchanged
        // from the input, and the month is made zero-based for Calendar.
        XDate xDate = new XDate(date);
        Calendar c = Calendar.getInstance();
        c.set(xDate.getYear(), xDate.getMonth() - 1, xDate.getDay(), xDate.getHour(), ca.get(Calendar.MINUTE),
                ca.get(Calendar.SECOND));
        return c.getTime();
    }

    /**
     * 农历转公历日期
     *
     * @param date 农历
     * @return
     */
    public static Date toSolarDate(Date date) {
        return toSolarDate(date, false);
    }

    /**
     * run is passed to XDate.getSolarDate unchanged. On any exception the input date comes back as
     * is, so callers cannot tell a failed conversion from a successful one.
     */
    public static Date toSolarDate(Date date, boolean run) {
        Date gDate = date;
        try {
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            gDate = XDate.getSolarDate(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1,
                    ca.get(Calendar.DATE), ca.get(Calendar.HOUR_OF_DAY), run);
        } catch (Exception ex) {
        }
        return gDate;
    }

    public static String getDesDate(Context context, Date date) {
        if (date == null)
            return "";
        // The pattern always prints the minutes as 00, so 14:35 shows as 14:00.
        SimpleDateFormat format = new SimpleDateFormat("HH:00", Locale.getDefault());

        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // The month is shifted to one-based, so Calendar month 2 prints as 3月. The hour name is
        // the second character of getChineseHour followed by 时.
        String str = ca.get(Calendar.YEAR) + "年" + (ca.get(Calendar.MONTH) + 1) + "月" +
                ca.get(Calendar.DATE) + "日 " + format.format(date) + XEightUtils.getChineseHour(new XDate(date)).charAt(1) + "时";
        str = MyUtil.TranslateChar(str, context);
        return str;
    }

    public static String getDesLunarDate(Context context, XDate xDate) {
        if (xDate == null)
            return "";
        String lm = xDate.getLunarMonth();
        // The first month is written as 正 instead of 一.
        lm = lm.equals("一") ? "正" : lm;
        String time = XEightUtils.getChineseHour(xDate).charAt(1) + "时";
        int hour = xDate.getHour();
        // Hours below 10 get a leading zero, so 7 becomes "07:00", matching getDesDate's HH.
        String hour_str = hour < 10 ? "0" + hour : hour + "";
        String str = xDate.getYear() + "年" + lm + "月" +
                xDate.getLunarDay() + " " + hour_str + ":00" + time;
        str = MyUtil.TranslateChar(str, context);
        return str;
    }

    public static String getDesLunarDate(Context context, Date date) {
        if (date == null)
            return "";
        return getDesLunarDate(context, new XDate(date));
    }

    public static Date getDefaultBirthday() {
        Calendar birthday = Calendar.getInstance();
        // Month 0 is January; the time is midnight.
        birthday.set(1990, 0, 27, 0, 0, 0);
        return birthday.getTime();
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param startdate
     * @param enddate
     * @return
     */
    public static int daysBetween(Date startdate, Date enddate) {
        // The number of milliseconds in one day, 86,400,000.
        float temptime = 1000 * 60 * 60 * 24;
        long result = 0;
        try {
            // Divides in float and rounds half up, away from zero: 36 hours gives 1.5 and then 2,
            // 12 hours gives 1, and -1.5 gives -2. A null argument throws, the exception is
            // caught, and the result is 0.
            float f = (enddate.getTime() - startdate.getTime()) / temptime;
            BigDecimal bd = new BigDecimal(f).setScale(0, RoundingMode.HALF_UP);// 最后一个参数表示四舍五入
            result = bd.longValue();    // 转换为long型 bd.longValue()
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) result;
    }

    /**
     * 增加天数
     *
     * @param dt   将操作的日期
     * @param days 增加的天数
     * @return
     */
    public static Date addDays(Date dt, int days) {
        // A null dt makes setTime throw; the catch returns null.
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            cal.add(Calendar.DATE, days);
            dt = cal.getTime();

        } catch (Exception e) {
            dt = null;
            e.printStackTrace();
        }
        return dt;

    }


    /**
     * 得到年
     *
     * @param date
     * @return
     */
    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 得到月
     *
     * @param date
     * @return
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are zero-based, so one is added and January returns 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 得到日
     *
     * @param date
     * @return
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Returns the same year, one-based month and day as the three getters, read from a single
        // Calendar.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)};
    }

    public static Date getServiceDate() {
        Date date = null;
        try {
            URL url = new URL("http://www.fortune.example:8882");
            URLConnection uc = url.openConnection();
            uc.connect();
            // getDate is the Date response header in milliseconds, or 0 if the header is missing,
            // which gives the epoch instead of null. null is returned only when opening or
            // connecting throws.
            date = new Date(uc.getDate());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return date;
    }
}
