/*
 * Draws a small home-screen widget that always shows the current day: solar month, weekday, day
 * number and lunar date. Each instance can have a custom background and text color kept in
 * SharedPreferences. A minute time-tick receiver, registered when the class is initialized, sends
 * an explicit update broadcast to this provider, and every broadcast it receives redraws all
 * instances. There is no shared date and no navigation; getRemoteView reads the clock afresh on
 * each call.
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
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

/**
 * 小号widget
 */
public class WidgetCalendarSmall extends AppWidgetProvider {
    /**
     * A separate file from the middle widget's, so the same widget id keeps independent style
     * values in each.
     */
    private static final String fileName = "WidgetCalendarSmall";
    private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarSmall.update";

    private static String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    static {
        // Turns each once-a-minute ACTION_TIME_TICK into an update broadcast, so the shown day
        // changes within a minute of midnight.
        BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AcApp.getAcApp().registerReceiver(mTimeTickReceiver, timeFilter, Context.RECEIVER_EXPORTED);
        } else {
            AcApp.getAcApp().registerReceiver(mTimeTickReceiver, timeFilter);
        }
    }


    /**
     * Targets this provider by explicit component; onReceive answers with a redraw of every
     * instance.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarSmall"));
        context.sendBroadcast(intent);
    }

    /**
     * Each id is drawn with the style stored for that id.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, getRemoteView(context, getIsDefault(context, appWidgetId), getBackgroundColor(context, appWidgetId), getBackgroundAlpha(context, appWidgetId), getTextColor(context, appWidgetId)));
        }
    }


    /**
     * Same rule as the middle widget: only a custom style with white text uses
     * widget_calendar_small_shadow.
     */
    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor) {
        RemoteViews remoteViews;
        if (isDefault || textColor != Color.WHITE) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_small);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_small_shadow);
        }


        Intent intentClick = new Intent(context, CalendarTab.class);
        intentClick.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentClick.putExtra("from", "widget");
        // The tap always opens the app at the current moment, since this widget has no date to
        // move through.
        intentClick.putExtra("date", new Date());
        // 设置点击跳转
        remoteViews.setOnClickPendingIntent(R.id.ll_click,
                PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intentClick,
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE)
        );

        // The default style uses the dialog_bg drawable. A custom style swaps in a white rounded
        // drawable so setColorFilter can tint it to backgroundColor, hides iv_line, and colors the
        // three text rows with textColor.
        if (isDefault) {
            remoteViews.setImageViewResource(R.id.iv_background,R.drawable.dialog_bg);
        } else {
            remoteViews.setImageViewResource(R.id.iv_background,R.drawable.background_white_radius_4dp);
            remoteViews.setViewVisibility(R.id.iv_line, View.INVISIBLE);
            remoteViews.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            remoteViews.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);
            remoteViews.setInt(R.id.tv_solar, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_week, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_lunar, "setTextColor", textColor);
        }

        // A new Calendar on each call reads the current time, so every redraw shows today.
        Calendar calendar = Calendar.getInstance();
        remoteViews.setTextViewText(R.id.tv_day, calendar.get(Calendar.DAY_OF_MONTH) + "");
        SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        remoteViews.setTextViewText(R.id.tv_solar, MyUtil.TranslateChar(yearSdf.format(calendar.getTime()), context));
        // Indexed by DAY_OF_WEEK minus one, so 4 gives 星期三; this label is not passed through
        // MyUtil.TranslateChar.
        int weekDayIndex = calendar.get(Calendar.DAY_OF_WEEK);
        remoteViews.setTextViewText(R.id.tv_week, weekDays[weekDayIndex-1]);
        CalendarInfo ci = CalendarInfo.getCalendarInfo(context, calendar.getTime());
        SuperDay superDay = ci.superDay;
        remoteViews.setTextViewText(R.id.tv_lunar, MyUtil.TranslateChar(superDay.getChineseYear() + "(" + superDay.getAnimalYear() + ")年" + superDay.getLunarMonth() + "月" + superDay.getLunarDay(), context));

        // Only the default style colors the day number, red for Sunday (1) or Saturday (7) and
        // green otherwise; a custom style leaves tv_day with the layout's own color.
        if (isDefault) {
            if (weekDayIndex == 1 || weekDayIndex == 7) {
                remoteViews.setTextColor(R.id.tv_day,context.getResources().getColor(R.color.red_txt));
            } else {
                remoteViews.setTextColor(R.id.tv_day,context.getResources().getColor(R.color.green_txt));
            }
        }

        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // The update action needs no extra step; every received action leads to the same redraw.
        if (action.equals(updateBroadcast)) {
        }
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

    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, getClass());
        return appWidgetManager.getAppWidgetIds(thisWidget);
    }


    /**
     * The key is per instance, so widget id 7 stores isDefault7 in this file; the value is used on
     * the next redraw.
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
     * Same defaults as the middle widget: alpha 255 here, with black background and white text
     * below.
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

    public static int getTextColor(Context context, int appWidgetId) {
        SharedPreferences preference = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return preference.getInt("textColor" + appWidgetId, Color.WHITE);
    }



}
