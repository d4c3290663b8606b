/*
 * Holds blessing-lamp helpers called statically: building a share image, syncing and caching the
 * user's lamp history, looking lamps up in a bundled XML resource, and storing small flags in
 * SharedPreferences. History flows from requestHistory into saveLampCache, which fills both a
 * static in-memory list and the "list" entry of the blessing_lamp preferences. getTodayLampForName
 * reads it back through getLampCache, checking memory first. The animation-date, ad-purchase and
 * reminder methods are separate key-value pairs; isNeedShowLampAnimation combines the stored date
 * with the ad flag to choose a 3- or 7-day interval.
 */
package predictor.calendar.ui.blessing_lamp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.blessing_lamp.model.RowLampEntity;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;

public class BlessingLampUtils {
    /**
     * In-memory copy of the lamp history, shared by saveLampCache and getLampCache and reassigned
     * by getTodayLampForName; null until one of them loads it.
     */
    private static List<MyLampItemEntity> list;
    private static final String BLESSING_LAMP = "blessing_lamp";//保存一些祈福燈的配置信息

    /**
     * A single day formatter for every date string here, so stored days and today's day compare as
     * equal text.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 分享燈的介绍
     * @param activity
     */
    public static void share(Activity activity, LampDescropeEntity entity){
        View view = LayoutInflater.from(activity).inflate(R.layout.blessing_lamp_share, null);
        ImageView img_lamp = view.findViewById(R.id.img_lamp);
        TextView tv_introduce = view.findViewById(R.id.tv_introduce);

        // Finds the drawable by name built from the entity's resource id; getIdentifier returns 0
        // when no such drawable exists.
        int resId = activity.getResources().getIdentifier("lamp_img_" + entity.getLampResId(), "drawable", activity.getPackageName());
        img_lamp.setImageResource(resId);
        tv_introduce.setText(entity.getLampDescription());

        // The inflated view is never attached to a window, so it has to be measured and laid out
        // before it can be drawn into a bitmap.
        layoutView(activity,view);
        // The bitmap is placed in the share dialog's static field before that activity is started.
        AcShareDialog.srcBitmap = ScreenCaptureUtil.convertViewToBitmap(view);

        Intent intent = new Intent(activity, AcShareDialog.class);
        intent.putExtra("isPNG", true);
        intent.putExtra("blessingLamp", true);
        intent.setAction("action_image");
        activity.startActivity(intent);
    }

