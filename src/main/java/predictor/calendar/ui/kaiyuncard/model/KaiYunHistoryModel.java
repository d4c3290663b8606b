/*
 * Records one card entry for a user, with date strings, day counts, a price id and the nested
 * KaiYunCard, all kept Serializable.
 */
package predictor.calendar.ui.kaiyuncard.model;

import java.io.Serializable;

public class KaiYunHistoryModel implements Serializable {

    public int Id;
    public String UserCode;
    public int CardId;
    public String Name;
    public String Descript;
    public String SolarDate;
    public String LunarDate;
    public int TotalDays;
    public int ExpireDays;
    public String ExpireTime;
    public int PriceId;
    public String VipExpireTime;
    public String AddTime;
    public int State;

    public KaiYunCard Card;
}
