/*
 * Holds the server endpoint URLs for the dream section's forum, payment, dream and dream
 * dictionary requests, each built by appending a path to BaseUrl.
 */
package predictor.calendar.ui.new_dream;

/**
 * All fields are public static and not final. Each endpoint string is computed once when the class
 * initializes, so giving BaseUrl a new value later leaves the endpoint fields unchanged unless
 * they are reassigned too.
 */
public class NewDreamAPI {

    /**
     * Must stay above the endpoint fields, because static initializers run in textual order.
     * Placed after them, each concatenation would see null and produce a string starting with
     * "null".
     */
    public static String BaseUrl = "https://api.dream.example";

    /*
     * 是否免费
     */
    public static String IsFree = BaseUrl + "/api/Forum/IsFree";
    /*
     * 发布帖子
     */
    public static String PublishDream = BaseUrl + "/api/Forum/PublishDream";
    /*
     * 论坛 帖子列表
     */
    public static String GetForumList = BaseUrl + "/api/Forum/GetForumList";
    /*
     * 举报 弹框项
     */
    public static String GetAccusationItems = BaseUrl + "/api/Forum/GetAccusationItems";
    /*
     * 提交举报
     */
    public static String Accusation = BaseUrl + "/api/Forum/Accusation";
    /*
     * 收藏
     */
    public static String Favourite = BaseUrl + "/api/Forum/Favourite";
    /*
     * 点赞
     */
    public static String ThumbUp = BaseUrl + "/api/Forum/ThumbUp";
    /*
     * 大师信息
     */
    public static String GetMasterInfo = BaseUrl + "/api/Forum/GetMasterInfo";
    /*
     * 查询评论内容列表
     */
    public static String GetReviews = BaseUrl + "/api/Forum/GetReviews";
    /*
     * 申请支付
     */
    public static String ApplyPay = BaseUrl + "/api/Pay/ApplyPay";
    /*
     * 支付宝支付
     */
    public static String AliAppPay = BaseUrl + "/api/Pay/AliAppPay";
    /*
     * 微信支付
     */
    public static String WechatAppPay = BaseUrl + "/api/Pay/WechatAppPay";

    /*
    * 解梦 : 我的请教
    * */
    public static String MyList = BaseUrl + "/api/Dream/MyList";
    /*
     * 解梦 : delete
     * */
    public static String Delete = BaseUrl + "/api/Dream/Delete";
    /*
     * 解梦字典
     */
    public static String GetListByType = BaseUrl + "/api/DreamDictionary/GetListByType";
    /*
     * 解梦字典 : 详情
     */
    public static String DictionaryDetail = BaseUrl + "/api/DreamDictionary/DictionaryDetail";
    /*
     * 论坛/解梦 : 搜索
     */
    public static String SearchResult = BaseUrl + "/api/Forum/SearchResult";
    /*
     * 解梦 ： 详情
     */
    public static String Detail = BaseUrl + "/api/Dream/Detail";
    /*
     * 获取配置信息
     */
    public static String GetSetting = BaseUrl + "/api/Forum/GetSetting";
    /*
     * 字典 关键字 搜索内容
     */
    public static String KeySearch = BaseUrl + "/api/DreamDictionary/KeySearch";
    /*
     * 获取收藏的帖子列表
     */
    public static String MyFavouriteList = BaseUrl + "/api/Dream/MyFavouriteList";
    /*
     * 取消收藏
     */
    public static String CancelFavourite = BaseUrl + "/api/Dream/CancelFavourite";
    /*
     * 获取最近被问
     */
    public static String GetRecentAsk = BaseUrl + "/api/Dream/GetRecentAsk";
}
