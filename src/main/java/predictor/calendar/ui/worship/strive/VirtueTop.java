package predictor.calendar.ui.worship.strive;

/**
 * Filled by Gson from the VirtueTop response, so field names must match the JSON keys.
 */
public class VirtueTop {
    public String UserCode;//用户编码
    public String NickName;//用户昵称
    public String PortraitUrl;//用户头像
    public int Virtue;//功德值
}
