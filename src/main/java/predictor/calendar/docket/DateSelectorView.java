/*
 * Builds and drives a year, month and day picker popup that shows dates in either the solar or the
 * lunar calendar and reports the chosen Date to a CalenderListner. initDateWindow inflates the
 * layout, wires the three MyNumberPicker wheels and the buttons, then fills the wheels through
 * initSolar or initLunar depending on the requested mode. Each wheel selection updates the now*
 * fields and calls changeSolarData or changeLunarDate, which rebuild all three lists, reselect the
 * current values and recompute date and the title through changeTitle. The date field holds the
 * last successfully resolved solar Date, and the OK button hands it back with the view id stored
 * when the popup was opened.
 */
package predictor.calendar.docket;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.datepicker.MyNumberPicker;

public class DateSelectorView implements View.OnClickListener {
    /**
     * Values of nowType; a checked tbSwitch means SOLAR.
     */
    public static final int LUNAR = 1, SOLAR = 2;
    /**
     * True when the current lunar month is the leap month; taken from XDate in initLunar, then
     * recomputed from the 闰 prefix in changeLunarDate.
     */
    private boolean isLeapMonth;
    // 阳历、阴历切换
    private ToggleButton tbSwitch;
    // 日期title
    private TextView tvDate;
    private Button btnOk, btnCancel;
    private CalenderListner calenderListner;
    private MyNumberPicker pvYear, pvMonth, pvDay;
    /**
     * Backing lists for the wheels, cleared and refilled on every change before being handed to
     * the pickers.
     */
    private List<String> years = new ArrayList<String>(), months = new ArrayList<String>(), days = new ArrayList<String>();
    /**
     * maxDays is the length of the shown month: 28 to 31 in solar mode, 29 or 30 in lunar mode.
     */
    private int maxDays, nowType = SOLAR;
    // 农历数字的十位、个位写法
    private String[] shi, ge;
    /**
     * nowYear, nowMonth and nowDay hold the numeric solar selection; leapMonth is the leap month
     * number of the current lunar year, or 0 when it has none.
     */
    private int nowYear, nowMonth, nowDay, leapMonth;
    // 暂记录当前选中的年月日
    private String nowYearStr, nowMonthStr, nowDayStr;
    private Activity ac;
    private XDate xd;
    private String[] weekStr = new String[]{"星期天", "星期一", "星期二", "星期三", "星期四", "星期五",
            "星期六"};
    // 展示农历月、日期
    private List<String> sampleMonths = new ArrayList<String>();
    private List<String> sampleDays = new ArrayList<String>();
    private Date date;
    /**
     * The yyyyMMdd pattern is used both to split a Date into parts and to rebuild one, so any time
     * of day is dropped.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    /**
     * Passed back unchanged in isOK so the caller can tell which view opened the picker.
     */
    private int ViewId;

    public DateSelectorView(Activity ac) {
        this.ac = ac;
        // ac must be assigned first because sample() reads its string resources.
        sample();
    }

    private void sample() {// 加载农历展示内容
        shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
        ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
        sampleMonths.clear();
        int i;
        // Month 1 has its own name, 2 to 10 use a single units entry, and 11 and 12 join a tens
        // entry and a units entry, so 11 becomes shi[1] + ge[1].
        for (i = 1; i <= 12; i++) {
            if (i == 1) {
                sampleMonths.add("正月");
            } else {
                if (i <= 10) {
                    sampleMonths.add(ge[i] + "月");
                } else {
                    sampleMonths.add(shi[i / 10] + ge[i % 10] + "月");
                }
            }
        }
        // Days 1 to 9 get the 初 prefix and 10 is 初十; from 11 on the tens and units entries are
        // joined, so 23 becomes shi[2] + ge[3], and 20 and 30 use ge[0].
        for (i = 1; i <= 30; i++) {
            if (i < 10) {
                sampleDays.add("初" + ge[i]);
            } else if (i == 10) {
                sampleDays.add("初十");
            } else {
                sampleDays.add(shi[i / 10] + ge[i % 10]);
            }
        }
    }

