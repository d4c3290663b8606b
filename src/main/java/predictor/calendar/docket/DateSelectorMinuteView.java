/*
 * Builds and drives a popup view for picking a date and time to the minute, in either the solar
 * (Gregorian) or the lunar calendar, using five number pickers, a calendar toggle and OK/Cancel
 * buttons. initDateWindow inflates the layout, fills the hour and minute pickers, attaches the
 * selection listeners and then loads the year, month and day pickers for the chosen calendar. Each
 * picker selection updates the shared now* fields and rebuilds the pickers that depend on it. A
 * title method then converts the selection to a Date, adds the hour and minute, and writes a
 * summary to the text view. OK hands that Date, the caller's id and a lunar flag to the registered
 * CalenderListner.
 */
package predictor.calendar.docket;

import android.content.Context;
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

public class DateSelectorMinuteView implements View.OnClickListener {

	private Context ac;

	private ToggleButton tbSwitch;// 公历/农历切换
	private TextView tvDate;// 所选时日

	private Button btnOk;// 确定
	private Button btnCancel;// 取消

	private MyNumberPicker pvYear;// 年
	private MyNumberPicker pvMonth;// 月
	private MyNumberPicker pvDay;// 日
	private MyNumberPicker pvHour;// 时
	private MyNumberPicker pvMinute;// 分

	/**
	 * Label lists backing the year, month and day pickers; they are cleared and refilled on every
	 * reload, so their contents always follow the current calendar type.
	 */
	private List<String> years = new ArrayList<>();
	private List<String> months = new ArrayList<>();
	private List<String> days = new ArrayList<>();

	/**
	 * Leap month number of the current lunar year, taken from XDate.getLeapMonth; 0 means the year
	 * has no leap month.
	 */
	private int leapMonth; // 闰月
	/**
	 * Solar mode reads the int fields and lunar mode reads the String labels; nowMonth and nowDay
	 * are also set while loading lunar values.
	 */
	private int nowYear, nowMonth, nowDay; // now date
	private String nowYearStr, nowDayStr, nowMonthStr;
	private int maxDays;

	private int nowHour, nowMinute;
	private String nowHourStr, nowMinuteStr;

	/**
	 * Either LUNAR or SOLAR; every listener branches on it to decide which loader or title method
	 * runs.
	 */
	private int nowType = SOLAR;

	private XDate xd;

