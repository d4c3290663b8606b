package predictor.calendar.ui.meihua.model;

import java.io.Serializable;

/**
 * The adapter keys selection on OrderCode and parses OrderDate as "yyyy-MM-dd HH:mm:ss".
 */
public class MeiHuaHistory implements Serializable {
    /*
    Gender 性别
       Name 名称
        OrderCode 订单id
        ImageUrl 图
        OrderDate 占卜时间
        CustomerDate 占卜的人的时间
     */


    public String Gender;
    public String Name;
    public String OrderCode;
    public String ImageUrl;
    public String OrderDate;
    public String CustomerDate;
}
