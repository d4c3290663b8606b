/*
 * Renders a home-screen month calendar widget as RemoteViews and keeps it in step with user taps
 * and the clock. One static Calendar holds the month on display for every instance. onReceive
 * moves that month back or forward, or to today, for the broadcasts sent by the title and arrow
 * taps, resets it to today whenever the real date has changed, and then redraws every instance
 * through onUpdate. getRemoteView fills a grid of up to six rows of seven cells with day numbers,
 * holiday marks and a lunar day or festival name, using per-widget appearance settings kept in
 * SharedPreferences by the static setters and getters. A minute-tick receiver, registered when the
 * class loads, sends the update broadcast so the date check runs regularly.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.util.MyUtil;

/**
 * 日历小部件
 */
public class WidgetCalendarLarge extends AppWidgetProvider {
    /**
     * SharedPreferences file for per-widget appearance settings; each key is a setting name
     * followed by the appWidgetId, so every widget instance has its own values.
     */
    private static final String fileName = "WidgetCalendarLarge";
    /**
     * Actions handled in onReceive: update only redraws, left and right step the shown month by
     * one, and today jumps back to the current month.
     */
    private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.update";
    private static final String leftBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.left";
    private static final String rightBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.right";
    private static final String todayBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.today";
    public final static String COLLECTION_VIEW_EXTRA = "predictor.calendar.COLLECTION_VIEW_EXTRA";
    /**
     * Month on display, shared by all widget instances and kept only in memory; getRemoteView
     * reads it and onReceive changes it.
     */
    private static Calendar calendar = Calendar.getInstance();
    /**
     * yyyyMMdd of the last date seen by onReceive; because it starts empty, the first broadcast
     * after the class loads always resets the month to today.
     */
    private static String lastTodayString = "";
    static {
        // Runs once when the class loads: each system minute tick calls update, whose broadcast
        // reaches onReceive, so a change of date is noticed within about a minute.
        BroadcastReceiver receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        // From Android O the overload taking a flag is used and the receiver is marked exported;
        // older releases use the plain overload.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AcApp.getAcApp().registerReceiver(receiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);
        }else{
            AcApp.getAcApp().registerReceiver(receiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }
    /**
     * Sends the update action explicitly to this provider class, so it arrives in onReceive
     * without relying on an implicit broadcast match.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName(), WidgetCalendarLarge.class.getName()));
        context.sendBroadcast(intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each instance is built from its own stored settings, but all of them show the month held
        // in the shared calendar.
        for(int appWidgetId : appWidgetIds){
            appWidgetManager.updateAppWidget(appWidgetId, getRemoteView(context,
                    getIsDefault(context, appWidgetId),
                    getBackgroundColor(context, appWidgetId),
                    getBackgroundAlpha(context, appWidgetId),
                    getTextColor(context, appWidgetId)));
        }
    }
    /**
     * yyyyMMdd pattern used both for the day-change check in onReceive and, parsed as an int, as
     * each day cell's PendingIntent request code.
     */
    private static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Lunar day-name parts loaded from resources on the first render and reused afterwards; a
     * lunar day is built as a shi entry followed by a ge entry.
     */
    public static String [] ge;
    public static String [] shi;
    /**
     * Builds the complete widget view for the month in the shared calendar. isDefault selects the
     * stock background images; otherwise backgroundColor, backgroundAlpha and textColor tint the
     * custom background, buttons and text.
     */
    public static RemoteViews getRemoteView(Context context, boolean isDefault,
            int backgroundColor, int backgroundAlpha, int textColor)
    {
        if(ge == null)
            ge = context.getResources().getStringArray(R.array.lunar_days_ge);
        if(shi == null)
            shi = context.getResources().getStringArray(R.array.lunar_days_shi);
        String areaCode = ShareConfig.getAreaCode(context);
        boolean showTraditionFestival = ShareConfig.getTraditionCheck(context);
		boolean showChinaFestival = ShareConfig.getChinaCheck(context);
        boolean showSolarTerm = ShareConfig.getFes24Check(context);
        boolean showWordFestival = ShareConfig.getWordCheck(context);
        boolean showTaoism = ShareConfig.getTaoismCheck(context);
        boolean showBudha = ShareConfig.getBuddhaCheck(context);
        RemoteViews remoteViews;
        // The shadow layouts are used only for a custom theme whose text color is exactly white;
        // every other combination takes the plain layouts, and the row layouts below follow the
        // same rule.
        if(isDefault || textColor != Color.WHITE){
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large);
        }else{
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large_shadow);
        }
        Intent leftIntent = new Intent(leftBroadcast);
        leftIntent.setComponent(new ComponentName(context.getPackageName(), WidgetCalendarLarge.class.getName()));
        // The request code is the current time truncated to int; the three intents differ by
        // action in any case, and from Android S a PendingIntent must declare its mutability,
        // hence FLAG_IMMUTABLE there.
        PendingIntent leftPendingIntent = PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(),
                leftIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btn_left, leftPendingIntent);

        Intent rightIntent = new Intent(rightBroadcast);
        rightIntent.setComponent(new ComponentName(context.getPackageName(), WidgetCalendarLarge.class.getName()));
        PendingIntent rightPendingIntent = PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(),
                rightIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btn_right, rightPendingIntent);

		Intent todayIntent = new Intent(todayBroadcast);
        todayIntent.setComponent(new ComponentName(context.getPackageName(), WidgetCalendarLarge.class.getName()));
        PendingIntent todayPendingIntent = PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(),
                todayIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // Tapping the month title sends the today action, which returns the widget to the current
        // month.
        remoteViews.setOnClickPendingIntent(R.id.tv_title, todayPendingIntent);
		
		Locale loc = Locale.getDefault();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月", loc);
        String text = sdf2.format(calendar.getTime());
        remoteViews.setTextViewText(R.id.tv_title, text);

        // Shows one of two pairs of header views according to the first weekday setting; any value
        // other than Sunday, Monday or Saturday leaves the layout's own visibility.
        int fwd = ShareConfig.getWeekFirstDay(context);
        if (fwd == Calendar.SUNDAY) {
            remoteViews.setViewVisibility(R.id.tv_6_1, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_7_2, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_6_2, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv_7_1, View.VISIBLE);
        } else if (fwd == Calendar.MONDAY) {
            remoteViews.setViewVisibility(R.id.tv_6_1, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_7_1, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_6_2, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv_7_2, View.VISIBLE);
        } else if (fwd == Calendar.SATURDAY) {
            remoteViews.setViewVisibility(R.id.tv_6_2, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_7_2, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_6_1, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv_7_1, View.VISIBLE);
        }

        // Rows are emptied first because addView below appends, so each row container ends up
        // holding only the row built in this call.
        remoteViews.removeAllViews(R.id.ll_row_1);
        remoteViews.removeAllViews(R.id.ll_row_2);
        remoteViews.removeAllViews(R.id.ll_row_3);
        remoteViews.removeAllViews(R.id.ll_row_4);
        remoteViews.removeAllViews(R.id.ll_row_5);
        remoteViews.removeAllViews(R.id.ll_row_6);

        // 生成本月日期集合
        int maxDay = calendar.getActualMaximum(Calendar.DATE);
        List<CalendarItemInfo> monthItemList = new ArrayList<>();
        Calendar calendarToday = Calendar.getInstance();
        int todayYear = calendarToday.get(Calendar.YEAR);
        int todayMonth = calendarToday.get(Calendar.MONTH);
        int todayDate = calendarToday.get(Calendar.DAY_OF_MONTH);
        // calendarToday is reused: the real year, month and day were read above, and from here on
        // it walks the shown month starting at day 1.
        calendarToday.setTime(calendar.getTime());
        calendarToday.set(Calendar.DATE, 1);
        // Turns DAY_OF_WEEK of day 1 into a 1-based column for the chosen first weekday; the
        // column minus one is the number of leading blanks. With Monday first, a month starting on
        // Sunday gives 1-1=0, wrapped to 7, so six blanks, while Wednesday gives 4-1=3, so two
        // blanks; with Saturday first, Saturday gives 8, wrapped to 1, so none.
        int firstDayInWeek = calendarToday.get(Calendar.DAY_OF_WEEK);
        if (fwd == Calendar.SUNDAY) {
        } else if (fwd == Calendar.MONDAY) {
            firstDayInWeek -= 1;
            if (firstDayInWeek <= 0) {
                firstDayInWeek = Calendar.SATURDAY;
            }
        } else if (fwd == Calendar.SATURDAY) {
            firstDayInWeek += 1;
            if (firstDayInWeek > Calendar.SATURDAY) {
                firstDayInWeek = Calendar.SUNDAY;
            }
        }
        for (int i = 0; i < firstDayInWeek - 1; i++) {
            monthItemList.add(null);
        }
        // One entry per day of the shown month, flagged as today only when year, month and day all
        // match the real date.
        for (int i = 0; i < maxDay; i++) {
            calendarToday.set(Calendar.DATE, i + 1);
            CalendarItemInfo info = new CalendarItemInfo();
            info.day = i + 1;
            info.date = calendarToday.getTime();
            info.isToday = (todayYear == calendarToday.get(Calendar.YEAR)
                    && todayMonth == calendarToday.get(Calendar.MONTH)
                    && todayDate == calendarToday.get(Calendar.DAY_OF_MONTH));
            monthItemList.add(info);
        }
        // Pads with nulls up to 42 entries, six rows of seven; nulls become blank cells.
        for (int i = monthItemList.size(); i < 42; i++) {
            monthItemList.add(null);
        }

        RemoteViews row = null;
        // Index i maps to row i/7 and column i%7, and view ids are looked up by name; for i=18
        // that gives ll_row_3 and the fifth column's ids such as tv_solar_5.
        for(int i = 0; i < monthItemList.size(); i++){
            int rowIndex = i / 7;
            int itemIndex = i % 7;
            CalendarItemInfo info = monthItemList.get(i);
            int rowId = getID(context, "ll_row_" + (rowIndex + 1));
            final int cellId = getID(context, "fl_cell_" + (itemIndex + 1));
            final int solarId = getID(context, "tv_solar_" + (itemIndex + 1));
            int holidayId = getID(context, "tv_holiday_" + (itemIndex + 1));
            final int lunarId = getID(context, "tv_lunar_" + (itemIndex + 1));
            int todayId = getID(context, "iv_today_" + (itemIndex + 1));

            // At each row start a fresh row layout is inflated and appended to its container; a
            // row whose first entry is blank, other than the first row, is hidden and drawing
            // stops. For a 30-day month with no leading blanks, entries 0-29 are days, so i=35 is
            // blank and row six is hidden.
            if(itemIndex == 0){
                if(info == null && rowIndex != 0){
                    remoteViews.setViewVisibility(rowId, View.GONE);
                    break;
                }
                remoteViews.setViewVisibility(rowId, View.VISIBLE);
                if(isDefault || textColor != Color.WHITE){
                    row = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large_row);
                }else{
                    row = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large_row_shadow);
                }
                remoteViews.addView(rowId, row);
            }
            // Blank cells are set INVISIBLE rather than GONE, so the remaining cells keep their
            // columns.
            if(info == null){
                row.setViewVisibility(cellId, View.INVISIBLE);
            }else{
                row.setViewVisibility(cellId, View.VISIBLE);
				ShareConfig.getStartCal(context);
				// Tapping a day opens CalendarTab with that Date as an extra; the yyyyMMdd request
				// code keeps each day's PendingIntent distinct, so one cell's extras do not
				// replace another's.
				Intent intent3 = new Intent(context, CalendarTab.class);
				intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent3.putExtra("from", "widget_calender");
				intent3.putExtra("date", info.date);
		        PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(sdfYMD.format(info.date)),
		                intent3,
		                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
				row.setOnClickPendingIntent(cellId, pendingIntent);
				row.setTextViewText(solarId, info.day+"");

                XDate xd = new XDate(info.date);
                int year = xd.getYear();
                int month = xd.getMonth();
                int day = xd.getDay();
                // The holiday lookup receives the Gregorian date, a zero-padded date built from
                // XDate's year, month and day, and the area code.
                String ymd = new SimpleDateFormat("yyyy-MM-dd", loc).format(info.date);
                Holiday holiday = PreShareHoliday.getHoliday(context, ymd, year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : day + ""), areaCode);
                // With no holiday entry the mark is hidden; otherwise it shows one of two
                // characters on a red or green background, chosen by isHoliday.
                if(holiday == null){
                    row.setViewVisibility(holidayId, View.INVISIBLE);
                }else{
                    row.setViewVisibility(holidayId, View.VISIBLE);
                    row.setTextViewText(holidayId, holiday.isHoliday ? "\u4f11" : "\u73ed");
                    row.setInt(holidayId, "setBackgroundResource", holiday.isHoliday ? R.drawable.holiday_red_bg_shape : R.drawable.holiday_green_bg_shape);
                }

				List<MyFestival> priFestivals = new ArrayList<MyFestival>();
				List<MyFestival> festivalList =	FestivalData.getFestivalByDate(context, info.date, xd);

				// Keeps the day's festivals whose category is switched on in settings. The area
				// check (empty, AL or the current area code) applies only to kinds 2 and 1; kinds
				// 5, 0, 4 and 3 pass on their switch alone, and each festival enters at most one
				// branch, chosen by its kind.
				for (MyFestival curr : festivalList) {
					boolean show = false;
					if (curr.area == null || "".equals(curr.area) || curr.area.equalsIgnoreCase("AL")|| curr.area.equalsIgnoreCase(areaCode))
						show = true;

					if (showTraditionFestival && curr.kind == 2) {
		        		if (show)
		        			priFestivals.add(curr);
		        	} else if (showChinaFestival && curr.kind == 1) {
		        		if (show)
		        			priFestivals.add(curr); 
					} else if (showSolarTerm && curr.kind == 5) {
						priFestivals.add(curr);
					} else if (showWordFestival && curr.kind == 0) {
						priFestivals.add(curr);
					} else if (showTaoism && curr.kind == 4) {
						priFestivals.add(curr);
					} else if (showBudha && curr.kind == 3) {
						priFestivals.add(curr);
					}
				}
				// Moves kind 2 festivals toward the front so that one of them is preferred for the
				// cell text.
				Collections.sort(priFestivals, new Comparator<MyFestival>() {
					@Override
					public int compare(MyFestival lhs, MyFestival rhs) {
						if (lhs.kind == 2) {
							return -1;
						}
						return 0;
					}
				});

                // Keeps only festivals whose common field contains the area code or AL; the index
                // steps back after each removal so the next element is not skipped. appCommon ends
                // up true exactly when at least one festival remains.
                boolean appCommon = false;
                for (int i1 = 0; i1 < priFestivals.size(); i1++) {
                    MyFestival curr = priFestivals.get(i1);
                    if(curr.common != null && (curr.common.contains(areaCode) || curr.common.contains("AL"))){
                        appCommon = true;
                    }else{
                        priFestivals.remove(i1);
                        i1--;
                    }
                }
				// Without a festival the cell shows the lunar day built from XDate's day: day 10
				// or less uses shi[0] and ge[day], later days use shi[tens] and ge[ones], so day
				// 23 gives shi[2]+ge[3]. On day 1 the month name replaces it: month 1 uses a fixed
				// character, months 2-9 use ge[month], months 10-12 use shi[1]+ge[month % 10], and
				// the month suffix is then appended.
				if (priFestivals.size() <= 0) {
					int gre = day % 10;
					int tens = day / 10;
					String lunarDay = "";
					if(day <= 10){
						lunarDay = shi[0] + ge[day];
					}else{
						lunarDay = shi[tens] + ge[gre];
					}
					if(day == 1){
						if(month == 1){
							lunarDay = "正";
						}else{
					        if(month < 10)
					        	lunarDay = ge[month];
					        else
					        	lunarDay = shi[1] + ge[month % 10];
				        }
						lunarDay += "月";
						
					}

					row.setTextViewText(lunarId, MyUtil.TranslateChar(lunarDay, context));
				} else {
					// Shows the first remaining festival; solar-term names (kind 5) are cut at
					// their first '(', so such names are expected to contain one.
					MyFestival firstFest = priFestivals.get(0);
					String fesName = firstFest.name;
					if (firstFest.kind == 5) {
						int idx = fesName.indexOf("(");
						fesName = fesName.substring(0, idx);
					}
					row.setTextViewText(lunarId, MyUtil.TranslateChar(fesName, context));
				}

                // Today's cell gets white text and the today marker; every other cell hides the
                // marker.
                if(info.isToday){
                    row.setTextColor(solarId, context.getResources().getColor(android.R.color.white));
                    row.setTextColor(lunarId, context.getResources().getColor(android.R.color.white));
                    row.setViewVisibility(todayId, View.VISIBLE);
                }else{
                    row.setViewVisibility(todayId, View.INVISIBLE);
					Calendar calendarCustom = Calendar.getInstance();
                    calendarCustom.setTime(info.date);
					int weekDay = calendarCustom.get(Calendar.DAY_OF_WEEK);
					// Weekend days stay red even under a custom text color. Weekdays default to
					// dark solar text and grey lunar text, with red lunar text when a festival is
					// shown; a custom theme then replaces both with textColor but keeps the red
					// festival text.
					if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY) {
					    row.setTextColor(solarId, context.getResources().getColor(R.color.red_normal));
                        row.setTextColor(lunarId, context.getResources().getColor(R.color.red_normal));
					} else {
					    row.setTextColor(solarId, context.getResources().getColor(R.color.blak_txt));
                        row.setTextColor(lunarId, 0xFF909090);
                        if(appCommon){
                            row.setTextColor(lunarId, context.getResources().getColor(R.color.red_normal));
                        }
						if (!isDefault) {
						    row.setTextColor(solarId,  textColor);
						    if(!appCommon)
                            	row.setTextColor(lunarId,  textColor);
						}
					}
				}
            }
        }

        // Default mode shows the stock title, content, shadow and line images; custom mode hides
        // them and instead tints one background image, the arrow buttons, the title and five
        // weekday labels.
        if(isDefault){
            remoteViews.setViewVisibility(R.id.iv_background, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_title, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_content, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_line, View.VISIBLE);
        }else{
            remoteViews.setViewVisibility(R.id.iv_background, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_title, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_content, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_shadow, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_line, View.GONE);
            remoteViews.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            remoteViews.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);
            remoteViews.setInt(R.id.btn_left, "setColorFilter", textColor);
            remoteViews.setInt(R.id.btn_right, "setColorFilter", textColor);
            remoteViews.setTextColor(R.id.tv_title, textColor);
            remoteViews.setTextColor(R.id.tv_week1, textColor);
            remoteViews.setTextColor(R.id.tv_week2, textColor);
            remoteViews.setTextColor(R.id.tv_week3, textColor);
            remoteViews.setTextColor(R.id.tv_week4, textColor);
            remoteViews.setTextColor(R.id.tv_week5, textColor);
        }

        return remoteViews;
    }
    /**
     * Resolves a view id from its name at run time; getIdentifier returns 0 when no id of that
     * name exists.
     */
    static private int getID(Context context, String idName) {
		return context.getResources().getIdentifier(idName, "id", context.getPackageName());
	}
    /**
     * Tells whether the month's last day falls outside the last two columns of the week order in
     * settings, for example not on Saturday or Sunday when Monday comes first; an unrecognised
     * first weekday gives false.
     */
    private static boolean isShowIcon(Context context, Date date) {
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        dateCalendar.set(Calendar.DAY_OF_MONTH, dateCalendar.getActualMaximum(Calendar.DATE));
        int dayOfWeek = dateCalendar.get(Calendar.DAY_OF_WEEK);
        int fwd = ShareConfig.getWeekFirstDay(context);
        if(fwd == Calendar.SUNDAY){
            return dayOfWeek != Calendar.FRIDAY && dayOfWeek != Calendar.SATURDAY;
        }else if(fwd == Calendar.MONDAY){
            return dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
        }else if(fwd == Calendar.SATURDAY){
            return dayOfWeek != Calendar.THURSDAY && dayOfWeek != Calendar.FRIDAY;
        }
        return false;
    }
	/**
	 * After any month step, every action passes the day check: if the real date differs from the
	 * last one seen, the shown month is reset to today, overriding the step just taken. All
	 * instances are then redrawn.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
        String action = intent.getAction();

		if (!action.equals(updateBroadcast)) {
			if (action.equals(leftBroadcast)) {
				calendar.add(Calendar.MONTH, -1);
			} else if (action.equals(rightBroadcast)) {
				calendar.add(Calendar.MONTH, 1);
            } else if(action.equals(todayBroadcast)){
                calendar.setTime(new Date());
			}
		}
        String todayString = sdfYMD.format(new Date());
        if(!todayString.equals(lastTodayString)){
            calendar.setTime(new Date());
            lastTodayString = todayString;
        }
		updateAll(context);
	}
    /**
     * Redraws every instance of this provider by passing all of its ids to onUpdate.
     */
    private void updateAll(Context context){
        onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context));
    }
    private int[] getAppWidgetIds(Context context){
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        return appWidgetManager.getAppWidgetIds(new ComponentName(context, this.getClass()));
    }
    /**
     * Settings are saved with commit, which writes synchronously before returning, so a following
     * onUpdate reads the new value.
     */
    public static void setIsDefault(Context context, boolean isDefault, int appWidgetId){
        SharedPreferences.Editor sp = context.getSharedPreferences(fileName , Context.MODE_PRIVATE).edit();
        sp.putBoolean("isDefault" + appWidgetId, isDefault);
        sp.commit();
    }
    /**
     * Defaults when nothing is stored for an id: default theme on, alpha 255, black background and
     * white text.
     */
    public static boolean getIsDefault(Context context, int appWidgetId){
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean("isDefault" + appWidgetId, true);
    }
    public static void setBackgroundAlpha(Context context, int alpha, int appWidgetId){
        SharedPreferences.Editor sp = context.getSharedPreferences(fileName , Context.MODE_PRIVATE).edit();
        sp.putInt("backgroundAlpha" + appWidgetId, alpha);
        sp.commit();
    }
    public static int getBackgroundAlpha(Context context, int appWidgetId){
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundAlpha" + appWidgetId, 255);
    }
    public static void setBackgroundColor(Context context, int color, int appWidgetId){
        SharedPreferences.Editor sp = context.getSharedPreferences(fileName , Context.MODE_PRIVATE).edit();
        sp.putInt("backgroundColor" + appWidgetId, color);
        sp.commit();
    }
    public static int getBackgroundColor(Context context, int appWidgetId){
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundColor" + appWidgetId, Color.BLACK);
    }
    public static void setTextColor(Context context, int color, int appWidgetId){
        SharedPreferences.Editor sp = context.getSharedPreferences(fileName , Context.MODE_PRIVATE).edit();
        sp.putInt("textColor" + appWidgetId, color);
        sp.commit();
    }
    public static int getTextColor(Context context, int appWidgetId){
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("textColor" + appWidgetId, Color.WHITE);
    }
    /**
     * Per-cell data for one day of the shown month; null list entries stand for blank cells.
     */
    private static class CalendarItemInfo{
        public Date date;
        public int day;
        public boolean isToday;
    }
}
