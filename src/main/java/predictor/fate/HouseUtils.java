/*
 * getHouseInfo finds the life palace from the birthday's XDate month and hour, reads the 田宅宫 Order
 * from the palace table, and counts that many palaces backward. It returns the explanation for the
 * branch reached. getTop and getTopDes pass the money percentile to BigDataUtils.
 */
package predictor.fate;

import android.content.Context;

import java.util.Date;
import java.util.Map;

import predictor.calendar.RawItems;
import predictor.calendar.XDate;
import predictor.utilies.ConstantData;

/**
 * 田宅：十二宫由命宫起逆排（命宫、兄弟、夫妻……），查田宅宫所落地支的解读；房屋排名随财运
 */
public class HouseUtils {
	public static class HouseInfo {
		public String explain;
	}

	public static HouseInfo getHouseInfo(Date birthday, int house, int house_table, Context c) {
		XDate x = new XDate(birthday);
		int gong = GongUtils.getMingGong(x.getMonth(), x.getHour());
		int order = Integer.parseInt(RawItems.find(c, house_table, "Gong", "田宅宫").get("Order"));
		// Example: life palace 寅 (2) with Order 3 gives (2 - 3 + 12) % 12 = 11, 亥.
		String branch = ConstantData.DI_ZI[(gong - order + 12) % 12];
		HouseInfo info = new HouseInfo();
		info.explain = RawItems.find(c, house, "Zhi", branch).get("Explain");
		return info;
	}

	public static int getTop(int moneyTop) {
		return BigDataUtils.getFriendlyTop(moneyTop);
	}

	public static String getTopDes(int moneyTop, int conclusion, Context c) {
		Map<String, String> level = BigDataUtils.getLevel(moneyTop, conclusion, c);
		return level == null ? "" : level.get("Explain");
	}
}
