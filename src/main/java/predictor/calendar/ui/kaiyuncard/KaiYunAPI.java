/*
 * Holds the card service's endpoint URLs as static strings, each formed by appending a path to
 * BaseUrl.
 */
package predictor.calendar.ui.kaiyuncard;

/**
 * 开运战胜后台API
 */

public class KaiYunAPI {
    
    /**
     * The other URLs are concatenated from this value once, when the class initializes, so
     * assigning BaseUrl later leaves them unchanged.
     */
    public static String BaseUrl = "https://api.card-service.example";

    /**
     * 获取当前所有的开运战胜图片
     */
    public static String getAll = BaseUrl + "/api/Card/All";

    /**
     * 获取开运战胜卡片价格
     */
    public static String getPrice = BaseUrl + "/api/CardPrice/All";

    /**
     * 支付
     */
    public static String pay = BaseUrl + "/api/Card/Apply";

    /**
     * 续费
     */
    public static String appendTime = BaseUrl + "/api/Card/AppendTime";

    /**
     * 保存愿望
     */
    public static String saveWish = BaseUrl + "/api/Card/SaveWish";
    
    /**
     * 个人中心展示开运战胜详情
     */
    public static String singleHistory = BaseUrl + "/api/CardHistory/One";

    /**
     * 我的开运战胜列表
     */
    public static String historyList = BaseUrl + "/api/CardHistory/All";

    /**
     * 删除开运战胜
     */
    public static String delete = BaseUrl + "/api/CardHistory/Delete";

    /**
     * 检查VIP过期时间
     */
    public static String vip = BaseUrl + "/api/CardPrice/GetExpire";

}
