/*
 * Computes bone weight. The constructor turns lunar year, month, day and clock hour into indexes
 * into the four weight tables, and getWeight adds up the entries. GetResult adds a percentile from
 * getTop, a "#"-separated breakdown, an explanation text, and a conclusion row looked up by the
 * exact total weight.
 */
package predictor.fate;

import android.content.Context;

import java.util.Map;

import predictor.calendar.RawItems;
import predictor.utilies.ConstantData;

/**
 * 称骨算命：按农历生年干支、月、日、时辰各定骨重（单位：钱），相加即命之轻重，再查称骨歌
 */
public class FateWeight {
	// 六十甲子年的骨重，甲子起
	private static final int[] YEAR = { 12, 9, 6, 7, 12, 5, 9, 8, 7, 8, 15, 9, 16, 8, 8, 19, 12, 6, 8, 7, 5, 15, 6,
			16, 15, 7, 9, 12, 10, 7, 15, 6, 5, 14, 14, 9, 7, 7, 9, 12, 8, 7, 13, 5, 14, 5, 9, 17, 5, 7, 12, 8, 8, 6,
			19, 6, 8, 16, 10, 6 };
	private static final int[] MONTH = { 6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5 };
	private static final int[] DAY = { 5, 10, 8, 15, 16, 15, 8, 16, 8, 16, 9, 17, 8, 17, 10, 8, 9, 18, 5, 15, 10, 9,
			8, 9, 15, 18, 7, 8, 16, 6 };
	// 子时起
	private static final int[] HOUR = { 16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6 };
	private static final String[] MONTH_NAMES = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };

	private final int year, month, day, branch;

	/**
	 * @param lunarYear 农历年
	 * @param lunarMonth 农历月（1到12，闰月按本月）
	 * @param lunarDay 农历日
	 * @param hour 出生的钟点（0到23）
	 */
	public FateWeight(int lunarYear, int lunarMonth, int lunarDay, int hour) {
		// Lunar year 4 maps to index 0 (甲子), e.g. 1984 gives 0. The double modulo keeps years
		// before 4 in 0–59.
		year = ((lunarYear - 4) % 60 + 60) % 60;
		// Month must be 1–12 and day 1–30, or getWeight indexes outside MONTH or DAY.
		month = lunarMonth - 1;
		day = lunarDay - 1;
		// Clock hours pair into branches: 23 and 0 give 0 (子), 1 gives 1 (丑), 13 gives 7 (未).
		branch = (hour + 1) / 2 % 12;
	}

	public int getWeight() {
		return YEAR[year] + MONTH[month] + DAY[day] + HOUR[branch];
	}

	/** 如42钱为“四两二钱” */
	static String toLiang(int qian) {
		String[] num = { "", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		// Example: 42 gives "四两二钱", 40 gives "四两", 7 gives "七钱" and 0 gives "".
		String s = qian / 10 > 0 ? num[qian / 10] + "两" : "";
		return s + (qian % 10 > 0 ? num[qian % 10] + "钱" : "");
	}

	/**
	 * 全部年、月、日、时组合中骨重比此轻的百分比
	 */
	private static int getTop(int weight) {
		// Counts all 60×12×12×30 = 259200 combinations afresh on every call; only strictly lighter
		// sums count, and the percentage is truncated.
		long lighter = 0, all = 0;
		for (int y : YEAR)
			for (int m : MONTH)
				for (int h : HOUR)
					for (int d : DAY) {
						all++;
						if (y + m + h + d < weight)
							lighter++;
					}
		return (int) (lighter * 100 / all);
	}

	public WeightFateResultInfo GetResult(boolean isMale, int fate_weight_result_list, Context c) {
		int weight = getWeight();
		WeightFateResultInfo info = new WeightFateResultInfo();
		info.top = getTop(weight);
		info.mark = "年骨（" + ConstantData.ChineseEra[year] + "年）" + toLiang(YEAR[year]) + "#月骨（" + MONTH_NAMES[month]
				+ "月）" + toLiang(MONTH[month]) + "#日骨（" + predictor.calendar.XDate.getChinaDayString(day + 1) + "）"
				+ toLiang(DAY[day]) + "#时骨（" + ConstantData.DI_ZI[branch] + "时）" + toLiang(HOUR[branch]) + "#共计"
				+ toLiang(weight);
		info.explain = (isMale ? "男命" : "女命") + "骨重" + toLiang(weight) + "。称骨以生年、月、日、时的骨重相加定命之轻重，骨重越重，福禄越厚；你的骨重比全国"
				+ info.top + "%的人要重。";
		Map<String, String> item = RawItems.find(c, fate_weight_result_list, "Weight", String.valueOf(weight));
		// A weight with no table row gets an empty conclusion.
		info.conclusion = item == null ? "" : item.get("Conclusion");
		return info;
	}
}
