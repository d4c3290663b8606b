/*
 * Maps dates onto SolarTermsData.X_SOLARTERM_ARRAY, a flat table with 24 terms per year starting
 * at START_YEAR, and reports whether a date is a term day. isSolarTerms uses getStartIndex to find
 * the year's slice and RemoveDetail so that it compares whole days.
 */
package predictor.calendar;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import predictor.fate.CalUtils;

public class SolarTermsUtils {
	/**
	 * 该年第一个节气（小寒）在SolarTermsData.X_SOLARTERM_ARRAY中的位置
	 */
	public static int getStartIndex(int year) {
		int idx = (year - SolarTermsData.START_YEAR) * 24;
		// Clamped to 0 for years before START_YEAR and to the array length for years past the
		// table; for example START_YEAR+2 gives 48.
		return Math.max(0, Math.min(idx, SolarTermsData.X_SOLARTERM_ARRAY.length));
	}

	/**
	 * 当天交节时返回该节气，否则返回null。每个公历月有两个节气。
	 */
	public static XSolarTermsInfo isSolarTerms(Date date, Context context) {
		int year = CalUtils.getYear(date);
		// Years outside the table's range are never reported as term days.
		if (year < SolarTermsData.START_YEAR || year > SolarTermsData.END_YEAR)
			return null;
		Date day = RemoveDetail(date);
		// Each month owns two consecutive slots, starting at 2(m-1) within the year; for example
		// March (m=3) checks offsets 4 and 5.
		int idx = getStartIndex(year) + (CalUtils.getMonth(date) - 1) * 2;
		for (int i = idx; i < idx + 2; i++) {
			XSolarTermsInfo term = SolarTermsData.X_SOLARTERM_ARRAY[i];
			// Both sides are local midnights, so equality means the same calendar day whatever the
			// time of the term.
			if (term.getSolarDate(true).equals(day))
				return term;
		}
		return null;
	}

	/**
	 * 去掉时、分、秒，只留日期
	 */
	public static Date RemoveDetail(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
}
