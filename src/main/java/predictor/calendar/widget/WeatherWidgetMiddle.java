/*
 * Draws a medium home-screen widget with the clock, solar and lunar dates, the yi and ji lists,
 * current weather and a five-day forecast. A static receiver on the system time tick calls update,
 * which sends an explicit broadcast to this provider; onReceive then redraws every placed instance
 * through updateAll and onUpdate. onUpdate reads each instance's style from SharedPreferences, and
 * getRemoteView builds a fresh view each time: calendar fields first, then blanked weather fields,
 * filled only when stored weather data and a forecast for today exist.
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
import android.os.Build;
import android.view.View;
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
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.ui.CommonData;
import predictor.util.MyUtil;

public class WeatherWidgetMiddle extends AppWidgetProvider {
    /**
     * Serves as the SharedPreferences file name, so the settings of all instances live in one
     * file, keyed by widget id.
     */
    private final static String fileName = WeatherWidgetMiddle.class.getSimpleName();
    /**
     * Action of the explicit self-broadcast; onReceive does not branch on it.
     */
    private final static String updateBroadcast = WeatherWidgetMiddle.class.getName() + ".update";

    static {
        // Runs once when the class is first loaded and registers on the application object; the
        // anonymous receiver is never unregistered here, so each minute's TIME_TICK triggers a
        // redraw for as long as the process lives.
        BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                WeatherWidgetMiddle.update(context);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            AcApp.getAcApp().registerReceiver(mIntentReceiver,  new IntentFilter(Intent.ACTION_TIME_TICK),Context.RECEIVER_EXPORTED);
        }else{
            AcApp.getAcApp().registerReceiver(mIntentReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        // Setting the component makes the intent explicit, so it is delivered straight to this
        // provider class in the app's own package.
        intent.setComponent(new ComponentName(context.getPackageName(), WeatherWidgetMiddle.class.getName()));
        context.sendBroadcast(intent);

    }

    @Override
    public void onUpdate(android.content.Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each instance is styled on its own from preferences keyed by its id; with nothing
        // stored, the values are default style, opaque black background, alpha 255 and white text.
        for (int appWidget : appWidgetIds) {
            boolean isDefault = getIsDefault(context, appWidget);
            int color = getBackgroundColor(context, appWidget);
            int alpha = getBackgroundAlpha(context, appWidget);
            int textColor = getTextColor(context, appWidget);

            RemoteViews views = getRemoteView(context, isDefault, color, alpha, textColor);
            appWidgetManager.updateAppWidget(appWidget, views);
        }

    }

    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor) {
        RemoteViews views=null;
        // The shadow layout is chosen only when the instance is not default and its text color is
        // exactly opaque white 0xffffffff; e.g. isDefault false with text 0xff000000 gets the
        // plain layout.
        if(isDefault||textColor!=0xffffffff){
            views = new RemoteViews(context.getPackageName(), R.layout.weather_widget_middle);
        }else{
            views = new RemoteViews(context.getPackageName(), R.layout.weather_widget_middle_shadow);
        }

        Intent intent = new Intent(context, NewWeatherMainActivity.class);
        intent.putExtra("from", "wid");

        PendingIntent pendingIntent = null;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags =  PendingIntent.FLAG_IMMUTABLE;
        }
        // The current time, truncated to int, serves as the request code, so each build normally
        // gets a distinct PendingIntent rather than matching an earlier one.
        pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, flags);
        views.setOnClickPendingIntent(R.id.ll_click, pendingIntent);

        // Default style shows the layout's own title, content and shadow images and leaves text
        // colors as the layout defines them; custom style shows iv_background tinted with the
        // stored color and alpha and recolors every text view.
        if (isDefault) {
            views.setViewVisibility(R.id.iv_background, View.GONE);
            views.setViewVisibility(R.id.iv_title, View.VISIBLE);
            views.setViewVisibility(R.id.iv_content, View.VISIBLE);
            views.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.iv_background, View.VISIBLE);
            views.setViewVisibility(R.id.iv_title, View.GONE);
            views.setViewVisibility(R.id.iv_content, View.GONE);
            views.setViewVisibility(R.id.iv_shadow, View.GONE);
            views.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            views.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);
            views.setInt(R.id.tv_time, "setTextColor", textColor);
            views.setInt(R.id.tv_yi, "setTextColor", textColor);
            views.setInt(R.id.tv_ji, "setTextColor", textColor);
            views.setInt(R.id.tv_lunar, "setTextColor", textColor);
            views.setInt(R.id.tv_solar, "setTextColor", textColor);

            views.setInt(R.id.tv_location, "setTextColor", textColor);
            views.setInt(R.id.tv_tmp, "setTextColor", textColor);
            views.setInt(R.id.tv_temperature, "setTextColor", textColor);
            views.setInt(R.id.tv_cond, "setTextColor", textColor);
            views.setInt(R.id.tv_air_title, "setTextColor", textColor);
            views.setInt(R.id.tv_air, "setTextColor", textColor);
            views.setInt(R.id.tv_wind, "setTextColor", textColor);
            views.setInt(R.id.tv_pres_title, "setTextColor", textColor);
            views.setInt(R.id.tv_pres, "setTextColor", textColor);
            views.setInt(R.id.tv_difft, "setTextColor", textColor);

            views.setInt(R.id.tv_hum_title, "setTextColor", textColor);
            views.setInt(R.id.tv_hum, "setTextColor", textColor);
            views.setInt(R.id.tv_visible_title, "setTextColor", textColor);
            views.setInt(R.id.tv_visible, "setTextColor", textColor);

            views.setInt(R.id.tvWeek1, "setTextColor", textColor);
            views.setInt(R.id.tvWeather1, "setTextColor", textColor);
            views.setInt(R.id.tvWeek2, "setTextColor", textColor);
            views.setInt(R.id.tvWeather2, "setTextColor", textColor);
            views.setInt(R.id.tvWeek3, "setTextColor", textColor);
            views.setInt(R.id.tvWeather3, "setTextColor", textColor);
            views.setInt(R.id.tvWeek4, "setTextColor", textColor);
            views.setInt(R.id.tvWeather4, "setTextColor", textColor);
            views.setInt(R.id.tvWeek5, "setTextColor", textColor);
            views.setInt(R.id.tvWeather5, "setTextColor", textColor);
        }

        // Calendar text is rebuilt from the current time on every call, which is how the minute
        // tick keeps the clock and dates current.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(context, new Date());
        XDate xDate = new XDate(new Date());
        views.setTextViewText(R.id.tv_time, new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        views.setTextViewText(R.id.tv_yi, MyUtil.TranslateChar("宜:" + getYiJiStr(calendarInfo.yiList), context));
        views.setTextViewText(R.id.tv_ji, MyUtil.TranslateChar("忌:" + getYiJiStr(calendarInfo.jiList), context));
        views.setTextViewText(R.id.tv_lunar, MyUtil.TranslateChar("农历" + xDate.getLunarMonth() + "月" + xDate.getLunarDay(), context).replace("歷", "曆"));

        Calendar dateTime = Calendar.getInstance();
        int dayOfWeek = dateTime.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the seven-entry week
        // arrays; e.g. Wednesday is 4 and gives index 3.
        views.setTextViewText(R.id.tv_solar, MyUtil.TranslateChar((dateTime.get(Calendar.MONTH) + 1) + "月" + dateTime.get(Calendar.DAY_OF_MONTH) + "日   " + MyUtil.TranslateChar(getWeeks(context)[dayOfWeek - 1], context), context));

        // Weather fields start blank, with the air row hidden and the icon set to
        // icon_weather_999, so they stay that way when there is no weather data or no forecast is
        // kept for today.
        views.setTextViewText(R.id.tv_temperature, "");
        views.setTextViewText(R.id.tv_tmp, "");
        views.setTextViewText(R.id.tv_cond, "");
        views.setViewVisibility(R.id.ll_air, View.GONE);
        views.setTextViewText(R.id.tv_wind, "");
        views.setTextViewText(R.id.tv_visible, "");
        views.setTextViewText(R.id.tv_hum, "");
        views.setTextViewText(R.id.tv_pres, "");
        views.setImageViewResource(R.id.iv_weather, R.drawable.icon_weather_999);

        WeatherModel widgetWeatherData = WeatherDataUtil.getDefultWeatherDataNew(context);
        List<Daily_ForecastModel> daylist = new ArrayList<>();
        if (widgetWeatherData != null) {
            views.setTextViewText(R.id.tv_location, widgetWeatherData.basic.city);

            for (Daily_ForecastModel forecastsDaily : widgetWeatherData.daily_forecast) {
                try {
                    // Keeps forecasts for which daysBetween(forecast date, now) is zero or less,
                    // in source order; the first one kept is then used as today's row. A date that
                    // fails to parse is logged and skipped.
                    int daysBetween = FlipViewData.daysBetween(WeatherData.sdfDay.parse(forecastsDaily.date), new Date());
                    if (daysBetween <= 0) {
                        daylist.add(forecastsDaily);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Current conditions come from widgetWeatherData.now, while the temperature range and
            // the pressure come from the first kept forecast.
            if (daylist.size() > 0) {
                Daily_ForecastModel today = daylist.get(0);
                views.setTextViewText(R.id.tv_temperature, today.tmp.min + "°~" + today.tmp.max + "°");
                views.setTextViewText(R.id.tv_tmp, widgetWeatherData.now.tmp + "℃");
                views.setTextViewText(R.id.tv_cond, MyUtil.TranslateChar(widgetWeatherData.now.cond.txt, context));
                if (widgetWeatherData.aqi != null) {
                    views.setViewVisibility(R.id.ll_air, View.VISIBLE);
                    views.setTextViewText(R.id.tv_air, MyUtil.TranslateChar(widgetWeatherData.aqi.city.qlty, context));
                } else {
                    views.setViewVisibility(R.id.ll_air, View.GONE);
                }
                views.setTextViewText(R.id.tv_wind, MyUtil.TranslateChar(widgetWeatherData.now.wind.dir+ "(级)  " + widgetWeatherData.now.wind.sc, context));
                views.setTextViewText(R.id.tv_visible, widgetWeatherData.now.vis+"");
                views.setTextViewText(R.id.tv_hum, widgetWeatherData.now.hum+"%");
                views.setTextViewText(R.id.tv_pres, today.pres+"hpa");
                views.setTextViewText(R.id.tv_difft, MyUtil.TranslateChar(WeatherDataUtils.getDifftString(context,widgetWeatherData), context));

                // Icon lookup tries icon_weather_<code>_night or _day, chosen by isNight, then
                // plain icon_weather_<code>; e.g. code 101 by day tries icon_weather_101_day, then
                // icon_weather_101. getIdentifier returns 0 for an absent name, and then the 999
                // icon set earlier stays.
                int weatherResourceIdNight=0;
                if(WeatherDataUtils.isNight(widgetWeatherData)){
                    String imageName = "icon_weather_" + widgetWeatherData.now.cond.code+"_night";
                    weatherResourceIdNight = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                }else{
                    String imageName = "icon_weather_" + widgetWeatherData.now.cond.code+"_day";
                    weatherResourceIdNight = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                }
                int weatherResourceId=0;
                String imageName = "icon_weather_" + widgetWeatherData.now.cond.code;
                if(weatherResourceIdNight==0){
                    weatherResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                }else{
                    weatherResourceId=weatherResourceIdNight;
                }
                if(weatherResourceId!=0){
                    views.setImageViewResource(R.id.iv_weather, weatherResourceId);
                }

                // Slots 1 to 5 are resolved by name (tvWeather, tvWeek and imgWeather plus i) and
                // slot i shows daylist entry i; the weekday label is today plus i days and is set
                // before the try, so it appears even without forecast data.
                for (int i = 1; i < 6; i++) {
                    int resId = context.getResources().getIdentifier("tvWeather" + (i), "id", context.getPackageName());
                    int weekId = context.getResources().getIdentifier("tvWeek" + (i), "id", context.getPackageName());
                    int imgId = context.getResources().getIdentifier("imgWeather" + (i), "id", context.getPackageName());
                    dateTime.setTime(FlipViewData.addDays(new Date(), i));
                    views.setTextViewText(weekId, MyUtil.TranslateChar(getWeeks(context)[dateTime.get(Calendar.DAY_OF_WEEK) - 1], context));

                    try {
                        // If daylist has fewer than i+1 entries, get throws and the catch blanks
                        // that slot's temperature and shows the 999 icon; e.g. with three kept
                        // entries, slots 3 to 5 are blanked.
                        Daily_ForecastModel forecasts_daily = daylist.get(i);
                        views.setTextViewText(resId, forecasts_daily.tmp.min + "°~" + forecasts_daily.tmp.max + "°");
                        views.setTextViewText(weekId, MyUtil.TranslateChar(getWeeks(context)[dateTime.get(Calendar.DAY_OF_WEEK) - 1], context));

                        // Day icons try the plain icon_weather_<code_d> name first and only then
                        // the _day suffix, the reverse of the order used for current conditions.
                        int imgResourceId=0;
                        String imgName = "icon_weather_" + forecasts_daily.cond.code_d;
                        imgResourceId = context.getResources().getIdentifier(imgName, "drawable", context.getPackageName());
                        if(imgResourceId!=0){
                            views.setImageViewResource(imgId, imgResourceId);
                        }else{
                            imgName = "icon_weather_" + forecasts_daily.cond.code_d+"_day";
                            imgResourceId = context.getResources().getIdentifier(imgName, "drawable", context.getPackageName());
                            views.setImageViewResource(imgId, imgResourceId);
                        }

                    } catch (Exception e) {
                        views.setTextViewText(resId, "");
                        views.setImageViewResource(imgId, R.drawable.icon_weather_999);
                    }
                }

            }
        }


        return views;
    }

    /**
     * Joins the entries with "、" and drops the trailing separator; e.g. [a, b] gives "a、b", and an
     * empty list gives an empty string.
     */
    private static String getYiJiStr(List<String> yiJiList) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : yiJiList) {
            stringBuffer.append(s + "、");
        }
        String s = stringBuffer.toString();
        if (s.endsWith("、"))
            s = s.substring(0, s.length() - 1);
        return s;
    }

    /**
     * Both arrays run from index 0 = Sunday to 6 = Saturday, matching DAY_OF_WEEK - 1.
     */
    private static String weekDays[] = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String weekDays_tr[] = {"週日", "週一", "週二", "週三", "週四", "週五", "週六"};

    private static String[] getWeeks(Context context) {
        // Traditional names are used when CommonData.isTrandition() is true or the stored language
        // setting equals 2.
        if (CommonData.isTrandition() || ShareConfig.getLauguage(context) == 2) {
            return weekDays_tr;
        }
        return weekDays;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget actions first; after that, every broadcast
        // received, whatever its action, redraws all placed instances.
        super.onReceive(context, intent);
        String action = intent.getAction();
        action.equals(updateBroadcast);
        updateAll(context);
    }

    /**
     * Looks up every instance id of this provider class and reruns onUpdate for them, so the tick
     * path and the system update path share one drawing routine.
     */
    private void updateAll(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, getClass());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        onUpdate(context, appWidgetManager, appWidgetIds);

    }

    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, getClass());
        return appWidgetManager.getAppWidgetIds(thisWidget);
    }

    /**
     * Each setter writes a key suffixed with the widget id, e.g. "isDefault42" for id 42, and
     * commit writes synchronously; the change shows at the next redraw, since no setter redraws.
     */
    public static void setIsDefault(Context context, boolean isDefault, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isDefault" + appWidgetId, isDefault);
        editor.commit();
    }

    public static boolean getIsDefault(Context context, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Instances with nothing stored count as default style.
        return sp.getBoolean("isDefault" + appWidgetId, true);
    }

    public static void setBackgroundAlpha(Context context, int alpha, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("backgroundAlpha" + appWidgetId, alpha);
        editor.commit();
    }

    public static int getBackgroundAlpha(Context context, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The default 0xff (255) is fully opaque when passed to setAlpha.
        return sp.getInt("backgroundAlpha" + appWidgetId, 0xff);
    }

    public static void setBackgroundColor(Context context, int color, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("backgroundColor" + appWidgetId, color);
        editor.commit();
    }

    public static int getBackgroundColor(Context context, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getInt("backgroundColor" + appWidgetId, 0xff000000);
    }

    public static void setTextColor(Context context, int color, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("textColor" + appWidgetId, color);
        editor.commit();
    }

    public static int getTextColor(Context context, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The default, opaque white, is also the value that selects the shadow layout in
        // getRemoteView.
        return sp.getInt("textColor" + appWidgetId, 0xffffffff);
    }
}
