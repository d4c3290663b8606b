/*
 * A Date subclass that keeps a Calendar set to its own creation instant and offers setters and
 * adders that return the resulting Date. Only cal changes and the Date value itself stays fixed,
 * while the changes build up, e.g. two calls to addDays(1) end two days ahead.
 */
package predictor.calendar.dockets;

import java.util.Calendar;
import java.util.Date;

public class MyDate extends Date {


    Calendar cal = null;

    public MyDate() {
        super();
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(this);
        cal = tempCal;
    }


    //设置只精确到小时
    public MyDate(int hour) {
        super();
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(this);
        tempCal.set(Calendar.HOUR_OF_DAY, hour);
        tempCal.set(Calendar.MINUTE, 0);
        tempCal.set(Calendar.SECOND, 0);
        cal = tempCal;
    }

    /**
     * After any set or add call this differs from the MyDate's own Date value.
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
