/*
 * Models one calendar day for a calendar view: the Gregorian year, month and day, a parsed Date,
 * and lunar and festival data that are computed on first request and then cached in fields. The
 * constructor fills date, getXDate builds the lunar XDate from date and stores it in xd, and
 * getGanzi and isHoliday read that stored xd, so getXDate has to run before them.
 * getLuanrOrFestival picks one short label for a day cell. getFestival returns the whole festival
 * list, ordered by kind priority with locally marked festivals first. Both can set isLuanrRed, and
 * the shared static sdf parses and formats yyyy-MM-dd text.
 */
package predictor.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;

/**
 * 自定义的日期类
 */
public class CustomDate implements Serializable {

    private static final long serialVersionUID = 1L;
    //节日类型的优先级顺序,越靠前越优先.
    int[] kinds = new int[]{5, 2, 1, 4, 3, 0};
    public int year, month, day;
    /**
     * Set to true by getLuanrOrFestival or getFestival when a festival of the day lists the
     * configured area code or the literal "AL"; getFestival also counts names containing 清明 or 冬至.
     * Nothing here sets it back to false.
     */
    public boolean isLuanrRed;
    public Date date;
    public List<MyFestival> myFess;
    /**
     * Cache for isHoliday(Context): null means not yet computed, then -1 for no matching entry, 1
     * for a holiday entry and 0 for a non-holiday entry.
     */
    public Integer isHoliday;
    /**
     * Cached label shared by getLuanrOrFestival and getLuanr. getLuanr always overwrites it, and
     * once it is non-null getLuanrOrFestival returns it unchanged.
     */
    public String luanrOrFestival;
    private int week;
    private String ganzi;
    private XDate xd;
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 带参数的构造器，可构造任意日期
     */
    public CustomDate(int year, int month, int day, Activity activity) {
        // Any month above 12 becomes January of the next year, and any month below 1 becomes
        // December of the previous year, so 13 gives year+1 and month 1.
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        this.year = year;
        this.month = month;
        this.day = day;
        // The day is not range-checked. The default lenient SimpleDateFormat rolls it over, so
        // 2024-1-32 parses as 1 February while the day field keeps 32. On a parse failure date
        // stays null.
        try {
            date = sdf.parse(year + "-" + month + "-" + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * The date and xd arguments are used only while luanrOrFestival is null; after that the cached
     * label is returned whatever is passed.
     */
    public String getLuanrOrFestival(Context activity, Date date, XDate xd) {
        //获取农历或节假日.
        if (luanrOrFestival == null) {
            List<MyFestival> myFess = AppGetData.getFestivalByDate(date, xd, activity, ShareConfig.getShowCommonFestival(activity));
            if (myFess != null && myFess.size() > 0) {
                String code = ShareConfig.getAreaCode(activity);
                for (MyFestival myFes : myFess) {
                    if (myFes.common != null && (myFes.common.contains(code) || myFes.common.contains("AL"))) {
                        isLuanrRed = true;
                    }
                }
                // The comparator returns -1 when o1 has kind 2 and 0 in every other case, so kind
                // 2 is the only kind it ranks ahead of others.
                Collections.sort(myFess, new Comparator<MyFestival>() {
                    @Override
                    public int compare(MyFestival o1, MyFestival o2) {
                        int ret = 0; //类型为2的节日排在前面.
                        if (o1.kind == 2) {
                            ret = -1;
                        }
                        return ret;
                    }
                });

                MyFestival mf = myFess.get(0);  //含“九天”的节日让位于下一个.
                if (myFess.size() > 1 && mf.name.contains("九天")) {
                    mf = myFess.get(1);
                }
                luanrOrFestival = mf.short_name;
                if (luanrOrFestival == null) {
                    luanrOrFestival = mf.name;
                }
                // For kind 5 only the text before the first '(' is kept.
                if (mf.kind == 5) {
                    luanrOrFestival = luanrOrFestival.substring(0, luanrOrFestival.indexOf("("));
                }
                // Labels are capped at four characters, so a six-character name keeps its first
                // four.
                if (luanrOrFestival.length() > 4) {
                    luanrOrFestival = luanrOrFestival.substring(0, 4);
                }
                // A lone 九天 festival is not skipped above, so its label is replaced here by the
                // lunar day name.
                if (luanrOrFestival.contains("九天")) {
                    luanrOrFestival = xd.getLunarDay();
                }
            } else {
                // With no festivals, lunar day 1 shows the lunar month name plus 月 and every other
                // day shows the lunar day name.
                if (xd.getDay() == 1) {
                    luanrOrFestival = xd.getLunarMonth() + "月";
                } else {
                    luanrOrFestival = xd.getLunarDay();
                }
            }
            luanrOrFestival = MyUtil.TranslateChar(luanrOrFestival, activity);
        }
        return luanrOrFestival;
    }

    /**
     * Fetches the day's festivals once and caches the list in myFess, so later calls return that
     * same list whatever the arguments. The list and its MyFestival objects are changed in place:
     * names are cut at the first '(' and the entries are reordered.
     */
    public List<MyFestival> getFestival(Context activity, Date date, XDate xd) {
        if (myFess == null) {
            myFess = AppGetData.getFestivalByDate(date, xd, activity, ShareConfig.getShowCommonFestival(activity));
            if (myFess != null && myFess.size() > 0) {
                //检查是否本地法定节假日.

                String code = ShareConfig.getAreaCode(activity);
                for (MyFestival myFe : myFess) {
                    if ((myFe.common != null && (myFe.common.contains(code) || myFe.common.contains("AL"))) || myFe.name.contains("清明")
                            || myFe.name.contains("冬至")) {
                        isLuanrRed = true;
                    }
                    if (myFe.name.contains("(")) {
                        myFe.name = myFe.name.substring(0, myFe.name.indexOf("("));
                    }
                }
                //检查优先级.重新排列.
                Collections.sort(myFess, new Comparator<MyFestival>() {
                    @Override
                    public int compare(MyFestival o1, MyFestival o2) {
                        // Ascending weight order. For example, kinds [0, 2, 5] end up as [5, 2,
                        // 0].
                        return getFestivalWeight(o1.kind) > getFestivalWeight(o2.kind) ? 1 :
                                (getFestivalWeight(o1.kind) < getFestivalWeight(o2.kind) ? -1 : 0);
                    }
                });
                //本地法定节假日排在前面.
                ArrayList<MyFestival> loc = new ArrayList<MyFestival>();
                // Matching entries are moved into loc in their sorted order and then put at the
                // front. The i-- keeps the index on the element that slid into the removed slot,
                // so two adjacent matches are both moved.
                for (int i = 0; i < myFess.size(); i++) {
                    MyFestival myFe = myFess.get(i);
                    if ((myFe.common != null && (myFe.common.contains(code) || myFe.common.contains("AL"))) || myFe.name.contains("清明")
                            || myFe.name.contains("冬至")) {
                        myFess.remove(myFe);
                        loc.add(myFe);
                        i--;
                    }
                }
                myFess.addAll(0, loc);


            }
        }
        return myFess;
    }

    /*
     * 返回节日类型在 kinds 中的位置,未列出的类型按最后一位处理.
     */
    private int getFestivalWeight(int kind) {
        for (int i = 0; i < kinds.length; i++) {
            if (kinds[i] == kind) return i;
        }
        return kinds.length - 1;
    }

    /**
     * Takes today's year, month and day from DateUtil but leaves date null for an object built
     * this way.
     */
    public CustomDate() {
        this.year = DateUtil.getYear();
        this.month = DateUtil.getMonth();
        this.day = DateUtil.getCurrentMonthDay();
    }

    /**
     * Always recomputes and overwrites luanrOrFestival, while getLuanrOrFestival returns the
     * cached value.
     */
    public String getLuanr(Context activity, XDate xd) {
        //获取农历.
        if (xd.getDay() == 1) {
            luanrOrFestival = xd.getLunarMonth() + "月";
        } else {
            luanrOrFestival = xd.getLunarDay();
        }
        luanrOrFestival = MyUtil.TranslateChar(luanrOrFestival, activity);
        return luanrOrFestival;
    }

    public String getGanzi(Context activity) {
        // An empty cached value counts as not computed, so while ganzi display is off the setting
        // is read again on every call.
        if (TextUtils.isEmpty(ganzi)) {
            boolean showGanzi = ShareConfig.getShowGanzi(activity);
            if (showGanzi) {
                ganzi = XEightUtils.getChineseDay(xd);
            } else {
                ganzi = "";
            }
        }
        return ganzi;
    }

    //获取农历
    public XDate getXDate() {
        // Built from date on first use and reused afterwards; getGanzi and isHoliday depend on
        // this field.
        if (xd == null)
            xd = new XDate(date);
        return xd;
    }

    /**
     * After the first call the cached result is returned. The solar key is date as yyyy-MM-dd. The
     * lunar key uses xd with two-digit month and day, so lunar year 2024, month 1, day 5 gives
     * 2024-01-05.
     */
    public int isHoliday(Context activity) {
        if (isHoliday == null) {
            isHoliday = -1;
            String solar = sdf.format(date);
            String lunar = xd.getYear() + "-" + (xd.getMonth() < 10 ? "0" + xd.getMonth() : xd.getMonth()) + "-" + (xd.getDay() < 10 ? "0" + xd.getDay() : xd.getDay());
            if (AcApp.getHolidayList(activity) != null) {
                for (HolidayInfo ho : AcApp.getHolidayList(activity)) {
                    // Entries match by suffix, so solar 10-01 matches 1 October of any year. Empty
                    // strings are excluded because every string ends with an empty one. Within
                    // each entry the solar test runs first, and the first matching entry in list
                    // order decides the result.
                    if (solar.endsWith(ho.solar) && !"".equals(ho.solar)) {
                        isHoliday = ho.isHoliday ? 1 : 0;
                        break;
                    } else if (lunar.endsWith(ho.lunal) && !"".equals(ho.lunal)) {
                        isHoliday = ho.isHoliday ? 1 : 0;
                        break;
                    }
                }
            }
        }
        return isHoliday;
    }

    /**
     * 以传入日期的年月和指定的日构造新的日期
     */
    public static CustomDate modifiDayForObject(CustomDate customDate, int day, Activity activity) {
        // The month comes from an existing object and needs no wrap; only the day changes, with
        // the same lenient parsing of out-of-range days.
        CustomDate modifiDate = new CustomDate(customDate.year, customDate.month, day, activity);
        return modifiDate;
    }


    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Uses Calendar numbering: 1 for Sunday through 7 for Saturday.
     */
    public int getWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }
}
