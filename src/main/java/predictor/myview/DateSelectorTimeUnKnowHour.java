/*
 * Shows a dialog where the user picks a date and an hour on four wheels, in either lunar or
 * Gregorian form, switched by a checkbox. The single `date` field holds the selection. Each wheel
 * change is posted as a runnable that rebuilds `date` from the wheel's value. `updateAll` then
 * rebuilds every wheel's list and selected index from `date`. The last hour entry marks an unknown
 * hour, kept in `unknownHour` while the stored hour is 0. Callers set the year range and listener
 * before calling a `show` overload; OK passes `viewID` and `date` to the listener, and any button
 * click dismisses the dialog.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 日期时间选择器
 */

public class DateSelectorTimeUnKnowHour extends Dialog {
    private Activity activity;
    private MyNumberPicker pv_year, pv_month, pv_day, pv_hour;
    private CheckBox tb_switch;
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    /**
     * Digit-name arrays: `shi` is indexed by a tens digit and `ge` by a units digit or by a whole
     * value up to 10, so `ge` must hold at least 11 entries and `shi` at least 4 (day 30 reads
     * `shi[3]`).
     */
    private String[] shi, ge;
    /**
     * Used only by `show` to parse the default date when none is given.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * `isLunar` is overwritten from the checkbox on every `updateAll`; `unknownHour` follows the
     * hour wheel and the `show` arguments.
     */
    private boolean isLunar, unknownHour;
    /**
     * Sole source of the selection; every wheel list and index is derived from it, never the other
     * way round.
     */
    private Date date = new Date();

    private Button btn_ok;
    private Button btn_cancel;

    /**
     * Returned unchanged to the listener so one callback can serve several fields; the `show`
     * overloads without an id pass -1.
     */
    private int viewID = -1; // 用于标记view

    private String title = "选择日期"; // 标题
    private TextView tv_title;
    private TextView tv_date_type;
    private TextView tv_hour_hint;

    /**
     * The year wheel index is `year - startYear`, so with 1905, the year 1990 sits at index 85.
     */
    private int startYear = 1905, endYear = 2045; // 可选的年
    private OnCalenderListener onCalenderListener;
    private boolean isShowHour; // 是否显示时间

    /**
     * Shared by both buttons: only OK notifies the listener, and the `dismiss()` after the switch
     * runs for either button.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    if (onCalenderListener != null) {
                        onCalenderListener.onCalender(viewID, date);
                    }
                    break;
            }
            dismiss();
        }
    };

    /**
     * Defaults to showing the hour wheel.
     */
    public DateSelectorTimeUnKnowHour(Activity con) {
        this(con, true);
    }

    public DateSelectorTimeUnKnowHour(Activity con, boolean isShowHour) {
        super(con);
        activity = con;
        this.isShowHour = isShowHour;
        init();
    }

