/*
 * Builds a year/month/day picker view that works in Gregorian (solar) or Chinese lunar mode and
 * reports the chosen date through a listener. initDateWindow inflates the layout, wires the three
 * pickers and buttons, and fills them in solar mode. Each picker selection updates the shared now*
 * fields, rebuilds all three lists, then recomputes date and the title with its weekday. The
 * toggle re-derives the fields from date in the other mode. setCalenderListner must be called
 * before OK or Cancel is clicked, since onClick calls the listener directly.
 */
package predictor.calender.docket;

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

	private TextView tvDate;
	private MyNumberPicker pvYear, pvMonth, pvDay;
	private ToggleButton tbSwitch;
	private Button btnOk, btnCancel;

	private List<String> years = new ArrayList<String>();
	private List<String> months = new ArrayList<String>();
	private List<String> days = new ArrayList<String>();

	private String[] shi, ge;
	private int maxDays;

	private final int LUNAR = 1;
	private final int SOLAR = 2;

	/**
	 * Decides which branch every picker listener takes; initDateWindow and ShowPop reset it to
	 * SOLAR.
	 */
	private int nowType = SOLAR;
	/**
	 * String forms used in lunar mode; after changeLunarDate, nowMonthStr is held without the leap
	 * prefix and leapness lives in isLeapMonth.
	 */
	private String nowYearStr;
	private String nowMonthStr;
	private String nowDayStr;
	private boolean isLeapMonth;

	private int nowYear;
	private int nowMonth;
	private int nowDay;
	/**
	 * Nonzero means an extra leap entry is inserted into the lunar month list right after the
	 * regular month of that number.
	 */
	private int leapMonth;
	private String[] weekStr = { "星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	/**
	 * Fixed 12-month and 30-day name lists with no leap entries, so indexOf(name) + 1 gives the
	 * plain month or day number even when the displayed list has a leap entry inserted.
	 */
	private List<String> sampleMonths = new ArrayList<String>();
	private List<String> sampleDays = new ArrayList<String>();

	private Activity ac;

	private XDate xd;

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Current selection, overwritten whenever a title is rebuilt and handed to the listener on OK.
	 */
	private Date date;

	/**
	 * Returned unchanged in isOK so the caller can tell which request the result belongs to.
	 */
	private int ViewId;

	private CalenderListner calenderListner;

	public DateSelectorView(Activity ac) {
		this.ac = ac;
		sample();
	}

	/**
	 * Names are built digit by digit: e.g. month 12 is shi[1] + ge[2] + "月" and day 23 is shi[2] +
	 * ge[3].
	 */
	private void sample() {
		shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
		ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
		sampleMonths.clear();
		for (int i = 1; i <= 12; i++) {
			if (i == 1) {
				sampleMonths.add("正月");
			} else if (i <= 10) {
				sampleMonths.add(ge[i] + "月");
			} else {
				sampleMonths.add(shi[i / 10] + ge[i % 10] + "月");
			}
		}
		for (int i = 1; i <= 30; i++) {
			if (i < 10) {
				sampleDays.add("初" + ge[i]);
			} else if (i == 10) {
				sampleDays.add("初十");
			} else {
				sampleDays.add(shi[(i / 10)] + ge[i % 10]);
			}
		}
	}

	/**
	 * 时间选择
	 * 
	 * @param date
	 * @param id
	 * @return
	 */
	public View initDateWindow(Date date, int id) {
		this.date = date;

		nowType = SOLAR;
		ViewId = id;

		// findView must run before initView, which attaches listeners to the views it finds.
		View v = LayoutInflater.from(ac).inflate(R.layout.view_date_day_select,
				null);
		findView(v);
		initView();
		initSolar();

		return v;
	}

	public void ShowPop(int id, Date date) {

		nowType = SOLAR;
		ViewId = id;
		try {
			// Formatting to yyyyMMdd and parsing back drops the time of day; on ParseException
			// date keeps its previous value.
			this.date = sdf.parse(sdf.format(date));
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

	// 当前农历日期
	private void initLunar() {
		xd = new XDate(date);

		nowYearStr = xd.getYear() + "";

		// 返回中文月
		nowMonth = xd.getMonth();
		if (nowMonth == 1) {
			nowMonthStr = "正月";
		} else if (nowMonth < 10 && nowMonth > 1) {
			nowMonthStr = ge[nowMonth] + "月";
		} else {
			nowMonthStr = shi[1] + ge[(nowMonth) % 10] + "月";
		}

		// 返回中文日
		nowDay = xd.getDay();

		if (nowDay <= 10) {
			nowDayStr = "初" + ge[nowDay];
		} else {
			nowDayStr = shi[(nowDay / 10)] + ge[nowDay % 10];
		}

		// The prefix added here is stripped again by changeLunarDate, which sets isLeapMonth from
		// it.
		isLeapMonth = xd.isLeapMonth(); // 该月份是否为闰月
		if (isLeapMonth) {
			nowMonthStr = "闰" + nowMonthStr;
		}

		// Any exception during the rebuild is only logged, so the pickers may be left partly
		// updated.
		try {
			changeLunarDate();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 当前公历日期
	private void initSolar() {
		String s = sdf.format(date);
		// The yyyyMMdd string is sliced by position: characters 0-3 year, 4-5 month, 6-7 day.
		nowYear = Integer.parseInt(s.substring(0, 4));
		nowMonth = Integer.parseInt(s.substring(4, 6));
		nowDay = Integer.parseInt(s.substring(6, 8));
		changeSolarData();
	}

	// 监听时间的联动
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
					// Leapness is re-derived inside changeLunarDate from whether the chosen text
					// carries the leap prefix.
					isLeapMonth = false;
					changeLunarDate();
				} else {
					// Drops the trailing unit character, e.g. "03月" becomes 3.
					nowMonth = Integer.parseInt(text.substring(0,
							text.length() - 1));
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
					nowDay = Integer.parseInt(text.substring(0,
							text.length() - 1));
					changeSolarData();
				}
			}
		});
	}

	/**
	 * 农历标题改变
	 * 
	 * @param year
	 * @param month
	 * @param day
	 */
	private void changeLunarTitle(String year, String month, String day) {
		Date solarDate = XDate.getSolarDate(Integer.parseInt(year),
				(sampleMonths.indexOf(month) + 1),
				(sampleDays.indexOf(day) + 1), 0, isLeapMonth);
		// When no solar date is found, date and the title stay unchanged.
		if (solarDate == null) {
			System.out.println("农历" + year + "年" + month + day + "不能获取阳历");
			return;
		} else {
			date = solarDate;
			System.out.println("农历" + year + "年" + month + day + "--->"
					+ date.toGMTString());
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekStr,
		// which starts with Sunday.
		tvDate.setText(year + "年" + (isLeapMonth ? "闰" : "") + month + day + "，"
				+ weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1]);

	}

	/**
	 * 阳历标题改变
	 * 
	 * @param year
	 * @param month
	 * @param day
	 */
	private void changeTitle(int year, int month, int day) {
		// Zero-pads month and day into yyyyMMdd, e.g. month 3 and day 5 give the year followed by
		// "0305".
		String dStr = year + ((month < 10) ? ("0" + month) : ("" + month))
				+ ((day < 10) ? "0" + day : day);
		try {
			date = sdf.parse(dStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		tvDate.setText(year + "年" + ((month < 10) ? ("0" + month) : (month))
				+ "月" + ((day < 10) ? "0" + day : (day)) + "日" + "，"
				+ weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1]);
	}

	// 计算阴历
	private void changeLunarDate() {
		leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));
		years.clear();
		// Year range is fixed at 1905–2045 and rebuilt on every call; a year outside it gives
		// index -1.
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		pvYear.setSelected(years.indexOf(nowYearStr));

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
		// Inserting at index leapMonth places the leap entry directly after its regular month,
		// e.g. leapMonth 4 goes to index 4, after the fourth month at index 3.
		if (leapMonth != 0) {
			if (leapMonth <= 10) {
				months.add(leapMonth, "闰" + ge[leapMonth] + "月");
			} else {
				months.add(leapMonth, "闰" + shi[(leapMonth / 10)]
						+ ge[leapMonth % 10] + "月");
			}

		} else {
			isLeapMonth = false;
		}

		pvMonth.setData(months);
		// If the leap-prefixed name is not in the list, for instance when this year has a
		// different leap month, the first character is dropped and the plain month is selected.
		if (isLeapMonth && !nowMonthStr.contains("闰")) {
			nowMonthStr = "闰" + nowMonthStr;
		}

		int k = months.indexOf(nowMonthStr);
		if (k < 0) {
			nowMonthStr = nowMonthStr.substring(1);
			k = months.indexOf(nowMonthStr);
		}
		pvMonth.setSelected(k);

		if (nowMonthStr.contains("闰")) {
			isLeapMonth = true;
			nowMonthStr = nowMonthStr.substring(1);
		} else {
			isLeapMonth = false;
		}

		// Month length is 29 or 30 as reported by XDate for the plain month number and leap flag.
		maxDays = (XDate.isLunarMonth30(Integer.parseInt(nowYearStr),
				(sampleMonths.indexOf(nowMonthStr) + 1), isLeapMonth)) ? 30
				: 29;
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

		// A day missing from the new month, such as the 30th in a 29-day month, is clamped to the
		// last day.
		int m = days.indexOf(nowDayStr);
		if (m < 0) {
			nowDayStr = days.get(days.size() - 1);
			m = days.size() - 1;

		}

		pvDay.setSelected(m);

		changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
	}

	// 计算阳历日期
	private void changeSolarData() {
		maxDays = getDays(nowYear, nowMonth);
		years.clear();
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		// Index nowYear - 1905 matches the position in the fixed year list.
		pvYear.setSelected(nowYear - 1905);

		months.clear();
		for (int i = 1; i <= 12; i++) {
			months.add(((i < 10) ? ("0" + i) : ("" + i)) + "月");
		}
		days.clear();
		for (int i = 1; i <= maxDays; i++) {
			days.add(((i < 10) ? ("0" + i) : ("" + i)) + "日");

		}
		pvMonth.setData(months);
		pvMonth.setSelected(nowMonth - 1);
		pvDay.setData(days);
		// Only the displayed day is clamped, e.g. 31 becomes 30 in a 30-day month; nowDay keeps
		// 31, so moving to a 31-day month selects 31 again.
		if (nowDay > maxDays) {
			try {
				pvDay.setSelected(maxDays - 1);
			} catch (Exception e) {
				pvDay.setSelected(--maxDays - 1);
			}
			changeTitle(nowYear, nowMonth, maxDays);
		} else {
			try {
				pvDay.setSelected(nowDay - 1);
			} catch (Exception e) {
				pvDay.setSelected(--nowDay - 1);
			}
			changeTitle(nowYear, nowMonth, nowDay);
		}
	}

	public int getDays(int year, int month) {
		Calendar cal = Calendar.getInstance();
		// Day is set to 1 first so the current day-of-month cannot roll the date into the next
		// month before the maximum is read, e.g. month 2 of a leap year gives 29.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		int MaxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		return MaxDay;
	}

	/** 结果返回监听 **/
	public interface CalenderListner {
		/**
		 * Receives the id given to initDateWindow or ShowPop and the date last computed by a title
		 * change.
		 */
		void isOK(int ViewId, Date date);

		void isCancel();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// Checked means solar and unchecked means lunar; both paths start from date, so the same
		// day stays selected across the switch.
		case R.id.tbSwitch:
			ToggleButton tb = (ToggleButton) v;
			if (tb.isChecked()) {
				nowType = SOLAR;
				initSolar();
			} else {
				nowType = LUNAR;
				initLunar();
			}
			break;
		case R.id.btnCancel:
			calenderListner.isCancel();
			break;
		case R.id.btnOk:
			calenderListner.isOK(ViewId, date);
			break;
		default:
			break;
		}

	}

	public void setCalenderListner(CalenderListner calenderListner) {
		this.calenderListner = calenderListner;
	}
}
