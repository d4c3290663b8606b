/*
 * A task from the coin server, read by Gson from the Sku and Coin keys.
 */
package predictor.money;

import com.google.gson.annotations.SerializedName;

/**
 * 任务：sku 与完成后可得的星币
 */
public class DutyInfo {
	@SerializedName("Sku")
	public String sku;
	@SerializedName("Coin")
	public int money;
}
