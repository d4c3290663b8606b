/*
 * Wraps the app-private SharedPreferences file "xml_comment" with typed getters and setters. It
 * covers comment style and color, a code string, a main address and a shop address and label, a
 * switch string, a one-time dialog flag and two ad flags. getInstance builds one instance lazily
 * from the first Context it receives. Each setter opens a fresh editor and commits synchronously.
 * Each getter returns a fixed default until its key has been written.
 */
package predictor.calendar.ui.worship.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static volatile SpUtils mSp;
    /**
     * Reassigned by every setter before use; it carries no state from one call to the next.
     */
    private SharedPreferences.Editor mSPeditor;
    private SharedPreferences mSPpreferences;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an Activity reachable.
     */
    private Context context;

    private static final String BARGAIN_MONEY = "bargain_money";
    private static final String COMMENT_STYLE = "comment_style";
    private static final String COMMENT_COLOR = "comment_color";
    private static final String BARGAIN_MAIN_URL = "bargain_main_url";
    //设置旧版本还是新版本 APP内
    private static final String BARGAIN_STATES_SWITCH = "bargain_states_switch";
    //一个跳转路径和显示内容
    private static final String SHIGE_MAIN_URL = "shige_main_url";
    private static final String SHIGE_MAIN_TEXT = "shige_main_text";
    //是否显示弹窗 只显示一次
    private static final String SHOW_BARGAIN_DIALOG_ = "show_bargain_dialog_";

    //是否显示腾讯广告的开关
    private static final String SHOW_TENCENT_AD = "show_tencent_ad";
    private static final String SHOW_TENCENT_AD_MI = "show_tencent_ad_mi";

    /**
     * Public, so direct construction bypasses the singleton, though any instance reads and writes
     * the same preferences file.
     */
    public SpUtils(Context context) {
        mSPpreferences=context.getSharedPreferences("xml_comment",Context.MODE_PRIVATE);
        this.context = context.getApplicationContext();
    }

    /**
     * The Context matters only on the first call; contexts passed later are ignored because the
     * instance already exists.
     */
    public static SpUtils getInstance(Context context) {
        if(mSp==null){
            synchronized(SpUtils.class){
                if(mSp==null){
                    mSp = new SpUtils(context);
                }
            }
        }
        return mSp;
    }

    /*************内置手机存储******************************************/
    //评论弹窗的样式
    public int getCommentStyle() {
        // 0 is returned until a style has been stored.
        return mSPpreferences.getInt(COMMENT_STYLE,0);
    }

    public void setCommentStyle(int key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putInt(COMMENT_STYLE, key);
        // commit writes to disk synchronously on the calling thread; its boolean result is
        // ignored, so a failed write goes unnoticed here and in every setter below.
        mSPeditor.commit();
    }

    //评论颜色
    public String getCommentColor() {
        // Defaults to "white", one of the names UiUtils.getTextColor maps to a color.
        return mSPpreferences.getString(COMMENT_COLOR,"white");
    }

    public void setCommentColor(String key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(COMMENT_COLOR, key);
        mSPeditor.commit();
    }

    //优惠码
    public String getBargainCode() {
        // Stored under the BARGAIN_MONEY key even though the value is the code string; empty
        // string when unset.
        return mSPpreferences.getString(BARGAIN_MONEY,"");
    }

    public void setBargainCode(String key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(BARGAIN_MONEY,key);
        mSPeditor.commit();
    }

    //本地微功德需要主接口地址
    public String getBargainMainUrl() {
        // Returns a built-in default address until setBargainMainUrl has stored one.
        return mSPpreferences.getString(BARGAIN_MAIN_URL,"http://192.168.1.246:8032");
    }

    public void setBargainMainUrl(String key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(BARGAIN_MAIN_URL,key);
        mSPeditor.commit();
    }

    //是否切开微功德的的旧版本
    public String getBargainStatesSwitch() {
        // Kept as a String, not a boolean, so the default "false_default" tells a never-set value
        // apart from an explicitly stored "false".
        return mSPpreferences.getString(BARGAIN_STATES_SWITCH,"false_default");
    }

    public void setBargainStatesSwitch(String key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(BARGAIN_STATES_SWITCH,key);
        mSPeditor.commit();
    }

    //微商城地址
    public String getShigeMainUrl() {
        return mSPpreferences.getString(SHIGE_MAIN_URL,"http://shop.example/");
    }

    public void setShigeMainUrl(String key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(SHIGE_MAIN_URL,key);
        mSPeditor.commit();
    }

    public String getShigeMainText() {
        return mSPpreferences.getString(SHIGE_MAIN_TEXT,"好物小店");
    }

    public void setShigeMainText(String key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(SHIGE_MAIN_TEXT,key);
        mSPeditor.commit();
    }

    //是否还需显示弹窗
    public boolean getShowBarDialog() {
        // true until setShowBarDialog runs; that setter can only write false, and no method here
        // writes true, so once cleared the flag stays cleared.
        return mSPpreferences.getBoolean(SHOW_BARGAIN_DIALOG_,true);
    }

    public void setShowBarDialog() {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(SHOW_BARGAIN_DIALOG_,false);
        mSPeditor.commit();
    }


    //腾讯广告放开
    public boolean getShowTencentAd() {
        // Both ad flags default to false until a setter stores a value.
        return mSPpreferences.getBoolean(SHOW_TENCENT_AD,false);
    }
    public void setShowTencentAd(boolean key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(SHOW_TENCENT_AD,key);
        mSPeditor.commit();
    }

    //小米腾讯广告放开
    public boolean getShowTencentAdForMi() {
        return mSPpreferences.getBoolean(SHOW_TENCENT_AD_MI,false);
    }
    public void setShowTencentAdForMi(boolean key) {
        mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(SHOW_TENCENT_AD_MI,key);
        mSPeditor.commit();
    }



}
