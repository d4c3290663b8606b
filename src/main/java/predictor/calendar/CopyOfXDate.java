/*
 * Leap-month lookup passed straight to LunarSolarConverter's table.
 */
package predictor.calendar;

public class CopyOfXDate {
	/**
	 * 农历年的闰月月份，无闰月为0
	 */
	public static int getLeapMonth(int year) {
		return LunarSolarConverter.leapMonth(year);
	}
}