    public static void layoutView(Activity activity,View view) {
        DisplayUtil.Size screen = DisplayUtil.getDisplaySize(activity);
        view.layout(0, 0, screen.width, screen.height);
        // Width is forced to the screen width and height may grow up to the screen height. The
        // second layout uses the measured size, so on a 1080-pixel-wide screen the view is 1080
        // wide and only as tall as its content, capped at the screen height.
        view.measure(View.MeasureSpec.makeMeasureSpec(screen.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * 加载我的燈(历史记录)
     * @param activity
     */
    public static void requestHistory(final Activity activity){
        // Signed-out users are skipped, because the header is built from the stored account name
        // and password.
        if(!UserLocal.IsLogin(activity)){
            return;
        }

        UserInfo userInfo = UserLocal.ReadUser(activity);
        String user = userInfo.User;
        String pwd = userInfo.Password;
        String encryptRule = "user=" + user + "&password=" + pwd;
        // The user and password pair goes through MoneyServer2.Crypt and is sent as an
        // Authorization header of the form token plus the result.
        String encrypted = MoneyServer2.Crypt(encryptRule);
        OkHttpUtils.get(BlessingLampAPI.MyLamp, "Authorization", "token " + encrypted, new Callback() {
            // Failures are ignored: the cache keeps its previous contents and no event is posted.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's background thread, and any read or parse error is swallowed by
                // the empty catch.
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("ResultCode");
                    jsonObject.getString("Message");
                    String dataJson = jsonObject.optString("Data");//列表

                    // Success here is ResultCode "0", unlike the ranking endpoints; an empty Data
                    // string or a null parse result leaves the cache unchanged.
                    if("0".equals(resultCode)){
                        if(!TextUtils.isEmpty(dataJson)){
                            List<MyLampItemEntity> list = new Gson().fromJson(dataJson, new TypeToken<ArrayList<MyLampItemEntity>>() {}.getType());
                            if(list == null){
                                return;
                            }
                            //保存历史记录
                            saveLampCache(list);
                            // Posted as sticky, so a subscriber that registers after this post
                            // still receives the update string.
                            EventBus.getDefault().postSticky("tab_lamp_update");
                        }
                    }
                }catch (Exception e){
                }
            }
        });
    }

    public static void saveLampCache(List<MyLampItemEntity> list){
        // Memory is updated first, then the same list is written as JSON; apply() saves to disk
        // asynchronously.
        BlessingLampUtils.list = list;
        SharedPreferences.Editor editor = AcApp.getInstance().getSharedPreferences(BLESSING_LAMP, Context.MODE_PRIVATE).edit();
        editor.putString("list", new Gson().toJson(list));
        editor.apply();
    }

    private static List<MyLampItemEntity> getLampCache(){
        // Memory wins whenever it is set, so the preferences are read only when the static list is
        // still null.
        if(list != null){
            return list;
        }

        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences(BLESSING_LAMP, Context.MODE_PRIVATE);
        // When nothing is stored, the default is Gson's JSON for the null list, the text null,
        // which parses back to null.
        String json = preferences.getString("list",new Gson().toJson(list));
        if(!TextUtils.isEmpty(json)){
            return new Gson().fromJson(json, new TypeToken<List<MyLampItemEntity>>() {}.getType());
        }
        return null;
    }

    /**
     * 获取今天发起的该名称的燈
     * @param lampId 燈的名称
     * @return
     */
    public static MyLampItemEntity getTodayLampForName(String lampId){
        String currentDate = simpleDateFormat.format(new Date());
        // Refreshes the static list from the cache, which may load it from preferences.
        list = getLampCache();

        if(list == null){
            return null;
        }

        for(MyLampItemEntity entity : list){
            boolean isToday;
            try {
                // The day is the text before the first space of the start date; an entry whose
                // date is null throws and is skipped by the catch.
                String date = entity.getMyLampStartDate().split(" ")[0];
                isToday = date.equals(currentDate);
            }catch (Exception e){
                continue;
            }
            if(!isToday){
                continue;
            }

            // The match is against the lamp name; the first entry started today with that name is
            // returned, or null if there is none.
            if(!entity.getMyLampName().equals(lampId)){
                continue;
            }
            return entity;
        }
        return null;
    }

    /**
     * 获取燈的对象
     * @param context
     * @param lampName 燈的名
     * @return
     */
    public static LampDescropeEntity getLampEntity(Context context, String lampName){
        // Opens and parses the raw XML on every call, then scans each row's lamps and returns the
        // first whose name equals lampName, or null.
        InputStream inputStream = context.getResources().openRawResource(R.raw.new_pray_lamp_xml);
        ParseBlessingLamp parseBlessingLamp = new ParseBlessingLamp(inputStream);
        List<RowLampEntity> rowLampEntityArrayList = parseBlessingLamp.GetList();
        for(RowLampEntity entity : rowLampEntityArrayList){
            for(LampDescropeEntity entity1 : entity.list){
                if(entity1.getLampName().equals(lampName)){
                    return entity1;
                }
            }
        }
        return null;
    }

    /**
     * 获取燈的对象
     * @param context
     * @param lampId 燈的id
     * @return
     */
    public static LampDescropeEntity getLampEntityForId(Context context, String lampId){
        // Same scan as getLampEntity, but matching on the lamp resource id, the value share uses
        // to build the drawable name.
        InputStream inputStream = context.getResources().openRawResource(R.raw.new_pray_lamp_xml);
        ParseBlessingLamp parseBlessingLamp = new ParseBlessingLamp(inputStream);
        List<RowLampEntity> rowLampEntityArrayList = parseBlessingLamp.GetList();
        for(RowLampEntity entity : rowLampEntityArrayList){
            for(LampDescropeEntity entity1 : entity.list){
                if(entity1.getLampResId().equals(lampId)){
                    return entity1;
                }
            }
        }
        return null;
    }

    /**
     * 保存是否是广告购买
     * @param isAd
     */
    public static void setIsAdBuy(boolean isAd){
        SharedPreferences.Editor editor = AcApp.getInstance().getSharedPreferences(BLESSING_LAMP, Context.MODE_PRIVATE).edit();
        // Read back by isAdBuy, which defaults to false when the flag was never set.
        editor.putBoolean("is_ad_buy",isAd);
        editor.apply();
    }

    public static boolean isAdBuy(){
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences(BLESSING_LAMP, Context.MODE_PRIVATE);
        return preferences.getBoolean("is_ad_buy",false);
    }

    /**
     * 记录上次显示动画的日期
     */
    public static void setShowAnimationDate(){
        SharedPreferences.Editor editor = AcApp.getInstance().getSharedPreferences(BLESSING_LAMP, Context.MODE_PRIVATE).edit();
        // Stores today's day string, which isNeedShowLampAnimation compares against.
        String animationDate = simpleDateFormat.format(new Date());
        editor.putString("show_animation_date",animationDate);
        editor.apply();
    }

    /**
     * 获取上次记录动画的日期
     * @return
     */
    public static String getShowAnimationDate(){
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences(BLESSING_LAMP, Context.MODE_PRIVATE);
        return preferences.getString("show_animation_date","");
    }

    /**
     * 是否需要显示动画
     * @return
     */
    public static boolean isNeedShowLampAnimation(){
        try {
            String currentDate = simpleDateFormat.format(new Date());
            Calendar currentCanlendar = Calendar.getInstance();
            // Today is parsed back from its formatted string, so it sits at midnight just like the
            // stored date parsed below.
            currentCanlendar.setTime(simpleDateFormat.parse(currentDate));//今天的時間戳

            String lastAnimationDate = getShowAnimationDate();//上次显示动画的日期

            if(TextUtils.isEmpty(lastAnimationDate)){
                //没有动画的时间记录，直接显示动画
                return true;
            }

            if(currentDate.equals(lastAnimationDate)){
                //今天已经显示动画了。无需再显示
                return false;
            }

            Calendar lastAnimationCanlendar = Calendar.getInstance();
            lastAnimationCanlendar.setTime(simpleDateFormat.parse(lastAnimationDate));//上次显示动画的時間戳

            int interval = BlessingLampUtils.isAdBuy() ? 3 : 7;//广告购买的间隔3天，其余间隔7天

            // Both values come from day strings, so the difference runs from midnight to midnight.
            long diff = currentCanlendar.getTime().getTime() - lastAnimationCanlendar.getTime().getTime();//時間差 毫秒

            // The limit is interval days in milliseconds, for example 7 × 86,400,000 =
            // 604,800,000, which fits in an int. The test is strictly greater, so with the 3-day
            // interval a date 3 days back gives false and 4 days back gives true.
            if(diff > interval * 24 * 60 * 60 * 1000){
                //大于间隔天数。显示动画
                return true;
            }else{
                return false;
            }
        }catch (Exception e){
            // Any parse failure, such as a malformed stored date, falls back to showing the
            // animation.
            return true;
        }
    }

    /**
     * 存储已经提醒到期的燈的ID
     * @param lampId
     */
    public static void saveLampId(int lampId){
        SharedPreferences.Editor editor = AcApp.getInstance().getSharedPreferences("lamp_expire_id",Context.MODE_PRIVATE).edit();
        // The key is the id as decimal text and the value is the id itself; commit() writes
        // synchronously.
        editor.putInt(lampId + "",lampId);
        editor.commit();
    }

    /**
     * 该燈是否已经提醒到期过
     * @param lampId
     */
    public static boolean isAlreadyRemind(int lampId){
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences("lamp_expire_id",Context.MODE_PRIVATE);
        int id = preferences.getInt(lampId + "", -1);
        // -1 is the not-found default, so any stored value other than -1 counts as already
        // reminded.
        return id != -1;
    }

    /**
     * 清除燈的期限到提醒的记录
     * @param lampId
     */
    public static void clearRemindRecord(int lampId){
        SharedPreferences.Editor preferences = AcApp.getInstance().getSharedPreferences("lamp_notification_expire_id",Context.MODE_PRIVATE).edit();
        // Removes the notification keys made by appending 0, 1, 3 or 7 to the id, e.g. id 12
        // removes 120, 121, 123 and 127, from a separate preferences file.
        preferences.remove(lampId + "" + 0);
        preferences.remove(lampId + "" + 1);
        preferences.remove(lampId + "" + 3);
        preferences.remove(lampId + "" + 7);
        preferences.commit();

        SharedPreferences.Editor lampEditor = AcApp.getInstance().getSharedPreferences("lamp_expire_id",Context.MODE_PRIVATE).edit();
        // Then removes the entry saveLampId wrote, so isAlreadyRemind returns false for this id
        // again.
        lampEditor.remove(lampId + "");
        lampEditor.commit();
    }
}
