/*
 * Stores holiday records as JSON strings in the private isHoliday preferences file, one entry per
 * date and area, and looks them up again. saveHoliday replaces the whole file with the given list.
 * The public getHoliday maps a country code to a numeric area, then tries the solar-date key first
 * and falls back to the lunar-date key.
 */
package predictor.calendar.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.List;

/**
 * 获取节假日日历信息
 * 
 * 
 */
public class PreShareHoliday {

	private static final String Festival = "isHoliday";

	/**
	 * 保存节假日日历信息到SharedPreferences.
	 * 
	 * @param context
	 * @param list
	 */
	public static void saveHoliday(Context context, List<Holiday> list) {
		Editor editor = context.getSharedPreferences(Festival,
				Activity.MODE_PRIVATE).edit();
		// Clearing and committing first drops records from any earlier save, so the file ends up
		// holding only the given list.
		editor.clear();
		editor.commit();
		for (Holiday info : list) {
			// The key is lunar<date>_<area> when a lunar date is present, otherwise
			// solar<date>_<area>. Two records that produce the same key leave only the later one.
			editor.putString((""
					+ ((info.lunarDate != null && !"".equals(info.lunarDate)) ? ("lunar" + info.lunarDate)
							: ("solar" + info.solarDate)) + "_" + info.area),
					info.toJson());
			editor.commit();
		}
	}

	/**
	 * 获取某天某地区的节假日信息.
	 * 
	 * @param context
	 * @param date
	 * @param area
	 * @param isHoliday 为true时按农历日期查找，否则按阳历日期查找
	 * @return
	 */
	private static Holiday getHoliday(Context context, String date,
			String area, boolean isHoliday) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(Festival, Activity.MODE_PRIVATE);
		String jsonStr = localSharedPreferences.getString(""
				+ ((isHoliday ? ("lunar" + date) : ("solar" + date)) + "_" + area),
				"");
		// A missing key and a JSON parse failure both end in null.
		try {
			if (jsonStr != null && !"".equals(jsonStr)) {
				Holiday info = new Holiday();
				info.fromJson(jsonStr);
				return info;
			}
		} catch (Exception e) {
		}
		return null;
	}
	
	/**
	 * 判断某一天是否为节假日
	 * @param context
	 * @param solar 阳历日期
	 * @param lunar 阴历日期
	 * @param code 地区标识
	 * @return
	 */
	public static Holiday getHoliday(Context context, String solar, String lunar, String code){
		String area = "";
		// Codes other than the five listed leave area empty, so the key ends in a bare underscore.
		// code must not be null, because equals is called on it.
		if (code.equals("CN")) {// 中国
			area = "1";
		} else if (code.equals("TW")) {// 台湾省
			area = "2";
		} else if (code.equals("HK")) {// 香港
			area = "3";
		} else if(code.equals("MY")){// 马来西亚
			area = "5";
		} else if(code.equals("SG")){// 新加坡
			area = "4";
		}
		// A solar match wins. The lunar lookup runs only when no solar record exists or the stored
		// one failed to parse.
		Holiday info = getHoliday(context, solar, area, false);
		if(info == null){
			info = getHoliday(context, lunar, area, true);
		}
		return info;
	}

}
