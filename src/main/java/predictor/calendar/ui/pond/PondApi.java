/*
 * Holds the address strings for the wish-pool HTTP service: one image base, one handler base, and
 * endpoints that pick an operation through the "type" query value. Constants ending in "TreviId="
 * or "userCode=" expect the caller to append that value, for example the wish id after REDEEM_POND
 * or DELETE.
 */
package predictor.calendar.ui.pond;

/**
 * Description: 还愿池接口
 *
 */
public class PondApi {

    /**
     * 图片地址
     */
    public  static final  String IMG_URL = "http://wish.pond.example/TreviImg/" ;

    /**
     * A mutable static flag that starts false, so any value stored here is shared by every user of
     * this class in the process until it is changed.
     */
    public static  boolean ISPUT;

    /**
     * 基本url
     */
    public static final String BASE_URL= "http://wishjl.pond.example:8099/TreviHandler.ashx";

    /**
     * 【许愿池】获取热度排行
     */
    public static final String  HOT_RANKING= "http://wishjl.pond.example:8099/TreviHandler.ashx?type=getDenedictionTop";

    /**
     * 【许愿池】获取今日许愿数
     */
    public static final String  TODAY_RANKING= "http://wishjl.pond.example:8099/TreviHandler.ashx?type=getDenedictionJITianTop";

    /**
     * 【许愿池】获取今日最新祝福
     */
    public static final String  NEW_RANKING= "http://wishjl.pond.example:8099/TreviHandler.ashx?type=GetTreviList";

    /**
     * 【许愿池】许愿
     * Parmater	TreviId string	祈愿Id
     */
    public static final String  REDEEM_POND= "http://wishjl.pond.example:8099/TreviHandler.ashx?type=votive&TreviId=";

    /**
     * 【许愿池】删除已许愿
     * Parmater	 TreviId string	祈愿Id
     */
    public static final String  DELETE = "http://wishjl.pond.example:8099/TreviHandler.ashx?type=deleteTrevi&TreviId=";

    /**
     * 【许愿池】点击领取
     * Parmater	 userCode string
     */
    public static final String  MINE_POND= "http://wishjl.pond.example:8099/TreviHandler.ashx?type=GetTrevi&userCode=";


    /**
     * 【许愿池】获取我的祝福
     * Parmater	 userCode string
     */
    public static final String  MY_PICK_POND = "http://wishjl.pond.example:8099/TreviHandler.ashx?type=getMyDenediction&userCode=";

}
