/*
 * Turns percentile ranks into display numbers and texts. getLevel walks the table rows in order
 * and keeps the last row whose Top is at most the rank, so rows need ascending Top.
 * getGongBigDataExplain takes that row's Male or Female text, or "" when no row qualifies.
 */
package predictor.fate;

import android.content.Context;

import java.util.Map;

import predictor.calendar.RawItems;

/**
 * 排名的显示与说明：说明表按排名分档，每档记其起点Top
 */
public class BigDataUtils {
	/** 把0到100的排名显示为60到99，不使人气馁 */
	public static int getFriendlyTop(int top) {
		// Integer division: 0 gives 60, 50 gives 79, 100 gives 99.
		return 60 + top * 39 / 100;
	}

	/** 起点不高于top的最后一档 */
	static Map<String, String> getLevel(int top, int conclusion, Context c) {
		Map<String, String> level = null;
		for (Map<String, String> item : RawItems.get(c, conclusion))
			if (Integer.parseInt(item.get("Top")) <= top)
				level = item;
		return level;
	}

	public static String getGongBigDataExplain(int top, boolean isFemale, int conclusion, Context c) {
		Map<String, String> level = getLevel(top, conclusion, c);
		return level == null ? "" : level.get(isFemale ? "Female" : "Male");
	}
}
