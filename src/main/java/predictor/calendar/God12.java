package predictor.calendar;

import android.content.Context;

import java.util.List;
import java.util.Map;

import predictor.utilies.ConstantData;

/**
 * 建除十二神：按月支查日支所值之神
 */
public class God12 {
	/**
	 * The month pillar's branch picks a row of the raw resource, and the day branch's position in
	 * DI_ZI picks the god in that row; missing data gives "".
	 */
	public static String getDayGod12(String chineseMonth, String chineseDay, Context c, int resId) {
		Map<String, String> row = RawItems.find(c, resId, "Month", String.valueOf(chineseMonth.charAt(1)));
		if (row == null)
			return "";
		List<String> gods = RawItems.split(row.get("Value"));
		String dizhi = String.valueOf(chineseDay.charAt(1));
		for (int i = 0; i < ConstantData.DI_ZI.length; i++)
			if (ConstantData.DI_ZI[i].equals(dizhi))
				return gods.get(i);
		return "";
	}
}
