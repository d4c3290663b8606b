/*
 * Builds a home-screen widget that shows one full almanac page for a single day, and lets the user
 * page that day backward, forward or back to today. Broadcasts reach onReceive: the system widget
 * update, the minute tick relayed through update(), and the left, right and today buttons.
 * onReceive moves the static Calendar kept for the runtime provider class, snaps it to today when
 * the calendar day changes, and then calls onUpdate for every instance of that class. onUpdate
 * reads each widget's skin settings from SharedPreferences and calls getRemoteView. getRemoteView
 * loads one CalendarInfo for the date and passes it to the set*View helpers, each of which fills
 * one panel and picks red or green assets from info.isRed. Decoded bitmaps are kept in static
 * caches for the life of the process.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

/**
 * 全屏日历
 */
public class WidgetCalendarFullScreen extends AppWidgetProvider {
    /**
     * Serves both as the SharedPreferences file name for the per-widget skin settings and as part
     * of every broadcast action string below.
     */
    private static final String fileName = "WidgetCalendarFullScreen";

    /**
     * Action strings for the four broadcasts this provider handles; onReceive compares the
     * incoming action against them with equals.
     */
    private static final String updateBroadcast = "predictor.calendar.widget." + fileName + ".update";
    private static final String leftBroadcast = "predictor.calendar.widget." + fileName + ".left";
    private static final String rightBroadcast = "predictor.calendar.widget." + fileName + ".right";
    private static final String todayBroadcast = "predictor.calendar.widget." + fileName + ".today";

    /**
     * ARGB colours for the divider views line1 to line18, chosen by info.isRed at the end of
     * getRemoteView.
     */
    private static final int lineGreen = 0x7f129b4d;
    private static final int lineRed = 0x66d01716;
    /**
     * One mutable Calendar per provider class, each starting at the time the class is loaded.
     * onReceive moves it and onUpdate reads it, so every instance of the same class shows and
     * pages the same date. The lookup key is getClass(), so the runtime class must be one of these
     * two keys, otherwise get returns null.
     */
    private static Map<Class<?>, Calendar> calendarMap = new HashMap<Class<?>, Calendar>() {
        private static final long serialVersionUID = 1L;

        {
            put(WidgetCalendarFullScreen.class, Calendar.getInstance());
            put(WidgetCalendarFullScreenMore.class, Calendar.getInstance());
        }
    };
    /**
     * Fully opaque text and background colours, chosen by isRed in setTextColor and setLunarView.
     */
    private static int green = 0xFF0D753A;
    private static int red = 0xFFD01716;

