/*
 * Wraps one private SharedPreferences file named xml_comment behind a process-wide instance, with
 * a typed getter and setter for each key constant below. Getters return a fixed default when the
 * key was never written. Setters each open a fresh editor, put one value and commit it
 * synchronously. Callers reach it through getInstance, which builds the instance once, from the
 * first context passed.
 */
package predictor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile SpUtils mSp;

    private SharedPreferences mSPpreferences;
    /**
     * Each setter replaces this with a new editor before writing, so no pending value carries over
     * from one setter to the next.
     */
    private SharedPreferences.Editor mSPeditor;
    /**
     * Holds the application context rather than the caller's, so the instance kept by getInstance
     * does not hold on to an Activity.
     */
    private Context context;

    //正文样式，0为普通样式，1为橙色样式，2为透明样式。    int     默认值0
    private final static String COMMENT_STYLE = "comment_style";
    //评论字体颜色 Yellow，为黄色，其他的依次为Purple，Red，Blue，Green White Black，白色等   String  默认为white
    private final static String COMMENT_COLOR = "comment_color";
    //优惠码   String  默认值“    ”
    private final static String BARGAIN_MONEY = "bargain_money";
    //支付页面主域名  String  默认http://192.168.1.246:8032
    private final static String BARGAIN_MAIN_URL = "bargain_main_url";
    //从支付页面返回时候的跳转状态  String  默认值"false_default" ,其他的值为"false_fail"  "true_success"
    private final static String BARGAIN_STATES_SWITCH = "bargain_states_switch";
    //"说明：主页面更多里面的url设置：String
    private final static String SHIGE_MAIN_URL = "shige_main_url";
    //"说明：主页面更多里面的文案设置：String  默认值灵占饰阁
    private final static String SHIGE_MAIN_TEXT = "shige_main_text";
    //是否弹出优惠码弹窗  boolean  默认值true
    private final static String SHOW_BARGAIN_DIALOG_ = "show_bargain_dialog_";

    private final static String SHOW_TENCENT_AD = "show_tencent_ad";
    private final static String SHOW_TENCENT_AD_MI = "show_tencent_ad_mi";


    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass. The outer null check skips locking once the instance exists.
     */
    public static SpUtils getInstance(Context context) {
        if (mSp == null) {
            synchronized (SpUtils.class) {
                if (mSp == null)
                    mSp = new SpUtils(context);
            }
        }
        return mSp;
    }

    public SpUtils(Context context) {
        mSPpreferences = context.getSharedPreferences("xml_comment", context.MODE_PRIVATE);
        this.context = context.getApplicationContext();
    }

    /**
     * 正文样式，0为普通样式，1为橙色样式，2为透明样式。    int     默认值0
     */
    public int getCommentStyle() {
        // Returns 0 until setCommentStyle stores a value.
        return mSPpreferences.getInt(COMMENT_STYLE, 0);
    }

    public void setCommentStyle(int value) {
        // commit writes to disk on the calling thread, and its boolean result is ignored here;
        // every other setter follows the same three steps.
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putInt(COMMENT_STYLE, value);
        mSPeditor.commit();
    }

    //评论字体颜色 Yellow，为黄色，其他的依次为Purple，Red，Blue，Green White Black，白色等   String  默认为white

    /**
     * 评论字体颜色
     *
     * @return Yellow，为黄色，其他的依次为Purple，Red，Blue，Green White Black，白色等   String  默认为white
     */
    public String getCommentColor() {
        // The default is lower-case white, which UiUtils.getTextColor maps to the same white color
        // as its capitalised form.
        return mSPpreferences.getString(COMMENT_COLOR, "white");
    }

    public void setCommentColor(String value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(COMMENT_COLOR, value);
        mSPeditor.commit();
    }

    //优惠码   String  默认值“    ”

    /**
     * 优惠码
     *
     * @return 优惠码
     */
    public String getBargainCode() {
        return mSPpreferences.getString(BARGAIN_MONEY, "");
    }

    public void setBargainCode(String value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(BARGAIN_MONEY, value);
        mSPeditor.commit();
    }

    /**
     * 支付页面主域名
     *
     * @return 默认的支付页面的链接 String  默认http://192.168.1.246:8032
     */
    public String getBargainMainUrl() {
        return mSPpreferences.getString(BARGAIN_MAIN_URL, "http://192.168.1.246:8032");
    }

    public void setBargainMainUrl(String value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(BARGAIN_MAIN_URL, value);
        mSPeditor.commit();
    }

    //从支付页面返回时候的跳转状态  String  默认值"false_default" ,其他的值为"false_fail"  "true_success"

    /**
     * 返回时候的状态
     *
     * @return "false_default" ,其他的值为"false_fail"   "true_success"
     */
    public String getBargainStatesSwitch() {
        // Returns false_default until a state is stored; the setter stores any string without
        // checking it against the listed values.
        return mSPpreferences.getString(BARGAIN_STATES_SWITCH, "false_default");
    }

    public void setBargainStatesSwitch(String value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(BARGAIN_STATES_SWITCH, value);
        mSPeditor.commit();
    }

    /**
     * 主页面更多里面的url设置
     *
     * @return 主页面更多里面的url
     */
    public String getShigeMainUrl() {
        return mSPpreferences.getString(SHIGE_MAIN_URL, "http://m.shop.example/");
    }

    public void setShigeMainUrl(String value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(SHIGE_MAIN_URL, value);
        mSPeditor.commit();
    }

    //"说明：主页面更多里面的文案设置：String  默认值灵占饰阁

    /**
     * 主页面更多里面的文案设置
     *
     * @return 默认值灵占饰阁
     */
    public String getShigeMainText() {
        return mSPpreferences.getString(SHIGE_MAIN_TEXT, "灵占饰阁");
    }

    public void setShigeMainText(String value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(SHIGE_MAIN_TEXT, value);
        mSPeditor.commit();
    }

    /**
     * 是否要弹窗
     *
     * @return true 需要弹窗
     */
    public boolean getShowBarDialog() {
        return mSPpreferences.getBoolean(SHOW_BARGAIN_DIALOG_, true);
    }

    /**
     * Takes no argument and only ever stores false, so after one call getShowBarDialog returns
     * false from then on, because no method here stores true again.
     */
    public void setShowBarDialog() {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(SHOW_BARGAIN_DIALOG_, false);
        mSPeditor.commit();
    }

    /**
     * 是否要腾讯广告
     *
     * @return true 需要广告
     */
    public boolean getShowTencentAd() {
        // Both ad flags default to false, so each reads false until its setter stores true.
        return mSPpreferences.getBoolean(SHOW_TENCENT_AD, false);//false
    }

    public void setShowTencentAd(boolean value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(SHOW_TENCENT_AD, value);
        mSPeditor.commit();
    }

    /**
     * 小米渠道，是否要腾讯广告
     *
     * @return true 需要广告
     */
    public boolean getShowTencentAdForMi() {
        return mSPpreferences.getBoolean(SHOW_TENCENT_AD_MI, false);
    }

    public void setShowTencentAdForMi(boolean value) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(SHOW_TENCENT_AD_MI, value);
        mSPeditor.commit();
    }

}
