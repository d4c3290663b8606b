/*
 * Draws a mid-sized home-screen calendar widget for one shared date the user can move through, and
 * keeps each instance's style in SharedPreferences. A minute time-tick receiver, registered when
 * the class is initialized, sends an explicit update broadcast to this provider. onReceive then
 * moves the static calendar back or forward one day, or to today, and resets it to today whenever
 * the real day changes; after that it redraws every instance. getRemoteView builds the whole view
 * from that calendar and from the style values that onUpdate reads per widget id. The set methods
 * only store values, which take effect on the next onUpdate.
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
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.SuperDay;
import predictor.calendar.XSolarTermsInfo;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

/**
 * 中号widget
 */
public class WidgetCalendarMiddle extends AppWidgetProvider {
    /**
     * Name of the SharedPreferences file holding the style keys of every instance of this widget;
     * each key ends in its widget id.
     */
    private static final String fileName = "WidgetCalendarMiddle";
    /**
     * Explicit actions this provider sends to itself: update only redraws, left and right move the
     * shown date one day, and today jumps back to the current date.
     */
    private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.update";
    private static final String leftBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.left";
    private static final String rightBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.right";
    private static final String todayBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.today";
    private static String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * The date on display, shared by every instance because it is static; onReceive changes it and
     * getRemoteView reads it.
     */
    private static Calendar calendar = Calendar.getInstance();
    /**
     * The yyyyMMdd form drops the time of day, so two moments on the same day give equal keys and
     * only a change of real day differs.
     */
    private static SimpleDateFormat sdfYMD =new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Starting empty guarantees the first broadcast received resets calendar to today.
     */
    private static String lastTodayString ;

    static {
        lastTodayString = "";
        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered at runtime,
        // so it is registered in code. Each tick becomes an update broadcast, which makes the
        // day-change check in onReceive run about once a minute.
        BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);

