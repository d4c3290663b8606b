/*
 * Receives the alarm set by AlarmManegeUtils and rebuilds the note bean from the intent extras. It
 * then shows a popup through WindowAlertTopUtils and posts a notification that opens CalendarTab
 * with the bean. The notification ID and its PendingIntent request code both come from the same
 * createTime digits as the alarm, so a later alarm for the same note replaces its earlier
 * notification.
 */
package predictor.calendar.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import predictor.calendar.R;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.WindowAlertTopUtils;
import predictor.util.MyUtil;

public class CalendarNoteAlermReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// The keys must match those written in AlarmRepeat. A missing int becomes -1 and a missing
		// string becomes null.
		CalendarNoteDataBean bean = new CalendarNoteDataBean(intent.getIntExtra("id", -1),
				getStr(intent, "tip"),
				getStr(intent, "mark"),
				getStr(intent, "recordUserID"),
				getStr(intent, "isCollect"),
				getStr(intent, "isFolder"),
				getStr(intent, "isFinish"),
				getStr(intent, "isRecycle"),
				getStr(intent, "Date"),
				getStr(intent, "setUpTime"),
				getStr(intent, "createtime"),
				getStr(intent, "updateTime"),
				getStr(intent, "folderName"),
				getStr(intent, "fileType"), intent.getIntExtra("orderNum", -1));

		WindowAlertTopUtils.showFirstPopupWindow(context, bean);
		simpleNotify(context, bean);
	}

	private String getStr(Intent intent, String key) {
		return intent.getStringExtra(key);
	}

	private void simpleNotify(Context mContext, CalendarNoteDataBean bean) {

		NotificationManager mNotifyMgr = (NotificationManager) mContext
				.getSystemService(android.content.Context.NOTIFICATION_SERVICE);

		String channelId = "calendar_note_alarm";
		// Channels exist only on Android 8.0 and later. Re-creating an existing channel ID on each
		// alarm keeps the settings the user has already chosen for it.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			mNotifyMgr.createNotificationChannel(new NotificationChannel(channelId, "日程提醒",
					NotificationManager.IMPORTANCE_DEFAULT));
		}
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, channelId);
		mBuilder.setTicker(MyUtil.TranslateChar(bean.getTip(), mContext));
		mBuilder.setContentTitle(MyUtil.TranslateChar(bean.getTip(), mContext));
		// A mark containing '*' gets a fixed anniversary text instead of the mark itself. getMark
		// must not be null here.
		if (bean.getMark().contains("*")) {
			mBuilder.setContentText(MyUtil.TranslateChar("您的纪念日提醒时间到了!", mContext));
		} else {
			mBuilder.setContentText(MyUtil.TranslateChar(bean.getMark(), mContext));
		}
		mBuilder.setAutoCancel(true);
		mBuilder.setSmallIcon(R.drawable.icon_jili);
		mBuilder.setColor(mContext.getResources().getColor(R.color.red_normal));
		// Private visibility hides the note's text on a secure lock screen.
		mBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
		mBuilder.setLargeIcon(
				BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_jili));

		// Creates an Intent for the Activity
		Intent intentResult = new Intent(mContext, CalendarTab.class);
		// The receiver's context is not an activity, so it needs this flag to launch CalendarTab.
		intentResult.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		intentResult.putExtra("fromNoti", true);
		intentResult.putExtra("fromNotiData", bean);

		// This reuses the alarm's request code without clashing, because activity and broadcast
		// PendingIntents are matched separately.
		PendingIntent pi = PendingIntent.getActivity(mContext,
				Integer.parseInt(bean.getCreateTime().substring(4, 13)), intentResult,
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
						? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
						: PendingIntent.FLAG_UPDATE_CURRENT);

		mBuilder.setContentIntent(pi);
		mBuilder.setDefaults(Notification.DEFAULT_ALL);

		Notification noti = mBuilder.build();

		// Reusing the same ID for the same note replaces its earlier notification instead of
		// stacking a new one.
		mNotifyMgr.notify(Integer.parseInt(bean.getCreateTime().substring(4, 13)), noti);

	}

}
