/*
 * A popup date-and-hour picker with four scrolling pickers (year, month, day, hour) and a toggle
 * between solar and lunar labels. ShowPop rebuilds the popup, fills the pickers in solar mode and,
 * after layout, switches to lunar mode if showType asked for it. Every picker selection writes the
 * shared now* fields, then changeSolarData or changeLunarDate rebuilds the lists, recomputes
 * this.date and redraws the title. OK hands this.date plus the chosen hour to the listener from
 * setCalenderListner, so a listener must be registered before OK is pressed. The static helpers
 * format or convert Date values through XDate.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.datepicker.MyNumberPicker;
import predictor.util.MyUtil;

/**
 * Serves as touch listener for the background and bottom bar and as click listener for the toggle
 * and both buttons, dispatching on view id.
 */
public class DateSelectorTime implements View.OnTouchListener, View.OnClickListener {

    // ====================================控件定义==================================
    // 主窗口和背景窗口
    private PopupWindow mPop;
    private RelativeLayout rlAll;
    private LinearLayout llBottom;
    // 选择历法
    private ToggleButton tbSwitch;
    // 显示所选日期
    private TextView tvDate;
    // 底部按钮
    private Button btnOk;
    private Button btnCancel;
    // 日历竖条
    private MyNumberPicker pvYear;
    private MyNumberPicker pvMonth;
    private MyNumberPicker pvDay;
    private MyNumberPicker pvTime;

    // ===================================数据定义====================================
    private XDate xd;
    /**
     * nowYearStr, nowMonthStr and nowDayStr hold the selected picker labels and drive lunar mode;
     * nowYear, nowMonth and nowDay hold numbers and drive solar mode.
     */
    private String nowYearStr;
    private int nowYear;
    /**
     * Number of the leap month in the selected lunar year, or 0 if it has none; changeLunarDate
     * also uses it as the list position for the leap entry.
     */
    private int leapMonth;
    private String nowTimeStr;
    /**
     * Resource string arrays indexed by the tens digit (shi) and the units digit (ge) to build
     * lunar month and day labels.
     */
    private String[] shi;
    private String[] ge;

    private String nowMonthStr, nowDayStr;
    private int nowMonth, nowDay;
    private int ViewId;
    /**
     * Holds 24 entries whose index equals the hour of day, so nowTime both selects the label here
     * and becomes HOUR_OF_DAY when OK is pressed.
     */
    public static final String[] timeListDes = {"00:00-00:59(子时)",
            "01:00-01:59(丑时)", "02:00-02:59(丑时)", "03:00-03:59(寅时)",
            "04:00-04:59(寅时)", "05:00-05:59(卯时)", "06:00-06:59(卯时)",
            "07:00-07:59(辰时)", "08:00-08:59(辰时)", "09:00-09:59(巳时)",
            "10:00-10:59(巳时)", "11:00-11:59(午时)", "12:00-12:59(午时)",
            "13:00-13:59(未时)", "14:00-14:59(未时)", "15:00-15:59(申时)",
            "16:00-16:59(申时)", "17:00-17:59(酉时)", "18:00-18:59(酉时)",
            "19:00-19:59(戌时)", "20:00-20:59(戌时)", "21:00-21:59(亥时)",
            "22:00-22:59(亥时)", "23:00-23:59(子时)"};
    /**
     * Selected hour, 0 to 23, set by ShowPop and by the hour picker.
     */
    private int nowTime;

    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    /**
     * Mode flags: nowType starts as SOLAR, which matches initDateWindow filling the pickers with
     * initSolar.
     */
    private final int LUNAR = 1, SOLAR = 2;
    private int nowType = SOLAR;

    private int maxDays;
    private boolean isLeapMonth;

    private String[] weekStr = new String[]{"星期天", "星期一", "星期二", "星期三",
            "星期四", "星期五", "星期六"};
    /**
     * Fixed lunar labels for 12 months and 30 days with no leap entries; indexOf + 1 turns a label
     * back into its month or day number.
     */
    private List<String> sampleMonths = new ArrayList<>();
    private List<String> sampleDays = new ArrayList<>();
    /**
     * The pattern keeps only the day, so a format and parse round trip drops the time, and the
     * fixed-width digits let initSolar cut the string by position.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    private Activity ac;
    private Date date;

    /**
     * The arrays must be loaded before sample(), which indexes them.
     */
    public DateSelectorTime(Activity ac) {
        this.ac = ac;
        shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
        ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
        sample();
    }

