/*
 * Parses and formats the date strings used by calendar notes. The three parsers turn text into a
 * Date using one of the SimpleDateFormatUtils formats and return null when parsing fails.
 * showDateText and daysBetween take a composite string whose parts are separated by '*'. Both
 * compare its first part with today through startOfDay and build a display label: either a
 * relative day name with the weekday, or a distance in days, weeks, 30-day months or 365-day
 * years. getDateTextColor, ReplaceDateStr and is_leap_year are small string and year helpers, and
 * daysBetween uses is_leap_year for its year count.
 */
package predictor.calendar.ui.note.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;

public class DateNoteCalculateUtils {
    /*通过自定义格式求得某个格式的时间*/
    public static Date getDateFromSimpledate(String date) {
        // Any parse exception is swallowed, so callers must handle a null return. The same holds
        // for the two parsers below.
        Date date_ = null;
        try {
            date_ = SimpleDateFormatUtils.dateSdf.parse(date);
        } catch (Exception e) {

        }
        return date_;
    }

    public static Date getDateFromOldSimpledate(String date) {
        Date date_ = null;
        try {
            date_ = SimpleDateFormatUtils.olddateSdf.parse(date);
        } catch (Exception e) {

        }
        return date_;
    }

    public static Date getDateFormatToLocal(String date) {
        Date date_ = null;
        try {
            date_ = SimpleDateFormatUtils.toServerdateSdf_Line.parse(date);
        } catch (Exception e) {

        }
        return date_;
    }

    public static String showDateText(Context context, String text) {
        String date_txt = "";
        if (text != null) {
            Date newDate = new Date();
            String Currentttime = SimpleDateFormatUtils.dateSdf.format(newDate);
            System.out.println(text);
            // text is expected in the form "date*flag&altDate". The part before '*' is parsed with
            // dateSdf, and the part after it is split on '&' into a flag and a second date string.
            // A missing '*' or '&' throws ArrayIndexOutOfBoundsException.
            String newDateSelect = text.split("\\*")[0];
            String newDateOld = text.split("\\*")[1].split("&")[1];
            Date newDateSelect_ = getDateFromSimpledate(newDateSelect);

            // Both branches compare the year and compute the weekday from the first date. They
            // differ only in which string is shown when no relative label applies: the first date
            // here, or the second date when the flag is "true".
            if (!text.split("\\*")[1].split("&")[0].equalsIgnoreCase("true")) {/*首先判断是否是农历日期*/
                // The date is in the same year as today when the part before "年" matches. A
                // relative label is tried first. When the date is not today, tomorrow or the day
                // after, the text after "年" is shown with the weekday.
                if (Currentttime.split("年")[0].equalsIgnoreCase(newDateSelect.split("年")[0])) {
                    date_txt = getDaysBetweenStr(context, newDateSelect_);
                    if (date_txt == null) {
                        date_txt = newDateSelect.split("年")[1] + "\t" + CalendarInstence.getWeekDay(context, newDateSelect_);
                    } else {
                        // With a label, only the text after "日" in the selected date is appended,
                        // so the label takes the place of the year, month and day.
                        date_txt += newDateSelect.split("日")[1] + "\t" + CalendarInstence.getWeekDay(context, newDateSelect_);
                    }
                } else {
                    date_txt = newDateSelect + "\t" + CalendarInstence.getWeekDay(context, newDateSelect_);
                }
            } else {
                if (Currentttime.split("年")[0].equalsIgnoreCase(newDateSelect.split("年")[0])) {
                    date_txt = getDaysBetweenStr(context, newDateSelect_);
                    if (date_txt == null) {
                        date_txt = newDateOld.split("年")[1] + "\t" + CalendarInstence.getWeekDay(context, newDateSelect_);
                    } else {
                        date_txt += newDateSelect.split("日")[1] + "\t" + CalendarInstence.getWeekDay(context, newDateSelect_);
                    }
                } else {
                    // A different year shows the whole second date string with the weekday of the
                    // first date.
                    date_txt = newDateOld + "\t" + CalendarInstence.getWeekDay(context, newDateSelect_);
                }
            }
        }
        return date_txt;
    }

