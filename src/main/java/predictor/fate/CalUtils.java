/*
 * Each call reads one field of the Date through a fresh Calendar in the default time zone.
 * getMonth shifts Calendar's zero-based month to 1–12, and getHour is the 24-hour clock.
 */
package predictor.fate;

import java.util.Calendar;
import java.util.Date;

/**
 * 取日期的年、月（1到12）、日、时
 */
public class CalUtils {
	private static int get(Date d, int field) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		return cal.get(field);
	}

	public static int getYear(Date d) {
		return get(d, Calendar.YEAR);
	}

	public static int getMonth(Date d) {
		return get(d, Calendar.MONTH) + 1;
	}

	public static int getDay(Date d) {
		return get(d, Calendar.DAY_OF_MONTH);
	}

	public static int getHour(Date d) {
		return get(d, Calendar.HOUR_OF_DAY);
	}
}
