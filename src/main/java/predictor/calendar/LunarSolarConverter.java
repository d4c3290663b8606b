/*
 * Converts solar dates to lunar dates and names a lunar year's stem-branch pair. The conversion
 * counts days from the table's first lunar new year, then walks whole lunar years and months,
 * reading each length from that year's packed entry. Lunar years index the table from START_YEAR,
 * so every lookup needs a year within range.
 */
package predictor.calendar;

/**
 * 公历与农历（1887到2111年）互换。每年一项：低4位为闰月月份（0为无闰月），
 * 第15位到第4位依次为正月到十二月是否大月（30天），第16位为闰月是否大月。
 */
public class LunarSolarConverter {
	public static class XSolarInfo {
		public int solarYear;
		public int solarMonth;
		public int solarDay;
	}

	/**
	 * lunarMonth runs 1 to 12, and isLeap marks the leap copy of that month.
	 */
	public static class XLunarInfo {
		public int lunarYear;
		public int lunarMonth;
		public int lunarDay;
		public boolean isLeap;
	}

	private static final int[] LUNAR_INFO = {
			0x0b954, 0x0b4a0, 0x0b550, // 1887
			0x06d52, 0x055b0, 0x02776, 0x02570, 0x052b0, 0x0aaa5, 0x0e950, 0x06aa0, 0x0baa3, 0x0ab50, // 1890
			0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
			0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
			0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
			0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
			0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
			0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
			0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
			0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
			0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
			0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
			0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
			0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
			0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
			0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
			0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
			0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050
			0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
			0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
			0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
			0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
			0x0d520, 0x0db27, 0x0b5a0, 0x055d0, 0x04db5, 0x049b0, 0x0a4b0, 0x0d4b4, 0x0aa50, 0x0b559, // 2100
			0x06d20, 0x0ad6b, // 2110
	};
	private static final String[] GAN = { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
	private static final String[] ZHI = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
	public static final int START_YEAR = 1887, END_YEAR = 2111;
	// 公历1887年1月24日为农历1887年正月初一
	private static final int BASE_DAY = dayNumber(1887, 1, 24);

	/**
	 * 公历日期距公元元年的天数
	 */
	private static int dayNumber(int y, int m, int d) {
		// Starting the year in March puts February's varying length last: March becomes 0, January
		// 10 and February 11, and those two count in the previous year.
		m = (m + 9) % 12;
		y = y - m / 10;
		// (m * 306 + 5) / 10 gives the days before month m of this March-based year, e.g. April
		// (1) gives 31 and May (2) gives 61.
		return 365 * y + y / 4 - y / 100 + y / 400 + (m * 306 + 5) / 10 + (d - 1);
	}

	/**
	 * 闰月月份，无闰月为0
	 */
	public static int leapMonth(int lunarYear) {
		// The low four bits hold the leap month number.
		return LUNAR_INFO[lunarYear - START_YEAR] & 0xf;
	}

	private static int leapMonthDays(int lunarYear) {
		if (leapMonth(lunarYear) == 0)
			return 0;
		return (LUNAR_INFO[lunarYear - START_YEAR] & 0x10000) != 0 ? 30 : 29;
	}

	private static int monthDays(int lunarYear, int month) {
		// Month 1 tests bit 15 (0x8000) and month 12 tests bit 4 (0x10), matching the layout
		// above.
		return (LUNAR_INFO[lunarYear - START_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
	}

	private static int yearDays(int lunarYear) {
		int sum = leapMonthDays(lunarYear);
		for (int m = 1; m <= 12; m++)
			sum += monthDays(lunarYear, m);
		return sum;
	}

	public static XLunarInfo SolarToLunar(XSolarInfo solar) {
		// Both values come from dayNumber, so offset is a plain day count from the base day, 0 on
		// that day.
		int offset = dayNumber(solar.solarYear, solar.solarMonth, solar.solarDay) - BASE_DAY;
		XLunarInfo lunar = new XLunarInfo();
		int year = START_YEAR;
		// Whole lunar years are subtracted until the offset lies inside one, and the loop stops at
		// END_YEAR.
		while (year < END_YEAR && offset >= yearDays(year)) {
			offset -= yearDays(year);
			year++;
		}
		int leap = leapMonth(year);
		int month = 1;
		boolean isLeap = false;
		// The leap month is counted right after the month of the same number, so a year with leap
		// month 4 goes 4, leap 4, 5.
		while (month <= 12) {
			int days = isLeap ? leapMonthDays(year) : monthDays(year, month);
			if (offset < days)
				break;
			offset -= days;
			// 闰月紧跟在同号的月份之后
			if (!isLeap && month == leap) {
				isLeap = true;
			} else {
				isLeap = false;
				month++;
			}
		}
		lunar.lunarYear = year;
		lunar.lunarMonth = month;
		// offset is now the 0-based day within the month, so 0 gives day 1.
		lunar.lunarDay = offset + 1;
		lunar.isLeap = isLeap;
		return lunar;
	}

	/**
	 * 农历年的干支，如2024年为“甲辰年”
	 */
	public static String lunarYearToGanZhi(int lunarYear) {
		// The double modulo keeps years below 4 non-negative; n % 10 and n % 12 pick the stem and
		// branch in the sixty-year cycle, e.g. n = 0 gives 甲子.
		int n = ((lunarYear - 4) % 60 + 60) % 60;
		return GAN[n % 10] + ZHI[n % 12] + "年";
	}
}
