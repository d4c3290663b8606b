/*
 * Names the lunar mansion of a day from its Julian day number, cycling every 28 days.
 */
package predictor.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 二十八宿值日，按儒略日数循环（角宿值木曜即星期四）
 */
public class Animal28 {
	public static final String[] NAMES = { "角", "亢", "氐", "房", "心", "尾", "箕", "斗", "牛", "女", "虚", "危", "室",
			"壁", "奎", "娄", "胃", "昴", "毕", "觜", "参", "井", "鬼", "柳", "星", "张", "翼", "轸" };

	public static String getAnimal28Name(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		utc.clear();
		// Rebuilding the local calendar day at UTC midnight makes the millisecond count an exact
		// multiple of a day, and floorDiv keeps days before 1970 on the right day.
		utc.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		// 1970年1月1日的儒略日数为2440588
		long jd = Math.floorDiv(utc.getTimeInMillis(), 86400000L) + 2440588;
		return NAMES[(int) ((jd + 11) % 28)];
	}
}