	private String[] weekStr = { "星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	public final static int LUNAR = 1;
	public final static int SOLAR = 2;

	/**
	 * Reference label lists that are never shown; indexOf on them turns a lunar month or day label
	 * back into its number (index + 1).
	 */
	private List<String> sampleMonths = new ArrayList<String>();
	private List<String> sampleDays = new ArrayList<String>();

	/**
	 * Numeral pieces from resources, indexed by the tens digit and by the units digit when lunar
	 * labels are built.
	 */
	private String[] shi;
	private String[] ge;

	/**
	 * True when the selected lunar month is the leap one; nowMonthStr itself is kept without the
	 * leap prefix, so this flag carries that information.
	 */
	private boolean isLeapMonth;

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Caller-supplied id, returned unchanged through isOK so the caller can tell which field the
	 * result belongs to.
	 */
	private int ViewId;

	/**
	 * Current selection; set by initDateWindow or ShowPop and replaced by each title update,
	 * including the hour and minute.
	 */
	private Date date;

	public DateSelectorMinuteView(Context ac) {
		this.ac = ac;
		sample();
	}

	private void sample() {

		shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
		ge = ac.getResources().getStringArray(R.array.lunar_days_ge);

		sampleMonths.clear();
		// Builds the same 12 month labels that changeLunarDate builds for its lunar month picker,
		// so label lookups by indexOf match.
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
		// Builds all 30 possible lunar day labels; a 29-day month uses only the first 29 of these.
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

	/**
	 * Call order matters here: date must be set before initView, because initView reads the hour
	 * and minute from it, and findView must run first so the fields are not null. The toggle shows
	 * checked for SOLAR, which matches the onClick mapping.
	 */
	public View initDateWindow(Date date, int id, int type) {

		this.date = date;
		this.nowType = type;
		this.ViewId = id;

		View v = LayoutInflater.from(ac).inflate(R.layout.view_date_minute_select, null);

		findView(v);
		initView();

		tbSwitch.setChecked(nowType == SOLAR);

		if (nowType == SOLAR) {
			initSolar();
		} else {
			initLunar();
		}
		return v;
	}

	/**
	 * Stores the id and forces SOLAR without building any view. The yyyyMMdd format-and-parse
	 * round trip drops the time of day, so 15:42 on a given day becomes 00:00 on that day; if
	 * parsing fails, the previous date stays.
	 */
	public void ShowPop(int id, Date date) {
		this.nowType = 2;
		this.ViewId = id;
		try {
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
		pvHour = (MyNumberPicker) v.findViewById(R.id.pvHour);
		pvMinute = (MyNumberPicker) v.findViewById(R.id.pvMinute);

	}

	private void initView() {
		tbSwitch.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
 

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		List<String> hours = new ArrayList<String>();
		for (int i = 0; i < 24; i++) {
			// Label index equals the hour, so get(hour) and setSelected(hour) line up; for
			// example, hour 9 gives "09点", and nowHourStr becomes "09".
			hours.add((i < 10 ? "0" + i : "" + i) + "点");
		}
		pvHour.setData(hours);
		nowHourStr = hours.get(cal.get(Calendar.HOUR_OF_DAY)).replace("点", "");
		nowHour = cal.get(Calendar.HOUR_OF_DAY);
		pvHour.setSelected(cal.get(Calendar.HOUR_OF_DAY));

		List<String> minutes = new ArrayList<String>();
		for (int i = 0; i < 60; i++) {
			minutes.add((i < 10 ? "0" + i : "" + i) + "分");
		}
		pvMinute.setData(minutes);
		nowMinuteStr = minutes.get(cal.get(Calendar.MINUTE)).replace("分", "");
		nowMinute = cal.get(Calendar.MINUTE);
		pvMinute.setSelected(cal.get(Calendar.MINUTE));

		dynamicDate();
	}

	// 加载农历
	private void initLunar() {
		xd = new XDate(date);
		nowYearStr = xd.getYear() + "";

		nowMonth = xd.getMonth();
		// Month 1 gets its own label, and other months use ge for the units digit. A leap prefix
		// is added afterwards from isLeapMonth.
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
		isLeapMonth = xd.isLeapMonth();// 判断是否闰月
		if (isLeapMonth) {
			nowMonthStr = "闰" + nowMonthStr;
		}
		try {
			// Exceptions from the reload are only printed, so the view can still be returned in a
			// partly loaded state.
			changeLunarDate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 加载默认的日期
	private void initSolar() {

		// yyyyMMdd gives fixed positions; for example, "20240315" splits into year 2024, month 3
		// and day 15.
		String s = sdf.format(date);
		nowYear = Integer.parseInt(s.substring(0, 4));
		nowMonth = Integer.parseInt(s.substring(4, 6));
		nowDay = Integer.parseInt(s.substring(6, 8));
		changeSolarData();
	}

	/**
	 * 监听日期的改变
	 */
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
					// In lunar mode, the leap status comes only from whether the chosen label has
					// the leap prefix.
					isLeapMonth = text.contains("闰");
					changeLunarDate();
				} else {
					// Solar labels end with one suffix character, so dropping the last character
					// leaves the number; for example, "03月" gives 3.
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

		// Changing the hour or minute only recomputes the title and date; the year, month and day
		// pickers are not rebuilt.
		pvHour.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

			@Override
			public void onSelect(String text) {
				nowHourStr = text.replace("点", "");
				nowHour = Integer.parseInt(text.substring(0, text.length() - 1));

				if (nowType == LUNAR) {
					changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
				} else {
					changeTitle(nowYear, nowMonth, nowDay);
				}
			}
		});

		pvMinute.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

			@Override
			public void onSelect(String text) {

				nowMinuteStr = text.replace("分", "");
				nowMinute = Integer.parseInt(text
						.substring(0, text.length() - 1));

				if (nowType == LUNAR) {
					changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
				} else {
					changeTitle(nowYear, nowMonth, nowDay);
				}
			}
		});
	}

