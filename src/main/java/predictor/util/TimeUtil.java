package predictor.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;

public class TimeUtil {

    /**
     * 根据date获取农历月份对应的nextDays天后的公历时间
     *
     * @param date
     * @return
     */
    public static Date getNextDate(Date date, int nextDays) {
        // Picks the next solar date for the lunar date (this year's, or next year's once it has
        // passed), then shifts it by nextDays days. A negative nextDays moves it earlier.
        Date nextDate = getNextDate(date);
        Calendar c = Calendar.getInstance();
        c.setTime(nextDate);
        c.add(Calendar.DAY_OF_MONTH, nextDays);
        Date result = c.getTime();
        return result;
    }

    /**
     * @param date 基本时间date
     * @return 如果date是农历时间，返回date往后最近的一个公历时间date
     */
    public static Date getNextDate(Date date) {
        // Stays null if the array has neither one nor two entries.
        Date nextDate = null;

        Date[] toDates = getToYearSolarByDate(date);
        if (toDates.length == 1) {
            nextDate = toDates[0];
        } else if (toDates.length == 2) {
            Date now = new Date();
            // With a leap month, the first (non-leap) date is kept while daysBetween from now to
            // it is not negative. Otherwise the leap occurrence is used.
            if (FlipViewData.daysBetween(now, toDates[0]) >= 0) {
                nextDate = toDates[0];
            } else {
                nextDate = toDates[1];
            }
        }
        // Once this year's date has passed, the upcoming one is the same lunar month and day one
        // lunar year later (kept as is when that year has no such day).
        if (FlipViewData.daysBetween(new Date(), nextDate) < 0) {
            XDate xDate = new XDate(date);
            Date next = XDate.getSolarDate(new XDate(nextDate).getYear() + 1, xDate.getMonth(),
                    xDate.getDay(), xDate.getHour(), false);
            if (next != null) {
                nextDate = next;
            }
        }

        return nextDate;
    }


    /**
     * @param date 基本时间date
     * @return 对于一个农历时间来说，可能是不闰的，则返回公历的时间为1个元素的数组；如果是闰的，则返回公历的时间有2个，第一个是不闰的公历时间，第二个是闰的公历时间
     */
    public static Date[] getToYearSolarByDate(Date date) {
        Calendar c = Calendar.getInstance();
        // The year comes from the current default-zone calendar, not from date.
        int toYear = c.get(Calendar.YEAR);
        return getYearSolarByDate(toYear, date);
    }

    /**
     * @param toYear 今年或者明年
     * @param date   基本时间date
     * @return 对于一个农历时间来说，可能是不闰的，则返回公历的时间为1个元素的数组；如果是闰的，则返回公历的时间有2个，第一个是不闰的公历时间，第二个是闰的公历时间
     */
    public static Date[] getYearSolarByDate(int toYear, Date date) {
        XDate xDate = new XDate(date);
        int leapMonth = XDate.getLeapMonth(toYear);
        Date[] result;
        // Only a lunar month equal to that year's leap month yields two dates. They are ordered
        // non-leap first, then leap.
        if (leapMonth == xDate.getMonth()) {
            result = new Date[]{
                    getSolarDate(toYear, xDate, false),
                    getSolarDate(toYear, xDate, true)
            };
        } else {
            result = new Date[]{
                    getSolarDate(toYear, xDate, false)
            };
        }
        return result;
    }

    public static Date getSolarDate(int toYear, XDate xDate, boolean leapFlag) {
        Date solarDate = XDate.getSolarDate(toYear, xDate.getMonth(), xDate.getDay(), xDate.getHour(), leapFlag);
        // A 30th that this year's month lacks falls on the month's last day, the 29th.
        if (solarDate == null) solarDate = XDate.getSolarDate(toYear, xDate.getMonth(), xDate.getDay() - 1, xDate.getHour(), leapFlag);

        Calendar c = Calendar.getInstance();
        c.setTime(solarDate);
        int checkYear = c.get(Calendar.YEAR);
        // A lunar date late in its year can convert into the next solar year. In that case the
        // previous lunar year is converted instead, to land back in toYear.
        if (checkYear > toYear) {
            solarDate = XDate.getSolarDate(toYear - 1, xDate.getMonth(), xDate.getDay(), xDate.getHour(), leapFlag);
            if (solarDate == null) solarDate = XDate.getSolarDate(toYear - 1, xDate.getMonth(), xDate.getDay() - 1, xDate.getHour(), leapFlag);
        }
        return solarDate;
    }

    /**
     * @param date 给定的时间
     * @return 给定的时间只保留年月日，即时分秒都为0
     */
    public static Date toDateYMD(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        // clear() zeroes hour, minute, second and millisecond, so only the default-zone date
        // remains. The month's +1 then -1 cancel out.
        c.clear();
        c.set(year, (month - 1), day);
        return c.getTime();
    }

    public static Date changeTimeZone(Date date, TimeZone oldZone, TimeZone newZone) {
        Date dateTarget = null;
        if (date != null) {
            // Raw offsets only, so daylight saving is ignored. Example: old UTC+8 and new UTC+0
            // give offset 8h, and the result is 8h earlier. A null date gives null.
            int timeOffset = oldZone.getRawOffset() - newZone.getRawOffset();
            dateTarget = new Date(date.getTime() - timeOffset);
        }
        return dateTarget;
    }

}
