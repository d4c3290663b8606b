/*
 * Schedules a broadcast to TodayReceiver every minute starting now, then has AlarmReceiver set its
 * own alarm.
 */
package predictor.calendar.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import predictor.calendar.TodayReceiver;
import predictor.calendar.widget.AlarmReceiver;

/**
 * 从程序启动开始，每隔一分钟向TodayReceiver发送一次广播，并设置AlarmReceiver的闹钟
 */
public class Alarm {
	private static final int intervalMillis = 60 * 1000;
	
	public static void startAlarm(Context context){
		startTask(context);
		new AlarmReceiver().SetAlarm(context);
	}
	
	private static void startTask(Context context){
		Intent intent = new Intent(context,TodayReceiver.class);
		int iRequestCode = 456789;
		int temp;
		// Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
		// there and FLAG_UPDATE_CURRENT on older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
			temp=PendingIntent.FLAG_IMMUTABLE;
		}else{
			temp=PendingIntent.FLAG_UPDATE_CURRENT;
		}
		PendingIntent sender = PendingIntent.getBroadcast(context, iRequestCode, intent, temp);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The same request code and intent match any earlier PendingIntent, so cancelling first
		// stops repeated calls from stacking alarms.
		am.cancel(sender);
		// The first trigger is the current time, and RTC_WAKEUP wakes the device for each
		// one-minute repeat.
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), intervalMillis, sender);
	}

}
