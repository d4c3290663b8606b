/*
 * Gathers the ad-service URLs, the preference-file names under which ad data is cached, the action
 * names an ad can carry, and a built-in list of two ads. Templates containing %s are filled with
 * an id through String.format, as HttpsAdUtil.getTodayClickNum does with CHECK_CLICK_URL.
 */
package predictor.calendar.adview;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class HttpsAdConstant {
    public final static String CALENDAR_AD = "http://calendar-api.example/api/LuckyCalendar";
    /**
     * Shared prefix of the URLs below. They are concatenated once, when the class initializes, so
     * changing this field at run time would not change them.
     */
    private static String HEAD_URL = "https://ads.example/Admin/";

    // 请求广告
    public final static String BASE_URL = HEAD_URL + "Ad.ashx?Platform=Android&APPID=Android吉历";
    public final static String NEW_BASE_URL = HEAD_URL + "Ad.ashx?Platform=Android&APPID=Android吉历新版";
    // 检查更新周期
    public final static String CHECK_UPDATE_URL = HEAD_URL + "Ad.ashx?type=AdverTime";
    // 请求今日总点击次数
    public final static String CHECK_CLICK_URL = HEAD_URL + "Ad.ashx?type=GetTargetCount&ID=%s";
    // 发送点击请求
    public final static String PERFORM_CLICK_URL = HEAD_URL + "AdverHandler.ashx?type=AdverClicking&Aid=%s&Count=1";
    // 广告的缓存信息保存的地方
    public final static String adData = "newAdData";
    public final static String adDataNew = "newAdData2";

    public final static String OPEN_MARKET = "OPEN_MARKET";
    public final static String OPEN_DOWNLOAD = "OPEN_DOWNLOAD";
    public final static String OPEN_INNER_BROWSER = "OPEN_INNER_BROWSER";
    public final static String OPEN_OUTSIDE = "OPEN_OUTSIDE";
    public final static String OPEN_OTHER_AD = "OPEN_OTHER_AD";
    public final static String OPEN_INNER_PAGE = "OPEN_INNER_PAGE";

    /**
     * Builds a new list on every call, so callers may add to it or reorder it. The image field
     * holds a drawable resource id as a decimal string, which HttpsAdInfo.getImageBitmap decodes
     * from resources instead of downloading. Weights 2 and 1 put the first ad ahead after the
     * weight sort in HttpsAdUtil.getAdInfo. MiniVersion is left unset.
     */
    public static List<HttpsAdInfo> getDefaultAd(){
        List<HttpsAdInfo> l = new ArrayList<HttpsAdInfo>();

        HttpsAdInfo adInfo1 = new HttpsAdInfo();
        adInfo1.setAction(HttpsAdConstant.OPEN_INNER_BROWSER);
        adInfo1.setImageUrl(Integer.toString(R.drawable.ad_default_f));
        adInfo1.setTargetUrl("https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=104065587");
        adInfo1.setDuration("10000");
        adInfo1.setTargetCount("0");
        adInfo1.setWeight("2");
        l.add(adInfo1);

        HttpsAdInfo adInfo = new HttpsAdInfo();
        adInfo.setAction(HttpsAdConstant.OPEN_INNER_BROWSER);
        adInfo.setImageUrl(Integer.toString(R.drawable.ad_default_s));
        adInfo.setTargetUrl("https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=110067099");
        adInfo.setDuration("10000");
        adInfo.setTargetCount("0");
        adInfo.setWeight("1");
        l.add(adInfo);

        return l;
    }

}
