/*
 * Plain serializable record of public fields, read and written directly with no accessors. keytype
 * starts at 0.
 */
package predictor.calendar.adview;

import java.io.Serializable;

public class CalendarAdModel implements Serializable {
    public String Luckymode;
    public int Luckyaction;
    public String LuckyName;
    public String LuckyImg;
    public String LuckyAvoid;
    public String LuckyJumpUrl;
    public String godKey;
    public int keytype=0;
}
