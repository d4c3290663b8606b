/*
 * Static date helpers for the calendar's flip view. getData builds a run of consecutive SuperDay
 * objects around a centre date and crosses into the previous or next year by counting days of the
 * year itself. The day counters remove time of day by formatting and re-parsing through the shared
 * static sdf. Because SimpleDateFormat keeps state between calls, those helpers should be called
 * from one thread at a time. isNetworkConnected is a separate check on the device's active
 * network.
 */
package predictor.calendar.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.DateUnit;

/**
 * 返回翻牌后的日期
 */
public class FlipViewData {

    /**
     * Pattern "yyyy-MM-dd" in the default locale and time zone; parsing with it always gives
     * midnight.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns max days, starting halfMax days before centerDate. Example: 2 January with halfMax 3
     * and max 7 gives i from -1 to 5, that is 30 and 31 December of the previous year, then 1 to 5
     * January. The centre day sits at index halfMax. Only one year boundary on each side is
     * handled, so halfMax and max - halfMax should stay under a year. Each day keeps centerDate's
     * clock time, because only YEAR and DAY_OF_YEAR are set.
     */
    public static LinkedList<SuperDay> getData(Date centerDate, final int max, final int halfMax, Context context) {
        Calendar c = Calendar.getInstance();
        c.setTime(centerDate);
        LinkedList<SuperDay> list = new LinkedList<SuperDay>();

        final int year = c.get(Calendar.YEAR);

        final int count = c.get(Calendar.DAY_OF_YEAR) - halfMax;//从一年中的第count天开始
        for (int i = count; i < count + max; i++) {
            if (i <= 0) {
                // Counts back from the previous year's end: i = 0 is its last day (365 or 366),
                // and i = -1 the day before that.
                c.set(Calendar.YEAR, year - 1);
                c.set(Calendar.DAY_OF_YEAR, getYeayDays(year - 1) + i);
            } else if (i > getYeayDays(year)) {
                c.set(Calendar.YEAR, year + 1);
                c.set(Calendar.DAY_OF_YEAR, i - getYeayDays(year));
            } else {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.DAY_OF_YEAR, i);
            }
            SuperDay sd = new SuperDay(c.getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji,
                    R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction,
                    R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72,
                    R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, context);
            list.add(sd);
        }
        return list;
    }

    /**
     * Gregorian rule: 2024 and 2000 give 366, 1900 and 2023 give 365.
     */
    private static int getYeayDays(int year) {
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            return 366;
        }
        return 365;
    }

    /**
     * Returns date2 minus date1 in calendar days. Both dates are cut to midnight first, and
     * rounding absorbs 23- or 25-hour daylight-saving days. It returns 0 if anything throws;
     * parseInt throws NumberFormatException if the count does not fit an int.
     */
    public static int daysBetween(Date date1, Date date2) {
        long t = 0;
        try {
            Date d1 = sdf.parse(sdf.format(date1));
            Date d2 = sdf.parse(sdf.format(date2));

            Calendar cal = Calendar.getInstance();
            cal.setTime(d1);
            long time1 = cal.getTimeInMillis();
            cal.setTime(d2);
            long time2 = cal.getTimeInMillis();
            t = Math.round((time2 - time1) / (double) (1000 * 3600 * 24));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(t));
    }

    /**
     * date1 must be "yyyy-MM-dd"; if it fails to parse, the result is 0.
     */
    public static int daysBetween(String date1, Date date2) {
        try {
            return daysBetween(sdf.parse(date1), date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /* date2 - date1 */
    public static int numsBetween(Date date1, Date date2, DateUnit dateUnit) {
        // Gives date2 minus date1 in the unit whose id is 1 to 7; any other id gives 0. Years and
        // months compare calendar fields only: November 2023 to February 2024 is 1*12 + (1 - 10) =
        // 3 months, and 31 December to 1 January counts as one year. Weeks down to seconds divide
        // the raw millisecond gap and cut toward zero, so 6 days 23 hours is 0 weeks.
        long t = 0;
        try {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);


            switch (dateUnit.id) {
                case 1: // 年
                    t = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
                    break;
                case 2: // 月
                    t = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
                    t *= 12;
                    t += c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
                    break;
                case 3: // 周
                    t = c2.getTimeInMillis() - c1.getTimeInMillis();
                    // 1000*3600*24*7 = 604,800,000, which still fits in int arithmetic.
                    t /= (1000 * 3600 * 24 * 7);
                    break;
                case 4: // 天
                    t = c2.getTimeInMillis() - c1.getTimeInMillis();
                    t /= (1000 * 3600 * 24);
                    break;
                case 5: // 小时
                    t = c2.getTimeInMillis() - c1.getTimeInMillis();
                    t /= (1000 * 3600);
                    break;
                case 6: // 分钟
                    t = c2.getTimeInMillis() - c1.getTimeInMillis();
                    t /= (1000 * 60);
                    break;
                case 7: // 秒
                    t = c2.getTimeInMillis() - c1.getTimeInMillis();
                    t /= (1000);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(t));
    }

    /**
     * Both strings must be "yyyy-MM-dd"; a parse failure in either gives 0.
     */
    public static int daysBetween(String date1, String date2) {
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            return daysBetween(d1, d2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Calendar.add carries over into months and years, and a negative count moves backward.
     */
    public static Date addDays(Date date, int days) {
        Calendar isCal = Calendar.getInstance();
        isCal.setTime(date);
        isCal.add(Calendar.DAY_OF_MONTH, days);
        return isCal.getTime();
    }

    /**
     * The parsed date starts at midnight and takes the current hour of the day, with minutes left
     * at 0, before the shift. Returns null if dateString does not parse.
     */
    public static Date addDays(String dateString, int days) {
        Date date = null;
        try {
            date = sdf.parse(dateString);
            Calendar nowCal = Calendar.getInstance();
            int hour = nowCal.get(Calendar.HOUR_OF_DAY);

            Calendar isCal = Calendar.getInstance();
            isCal.setTime(date);
            isCal.set(Calendar.HOUR_OF_DAY, hour);

            isCal.add(Calendar.DAY_OF_MONTH, days);
            return isCal.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Whole days from 1905-01-01 midnight (default zone) to date, cut toward zero rather than
     * rounded; noon on 1905-01-02 gives 1, and dates before 1905 give negative counts.
     */
    public static int betweenToDate(Date date) {
        long t = 0;
        try {
            Date d2 = sdf.parse("1905-01-01");
            Calendar cal = Calendar.getInstance();
            cal.setTime(d2);
            long time1 = cal.getTimeInMillis();
            cal.setTime(date);
            long time2 = cal.getTimeInMillis();
            t = (time2 - time1) / (1000 * 3600 * 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(t));
    }

    /**
     * Returns false for a null context or when there is no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