    /**
     * The returned view is shown by the caller; date must not be null, because initSolar formats
     * it and initLunar converts it.
     */
    public View initDateWindow(Date date, int clickViewId, int nowType) {
        this.date = date;
        this.nowType = nowType;
        this.ViewId = clickViewId;
        View v = LayoutInflater.from(ac).inflate(
                R.layout.view_date_day_select, null);

        findView(v);
        initView();

        tbSwitch.setChecked(this.nowType == SOLAR);
        if (this.nowType == SOLAR)
            initSolar();
        else
            initLunar();

        return v;
    }

    /**
     * Only stores state and resets the mode to solar; the format-then-parse round trip turns a
     * Date at 14:30 into midnight of the same day.
     */
    public void ShowPop(int clickViewId, Date d) {
        this.nowType = SOLAR;
        this.ViewId = clickViewId;
        try {
            // If parsing fails, date keeps its previous value.
            this.date = sdf.parse(sdf.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void findView(View v) {
        tbSwitch = (ToggleButton) v.findViewById(R.id.tbSwitch);
        tvDate = (TextView) v.findViewById(R.id.tvQueriBazi);
        btnOk = (Button) v.findViewById(R.id.btnOk);
        btnCancel = (Button) v.findViewById(R.id.btnCancel);
        pvYear = (MyNumberPicker) v.findViewById(R.id.pvYear);
        pvMonth = (MyNumberPicker) v.findViewById(R.id.pvMonth);
        pvDay = (MyNumberPicker) v.findViewById(R.id.pvDay);
    }

    private void initView() {
        tbSwitch.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        dynamicDate();
    }

    private void initLunar() {
        // XDate converts the solar date into a lunar year, month, day and leap flag.
        xd = new XDate(date);
        nowYearStr = xd.getYear() + "";
        nowMonth = xd.getMonth();
        if (nowMonth == 1) {
            nowMonthStr = "正月";
        } else {
            if (nowMonth < 10 && nowMonth > 1) {
                nowMonthStr = ge[nowMonth] + "月";
            } else {
                nowMonthStr = shi[1] + ge[nowMonth % 10] + "月";
            }
        }
        nowDay = xd.getDay();
        // Day names follow the same scheme as sampleDays and days, so later indexOf lookups on
        // nowDayStr can match.
        if (nowDay <= 10) {
            nowDayStr = "初" + ge[nowDay];
        } else {
            nowDayStr = shi[nowDay / 10] + ge[nowDay % 10];
        }
        isLeapMonth = xd.isLeapMonth();
        // This prefix lets the name match the inserted leap entry, and changeLunarDate strips it
        // from a copy for lookups after selecting.
        if (isLeapMonth) {
            nowMonthStr = "闰" + nowMonthStr;
        }
        try {
            // Any exception while rebuilding is printed and swallowed, so the wheels stay as far
            // as they got.
            changeLunarDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSolar() {
        // The parts are cut from the yyyyMMdd string at fixed offsets: four year digits, then two
        // month digits, then two day digits.
        String s = sdf.format(date);
        nowYear = Integer.parseInt(s.substring(0, 4));
        nowMonth = Integer.parseInt(s.substring(4, 6));
        nowDay = Integer.parseInt(s.substring(6, 8));
        changeSolarData();
    }

    private void dynamicDate() {
        // In lunar mode the selected text is stored and resolved later by changeLunarDate; in
        // solar mode it is parsed straight away.
        pvYear.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
            @Override
            public void onSelect(String text) {
                nowYearStr = text;
                if (nowType == LUNAR) {
                    changeLunarDate();
                } else {
                    nowYear = Integer.parseInt(text);
                    changeSolarData();
                }
            }
        });

        pvMonth.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
            @Override
            public void onSelect(String text) {
                nowMonthStr = text;
                if (nowType == LUNAR) {
                    changeLunarDate();
                } else {
                    // Solar month labels end in one unit character, so dropping it turns "07月"
                    // into 7.
                    nowMonth = Integer.parseInt(text.substring(0, text.length() - 1));
                    changeSolarData();
                }
            }
        });

        pvDay.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
            @Override
            public void onSelect(String text) {
                nowDayStr = text;
                if (nowType == LUNAR) {
                    changeLunarDate();
                } else {
                    nowDay = Integer.parseInt(text.substring(0, text.length() - 1));
                    changeSolarData();
                }
            }
        });
    }

    private void changeTitle(String year, String month, String day) {
        // Lunar month and day numbers come from positions in the sample lists; an unknown name
        // gives indexOf −1 and therefore 0. The hour is fixed at 0.
        Date d = XDate.getSolarDate(Integer.parseInt(year),
                sampleMonths.indexOf(month) + 1,
                sampleDays.indexOf(day) + 1, 0, isLeapMonth);
        // When XDate finds no solar date, both date and the title keep their previous values.
        if (d == null) {
            System.out.println("农历" + year + "年" + month + day + "不能获取阳历");
            return;
        } else {
            date = d;
            System.out.println("农历" + year + "年" + month + day + "--->" + date.toGMTString());
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 indexes weekStr from 星期天.
        tvDate.setText(year + "年" + (isLeapMonth ? "闰" : "") + month + day + "，" + weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    private void changeTitle(int year, int month, int day) {
        // Zero padding makes the string fit yyyyMMdd; month 3 and day 7 become "03" and "07".
        String dStr = year
                + (month < 10 ? "0" + month : "" + month)
                + (day < 10 ? "0" + day : day + "");
        try {
            // If parsing fails, date keeps its earlier value and the weekday below is taken from
            // that.
            date = sdf.parse(dStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        tvDate.setText(year + "年"
                + (month < 10 ? "0" + month : month) + "月"
                + (day < 10 ? "0" + day : day) + "日" + "，"
                + weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    private void changeLunarDate() {
        // The leap month is looked up first because it decides whether the month list gets a
        // thirteenth entry.
        leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));

        years.clear();
        int i;
        // The year range is 1905 to 2045, as in solar mode; a year outside it gives indexOf −1 for
        // the selection.
        for (i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);

        pvYear.setSelected(years.indexOf(nowYearStr));

        months.clear();
        for (i = 1; i <= 12; i++) {
            if (i == 1) {
                months.add("正月");
            } else {
                if (i <= 10) {
                    months.add(ge[i] + "月");
                } else {
                    months.add(shi[i / 10] + ge[i % 10] + "月");
                }
            }
        }
        // The leap entry is inserted at index leapMonth, right after the regular month of the same
        // number; for leapMonth 4, the regular month sits at index 3 and the leap one goes to
        // index 4.
        if (leapMonth != 0) {
            if (leapMonth <= 10) {
                months.add(leapMonth, "闰" + ge[leapMonth] + "月");
            } else {
                months.add(leapMonth, "闰" + shi[leapMonth / 10] + ge[leapMonth % 10] + "月");
            }
        } else {
            isLeapMonth = false;
        }

        pvMonth.setData(months);

        // A leap name missing from this year's list, such as one carried over from another year,
        // loses its first character and is looked up again as the regular month.
        int k = months.indexOf(nowMonthStr);
        if (k < 0) {
            nowMonthStr = nowMonthStr.substring(1);
            k = months.indexOf(nowMonthStr);
        }
        pvMonth.setSelected(k);

        // The leap state moves into isLeapMonth, and a copy of the name loses 闰 so that
        // sampleMonths lookups work.
        String monthName = nowMonthStr;
        if (monthName.contains("闰")) {
            isLeapMonth = true;
            monthName = monthName.substring(1);
        } else {
            isLeapMonth = false;
        }
        // XDate reports whether this lunar month has 30 days; the plain month number plus the leap
        // flag identify it.
        maxDays = XDate.isLunarMonth30(Integer.parseInt(nowYearStr),
                sampleMonths.indexOf(monthName) + 1, isLeapMonth) ? 30 : 29;

        days.clear();
        for (i = 1; i <= maxDays; i++) {
            if (i < 10) {
                days.add("初" + ge[i]);
            } else if (i == 10) {
                days.add("初十");
            } else {
                days.add(shi[i / 10] + ge[i % 10]);
            }
        }
        pvDay.setData(days);

        // A day that no longer exists, such as 三十 in a 29-day month, is clamped to the last day
        // and stored back into nowDayStr.
        int m = days.indexOf(nowDayStr);
        if (m < 0) {
            nowDayStr = days.get(days.size() - 1);
            m = days.size() - 1;
        }
        pvDay.setSelected(m);
        changeTitle(nowYearStr, monthName, nowDayStr);
    }

    private void changeSolarData() {
        // Solar month length comes from Calendar, so February gives 29 in a leap year and 28
        // otherwise.
        maxDays = getDays(nowYear, nowMonth);

        years.clear();
        int i;
        for (i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);

        // The list starts at 1905, so year 2000 is index 95.
        pvYear.setSelected(nowYear - 1905);

        months.clear();
        for (i = 1; i <= 12; i++) {
            months.add((i < 10 ? "0" + i : "" + i) + "月");
        }

        days.clear();
        for (i = 1; i <= maxDays; i++) {
            days.add((i < 10 ? "0" + i : "" + i) + "日");
        }

        pvMonth.setData(months);
        pvMonth.setSelected(nowMonth - 1);
        pvDay.setData(days);

        // When a shorter month is chosen, the day is clamped: day 31 in a 30-day month selects
        // index 29 and titles day 30.
        if (nowDay > maxDays) {
            try {
                pvDay.setSelected(maxDays - 1);
            } catch (Exception e) {
                // 选中失败时退一天再选
                maxDays--;
                pvDay.setSelected(maxDays - 1);
            }
            // nowDay itself is not lowered here, so moving back to a longer month restores the
            // earlier day.
            changeTitle(nowYear, nowMonth, maxDays);
        } else {
            try {
                pvDay.setSelected(nowDay - 1);
            } catch (Exception e) {
                // 选中失败时退一天再选
                nowDay--;
                pvDay.setSelected(nowDay - 1);
            }
            changeTitle(nowYear, nowMonth, nowDay);
        }
    }

    /**
     * 返回该年该月的天数
     */
    public int getDays(int year, int month) {

        // Setting the day to 1 before the year and month keeps a current day such as 31 from
        // rolling into the next month when February is set.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        int MaxDay = cal.getActualMaximum(Calendar.DATE);

        return MaxDay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                calenderListner.isCancel();
                break;
            case R.id.tbSwitch:
                ToggleButton tb = (ToggleButton) v;
                // By the time onClick runs, the ToggleButton has already flipped; both init
                // methods rebuild from the shared solar date, which converts the display between
                // the calendars.
                if (tb.isChecked()) {
                    nowType = SOLAR;
                    initSolar();
                } else {
                    nowType = LUNAR;
                    initLunar();
                }
                break;
            case R.id.btnOk:
                // date is solar in both modes; the flag only tells the caller which calendar was
                // on screen. A listener must be set before OK or Cancel is pressed.
                calenderListner.isOK(ViewId, date, nowType == LUNAR);
                break;
            default:
                break;
        }
    }

    public void setCalenderListner(CalenderListner calenderListner) {
        this.calenderListner = calenderListner;
    }

    public interface CalenderListner {
        abstract void isOK(int viewId, Date date, boolean isLunar);

        abstract void isCancel();
    }

}
