/*
 * Builds and keeps up a pinned notification that shows the current week and today's details. show
 * waits one second, then calls show1. show1 returns early when the check flag and the hour match
 * the last build, which showKey holds. When the setting is off it cancels the notification, and
 * otherwise it builds it. setContent fills a collapsed layout with the week row, and an expanded
 * layout with the week row plus the yiList and jiList entries, two animal images, the getGod12
 * text and the current hour entry. The week row's result picks red or green styling for the
 * details, and a delete broadcast clears showKey so a dismissed notification is posted again.
 */
package predictor.calendar.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.util.MyUtil;

/**
 * 描述:黄历的常驻信息
 */
public class CalendarNotification {

    /**
     * Fixed id, so each notify replaces the same notification and cancel removes it.
     */
    private static final int notification_id = 569874;
    /**
     * The same string is both the receiver's filter and the delete intent's action, so the two
     * always match.
     */
    private static final String action_delete = CalendarNotification.class.getName() + ".delete";
    /**
     * Holds the key of the last build; null forces the next show1 to rebuild.
     */
    private static String showKey;
    /**
     * Receiver registered for the delete broadcast, once for the process.
     */
    private static BroadcastReceiver deleteReceiver;
    /**
     * Keys built with this pattern change once an hour, so with an unchanged setting show1
     * rebuilds at most once per hour.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());

    /**
     * Posts show1 to the main looper after one second; the context is held until the post runs.
     */
    public static void show(final Context context) {
        Handler h = new Handler(context.getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                show1(context);
            }
        }, 1000);
    }

    public static void show1(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Date now = new Date();
        boolean calendarCheck = ShareConfig.getCalendarCheck(context);
        // The key is the check flag followed by the hour stamp, for example "true" then
        // "yyyy-MM-dd 14". A second call before hour 15 with the same setting matches showKey and
        // returns.
        String key = calendarCheck + sdf.format(now);
        if (key.equals(showKey)) return;
        showKey = key;
        // showKey is updated before this check. Turning the setting off cancels once, and later
        // calls in that hour skip even the cancel.
        if (!calendarCheck) {
            nm.cancel(notification_id);
            return;
        }

        Intent intent = new Intent(context, SplashActivity.class);
        // The nanoTime request code keeps this PendingIntent from matching an earlier one. On
        // Android 12 and above a mutability flag is required.
        PendingIntent pi = PendingIntent.getActivity(context, (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder nb;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before posting on Android 8 and above; repeat calls reuse the
            // same channel id.
            nm.createNotificationChannel(new NotificationChannel("predictor_calendar_c", "吉历", NotificationManager.IMPORTANCE_HIGH));
            // Ongoing keeps the notification pinned; DEFAULT_ALL turns on sound,
            // vibration and lights.
            nb = new NotificationCompat.Builder(context).setContentIntent(pi).setTicker(MyUtil.TranslateChar("日历", context))
                    .setWhen(System.currentTimeMillis()).setAutoCancel(false).setChannelId("predictor_calendar_c").setOngoing(true).setDefaults(NotificationCompat.DEFAULT_ALL);
        } else {
            nb = new NotificationCompat.Builder(context).setContentIntent(pi).setTicker(MyUtil.TranslateChar("日历", context))
                    .setWhen(System.currentTimeMillis()).setAutoCancel(false).setOngoing(true).setDefaults(NotificationCompat.DEFAULT_ALL);
        }
        nb.setSmallIcon(R.drawable.icon_jili);
        int red = context.getResources().getColor(R.color.red_normal);
        nb.setColor(red);
        setContent(context, nb, now);
        // The application context registers the receiver, so the receiver does not depend on the
        // caller's context staying alive.
        setDeleteIntent(AcApp.getAcApp(), nb);

        if (nm != null) {
            nm.notify(notification_id, nb.build());
        }
    }


    /**
     * Attaches a delete intent that broadcasts action_delete. Its receiver clears showKey and
     * calls show, so a dismissed notification comes back about a second later. A new receiver
     * object is created on each call, but only the first one is registered.
     */
    private static void setDeleteIntent(Context app, NotificationCompat.Builder nb) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (action_delete.equals(intent.getAction())) {
                    showKey = null;
                    show(context);
                }
            }
        };
        // Registered once; later rebuilds reuse it, so a dismissal reposts only once.
        if (deleteReceiver == null) {
            deleteReceiver = receiver;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                app.registerReceiver(receiver, new IntentFilter(action_delete), Context.RECEIVER_EXPORTED);
            } else {
                app.registerReceiver(receiver, new IntentFilter(action_delete));
            }
        }
        Intent intent = new Intent(action_delete);
        // Uses a fresh request code for each build, as the content intent does.
        PendingIntent pi = PendingIntent.getBroadcast(app, (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        nb.setDeleteIntent(pi);
    }

    /**
     * Only the expanded row's result is kept, and that result picks the colours of the details
     * below it.
     */
    private static void setContent(Context context, NotificationCompat.Builder nb, Date now) {
        //折叠后的view
        nb.setCustomContentView(new RemoteViews(context.getPackageName(), R.layout.calendar_notification_content));
        setTopView(context, nb.getContentView(), now);

        //展开后的view
        nb.setCustomBigContentView(new RemoteViews(context.getPackageName(), R.layout.calendar_notification_big_content));
        boolean hasRedDate = setTopView(context, nb.getBigContentView(), now);
        setBottomView(context, nb.getBigContentView(), now, hasRedDate);
    }

    /**
     * Fills the expanded layout from CalendarInfo for now. hasRedDate switches the hint
     * backgrounds and the getGod12 text colour between red and green.
     */
    private static void setBottomView(Context context, RemoteViews rv, Date now, boolean hasRedDate) {
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(context, now);

        // Each list goes through getYiJiString, so an empty list shows "无".
        rv.setTextViewText(R.id.tv_yi, MyUtil.TranslateChar(getYiJiString(calendarInfo.yiList), context));
        rv.setTextViewText(R.id.tv_ji, MyUtil.TranslateChar(getYiJiString(calendarInfo.jiList), context));
        rv.setImageViewBitmap(R.id.animal1, CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal1, hasRedDate, true));
        rv.setImageViewBitmap(R.id.animal2, CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal2, hasRedDate, false));

        // Joins the two animal names around "日冲"; names A and B give "A日冲B".
        String chongYi = calendarInfo.congAnimal1 + "日冲" + calendarInfo.congAnimal2;
        rv.setTextViewText(R.id.tv_chong, MyUtil.TranslateChar(chongYi, context));
        rv.setTextViewText(R.id.tv_12god, MyUtil.TranslateChar(calendarInfo.superDay.getGod12(context) + "日", context));
        // Finds the first hourInfos entry whose chineseHour contains the second character of
        // currentHour. It shows that entry's second character with "时" and its good or bad mark.
        // With no currentHour, or no match, these two views keep their layout text.
        for (HourUtils.HourInfo hourInfo : calendarInfo.hourInfos) {
            if (calendarInfo.currentHour != null && hourInfo.chineseHour.contains(calendarInfo.currentHour.charAt(1) + "")) {
                rv.setTextViewText(R.id.tv_time, MyUtil.TranslateChar("当前时辰：" + hourInfo.chineseHour.toCharArray()[1] + "时", context));
                rv.setTextViewText(R.id.tv_time_jixiong, MyUtil.TranslateChar(hourInfo.isGoodTime ? "吉" : "凶", context));
                break;
            }
        }
        // Both hint backgrounds end up red when hasRedDate is true and green otherwise.
        int yiHint = hasRedDate ? R.drawable.yiji_red_bg_shape : R.drawable.yiji_green_bg_shape;
        rv.setInt(R.id.tv_yi_hint, "setBackgroundResource", yiHint);
        int jiHint = !hasRedDate ? R.drawable.yiji_green_bg_shape : R.drawable.yiji_red_bg_shape;
        rv.setInt(R.id.tv_ji_hint, "setBackgroundResource", jiHint);
        rv.setTextColor(R.id.tv_12god, context.getResources().getColor(hasRedDate ? R.color.txt_red : R.color.txt_green));
    }

    /**
     * Fills the seven cells of the week that contains now. It returns true when today is a holiday
     * rest day, has a festival shown, or falls on a Saturday or Sunday. It returns false without
     * drawing when the layout is null.
     */
    private static boolean setTopView(Context context, RemoteViews rv, Date now) {
        if (rv == null) return false;

        String[] lunar_days = context.getResources().getStringArray(R.array.lunar_days_ge);
        String[] lunar_days_shi = context.getResources().getStringArray(R.array.lunar_days_shi);

        // These settings are read once per layout. They decide which festival kinds may show and
        // which area code those festivals must match.
        String shareAreaCode = ShareConfig.getAreaCode(context);
        boolean isTraditionInland = ShareConfig.getTraditionCheck(context);
        boolean isChina = ShareConfig.getChinaCheck(context);
        boolean isFes24 = ShareConfig.getFes24Check(context);
        boolean isWorldFes = ShareConfig.getWordCheck(context);
        boolean isTaoism = ShareConfig.getTaoismCheck(context);
        boolean isBuddha = ShareConfig.getBuddhaCheck(context);
        int shareWeekFirstDay = ShareConfig.getWeekFirstDay(context);
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        int selectYear = today.get(Calendar.YEAR), selectMonth = today.get(Calendar.MONTH), todayDay = today.get(Calendar.DAY_OF_MONTH);
        // Becomes the return value, and only today's cell changes it.
        boolean containCurrentSelDay = false;

        //按一周的第一天切换周六、周日列的显示
        today.add(Calendar.DATE, -((today.get(Calendar.DAY_OF_WEEK) - shareWeekFirstDay + 7) % 7));
        // The line above moved today back to the first day of the week. With today a Wednesday (4)
        // and a Monday start (2), (4 - 2 + 7) % 7 = 2 days back; with a Sunday start (1) it is 3
        // days back.
        final int DEFAULT_START_DAY = 1;//周日
        // Calendar numbers days from 1 (Sunday) to 7 (Saturday). Each of the three handled starts
        // shows one of two alternative views for each weekend header, and any other value leaves
        // the layout defaults.
        if (shareWeekFirstDay == DEFAULT_START_DAY) {
            rv.setViewVisibility(R.id.tv_week6_1, View.GONE);
            rv.setViewVisibility(R.id.tv_week7_2, View.GONE);
            rv.setViewVisibility(R.id.tv_week6_2, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_week7_1, View.VISIBLE);
        } else if (shareWeekFirstDay == 2) {//周一开始
            rv.setViewVisibility(R.id.tv_week6_1, View.GONE);
            rv.setViewVisibility(R.id.tv_week7_1, View.GONE);
            rv.setViewVisibility(R.id.tv_week6_2, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_week7_2, View.VISIBLE);
        } else if (shareWeekFirstDay == 7) {//周六开始
            rv.setViewVisibility(R.id.tv_week6_2, View.GONE);
            rv.setViewVisibility(R.id.tv_week7_2, View.GONE);
            rv.setViewVisibility(R.id.tv_week6_1, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_week7_1, View.VISIBLE);
        }

        List<CalendarItemInfo> itemInfoList = new ArrayList<>();
        // Seven consecutive days never repeat a day-of-month, so matching on the day number alone
        // marks only today's cell.
        for (int i = 0; i < 7; i++) {//一周7天
            CalendarItemInfo info = new CalendarItemInfo();
            itemInfoList.add(info);
            info.date = today.getTime();
            info.day = today.get(Calendar.DAY_OF_MONTH);
            info.isToday = info.day == todayDay;
            today.add(Calendar.DATE, 1);
        }
        for (int i = 0, size = itemInfoList.size(); i < size; i++) {
            CalendarItemInfo itemInfo = itemInfoList.get(i);

            // Looks up view ids by name for each cell; the third cell uses fl_cell_3, tv_solar_3
            // and so on.
            final int flCellId = getID(context, "fl_cell_" + (i + 1));
            final int solarTvId = getID(context, "tv_solar_" + (i + 1));
            final int solarHolidayHintTvId = getID(context, "tv_holiday_" + (i + 1));
            final int lunarTvId = getID(context, "tv_lunar_" + (i + 1));
            final int todayId = getID(context, "iv_today_" + (i + 1));
            //点击跳转
            ShareConfig.getStartCal(context);
            final Intent intent;
            intent = new Intent(context, CalendarTab.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", "widget");
            intent.putExtra("date", itemInfo.date);
            // Millis plus the index gives each of the seven PendingIntents its own request code,
            // so each one carries its own date. Extras alone do not make two intents distinct, and
            // immutable ones cannot be updated.
            PendingIntent pi = PendingIntent.getActivity(context, (int) System.currentTimeMillis() + i, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(flCellId, pi);

            XDate xDate = new XDate(itemInfo.date);

            int year = xDate.getYear();
            int month = xDate.getMonth();
            int day = xDate.getDay();
            Locale locale = Locale.getDefault();
            String solarDate = new SimpleDateFormat("yyyy-MM-dd", locale)
                    .format(itemInfo.date);

            // Looks the day up by the Gregorian date and by the XDate fields padded to two digits,
            // for example month 3 and day 7 become "03" and "07", within the saved area code.
            Holiday holiday = PreShareHoliday.getHoliday(context, solarDate, year + "-" + ((month < 10) ? ("0" + month) : month + "") + "-" + ((day < 10) ? ("0" + day) : day + ""), shareAreaCode);
            // With no holiday entry the tag is hidden but keeps its space.
            if (holiday == null) {
                rv.setViewVisibility(solarHolidayHintTvId, View.INVISIBLE);
            } else {
                // For today, a rest day makes the result true and a working day sets it false. A
                // festival or a weekend below can still turn it true.
                if (itemInfo.isToday) {
                    containCurrentSelDay = holiday.isHoliday;
                }
                rv.setViewVisibility(solarHolidayHintTvId, View.VISIBLE);
                rv.setTextViewText(solarHolidayHintTvId, holiday.isHoliday ? "休" : "班");
                int holidayTvRes = holiday.isHoliday ? R.drawable.holiday_red_bg_shape : R.drawable.holiday_green_bg_shape;
                rv.setInt(solarHolidayHintTvId, "setBackgroundResource", holidayTvRes);
            }
            List<MyFestival> festivals = FestivalData.getFestivalByDate(context, itemInfo.date, new XDate(itemInfo.date));
            boolean isSelDateContainShareFestival = false;
            List<MyFestival> chooseFestivals = new ArrayList<>();
            // Keeps a festival only when the setting for its kind is on. Kinds 2 and 1 also need
            // an area that is empty, "AL", or the saved code ignoring case; the other kinds ignore
            // the area.
            for (MyFestival festival : festivals) {
                boolean isShareAreaCode = true;
                if (festival.area != null && !"".equals(festival.area) && !festival.area.equalsIgnoreCase("AL") && !festival.area.equalsIgnoreCase(shareAreaCode)) {
                    isShareAreaCode = false;
                }
                if (isTraditionInland && festival.kind == 2) {
                    if (isShareAreaCode) {
                        chooseFestivals.add(festival);
                    }
                } else if (isChina && festival.kind == 1) {
                    if (isShareAreaCode) {
                        chooseFestivals.add(festival);
                    }
                } else if (isFes24 && festival.kind == 5) {
                    chooseFestivals.add(festival);
                } else if (isWorldFes && festival.kind == 0) {
                    chooseFestivals.add(festival);
                } else if (isTaoism && festival.kind == 4) {
                    chooseFestivals.add(festival);
                } else if (isBuddha && festival.kind == 3) {
                    chooseFestivals.add(festival);
                }
            }
            // Returns -1 whenever the first argument has kind 2 and 0 otherwise, which ranks
            // kind-2 festivals ahead. The cell shows the first entry.
            Collections.sort(chooseFestivals, new Comparator<MyFestival>() {
                @Override
                public int compare(MyFestival festival, MyFestival t1) {
                    if (festival.kind == 2) {
                        return -1;
                    }
                    return 0;
                }
            });
            boolean isShowTd = false;
            // Drops festivals whose common list holds neither the area code nor "AL". After a
            // removal fi steps back, so the item that shifted into that slot is checked next.
            for (int fi = 0; fi < chooseFestivals.size(); fi++) {
                MyFestival myFestival = chooseFestivals.get(fi);
                if (myFestival.common != null && (myFestival.common.contains(shareAreaCode) || myFestival.common.contains("AL"))) {//是通用节日
                    isShowTd = true;
                } else {
                    chooseFestivals.remove(fi);
                    fi--;
                }
            }
            // isSelDateContainShareFestival and isShowTd are both true exactly when a festival is
            // left after filtering.
            if (chooseFestivals.size() > 0) {
                isSelDateContainShareFestival = true;
            }
            String lunarText = "";
            if (chooseFestivals.size() <= 0) {   //如果没有节日显示农历
                // With no festival the cell shows the XDate day. Day 5 gives lunar_days_shi[0] +
                // lunar_days[5], day 10 gives lunar_days_shi[0] + lunar_days[10], and day 23 gives
                // lunar_days_shi[2] + lunar_days[3].
                if (day <= 10) {
                    lunarText = lunar_days_shi[0] + lunar_days[day];
                } else {
                    lunarText = lunar_days_shi[day / 10] + lunar_days[day % 10];
                }
                // On day 1 the month replaces the day, followed by "月". Month 1 shows "正", month
                // 11 shows lunar_days_shi[1] + lunar_days[1], and month 4 shows lunar_days[4].
                if (day == 1) {
                    String monthText = "";
                    if (month == 1) {
                        monthText = "正";
                    } else if (month >= 10) { //月大于等于10
                        monthText = lunar_days_shi[1] + lunar_days[month % 10];
                    } else {
                        monthText = lunar_days[month];
                    }
                    lunarText = monthText + "月";
                }
            } else {
                // A festival shown in today's cell makes the result true.
                if (itemInfo.isToday) {
                    containCurrentSelDay = true;
                }
                MyFestival myFestival = chooseFestivals.get(0);
                String festivalName = myFestival.name;
                // Keeps only the text before the first "(", so "A(B)" shows as "A".
                if (myFestival.kind == 5) {
                    festivalName = festivalName.substring(0, festivalName.indexOf("("));
                }
                lunarText = festivalName;
            }
            rv.setTextViewText(lunarTvId, MyUtil.TranslateChar(lunarText, context));
            rv.setTextViewText(solarTvId, itemInfo.day + "");
            // Today's cell gets white text and its marker, whatever its weekday or festival.
            if (itemInfo.isToday) {
                rv.setTextColor(solarTvId, context.getResources().getColor(android.R.color.white));
                rv.setTextColor(lunarTvId, context.getResources().getColor(android.R.color.white));
                rv.setViewVisibility(todayId, View.VISIBLE);
                //判断当前选择日期是不是周日或者周六
                Calendar curCal = Calendar.getInstance();
                int curDayWeek = curCal.get(Calendar.DAY_OF_WEEK);//周日代表 1 | 周六代表 7

                // Uses the current clock, not the cell's date, to test for Saturday or Sunday.
                if (curDayWeek == 7 || curDayWeek == 1) {
                    containCurrentSelDay = true;
                }

            } else {
                rv.setViewVisibility(todayId, View.INVISIBLE);
                Calendar cCalendar = Calendar.getInstance();
                cCalendar.setTime(itemInfo.date);
                int dayWeek = cCalendar.get(Calendar.DAY_OF_WEEK);//周日代表 1 | 周六代表 7
                //正常情况下，周六周日是红色
                if (dayWeek == 7 || dayWeek == 1) {
                    rv.setTextColor(solarTvId, context.getResources().getColor(R.color.red_normal));
                    rv.setTextColor(lunarTvId, context.getResources().getColor(R.color.red_normal));
                } else {
                    // Weekdays get dark solar text and grey lunar text. The lunar text turns red
                    // when a festival is left after filtering.
                    rv.setTextColor(solarTvId, context.getResources().getColor(R.color.blak_txt));
                    rv.setTextColor(lunarTvId, 0xFF909090);
                    if (isSelDateContainShareFestival && isShowTd) {
                        int tdColor = context.getResources().getColor(R.color.red_normal);
                        rv.setTextColor(lunarTvId, tdColor);
                    }
                }
            }
        }
        return containCurrentSelDay;
    }

    /**
     * Joins the entries with three spaces and strips the leading separator, so ["a", "b"] gives "
     * a   b" and then "a   b". An empty or blank result becomes "无".
     */
    private static String getYiJiString(List<String> list) {
        String rest = "";
        for (String s : list) {
            rest += "   " + s;
        }
        rest = rest.replaceFirst("   ", "");
        if (rest.trim().equals("")) rest = "无";
        return rest;
    }

    /**
     * 获取ID
     */
    private static int getID(Context context, String name) {
        // Resolves the id by name at runtime; the result is 0 when no id of that name exists in
        // the package.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
    /**
     * One cell of the week row: its date, its day-of-month and whether it is today.
     */
    private static class CalendarItemInfo {
        public int day;
        public Date date;
        public boolean isToday;
    }
}
