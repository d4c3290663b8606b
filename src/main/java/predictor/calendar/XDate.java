/*
 * Wraps one instant as a lunar calendar date. Init stores the Date, fills a solar year/month/day
 * record through CalUtils and converts it with LunarSolarConverter.SolarToLunar. The year, month,
 * day and leap getters all read that converted record, so Init must run before any of them. The
 * text methods turn those numbers into Chinese strings through chineseNumber and
 * getChinaDayString. The static getSolarDate goes the other way, building XDate objects day after
 * day until one matches the requested lunar date.
 */
package predictor.calendar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.fate.CalUtils;

public class XDate implements Serializable {
	private static final long serialVersionUID = -4927827453728052091L;
	private LunarSolarConverter.XSolarInfo xsolarInfo;
	private LunarSolarConverter.XLunarInfo xlunarInfo;
	private Date currentDate;
	private String weekStr;
	/**
	 * Month names are indexed by month number minus one, and getChinaDayString also uses the first
	 * ten entries as day digits.
	 */
	static final String[] chineseNumber = { "一", "二", "三", "四", "五", "六", "七",
			"八", "九", "十", "十一", "十二" };

	public XDate(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
				"星期六" };
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekDays starting at
		// Sunday.
		weekStr = weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1];
		Init(cal);
	}

	public XDate(Calendar cal) {
		Init(cal);
	}

	public String getWeekStr() {
		return this.weekStr;
	}

	public boolean isLeapMonth() {
		return this.xlunarInfo.isLeap;
	}

	public int getYear() {
		return this.xlunarInfo.lunarYear;
	}

	public int getMonth() {
		return this.xlunarInfo.lunarMonth;
	}

	public int getDay() {
		return this.xlunarInfo.lunarDay;
	}

	public int getHour() {
		return CalUtils.getHour(currentDate);
	}

	public static String getChinaDayString(int day) {
		String[] chineseTen = { "初", "十", "廿", "卅" };
		int n;
		// n picks the units digit. For example, 13 gives n = 2 and then chineseTen[1] +
		// chineseNumber[2], which is 十三, and 21 gives 廿一. Multiples of ten up to 30 map to index 9
		// but are caught by the special cases below.
		if (day % 10 == 0) {
			n = 9;
		} else {
			n = day % 10 - 1;
		}
		// Days past 30 give an empty string. Day 10 becomes 初十, and 20 or 30 become 二十 or 三十
		// instead of taking the 廿/卅 prefixes.
		if (day > 30)
			return "";
		else if (day == 10)
			return "初十";
		else if (day == 20 || day == 30)
			return chineseNumber[day / 10 - 1] + "十";
		else
			return chineseTen[day / 10] + chineseNumber[n];
	}

	public String getTraditionalDes() {
		return getYear() + "年" + (isLeapMonth() ? "闰" : "")
				+ chineseNumber[getMonth() - 1] + "月"
				+ getChinaDayString(getDay());
	}

	public Date getSolarCalendar() {
		return this.currentDate;
	}

	public static boolean isLunarMonth30(int lunarYear, int lunarMonth,
			boolean isLeapMonth) {
		// A lunar month has a 30th day only if getSolarDate finds one, so a null result means a
		// 29-day month or a failed search.
		Date d = XDate.getSolarDate(lunarYear, lunarMonth, 30, 0, isLeapMonth);
		return (d != null);
	}

	// Scans forward day by day from the same-numbered solar month until the lunar date matches
	public static Date getSolarDate(int lunarYear, int lunarMonth,
			int lunarDay, int hour, boolean isLeapMonth) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d H", Locale.US);
			// The lunar year and month numbers are parsed as a solar date, so lunar 2016/5/30
			// starts the search at solar 2016-05-01. The 100-day window must reach the target,
			// otherwise null is returned.
			String s = lunarYear + "-" + lunarMonth + "-1 " + hour;
			Date startDate = f.parse(s);
			Calendar cal = Calendar.getInstance();
			cal.setTime(startDate);
			for (int i = 0; i < 100; i++) {
				XDate tempXDate = new XDate(cal.getTime());
				int y = tempXDate.getYear();
				int m = tempXDate.getMonth();
				int d = tempXDate.getDay();
				boolean LeapMonth = tempXDate.isLeapMonth();
				if (y == lunarYear && m == lunarMonth && d == lunarDay
						&& LeapMonth == isLeapMonth) {
					return cal.getTime();
				}
				cal.add(Calendar.DAY_OF_MONTH, 1);
			}
		} catch (Exception e) {
			// Parse or conversion errors are printed and fall through to the null result.
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return null;
	}

	public void Init(Calendar cal) {
		Date temp = cal.getTime();
		this.currentDate = temp;
		this.xsolarInfo = new LunarSolarConverter.XSolarInfo();
		this.xsolarInfo.solarYear = CalUtils.getYear(temp);
		this.xsolarInfo.solarMonth = CalUtils.getMonth(temp);
		this.xsolarInfo.solarDay = CalUtils.getDay(temp);
		// Only the calendar day reaches the converter; the hour survives only in currentDate,
		// which getHour reads.
		this.xlunarInfo = LunarSolarConverter.SolarToLunar(this.xsolarInfo);
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * This is the numeric form, for example 2016年闰5月3日, whereas getTraditionalDes spells the month
	 * and day in Chinese.
	 */
	public String toString(boolean hasYear) {
		if (hasYear) {
			return getYear() + "年" + (isLeapMonth() ? "闰" : "") + getMonth()
					+ "月" + getDay() + "日";
		} else {
			return (isLeapMonth() ? "闰" : "") + getMonth() + "月" + getDay() + "日";
		}

	}

	public String getLunarMonth() {
		return (isLeapMonth() ? "闰" : "") + chineseNumber[getMonth() - 1];
	}

	public String getLunarDay() {
		return XDate.getChinaDayString(getDay());
	}

	/**
	 * Delegates to CopyOfXDate and returns whatever that class reports for the year.
	 */
	public static int getLeapMonth(int year) {
		return CopyOfXDate.getLeapMonth(year);
	}
}