    /*判断日期列表中是今天、明天还是后天*/
    private static String getDaysBetweenStr(Context context, Date time) {
        Date nowdate = new Date();

        long day = 0;
        try {
            // The difference is taken between the starts of both calendar days and rounded half
            // up, so a day of 23 or 25 hours still counts as one. Past dates give negative values
            // and return null.
            // A null time is caught here, so day stays 0 and the result is "今天".
            float day_ = ((startOfDay(time) - startOfDay(nowdate)) / (float) (24 * 60 * 60 * 1000));
            // For example, for a date tomorrow the difference between the two day starts is
            // 86,400,000 ms. That gives 1.0, which rounds to 1 and returns "明天".
            day = (new BigDecimal(day_).setScale(0, RoundingMode.HALF_UP)).longValue();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (day == 0) {
            return "今天";
        } else if (day == 1) {
            return "明天";
        } else if (day == 2) {
            return context.getResources().getString(R.string.day_after_tomorrow);
        }

        // Three or more days ahead, or any past day, falls through to null so the caller shows the
        // plain date instead.
        return null;
    }

    /**
     * Truncates the date to local midnight in the default time zone. A null date makes setTime
     * throw, and both callers catch that.
     */
    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String ReplaceDateStr(String date) {
        // For example, "8时30分" becomes "8:30".
        String date_ = date.replace("时", ":");
        date_ = date_.replace("分", "");
        return date_;
    }

    /**
     * 控制日程时间控件上日期、时间字体的颜色
     *
     * @param date
     * @return
     */
    public static int getDateTextColor(String date) {
        int color = -1;
        if (date != null) {
            Date newDate = new Date();
            String Currentttime = SimpleDateFormatUtils.dateSdf.format(newDate);

            // Returns -1 for null input or a different year. Returns 1 when characters 5 to 10 of
            // both formatted strings also match, and 0 otherwise. A first part shorter than 11
            // characters throws.
            String selectDate = date.split("\\*")[0];
            if (Currentttime.split("年")[0].equalsIgnoreCase(selectDate.split("年")[0])) {
                if (Currentttime.subSequence(5, 11).equals(selectDate.substring(5, 11))) {
                    color = 1;
                } else {
                    color = 0;
                }
            }
        }
        return color;
    }

    /**
     * Counts Gregorian leap years from yearFrom inclusive up to year exclusive, reading the number
     * before "年" in each string. For example, 96 to 104 counts only 96, because 100 fails the %400
     * test and 104 is excluded. An earlier or equal year gives 0.
     */
    public static int is_leap_year(String date, String dateFrom) {
        String year = date.split("年")[0];
        String yearFrom = dateFrom.split("年")[0];
        int year_ = Integer.parseInt(year);
        int yearFrom_ = Integer.parseInt(yearFrom);
        int days = 0;
        for (int i = yearFrom_; i < year_; i++) {
            if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) {
                System.out.println(i + "是闰年");
                days++;
            }
        }

        return days;
    }


    /**
     * 计算日期与当前日期相差的时间
     */
    public static String daysBetween(Context context, String date) {
        // The fifth character of the third '*' part selects the unit: 0 for days, 1 for weeks, 2
        // for months and 3 for years. Any other digit leaves the result empty, and a non-digit
        // throws NumberFormatException.
        String array = date.split("\\*")[2].substring(4, 5);
        int Type = Integer.parseInt(array);
        long day = 0;

        Date nowdate = new Date();

        Date time = getDateFromSimpledate(date.split("\\*")[0]);

        // If the first part does not parse, time is null and day stays 0 here, but formatting time
        // below then throws.
        try {
            float day_ = ((startOfDay(time) - startOfDay(nowdate)) / (float) (24 * 60 * 60 * 1000));
            day = (new BigDecimal(day_).setScale(0, RoundingMode.HALF_UP)).longValue();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Leap days are counted from the target's year up to the current year. They only matter
        // when the target lies in an earlier year; for a later year the range is empty and the
        // count is 0.
        int TotalLeapDays = is_leap_year(SimpleDateFormatUtils.dateSdf.format(nowdate), SimpleDateFormatUtils.dateSdf.format(time));

        String dateRe = "";
        // A negative day means the target is before today and takes the date_after prefix. Today
        // and later dates take date_bofere.
        if (day < 0) {
            day = Math.abs(day);
            switch (Type) {
                case 0:
                    dateRe = context.getResources().getString(R.string.date_after) + day + "天";
                    break;
                case 1:
                    long week = day / 7;
                    day = day % 7;
                    dateRe = context.getResources().getString(R.string.date_after) + week + "周" + day + "天";
                    break;
                case 2:
                    long month = day / 30;
                    day = day % 30;
                    dateRe = context.getResources().getString(R.string.date_after) + month + "月" + day + "天";
                    break;
                case 3:
                    // For example, 400 days with no leap days gives 1 year and leaves 35 days,
                    // which become 1 month and 5 days. Subtracting the leap days can go below
                    // zero, which is why the result is clamped to 0.
                    long year = day / 365;
                    day = (day - (365 * year + TotalLeapDays));
                    if (day < 0) day = 0;
                    month = day / 30;
                    day = day % 30;
                    dateRe = context.getResources().getString(R.string.date_after) + year + "年" + month + "月" + day + "天";
                    break;
            }
        } else {
            switch (Type) {
                case 0:
                    dateRe = context.getResources().getString(R.string.date_bofere) + day + "天";
                    break;
                case 1:
                    long week = day / 7;
                    day = day % 7;
                    dateRe = context.getResources().getString(R.string.date_bofere) + week + "周" + day + "天";
                    break;
                case 2:
                    long month = day / 30;
                    day = day % 30;
                    dateRe = context.getResources().getString(R.string.date_bofere) + month + "月" + day + "天";
                    break;
                case 3:
                    long year = day / 365;
                    day = (day - (365 * year + TotalLeapDays));
                    if (day < 0) day = 0;
                    month = day / 30;
                    day = day % 30;
                    dateRe = context.getResources().getString(R.string.date_bofere) + year + "年" + month + "月" + day + "天";
                    break;
            }
        }
        return dateRe;
    }
}
