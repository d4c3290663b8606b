/*
 * Holds one festival record and resolves it to its next occurrence. solar and lunar are
 * "month-day" strings: getSolar places the Gregorian date in this year or the next, getLuanr
 * converts the lunar date through XDate, and getDistance counts the days from today. Each method
 * caches its result in a field, so later calls return it unchanged; init fills the three in that
 * order.
 */
package predictor.calendar.dockets;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;

public class MyFestival implements Serializable {
    public String      name;

    /*
     * 是否法定节假日
     */
    public boolean isHoliday;
    public String      elseStr;
    public int         kind;
    public String      solar;
    public String      lunar;
    public String      image;
    public String      short_name;
    public String      common;
    public String      area;
    public Date        solarDate;
    /**
     * An Integer, so null means the distance has not been computed yet.
     */
    public Integer     distance;  //距今天数
    public XDate       lunarDate;
    public static final String ALL_AREA = "AL";//All area.

    @Override
    public String toString() {
        return "name:" + this.name + ";kind:" + kind + ";solar:" + solar + ";lunar:" + lunar;
    }

    public void init() {

        // The order matters, because getDistance reads solarDate, or lunarDate when solarDate is
        // unset.
        if (this.solarDate == null) {
            this.getSolar();
        }
        if (this.lunarDate == null) {
            this.getLuanr();
        }
        if (this.distance == null) {
            this.getDistance();
        }

    }

    //Festival信息和 XDate 紧密相关
    public Date getSolar() {

        if (this.solarDate != null) {
            return this.solarDate;
        }

        if (this.solar == null || "".equals(this.solar)) {
            return null;
        }

        String[] str = this.solar.split("-");

        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);

        cal.set(Calendar.MONTH, Integer.parseInt(str[0]) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(str[1]));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        //比较是否大于今天,小于今天的则+1，这里处理的节日显示的其实是最近的那个
        if (FlipViewData.daysBetween(new Date(), cal.getTime()) < 0) {
            cal.set(Calendar.YEAR, 1 + y);
        }

        this.solarDate = cal.getTime();
        return cal.getTime();

    }

    //初始化节日的阴历信息，从节日对象的阴历日期获得
    public XDate getLuanr() {
        if (this.lunarDate != null) {
            return this.lunarDate;
        }

        if (this.lunar == null || "".equals(this.lunar)) {
            return null;
        }

        // The lunar year is taken from today's date.
        Calendar cal = Calendar.getInstance();
        XDate xDate = new XDate(cal);
        int y = xDate.getYear(); //获得当前的农历年

        //从节日的阴历日期信息来获取对应的阳历信息
        String[] str = this.lunar.split("-");
        Date date = XDate.getSolarDate(y, Integer.parseInt(str[0]),
                Integer.parseInt(str[1]), 0, false);
        // When the day does not exist in that month, e.g. day 30 of a 29-day month, XDate returns
        // null and the previous day is used instead.
        if (date == null) {
            date = XDate.getSolarDate(y, Integer.parseInt(str[0]),
                    Integer.parseInt(str[1]) - 1, 0, false);
        }

        //如果小于今天的阳历的话，+1;
        if (FlipViewData.daysBetween(new Date(), date) < 0) {
            date = XDate.getSolarDate(y + 1, Integer.parseInt(str[0]),
                    Integer.parseInt(str[1]), 0, false);
        }

        if (date == null) {
            date = XDate.getSolarDate(y + 1, Integer.parseInt(str[0]),
                    Integer.parseInt(str[1]) - 1, 0, false);
        }
        this.lunarDate = new XDate(date);
        return this.lunarDate;
    }

    public int getDistance() {
        if (this.distance != null) {
            return this.distance;
        }

        // When solarDate is set, lunarDate is replaced by its lunar form, so both fields describe
        // the same day.
        if (this.solarDate == null) {
            this.solarDate = this.lunarDate.getSolarCalendar();
        } else {
            this.lunarDate = new XDate(this.solarDate);
        }
        this.distance = FlipViewData.daysBetween(new Date(), this.solarDate);

        return this.distance;
    }

}
