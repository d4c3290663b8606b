/*
 * Builds and drives a date-and-time picker view with five number pickers (year, month, day, hour,
 * minute), a solar/lunar toggle, a title text view and OK/Cancel buttons. initDateWindow inflates
 * the layout, wires the listeners and fills the pickers from a starting date. Each picker
 * selection updates the now* fields, rebuilds the dependent month and day lists, and recomputes
 * both the shared date field and the title. In lunar mode the year, month and day are held as
 * display strings and turned into a solar date through XDate; in solar mode they are held as ints.
 * OK hands the current date to the CalenderListner.
 */
package predictor.calendar.adapter;

import android.annotation.SuppressLint;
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

public class YearDateSelectorMinuteView implements View.OnClickListener {
	public static final int LUNAR = 1;
	public static final int SOLAR = 2;
	private Activity ac;
	/**
	 * In solar mode the int fields hold the selection; in lunar mode the String fields do, and
	 * once changeLunarDate has run, nowMonthStr holds the month name without the leap prefix.
	 */
	private int nowYear, nowMonth, nowDay;
	private String nowYearStr, nowMonthStr, nowDayStr;
	// 农历
	private XDate xd ;
	/**
	 * maxDays is the length of the month on show and bounds the day picker; leapMonth is the leap
	 * month number of the lunar year on show, or 0 when that year has none.
	 */
	private int maxDays, leapMonth, nowType = SOLAR;
	/**
	 * True when the selected lunar month is the leap one; this flag, not nowMonthStr, carries the
	 * leap state into XDate.getSolarDate.
	 */
	private boolean isLeapMonth;

