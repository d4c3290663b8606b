/*
 * Wraps the Date in an XDate and asks XEightUtils for the month or day ganzhi; only the month
 * needs a Context.
 */
package predictor.fate;

import android.content.Context;

import java.util.Date;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * 按公历时刻取月、日干支
 */
public class EightUtils {
	public static String getChineseMonth(Date date, Context c) {
		return XEightUtils.getChineseMonth(new XDate(date), c);
	}

	public static String getChineseDay(Date date) {
		return XEightUtils.getChineseDay(new XDate(date));
	}
}
