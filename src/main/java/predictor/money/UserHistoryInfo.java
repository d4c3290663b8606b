/*
 * One user's coin history as the server returns it; user is set by the caller, not by Gson.
 */
package predictor.money;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * 用户的星币消费记录
 */
public class UserHistoryInfo {
	public String user;
	@SerializedName("Historys")
	public List<HistoryInfo> historyList;

	/**
	 * One entry: the item sku, the coins and the time it was added.
	 */
	public static class HistoryInfo {
		@SerializedName("Sku")
		public String sku;
		@SerializedName("Coin")
		public int money;
		@SerializedName("AddTime")
		public Date date;
	}
}
