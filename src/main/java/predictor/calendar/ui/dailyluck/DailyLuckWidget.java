/*
 * Draws a home-screen widget with one member's daily luck scores, shown as either circle or line
 * charts. Each widget's settings (member id, text color, background alpha, display mode) are
 * stored in one private SharedPreferences file under the setting name plus the widget id. That
 * file also holds a single update time shared by all widgets. Every redraw runs through onUpdate,
 * whether the system calls it or onReceive gets the custom update or switch broadcast and calls
 * updateAll. When today's luck is not cached, the widget first shows placeholders, then fetches
 * the data in the background and broadcasts an update if the fetch succeeds.
 */
package predictor.calendar.ui.dailyluck;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckData.Member;
import predictor.user.UserLocal;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class DailyLuckWidget extends AppWidgetProvider {

    /**
     * Each action is sent with an explicit component, so the broadcast reaches only this provider
     * and is handled in onReceive.
     */
    private final static String switchBroadcast = "predictor.calendar.ui.dailyluck.DailyLuckWidget.switch";
    private final static String updateBroadcast = "predictor.calendar.ui.dailyluck.DailyLuckWidget.update";
    /**
     * The pattern keeps only the date, so todayUpdate compares calendar days in the default time
     * zone, not exact times.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Name of the preferences file that every getter and setter below reads and writes.
     */
    private final static String dailyLuckWidget = "dailyLuckWidget";

    /**
     * Asks every instance of this widget to redraw: onReceive matches the action and calls
     * updateAll.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.ui.dailyluck.DailyLuckWidget"));
        context.sendBroadcast(intent);
    }

    /**
     * Sends an update only when the stored update time falls on a different day from today. If no
     * time was stored, getUpdateDate returns the epoch, so the days differ and an update is sent.
     * Any failure is logged and ignored.
     */
    public static void todayUpdate(Context context) {
        try {
            if (!simpleDateFormat.format(new Date()).equals(simpleDateFormat.format(DailyLuckWidget.getUpdateDate(context)))) {
                update(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            // Returns "" when no member was chosen for this widget, so the loop below finds no
            // match and the first member is used.
            String memberID = getMember(context, appWidgetId);

            Member member = null;
            DailyLuckData.DailyLuckInfo info = null;
            List<Member> members = DailyLuckData.getDefaultUserAll(context);

            // The first member is the fallback. The loop does not break, so if several members
            // share the id, the last match wins.
            if (members.size() > 0) {
                member = members.get(0);
                for (Member m : members) {
                    if (m.id.equals(memberID)) {
                        member = m;
                    }
                }

                // A cache miss does not block the redraw: this pass renders with info null, and
                // the task below fetches the data.
                info = member.getCacheTodayDailyLuck(context);
                if (info == null) {
                    // doInBackground reports whether a fetch returned data. onPostExecute runs on
                    // the main thread and, on success, broadcasts an update so every widget
                    // redraws and reads the cache again. A failed fetch triggers nothing, so the
                    // placeholders stay until the next update.
                    AsyncTask<Member, Void, Boolean> task = new AsyncTask<Member, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Member... params) {
                            return params[0].getTodayDailyLuck(context) != null;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            super.onPostExecute(aBoolean);
                            if (aBoolean) {
                                update(context);
                            }
                        }
                    };

                    task.execute(member);
                }
            } else {
                // With no members at all, a default member and the first default data entry are
                // shown, so info is not null on this path.
                member = DailyLuckData.getDefaultMember();
                info = DailyLuckData.getDefaultData(context).get(0);
            }

            int textColor = getTextColor(context, appWidgetId);

            // Text color defaults to white, so a new widget gets the shadow layout until a
            // different color is saved.
            boolean isShadow = (textColor == Color.WHITE);
            int alpha = getBackgroundAlpha(context, appWidgetId);

            RemoteViews views = null;

            if (isShadow) {
                views = new RemoteViews(context.getPackageName(), R.layout.dailyluck_widget_shadow);
            } else {
                views = new RemoteViews(context.getPackageName(), R.layout.dailyluck_widget);
            }

            Intent addIntent = new Intent(context, AcDailyLuck.class);
            addIntent.putExtra("memberID", memberID);
            // Using the widget id as the request code keeps each widget's PendingIntents apart. On
            // Android 12 and later a mutability flag is required, hence FLAG_IMMUTABLE.
            PendingIntent mainpendingIntent = PendingIntent.getActivity(context, appWidgetId, addIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
            views.setOnClickPendingIntent(R.id.fl_main, mainpendingIntent);

            Intent intent = new Intent(switchBroadcast);
            intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.ui.dailyluck.DailyLuckWidget"));
            // The widget id travels with the broadcast so onReceive knows whose display mode to
            // flip.
            intent.putExtra("widgetID", appWidgetId);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            views.setOnClickPendingIntent(R.id.ll_progress_type, pendingIntent);

            // 设置按钮
            addIntent = new Intent(context, AcDailyLuckWidget.class);
            addIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            pendingIntent = PendingIntent.getActivity(context, appWidgetId, addIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            views.setOnClickPendingIntent(R.id.ll_setting, pendingIntent);
            // Tints the settings icon to match the chosen text color.
            views.setInt(R.id.iv_setting, "setColorFilter", textColor);

            // 选择成员
            if (members.size() <= 1) {
                addIntent = new Intent(context, AcDailyLuck.class);
                addIntent.putExtra("memberID", memberID);
                pendingIntent = PendingIntent.getActivity(context, appWidgetId, addIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
                views.setOnClickPendingIntent(R.id.ll_select_member, pendingIntent);
                views.setViewVisibility(R.id.iv_select_member_arrows, View.GONE);
            } else {
                views.setViewVisibility(R.id.iv_select_member_arrows, View.VISIBLE);

                addIntent = new Intent(context, AcSelectMemberDialog.class);
                addIntent.putExtra("widgetID", appWidgetId);
                pendingIntent = PendingIntent.getActivity(context, appWidgetId, addIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));

                views.setOnClickPendingIntent(R.id.ll_select_member, pendingIntent);
            }

            // The stored alpha defaults to 0 when it was never set.
            views.setInt(R.id.iv_background, "setAlpha", alpha);

            // Gender 1 picks the male icon and any other value picks the female one. This default
            // avatar is set before the portrait is tried, so it stays if portrait loading throws.
            int imgvid = member.gender == 1 ? R.drawable.ic_user_man : R.drawable.ic_user_woman;
            Bitmap bitmap = ImageUtil.toRoundBitmap(BitmapFactory.decodeResource(context.getResources(), imgvid));
            views.setImageViewBitmap(R.id.iv_head, bitmap);

            try {
                if (member.portraitUrl != null && !member.portraitUrl.equals("")) {

                    // For a web URL, the avatar comes from a local file found by member name
                    // instead of from the URL. Any other value is treated as a file path.
                    if (member.portraitUrl.startsWith("http")) {
                        Bitmap bmp = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(member.name));
                        bitmap = ImageUtil.toRoundBitmap(bmp);
                        views.setImageViewBitmap(R.id.iv_head, bitmap);
                    } else {
                        Bitmap bmp = BitmapFactory.decodeFile(member.portraitUrl);
                        bitmap = ImageUtil.toRoundBitmap(bmp);
                        views.setImageViewBitmap(R.id.iv_head, bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A member with an empty id, such as the default member, opens the add-member screen
            // without extras. A real member is passed to that screen as an extra.
            if (member == null || member.id == null || member.id.equals("")) {
                pendingIntent = PendingIntent.getActivity(context, appWidgetId, new Intent(context, AcDailyLuckAddMember.class), (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
                views.setOnClickPendingIntent(R.id.ll_head, pendingIntent);
            } else {
                addIntent = new Intent(context, AcDailyLuckAddMember.class);
                addIntent.putExtra("member", member);
                pendingIntent = PendingIntent.getActivity(context, appWidgetId, addIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));

                views.setOnClickPendingIntent(R.id.ll_head, pendingIntent);
            }

            views.setTextViewText(R.id.tv_username, member.name);
            views.setTextColor(R.id.tv_username, textColor);
            views.setInt(R.id.iv_select_member_arrows, "setColorFilter", textColor);

            // "无" is the placeholder shown in each text field while info is null.
            views.setTextViewText(R.id.tv_constellation, info == null ? "无" : info.lover);
            views.setTextColor(R.id.tv_constellation, textColor);
            views.setTextColor(R.id.tv_constellation_title, textColor);

            views.setTextViewText(R.id.tv_direction, info == null ? "无" : info.location);
            views.setTextColor(R.id.tv_direction, textColor);
            views.setTextColor(R.id.tv_direction_title, textColor);

            views.setTextViewText(R.id.tv_luck_num, info == null ? "无" : (info.number + ""));
            views.setTextColor(R.id.tv_luck_num_title, textColor);
            views.setTextColor(R.id.tv_luck_num, textColor);

            views.setTextViewText(R.id.tv_luck_color, info == null ? "无" : (info.color + ""));
            views.setTextColor(R.id.tv_luck_color_title, textColor);
            views.setTextColor(R.id.tv_luck_color, textColor);

            // true means circle charts and false means line charts; false is the default.
            boolean showType = getShowType(context, appWidgetId);
            views.setViewVisibility(R.id.ll_circleprogress_group, showType ? View.VISIBLE : View.GONE);
            views.setViewVisibility(R.id.ll_lineprogress_group, showType ? View.GONE : View.VISIBLE);

            String changetext = MyUtil.TranslateChar("切换", context);
            views.setTextViewText(R.id.tv_progress_type, changetext);
            views.setTextColor(R.id.tv_progress_type, textColor);

            views.setImageViewResource(R.id.cb_progress, showType ? R.drawable.ic_show_2 : R.drawable.ic_show_1);
            views.setInt(R.id.cb_progress, "setColorFilter", textColor);

            // Each score is looked up in gradeMap by the attribute's enum name and cut to an int.
            // It is 0 while info is null.
            setCircleImageView(context, views, R.id.cp_conclusion, AcDailyLuck.attribute.conclusion, info, textColor, isShadow, alpha);
            setCircleImageView(context, views, R.id.cp_money, AcDailyLuck.attribute.money, info, textColor, isShadow, alpha);
            setCircleImageView(context, views, R.id.cp_study, AcDailyLuck.attribute.study, info, textColor, isShadow, alpha);
            setCircleImageView(context, views, R.id.cp_career, AcDailyLuck.attribute.career, info, textColor, isShadow, alpha);
            setCircleImageView(context, views, R.id.cp_love, AcDailyLuck.attribute.love, info, textColor, isShadow, alpha);
            setCircleImageView(context, views, R.id.cp_sex, AcDailyLuck.attribute.sex, info, textColor, isShadow, alpha);
            setCircleImageView(context, views, R.id.cp_safe, AcDailyLuck.attribute.safe, info, textColor, isShadow, alpha);
            setCircleImageView(context, views, R.id.cp_health, AcDailyLuck.attribute.health, info, textColor, isShadow, alpha);

            // The overall score appears as text here as well as in its circle. The line layout
            // below has bars only for the other seven attributes.
            views.setTextViewText(R.id.tv_conclusion, info == null ? "0" : String.valueOf(info.gradeMap.get(AcDailyLuck.attribute.conclusion.name()).intValue()));
            views.setTextColor(R.id.tv_conclusion_title, textColor);
            views.setTextColor(R.id.tv_conclusion, textColor);

            views.setTextColor(R.id.tv_subscript, textColor);

            setLineImageView(context, views, R.id.lp_money, AcDailyLuck.attribute.money, info, textColor, isShadow);
            setLineImageView(context, views, R.id.lp_study, AcDailyLuck.attribute.study, info, textColor, isShadow);
            setLineImageView(context, views, R.id.lp_career, AcDailyLuck.attribute.career, info, textColor, isShadow);
            setLineImageView(context, views, R.id.lp_love, AcDailyLuck.attribute.love, info, textColor, isShadow);
            setLineImageView(context, views, R.id.lp_sex, AcDailyLuck.attribute.sex, info, textColor, isShadow);
            setLineImageView(context, views, R.id.lp_safe, AcDailyLuck.attribute.safe, info, textColor, isShadow);
            setLineImageView(context, views, R.id.lp_health, AcDailyLuck.attribute.health, info, textColor, isShadow);

            // Nothing shows until this push; every earlier call only builds up the RemoteViews.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    private void setCircleImageView(Context context, RemoteViews views, int pid, AcDailyLuck.attribute attr, DailyLuckData.DailyLuckInfo info, int textColor, boolean isShadow, int alpha) {
        // Draws the circle chart into a bitmap, since RemoteViews cannot host custom views. The
        // score is an int widened to float.
        views.setImageViewBitmap(pid, DailyLuckNotification.getCircleIcon(context, attr.text, attr.color, info == null ? 0.0F : info.gradeMap.get(attr.name()).intValue(), 80, 0, textColor, alpha, isShadow));
    }

    private void setLineImageView(Context context, RemoteViews views, int pid, AcDailyLuck.attribute attr, DailyLuckData.DailyLuckInfo info, int textColor, boolean isShadow) {
        // Draws the line chart into a bitmap the same way as the circle version, with a zero score
        // when there is no info.
        views.setImageViewBitmap(pid, DailyLuckNotification.getLineIcon(context, attr.text, attr.color, info == null ? 0.0F : info.gradeMap.get(attr.name()).intValue(), 304, 14, 0, textColor, isShadow));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The super call sends the standard widget actions, such as APPWIDGET_UPDATE, on to
        // onUpdate and the other callbacks.
        super.onReceive(context, intent);

        String action = intent.getAction();

        if (action.equals(updateBroadcast)) {
            updateAll(context);
        } else if (action.equals(switchBroadcast)) {
            // A missing extra falls back to -1, so the toggle then writes the key "isCircle-1".
            int widgetId = intent.getIntExtra("widgetID", -1);

            boolean isCircle = getShowType(context, widgetId);

            // Saved before the redraw; commit is synchronous, so updateAll reads the new mode.
            setShowType(context, !isCircle, widgetId);

            // All instances are redrawn, not just the one that was toggled.
            updateAll(context);
        }
    }

    /**
     * Gets every id registered for this provider and redraws them all in one onUpdate call.
     */
    private void updateAll(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, getClass());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Does the same id lookup as updateAll but only returns the ids.
     */
    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, getClass());
        return appWidgetManager.getAppWidgetIds(thisWidget);
    }

    /**
     * Every setter uses commit, which writes at once, so an update sent right afterwards sees the
     * new value.
     */
    public static void setBackgroundAlpha(Context context, int alpha, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putInt("alpha" + widgetID, alpha);
        e.commit();
    }

    public static int getBackgroundAlpha(Context context, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        // Defaults to 0 for a widget that has no saved alpha.
        return sp.getInt("alpha" + widgetID, 0);
    }

    public static void setTextColor(Context context, int color, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putInt("textColor" + widgetID, color);
        e.commit();
    }

    public static int getTextColor(Context context, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        // Defaults to white, which also selects the shadow layout in onUpdate.
        return sp.getInt("textColor" + widgetID, Color.WHITE);
    }

    public static void setShowType(Context context, boolean isCircle, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putBoolean("isCircle" + widgetID, isCircle);
        e.commit();
    }

    public static boolean getShowType(Context context, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        // Defaults to false, which means line mode.
        return sp.getBoolean("isCircle" + widgetID, false);
    }

    /**
     * One global key, not a per-widget one; todayUpdate compares it with today.
     */
    public static void setUpdateDate(Context context, Date date) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putLong("updateTime", date.getTime());
        e.commit();
    }

    public static Date getUpdateDate(Context context) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        // Falls back to 0 milliseconds, the epoch, so todayUpdate treats a missing value as stale.
        return new Date(sp.getLong("updateTime", 0L));
    }

    public static void setMember(Context context, String id, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putString("member" + widgetID, id);
        e.commit();
    }

    /**
     * Defaults to "", which onUpdate treats as no choice and so shows the first member.
     */
    public static String getMember(Context context, int widgetID) {
        SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
        return sp.getString("member" + widgetID, "");
    }
}
