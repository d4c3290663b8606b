package predictor.calendar.ui.blessing_lamp;

/**
 * 祈福燈api
 */

public class BlessingLampAPI {
    /**
     * 域名
     */
    public static final String BaseUrl = "https://api.wish.example";
    /**
     * 加载我的燈
     */
    public static final String MyLamp = BaseUrl + "/api/Main/MyLamp";
    /**
     * 发起祈福
     */
    public static final String AppendLamp = BaseUrl + "/api/Main/AppendLamp";
    /**
     * 补充祈福
     */
    public static final String AppendOil = BaseUrl + "/api/Main/AppendOil";
    /**
     * 删除祈福
     */
    public static final String Delete = BaseUrl + "/api/Main/Delete";
    /**
     * 编辑/修改祈福内容
     */
    public static final String UpdateWish = BaseUrl + "/api/Main/UpdateWish";
    /**
     * 获取详情
     */
    public static final String Detail = BaseUrl + "/api/Main/Detail";
    /**
     * 随机跟愿
     */
    public static final String Votive = BaseUrl + "/api/Main/Votive";
    /**
     * 今日祈福燈功績排行
     */
    public static final String TodayVirtuesTop = "http://rank.wish.example:8099/api/QiFuDiengToday";
    /**
     * 总祈福燈功績排行
     */
    public static final String TotalVirtuesTop = "http://rank.wish.example:8099/api/QiFuDiengTopSum";
    /**
     * 今天個人功績排名，參數是自己的賬號
     */
    public static final String TodayUserTopSum = "http://rank.wish.example:8099/api/UserToday";
    /**
     * 個人總祈福功績以及排名，參數是自己的賬號
     */
    public static final String TotalUserTopSum = "http://rank.wish.example:8099/api/UserTopSum";
}
