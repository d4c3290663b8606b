/*
 * Scores four kinds of couple matching: zodiac animal, blood type, star sign and name strokes.
 * Each method first reduces its two inputs to a lookup key: an animal relation, a blood pair, a
 * sign distance, or a two-digit number. It then finds a row in the raw table given by res through
 * RawItems and builds its result from that row's attraction and explain columns. Name matching
 * also loads the stroke table once into a static cache.
 */
package predictor.match;

import android.content.Context;

import java.util.List;
import java.util.Map;

import predictor.calendar.AnimalUtils;
import predictor.calendar.R;
import predictor.calendar.RawItems;
import predictor.calendar.data.ParseStroke;
import predictor.calendar.ui.word.StrokeBean;
import predictor.utilies.Translation;

/**
 * 生肖、血型、星座、姓名四种配对。规则算出双方的关系，关系对应的指数与说明读自raw表。
 */
public class Matcher {
	/** 与res/values的ac_marry_constellation同序，自白羊座起 */
	public static final String[] STARS = { "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
			"射手座", "摩羯座", "水瓶座", "双鱼座" };
	/** 星座按序数%4分火、土、风、水四象 */
	private static final String[] STAR_ELEMENTS = { "火象", "土象", "风象", "水象" };

	/**
	 * Filled by getStroke on first use and then kept for the life of the process.
	 */
	private static List<StrokeBean> strokes;

	/**
	 * 生肖配对，target如“男鼠”“女牛”（末字为生肖）。同肖、六合、三合、相冲、相害，其余为普通。
	 */
	public static AnimalInfo GetAnimalResult(String target1, String target2, int res, Context con) {
		// Only the last character names the animal, so the sex prefix is dropped.
		String animal1 = target1.substring(target1.length() - 1);
		String animal2 = target2.substring(target2.length() - 1);
		String relation;
		// The tests run in order and the first that holds wins, so a same-animal pair is never
		// checked for the other relations.
		if (animal1.equals(animal2))
			relation = "同肖";
		else if (AnimalUtils.getLiuHe(animal1).equals(animal2))
			relation = "六合";
		else if (AnimalUtils.getSanHe(animal1).contains(animal2))
			relation = "三合";
		else if (AnimalUtils.getCong(animal1).equals(animal2))
			relation = "相冲";
		else if (AnimalUtils.getHai(animal1).equals(animal2))
			relation = "相害";
		else
			relation = "普通";
		// The table must hold a row whose relation column equals the chosen word, with attraction
		// as an integer string.
		Map<String, String> item = RawItems.find(con, res, "relation", relation);
		AnimalInfo info = new AnimalInfo();
		info.target1 = target1;
		info.target2 = target2;
		info.attraction = Integer.parseInt(item.get("attraction"));
		info.explain = "属" + animal1 + "（" + AnimalUtils.getDizi(animal1) + "）与属" + animal2 + "（" + AnimalUtils.getDizi(animal2) + "）"
				+ relation + "。" + item.get("explain");
		return info;
	}

	/**
	 * 血型配对，target如“男A”“女AB”（首字为性别）。两种血型不分先后查表。
	 */
	public static BloodInfo GetBloodResult(String target1, String target2, int res, Context con) {
		// Drops the one-character sex prefix, so 男AB gives AB.
		String blood1 = target1.substring(1);
		String blood2 = target2.substring(1);
		for (Map<String, String> item : RawItems.get(con, res)) {
			String x = item.get("blood1"), y = item.get("blood2");
			// Matching both orders lets the table list each pair once; a row A/B also serves B
			// with A.
			if ((x.equals(blood1) && y.equals(blood2)) || (x.equals(blood2) && y.equals(blood1))) {
				BloodInfo info = new BloodInfo();
				info.attraction = Integer.parseInt(item.get("attraction"));
				info.explain = blood1 + "型与" + blood2 + "型：" + item.get("explain");
				return info;
			}
		}
		// null when no row fits the pair, so callers must check.
		return null;
	}

