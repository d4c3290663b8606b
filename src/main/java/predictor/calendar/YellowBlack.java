/*
 * Looks up the yellow- or black-path spirit for a day or an hour, using a table row keyed by a
 * branch. A spirit counts as good when YELLOW contains it. isGoodTime reuses the day lookup by
 * passing the day and hour gan-zhi in place of the month and day.
 */
package predictor.calendar;

import android.content.Context;

import java.util.List;
import java.util.Map;

import predictor.utilies.ConstantData;

/**
 * 黄道黑道：表中每行以月支（查日）或日支（查时）为键，依次列出子到亥十二支所值的神
 */
public class YellowBlack {
	/**
	 * Only these six names count as good; any other name, including null, does not.
	 */
	public static final String[] YELLOW = { "青龙", "明堂", "金匮", "天德", "玉堂", "司命" };

	public static boolean IsGoodYellowBlack(String name) {
		for (String s : YELLOW)
			if (s.equals(name))
				return true;
		return false;
	}

	/**
	 * 日的黄黑道神：按月支查日支；传入日、时干支则为时辰的黄黑道神
	 */
	public static String getDayYellowBlack(String chineseMonth, String chineseDay, Context c, int resId) {
		// Only the second character of the month gan-zhi, its branch, is used as the key.
		Map<String, String> row = RawItems.find(c, resId, "MonthOrDay", String.valueOf(chineseMonth.charAt(1)));
		if (row == null)
			return null;
		List<String> names = RawItems.split(row.get("Value"));
		String dizhi = String.valueOf(chineseDay.charAt(1));
		for (int i = 0; i < ConstantData.DI_ZI.length; i++)
			if (ConstantData.DI_ZI[i].equals(dizhi))
				return names.get(i);
		return null;
	}

	public static boolean isGoodTime(String chineseDay, String chineseHour, Context c, int resId) {
		// The day branch keys the row and the hour branch indexes into it.
		return IsGoodYellowBlack(getDayYellowBlack(chineseDay, chineseHour, c, resId));
	}
}
