/*
 * Builds and drives a three-wheel date picker that switches between the Gregorian and the Chinese
 * lunar calendar. initDateWindow inflates the layout, wires the toggle, the buttons and the wheel
 * listeners, then fills the wheels for the chosen mode. Every wheel pick updates the shared now*
 * fields, rebuilds all three wheel lists, clamps the day to the month's length and refreshes the
 * title with its weekday. In lunar mode, months and days are resolved by matching their text
 * labels against sampleMonths and sampleDays, and XDate converts the result to a Gregorian Date.
 * The Date left in date is what the OK button passes to the listener.
 */
package predictor.calendar.dockets;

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

public class DateSelectorView implements android.view.View.OnClickListener {

    private Activity ac;
    private ToggleButton tbSwitch; //公历农历开关
    private TextView tvDate;  //日期标题
    private Button btnOk;     //确定
    private Button btnCancel; //取消
    private MyNumberPicker pvYear; //年
    private MyNumberPicker pvMonth; //月
    private MyNumberPicker pvDay; //日期
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    private Date date; //传入的时间
    /**
     * Holds LUNAR or SOLAR and decides which branch the toggle and every wheel listener take.
     */
    private int nowType = SOLAR; //当前选择的类型
    public static final int LUNAR = 1;
    public static final int SOLAR = 2;
    /**
     * In lunar mode the selection is kept as wheel labels rather than numbers, and nowYearStr is
     * parsed back as the lunar year.
     */
    private String nowYearStr; //当前年月日文本
    private String nowMonthStr;
    private String nowDayStr;
    /**
     * In solar mode nowMonth is 1-based; initLunar also stores the lunar month number here.
     */
    private int nowYear;  //当前年月日数
    private int nowMonth;
    private int nowDay;
    private int maxDays; //当月最大天数
    private boolean isLeapMonth; //是否闰月
    private XDate xd;
    /**
     * Set from XDate.getLeapMonth, where 0 means the year has no leap month; it is also the list
     * index at which the leap label is inserted.
     */
    private int leapMonth;  //干支闰月
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0.
     */
    private String[] weekStr = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private CalenderListner calenderListner;
    private int ViewId; //视图的id
    /**
     * Twelve regular month labels and thirty day labels; indexOf(label) + 1 turns a label back
     * into its month or day number.
     */
    private List<String> sampleMonths = new ArrayList<>(); //对照月份表
    private List<String> sampleDays = new ArrayList<>();  //对照日期表
    /**
     * Formatting and then parsing with this pattern drops the time of day from a Date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    /**
     * shi is indexed by the tens digit and ge by the units digit; ge[10] is also used for month
     * ten.
     */
    private String[] shi;
    private String[] ge;

    public interface CalenderListner {
        void isCancel();

        /**
         * Receives the view id given to initDateWindow or ShowPop, the selected Gregorian Date,
         * and whether lunar mode was active.
         */
        void isOK(int viewId, Date date, boolean isLunar);
    }

    public DateSelectorView(Activity ac) {
        this.ac = ac;
        // The tables need the activity's resources, so they are built once here, before any window
        // is shown.
        sample();
    }

    private void sample() {
        shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
        ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
        /* 构建对照表  */
        //月份
        sampleMonths.clear();
        // Month 1 has a fixed label, months 2 to 10 use ge alone, and months 11 and 12 combine
        // digits, e.g. 11 gives shi[1] + ge[1] + "月".
        for (int i = 1; i <= 12; i++) {
            if (i == 1) {
                sampleMonths.add("正月");
            } else if (i <= 10) {
                sampleMonths.add(ge[i] + "月");
            } else {
                sampleMonths.add(shi[i / 10] + ge[i % 10] + "月");
            }
        }
        // Days 1 to 9 take the "初" prefix and day 10 has a fixed label; from 11 on, tens and units
        // combine, e.g. 21 gives shi[2] + ge[1].
        for (int i = 1; i <= 30; i++) {
            if (i < 10) {
                sampleDays.add("初" + ge[i]);
            } else if (i == 10) {
                sampleDays.add("初十");
            } else {
                sampleDays.add(shi[i / 10] + ge[i % 10]);
            }
        }
    }

    public View initDateWindow(Date date, int viewId, int nowType) {
        this.date = date;
        this.nowType = nowType;
        this.ViewId = viewId;

        // A new view is inflated on every call; findView must run before initView and the init
        // methods, because they dereference the widgets it looks up.
        View view = LayoutInflater.from(ac).inflate(R.layout.view_date_day_select, null);

        findView(view);
        initView();

        // A checked toggle means solar, the same convention onClick reads.
        tbSwitch.setChecked(this.nowType == SOLAR); //公历为真
        if (this.nowType == SOLAR) {
            initSolar();
        } else {
            initLunar();
        }

        return view;
    }