    /**
     * Builds the view, wires every listener, then calls `updateAll` once so the wheels are filled
     * from the initial `date` before any `show`.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(activity).inflate(R.layout.date_time_selector_view, null);
        // Dialog width is the display width minus a 10dp margin on each side.
        int width = DisplayUtil.getDisplaySize(activity).width - (DisplayUtil.dip2px(activity, 10) * 2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        setContentView(view, params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        shi = activity.getResources().getStringArray(R.array.lunar_days_shi);
        ge = activity.getResources().getStringArray(R.array.lunar_days_ge);

        tb_switch = (CheckBox) findViewById(R.id.tb_switch);
        // Checked means Gregorian; `updateAll` reads this state to decide the mode, so toggling
        // only needs a refresh.
        tb_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateAll();
            }
        });

        pv_year = (MyNumberPicker) findViewById(R.id.pv_year);
        pv_month = (MyNumberPicker) findViewById(R.id.pv_month);
        pv_day = (MyNumberPicker) findViewById(R.id.pv_day);
        pv_hour = (MyNumberPicker) findViewById(R.id.pv_hour);
        // Each change cancels the pending runnable and posts a new one, so fast scrolling
        // collapses into one recompute that reads the wheel's value when it runs.
        pv_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            private Runnable runnable;

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (runnable != null) {
                    pv_year.removeCallbacks(runnable);
                }
                pv_year.post(runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isLunar) { // 农历
                            XDate date_ = new XDate(date);
                            // Keeps the current lunar month, day and hour and asks for the
                            // non-leap month in the new year; a null conversion leaves `date`
                            // unchanged, and `updateAll` resets the wheels to it.
                            int year = startYear + pv_year.getValue();
                            Date temp = XDate.getSolarDate(year, date_.getMonth(), date_.getDay(),
                                    date_.getHour(), false);
                            if (temp != null) {
                                date = temp;
                            }
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            int currDay = calendar.get(Calendar.DAY_OF_MONTH);
                            // Moving to day 1 first stops a lenient roll-over. 2020-02-29 moved to
                            // 2021 becomes Feb 1, 2021, then the day is clamped to min(29, 28),
                            // giving Feb 28.
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            calendar.set(Calendar.YEAR, startYear + pv_year.getValue());
                            calendar.set(Calendar.DAY_OF_MONTH,
                                    Math.min(currDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                            date = calendar.getTime();
                        }
                        updateAll();
                    }
                });
            }
        });
        pv_month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            private Runnable runnable;

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (runnable != null) {
                    pv_month.removeCallbacks(runnable);
                }
                pv_month.post(runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isLunar) { // 农历
                            XDate date_ = new XDate(date);
                            int year = date_.getYear();
                            // The wheel holds 13 entries when a leap month is inserted. With leap
                            // = 4, index 4 gives month 5, so isLeap holds and month becomes 4
                            // (leap 4th). Index 5 gives month 6, not leap, decremented to 5.
                            int month = pv_month.getValue() + 1;
                            int leap = XDate.getLeapMonth(year);
                            boolean isLeap = (leap != 0 && (month - 1 == leap));
                            if (leap > 0 && month > leap) {
                                month--;
                            }
                            int day = date_.getDay();
                            // Day 30 falls back to 29 when the target month is short, because the
                            // conversion needs a day that exists.
                            day = (day == 30 && !XDate.isLunarMonth30(year, month, isLeap))
                                    ? 29 : day;
                            Date temp = XDate.getSolarDate(year, month, day,
                                    date_.getHour(), isLeap);
                            if (temp != null) {
                                date = temp;
                            }
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            int currDay = calendar.get(Calendar.DAY_OF_MONTH);
                            Calendar temp = Calendar.getInstance();
                            int month = pv_month.getValue();
                            // `temp` measures the chosen month's length. Jan 31 moved to February
                            // 2023 gets resultMax 28 and becomes Feb 28, where setting MONTH alone
                            // would let the lenient calendar roll into March.
                            temp.set(calendar.get(Calendar.YEAR), month, 1); // 将temp设置成所选月份的1号
                            int resultMax = temp.getActualMaximum(Calendar.DAY_OF_MONTH);
                            if (currDay > resultMax) { // 所选月份没有这一天，取该月最后一天
                                calendar.set(Calendar.MONTH, pv_month.getValue());
                                calendar.set(Calendar.DAY_OF_MONTH, resultMax);
                            } else { // 直接设置为currDay
                                calendar.set(Calendar.MONTH, pv_month.getValue());
                            }
                            date = calendar.getTime();
                        }
                        updateAll();
                    }
                });
            }
        });
        pv_day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            private Runnable runnable;
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (runnable != null) {
                    pv_day.removeCallbacks(runnable);
                }
                pv_day.post(runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isLunar) { // 农历
                            XDate date_ = new XDate(date);
                            // Wheel indices are 0-based and days 1-based; the list already matches
                            // the month length, so the 30-to-29 fallback only matters if the month
                            // changed meanwhile.
                            int day = pv_day.getValue() + 1;
                            day = (day == 30 && !XDate.isLunarMonth30(date_.getYear(), date_.getMonth(),
                                    date_.isLeapMonth())) ? 29 : day; // 如果是小月，day值就得小一天
                            Date temp = XDate.getSolarDate(date_.getYear(), date_.getMonth(), day,
                                    date_.getHour(), date_.isLeapMonth());
                            if (temp != null) {
                                date = temp;
                            }
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Safe to set directly because the day list always has exactly the
                            // current month's day count.
                            calendar.set(Calendar.DAY_OF_MONTH, pv_day.getValue() + 1);
                            date = calendar.getTime();
                        }
                        updateAll();
                    }
                });
            }
        });
        pv_hour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            private Runnable runnable;
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (runnable != null) {
                    pv_hour.removeCallbacks(runnable);
                }
                pv_hour.post(runnable = new Runnable() {
                    @Override
                    public void run() {
                        int index = pv_hour.getValue();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // The last entry, "时辰未知", sets the flag and stores hour 0 so `date` still
                        // holds a real time.
                        if (index == timeListDes.length - 1) {
                            unknownHour = true;
                            index = 0;
                        } else {
                            unknownHour = false;
                        }
                        calendar.set(Calendar.HOUR_OF_DAY, index);
                        date = calendar.getTime();
                        updateAll();
                    }
                });
            }
        });

        btn_ok = (Button) this.findViewById(R.id.btn_ok);
        btn_cancel = (Button) this.findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_date_type = (TextView) findViewById(R.id.tv_date_type);

        tv_hour_hint = (TextView) findViewById(R.id.tv_hour_hint);
        tv_hour_hint.setVisibility(isShowHour ? View.VISIBLE : View.GONE);
        pv_hour.setVisibility(isShowHour ? View.VISIBLE : View.GONE);
        updateAll();
    }

    public boolean isLunar() {
        return isLunar;
    }

    public boolean isUnknownHour() {
        return unknownHour;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Stores the raw title so `updateTitle` can re-apply it; the shown text is passed through
     * `MyUtil.TranslateChar` first.
     */
    public void setTitle(String title) {
        this.title = title;
        this.tv_title.setText(MyUtil.TranslateChar(title, activity));
    }

