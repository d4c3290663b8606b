/*
 * A plain Serializable holder for one subscription option's fields; VIPPriceAdapter shows its Name
 * and Prices.
 */
package predictor.calendar.ui.vip.model;

import java.io.Serializable;

public class SubscribeTypeModel implements Serializable {
    public int ExpireTime;
    public String FreeTimes;
    public int Id;
    public String Name;
    public int OrderNo;
    public int Prices;
    public String Remark;
    public String Sku;
    public int State;
    public String Type;
    public String economicMoney;
}