	/**
	 * 星座配对，target为星座名。按两星座在黄道上相隔的宫数（0至6）定相位，查表得指数与说明。
	 */
	public static StarInfo GetStarResult(String target1, String target2, int res, Context con) {
		// A name not in STARS gets index 0 from indexOf, the same as 白羊座.
		int i = indexOf(STARS, target1), j = indexOf(STARS, target2);
		int distance = Math.abs(i - j);
		// Folds the gap around the twelve-sign circle: 白羊座 (0) and 双鱼座 (11) differ by 11, which
		// becomes 1.
		if (distance > 6)
			distance = 12 - distance;
		Map<String, String> item = RawItems.find(con, res, "distance", String.valueOf(distance));
		StarInfo info = new StarInfo();
		info.attraction = Integer.parseInt(item.get("attraction"));
		// i % 4 gives the element, so 狮子座 at index 4 maps to 火象, like 白羊座.
		info.explain = target1 + "（" + STAR_ELEMENTS[i % 4] + "）与" + target2 + "（" + STAR_ELEMENTS[j % 4] + "）成"
				+ item.get("aspect") + "。" + item.get("explain");
		return info;
	}

	/**
	 * 姓名配对：男名在前女名在后写出各字笔画，相邻两数相加取个位，逐行相加直到剩两个数，
	 * 这两位数即缘分指数。查不到笔画的字按0画计。指数落在哪一档，读该档的结论与说明。
	 */
	public static NameInfo GetNameResult(String name1, String name2, int fanRes, int jianRes, int res, Context con) {
		// The dictionary must be set up before getStroke, because getStroke converts each
		// character with Translation.ToSimple.
		Translation.InitDictionary(fanRes, jianRes, con);
		String names = name1 + name2;
		int[] row = new int[names.length()];
		for (int i = 0; i < row.length; i++)
			row[i] = getStroke(names.charAt(i), con) % 10;
		StringBuilder sb = new StringBuilder();
		sb.append(name1).append(" ").append(name2).append(" 笔画：").append(join(row));
		// Each pass shortens the row by one by adding neighbours mod 10. Example: 3,5,8,2 gives
		// 8,3,0, then 1,3, so the index is 13.
		while (row.length > 2) {
			int[] next = new int[row.length - 1];
			for (int i = 0; i < next.length; i++)
				next[i] = (row[i] + row[i + 1]) % 10;
			row = next;
			sb.append(" → ").append(join(row));
		}
		// The last two digits form a number from 0 to 99.
		int attraction = row[0] * 10 + row[1];
		// Bands are scanned in table order and the first whose min..max holds the index wins; the
		// result is null if none does.
		for (Map<String, String> item : RawItems.get(con, res)) {
			if (attraction >= Integer.parseInt(item.get("min")) && attraction <= Integer.parseInt(item.get("max"))) {
				NameInfo info = new NameInfo();
				info.attraction = attraction;
				info.conclustion = item.get("conclusion");
				info.explain = sb + "，缘分指数" + attraction + "%。" + item.get("explain");
				return info;
			}
		}
		return null;
	}

	/** 字的笔画数（先转简体再查笔画表），查不到为0 */
	private static int getStroke(char c, Context con) {
		// The first call parses R.raw.stroke, and later calls reuse the list.
		if (strokes == null)
			strokes = new ParseStroke(con.getResources().openRawResource(R.raw.stroke)).GetList();
		String s = Translation.ToSimple(String.valueOf(c));
		// A linear search: the first entry whose hanzi text contains the character gives the
		// count.
		for (StrokeBean bean : strokes)
			if (bean.hanzi.contains(s))
				return bean.num;
		return 0;
	}

	/**
	 * Joins the digits with no separator, so {1,3} gives 13.
	 */
	private static String join(int[] row) {
		StringBuilder sb = new StringBuilder();
		for (int n : row)
			sb.append(n);
		return sb.toString();
	}

	/**
	 * Position of s in table by equals, or 0 when it is absent.
	 */
	private static int indexOf(String[] table, String s) {
		for (int i = 0; i < table.length; i++)
			if (table[i].equals(s))
				return i;
		return 0;
	}
}
