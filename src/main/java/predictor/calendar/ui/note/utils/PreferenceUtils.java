/*
 * Persists app flags and small values in the private "calendar_data" shared preferences file,
 * usually through the process-wide instance from getInstance. Each getter reads one key with a
 * fixed default. Each setter opens a new editor, writes its key and commits synchronously. Several
 * flags are one-way: their getters default to true, and the matching setter takes no argument and
 * stores false, so they report the first-time state only until that setter runs once.
 */
package predictor.calendar.ui.note.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 *通过Prefrence保存缓存数据
 */
public class PreferenceUtils {

    private SharedPreferences mSPpreferences;
    private SharedPreferences.Editor mSPeditor;
    /**
     * Created on the first getInstance call and reused after that, so any Context passed on later
     * calls is ignored.
     */
    private static PreferenceUtils mSharedPreferences;

    private Context mParamContext;

    private static final String USER_ID = "user_id";
    private static final String USER_ALERT_PREMISSION="user_alert_premission";
    private static final String CLICK_ID = "click_id_new";

    private static final String ISFIRST = "isfirst";
    private static final String EXITCOUNT = "exitcount";
    private static final String FIRSTENTER = "firstenter";
    private static final String HASSORT = "hassort";
    private static final String LEADPNG = "leadpng";
    private static final String FORTAOBAODATE = "fortaobaodate";
    private static final String OnLineTaoBaoADUrl = "ONLINETAOBAOADURL";
    private static final String OnLineOpenTaoBaoAD = "ONLINEOPENTAOBAOAD";


    /**
     * Public, so callers may also build instances directly; every instance reads and writes the
     * same file.
     */
    public PreferenceUtils(Context param) {
        this.mSPpreferences = param.getSharedPreferences("calendar_data", Context.MODE_PRIVATE);
        this.mParamContext = param.getApplicationContext();
    }

    public static PreferenceUtils getInstance(Context paramContext) {
        if (mSharedPreferences == null)
            mSharedPreferences = new PreferenceUtils(paramContext);
        return mSharedPreferences;
    }
    //获取保存用户UserId
    public String getUserId()
    {
        // Returns "" when no id has been stored; AddNoteMothed in UIUtil treats "" as no user.
        String USERID = mSPpreferences.getString(USER_ID,"");
        return USERID;
    }

    //设置用户ID
    public void setUserId(String uesrId)
    {
        // commit writes to storage before returning, so the value is persisted when this method
        // ends.
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(USER_ID,uesrId);
        mSPeditor.commit();
    }

    //获取是否显示权限列表
    public boolean getAlertPremission(){
        // Defaults to true, so it stays true until setAlertPremission has run once.
        boolean CanAlert = mSPpreferences.getBoolean(USER_ALERT_PREMISSION,true);
        return CanAlert;
    }

    //设置权限列表显示
    public void setAlertPremission()
    {
        // Takes no value and always stores false; nothing in this class sets it back to true.
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(USER_ALERT_PREMISSION,false);
        mSPeditor.commit();
    }

    //获取点击ID的值
    public String getClickId()
    {
        // The click id is kept as a string and defaults to "0" when absent.
        String ClickId = mSPpreferences.getString(CLICK_ID,"0");
        return ClickId;
    }

    //更新点击ID的值
    public void setClickId(String ClickId)
    {
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(CLICK_ID,ClickId);
        mSPeditor.commit();
    }

    //获取首次标志量
    public boolean getIsfirst(){
        boolean isfirst = mSPpreferences.getBoolean(ISFIRST,true);
        return isfirst;
    }

    //更新首次标志量
    public void setIsfirst(){
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(ISFIRST,false);
        mSPeditor.commit();
    }

    //获取退出次数
    public int getExitCount(){
        int exitcount = mSPpreferences.getInt(EXITCOUNT,0);
        return exitcount;
    }

    //更新退出次数
    public void setExitCount(int count){
        // The caller supplies the complete new count; no increment happens here.
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putInt(EXITCOUNT,count);
        mSPeditor.commit();
    }

    //获取首次进入标志量
    public boolean getFirstEnter(){
        boolean isfirstEnter = mSPpreferences.getBoolean(FIRSTENTER,true);
        return isfirstEnter;
    }

    //更新首次进入标志量
    public void setFirstEnter(){
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(FIRSTENTER,false);
        mSPeditor.commit();
    }

    public boolean getHasSort() {
        // Unlike the other flags, this one defaults to false, and setHasSort stores true.
        return mSPpreferences.getBoolean(HASSORT, false);
    }

    public void setHasSort() {
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putBoolean(HASSORT,true);
        mSPeditor.commit();
    }

    //获取启动背景图片
    public String getPng(){
        // Returns "" when no image name has been saved.
        return mSPpreferences.getString(LEADPNG, "");
    }

    //设置启动背景图片
    public void setPng(String huadouLead){
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(LEADPNG, huadouLead);
        mSPeditor.commit();
    }

    //获取淘宝链接
    public String getTaoBaoADUrl(){
        // Falls back to a built-in ad URL when none has been stored.
        String TaobaoUrl = mSPpreferences.getString(OnLineTaoBaoADUrl,"https://adx.example/tkl/19");
        return TaobaoUrl;
    }

    //存储淘宝链接
    public void setTaoBaoADUrl(String taoBaoADUrl){
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(OnLineTaoBaoADUrl,taoBaoADUrl);
        mSPeditor.commit();
    }

    //获取是否打开淘宝链接
    public String getOpenTaoBaoAD(){
        // The on/off switch is stored as text and defaults to the string "false", so callers
        // compare strings rather than booleans.
        String OpenTaobao = mSPpreferences.getString(OnLineOpenTaoBaoAD,"false");
        return OpenTaobao;
    }

    //存储是否打开淘宝链接
    public void setOpenTaoBaoAD(String openTaoBaoAD){
        this.mSPeditor = mSPpreferences.edit();
        mSPeditor.putString(OnLineOpenTaoBaoAD,openTaoBaoAD);
        mSPeditor.commit();
    }

    //获取用户的淘宝链接日期
    public Date getTaobaoTime(){
        // When nothing has been saved the key reads as 0, which gives a Date at the epoch start.
        Date taoBaoTime = new Date(mSPpreferences.getLong(FORTAOBAODATE, 0));
        return taoBaoTime;
    }

    //保存用户的淘宝链接日期
    public void setTaobaoTime(Date date) {
        this.mSPeditor = mSPpreferences.edit();
        // Only the millisecond value is stored, so reading it back gives the same instant; date
        // must not be null.
        mSPeditor.putLong(FORTAOBAODATE, date.getTime());
        mSPeditor.commit();
    }
}
