/*
 * Returns the NaYin of the first record whose #-separated Day list contains the given gan-zhi, or
 * an empty string when none matches.
 */
package predictor.calendar;

import android.content.Context;

import java.util.Map;

/**
 * 六十甲子纳音
 */
public class NaYin {
	public static String getNaYin(String ganZhi, Context c, int resId) {
		for (Map<String, String> item : RawItems.get(c, resId))
			if (RawItems.split(item.get("Day")).contains(ganZhi))
				return item.get("NaYin");
		return "";
	}
}
