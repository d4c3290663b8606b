/*
 * Draws a home-screen widget with the clock, the lunar and Gregorian date, the weekday and the
 * default city's current weather, styled per instance from stored settings. A static initializer
 * hooks the system minute tick to update(), which sends a broadcast addressed to this provider.
 * onReceive then runs updateAll, which collects every instance id and hands them to onUpdate.
 * onUpdate reads each instance's style settings and asks getRemoteView to build a fresh view tree,
 * which it pushes to the AppWidgetManager. The static setters write the per-id settings that
 * onUpdate reads.
 */
package predictor.calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.MyUtil;

/**
 * 天气日历小插件
 */
public class WeatherWidgetSmall extends AppWidgetProvider {
    /**
     * Name of the SharedPreferences file used by all the per-instance style getters and setters.
     */
    private final static String fileName = "WeatherWidgetSmall";
    /**
     * Action of the self-addressed refresh broadcast built by update().
     */
    private final static String updateBroadcast = "predictor.calendar.widget.WeatherWidgetSmall.update";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    private static String weekDays[] = new String[]{"周日","周一","周二","周三","周四","周五","周六"};

    static{//用于系统时间改变自动更新天气日历插件
        // Registered once, when the class is first loaded, on the application context from AcApp
        // rather than a caller's context; ACTION_TIME_TICK arrives each minute, and each tick
        // leads to a full redraw so the HH:mm text advances.
        BroadcastReceiver mTimeChangeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {/*Android 8.0(API 26)*/
            AcApp.getAcApp().registerReceiver(mTimeChangeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK),Context.RECEIVER_EXPORTED);
        } else {
            AcApp.getAcApp().registerReceiver(mTimeChangeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }

    }

    /**
     * The explicit component sends the broadcast to this provider class, whose onReceive then
     * redraws all instances.
     */
    public static void update(Context ctx){
        Intent update = new Intent(updateBroadcast);
        update.setComponent(new ComponentName(ctx.getPackageName(), WeatherWidgetSmall.class.getName()));
        ctx.sendBroadcast(update);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each instance is rebuilt from its own stored settings; an id with nothing stored gets
        // the default layout, black, alpha 255 and white text.
        for (int id : appWidgetIds) {
            boolean isDefault = getIsDefault(context, id);
            int color = getBackgroundColor(context, id);
            int backgroundAlpha = getBackgroundAlpha(context, id);
            int textColor = getTextColor(context,id);
            RemoteViews remoteViews = getRemoteView(context,isDefault,color,backgroundAlpha,textColor);
            appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Builds a complete view tree on each call. The plain layout is used when isDefault is true or
     * the text colour is anything but -1, which is Color.WHITE as an int; e.g. isDefault false
     * with textColor 0xFFFFFFFF selects weather_widget_small_shadow.
     */
    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor){
        RemoteViews remoteViews;
        if(isDefault|| textColor!=-1) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_widget_small);
        }else{
            remoteViews = new RemoteViews(context.getPackageName(),R.layout.weather_widget_small_shadow);
        }

        Intent intent_NewWeatherMainActivity = new Intent(context, NewWeatherMainActivity.class);
        intent_NewWeatherMainActivity.putExtra("from","wid");
        // The request code is the current time truncated to int, so each build registers its own
        // PendingIntent; API 31 and up requires a mutability flag, hence FLAG_IMMUTABLE there and
        // FLAG_UPDATE_CURRENT below it.
        PendingIntent pendingIntent_NewWeatherMainActivity = PendingIntent.getActivity(
                context,
                (int)System.currentTimeMillis(),
                intent_NewWeatherMainActivity,
                Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_click,pendingIntent_NewWeatherMainActivity);

        // The default style uses a fixed drawable and keeps the layout's own text colours; the
        // custom style tints a white rounded drawable with the stored colour and applies the
        // stored alpha, which is 255 and fully opaque when unset.
        if (isDefault) {
            remoteViews.setImageViewResource(R.id.iv_background, R.drawable.dialog_bg);
        }else {
            remoteViews.setImageViewResource(R.id.iv_background, R.drawable.background_white_radius_4dp);
            remoteViews.setInt(R.id.iv_background,"setColorFilter",backgroundColor);
            remoteViews.setInt(R.id.iv_background,"setAlpha",backgroundAlpha);
            remoteViews.setInt(R.id.tv_time,"setTextColor",textColor);
            remoteViews.setInt(R.id.tv_date,"setTextColor",textColor);
            remoteViews.setInt(R.id.tv_tmp,"setTextColor",textColor);
            remoteViews.setInt(R.id.tv_difft,"setTextColor",textColor);
            remoteViews.setInt(R.id.tv_location,"setTextColor",textColor);
            remoteViews.setInt(R.id.tv_weather,"setTextColor",textColor);
        }

        Calendar mCal = Calendar.getInstance();//Calendar类是一个抽象类，它为特定瞬间与一组诸如YEAR、MONTH、 DAY_OF_MONTH、HOUR等日历 字段之间的转换提供了一些方法，并为操作日历字段（例如获得下星期的日期）提供了一些方法
        XDate today = new XDate(mCal);

        // Formatted from the same Calendar as the date line, so both show the same moment.
        remoteViews.setTextViewText(R.id.tv_time,new SimpleDateFormat("HH:mm", Locale.getDefault()).format(mCal.getTime()));
        int day = mCal.get(Calendar.DAY_OF_WEEK);//获得今天是星期几
        // Calendar.MONTH is zero-based, hence the +1; the lunar month and day from XDate come
        // first, and the assembled string passes through MyUtil.TranslateChar.
        remoteViews.setTextViewText(R.id.tv_date, MyUtil.TranslateChar(today.getLunarMonth() + "月" + today.getLunarDay()+" | "+(mCal.get(Calendar.MONTH) + 1) + "月" + mCal.get(Calendar.DAY_OF_MONTH) + "日"+"   "+weekDays[day-1], context));

