/*
 * Holds the top three incense holders for one god. Suffixes 1 to 3 match the rank, and each rank
 * has a user code, portrait URL and nickname. It is Serializable so it can travel in fragment
 * arguments.
 */
package predictor.calendar.ui.worship.strive;

import java.io.Serializable;

public class StriveIncenseResult implements Serializable {
    public String GodId;//神佛id
    public String UserCode1;
    public String PortraitUrl1;
    public String NickName1;//头香信息
    public String UserCode2;
    public String PortraitUrl2;
    public String NickName2;//二香信息
    public String UserCode3;
    public String PortraitUrl3;
    public String NickName3;//三香信息
}
