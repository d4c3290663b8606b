/*
 * Date subclass that keeps its own Calendar, set to the construction time, with helpers that set
 * or shift that calendar and return the resulting Date. The Date value of the MyDate object itself
 * stays at construction time; only cal changes, and changes build up across calls.
 */
package predictor.calendar.docket;

import java.util.Calendar;
import java.util.Date;

public class MyDate extends Date {
    Calendar cal = null;

    public MyDate() {
        super();
        Calendar c = Calendar.getInstance();
        c.setTime(this);
        cal = c;
    }

    /**
     * Gives today at the given hour with minute and second set to zero; milliseconds are left as
     * they were.
     */
    public MyDate(int hour) {
        super();
        Calendar c = Calendar.getInstance();
        c.setTime(this);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        cal = c;
    }

    /**
     * 返回时间对象
     */
    public Date getDateTime() {
        return cal.getTime();
    }

    public Date setDateYear(int year) {
        cal.set(Calendar.YEAR, year);
        return cal.getTime();
    }

    public Date setDateHour(int hour) {
        cal.set(Calendar.HOUR_OF_DAY, hour);
        return cal.getTime();
    }

    /**
     * Calendar.add carries overflow into larger fields, so adding 5 hours at 22:00 moves to 03:00
     * the next day.
     */
    public Date addHour(int hour) {
        cal.add(Calendar.HOUR_OF_DAY, hour);
        return cal.getTime();
    }

    public Date addDays(int days) {
        cal.add(Calendar.DAY_OF_YEAR, days);
        return cal.getTime();
    }

    public Date addMonths(int months) {
        cal.add(Calendar.MONTH, months);
        return cal.getTime();
    }

}
