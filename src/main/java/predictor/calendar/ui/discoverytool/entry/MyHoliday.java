/*
 * Represents one holiday as a list of per-day timestamps, plus a festival date and an area code,
 * and builds display text from them. The constructor seeds the list with one day and addDateTime
 * appends more. getFirstDateTime and getLastDateTime read the list by position without sorting, so
 * the range that getHolidayDes prints follows insertion order unless getHolidayStartDate has
 * sorted it first. Day counts are the list size, and the year is printed only when a date falls
 * outside the current year.
 */
package predictor.calendar.ui.discoverytool.entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.util.MyUtil;

public class MyHoliday {
    private String holidayName;//假期名称
    /**
     * One epoch-millisecond entry per holiday day. It is initialised here and never reassigned, so
     * the null checks in the getters always pass and the list is never empty after construction.
     */
    private List<Long> holidayTimes = new ArrayList<>();
    private int area;//哪个地区放假办法

    private int duration;//假期时长

    private long holidayDate;//节日日期

    public MyHoliday(String holidayName, long holidayTime, int area, long holidayDate) {
        holidayTimes.add(holidayTime);
        this.holidayName = holidayName;
        this.area = area;
        this.holidayDate = holidayDate;
    }

    private String getHolidayName() {
        return MyUtil.TranslateChar(holidayName, AcApp.getInstance());
    }

    public String getHolidayAndDateName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdfC = new SimpleDateFormat("MM月dd日");

        // Date.getYear is offset by 1900 on both sides, so comparing the two values compares
        // calendar years. For example, a festival in the current year prints as "MM月dd日" and any
        // other year as "yyyy年MM月dd日".
        if ((new Date(getHolidayDate())).getYear()==new Date().getYear()){
            return getHolidayName() + "(" + sdfC.format(new Date(getHolidayDate())) + ")";
        }else {
            return getHolidayName() + "(" + sdf.format(new Date(getHolidayDate())) + ")";
        }

    }

    @Override
    public String toString() {
        return "MyHoliday{" +
                "holidayName='" + holidayName + '\'' +
                ", holidayTimes=" + holidayTimes +
                ", area=" + area +
                ", duration=" + duration +
                '}';
    }

    public String getHolidayDes() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdfC = new SimpleDateFormat("MM月dd日");
        Date startTime = new Date(getFirstDateTime());
        Date endTime = new Date(getLastDateTime());
        // Only the start date decides the format. A range that starts this year and ends next year
        // prints both ends without a year.
        if (startTime.getYear()==new Date().getYear()){
            // The count is the list size. Three added days print 共3天 even if there are gaps
            // between them or the same timestamp was added twice.
            return String.format (AcApp.getInstance().getString (R.string.legal_holidays)+": %s—%s,共%s天",
                    sdfC.format (startTime), sdfC.format (endTime),holidayTimes.size () );
        }else {
            return String.format (AcApp.getInstance().getString (R.string.legal_holidays)+": %s—%s,共%s天",
                    sdf.format (startTime), sdf.format (endTime),holidayTimes.size () );
        }
    }

    private void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    private int getArea() {
        return area;
    }

    private void setArea(int area) {
        this.area = area;
    }

    private long getHolidayStartDate() {
        // Sorts the shared list in place, which also changes what getFirstDateTime and
        // getLastDateTime return afterwards.
        Collections.sort(holidayTimes);
        return holidayTimes.get(0);
    }

    public void addDateTime(long dateTime) {
        holidayTimes.add(dateTime);
    }

    public long getFirstDateTime() {
        // Falls back to 0 (the epoch) when there are no entries.
        if (holidayTimes != null && holidayTimes.size()>0)
            return holidayTimes.get(0);
        else
            return 0;
    }

    public long getLastDateTime() {
        if (holidayTimes != null && holidayTimes.size()>0)
            return holidayTimes.get(holidayTimes.size() - 1);
        else
            return 0;
    }

    /**
     * 计算节假日天数
     * @return 天数
     */
    public int getHolidaysOfDays() {
        return this.holidayTimes.size();
    }

    /**
     * 计算节假日天数(排除周末)
     * @return 天数
     */
    public int getHolidaysDaysNotWeekend() {
        // Uses the default Calendar time zone and locale for the weekday. For example, a
        // Friday–Saturday–Sunday holiday returns 1.
        int result = 0;
        for(Long dtmp:holidayTimes) {
            Date d = new Date(dtmp);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int day = c.get(Calendar.DAY_OF_WEEK);
            if(day!= Calendar.SATURDAY && day!=Calendar.SUNDAY) {
                result ++;
            }
        }
        return result;
    }

    public long getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(long holidayDate) {
        this.holidayDate = holidayDate;
    }
}
