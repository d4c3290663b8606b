/*
 * Holds ad placement and app identifier values as public static final fields, grouped by ad format
 * (splash, native express, banner, interstitial, reward video) and by the screen or feature each
 * one serves. Most entries come in pairs: a plain name and one carrying an _X marker. The
 * exceptions are the two KsAd_ long fields, KsAdAppId and TTAdBanner_X. Nearly all values are
 * digit Strings, and only the KsAd_ placement fields are long. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and changing a value here
 * means rebuilding those classes as well.
 */
package predictor.calendar;

/**
 * Holds data only, with no methods and nothing that checks a value, so a mistyped or swapped ID is
 * not caught here.
 */
public class Constants {

    /**
     * 广点通AD
     */

    public static final String SplashPosID = "7070440668304113";//闪屏
    //黄历
    public static final String NativeExpressPosID_Almanac_Tab = "8032518764152557";
    /**
     * Pairs with the tab ID above. When adding a placement, add both forms so code that reads
     * either one finds a value.
     */
    public static final String NativeExpressPosID_X_Almanac_Tab = "6062818774371713";
    //日历
    public static final String NativeExpressPosID_Calendar_Tab = "4042716754585073";
    public static final String NativeExpressPosID_X_Calendar_Tab = "3052815754482157";
    //推荐
    public static final String NativeExpressPosID = "4070442608501152";
    /**
     * Pairs with NativeExpressPosID. Each per-feature ID that follows has an _X twin in the second
     * block below.
     */
    public static final String NativeExpressPosID_X = "1040443698300180";
    public static final String NativeExpressPosID_marry = "1002710085063242"; // 婚姻
    public static final String NativeExpressPosID_point = "2092210085061324"; // 求测
    public static final String NativeExpressPosID_baby="1052209770050036"; // 婴儿
    public static final String NativeExpressPosID_daily="2022206750259480"; // 每日吉日
    public static final String NativeExpressPosID_dream="8032518764152557"; // 周公解梦
    public static final String NativeExpressPosID_dayun="5042112084498001";
    public static final String NativeExpressPosID_fate="2042619015962246"; // 命理
    public static final String NativeExpressPosID_divination="7052519004696394";
    public static final String NativeExpressPosID_eye="3002318014693544"; // 天眼微测
    public static final String NativeExpressPosID_heart="1052714094694835";
    public static final String NativeExpressPosID_meihua ="2082314015363244"; // 梅花易数
    public static final String NativeExpressPosID_paipan="6022217734088288"; // 玄空排盘
    public static final String NativeExpressPosID_palm ="5042411055066321"; // AI掌纹
    public static final String NativeExpressPosID_relative ="5082111035564445"; // 亲友和
    public static final String NativeExpressPosID_word ="9042515095360623";
    public static final String NativeExpressPosID_weather ="3032010744845803"; // 天气
    public static final String NativeExpressPosID_face = "6062913015967238"; // 面相
    public static final String NativeExpressPosID_beijiao = "6052419065969471"; // 每日背教
    public static final String NativeExpressPosID_prophecy = "8042519035361308"; // 每日预言


