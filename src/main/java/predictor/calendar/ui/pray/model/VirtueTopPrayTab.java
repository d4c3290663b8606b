/*
 * Plain data holder with public fields for one user entry; it has no behavior.
 */
package predictor.calendar.ui.pray.model;

public class VirtueTopPrayTab {
    public String UserCode;
    public String PortraitUrl;
    public String NickName;
    public int VirtuesSum;
    public int VirtuesValue;
    public int Topking;
    public int imageRes;
}
