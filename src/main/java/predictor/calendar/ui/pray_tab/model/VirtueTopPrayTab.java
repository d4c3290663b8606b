/*
 * Holds one ranking entry's user, scores, rank and avatar, for PrayTopAdapter.
 */
package predictor.calendar.ui.pray_tab.model;

public class VirtueTopPrayTab {
    public String UserCode;
    public String NickName;
    public int VirtuesValue;
    public int VirtuesSum;
    public int Topking;
    public int imageRes;
    public String PortraitUrl;
}
