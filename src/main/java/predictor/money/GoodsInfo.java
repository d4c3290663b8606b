/*
 * A shop item from the coin server, read by Gson from the Sku and Coin keys.
 */
package predictor.money;

import com.google.gson.annotations.SerializedName;

/**
 * 商品：sku 与价格（星币）
 */
public class GoodsInfo {
	@SerializedName("Sku")
	public String sku;
	@SerializedName("Coin")
	public int money;
}