    public void ShowPop(int viewId, Date date) {
        nowType = SOLAR;
        this.ViewId = viewId;
        try {
            // Stores the date cut to the start of its day and forces solar mode without touching
            // any widget; if parsing fails, date keeps its previous value.
            this.date = sdf.parse(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void findView(View view) {
        tbSwitch = (ToggleButton) view.findViewById(R.id.tbSwitch);
        tvDate = (TextView) view.findViewById(R.id.tvQueriBazi);
        btnOk = (Button) view.findViewById(R.id.btnOk);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        pvYear = (MyNumberPicker) view.findViewById(R.id.pvYear);
        pvMonth = (MyNumberPicker) view.findViewById(R.id.pvMonth);
        pvDay = (MyNumberPicker) view.findViewById(R.id.pvDay);

    }

    private void initView() {
        tbSwitch.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        dynamicDate();
    }


    private void initLunar() {

        // Converts date to lunar through XDate, builds the year, month and day labels, and adds
        // the "闰" prefix when the month is a leap month.
        xd = new XDate(date);
        nowYearStr = xd.getYear() + "";
        nowMonth = xd.getMonth();
        if (nowMonth == 1) {
            nowMonthStr = "正月";
        } else if (nowMonth < 10 && nowMonth > 1) {
            nowMonthStr = ge[nowMonth] + "月";
        } else {
            nowMonthStr = shi[1] + ge[nowMonth % 10] + "月";
        }
        nowDay = xd.getDay();
        if (nowDay <= 10) {
            nowDayStr = "初" + ge[nowDay];
        } else {
            nowDayStr = shi[nowDay / 10] + ge[nowDay % 10];
        }
        isLeapMonth = xd.isLeapMonth();
        if (isLeapMonth) {
            nowMonthStr = "闰" + nowMonthStr;
        }
        // Exceptions from rebuilding the wheels are printed and swallowed, so the wheels can be
        // left partly filled.
        try {
            changeLunarDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initSolar() {
        String dateStr = sdf.format(date);
        // Splits the yyyyMMdd string into numbers, e.g. "20240305" gives 2024, 3 and 5.
        nowYear = Integer.parseInt(dateStr.substring(0, 4));
        nowMonth = Integer.parseInt(dateStr.substring(4, 6));
        nowDay = Integer.parseInt(dateStr.substring(6, 8));
        changeSolarData();
    }

    private void dynamicDate() {
        //改变年,改变对应的月和日
        pvYear.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String text) {
                // Each listener stores the picked label first, then rebuilds all three wheels from
                // the shared fields.
                nowYearStr = text;
                if (nowType == LUNAR) { //农历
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
                    // The leap state follows whichever month label was picked.
                    isLeapMonth = text.contains("闰");
                    changeLunarDate();
                } else {
                    // Solar month and day labels end in one suffix character, which is stripped
                    // before parsing, e.g. "03月" gives 3.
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


    //改变农历的标题和对应的  星期
    private void changeLunarTitle(String year, String month, String day) {

        // The month label must come without "闰" for the lookup to succeed, because the leap state
        // travels separately in isLeapMonth; when XDate returns null, date and the title stay
        // unchanged.
        Date solarDate = XDate.getSolarDate(Integer.parseInt(year),
                sampleMonths.indexOf(month) + 1, sampleDays.indexOf(day) + 1, 0, isLeapMonth);
        if (solarDate == null) {
            System.out.println("农历" + year + "年" + month + day + "不能获取阳历");
            return;
        } else {
            date = solarDate;
            System.out.println("农历" + year + "年" + month + day + "--->" + date.toGMTString());
        }
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(date);
        tvDate.setText(year + "年" + (isLeapMonth ? "闰" : "") + month + day + "，" + weekStr[tempCal.get(Calendar.DAY_OF_WEEK) - 1]);

    }

    //改变公历的标题   星期
    private void changeTitle(int year, int month, int day) {

        // Rebuilds date from a zero-padded yyyyMMdd string, e.g. 2024, 3, 5 gives "20240305"; if
        // parsing fails, the previous date supplies the weekday.
        String temp = year + "" + (month < 10 ? "0" + month : "" + month) + (day < 10 ? "0" + day : "" + day);
        try {
            date = sdf.parse(temp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(date);
        tvDate.setText(year + "年" + ((month < 10) ? ("0" + month) : month) + "月" + ((day < 10) ? ("0" + day) : day) + "日，"
                + weekStr[tempCal.get(Calendar.DAY_OF_WEEK) - 1]);

    }

    /* 选择农历的时候 */
    private void changeLunarDate() {
        //特殊处理闰月
        leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));

        //改变年
        years.clear();

        // The year list is fixed at 1905 to 2045; for a year outside it, indexOf gives -1.
        for (int i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);
        pvYear.setSelected(years.indexOf(nowYearStr)); //选择当前年份

        //改变月
        months.clear();
        for (int i = 1; i <= 12; i++) {

            if (i == 1) {
                months.add("正月");
            } else if (i <= 10) {
                months.add(ge[i] + "月");
            } else {
                months.add(shi[i / 10] + ge[i % 10] + "月");
            }

        }
        if (leapMonth != 0) {
            if (leapMonth <= 10) {
                // Inserting at index leapMonth places the leap label right after its regular
                // month, e.g. leapMonth 4 puts "闰" plus ge[4] + "月" at position 4, just after the
                // regular fourth month.
                months.add(leapMonth, "闰" + ge[leapMonth] + "月");
            } else {
                months.add(leapMonth, "闰" + shi[leapMonth / 10] + ge[leapMonth % 10] + "月");
            }
        } else {
            isLeapMonth = false; //本年没有闰月
        }

        pvMonth.setData(months);
        // When the leap flag is set, the prefix is added so the label matches the inserted leap
        // entry; if this year has no such leap month, indexOf fails and the next step strips the
        // first character again.
        if (isLeapMonth && !nowMonthStr.contains("闰")) {
            nowMonthStr = "闰" + nowMonthStr;
        }
        int mIndex = months.indexOf(nowMonthStr);

        if (mIndex < 0) { //先移除带有“闰”的，然后在判断；
            nowMonthStr = nowMonthStr.substring(1);
            mIndex = months.indexOf(nowMonthStr);
        }
        pvMonth.setSelected(mIndex);

        //日
        if (nowMonthStr.contains("闰")) {
            // The stored label is kept without "闰" so the sampleMonths lookup can resolve it, and
            // the leap state moves into isLeapMonth.
            isLeapMonth = true;
            nowMonthStr = nowMonthStr.substring(1);
        } else {
            isLeapMonth = false;
        }

        // XDate decides whether this lunar month has 30 or 29 days.
        maxDays = XDate.isLunarMonth30(Integer.parseInt(nowYearStr),
                sampleMonths.indexOf(nowMonthStr) + 1, isLeapMonth) ? 30 : 29;

        days.clear();
        for (int i = 1; i <= maxDays; i++) {
            if (i < 10) {
                days.add("初" + ge[i]);
            } else if (i == 10) {
                days.add("初十");
            } else {
                days.add(shi[i / 10] + ge[i % 10]);
            }

        }
        pvDay.setData(days);
        // A day missing from the new month, such as day 30 in a 29-day month, is clamped to the
        // last day, and nowDayStr is updated to match.
        int dIndex = days.indexOf(nowDayStr);
        //重新设置对应的下标，即对日选择进行判断越界
        if (dIndex < 0) {
            nowDayStr = days.get(days.size() - 1);
            dIndex = days.size() - 1;
        }

        pvDay.setSelected(dIndex);
        //Title
        changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
    }

    /* 选择公历的时候 */
    private void changeSolarData() {
        // The month length comes from getDays, e.g. February 2024 gives 29; the year wheel index
        // is nowYear minus 1905.
        maxDays = getDays(nowYear, nowMonth); //对应月天数

        years.clear();

        for (int i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);
        pvYear.setSelected(nowYear - 1905); //选择年份

        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add((i < 10 ? "0" + i : "" + i) + "月");
        }


        days.clear();
        for (int i = 1; i <= maxDays; i++) {
            days.add((i < 10 ? "0" + i : "" + i) + "日");
        }

        pvMonth.setData(months);
        pvMonth.setSelected(nowMonth - 1);

        pvDay.setData(days);
        // A day beyond the month, e.g. 31 after switching to April, selects and titles day 30
        // while nowDay itself stays 31; if setSelected throws, it is retried one position lower.
        if (nowDay > maxDays) {
            try {
                pvDay.setSelected(maxDays - 1); //处理越界情况
            } catch (Exception e) { //捕获越界
                maxDays--;
                pvDay.setSelected(maxDays - 1);
            }
            changeTitle(nowYear, nowMonth, maxDays);
        } else {
            try {
                pvDay.setSelected(nowDay - 1);
            } catch (Exception e) { //捕获越界
                nowDay--;
                pvDay.setSelected(nowDay - 1);
            }
            changeTitle(nowYear, nowMonth, nowDay);
        }
    }

    /**
     * 获取指定月份的最大天数
     *
     * @param year
     * @param month
     * @return
     */
    public int getDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 first, because with a leftover day such as 31 a February date would
        // roll into March and return March's maximum.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//实际月
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tbSwitch: //切换农历和公历
                // The OK button hands over the Date from the last title update, which in lunar
                // mode is already converted to Gregorian; setCalenderListner must have been called
                // before any button is pressed.
                if (((ToggleButton) v).isChecked()) {
                    nowType = SOLAR;
                    initSolar();
                } else {
                    nowType = LUNAR;
                    initLunar();
                }

                break;
            case R.id.btnOk:  //确认
                calenderListner.isOK(ViewId, date, nowType == LUNAR); //农历为真
                break;
            case R.id.btnCancel: //取消
                calenderListner.isCancel();
                break;
            default:
                break;
        }
    }


    public void setCalenderListner(CalenderListner calenderListner) {
        this.calenderListner = calenderListner;
    }

}
