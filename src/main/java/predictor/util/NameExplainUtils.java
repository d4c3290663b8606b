/*
 * Turns rows of raw resource tables, which RawItems gives as maps keyed by column name, into
 * explanation objects for yi-ji items and almanac terms. getYiJiList converts every row of the
 * given table. getYiJiExplain scans the same table for a matching row. getTermExplain looks one
 * term up in name_explain. A lookup that finds nothing yields an object with an empty explanation
 * rather than null.
 */
package predictor.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.RawItems;

/**
 * 宜忌事项和历书术语的解释
 */
public class NameExplainUtils {
	public static class YiJiInfo {
		public String name;
		public String shortName;
		public String explain;
		/** 1婚嫁、2生活、3建造、4工商、5其他 */
		public int category;
		public boolean isPopular;
	}

	public static class NameExplainInfo {
		public String name;
		public String explain;
	}

	private static YiJiInfo toYiJi(Map<String, String> item) {
		YiJiInfo info = new YiJiInfo();
		info.name = item.get("Name");
		// A row without a ShortName column takes the full name as its short name.
		info.shortName = item.containsKey("ShortName") ? item.get("ShortName") : info.name;
		info.explain = item.get("Explain");
		// parseInt throws NumberFormatException when Category is missing or not a number, so every
		// row needs one.
		info.category = Integer.parseInt(item.get("Category"));
		info.isPopular = "1".equals(item.get("Popular"));
		return info;
	}

	public static List<YiJiInfo> getYiJiList(int new_yi_ji, Context c) {
		List<YiJiInfo> list = new ArrayList<YiJiInfo>();
		for (Map<String, String> item : RawItems.get(c, new_yi_ji))
			list.add(toYiJi(item));
		return list;
	}

	/**
	 * 按名称或简称查宜忌事项；表中没有的事项以原名返回，解释为空
	 */
	public static YiJiInfo getYiJiExplain(String name, int new_yi_ji, Context c) {
		for (Map<String, String> item : RawItems.get(c, new_yi_ji))
			if (name.equals(item.get("Name")) || name.equals(item.get("ShortName")))
				return toYiJi(item);
		YiJiInfo info = new YiJiInfo();
		// For an unknown item, category stays 0, outside the 1–5 range, and isPopular stays false.
		info.name = info.shortName = name;
		info.explain = "";
		return info;
	}

	/**
	 * 历书术语（建除、星宿、黄黑道、月相、物候、神煞等）的解释；表中没有的解释为空
	 */
	public static NameExplainInfo getTermExplain(String name, Context c) {
		NameExplainInfo info = new NameExplainInfo();
		info.name = name;
		// A null name skips the lookup and leaves the explanation empty.
		Map<String, String> item = name == null ? null : RawItems.find(c, R.raw.name_explain, "Name", name);
		info.explain = item == null ? "" : item.get("Explain");
		return info;
	}
}
