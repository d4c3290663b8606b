/*
 * Builds a pop-up date-and-time picker whose year, month and day wheels switch between the
 * Gregorian calendar and the Chinese lunar calendar, with hour and minute wheels beside them.
 * initDateWindow inflates the layout, wires the listeners, fills the hour and minute wheels, then
 * fills the date wheels for the chosen calendar. Each wheel selection rewrites the shared now*
 * fields and rebuilds the wheels that depend on it. Each rebuild ends in a title refresh that
 * recomputes the field date. OK and Cancel are forwarded to the CalenderListner set through
 * setCalenderListner.
 */
package predictor.calendar.dockets;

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

	private ToggleButton tbSwitch;
	private TextView tvDate;
	private List<String> years = new ArrayList<String>();
	private List<String> months = new ArrayList<String>();
	private List<String> days = new ArrayList<String>();
	private MyNumberPicker pvYear;
	private MyNumberPicker pvMonth;
	private MyNumberPicker pvDay;
	/**
	 * Holds LUNAR or SOLAR and picks the branch that every wheel listener and the title refresh
	 * take.
	 */
	private int nowType = SOLAR;
	private int ViewId;// 呼叫控制項的ID
	private int leapMonth;// 如果是閏月返回閏月位置，如果不是則返回0
	public static final int LUNAR = 1;// 陰曆
	public static final int SOLAR = 2;// 陽曆

	private String[] weekStr = { "星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	/**
	 * Fixed reference lists of the 12 lunar month names and 30 day names; a name's index plus one
	 * turns wheel text back into the month or day number.
	 */
	private List<String> sampleMonths = new ArrayList<String>();
	private List<String> sampleDays = new ArrayList<String>();

	private Button btnOk, btnCancel;
	/**
	 * Loaded from resources and indexed by the tens digit (shi) and units digit (ge) of a number
	 * to build lunar month and day names.
	 */
	private String[] shi;
	private String[] ge;
	/**
	 * Pattern yyyyMMdd lets initSolar read year, month and day by fixed substring positions and
	 * lets changeTitle parse the padded wheel values.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	private int nowYear, nowMonth, nowDay, nowHour, nowMinute;
	private String nowYearStr, nowMonthStr, nowDayStr, nowHourStr, nowMinuteStr;
	private Date date;
	private XDate xd;
	/**
	 * Number of days in the current month: 29 or 30 for lunar, from getDays for solar; listeners
	 * clamp nowDay to it.
	 */
	private int maxDays;
	private boolean isLeapMonth;

	private Context ac;

	private CalenderListner calenderListner;
	private MyNumberPicker pvHour;
	private MyNumberPicker pvMinute;

	public DateSelectorMinuteView(Context ac) {
		this.ac = ac;
		sample();
	}

	private void sample() {
		shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
		ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
		sampleMonths.clear();
		for (int i = 1; i <= 12; i++) {
			if (i == 1) {
				sampleMonths.add("正月");
			} else {
				if (i <= 10) {
					sampleMonths.add(ge[i] + "月");
				} else {
					// For i = 11 this gives shi[1] + ge[1] + "月"; the integer division gives the
					// tens digit and the remainder gives the units digit.
					sampleMonths.add(shi[i / 10] + ge[i % 10] + "月");
				}
			}
		}
		for (int j = 1; j <= 30; j++) {
			if (j < 10) {
				sampleDays.add("初" + ge[j]);
			} else if (j == 10) {
				sampleDays.add("初十");
			} else {
				sampleDays.add(shi[j / 10] + ge[j % 10]);
			}
		}
	}

	/**
	 * 初始化行事曆Pop視窗
	 */
	public View initDateWindow(Date date, int viewId, int nowType) {
		// findView must run before initView, which uses the widgets. initView must run before
		// initSolar or initLunar because the title builders read nowHour and nowHourStr, which
		// initView sets.
		this.date = date;
		this.nowType = nowType;
		ViewId = viewId;
		View view = LayoutInflater.from(ac).inflate(
				R.layout.view_date_minute_select, null);
		findView(view);
		initView();
		// A checked toggle means solar, matching the branch taken in onClick.
		tbSwitch.setChecked(this.nowType == SOLAR);
		if (this.nowType == SOLAR) {
			initSolar();
		} else {
			initLunar();
		}
		return view;
	}

	/**
	 * Only resets the mode and stores the date; it inflates no view. The format-then-parse round
	 * trip drops the time of day, and on a ParseException date keeps its old value.
	 */
	public void ShowPop(int viewId, Date date) {
		nowType = SOLAR;
		ViewId = viewId;
		try {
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
		pvHour = (MyNumberPicker) view.findViewById(R.id.pvHour);
		pvMinute = (MyNumberPicker) view.findViewById(R.id.pvMinute);
	}

	private void initView() {
		tbSwitch.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		Calendar ca = Calendar.getInstance();
		ca.setTime(date);
		List<String> hours = new ArrayList<String>();
		for (int i = 0; i < 24; i++) {
			hours.add((i < 10 ? ("0" + i) : ("" + i)) + "点");
		}
		pvHour.setData(hours);
		// For hour 9 the entry is "09点", so nowHourStr becomes "09" for the title while nowHour
		// keeps the int 9.
		nowHourStr = hours.get(ca.get(Calendar.HOUR_OF_DAY)).replace("点", "");
		nowHour = ca.get(Calendar.HOUR_OF_DAY);
		pvHour.setSelected(ca.get(Calendar.HOUR_OF_DAY));
		List<String> minutes = new ArrayList<String>();
		for (int i = 0; i < 60; i++) {
			minutes.add((i < 10 ? ("0" + i) : ("" + i)) + "分");
		}
		pvMinute.setData(minutes);
		nowMinuteStr = minutes.get(ca.get(Calendar.MINUTE)).replace("分", "");
		nowMinute = ca.get(Calendar.MINUTE);
		pvMinute.setSelected(ca.get(Calendar.MINUTE));
		dynamicDate();
	}

	/* 初始化陰曆日期 */
	private void initLunar() {
		// XDate supplies the lunar year, month and day for date; they are turned into the same
		// names the lunar wheels use, so changeLunarDate can find them with indexOf.
		xd = new XDate(date);
		nowYearStr = xd.getYear() + "";
		nowMonth = xd.getMonth();
		if (nowMonth == 1) {
			nowMonthStr = "正月";// 正月
		} else if (nowMonth >= 10 || nowMonth <= 1) {
			nowMonthStr = shi[1] + ge[nowMonth % 10] + "月";// 十月、十一月、十二月
		} else {
			nowMonthStr = ge[nowMonth] + "月";// 其他
		}
		nowDay = xd.getDay();
		if (nowDay <= 10) {
			nowDayStr = "初" + ge[nowDay];
		} else {
			// For day 23 this gives shi[2] + ge[3].
			nowDayStr = shi[nowDay / 10] + ge[nowDay % 10];
		}
		isLeapMonth = xd.isLeapMonth();
		if (isLeapMonth) {
			// The leap prefix is only temporary; changeLunarDate uses it to select the leap entry,
			// then strips it again.
			nowMonthStr = "闰" + nowMonthStr;// 閏月
		}
		try {
			changeLunarDate();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/* 初始化陽曆日期 */
	private void initSolar() {
		// Year, month and day come from fixed positions in the yyyyMMdd string.
		String toDay = sdf.format(date);
		nowYear = Integer.parseInt(toDay.substring(0, 4));
		nowMonth = Integer.parseInt(toDay.substring(4, 6));
		nowDay = Integer.parseInt(toDay.substring(6, 8));
		changeSolarData();
	}

	/* 選擇日期 */
	private void dynamicDate() {
		// The lunar branches keep the wheel text and rebuild from names. The solar branches parse
		// numbers. Year and month changes must rebuild the day wheel because the month length
		// depends on them.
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
					isLeapMonth = text.contains("闰");
					changeLunarDate();
				} else {
					// Drops the trailing "月", so "03月" becomes 3.
					nowMonth = Integer
							.parseInt(text.substring(0, text.length() - 1));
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
					nowDay = Integer
							.parseInt(text.substring(0, text.length() - 1));
					changeSolarData();
				}
			}
		});
		pvHour.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			@Override
			public void onSelect(String text) {
				nowHourStr = text.replace("点", "");
				// Drops the trailing "点", so "07点" becomes 7.
				nowHour = Integer.parseInt(text.substring(0, text.length() - 1));
				if (nowType == LUNAR) {
					changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
				} else {
					// Clamping keeps the title valid: nowDay 31 after the month changed to a
					// 30-day month shows day 30.
					changeTitle(nowYear, nowMonth, Math.min(nowDay, maxDays));
				}
			}
		});
		pvMinute.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			@Override
			public void onSelect(String text) {
				nowMinuteStr = text.replace("分", "");
				nowMinute = Integer.parseInt(text.substring(0, text.length() - 1));
				if (nowType == LUNAR) {
					changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
				} else {
					changeTitle(nowYear, nowMonth, Math.min(nowDay, maxDays));
				}
			}
		});
	}

	/* 改變標題按鈕顯示內容 */
	private void changeLunarTitle(String y, String m, String d) {
		// m is passed without the leap prefix because changeLunarDate strips it; leap status
		// travels separately in isLeapMonth. The hour argument is 0 because the chosen hour and
		// minute are applied afterwards.
		Date solar = XDate.getSolarDate(Integer.parseInt(y),
				sampleMonths.indexOf(m) + 1, sampleDays.indexOf(d) + 1, 0,
				isLeapMonth);
		if (solar == null) {
			System.out.println("农历" + y + "年" + m + d + "不能获取阳历");
			// When no solar date can be found, date and the title stay as they were.
			return;
		} else {
			date = solar;
			System.out.println("农历" + y + "年" + m + d + "--->" + date.toGMTString());
		}
		Calendar ca = Calendar.getInstance();
		ca.setTime(date);
		ca.set(Calendar.HOUR_OF_DAY, nowHour);
		ca.set(Calendar.MINUTE, nowMinute);
		date = ca.getTime();
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekStr starting at
		// "星期天".
		tvDate.setText(y + "年" + (isLeapMonth ? "闰" : "") + m + d + "，"
				+ weekStr[ca.get(Calendar.DAY_OF_WEEK) - 1]
				+ "\n" + nowHourStr + ":"
				+ nowMinuteStr);
	}

	private void changeTitle(int y, int m, int d) {
		String month = "";
		String day = "";
		if (m < 10) {
			month = "0";
		}
		if (d < 10) {
			day = "0";
		}
		try {
			// Month and day are zero-padded to fit yyyyMMdd: m = 3 and d = 7 give the tail "0307".
			// On a ParseException date keeps its previous value.
			date = sdf.parse(y + "" + month + m + "" + day + d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar ca = Calendar.getInstance();
		ca.setTime(date);
		ca.set(Calendar.HOUR_OF_DAY, nowHour);
		ca.set(Calendar.MINUTE, nowMinute);
		date = ca.getTime();
		tvDate.setText(y
				+ "年"
				+ ((m < 10) ? "0" + m : m)
				+ "月"
				+ ((d < 10) ? "0" + d : d)
				+ "日，"
				+ weekStr[ca.get(Calendar.DAY_OF_WEEK) - 1]
				+ "\n" + nowHourStr + ":"
				+ nowMinuteStr);
	}

	/* 串列出陰曆日期 */
	private void changeLunarDate() {
		// XDate.getLeapMonth returns 0 when the year has no leap month; otherwise it returns the
		// month number that the leap month follows.
		leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));
		years.clear();
		for (int yearSam = 1905; yearSam <= 2045; yearSam++) {
			years.add(yearSam + "");
		}
		pvYear.setData(years);
		pvYear.setSelected(years.indexOf(nowYearStr));
		months.clear();
		for (int monthSam = 1; monthSam <= 12; monthSam++) {
			if (monthSam == 1) {
				months.add("正月");
			} else {
				if (monthSam <= 10) {
					months.add(ge[monthSam] + "月");
				} else {
					months.add(shi[monthSam / 10] + ge[monthSam % 10] + "月");
				}
			}
		}
		if (leapMonth != 0) {
			if (leapMonth <= 10) {
				// Inserting at index leapMonth puts the leap name right after the regular month of
				// the same number: leapMonth 4 lands at position 4, just after 四月 at position 3.
				months.add(leapMonth, "闰" + ge[leapMonth] + "月");// 是閏月加入閏月
			} else {
				months.add(leapMonth, "闰" + shi[leapMonth / 10]
						+ ge[leapMonth % 10] + "月");// 是閏月加入閏月
			}
		} else {
			isLeapMonth = false;
		}
		pvMonth.setData(months);
		// Keeps a leap selection when only the year changed. If the new year lacks that leap
		// month, indexOf returns -1 and the prefix is stripped so the regular month is selected.
		if (isLeapMonth && !nowMonthStr.contains("闰")) {
			nowMonthStr = "闰" + nowMonthStr;
		}
		int nowLPMonth = months.indexOf(nowMonthStr);
		if (nowLPMonth < 0) {
			nowMonthStr = nowMonthStr.substring(1);
			nowLPMonth = months.indexOf(nowMonthStr);
		}
		pvMonth.setSelected(nowLPMonth);
		// The prefix is removed so nowMonthStr matches sampleMonths in the isLunarMonth30 and
		// getSolarDate lookups.
		if (nowMonthStr.contains("闰")) {
			isLeapMonth = true;
			nowMonthStr = nowMonthStr.substring(1);
		} else {
			isLeapMonth = false;
		}
		maxDays = XDate.isLunarMonth30(Integer.parseInt(nowYearStr),
				sampleMonths.indexOf(nowMonthStr) + 1, isLeapMonth) ? 30 : 29;
		days.clear();
		for (int dayAdd = 1; dayAdd <= maxDays; dayAdd++) {
			if (dayAdd < 10) {
				days.add("初" + ge[dayAdd]);
			} else if (dayAdd == 10) {
				days.add("初十");
			} else {
				days.add(shi[dayAdd / 10] + ge[dayAdd % 10]);
			}
		}
		pvDay.setData(days);
		int nowDayIndex = days.indexOf(nowDayStr);
		// Choosing day 30 and then moving to a 29-day month selects the last day instead.
		if (nowDayIndex < 0) {
			nowDayStr = days.get(days.size() - 1);
			nowDayIndex = days.size() - 1;
		}
		pvDay.setSelected(nowDayIndex);
		changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
	}

	/* 串列出陽曆日期 */
	private void changeSolarData() {
		maxDays = getDays(nowYear, nowMonth);
		years.clear();
		for (int yearSam = 1905; yearSam <= 2045; yearSam++) {
			years.add(yearSam + "");
		}
		pvYear.setData(years);
		// The year wheel starts at 1905, so the selected index is the offset from that year.
		pvYear.setSelected(nowYear - 1905);
		months.clear();
		for (int monthSam = 1; monthSam <= 12; monthSam++) {
			months.add((monthSam < 10 ? ("0" + monthSam) : ("" + monthSam))
					+ "月");
		}
		days.clear();
		for (int dayAdd = 1; dayAdd <= maxDays; dayAdd++) {
			days.add((dayAdd < 10 ? ("0" + dayAdd) : ("" + dayAdd)) + "日");
		}
		pvMonth.setData(months);
		pvMonth.setSelected(nowMonth - 1);
		pvDay.setData(days);
		// A day past the new month's end, such as 31 in a 30-day month, selects the last day
		// instead.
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

	/* MM月有多少天(陽曆) */
	public int getDays(int year, int month) {
		Calendar cal = Calendar.getInstance();
		// Setting the day to 1 first keeps the month set below from rolling over. If today is the
		// 31st, switching to February would otherwise carry into March.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.YEAR, year);
		// Calendar months are zero-based, while month here is 1 to 12.
		cal.set(Calendar.MONTH, month - 1);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tbSwitch:
			// Re-reads the field date, which holds the last chosen instant, so switching calendars
			// keeps the same day and time.
			if (((ToggleButton) view).isChecked()) {
				nowType = SOLAR;
				initSolar();
			} else {
				nowType = LUNAR;
				initLunar();
			}
			break;
		case R.id.btnOk:
			// Reports the composed date and whether the lunar mode is active, together with the id
			// given to initDateWindow or ShowPop.
			calenderListner.isOK(ViewId, date, nowType == LUNAR);
			break;
		case R.id.btnCancel:
			calenderListner.isCancel();
			break;
		default:
			break;
		}
	}

	public void setCalenderListner(CalenderListner calenderListner) {
		this.calenderListner = calenderListner;
	}

	/**
	 * Receives the result of the picker: isOK with the caller's view id, the chosen date and the
	 * lunar flag, or isCancel.
	 */
	public interface CalenderListner {
		void isOK(int ViewId, Date date, boolean isLunar);

		void isCancel();
	}
}