	// 更新农历标题
	private void changeLunarTitle(String year, String month, String day) {
		// Labels become numbers through the sample lists; for example, the third day label gives
		// index 2 + 1 = 3. The hour is passed as 0 and applied later through Calendar.
		Date solar = XDate.getSolarDate(Integer.parseInt(year),
				sampleMonths.indexOf(month) + 1, sampleDays.indexOf(day) + 1, 0,
				isLeapMonth);
		// When no solar date exists for the lunar selection, date and the title keep their
		// previous values.
		if (solar == null) {
			System.out.println("农历" + year + "年" + month + day + "不能获取阳历");
			return;
		} else {
			date = solar;
			System.out.println("农历" + year + "年" + month + day + "--->"
					+ date.toGMTString());
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		// 加入时分
		cal.set(Calendar.HOUR_OF_DAY, nowHour);
		cal.set(Calendar.MINUTE, nowMinute);
		date = cal.getTime();

		tvDate.setText(year + "年" + (isLeapMonth ? "闰" : "") + month + day + "，"
				+ weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + nowHourStr
				+ ":" + nowMinuteStr);
	}

	// 更新标题
	private void changeTitle(int year, int month, int day) {

		// Zero-pads to yyyyMMdd; for example, 2024, 3, 5 gives "20240305". If parsing fails, the
		// previous date is kept before the hour and minute are applied.
		String dStr = year + (month < 10 ? "0" + month : "" + month)
				+ (day < 10 ? "0" + day : day + "");

		try {
			date = sdf.parse(dStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		// 加入时分
		cal.set(Calendar.HOUR_OF_DAY, nowHour);
		cal.set(Calendar.MINUTE, nowMinute);
		date = cal.getTime();

		tvDate.setText(year + "年"
				+ (month < 10 ? "0" + month : month + "") + "月"
				+ (day < 10 ? "0" + day : day) + "日" + "，"
				+ weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + nowHourStr
				+ ":" + nowMinuteStr);
	}

	// 加载农历的日期
	private void changeLunarDate() {

		leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));

		// 年份
		years.clear();
		// The year range is fixed at 1905 to 2045, giving 141 entries, in both calendar modes.
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		pvYear.setSelected(years.indexOf(nowYearStr + ""));

		// 月份
		months.clear();
		for (int i = 1; i <= 12; i++) {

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

		// The leap label is inserted at index leapMonth, which puts it right after the regular
		// month with the same number; for example, leapMonth 4 lands at index 4, after the fourth
		// month at index 3, giving 13 entries.
		if (leapMonth != 0) {
			if (leapMonth <= 10) {
				months.add(leapMonth, "闰" + ge[leapMonth] + "月");
			} else {
				months.add(leapMonth, "闰" + shi[leapMonth / 10]
						+ ge[leapMonth % 10] + "月");
			}
		} else {
			isLeapMonth = false;
		}

		pvMonth.setData(months);
		// Adds the prefix back before the lookup, because the month picker labels the leap month
		// with the prefix.
		if (isLeapMonth && !nowMonthStr.contains("闰")) {
			nowMonthStr = "闰" + nowMonthStr;
		}

		int k = months.indexOf(nowMonthStr);
		// If the label is not in this year's list, for example a leap month the new year lacks,
		// the first character is dropped and the plain month is looked up instead.
		if (k < 0) {
			nowMonthStr = nowMonthStr.substring(1);
			k = months.indexOf(nowMonthStr);
		}
		pvMonth.setSelected(k);

		// Normalises the state so nowMonthStr has no prefix and isLeapMonth carries the leap flag,
		// which the sampleMonths lookups below and in changeLunarTitle rely on.
		if (nowMonthStr.contains("闰")) {
			isLeapMonth = true;
			nowMonthStr = nowMonthStr.substring(1);
		} else {
			isLeapMonth = false;
		}

		// 日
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
		int m = days.indexOf(nowDayStr);
		// Clamps a day the month does not have to the last day; for example, day 30 in a 29-day
		// month becomes day 29.
		if (m < 0) {
			nowDayStr = days.get(days.size() - 1);
			m = days.size() - 1;
		}
		pvDay.setSelected(m);

		changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);

	}

	// 加载阳历的日期
	private void changeSolarData() {

		maxDays = getDays(nowYear, nowMonth);

		// 年份
		years.clear();
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		// The year index is an offset from 1905; for example, 2024 selects index 119.
		pvYear.setSelected(nowYear - 1905);

		// 月份
		months.clear();
		for (int i = 1; i <= 12; i++) {
			months.add((i < 10 ? "0" + i : "" + i) + "月");
		}

		// 日
		days.clear();
		for (int i = 1; i <= maxDays; i++) {
			days.add((i < 10 ? "0" + i : "" + i) + "日");
		}

		pvMonth.setData(months);
		pvMonth.setSelected(nowMonth - 1);

		pvDay.setData(days);

		// Clamps the day when the new month is shorter; for example, 31 January switched to
		// February 2023 has maxDays 28, so index 27 is selected and nowDay becomes 28. If
		// setSelected throws, the catch retries one day lower.
		if (nowDay > maxDays) {

			try {
				pvDay.setSelected(maxDays - 1);
			} catch (Exception e) {
				maxDays--;
				pvDay.setSelected(maxDays - 1);
			}

			nowDay = maxDays;
			changeTitle(nowYear, nowMonth, nowDay);
		} else {
			try {
				pvDay.setSelected(nowDay - 1);
			} catch (Exception e) {
				nowDay--;
				pvDay.setSelected(nowDay - 1);
			}
			changeTitle(nowYear, nowMonth, nowDay);
		}
	}

	// 获取这个月的天数
	public int getDays(int year, int month) {

		Calendar cal = Calendar.getInstance();
		// 先定到1号，避免当前日期超出目标月份天数时滚到下个月
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.YEAR, year);
		// Calendar.MONTH is zero-based, hence month - 1; for example, year 2024 and month 2 give
		// 29.
		cal.set(Calendar.MONTH, month - 1);

		int MaxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		return MaxDay;
	}

	/**
	 * Callback for the buttons; isOK receives the stored id, the selected date with its hour and
	 * minute, and whether lunar mode was active.
	 */
	public interface CalenderListner {
		public void isCancel();

		public void isOK(int id, Date date, boolean isLunar);
	}

	private CalenderListner calenderListner;

	public void setCalenderListner(CalenderListner calenderListner) {
		this.calenderListner = calenderListner;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tbSwitch:
			ToggleButton tb = (ToggleButton) v;
			// Checked means solar, matching initDateWindow; switching calendars reloads the
			// pickers from the current date.
			if (tb.isChecked()) {
				nowType = SOLAR;
				initSolar();
			} else {
				nowType = LUNAR;
				initLunar();
			}

			break;
		case R.id.btnOk:
			// The listener must be registered through setCalenderListner before OK or Cancel is
			// pressed, because it is called without any check.
			calenderListner.isOK(ViewId, date, nowType == LUNAR);
			break;
		case R.id.btnCancel:
			calenderListner.isCancel();
			break;
		default:
			break;
		}
	}
}