        // Weather fields are blanked and a placeholder icon is set first, so they stay empty when
        // there is no weather model or no usable forecast entry.
        remoteViews.setTextViewText(R.id.tv_tmp,"");
        remoteViews.setTextViewText(R.id.tv_difft,"");
        remoteViews.setTextViewText(R.id.tv_weather,"");
        remoteViews.setImageViewResource(R.id.iv_weather,R.drawable.icon_weather_999);

        //加载天气信息
        WeatherModel weatherDataNew = WeatherDataUtil.getDefultWeatherDataNew(context);
        if(weatherDataNew!=null) {
            remoteViews.setTextViewText(R.id.tv_location,weatherDataNew.basic.city);
            List<Daily_ForecastModel> daily_forecastModels = new ArrayList<>();
            // Keeps forecast entries whose date, parsed with WeatherData.sdfDay, gives a
            // FlipViewData.daysBetween result of zero or less against now; an entry whose date
            // fails to parse is logged and skipped without stopping the loop.
            for(Daily_ForecastModel daily_forecastModel:weatherDataNew.daily_forecast){
                try {
                    if(FlipViewData.daysBetween(WeatherData.sdfDay.parse(daily_forecastModel.date),new Date())<=0){
                        daily_forecastModels.add(daily_forecastModel);
                    }
                }catch (Exception e){e.printStackTrace();}
            }

            // Only the first kept entry supplies the range, e.g. min 12 and max 20 show as
            // 12°~20°; the current temperature and condition text come from the now block.
            if(daily_forecastModels.size()>0) {
                Daily_ForecastModel daily = daily_forecastModels.get(0);
                remoteViews.setTextViewText(R.id.tv_tmp,weatherDataNew.now.tmp+"℃");
                remoteViews.setTextViewText(R.id.tv_difft,daily.tmp.min+"°"+"~"+daily.tmp.max+"°");
                remoteViews.setTextViewText(R.id.tv_weather,MyUtil.TranslateChar(weatherDataNew.now.cond.txt,context));

                // Drawables are looked up by name: icon_weather_<code>_night or _day, chosen by
                // WeatherDataUtils.isNight, then icon_weather_<code> as a fallback; getIdentifier
                // returns 0 when no such drawable exists, and if both lookups miss the placeholder
                // stays.
                int night_res = 0;
                if (WeatherDataUtils.isNight(weatherDataNew)) {
                    night_res = context.getResources().getIdentifier("icon_weather_" + weatherDataNew.now.cond.code+"_night", "drawable", context.getPackageName());
                }else {
                    night_res = context.getResources().getIdentifier("icon_weather_" + weatherDataNew.now.cond.code+"_day", "drawable", context.getPackageName());
                }
                int resourceID = night_res == 0 ? context.getResources().getIdentifier("icon_weather_" + weatherDataNew.now.cond.code, "drawable", context.getPackageName()) : night_res;
                if(resourceID!=0){
                    remoteViews.setImageViewResource(R.id.iv_weather,resourceID);
                }
            }
        }
        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatch runs first so standard widget actions still reach onUpdate;
        // updateAll then runs whatever the action, so each broadcast delivered here redraws every
        // instance.
        super.onReceive(context, intent);
        String action = intent.getAction();
        action.equals(updateBroadcast);
        updateAll(context);
    }

    /**
     * Refreshes all instances of this provider in one onUpdate pass.
     */
    private void updateAll(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        onUpdate(context, appWidgetManager, getAppWidgetIds(context));
    }

    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // getClass() gives the runtime class, so a subclass would collect its own instance ids.
        ComponentName cn = new ComponentName(context, getClass());// 本插件类的组件名
        int[] name = appWidgetManager.getAppWidgetIds(cn);//获取本插件的所有Id
        return name;
    }

    /**
     *是否是系统默认布局
     * @param context
     * @param isDefault
     * @param id
     */
    public static void setIsDefault(Context context,boolean isDefault,int id){
        // Each key is the setting name plus the widget id, e.g. isDefault42 for id 42, so
        // instances keep separate styles; commit() writes synchronously, so the value is saved
        // before this method returns.
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("isDefault"+id, isDefault);
        edit.commit();
    }

    public static boolean getIsDefault(Context context,int id){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // An id with no stored value counts as the default style.
        return sp.getBoolean("isDefault"+id, true);
    }

    public static void setBackgroundAlpha(Context context,int alpha,int id){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("backgroundAlpha"+id, alpha);
        edit.commit();
    }

    public static int getBackgroundAlpha(Context context,int id){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Fully opaque when no alpha was saved.
        return sp.getInt("backgroundAlpha"+id, 255);
    }

    public static void setBackgroundColor(Context context,int backgroundColor,int id){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("backgroundColor"+id, backgroundColor);
        edit.commit();
    }

    public static int getBackgroundColor(Context context,int id){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Used as a tint only when the instance is not in the default style.
        return sp.getInt("backgroundColor"+id, Color.BLACK);
    }

    public static void setTextColor(Context context,int textColor,int id){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("textColor"+id, textColor);
        edit.commit();
    }

    public static int getTextColor(Context context,int id){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Color.WHITE equals -1 as an int, the value getRemoteView tests when it picks the shadow
        // layout.
        return sp.getInt("textColor"+id, Color.WHITE);
    }

}