    /**
     * Sends the update action twice, once to each provider class named by its component, so both
     * widget classes re-render. onReceive treats this action as "no date change" and goes straight
     * to the day check and redraw.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarFullScreen"));
        context.sendBroadcast(intent);
        Intent intentMore = new Intent(updateBroadcast);
        intentMore.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarFullScreenMore"));
        context.sendBroadcast(intentMore);
    }

    static {
        // Runs once per process, when the class is first loaded. The receiver is registered on the
        // application object, so it stays registered for the life of the process. ACTION_TIME_TICK
        // arrives once a minute only at receivers registered in code. Each tick calls update(),
        // which is how the shown date rolls over to today soon after midnight.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        // On the versions this check selects, the overload that takes a flags argument is used and
        // RECEIVER_EXPORTED is passed; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AcApp.getAcApp().registerReceiver(broadcastReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);
        } else {
            AcApp.getAcApp().registerReceiver(broadcastReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    /**
     * Renders each requested widget id from its own stored skin settings. The date is shared
     * across all ids, because it comes from calendarMap for the runtime class.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            boolean isDefault = getIsDefault(context, appWidgetId);
            int backgroundAlpha = getBackgroundAlpha(context, appWidgetId);
            int backgroundColor = getBackgroundColor(context, appWidgetId);
            int textColor = getTextColor(context, appWidgetId);
            RemoteViews rv = getRemoteView(context, isDefault, backgroundColor, backgroundAlpha, textColor,
                    calendarMap.get(getClass()).getTime(), getClass());
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    /**
     * Builds the full view tree for one widget. It wires four click targets (open the app,
     * previous day, next day, today), applies the default or custom skin, and fills every panel
     * from a single CalendarInfo for date. The textColor argument is accepted here, but only the
     * calls below decide the colours. The caller owns the returned RemoteViews and passes it to
     * AppWidgetManager.
     */
    public static RemoteViews getRemoteView(final Context context, boolean isDefault, int backgroundColor,
                                            int backgroundAlpha, int textColor, Date date, Class<?> widget) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_fullscreen);

        // Tapping the body opens CalendarTab in a new task. The extras "from" and "date" tell it
        // where the tap came from and which day was being shown.
        Intent intentTab = new Intent(context, CalendarTab.class);
        intentTab.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentTab.putExtra("from", "widget");
        intentTab.putExtra("date", date);
        // The request code is the current time cut to an int. From S on, FLAG_IMMUTABLE is passed,
        // because newer platforms require an explicit mutability flag. Before S,
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras, so the
        // date is never stale.
        rv.setOnClickPendingIntent(R.id.ll_click, PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intentTab, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));

        Intent intentLeft = new Intent(leftBroadcast);
        // Each button's broadcast goes back to the provider class that drew it. For example, a
        // WidgetCalendarFullScreenMore instance pages its own Calendar and leaves the other
        // class's date alone.
        intentLeft.setComponent(new ComponentName(context.getPackageName(), widget.getName()
                .contains("WidgetCalendarFullScreenMore") ? "predictor.calendar.widget.WidgetCalendarFullScreenMore" : "predictor.calendar.widget.WidgetCalendarFullScreen"));
        rv.setOnClickPendingIntent(R.id.btn_left, PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentLeft, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));

        Intent intentRight = new Intent(rightBroadcast);
        intentRight.setComponent(new ComponentName(context.getPackageName(), widget.getName()
                .contains("WidgetCalendarFullScreenMore") ? "predictor.calendar.widget.WidgetCalendarFullScreenMore" : "predictor.calendar.widget.WidgetCalendarFullScreen"));
        rv.setOnClickPendingIntent(R.id.btn_right, PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentRight, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));

        Intent intentToday = new Intent(todayBroadcast);
        intentToday.setComponent(new ComponentName(context.getPackageName(), !widget.getName()
                .contains("WidgetCalendarFullScreenMore") ? "predictor.calendar.widget.WidgetCalendarFullScreen" : "predictor.calendar.widget.WidgetCalendarFullScreenMore"));
        rv.setOnClickPendingIntent(R.id.iv_today, PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentToday, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));

        // The default skin shows the layered image background (title, content, shadow). The custom
        // skin hides those layers and instead tints the single iv_background with the stored
        // colour and alpha, then turns the arrows, the title texts and the today icon gold.
        if (isDefault) {
            rv.setViewVisibility(R.id.iv_background, View.GONE);
            rv.setViewVisibility(R.id.iv_title, View.VISIBLE);
            rv.setViewVisibility(R.id.iv_content, View.VISIBLE);
            rv.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.iv_background, View.VISIBLE);
            rv.setViewVisibility(R.id.iv_title, View.GONE);
            rv.setViewVisibility(R.id.iv_content, View.GONE);
            rv.setViewVisibility(R.id.iv_shadow, View.GONE);

            // setInt calls the named ImageView method by reflection on the host side, so these
            // method names must match methods that can be invoked remotely.
            rv.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            rv.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);
            rv.setInt(R.id.btn_left, "setColorFilter", context.getResources().getColor(R.color.txt_gold));
            rv.setInt(R.id.btn_right, "setColorFilter", context.getResources().getColor(R.color.txt_gold));
            rv.setTextColor(R.id.tv_solar, context.getResources().getColor(R.color.txt_gold));
            rv.setTextColor(R.id.tv_lunar, context.getResources().getColor(R.color.txt_gold));
            rv.setInt(R.id.iv_today, "setColorFilter", context.getResources().getColor(R.color.txt_gold));
        }

        // Built once and shared by every helper below, so all panels describe the same day and
        // share the same red or green theme.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(context, date);

        setTitle(context, rv, calendarInfo);
        setHeadView(context, rv, calendarInfo);
        setLunarView(context, rv, calendarInfo);
        setAstroView(context, rv, calendarInfo);
        setTimeView(context, rv, calendarInfo);
        setJiXiongshenView(context, rv, calendarInfo);
        setTaishenView(context, rv, calendarInfo);
        setBaziView(context, rv, calendarInfo);
        setHuangheiView(context, rv, calendarInfo);
        setShengxiaoView(context, rv, calendarInfo);
        setYiJiView(context, rv, calendarInfo);
        setJishenDirectionView(context, rv, calendarInfo);
        setChongshaView(context, rv, calendarInfo);
        setJgfxView(context, rv, calendarInfo);
        setTianganView(context, rv, calendarInfo);

        // Looks up the views named line1 to line18 by resource name, so adding a divider means
        // adding the id and raising the bound. Each divider gets the red or green line colour.
        for (int i = 1; i < 19; i++) {
            setBackgroundColor(rv, context.getResources().getIdentifier("line" + i, "id", context.getPackageName()),
                    calendarInfo.isRed ? lineRed : lineGreen);
        }

        return rv;
    }

    /**
     * Uses the first two characters of getChineseDay() as the stem value and the branch value.
     * That string therefore needs at least two characters, or charAt throws. The element texts get
     * a "属" prefix.
     */
    private static void setTianganView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setTextViewText(R.id.tvTianGanVal, translateChar(context, "" + info.superDay.getChineseDay().charAt(0)));
        rv.setTextViewText(R.id.tvDizhiVal, translateChar(context, "" + info.superDay.getChineseDay().charAt(1)));
        rv.setTextViewText(R.id.tvNaYinEle, translateChar(context, info.superDay.getNaYin(context)));
        rv.setTextViewText(R.id.tvSu28Val, translateChar(context, info.superDay.getAnimal28()));
        rv.setTextViewText(R.id.tvGod12Val, translateChar(context, info.superDay.getGod12(context)));
        rv.setTextViewText(R.id.tvTianGanEle, translateChar(context,"属" + info.superDay.getTianGanElement()));
        rv.setTextViewText(R.id.tvDizhiEle, translateChar(context,"属" + info.superDay.getDiziElement()));

        // The fixed labels also go through translateChar, so they follow the same conversion as
        // the values.
        rv.setTextViewText(R.id.tvTiangan, translateChar(context, "天    干"));
        rv.setTextViewText(R.id.tvDizhi, translateChar(context, "地    支"));
        rv.setTextViewText(R.id.tvNaYin, translateChar(context, "纳    音"));
        rv.setTextViewText(R.id.tvSu28, translateChar(context, "廿 八 宿"));
        rv.setTextViewText(R.id.tvGod12, translateChar(context, "十 二 神"));

        setTextColor(rv, R.id.tvTianGanVal, info.isRed);
        setTextColor(rv, R.id.tvDizhiVal, info.isRed);
        setTextColor(rv, R.id.tvSu28Val, info.isRed);
        setTextColor(rv, R.id.tvGod12Val, info.isRed);
        setTextColor(rv, R.id.tvNaYinEle, info.isRed);
    }

    /**
     * Picks the red or green grid background, then lays the 3×3 info.stars out row by row. For
     * example, stars[1][0] goes to tvStar4 and stars[2][2] goes to tvStar9, so stars needs at
     * least three rows of three.
     */
    private static void setJgfxView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.ll_jgfx, "setBackgroundResource", info.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        rv.setTextViewText(R.id.tvStar1, info.stars[0][0].value + "");
        rv.setTextViewText(R.id.tvStar2, info.stars[0][1].value + "");
        rv.setTextViewText(R.id.tvStar3, info.stars[0][2].value + "");
        rv.setTextViewText(R.id.tvStar4, info.stars[1][0].value + "");
        rv.setTextViewText(R.id.tvStar5, info.stars[1][1].value + "");
        rv.setTextViewText(R.id.tvStar6, info.stars[1][2].value + "");
        rv.setTextViewText(R.id.tvStar7, info.stars[2][0].value + "");
        rv.setTextViewText(R.id.tvStar8, info.stars[2][1].value + "");
        rv.setTextViewText(R.id.tvStar9, info.stars[2][2].value + "");

        // One colour is resolved once from resources and applied to all nine cells.
        int color = info.isRed ? context.getResources().getColor(R.color.txt_red) : context
                .getResources().getColor(R.color.txt_green);
        rv.setTextColor(R.id.tvStar1, color);
        rv.setTextColor(R.id.tvStar2, color);
        rv.setTextColor(R.id.tvStar3, color);
        rv.setTextColor(R.id.tvStar4, color);
        rv.setTextColor(R.id.tvStar5, color);
        rv.setTextColor(R.id.tvStar6, color);
        rv.setTextColor(R.id.tvStar7, color);
        rv.setTextColor(R.id.tvStar8, color);
        rv.setTextColor(R.id.tvStar9, color);
    }

    /**
     * Draws the two clash animals with opposite facingLeft flags. Their positions in shengXiao
     * pick the images, and an animal not found there gives index -1, so getAnimalBitmap returns a
     * null bitmap. The caption joins the two names around "日冲", and the sha direction gets a "煞"
     * prefix.
     */
    private static void setChongshaView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setBitmap(
                R.id.iv_shengxiao1,
                "setImageBitmap",
                getAnimalBitmap(context, shengXiao.indexOf(info.congAnimal1), info.isRed,
                        true));
        rv.setBitmap(
                R.id.iv_shengxiao2,
                "setImageBitmap",
                getAnimalBitmap(context, shengXiao.indexOf(info.congAnimal2), info.isRed, false));
        rv.setTextViewText(R.id.tv_sxIntroduce,
                translateChar(context, info.congAnimal1 + "日冲" + info.congAnimal2));
        rv.setTextViewText(R.id.tv_sxSha, translateChar(context, "煞" + info.shaDirection));
    }

    /**
     * The hint's background follows the day colour, and the body lists the lucky-god directions
     * built by getJiShenDirection.
     */
    private static void setJishenDirectionView(Context context, RemoteViews rv, CalendarInfo info) {
        // 背景
        rv.setInt(R.id.tv_jishen_direction_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // 内容
        rv.setTextViewText(R.id.tv_jishen_direction, translateChar(context, getJiShenDirection(info.luckyGodInfo)));
    }

    /**
     * The 宜 and 忌 lists are each packed into at most four short lines by getYiJiString, under a
     * tip background that follows the day colour.
     */
    private static void setYiJiView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.tv_yi_tip, "setBackgroundResource", info.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        rv.setTextViewText(R.id.tv_yi, translateChar(context, getYiJiString(info.yiList)));

        rv.setInt(R.id.tv_ji_tip, "setBackgroundResource", info.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        rv.setTextViewText(R.id.tv_ji, translateChar(context, getYiJiString(info.jiList)));
    }

    private static void setShengxiaoView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.tv_shengxiao_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // Reads the first two entries of luckyAnimal, so that array must hold at least two.
        rv.setTextViewText(R.id.tv_shengxiao, translateChar(context, info.luckyAnimal[0] + " " + info.luckyAnimal[1]));
    }

    private static void setHuangheiView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.tv_huanghei_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        rv.setTextViewText(R.id.tv_huanghei, translateChar(context, info.huanghei));
    }

    private static void setBaziView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.tv_bazi_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // Stacks the year, month, day and hour pillars on four lines.
        rv.setTextViewText(R.id.tv_bazi, translateChar(context, info.chineseYear + "\n" + info.chineseMonth + "\n" + info.chineseDay + "\n" + info.chineseHour));
    }

    private static void setTaishenView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.tv_taishen_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        rv.setTextViewText(R.id.tv_taishen, translateChar(context, info.bodyLocation + info.bodyDirection));
    }

    /**
     * Both lists are joined by putting "\n" before each item and then dropping the first "\n". For
     * example, ["a","b"] becomes "\na\nb" and then "a\nb". An empty list leaves "", which is shown
     * as "无".
     */
    private static void setJiXiongshenView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.tv_jishen_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        String jishen = "";
        for (String string : info.jishens) {
            jishen = jishen + "\n" + string;
        }
        jishen = jishen.replaceFirst("\n", "");
        rv.setTextViewText(R.id.tv_jishen, translateChar(context, ("".equals(jishen) ? "无" : jishen)));

        rv.setInt(R.id.tv_xiongshen_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        String xiongshen = "";
        for (String string : info.xiongshens) {
            xiongshen = xiongshen + "\n" + string;
        }
        xiongshen = xiongshen.replaceFirst("\n", "");
        rv.setTextViewText(R.id.tv_xiongshen,
                translateChar(context, ("".equals(xiongshen) ? "无" : xiongshen)));
    }

    /**
     * Fills tv_time1, tv_time2 and so on, one per entry of hourInfos, looked up by name. The
     * layout needs as many of those ids as there are hours. Each cell stacks the hour's two
     * characters, a bar, and 吉 or 凶, so every chineseHour needs at least two characters.
     */
    private static void setTimeView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setInt(R.id.tv_time_hint, "setBackgroundResource", info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        for (int i = 0; i < info.hourInfos.size(); i++) {
            int id = context.getResources().getIdentifier("tv_time" + (i + 1), "id", context.getPackageName());
            HourUtils.HourInfo hourInfo = info.hourInfos.get(i);
            char[] charHours = hourInfo.chineseHour.toCharArray();
            rv.setTextViewText(id, translateChar(context, charHours[0] + "\n" + charHours[1] + "\n|\n" + (hourInfo.isGoodTime ? "吉" : "凶")));
            // An hour is highlighted red when its name contains the second character of
            // currentHour; all other hours are gold. A null currentHour leaves every hour gold.
            if (info.currentHour != null && hourInfo.chineseHour.contains(info.currentHour.charAt(1)+"")) {
                rv.setTextColor(id, context.getResources().getColor(R.color.txt_red));
            } else {
                rv.setTextColor(id, context.getResources().getColor(R.color.txt_gold));
            }
        }
    }

    /**
     * Decoded zodiac icons keyed by drawable id. Each icon is decoded once per process and reused
     * on every minute's redraw.
     */
    private static final SparseArray<Bitmap> astroBitmap = new SparseArray<>();

    /**
     * 星座图标
     */
    public static int[] astroImageG = new int[]{
            R.drawable.ic_cquarius_gr,
            R.drawable.ic_aquarius_gr,
            R.drawable.ic_pisoes_gr,
            R.drawable.ic_aries_gr,
            R.drawable.ic_taurus_gr,
            R.drawable.ic_gemini_gr,
            R.drawable.ic_cancer_gr,
            R.drawable.ic_leo_gr,
            R.drawable.ic_virgo_gr,
            R.drawable.ic_liber_gr,
            R.drawable.ic_scorpio_gr,
            R.drawable.ic_saoittarius_gr,
            R.drawable.ic_cquarius_gr
    };
    /**
     * The red twin of astroImageG, in the same 13-slot order. Slot 12 repeats slot 0 so that
     * getAstro can return 12 for late December.
     */
    public static int[] astroImageR = new int[]{
            R.drawable.ic_cquarius_re,
            R.drawable.ic_aquarius_re,
            R.drawable.ic_pisoes_re,
            R.drawable.ic_aries_re,
            R.drawable.ic_taurus_re,
            R.drawable.ic_gemini_re,
            R.drawable.ic_cancer_re,
            R.drawable.ic_leo_re,
            R.drawable.ic_virgo_re,
            R.drawable.ic_liber_re,
            R.drawable.ic_scorpio_re,
            R.drawable.ic_saoittarius_re,
            R.drawable.ic_cquarius_re
    };

    /**
     * The first day of the next sign in each month, indexed by month minus one; getAstro compares
     * the day against it.
     */
    public static int[] arr = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Sign names in the same 13-slot order as the icon arrays, with the first name repeated at
     * index 12.
     */
    public static String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Maps the solar month and day to a slot, then draws the icon in the day colour and the sign
     * name from the same slot.
     */
    private static void setAstroView(Context context, RemoteViews rv, CalendarInfo info) {
        int tmp = getAstro(info.solarMonth, info.solarDay);
        int drawableId;
        if (info.isRed) {
            drawableId = astroImageR[tmp];
        } else {
            drawableId = astroImageG[tmp];
        }

        Bitmap astroBitmap = WidgetCalendarFullScreen.astroBitmap.get(drawableId);
        if (null == astroBitmap) {
            astroBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
            WidgetCalendarFullScreen.astroBitmap.put(
                    drawableId,
                    astroBitmap);
        }
        rv.setBitmap(R.id.iv_astro, "setImageBitmap", astroBitmap);
        rv.setTextViewText(R.id.tv_astro, translateChar(context, astro[tmp]));
    }

    /**
     * Position in this string is the animal index used with SXImg. indexOf on a one-character name
     * gives 0 to 11, or -1 when the name is not found.
     */
    private static String shengXiao = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /**
     * Base drawable names in shengXiao order; getAnimalBitmap adds "_re" or "_gr". The leading "l"
     * or "r" decides when getAnimalBitmap mirrors the image.
     */
    private static String[] SXImg = new String[]{
            "l_ic_rat",
            "r_ic_ox",
            "r_ic_tiger",
            "r_ic_rabbit",
            "r_ic_dragon",
            "r_ic_snake",
            "r_ic_horse",
            "r_ic_sheep",
            "r_ic_monkey",
            "r_ic_rooster",
            "r_ic_dog",
            "l_ic_pig"
    };
    /**
     * Decoded and possibly mirrored animal images, keyed by index, colour and facing together.
     */
    private static final Map<String, Bitmap> animalBitmaps = new HashMap<>();

    /**
     * The solar title is formatted as year and month with a fresh SimpleDateFormat in the default
     * locale. The lunar title joins the Chinese year, lunar month and lunar day from SuperDay.
     */
    private static void setTitle(Context context, RemoteViews rv, CalendarInfo info) {
        SimpleDateFormat mSimpleSolar = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

        rv.setTextViewText(R.id.tv_solar, translateChar(context, mSimpleSolar.format(info.date)));
        SuperDay superDay = info.superDay;
        rv.setTextViewText(R.id.tv_lunar,
                translateChar(context, superDay.getChineseYear() + "年" + superDay.getLunarMonth() + "月"
                        + superDay.getLunarDay()));
    }

    /**
     * The second line reads, for example, "农历" + animal + "年", then a newline, then "闰" only in a
     * leap month, then the month name, then "月大" for a 30-day month or "月小" otherwise. Any "歷" in
     * the translated text is then replaced with "曆".
     */
    private static void setLunarView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setTextViewText(R.id.tv_lunar_day, translateChar(context, info.lunarDayString));
        String tmp = "农历" + info.animalYear + "年\n" + (info.isLeapMonth ? "闰" : "") + info.lunarMonthString + (info.isLunarMonth30 ? "月大" : "月小");
        rv.setTextViewText(R.id.tv_lunar_year, translateChar(context, tmp).replace("歷", "曆"));

        setBackgroundColor(rv, R.id.tv_lunar_day, info.isRed ? red : green);
    }

    /**
     * Shows the weekday and the day number as digit images, then the holiday badge, then the
     * festival image if any, then three festival text groups.
     */
    private static void setHeadView(Context context, RemoteViews rv, CalendarInfo info) {
        rv.setTextViewText(R.id.tv_week, translateChar(context, info.weekString));
        String day = String.valueOf(info.solarDay);
        /** 设置日期 数字图片*/
        rv.setViewVisibility(R.id.iv_num1, View.VISIBLE);
        rv.setViewVisibility(R.id.iv_num2, View.VISIBLE);
        // Day 7 is one character, so only iv_num1 shows, with numR[7] or numG[7]. Day 25 splits
        // into the digits 2 and 5, giving two images. Both views are made visible first, so a
        // previous one-digit render does not leave iv_num2 hidden.
        if (day.length() < 2) {
            rv.setViewVisibility(R.id.iv_num2, View.GONE);
            int dayInt = Integer.parseInt(day);
            rv.setBitmap(R.id.iv_num1, "setImageBitmap", getNumBitmap(context, info.isRed ? numR[dayInt] : numG[dayInt]));
        } else {
            int day_h = Integer.parseInt(day.substring(0, 1));
            int day_l = Integer.parseInt(day.substring(1, 2));
            rv.setBitmap(R.id.iv_num1, "setImageBitmap", getNumBitmap(context, info.isRed ? numR[day_h] : numG[day_h]));
            rv.setBitmap(R.id.iv_num2, "setImageBitmap", getNumBitmap(context, info.isRed ? numR[day_l] : numG[day_l]));
        }


        /** 设置 放假/补班 图片*/
        if (info.holiday == null) {
            rv.setViewVisibility(R.id.iv_holiday, View.GONE);
        } else {
            rv.setViewVisibility(R.id.iv_holiday, View.VISIBLE);
            // isHoliday picks the xiu drawables, otherwise the ban drawables, each in the day
            // colour.
            rv.setInt(R.id.iv_holiday, "setImageResource", info.holiday.isHoliday ? (info.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr) : (info.isRed ? R.drawable.ban_re : R.drawable.ban_gr));
        }

        /** 设置 节日图片*/
        rv.setViewVisibility(R.id.tv_small, View.GONE);
        rv.setViewVisibility(R.id.iv_festival, View.GONE);
        // A non-zero festivalImage hides both digit images and shows the festival picture, with
        // the day number as small text on a round badge. That picture is decoded on every render
        // and is not cached.
        if (info.festivalImage != 0) {
            rv.setViewVisibility(R.id.iv_num1, View.GONE);
            rv.setViewVisibility(R.id.iv_num2, View.GONE);
            rv.setViewVisibility(R.id.tv_small, View.VISIBLE);
            rv.setViewVisibility(R.id.iv_festival, View.VISIBLE);
            rv.setBitmap(R.id.iv_festival, "setImageBitmap", BitmapFactory.decodeResource(context.getResources(), info.festivalImage));
            rv.setTextViewText(R.id.tv_small, info.solarDay + "");
            rv.setInt(R.id.tv_small, "setBackgroundResource", info.isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);
        }

        /** 加载节日内容*/
        // 种类（法定假日、节气、传统节日）
        SparseArray<List<MyFestival>> festivals = getJieri(info.festivals);
        // getJieri always fills keys 1, 2 and 3, so festivals.get never returns null here, even
        // when info.festivals is null.
        String jieriStr = "";
        // Group 1 and group 3 join every name on its own line, while group 2 keeps only the name
        // assigned last by its loop.
        for (MyFestival festival : festivals.get(1)) {
            jieriStr = jieriStr + "\n" + festival.name;
        }
        String jieqiStr = "";
        for (MyFestival festival : festivals.get(2)) {
            jieqiStr = "\n" + festival.name;
        }
        String traditionStr = "";
        for (MyFestival festival : festivals.get(3)) {
            traditionStr = traditionStr + "\n" + festival.name;
        }
        // Drops the leading newline added by the join; an empty group stays "".
        jieriStr = jieriStr.replaceFirst("\n", "");
        jieqiStr = jieqiStr.replaceFirst("\n", "");
        traditionStr = traditionStr.replaceFirst("\n", "");
        rv.setTextViewText(R.id.tv_jieri, translateChar(context, jieriStr));
        rv.setTextViewText(R.id.tv_jieqi, translateChar(context, jieqiStr));
        rv.setTextViewText(R.id.tv_tradition, translateChar(context, traditionStr));

        setTextColor(rv, R.id.tv_week, info.isRed);
    }

    /**
     * month is 1 to 12. For example, month 1, day 15: 15 < arr[0]=20, so the result is 0. Month 1,
     * day 25 gives 1. Month 12, day 25: 25 ≥ arr[11]=22, so the result is 12, the repeated first
     * sign.
     */
    private static int getAstro(int month, int day) {
        return day < arr[month - 1] ? (month - 1) : month;
    }

    /**
     * Sets a background colour through the setBackgroundColor method called by name on the target
     * view.
     */
    private static void setBackgroundColor(RemoteViews rv, int id, int color) {
        rv.setInt(id, "setBackgroundColor", color);
    }

    /**
     * Applies the full-opacity red or green to the text of a view.
     */
    private static void setTextColor(RemoteViews rv, int id, boolean isRed) {
        rv.setTextColor(id, isRed ? red : green);
    }

    private static void setColorFilter(RemoteViews rv, int id, boolean isRed) {
        rv.setInt(id, "setColorFilter", isRed ? red : green);
    }

    /**
     * Returns a cached bitmap when one exists for this combination. A negative index from indexOf
     * returns null before any lookup. The image is chosen by colour suffix and then mirrored
     * depending on its name prefix and facingLeft.
     */
    private static Bitmap getAnimalBitmap(Context context, int index, boolean isRed, boolean facingLeft) {
        if (index < 0) {
            return null;
        }
        Bitmap bitmap;
        // The key is the concatenation of the three values. For example, index 3, red, not facing
        // left gives "3truefalse". Every index has one digit or two, and the two booleans differ
        // in length, so no two combinations collide.
        String key = "" + index + isRed + facingLeft;
        bitmap = animalBitmaps.get(key);
        if (null == bitmap) {
            // Names starting with "l" are mirrored when facingLeft is true; all others are
            // mirrored when it is false. So the two groups come out facing opposite ways for the
            // same flag.
            if (SXImg[index].startsWith("l")) {
                int resourceId = context.getResources().getIdentifier(SXImg[index] + (isRed ? "_re" : "_gr"), "drawable",
                        context.getPackageName());
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                if (facingLeft) {
                    bitmap = convert(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    animalBitmaps.put(key, bitmap);
                } else {
                    animalBitmaps.put(key, bitmap);
                }
            } else {
                int resourceId = context.getResources().getIdentifier(SXImg[index] + (isRed ? "_re" : "_gr"), "drawable",
                        context.getPackageName());
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                if (facingLeft) {
                    animalBitmaps.put(key, bitmap);
                } else {
                    bitmap = convert(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    animalBitmaps.put(key, bitmap);
                }
            }
        }
        return bitmap;
    }

    /**
     * Scaling x by -1 mirrors the image left to right. createBitmap applies the matrix over the
     * full width and height and shifts the result back into positive coordinates, so the output
     * has the same size.
     */
    private static Bitmap convert(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Writes one "name direction" line for every entry except the last two, then a final "贵神" line
     * using the second-to-last entry's direction. The array needs at least two entries, and the
     * last entry is not shown.
     */
    private static String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] goodGodExplainInfos) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < goodGodExplainInfos.length - 2; i++) {
            s.append(goodGodExplainInfos[i].name + " "
                    + goodGodExplainInfos[i].direction + "\n");
        }
        s.append("贵神 " + goodGodExplainInfos[goodGodExplainInfos.length - 2].direction);
        return s.toString();
    }

    /**
     * Packs the list two items to a line when the pair is short, and shows at most four lines.
     */
    private static String getYiJiString(List<String> jiList) {
        List<String> jiyiLists = new ArrayList<String>();
        String s = "";
        // When the pair with its space is 6 characters or longer, only the first item is taken,
        // and i-- makes the next step advance by one instead of two. For example,
        // ["祭祀","出行","嫁娶"]: "祭祀 出行" is 5 characters, so the pair is kept. At i=2 get(3) throws,
        // and the catch adds "嫁娶" alone.
        for (int i = 0; i < jiList.size(); i += 2) {
            try {
                String jiyi = jiList.get(i) + " " + jiList.get(i + 1);
                if (jiyi.length() >= 6) {
                    jiyiLists.add(jiList.get(i));
                    i--;
                } else {
                    jiyiLists.add(jiyi);
                }
            } catch (Exception e) {
                jiyiLists.add(jiList.get(i));
            }
        }

        // The loop breaks after index 3, so four lines at most are shown, whatever the list size.
        for (int i = 0; i < jiyiLists.size(); i++) {
            s = s + "\n" + jiyiLists.get(i);
            if (i >= 3) break;
        }
        s = s.replaceFirst("\n", "");
        // A single line gets a trailing newline, so the text spans two lines.
        if (jiyiLists.size() == 1) s=s+"\n";
        return s;
    }

    /**
     * Sorts festivals by kind into three lists: kinds 0 and 1 go to key 1, kind 5 to key 2, and
     * kinds 2 to 4 to key 3. Any other kind is dropped. A null list gives three empty lists.
     */
    private static SparseArray<List<MyFestival>> getJieri(List<MyFestival> list) {
        SparseArray<List<MyFestival>> jieris = new SparseArray<>();
        jieris.put(1, new ArrayList<MyFestival>());
        jieris.put(2, new ArrayList<MyFestival>());
        jieris.put(3, new ArrayList<MyFestival>());
        if (list != null) {
            for (MyFestival festival : list) {
                if (festival.kind == 0 || festival.kind == 1) {
                    jieris.get(1).add(festival);
                } else if (festival.kind == 2 || festival.kind == 3 || festival.kind == 4) {
                    jieris.get(3).add(festival);
                } else if (festival.kind == 5) {
                    jieris.get(2).add(festival);
                }
            }
        }
        return jieris;
    }

    /**
     * Digit drawables indexed by the digit itself, 0 to 9, in green and in red.
     */
    private static int[] numG = {R.drawable.no_0_gr, R.drawable.no_1_gr, R.drawable.no_2_gr, R.drawable.no_3_gr, R.drawable.no_4_gr,
            R.drawable.no_5_gr, R.drawable.no_6_gr, R.drawable.no_7_gr, R.drawable.no_8_gr, R.drawable.no_9_gr};
    private static int[] numR = {R.drawable.no_0_re, R.drawable.no_1_re, R.drawable.no_2_re, R.drawable.no_3_re, R.drawable.no_4_re,
            R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re, R.drawable.no_8_re, R.drawable.no_9_re};

    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();

    /**
     * Decodes a digit image once per drawable id and returns the cached bitmap afterwards.
     */
    private static Bitmap getNumBitmap(Context context, int image) {
        Bitmap bitmap = numBitmap.get(image);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), image);
            numBitmap.put(image, bitmap);
        }
        return bitmap;
    }

    /**
     * Every text shown on the widget goes through MyUtil.TranslateChar with the current context.
     */
    private static String translateChar(Context context, String c) {
        return MyUtil.TranslateChar(c, context);
    }

    /**
     * Formats today as a fixed-width year-month-day key, used only to tell when the calendar day
     * has changed.
     */
    private static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * The day key last seen by each provider class; it has no entry until that class first handles
     * a broadcast.
     */
    private static final Map<Class<?>, String> lastTodayStrings = new HashMap<>();
    /**
     * Handles every broadcast to this provider. super handles the standard widget actions. The
     * custom actions then move the shared Calendar, and the day check below may override that
     * before all instances are redrawn. The action must not be null, because equals is called on
     * it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // The update action changes no date; it only leads to the day check and the full redraw.
        if (action.equals(updateBroadcast)) {
        } else if (action.equals(leftBroadcast)) {
            // Paging moves by one calendar day, with month and year rollover handled by
            // Calendar.add.
            calendarMap.get(getClass()).add(Calendar.DAY_OF_MONTH, -1);
        } else if (action.equals(rightBroadcast)) {
            calendarMap.get(getClass()).add(Calendar.DAY_OF_MONTH, 1);
        } else if (action.equals(todayBroadcast)) {
            calendarMap.get(getClass()).setTime(new Date());
        }

        // Each class's day marker starts unset, so the first broadcast it gets after process start
        // always resets the shown date to today. After that, a change of calendar day also snaps any paged date
        // back to today.
        String nowday=sdfYMD.format(new Date());
        // Compares against this class's entry only, so each provider class tracks its own day
        // change.
        if (!nowday.equals(lastTodayStrings.get(getClass()))) {
            // 滴答时间（每分钟），当前日期发生改变
            calendarMap.get(getClass()).setTime(new Date());
            lastTodayStrings.put(getClass(), nowday);
        }
        // The redraw always runs, even for actions this method does not recognise.
        updateAll(context);
    }

    /**
     * Redraws every instance of the runtime class, not only the one that sent the broadcast.
     */
    private void updateAll(Context context) {
        onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context));
    }

    /**
     * Asks AppWidgetManager for all placed instances of the runtime class; when none are placed,
     * onUpdate loops over an empty array.
     */
    private int[] getAppWidgetIds(Context context) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, this.getClass()));
    }

    /**
     * Each setting is stored under its name with the widget id appended, so every placed widget
     * keeps its own skin. commit writes synchronously, and its result is ignored.
     */
    public static void setIsDefault(Context context, boolean defaultSkin, int widgetId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDefault" + widgetId, defaultSkin);
        editor.commit();
    }

    /**
     * Widgets with no stored value use the default skin.
     */
    public static boolean getIsDefault(Context context, int widgetId) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(
                "isDefault" + widgetId, true);
    }

    public static void setBackgroundAlpha(Context context, int backgroundAlpha, int widgetId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundAlpha" + widgetId, backgroundAlpha);
        editor.commit();
    }

    /**
     * The default alpha of 0xff is fully opaque.
     */
    public static int getBackgroundAlpha(Context context, int widgetId) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(
                "backgroundAlpha" + widgetId, 0xff);
    }

    public static void setBackgroundColor(Context context, int backgroundColor, int widgetId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundColor" + widgetId, backgroundColor);
        editor.commit();
    }

    /**
     * The default colour 0xff000000 is opaque black.
     */
    public static int getBackgroundColor(Context context, int widgetId) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(
                "backgroundColor" + widgetId, 0xff000000);
    }

    public static void setTextColor(Context context, int textColor, int widgetId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("textColor" + widgetId, textColor);
        editor.commit();
    }

    /**
     * The default text colour 0xffffffff is opaque white.
     */
    public static int getTextColor(Context context, int widgetId) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(
                "textColor" + widgetId, 0xffffffff);
    }
}
