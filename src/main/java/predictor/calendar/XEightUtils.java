/*
 * Computes the gan-zhi for a date's year, month, day and hour. Year and month compare the date's
 * wall-clock time with term instants taken from SolarTermsData. The day counts days from a fixed
 * base, and the hour takes its branch from the clock hour and its stem from the day index.
 */
package predictor.calendar;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import predictor.utilies.ConstantData;

/**
 * 年、月、日、时的干支（八字）。年以立春为界，月以十二节为界，日按六十甲子循环，
 * 时按十二时辰，时干由日干按五鼠遁推出。时刻都按北京时间读。
 */
public class XEightUtils {
	// 2000年1月1日为戊午日，在六十甲子中排第54（甲子为0）
	private static final int BASE_DAY_INDEX = 54;

	/**
	 * Shifts the instant by the default zone's offset so it can be compared with beijingTime,
	 * which stores the Beijing clock time read as UTC.
	 */
	private static long wallTime(Date d) {
		return d.getTime() + TimeZone.getDefault().getOffset(d.getTime());
	}

	/**
	 * 某年第i个节气（0为小寒）的交节时刻；超出表的年份按回归年推算
	 */
	private static long termTime(int year, int i) {
		int y = Math.max(SolarTermsData.START_YEAR, Math.min(SolarTermsData.END_YEAR, year));
		long t = SolarTermsData.X_SOLARTERM_ARRAY[SolarTermsUtils.getStartIndex(y) + i].beijingTime;
		// Years outside the table reuse the nearest table year's instant, moved by 365.2422-day
		// years; two years past END_YEAR adds about 730.48 days.
		return t + Math.round((year - y) * 365.2422 * 86400000L);
	}

	private static String ganZhi(int index) {
		// Brings negative indices into range, so -1 maps to 59.
		return ConstantData.ChineseEra[(index % 60 + 60) % 60];
	}

	/**
	 * 以立春为界的年份
	 */
	private static int getSpringYear(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		int year = cal.get(Calendar.YEAR);
		// Compares against term index 2 of the calendar year; wall times before it count toward
		// the previous year.
		return wallTime(d) < termTime(year, 2) ? year - 1 : year;
	}

	public static String getChineseYear(XDate xdate, Context context) {
		// Subtracting 1984 makes that year index 0 in ChineseEra; for example 1985 gives index 1.
		return ganZhi(getSpringYear(xdate.getSolarCalendar()) - 1984);
	}

	public static String getChineseMonth(XDate xdate, Context context) {
		Date d = xdate.getSolarCalendar();
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		int year = cal.get(Calendar.YEAR);
		long now = wallTime(d);
		// 最近已交的节：k为0是小寒（丑月），1是立春（寅月）……11是大雪（子月）
		int k = 11;
		// Checks the even-numbered terms from the last one down, so k ends at the latest one
		// already passed, or at -1 before the first.
		while (k >= 0 && now < termTime(year, k * 2))
			k--;
		// 寅月起的月序，小寒前属上年大雪之后的子月
		int fromYin = k < 0 ? 10 : (k + 11) % 12;
		// Stem index of the spring year, with years ending in 4 at 0; a year ending in 9 gives 5.
		int yearStem = ((getSpringYear(d) - 4) % 10 + 10) % 10;
		// 五虎遁：甲己之年丙作首
		int stem = (yearStem % 5 * 2 + 2 + fromYin) % 10;
		// Month 0 counted from Yin sits at DI_ZI index 2, so fromYin 10 gives (10+2)%12 = 0.
		int branch = (fromYin + 2) % 12;
		return ConstantData.TIAN_GAN[stem] + ConstantData.DI_ZI[branch];
	}

	private static int dayIndex(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		utc.clear();
		// Copies the local calendar date onto a UTC midnight, so the count ignores time of day and
		// zone offsets. floorDiv keeps days before 1970 on the correct side.
		utc.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		long days = Math.floorDiv(utc.getTimeInMillis(), 86400000L) - 10957; // 10957为2000年1月1日
		// Adding BASE_DAY_INDEX and normalizing mod 60 keeps days before the base non-negative;
		// the day before the base gives 53.
		return (int) (((BASE_DAY_INDEX + days) % 60 + 60) % 60);
	}

	public static String getChineseDay(XDate xdate) {
		return ganZhi(dayIndex(xdate.getSolarCalendar()));
	}

	/**
	 * 时辰干支：子时23点起；23点的子时属次日，时干随次日日干
	 */
	public static String getChineseHour(XDate xdate) {
		Date d = xdate.getSolarCalendar();
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		// Each branch covers two clock hours starting at an odd hour: hours 23 and 0 give 0, 1 and
		// 2 give 1, and 21 and 22 give 11.
		int branch = (hour + 1) / 2 % 12;
		int day = dayIndex(d) + (hour == 23 ? 1 : 0);
		// 五鼠遁：甲己还加甲
		int stem = (day % 10 % 5 * 2 + branch) % 10;
		return ConstantData.TIAN_GAN[stem] + ConstantData.DI_ZI[branch];
	}
}