    /**
     * Builds the reference labels. Month 1 is 正月, months 2 to 10 use ge[i], and 11 and 12 use
     * shi[1] + ge[1 or 2]. Days 1 to 9 get 初 + ge[i] and 10 is 初十. Day 21 becomes shi[2] + ge[1],
     * and day 30 becomes shi[3] + ge[0].
     */
    private void sample() {
        sampleMonths.clear();
        for (int i = 1; i <= 12; i++) {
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

    // 初始化弹窗
    @SuppressWarnings("deprecation")
    private void initDateWindow() {
        // Builds only when mPop is null; ShowPop clears it first, so each show inflates a fresh
        // layout for the new date.
        if (mPop == null) {

            View viewContent = LayoutInflater.from(ac).inflate(
                    R.layout.view_date_time_select, null);

            mPop = new PopupWindow(viewContent, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // A non-null background lets the focusable popup react to outside touches on older
            // platform versions.
            mPop.setBackgroundDrawable(new BitmapDrawable());
            mPop.setOutsideTouchable(true);
            mPop.setAnimationStyle(R.style.date_select_pop_anim_style);
            // findView must run first because initView and initSolar both dereference the pickers.
            findView(viewContent);
            initView();
            initSolar();
        }
    }

    public void dismiss() {
        if (mPop != null)
            mPop.dismiss();
    }

    /**
     * 阴影修改方法
     *
     * @param bgAlpha 透明度设置
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ac.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ac.getWindow().setAttributes(lp);
    }

    // 显示弹窗
    public void ShowPop(int viewId, Date date, int nowTime) {
        this.nowTime = nowTime;
        // Clearing the label makes the title rebuild it from timeListDes[nowTime].
        this.nowTimeStr = null;
        this.ViewId = viewId;
        try {
            this.date = sdf.parse(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The popup has just been rebuilt, so isShowing is false and the else branch shows it.
        mPop = null;
        initDateWindow();
        if (mPop.isShowing()) {
            mPop.dismiss();
        } else {
            mPop.showAtLocation(ac.getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, 0);
        }
        // Runs after the view is laid out. If lunar mode is requested and the toggle is checked
        // (checked means solar in onClick), performClick unchecks it and onClick calls initLunar.
        tbSwitch.post(new Runnable() {
            @Override
            public void run() {
                if (isLunar() && tbSwitch.isChecked()) {
                    tbSwitch.performClick();
                }
            }
        });
    }

    private void findView(View view) {
        rlAll = (RelativeLayout) view.findViewById(R.id.rlAll);
        llBottom = (LinearLayout) view.findViewById(R.id.llBottom);
        tbSwitch = (ToggleButton) view.findViewById(R.id.tbSwitch);
        // The date title view has the id tvQueriBazi in this layout.
        tvDate = (TextView) view.findViewById(R.id.tvQueriBazi);

        btnOk = (Button) view.findViewById(R.id.btnOk);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);

        pvYear = (MyNumberPicker) view.findViewById(R.id.pvYear);
        pvMonth = (MyNumberPicker) view.findViewById(R.id.pvMonth);
        pvDay = (MyNumberPicker) view.findViewById(R.id.pvDay);
        pvTime = (MyNumberPicker) view.findViewById(R.id.pvTime);
    }

    private void initView() {
        tbSwitch.setOnClickListener(this);
        rlAll.setOnTouchListener(this);
        llBottom.setOnTouchListener(this);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        dynamicDate();
    }

    /**
     * Only records the mode; it takes effect through the toggle check posted by the next ShowPop.
     */
    public void showType(boolean isLunar) {
        nowType = isLunar ? LUNAR : SOLAR;
    }

    public boolean isLunar() {
        return nowType == LUNAR;
    }



    /**
     * Derives lunar labels from this.date through XDate. Month 11 becomes shi[1] + ge[1] + 月, and
     * day 15 becomes shi[1] + ge[5]. A leap month gets the 闰 prefix so changeLunarDate can find
     * the leap entry in its month list.
     */
    private void initLunar() {
        xd = new XDate(this.date);
        // 初始化asp数据，控制条月日
        nowYearStr = xd.getYear() + "";
        nowMonth = xd.getMonth();

        if (nowMonth == 1)
            nowMonthStr = "正月";
        else if (nowMonth < 10 && nowMonth > 1)
            nowMonthStr = ge[nowMonth] + "月";
        else
            nowMonthStr = shi[1] + ge[nowMonth % 10] + "月";

        nowDay = xd.getDay();
        if (nowDay <= 10)
            nowDayStr = "初" + ge[nowDay];
        else
            nowDayStr = shi[(nowDay / 10)] + ge[nowDay % 10];

        isLeapMonth = xd.isLeapMonth();
        if (isLeapMonth) {
            nowMonthStr = "闰" + nowMonthStr;
        }
        // 如果是农历，改变选择器位置
        try {
            // Any exception while rebuilding the lunar lists is printed, and the pickers are left
            // as they were.
            changeLunarDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the digits by position. For example, "20150308" gives year 2015, month 3 and day 8.
     */
    private void initSolar() {
        String sDate = sdf.format(this.date);
        nowYear = Integer.parseInt(sDate.substring(0, 4));
        nowMonth = Integer.parseInt(sDate.substring(4, 6));
        nowDay = Integer.parseInt(sDate.substring(6, 8));
        changeSolarData();
    }

    // 处理 动态获取日期
    private void dynamicDate() {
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
                    // Solar labels end in one suffix character. "03月" loses its last char and
                    // parses to 3.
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
        pvTime.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
            @Override
            public void onSelect(String text) {
                nowTimeStr = text;
                if (nowType == LUNAR) {
                    // Index in timeListDes is the hour, so "14:00-14:59(未时)" gives 14.
                    nowTime = Arrays.asList(timeListDes).indexOf(nowTimeStr);
                    // The 闰 prefix is stripped because sampleMonths has no leap labels; leapness
                    // travels separately in isLeapMonth.
                    changeLunarTitle(nowYearStr, nowMonthStr.replace("闰", ""), nowDayStr);
                } else {
                    nowTime = Arrays.asList(timeListDes).indexOf(nowTimeStr);
                    changeTitle(nowYear, nowMonth, nowDay);
                }
            }
        });
    }

    /**
     * Turns lunar labels into a solar date through sampleMonths and sampleDays. For example, 十一月
     * maps to 11 and 初五 to 5, and these go to XDate.getSolarDate with nowTime and isLeapMonth.
     */
    private void changeLunarTitle(String lyStr, String lmStr, String ldStr) {
        this.date = XDate.getSolarDate(
                Integer.parseInt(lyStr),
                sampleMonths.indexOf(lmStr) + 1,
                sampleDays.indexOf(ldStr) + 1,
                nowTime,
                isLeapMonth
        );
        if (this.date == null)
            System.out.println("农历" + lyStr + "年" + lmStr + ldStr + "不能获取阳历");
        else
            System.out.println("农历" + lyStr + "年" + lmStr + ldStr
                    + "--->" + this.date.toGMTString());

        Calendar c = Calendar.getInstance();
        c.setTime(this.date);
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 indexes weekStr from 星期天.
        int wday = c.get(Calendar.DAY_OF_WEEK) - 1;

        // After ShowPop nowTimeStr is null, so the label is recovered from nowTime.
        if (nowTimeStr == null)
            nowTimeStr = timeListDes[nowTime];

        tvDate.setText(MyUtil.TranslateChar(
                lyStr + "年"
                        + (isLeapMonth ? "闰" : "")
                        + lmStr + ldStr + "，"
                        + weekStr[wday] + "\n"
                        + nowTimeStr,
                ac));
    }

    /**
     * Zero-pads into the sdf pattern. For example, 2015, 3 and 8 give "20150308", which parses to
     * midnight of that day and becomes this.date.
     */
    private void changeTitle(int ny, int nm, int day) {
        String sDateStr = ny + "" + (nm < 10 ? "0" + nm : nm + "") + (day < 10 ? "0" + day : day + "");
        try {
            this.date = sdf.parse(sDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(this.date);
        int wday = c.get(Calendar.DAY_OF_WEEK) - 1;

        if (nowTimeStr == null)
            nowTimeStr = timeListDes[nowTime];

        tvDate.setText(MyUtil.TranslateChar(
                ny + "年" + (nm < 10 ? "0" + nm : nm) + "月" + (day < 10 ? "0" + day : day) + "日，" + weekStr[wday]
                        + "\n" + nowTimeStr,
                ac));
    }

    /**
     * Rebuilds all four pickers for lunar mode from the current labels, then redraws the title.
     */
    private void changeLunarDate() {
        leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));

        // 先拿到年
        years.clear();
        // Both modes offer years 1905 to 2045, which is 141 entries.
        for (int i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);
        pvYear.setSelected(years.indexOf(nowYearStr));

        // 把月都都拿出来
        months.clear();
        for (int i = 1; i <= 12; i++) {
            if (i == 1)
                months.add("正月");
            else if (i <= 10)
                months.add(ge[i] + "月");
            else if (i > 10)
                months.add(shi[(i / 10)] + ge[i % 10] + "月");
        }

        // The leap label goes right after its regular month. With leapMonth 4 it is inserted at
        // index 4, after 四月 at index 3, giving 13 months.
        if (leapMonth != 0) {
            if (leapMonth <= 10) {
                months.add(leapMonth, "闰" + ge[leapMonth] + "月");
            } else {
                months.add(leapMonth, "闰" + shi[(leapMonth / 10)] + ge[leapMonth % 10] + "月");
            }
        } else {
            // A year with no leap month can't keep a leap selection.
            isLeapMonth = false;
        }
        pvMonth.setData(months);
        int index = months.indexOf(nowMonthStr);
        // If the label is missing, for example 闰四月 after moving to a year whose leap month
        // differs, dropping the first char falls back to the regular month.
        if (index < 0) {
            nowMonthStr = nowMonthStr.substring(1);
            index = months.indexOf(nowMonthStr);
        }
        pvMonth.setSelected(index);
        // sampleMonths has no leap entries. The "闰" prefix is therefore recorded in isLeapMonth and
        // stripped from a copy, so the indexOf below yields the month number.
        String lunarMonthStr = nowMonthStr;
        if (nowMonthStr.contains("闰")) {
            isLeapMonth = true;
            lunarMonthStr = nowMonthStr.substring(1);
        } else {
            isLeapMonth = false;
        }

        // 把日都都拿出来
        maxDays = (XDate.isLunarMonth30(Integer.parseInt(nowYearStr),
                sampleMonths.indexOf(lunarMonthStr) + 1, isLeapMonth)) ? 30 : 29;
        days.clear();
        for (int i = 1; i <= maxDays; i++) {
            if (i < 10) {
                days.add("初" + ge[i]);
            } else if (i == 10) {
                days.add("初十");
            } else {
                days.add(shi[(i / 10)] + ge[i % 10]);
            }
        }
        pvDay.setData(days);
        index = days.indexOf(nowDayStr);
        // A day past the new month's end, such as 三十 in a 29-day month, is clamped to the last
        // day.
        if (index < 0) {
            nowDayStr = days.get(days.size() - 1);
            index = days.size() - 1;
        }
        pvDay.setSelected(index);

        pvTime.setData(Arrays.asList(timeListDes));
        pvTime.setSelected(nowTime);

        changeLunarTitle(nowYearStr, lunarMonthStr, nowDayStr);


    }

    /**
     * Rebuilds the pickers for solar mode from nowYear, nowMonth and nowDay and redraws the title.
     */
    private void changeSolarData() {
        // 获得指定年、月的天数
        maxDays = getDays(nowYear, nowMonth);

        // 先拿到年
        years.clear();
        for (int i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);
        // Index is the offset from 1905, so 2015 selects index 110.
        pvYear.setSelected(nowYear - 1905);

        // 把月都都拿出来
        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add((i < 10 ? "0" + i : i + "") + "月");
        }

        // 把日都都拿出来
        days.clear();
        for (int i = 1; i <= maxDays; i++) {
            days.add((i < 10 ? "0" + i : i + "") + "日");
        }

        pvMonth.setData(months);
        pvMonth.setSelected(nowMonth - 1);

        pvDay.setData(days);
        // Clamps the day to the month length. For example, Jan 31 then February 2015 (28 days)
        // gives nowDay 28 at index 27.
        if (nowDay > maxDays)
            try {
                nowDay = maxDays;
                pvDay.setSelected(maxDays - 1);
            } catch (Exception e) {
                maxDays--;
                pvDay.setSelected(maxDays - 1);
            }
        else
            try {
                pvDay.setSelected(nowDay - 1);
            } catch (Exception e) {
                nowDay--;
                pvDay.setSelected(nowDay - 1);
            }

        pvTime.setData(Arrays.asList(timeListDes));
        pvTime.setSelected(nowTime);


        changeTitle(nowYear, nowMonth, nowDay);

    }

    /**
     * 获得指定年、月的天数
     *
     * @param year  年（例如：2015）
     * @param month 月（为1-12）
     * @return 天数
     */
    public int getDays(int year, int month) {

        Calendar a = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        a.set(Calendar.DAY_OF_MONTH, 1);
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        return a.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // =================================================================================
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.rlAll:
                try {
                    if (mPop.isShowing())
                        mPop.dismiss();
                    mPop = null;
                } catch (Exception e) {
                    mPop = null;
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // OK sets the chosen hour on the midnight date, so nowTime 14 gives 14:00. It then passes
        // the ViewId from ShowPop to the listener and discards the popup.
        switch (v.getId()) {
            case R.id.btnOk:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(this.date);
                calendar.set(Calendar.HOUR_OF_DAY, nowTime);
                calenderListner.isOK(ViewId, calendar.getTime(), nowTime);
                if (mPop != null && mPop.isShowing())
                    mPop.dismiss();
                mPop = null;
                break;
            case R.id.btnCancel:
                if (mPop != null && mPop.isShowing())
                    mPop.dismiss();
                mPop = null;
                break;
            case R.id.tbSwitch:
                // Checked means solar and unchecked means lunar; each branch rebuilds the pickers
                // from this.date.
                if (((ToggleButton) v).isChecked()) {
                    nowType = SOLAR;
                    initSolar();
                } else {
                    nowType = LUNAR;
                    initLunar();
                }
                break;
            default:
                break;
        }
    }

    // =========================================与外部交互接口===========================================
    public interface CalenderListner {
        void isOK(int viewId, Date date, int time);
    }

    private CalenderListner calenderListner;

    public void setCalenderListner(CalenderListner calenderListner) {
        this.calenderListner = calenderListner;
    }

    /**
     * Date类型转文字描述
     */
    public static String GetDesDate(Date date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日 HH:00", Locale.getDefault());
        XDate xDate = new XDate(date);
        return sdf1.format(date) + XEightUtils.getChineseHour(xDate).charAt(1) + "时";
    }


    /**
     * Date类型转农历描述
     */
    public static String getDesLunarDate(Context context, Date date) {
        // A null date gives an empty string rather than an exception.
        if (date == null)
            return "";

        XDate xDate = new XDate(date);
        String hd = XEightUtils.getChineseHour(xDate).charAt(1) + "时";

        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:00", Locale.getDefault());
        return MyUtil.TranslateChar(
                xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() +
                        "日 " + sdf1.format(date) + hd,
                context);
    }

    /**
     * 阳历转农历
     */
    public static Date toLunarDate(Date date) {

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        XDate xDate = new XDate(date);

        Calendar calendar = Calendar.getInstance();
        calendar.set(
                xDate.getYear(),
                xDate.getMonth() - 1,
                xDate.getDay(),
                xDate.getHour(),
                c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND)
        );

        return calendar.getTime();
    }

    /**
     * 农历转阳历
     */
    public static Date toSolarDate(Date date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date);

            date = XDate.getSolarDate(
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY),
                    false
            );
        } catch (Exception e) {
        }

        return date;
    }

}
