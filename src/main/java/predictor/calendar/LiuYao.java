/*
 * Gives the six-day label from the lunar month and day of a date.
 */
package predictor.calendar;

import java.util.Date;

/**
 * 六曜：正月初一起先胜，按农历月、日循环
 */
public class LiuYao {
	public static final String[] NAMES = { "先胜", "友引", "先负", "佛灭", "大安", "赤口" };

	public static String getLiuYao(Date date) {
		XDate xd = new XDate(date);
		// Month 1 day 1 gives (1 + 1 - 2) % 6 = 0, the first name, and each later day steps one
		// along.
		return NAMES[(xd.getMonth() + xd.getDay() - 2) % 6];
	}
}