    //推荐
    public static final String NativeExpressPosID_X_marry = "5012910095865223"; // 婚姻
    /**
     * These are the _X twins of the per-feature IDs above, in the same order, except that face,
     * prophecy and beijiao sit further down, after the reward video and KsAd_ fields.
     */
    public static final String NativeExpressPosID_X_point = "5082817075862305"; // 求测
    public static final String NativeExpressPosID_X_baby="3042207710254145"; // 婴儿
    public static final String NativeExpressPosID_X_daily="5052609770058418"; // 每日吉日
    public static final String NativeExpressPosID_X_dream="8002114734754898"; // 周公解梦
    public static final String NativeExpressPosID_X_dayun="5042217084996229";
    public static final String NativeExpressPosID_X_fate="3082713085067277"; // 命理
    public static final String NativeExpressPosID_X_divination="8032417024992385";
    public static final String NativeExpressPosID_X_eye="3022013034999508"; // 天眼微测
    public static final String NativeExpressPosID_X_heart="9012816024992912";
    public static final String NativeExpressPosID_X_meihua ="5032917085265205"; // 梅花易数
    public static final String NativeExpressPosID_X_paipan="1022714724682434"; // 玄空排盘
    public static final String NativeExpressPosID_X_palm ="1042612065866332"; // AI掌纹
    public static final String NativeExpressPosID_X_relative ="4052410005464457"; // 亲友和
    public static final String NativeExpressPosID_X_word ="8042412045464606";
    public static final String NativeExpressPosID_X_weather ="4072516754242898"; // 天气
    public static final String SplashPosID_X = "4050140688705151";
    /**
     * Splash placement for the push path. SplashPosID_X_push is its twin, in the same way that
     * SplashPosID pairs with SplashPosID_X.
     */
    public static final String SplashPosID_push= "3042623135258928";//推送闪屏
    public static final String SplashPosID_X_push= "6032229175560037";
    public static final String RewardVideoAD = "3011552258864370";
    public static final String RewardVideoAD_X= "8071652218196023";
    /**
     * Unlike every other ID here, these two are long literals (note the L suffix), so callers
     * receive a number, not a String. Neither has an _X twin.
     */
    public static final long KsAd_ContentPage = 5094000103L;
    public static final long KsAd_RewardVideo = 5094000109L;
    public static final String NativeExpressPosID_X_face = "4092219025163289"; // 面相
    public static final String NativeExpressPosID_X_prophecy ="7092716095462339"; // 每日预言
    public static final String NativeExpressPosID_X_beijiao = "2002014055860424"; // 每日背教

    /**
     * Banner IDs in two plain/_X pairs. The NativeExpressBannerID pair at the end is a separate
     * set.
     */
    public static final String BannerID_Wallpaper="1092325504393480";
    public static final String BannerID_Wallpaper_X="4052720514493828";
    public static final String BannerID_2="8031785742732207";
    public static final String BannerID_X_2="9071689710555274";

    public static final String BigNativeExpress = "6021756340901602";
    public static final String BigNativeExpress_X = "7021950370389713";

    //插屏广告
    public static final String GDT_InterstitialAD = "7003998456319847";
    public static final String GDT_InterstitialAD_X = "8032076073968341";


    /**
     * App-level identifiers rather than per-placement ones. TTAd_AppId and APPID each have an _X
     * twin, but KsAdAppId has none.
     */
    public static final String TTAd_AppId="YOUR_TT_AD_APP_ID";
    public static final String TTAd_AppId_X="YOUR_TT_AD_APP_ID_X";
    /**
     * These splash, video and interstitial IDs are nine-digit strings, shorter than the
     * sixteen-digit placement IDs at the top, but they are still Strings.
     */
    public static final String TTAdSplash_push="887540765";
    public static final String TTAdSplash="887507186";
    public static final String TTAdSplash_X="887507187";
    public static final String TTAdSplash_X_push="887540800";
    public static final String TTAdVideo="946079891";
    public static final String TTAdVideo_X="946103601";

    public static final String KsAdAppId="YOUR_KS_AD_APP_ID";

    public static final String BaiduAd_RewardVideo="7528778";
    public static final String BaiduAd_RewardVideo_X="7608480";


    /**
     * Only an _X form exists; there is no plain TTAdBanner field to pair with.
     */
    public static final String TTAdBanner_X="102870312";

    public static final String TTAInterstitial="947279237";
    public static final String TTAInterstitial_X="947279343";

    public static final String APPID="YOUR_GDT_APP_ID";//优量汇appId
    public static final String APPID_X="YOUR_GDT_APP_ID_X";

    public static final String NativeExpressBannerID = "8090441688308300";
    public static final String NativeExpressBannerID_X = "6070046688903373";

}