	/**
	 * Only records the mode, the target view id and the date, with its time of day dropped by
	 * formatting and reparsing through the yyyyMMdd format; the pickers themselves are built by
	 * initDateWindow.
	 */
	public void ShowPop(int viewId,Date date){
		nowType = YearDateSelectorMinuteView.SOLAR;
		ViewId = viewId;
		try {
			this.date=sdf.parse(sdf.format(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Backing lists for the year, month and day pickers, cleared and refilled on every change.
	 */
	private List<String> years = new ArrayList<String>();
	private List<String> months = new ArrayList<String>();
	private List<String> days = new ArrayList<String>();

	private ToggleButton tbSwitch;

	private TextView tvDate;

	private Button btnCancel, btnOk;
	private String nowHourStr, nowMinuteStr;
	private int nowHour, nowMinute;
	/**
	 * The selected moment, rewritten by changeTitle or changeLunarTitle on every selection and
	 * passed out when OK is pressed.
	 */
	private Date date;
	private MyNumberPicker pvYear, pvMonth, pvDay,pvHour,pvMinute;
	private CalenderListner calenderListner;

	/**
	 * Lunar numeral arrays from resources, indexed by the tens digit (shi) and the units digit
	 * (ge).
	 */
	private String[] shi, ge ;
	private String[] weekStr = new String[] { "星期天", "星期一", "星期二", "星期三", "星期四", "星期五",
			"星期六" };
	/**
	 * Fixed reference lists of the 12 non-leap lunar month names and the 30 lunar day names; a
	 * name's index plus one gives its number, e.g. the fifteenth day name sits at index 14.
	 */
	private List<String> sampleMonths = new ArrayList<String>();
	private List<String> sampleDays = new ArrayList<String>();

	/**
	 * Caller-supplied id that is echoed back in isOK, so one listener can serve several fields.
	 */
	private int ViewId;

	public YearDateSelectorMinuteView(Activity ac) {
		this.ac = ac;
		sample();

	}

	private void sample() {
		shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
		ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
		sampleMonths.clear();
		for (int i = 1; i <=12; i++) {
			if (i == 1) {
				sampleMonths.add("正月");
			} else if (i <= 10){
				sampleMonths.add(ge[i]+ "月");
			} else {
				// For 11 and 12 the name is the tens character shi[1] followed by the units
				// character ge[1] or ge[2].
				sampleMonths.add( shi[i/10]+ge[i%10]+"月");
			}
		}
		for (int i = 1; i <= 30; i++) {
			if (i < 10) {
				sampleDays.add("初" + ge[i]);
			} else if (i == 10) {
				sampleDays.add("初十");
			} else {
				sampleDays.add( shi[i/10]+ge[i%10]);
			}
		}
	}

	/**
	 * findView must run before initView, because initView attaches listeners to the views that
	 * findView looks up; the toggle is set to match nowType before the date pickers are filled.
	 */
	public View initDateWindow(Date date,int viewId,int nowType) {
		this.date = date;
		this.nowType = nowType;
		this.ViewId = viewId;
		View promptDialogView = LayoutInflater.from(ac).inflate(
				R.layout.view_date_minute_select, null);
		findView(promptDialogView);

		initView();
		tbSwitch.setChecked(this.nowType == SOLAR);
		if (this.nowType == SOLAR) {
			initSolar();
		} else {
			initLunar();
		}
		return promptDialogView;
	}

	@SuppressLint("SimpleDateFormat")
	private void findView(View promptDialogView) {
		tbSwitch = (ToggleButton) promptDialogView
				.findViewById(R.id.tbSwitch);

		tvDate = (TextView) promptDialogView
				.findViewById(R.id.tvQueriBazi);

		btnOk = (Button) promptDialogView.findViewById(R.id.btnOk);

		btnCancel = (Button) promptDialogView
				.findViewById(R.id.btnCancel);



		pvYear = (MyNumberPicker) promptDialogView.findViewById(R.id.pvYear);
		pvMonth = (MyNumberPicker) promptDialogView.findViewById(R.id.pvMonth);
		pvDay = (MyNumberPicker) promptDialogView.findViewById(R.id.pvDay);
		pvHour = (MyNumberPicker) promptDialogView.findViewById(R.id.pvHour);
		pvMinute = (MyNumberPicker) promptDialogView.findViewById(R.id.pvMinute);

	}

	/**
	 * Callback for the two buttons; isDay is true when the picker was in lunar mode at the moment
	 * OK was pressed.
	 */
	public interface CalenderListner {
		public void isOK(int viewId,Date strBirth, boolean isDay);

		public void isCancel();
	}

	@SuppressLint("SimpleDateFormat")
	private void initView() {

		tbSwitch.setOnClickListener(this);

		btnOk.setOnClickListener(this);

		btnCancel.setOnClickListener(this);

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// 初始化时间
		List<String> hours = new ArrayList<String>() ;
		for (int i = 0; i < 24; i++) {
			hours.add((i < 10 ? "0" + i : "" + i)+ "点");
		}
		pvHour.setData(hours);

		nowHourStr = hours.get( cal.get(Calendar.HOUR_OF_DAY));
		nowHourStr = nowHourStr.replace("点","");
		nowHour = cal.get(Calendar.HOUR_OF_DAY);
		pvHour.setSelected(cal.get(Calendar.HOUR_OF_DAY));
		List<String> minutes = new ArrayList<String>();
		for (int i = 0; i < 60; i++) {
			minutes.add((i < 10 ? "0" + i : "" + i) + "分");
		}
		pvMinute.setData(minutes);

		nowMinuteStr = minutes.get( cal.get(Calendar.MINUTE));
		nowMinute = cal.get(Calendar.MINUTE);
		pvMinute.setSelected( cal.get(Calendar.MINUTE));

		dynamicDate();
	}

	/**
	 * Converts date to lunar year, month and day names, adding the leap prefix when XDate reports
	 * a leap month; changeLunarDate then strips the prefix again and sets isLeapMonth. Any
	 * exception from the rebuild is printed, and the pickers stay as far as they were filled.
	 */
	private void initLunar() {
		xd = new XDate(date);
		nowYearStr = xd.getYear()+ "";
		nowMonth = xd.getMonth();
		if (nowMonth == 1) {
			nowMonthStr = "正月";
		} else if (nowMonth < 10 && nowMonth > 1) {
			nowMonthStr = ge[nowMonth]+ "月";
		} else {
			nowMonthStr = shi[1]+ ge[nowMonth % 10] + "月";
		}
		nowDay = xd.getDay();
		if (nowDay <= 10) {
			nowDayStr = "初" + ge[nowDay];
		} else {
			nowDayStr =  shi[nowDay/10]+ge[nowDay%10];
		}
		isLeapMonth = xd.isLeapMonth();
		if (isLeapMonth) {
			nowMonthStr = "闰" + nowMonthStr;
		}
		try {
			changeLunarDate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
	@SuppressLint("SimpleDateFormat")
	private void initSolar() {
		// Example: 5 March 2024 formats to "20240305", which gives 2024, 3 and 5.
		String ds = sdf.format(date);
		nowYear = Integer.parseInt(ds
				.substring(0, 4));
		nowMonth = Integer.parseInt(ds.substring(
				4, 6));
		nowDay = Integer.parseInt(ds.substring(
				6, 8));
		changeSolarData();
	}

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
						// Cleared because a picked leap month carries the prefix in its own text;
						// changeLunarDate restores the flag from that text.
						isLeapMonth = false;
						changeLunarDate();
					} else {

						// Solar month entries look like "03月", so dropping the last character and
						// parsing gives 3.
						nowMonth = Integer.parseInt(text.substring(0,text.length()-1));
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
						nowDay = Integer.parseInt(text.substring(0,text.length()-1));
						changeSolarData();
					}
				}
			});
		 pvHour.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			 @Override
			 public void onSelect(String text) {
				 nowHourStr = text.replace("点","");
				 nowHour = Integer.parseInt(text.substring(0,text.length()-1));
				 if (nowType == LUNAR) {
					 changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
				 } else {
					 // nowDay is kept even when it is larger than the month on show, so it is
					 // clamped here; e.g. 31 with February 2023 gives 28.
					 changeTitle(nowYear, nowMonth, Math.min(nowDay, maxDays));
				 }
			 }
		 });
		 pvMinute.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			 @Override
			 public void onSelect(String text) {
				 nowMinuteStr = text.replace("分","");
				 nowMinute = Integer.parseInt(text.substring(0,text.length()-1));
				 if (nowType == LUNAR) {
					 changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
				 } else {
					 changeTitle(nowYear, nowMonth, Math.min(nowDay, maxDays));
				 }
			 }
		 });
	 }

	 private void changeLunarTitle(String text, String nowMonthStr, String nowDayStr){
		 // Month and day numbers come from positions in sampleMonths and sampleDays, so
		 // nowMonthStr must be the name without the leap prefix; the leap state is passed
		 // separately.
		 Date solarDate = XDate.getSolarDate(Integer.parseInt(text), sampleMonths.indexOf(nowMonthStr) + 1, sampleDays.indexOf(nowDayStr) + 1, 0, isLeapMonth);

		 // When XDate returns null, both date and the title keep their earlier values.
		 if(solarDate == null){
			 System.out.println("农历"+text+"年"+nowMonthStr+nowDayStr+"不能获取阳历");
			 return;
		 }else{
			 date = solarDate;
			 System.out.println("农历"+text+"年"+nowMonthStr+nowDayStr+"--->"+date.toGMTString());
		 }
		 Calendar cal = Calendar.getInstance();
		 cal.setTime(date );
		 cal.set(Calendar.HOUR_OF_DAY, nowHour);
		 cal.set(Calendar.MINUTE, nowMinute);
		 date = cal.getTime();
		 // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekStr from its
		 // first entry.
		 tvDate.setText(text
				 + "年"
				 + (isLeapMonth ? "闰" + ""
				 : "") + nowMonthStr
				 + nowDayStr
				 + "，"
				 + weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1] + "\n"+nowHourStr+":"+nowMinuteStr);
	 }

	private void changeTitle(int text, int nowMonth, int nowDay) {
		int year = text;
		int month = nowMonth;
		int day = nowDay;
		// Example: 2024, 3, 5 builds "20240305", which sdf parses as midnight of that day; the
		// hour and minute are applied afterwards.
		String str = year + (month < 10 ? "0" + month : "" + month)
				+ (day < 10 ? "0" + day : "" + day);
		try {
			date = sdf.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		cal.set(Calendar.HOUR_OF_DAY,nowHour );
		cal.set(Calendar.MINUTE, nowMinute);
		date = cal.getTime();
		tvDate.setText(text
				+ "年"
				+ (nowMonth < 10 ? "0" + nowMonth : nowMonth)
				+ "月"
				+ (nowDay < 10 ? "0" + nowDay : nowDay)
				+ "日"
				+ "，"
				+ weekStr[cal.get(Calendar.DAY_OF_WEEK) - 1] + "\n"+nowHourStr+":"+nowMinuteStr);
	}
	public static void getDateStr(){
		List<String> list = new ArrayList<String>();
		Date date = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			date = sdf.parse("2017-01-01");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		for(int i = 0;i < 140;i ++){
			Date d =new Date(date.getTime() + -1702967296L);
			list.add(new SimpleDateFormat("yyyy-MM-dd").format(d));
		}
	}

	private void changeLunarDate() {
		leapMonth = XDate.getLeapMonth(Integer
				.parseInt(nowYearStr ));
		years.clear();
		// The range 1905 to 2045 gives 141 entries; the year is selected by the position of its
		// string.
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		pvYear.setSelected(years.indexOf(nowYearStr ));
		months.clear();
		for (int i = 1; i <= 12; i++) {
			if (i == 1) {
				months.add("正月");
			} else if (i <= 10) {
				months.add( ge[i]+ "月");
			} else {
				months.add(shi[i/10]+ge[i%10]+"月");
			}
		}
		if (leapMonth != 0) {
			if (leapMonth <= 10) {
				// The leap entry is inserted at index leapMonth, right after its regular month;
				// e.g. with leapMonth 4 it lands at index 4, just after the fourth month at index
				// 3, and the later months shift down by one.
				months.add(leapMonth, "闰" +  ge[leapMonth]+ "月");
			} else {
				months.add(leapMonth, "闰" + shi[leapMonth/10]+ge[leapMonth%10]+"月");
			}
		} else {
			isLeapMonth = false;
		}
		pvMonth.setData(months);
		// Puts the prefix back so that a leap month chosen earlier is found in the rebuilt list.
		if (isLeapMonth && !nowMonthStr.contains("闰")) {
			nowMonthStr = "闰" + nowMonthStr;
		}
		int monthSelect = months.indexOf(nowMonthStr );
		// If that leap month does not exist in this year, the prefix is dropped and the regular
		// month with the same number is selected instead.
		if(monthSelect<0){
			nowMonthStr = nowMonthStr.substring(1);
			monthSelect = months.indexOf(nowMonthStr );
		}
		pvMonth.setSelected(monthSelect);
		// From here on, nowMonthStr holds the name without the prefix and isLeapMonth records the
		// leap state.
		if (nowMonthStr.contains("闰")) {
			isLeapMonth = true;
			nowMonthStr = nowMonthStr.substring(1);
		} else {
			isLeapMonth = false;
		}

		// Month length, 29 or 30, depends on the year, the month number and the leap state.
		if(XDate.isLunarMonth30(Integer.parseInt(nowYearStr), sampleMonths.indexOf(nowMonthStr)+1, isLeapMonth)){
			maxDays = 30;
		}else {
			maxDays = 29;
		}
		days.clear();
		for (int i = 1; i <=maxDays; i++) {
			if (i < 10) {
				days.add("初" + ge[i]);
			} else if (i == 10) {
				days.add("初十");
			} else {
				days.add(shi[i/10]+ge[i%10]);
			}
		}
		pvDay.setData(days);
		int daySelect =  days.indexOf(nowDayStr );
		// A day name missing from the new month, such as the thirtieth in a 29-day month, is
		// replaced by the last day.
		if(daySelect<0){
			nowDayStr = days.get(days.size()-1);
			daySelect = days.size()-1;
		}
		pvDay.setSelected(daySelect);
		changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);

	}

	private void changeSolarData() {
		maxDays = getDays(nowYear, nowMonth);
		years.clear();
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		// The picker index is the offset from 1905; e.g. 2024 selects index 119.
		pvYear.setSelected(nowYear - 1905);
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
		// nowDay itself is not lowered, so going back to a longer month restores the original day;
		// only the title and date use the clamped value.
		if (nowDay > maxDays) {
			// If the picker throws on the index, the value is decremented once and the selection
			// retried.
			try {
				pvDay.setSelected(maxDays - 1);
			} catch (Exception e) {
				--maxDays;
				pvDay.setSelected(maxDays - 1);
			}
			changeTitle(nowYear, nowMonth, maxDays);
		} else {
			try {
				pvDay.setSelected(nowDay - 1);
			} catch (Exception e) {
				--nowDay;
				pvDay.setSelected(nowDay - 1);
			}
			changeTitle(nowYear, nowMonth, nowDay);
		}
	}

	public int getDays(int year, int month) {
		Calendar cal = Calendar.getInstance();
		// The day is set to 1 before the year and month, so that a current day such as the 31st
		// cannot roll a shorter target month into the next one under lenient Calendar arithmetic.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// calenderListner must already be set through setCalenderListner, as both buttons call it
		// without a null check.
		case R.id.btnCancel:
			calenderListner.isCancel();
			break;
		case R.id.btnOk:
			// date already holds the latest selection with its hour and minute, because every
			// listener recomputes it.
			calenderListner.isOK(ViewId,date, nowType == LUNAR ? true : false);
			break;
		// A checked toggle means solar; switching rebuilds all the date pickers from the current
		// date, so the selection carries across modes.
		case R.id.tbSwitch:
			boolean isChecked = ((ToggleButton) v).isChecked();
			if (isChecked) {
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

	public void setCalenderListner(CalenderListner calenderListner) {
		this.calenderListner = calenderListner;
	}
}
