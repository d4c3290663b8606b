/*
 * Builds a weekday label for a date from a string-resource prefix followed by a Chinese numeral.
 */
package predictor.calendar.ui.note.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;

public class CalendarInstence {

	/**
	 * 获得指定日期的星期
	 * 
	 * @param context
	 * @param date
	 * 
	 * @return 星期文字
	 */
	public static String getWeekDay(Context context, Date date) {
		String weekDayString = context.getResources()
				.getString(R.string.week);
		// Calendar.getInstance uses the device's default time zone, so the weekday is taken in
		// that zone, and a date near midnight can land on a different day in another zone.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int dayOfWeek_i = calendar.get(Calendar.DAY_OF_WEEK);
		// Monday through Saturday append 一 through 六, and Sunday appends 日; for example, a
		// Wednesday gives the week string followed by 三.
		switch (dayOfWeek_i) {
		case Calendar.MONDAY:
			weekDayString = weekDayString + "一";
			break;
		case Calendar.TUESDAY:
			weekDayString = weekDayString + "二";
			break;
		case Calendar.WEDNESDAY:
			weekDayString = weekDayString + "三";
			break;
		case Calendar.THURSDAY:
			weekDayString = weekDayString + "四";
			break;
		case Calendar.FRIDAY:
			weekDayString = weekDayString + "五";
			break;
		case Calendar.SATURDAY:
			weekDayString = weekDayString + "六";
			break;
		case Calendar.SUNDAY:
			weekDayString = weekDayString + "日";
			break;
		default:
			break;
		}
		return weekDayString;
	}
}
