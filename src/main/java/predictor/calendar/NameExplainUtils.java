/*
 * Passes yi-ji name lookups straight to predictor.util.NameExplainUtils, so callers in the
 * calendar package get the same YiJiInfo results.
 */
package predictor.calendar;

import android.content.Context;

/**
 * 历法包内的宜忌名称查询，同predictor.util.NameExplainUtils
 */
public class NameExplainUtils {
	public static predictor.util.NameExplainUtils.YiJiInfo getYiJiExplain(String name, int new_yi_ji, Context c) {
		return predictor.util.NameExplainUtils.getYiJiExplain(name, new_yi_ji, c);
	}
}
