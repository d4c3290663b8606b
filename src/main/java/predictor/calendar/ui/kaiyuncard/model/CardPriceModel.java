/*
 * One purchasable price option; PayDialog shows Name, CoinTitle and Economize, compares Coin with
 * the balance and checks IsFree.
 */
package predictor.calendar.ui.kaiyuncard.model;

import java.io.Serializable;

public class CardPriceModel implements Serializable {

    public int Id;
    public String Name;
    public int ExpireTime;
    public String CoinTitle;
    public int Coin;
    public String Sku;
    public int Economize;
    public String AddTime;
    public int OrderNo;
    public int State;
    public boolean IsFree;
}
