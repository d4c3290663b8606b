/*
 * Finds the first record whose Key attribute equals the given key and returns its Value, or an
 * empty string when none matches.
 */
package predictor.calendar;

import android.content.Context;

import java.util.Map;

/**
 * 彭祖百忌：按日干、日支（或建除十二神）查忌语
 */
public class PengZu {
	public static String getPengZu(String key, int resId, Context c) {
		Map<String, String> item = RawItems.find(c, resId, "Key", key);
		return item == null ? "" : item.get("Value");
	}
}
