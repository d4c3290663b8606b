/*
 * Serializable model of one offering, filled in by verifyData with bought, placed and price
 * values. Its static helper turns a drawable name into a resource id and caches the result in a
 * map shared by the whole process.
 */
package predictor.calendar.ui.worship;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GoodsInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	public String key = "";
	public String SKU = "";
	public String name;
	public int price;
	public String introduce;
	public String kind = "";
	/**
	 * Static, so it is not serialized with an item and is shared by all callers.
	 */
	private static Map<String, Integer> goodsImageMap = new HashMap<String, Integer>();
	public String image = "";
	public int icon;
	public boolean isBuy;
	public boolean isPut;
	/**
	 * 所属套餐等级，逗号分隔
	 */
	public String mealLevel;
	/**
	 * 类别，如 meat
	 * */
	public String type;
	public String putPosition;

	/**
	 * Synchronized because the map is shared. A cached 0 is looked up again, and getIdentifier
	 * returns 0 for unknown names, so missing names are resolved anew on each call; any exception
	 * returns 0.
	 */
	public static final synchronized int getGoodsImageId(Context context, String key) {
		try {
			Integer icon = goodsImageMap.get(key);
			if (icon == null || icon == 0) {
				goodsImageMap.put(key, icon = context.getResources().getIdentifier(key, "drawable", context.getPackageName()));
			}
			return icon;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public String getPutPosition(){ return  putPosition; }
}
