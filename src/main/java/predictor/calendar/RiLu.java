/*
 * Builds two explanations for a day gan-zhi from the gong12 table. The first names the branch at
 * stage index 3 in the day stem's row. The second names the stage that the day branch occupies in
 * that same row. Each row's Value lists twelve branches in STAGES order, and the table also holds
 * records keyed by Stage that give each stage's explanation.
 */
package predictor.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import predictor.utilies.ConstantData;

/**
 * 日禄：日干的禄（临官）在何支，以及日干在日支所处的长生十二宫
 */
public class RiLu {
	/**
	 * Stage names in the order each table row lists its branches, so a branch's position in a row
	 * indexes this array.
	 */
	public static final String[] STAGES = { "长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养" };

	public static class RiLuInfo {
		public String name;
		public String explain;
	}

	/**
	 * @param gong12 长生十二宫表：每个天干依次列出长生到养所在的地支
	 */
	public static List<RiLuInfo> getRiLuInfo(String chineseDay, int gong12, Context c) {
		List<RiLuInfo> list = new ArrayList<RiLuInfo>();
		String gan = String.valueOf(chineseDay.charAt(0));
		String zhi = String.valueOf(chineseDay.charAt(1));
		Map<String, String> row = RawItems.find(c, gong12, "Gan", gan);
		if (row == null)
			return list;
		List<String> branches = RawItems.split(row.get("Value"));
		// Index 3 is the fourth stage in STAGES, which this method treats as the stem's lu. The
		// row must list at least four branches.
		String lu = branches.get(3);
		RiLuInfo luInfo = new RiLuInfo();
		luInfo.name = lu + "命进禄";
		// The animal is taken from ANIMALS at the lu branch's position in DI_ZI, so the two arrays
		// must line up.
		luInfo.explain = gan + "日禄在" + lu + "，生年地支为" + lu + "（属" + ConstantData.ANIMALS[Arrays.asList(ConstantData.DI_ZI).indexOf(lu)]
				+ "）的人今日得禄，利求财谋事";
		list.add(luInfo);
		// Each row must list all twelve branches, because a day branch missing from the row gives
		// indexOf -1, and that is not a valid index.
		String stage = STAGES[branches.indexOf(zhi)];
		RiLuInfo stageInfo = new RiLuInfo();
		stageInfo.name = gan + "临" + zhi + "为" + stage;
		// The stage explanation comes from a separate record in the same resource, matched on
		// Stage instead of Gan.
		Map<String, String> explain = RawItems.find(c, gong12, "Stage", stage);
		stageInfo.explain = explain == null ? "" : explain.get("Explain");
		list.add(stageInfo);
		return list;
	}
}
