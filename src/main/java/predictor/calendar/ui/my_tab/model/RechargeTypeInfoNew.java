package predictor.calendar.ui.my_tab.model;

/**
 * A plain recharge option; RechargeAdapterNew shows Amount times Rate, the price and Present.
 */
public class RechargeTypeInfoNew {

    public int Id;
    public int Amount;
    public String Descript;
    public int Present;
    public int Rate;
}