        // From Android O the overload that takes a flag is used; registration happens once,
        // through AcApp.getAcApp(), when this class is first initialized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AcApp.getAcApp().registerReceiver(mTimeTickReceiver, timeFilter, Context.RECEIVER_EXPORTED);
        } else {
            AcApp.getAcApp().registerReceiver(mTimeTickReceiver, timeFilter);
        }


    }

    /**
     * Targets this provider by explicit component so the broadcast reaches onReceive, which
     * redraws all instances without moving the date unless the day has changed.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarMiddle"));
        context.sendBroadcast(intent);
    }

    /**
     * Each id is drawn with its own stored style but the same shared date, so all instances show
     * the same day.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, getRemoteView(context, getIsDefault(context, appWidgetId), getBackgroundColor(context, appWidgetId), getBackgroundAlpha(context, appWidgetId), getTextColor(context, appWidgetId)));
        }
    }


    /**
     * Builds a fresh view for calendar's date. The shadow layout is used only for a custom style
     * with white text: isDefault false with textColor Color.WHITE picks
     * widget_calendar_middle_shadow, while a default style or any other text color picks the plain
     * layout.
     */
    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor) {
        // 通过RemoteViews类去更新
        RemoteViews remoteViews;
        if (isDefault || textColor != Color.WHITE) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_middle);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_middle_shadow);
        }

        Intent intentClick = new Intent(context, CalendarTab.class);
        intentClick.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentClick.putExtra("from", "widget");
        // The tap opens CalendarTab at the shown date, not today, so a date reached with the
        // arrows carries into the app.
        intentClick.putExtra("date", calendar.getTime());
        // 设置点击跳转
        remoteViews.setOnClickPendingIntent(R.id.ll_click,
                PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intentClick,
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE)
        );

        // The request code is the current time cut to an int; the three button intents still
        // differ by action, so each remains its own PendingIntent. From Android S a mutability
        // flag is required, hence FLAG_IMMUTABLE there and FLAG_UPDATE_CURRENT before.
        Intent intentLeft = new Intent(leftBroadcast);
        intentLeft.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarMiddle"));
        remoteViews.setOnClickPendingIntent(R.id.btn_left,
                PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentLeft, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE)
        );

        Intent intentRight = new Intent(rightBroadcast);
        intentRight.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarMiddle"));
        remoteViews.setOnClickPendingIntent(R.id.btn_right,
                PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentRight, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE)
        );

        Intent intentToday = new Intent(todayBroadcast);
        intentToday.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarMiddle"));
        remoteViews.setOnClickPendingIntent(R.id.fl_today,
                PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentToday, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE)
        );


        // The default style keeps the built-in title, content and shadow images and hides the
        // tintable background; the custom style does the reverse and paints icons and text with
        // textColor.
        if (isDefault) {
            remoteViews.setViewVisibility(R.id.iv_background, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_title, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_content, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.iv_background, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_title, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_content, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_shadow, View.GONE);
            // Tints the background image with backgroundColor and applies backgroundAlpha, whose
            // stored default of 255 leaves it opaque.
            remoteViews.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            remoteViews.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);
            remoteViews.setInt(R.id.iv_today, "setColorFilter", textColor);
            remoteViews.setInt(R.id.iv_today_circle, "setColorFilter", textColor);
            remoteViews.setInt(R.id.tv_solar, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_lunar, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_term, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_fes, "setTextColor", textColor);
            remoteViews.setInt(R.id.btn_left, "setColorFilter", textColor);
            remoteViews.setInt(R.id.btn_right, "setColorFilter", textColor);
            remoteViews.setInt(R.id.tv_congsha, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_yi, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_ji, "setTextColor", textColor);
        }
        // The lunar date, the yi and ji lists and the festivals all come from this one
        // CalendarInfo lookup.
        CalendarInfo ci = CalendarInfo.getCalendarInfo(context, calendar.getTime());
        SuperDay superDay = ci.superDay;
        SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        remoteViews.setTextViewText(R.id.tv_solar, MyUtil.TranslateChar(yearSdf.format(calendar.getTime()), context));
        remoteViews.setTextViewText(R.id.tv_lunar, MyUtil.TranslateChar(superDay.getChineseYear() + "(" + superDay.getAnimalYear() + ")年" + superDay.getLunarMonth() + "月" + superDay.getLunarDay(), context));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one indexes weekDays: 1
        // gives 星期日 and 7 gives 星期六.
        int weekDayIndex = calendar.get(Calendar.DAY_OF_WEEK);
        remoteViews.setTextViewText(R.id.tv_week, MyUtil.TranslateChar(weekDays[weekDayIndex - 1], context));
        remoteViews.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH) + "");
        remoteViews.setTextViewText(R.id.tv_congsha, MyUtil.TranslateChar(superDay.getCongAnimal1() + "日冲" + superDay.getCongAnimal2() + "煞" + superDay.getShaDirection(), context));
        remoteViews.setTextViewText(R.id.tv_yi, MyUtil.TranslateChar(getYiJiStr(superDay.getYiList()), context));
        remoteViews.setTextViewText(R.id.tv_ji, MyUtil.TranslateChar(getYiJiStr(superDay.getJiList()), context));
        // The term label appears only when the date resolves to a named solar term; INVISIBLE
        // rather than GONE keeps its space in the layout.
        XSolarTermsInfo xJieQi = SolarTermsUtils.isSolarTerms(calendar.getTime(), context);
        if (xJieQi != null && xJieQi.name != null) {
            remoteViews.setViewVisibility(R.id.tv_term, View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_term, xJieQi.name);
        } else {
            remoteViews.setViewVisibility(R.id.tv_term, View.INVISIBLE);
        }
        // Hidden first so it stays hidden when nothing qualifies; the loop shows only the first
        // festival whose kind is not 5 and ignores the rest.
        remoteViews.setViewVisibility(R.id.tv_fes, View.INVISIBLE);
        List<MyFestival> listFestival = ci.festivals;
        if (listFestival != null && listFestival.size() > 0) {
            // 显示第一个kind不为5的节日
            for (MyFestival festival : listFestival) {
                if (festival.kind != 5) {
                    remoteViews.setTextViewText(R.id.tv_fes, MyUtil.TranslateChar(festival.name, context));
                    remoteViews.setViewVisibility(R.id.tv_fes, View.VISIBLE);
                    break;
                }
            }
        }

        //字体颜色与背景色
        int tvColor, lineColor;
        // Sunday (1) and Saturday (7) get the red text color and one line color, other days green
        // and the other line color; these apply in both styles.
        if (weekDayIndex == 1 || weekDayIndex == 7) {
            tvColor = context.getResources().getColor(R.color.red_txt);
            lineColor = 0x66D01716;
        } else {
            tvColor = context.getResources().getColor(R.color.green_txt);
            lineColor = 0x7F129B4D;
        }

        remoteViews.setTextColor(R.id.tv_yiHint, tvColor);
        remoteViews.setTextColor(R.id.tv_jiHint, tvColor);
        remoteViews.setTextColor(R.id.tv_week, tvColor);
        remoteViews.setTextColor(R.id.tv_day, tvColor);
        remoteViews.setInt(R.id.line1, "setBackgroundColor", lineColor);
        remoteViews.setInt(R.id.line2, "setBackgroundColor", lineColor);
        remoteViews.setInt(R.id.line3, "setBackgroundColor", lineColor);
        remoteViews.setInt(R.id.line4, "setBackgroundColor", lineColor);
        remoteViews.setInt(R.id.line5, "setBackgroundColor", lineColor);
        remoteViews.setInt(R.id.line6, "setBackgroundColor", lineColor);


        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // The update action needs no date change and falls through to the redraw. Calendar.add
        // carries left and right across month and year bounds.
        if (action.equals(updateBroadcast)) {
        } else if (action.equals(leftBroadcast)) {
            calendar.add(Calendar.DATE, -1);
        } else if (action.equals(rightBroadcast)) {
            calendar.add(Calendar.DATE, 1);
        } else if (action.equals(todayBroadcast)) {
            calendar.setTime(new Date());
        }
        // This runs after the navigation step. On the first broadcast of a new real day, calendar
        // is forced back to today, overriding a left or right press in that same broadcast. Within
        // one day the chosen date survives every tick.
        String todayString = sdfYMD.format(new Date());
        if (!todayString.equals(lastTodayString)) {
            calendar.setTime(new Date());
            lastTodayString = todayString;
        }
        // Every received action ends in a redraw of all instances.
        updateAll(context);
    }

    /**
     * Passes all of this provider's widget ids to onUpdate so every placed instance is redrawn.
     */
    private void updateAll(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = getAppWidgetIds(context);
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * The lookup uses getClass(), so only instances of this provider are returned.
     */
    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, getClass());
        return appWidgetManager.getAppWidgetIds(thisWidget);
    }

    /**
     * Joins entries with two spaces and cuts the trailing pair: a list of a and b builds "a  b  "
     * and returns "a  b"; an empty list returns an empty string.
     */
    private static String getYiJiStr(List<String> list) {
        StringBuffer strBuffer = new StringBuffer();
        for (String s : list) {
            strBuffer.append(s + "  ");
        }
        String string = strBuffer.toString();
        if (string.endsWith("  ")) {
            string = string.substring(0, string.length() - 2);
        }
        return string;
    }


    /**
     * Style is kept per instance under the base key plus the widget id, so id 42 writes
     * isDefault42. commit writes synchronously, so a read right after sees the value; saving does
     * not redraw.
     */
    public static void setIsDefault(Context context, boolean isDefault, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean("isDefault" + appWidgetId, isDefault);
        editor.commit();
    }

    /**
     * An instance with nothing stored counts as default style.
     */
    public static boolean getIsDefault(Context context, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return preference.getBoolean("isDefault" + appWidgetId, true);
    }

    public static void setBackgroundAlpha(Context context, int alpha, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt("backgroundAlpha" + appWidgetId, alpha);
        editor.commit();
    }

    /**
     * Falls back to 255, fully opaque, when nothing is stored.
     */
    public static int getBackgroundAlpha(Context context, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return preference.getInt("backgroundAlpha" + appWidgetId, 255);
    }


    public static void setBackgroundColor(Context context, int color, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt("backgroundColor" + appWidgetId, color);
        editor.commit();
    }

    public static int getBackgroundColor(Context context, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return preference.getInt("backgroundColor" + appWidgetId, Color.BLACK);
    }

    public static void setTextColor(Context context, int color, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt("textColor" + appWidgetId, color);
        editor.commit();
    }

    /**
     * Falls back to white, which together with a custom style selects the shadow layout.
     */
    public static int getTextColor(Context context, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return preference.getInt("textColor" + appWidgetId, Color.WHITE);
    }

}
