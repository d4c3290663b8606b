/*
 * Drives a note/to-do list home-screen widget. When the class loads, a static initializer
 * registers a receiver on the application object for the per-minute time tick, and that receiver
 * calls update(). update() broadcasts updateBroadcast to this package, and onReceive answers it by
 * rebuilding every instance's RemoteViews through onUpdate and asking the list to reload. A tap on
 * a list item arrives as "clickAction" with the note in "content": onReceive toggles its done
 * state, reorders the list shared with MyRemoteViewsFactory, saves the note and triggers another
 * update. Each widget's theme (default flag, background colour, alpha, text colour) is kept in one
 * private SharedPreferences file, under keys made of a setting name plus the widget id.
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
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.MyUtil;

public class CalendarNoteWidgetProvider extends AppWidgetProvider {
	public final static String updateBroadcast = "predictor.calendar.widget.CalendarNoteWidgetProvider.update";
	private static final String fileName = "CalendarNoteWidgetProvider";
	/**
	 * Static and overwritten by getRemoteView on every build, so across all instances it holds the
	 * text colour of the widget built last.
	 */
	public static int CurrentTextColor = -0x000002;

	static {
		// A static initializer runs once per class load, so at most one such receiver is
		// registered per process; it lives on the application object, not on this short-lived
		// provider instance.
		BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				update(context);
			}
		};
		// 每分钟的时间广播触发一次刷新
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// ACTION_TIME_TICK is only delivered to receivers registered at runtime, so a tick
			// reaches update() about once a minute while the process is alive; this branch also
			// passes an export flag.
			AcApp.getAcApp().registerReceiver(broadcastReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);
		} else {
			AcApp.getAcApp().registerReceiver(broadcastReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
		}
	}

	public static void update(Context context) {
		// setPackage keeps the refresh broadcast inside this app.
		context.sendBroadcast(new Intent(updateBroadcast).setPackage(context.getPackageName()));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// super dispatches the standard widget actions such as update, enable and delete; the
		// custom actions below are checked after that.
		super.onReceive(context, intent);
		String action = intent.getAction();
		if (action.equals(updateBroadcast)) {// 刷新数据
			updateAll(context);
			AppWidgetManager awManager = AppWidgetManager.getInstance(context);
			ComponentName componentName = new ComponentName(context, CalendarNoteWidgetProvider.class);
			// After onUpdate rebuilds the frames, this makes each list's RemoteViewsService
			// factory run onDataSetChanged and reload its rows.
			awManager.notifyAppWidgetViewDataChanged(awManager.getAppWidgetIds(componentName), R.id.note_widget_list);
		} else if (action.equals("clickAction")) {// 点击item，（修改待办状态）
			// This is the factory's static list, so the reordering below changes the rows it will
			// serve next.
			List<CalendarNoteDataBean> mList = MyRemoteViewsFactory.mList;
			CalendarNoteDataBean data = intent.getParcelableExtra("content");
			// "0" is pending. Completing an item removes it and appends it at the end (add at
			// size()), and the whole list then goes to DataOrderNewForLast.
			if (data.getIsFinish().equalsIgnoreCase("0")) {// 修改待办
				data.setIsFinish("1");// 0：待办/未完成   1：完成
				mList.remove(data);
				mList.add(mList.size(), data);
				DataWithServerUtils.DataOrderNewForLast(context, mList);
			} else {
				// Reopening a done item clears its order number to 0 and hands it to
				// DataOrderNewForFirst together with the list.
				data.setIsFinish("0");// 0：待办/未完成   1：完成
				data.setOrderNum(0);
				DataWithServerUtils.DataOrderNewForFirst(context, mList, data);
			}
			MyNoteDataHelper dHelper = MyNoteDataHelper.newinstance(context);
			// The new state is saved before update() so the refresh reads the changed note.
			dHelper.updateNote(data);
			update(context);
		}
	}

	private void updateAll(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Takes every widget id bound to this provider class, so each placed instance is redrawn,
		// not only the ones in an incoming broadcast.
		int[] appWidgetIds = getAppWidgetIds(context);
		onUpdate(context, appWidgetManager, appWidgetIds);
	}

	private int[] getAppWidgetIds(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, getClass());
		return appWidgetManager.getAppWidgetIds(thisWidget);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		for (int appWidgetId : appWidgetIds) {
			// Each setting falls back to a default when no value was saved for this id: default
			// theme true, opaque black background, alpha 255, white text.
			boolean isDefault = getIsDefault(context, appWidgetId);
			int backgroundColor = getBackgroundColor(context, appWidgetId);
			int backgroundAlpha = getBackgroundAlpha(context, appWidgetId);
			int textColor = getTextColor(context, appWidgetId);
			// isEmpty is passed as false here, so this path always hides the empty-list text.
			RemoteViews remoteViews = getRemoteView(context, isDefault, false, backgroundColor, backgroundAlpha, textColor, appWidgetId);
			appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
		}
	}

	/**
	 * 获取需要更新的RemoteViews
	 * 
	 * @param context
	 * @param isDefault
	 *            是否是默认主题
	 * @param isEmpty
	 *            是否展示空布局
	 * @param backgroundColor
	 *            卡片背景颜色
	 * @param backgroundAlpha
	 *            卡片透明度
	 * @param textColor
	 *            标题栏、卡片日期文字颜色
	 * @param appWidgetId
	 *            Widget的Id
	 * @return 用于更新Widget的RemoteViews
	 */
	public static RemoteViews getRemoteView(Context context, boolean isDefault, boolean isEmpty, int backgroundColor, int backgroundAlpha, int textColor, int appWidgetId) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.calendar_note_widget_layout);
		// 跳转到日历页面
		int flag = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			flag = PendingIntent.FLAG_IMMUTABLE;
		} else {
			flag = PendingIntent.FLAG_UPDATE_CURRENT;
		}
		Intent intent = new Intent(context, CalendarTab.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("from", "note");
		// The request code comes from the current time, truncated to int, so each build normally
		// gets its own PendingIntent instead of updating an earlier one.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, flag);
		remoteViews.setOnClickPendingIntent(R.id.note_widget_add, pendingIntent);
		// 颜色和透明度
		CurrentTextColor = textColor;
		// The default theme hides the tintable background layer and shows the title bar; colour
		// and alpha are not applied in this branch.
		if (isDefault) {// 默认主题
			remoteViews.setViewVisibility(R.id.note_widget_background, View.GONE);
			remoteViews.setViewVisibility(R.id.note_widget_title, View.VISIBLE);
			if (isEmpty) {
				remoteViews.setViewVisibility(R.id.note_widget_list_empty_tv, View.VISIBLE);
			} else {
				remoteViews.setViewVisibility(R.id.note_widget_list_empty_tv, View.GONE);
			}
		} else {// 其他主题（仅修改背景颜色和透明度）
			// Other themes show the background layer and tint both background and content with
			// setColorFilter and setAlpha. Text, divider and add icon all take textColor.
			remoteViews.setViewVisibility(R.id.note_widget_background, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.note_widget_title, View.GONE);
			remoteViews.setInt(R.id.note_widget_background, "setColorFilter", backgroundColor);
			remoteViews.setInt(R.id.note_widget_background, "setAlpha", backgroundAlpha);
			remoteViews.setInt(R.id.note_widget_content, "setColorFilter", backgroundColor);
			remoteViews.setInt(R.id.note_widget_content, "setAlpha", backgroundAlpha);
			remoteViews.setInt(R.id.note_widget_solar, "setTextColor", textColor);
			remoteViews.setInt(R.id.note_widget_lunar, "setTextColor", textColor);
			remoteViews.setInt(R.id.note_widget_line, "setBackgroundColor", textColor);
			remoteViews.setInt(R.id.note_widget_add, "setColorFilter", textColor);
			remoteViews.setInt(R.id.note_widget_list_empty_tv, "setTextColor", textColor);
			if (isEmpty) {
				remoteViews.setViewVisibility(R.id.note_widget_list_empty_tv, View.VISIBLE);
			} else {
				remoteViews.setViewVisibility(R.id.note_widget_list_empty_tv, View.GONE);
			}
		}
		// 日期
		XDate xDate = new XDate(new Date());
		String chineseYear = XEightUtils.getChineseYear(xDate, context);
		remoteViews.setTextViewText(R.id.note_widget_solar, SimpleDateFormatUtils.widgetSdf.format(new Date()));
		// The lunar line is chinese year + "年" + lunar month + "月" + lunar day, passed through
		// MyUtil.TranslateChar before it is displayed.
		remoteViews.setTextViewText(R.id.note_widget_lunar, MyUtil.TranslateChar(chineseYear + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay(), context));
		// 列表布局
		Intent rvIntent = new Intent(context, MyRemoteViewsService.class);
		// The widget id goes into the service intent so the factory side can tell which instance
		// it serves.
		rvIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		remoteViews.setRemoteAdapter(R.id.note_widget_list, rvIntent);
		// 绑定Item的点击事件（模板需可变，才能填入每个item的数据）
		intent = new Intent(context, CalendarNoteWidgetProvider.class);
		intent.setAction("clickAction");
		// The intent's own URI becomes its data. Data takes part in PendingIntent matching,
		// whereas extras do not.
		Uri data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME));
		intent.setData(data);
		// On S and later the template must be FLAG_MUTABLE, or the per-row fill-in intents could
		// not add their "content" extra; it arrives back at this provider as "clickAction".
		remoteViews.setPendingIntentTemplate(R.id.note_widget_list, PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
		return remoteViews;
	}

	/**
	 * commit() writes synchronously, so a following onUpdate in the same flow reads the new value.
	 */
	public static void setIsDefault(Context context, boolean isDefault, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("isDefault" + appWidgetId, isDefault);
		editor.commit();
	}

	public static boolean getIsDefault(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return sp.getBoolean("isDefault" + appWidgetId, true);
	}

	public static void setBackgroundAlpha(Context context, int backgroundAlpha, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("backgroundAlpha" + appWidgetId, backgroundAlpha);
		editor.commit();
	}

	public static int getBackgroundAlpha(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return sp.getInt("backgroundAlpha" + appWidgetId, 255);
	}

	public static void setBackgroundColor(Context context, int backgroundColor, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("backgroundColor" + appWidgetId, backgroundColor);
		editor.commit();
	}

	public static int getBackgroundColor(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// The default background is opaque black (alpha byte ff).
		return sp.getInt("backgroundColor" + appWidgetId, 0xff000000);
	}

	public static void setTextColor(Context context, int textColor, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("textColor" + appWidgetId, textColor);
		editor.commit();
	}

	public static int getTextColor(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// The default text colour is opaque white.
		return sp.getInt("textColor" + appWidgetId, 0xffffffff);
	}
}