    /**
     * Rebuilds all wheels from `date`. With the hour wheel hidden the hour is forced to 0 first,
     * so callers never receive a stray hour.
     */
    private void updateAll() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (!isShowHour) calendar.set(Calendar.HOUR_OF_DAY, 0);
        date = calendar.getTime();
        XDate date_ = new XDate(date);
        // Assigns `isLunar` from the checkbox (unchecked means lunar) and branches on it in the
        // same expression.
        if (isLunar = !tb_switch.isChecked()) { // 农历
            updateLunarYear(date_);
            updateLunarMonth(date_);
            updateLunarDay(date_);
            updateTime(calendar);
            updateTitle(date_);
            tv_date_type.setText(MyUtil.TranslateChar("农历", activity));
        } else {
            updateSolarYear(calendar);
            updateSolarMonth(calendar);
            updateSolarDay(calendar);
            updateTime(calendar);
            updateTitle(calendar);
            tv_date_type.setText(MyUtil.TranslateChar("公历", activity));
        }
    }

    /**
     * Index 0–23 equals HOUR_OF_DAY, and index 24 means the hour is unknown; `pv_hour` values map
     * straight onto this array.
     */
    public static final String[] timeListDes = new String[]{
            "00:00-00:59(子时)",
            "01:00-01:59(丑时)",
            "02:00-02:59(丑时)",
            "03:00-03:59(寅时)",
            "04:00-04:59(寅时)",
            "05:00-05:59(卯时)",
            "06:00-06:59(卯时)",
            "07:00-07:59(辰时)",
            "08:00-08:59(辰时)",
            "09:00-09:59(巳时)",
            "10:00-10:59(巳时)",
            "11:00-11:59(午时)",
            "12:00-12:59(午时)",
            "13:00-13:59(未时)",
            "14:00-14:59(未时)",
            "15:00-15:59(申时)",
            "16:00-16:59(申时)",
            "17:00-17:59(酉时)",
            "18:00-18:59(酉时)",
            "19:00-19:59(戌时)",
            "20:00-20:59(戌时)",
            "21:00-21:59(亥时)",
            "22:00-22:59(亥时)",
            "23:00-23:59(子时)",
            "时辰未知",
    };

    /**
     * Selecting the last entry when `unknownHour` is set keeps the "unknown" choice visible even
     * though `date` holds hour 0.
     */
    private void updateTime(Calendar calendar) {
        this.pv_hour.setData(Arrays.asList(timeListDes));
        if (unknownHour) {
            this.pv_hour.setSelected(timeListDes.length - 1);
        } else {
            this.pv_hour.setSelected(calendar.get(Calendar.HOUR_OF_DAY));
        }
    }

    private void updateSolarYear(Calendar calendar) {
        years.clear();
        for (int i = startYear; i <= endYear; i++) {
            years.add(i + "");
        }
        this.pv_year.setData(years);
        // Maps the year to a wheel index; e.g. 2000 with startYear 1905 gives 95.
        this.pv_year.setSelected(calendar.get(Calendar.YEAR) - startYear);
    }

    private void updateLunarYear(XDate date) {
        years.clear();
        for (int i = startYear; i <= endYear; i++) {
            years.add(i + "");
        }
        this.pv_year.setData(years);
        this.pv_year.setSelected(date.getYear() - startYear);
    }

    private void updateSolarMonth(Calendar calendar) {
        months.clear();
        for (int i = 1; i <= 12; i++) {
            // Two-digit month labels, e.g. "01月"; index 0 is January, matching Calendar.MONTH.
            months.add((i < 10 ? "0" + i : "" + i) + "月");
        }
        this.pv_month.setData(months);
        this.pv_month.setSelected(calendar.get(Calendar.MONTH));
    }

    private void updateLunarMonth(XDate date) {
        months.clear();
        for (int i = 0; i < 12; i++) {
            months.add(getLunarMonth(i + 1));
        }
        // The leap month is inserted at 0-based index `leap`, right after the ordinary month of
        // the same number. With leap = 6, the list reads six ordinary months, then the leap sixth,
        // then the seventh.
        int leap = XDate.getLeapMonth(date.getYear());
        if (leap > 0) {
            if (leap <= 10) {
                months.add(leap, "闰" + ge[leap] + "月");
            } else {
                // Leap months 11 and 12 are spelled from a tens digit and a units digit, like
                // `getLunarMonth`.
                months.add(leap, "闰" + shi[leap / 10] + ge[leap % 10] + "月");
            }
        }

        int month = date.getMonth();
        boolean isLeap = date.isLeapMonth();
        // Months after the leap month, and the leap month itself, sit one slot later. The leap 4th
        // with leap = 4 becomes month 5, index 4.
        if (leap > 0 && (month > leap || isLeap)) { // 是否是闰月
            month++;
        }
        this.pv_month.setData(months);
        this.pv_month.setSelected(month - 1);
    }

    private void updateSolarDay(Calendar calendar) {
        days.clear();
        int currentMonthDayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= currentMonthDayCount; i++) {
            days.add((i < 10 ? "0" + i : "" + i) + "日");
        }
        this.pv_day.setData(days);
        this.pv_day.setSelected(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private void updateLunarDay(XDate date) {
        days.clear();
        // A lunar month has 29 or 30 days, so the day list is rebuilt to that length for the
        // current month.
        int maxDay = XDate.isLunarMonth30(date.getYear(), date.getMonth(), date.isLeapMonth()) ? 30 : 29;
        for (int i = 0; i < maxDay; i++) {
            days.add(getLunarDay(i + 1));
        }
        this.pv_day.setData(days);
        this.pv_day.setSelected(date.getDay() - 1);
    }

    /**
     * Month 1 has its own name; 2–10 read `ge[month]`, and 11 or 12 combine `shi[1]` with `ge[1]`
     * or `ge[2]`.
     */
    private String getLunarMonth(int month) {
        switch (month) {
            case 1:
                return "正月";
            default:
                if (month <= 10) {
                    return ge[month] + "月";
                } else {
                    return shi[month / 10] + ge[month % 10] + "月";
                }
        }
    }

    /**
     * Days 1–10 get the "初" prefix. Later days combine the tens and units digits, e.g. day 20
     * gives `shi[2] + ge[0]` and day 30 gives `shi[3] + ge[0]`.
     */
    private String getLunarDay(int day) {
        if (day <= 10) {
            return "初" + ge[day];
        } else {
            return shi[day / 10] + ge[day % 10];
        }
    }

    /**
     * Both overloads ignore their argument and re-apply the stored title, so the header does not
     * show the chosen date.
     */
    private void updateTitle(XDate date) {
        setTitle(this.title);
    }

    private void updateTitle(Calendar calendar) {
        setTitle(this.title);
    }

    /**
     * The dialog is shown first, then state is set and the wheels rebuilt. A null date selects
     * 1995-06-01 12:00 and forces the unknown-hour state.
     */
    public void show(int viewId, Date theDate, boolean isLunar, boolean unknownHour) {
        super.show();
        this.viewID = viewId;
        if (theDate == null) {
            this.unknownHour = true;
            try {
                this.date = simpleDateFormat.parse("1995-06-01 12:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            this.date = theDate;
        }
        this.isLunar = isLunar;
        this.unknownHour = unknownHour || theDate == null;
        // `setChecked` triggers `updateAll` only when the state changes; the explicit call below
        // covers the case where it does not.
        this.tb_switch.setChecked(!isLunar);
        updateAll();
    }

    /**
     * Defaults unknownHour to false.
     */
    public void show(int viewId, Date theDate, boolean isLunar) {
        show(viewId, theDate, isLunar, false);
    }

    /**
     * Defaults to lunar mode.
     */
    public void show(int viewId, Date theDate) {
        show(viewId, theDate, true);
    }

    /**
     * Uses -1 as the view id.
     */
    public void show(Date theDate, boolean isLunar) {
        show(-1, theDate, isLunar);
    }

    public void show(Date theDate) {
        show(-1, theDate, true);
    }

    public void setOnCalenderListener(OnCalenderListener onCalenderListener) {
        this.onCalenderListener = onCalenderListener;
    }

    /**
     * Receives only the id and `date`; whether the hour was unknown must be read from
     * `isUnknownHour()`, where an unknown hour appears as hour 0.
     */
    public interface OnCalenderListener {
        void onCalender(int viewId, Date date);
    }
}
