/*
 * Gson target for one purchasable goods item; field names match the JSON keys.
 */
package predictor.calendar.ui.money;

import java.io.Serializable;

public class GoodsInfo2 implements Serializable {
    public String Title; //商品名
    public String Sku; //商品包名
    public int Coin; //商品价格
}
