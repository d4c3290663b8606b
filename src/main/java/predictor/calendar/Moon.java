/*
 * Returns the Name of the first record whose #-separated Day list holds the lunar day number, or
 * an empty string when none does.
 */
package predictor.calendar;

import android.content.Context;

import java.util.Map;

/**
 * 月相：按农历日查
 */
public class Moon {
	public static String getMoon(int lunarDay, int resId, Context c) {
		for (Map<String, String> item : RawItems.get(c, resId))
			if (RawItems.split(item.get("Day")).contains(String.valueOf(lunarDay)))
				return item.get("Name");
		return "";
	}
}
