/*
 * A started background service runs one worker thread that wakes every 45 seconds and makes a
 * fixed series of periodic calls: weather refresh, festival and daily-luck checks, other reminder
 * and online calls, widget updates, and the weather and calendar notifications. Each call sits in
 * its own try block, so one failing job does not stop the rest of the pass. The static
 * pushThreadID ties the thread to the service's lifetime: onStartCommand starts a thread only when
 * the value is -1, and onDestroy resets it so the loop ends after its current pass. onCreate binds
 * NotificationMusicService and registers a receiver, so reminder notifications built by
 * ShowNotification can start a ring through that binding, and the receiver stops the ring when the
 * notification is dismissed.
 */
package predictor.calendar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.dockets.NotificationMusicService;
import predictor.calendar.dockets.NotifyDate;
import predictor.calendar.notification.CalendarNotification;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcLogo;
import predictor.calendar.ui.AcRemindMonth1Or15;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dailyluck.DailyLuckNotification;
import predictor.calendar.ui.dailyluck.DailyLuckWidget;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calendar.widget.WeatherWidgetMiddle;
import predictor.calendar.widget.WeatherWidgetSmall;
import predictor.calendar.widget.WidgetCalendarFullScreen;
import predictor.calendar.widget.WidgetCalendarFullScreenMore;
import predictor.calendar.widget.WidgetCalendarLarge;
import predictor.calendar.widget.WidgetCalendarSmall;
import predictor.util.TimeUtil;

public class TodayService extends Service {
	/**
	 * Holiday list loaded on the first festival check and then kept for the life of this instance.
	 */
	private List<HolidayInfo> hList;
	/**
	 * Festivals grouped by date key; loaded lazily by showFesNotify and not reloaded while this
	 * instance lives.
	 */
	private Map<String, List<MyFestival>> fesMap;
	/**
	 * Both this and myService stay null until onServiceConnected runs; ShowNotification and
	 * MyBroadcastReceiver dereference myService, so they require the binding started in onCreate
	 * to have completed.
	 */
	private NotificationMusicService.MyBinder binder;
	public NotificationMusicService myService;
	/**
	 * Static, so it outlives service instances in the process. -1 means no push thread has been
	 * started since the last onDestroy. A running PushThread stops after its current pass once
	 * this no longer equals its id.
	 */
	private static int pushThreadID = -1;

	/**
	 * Minute precision: idShowNotify compares times by formatting both sides with this, so two
	 * times match when year through minute are equal, whatever the seconds.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
	private MyBroadcastReceiver receiver = new MyBroadcastReceiver();

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so clients cannot bind to this service; it is only started.
		return null;
	}

	public static final int SHOW_NOTIFICATION = 1025;
	class MyHandler extends Handler{
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what){
				case SHOW_NOTIFICATION:
					break;
			}
		}
	}

	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Toast.makeText(TodayService.this, "" + msg.obj, Toast.LENGTH_LONG).show();
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// On Android O and later, creates a high-importance channel, then calls startForeground
		// with an empty notification and at once stopForeground(true), which removes that
		// notification again.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String NOTIFICATION_CHANNEL_ID = "TodayService";
			String NOTIFICATION_CHANNEL_NAME = "吉历";
			NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_HIGH);
			if (nm != null) {
				nm.createNotificationChannel(channel);
			}
			Notification n = new Notification.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID).build();
			startForeground(10091, n);
			stopForeground(true);
		}

		// Binding is asynchronous: myService is assigned later in onServiceConnected, not when
		// bindService returns; the musicId extra travels with the bind intent.
		Intent mIntent1 = new Intent(this, NotificationMusicService.class);
		mIntent1.putExtra("musicId","short_wandoutiaowu");
		bindService(mIntent1, connection, BIND_AUTO_CREATE);
		// Stops the ring when a reminder notification is dismissed; unregistered in onDestroy.
		IntentFilter filter = new IntentFilter("predictor.calender.docket.TodayService.MyBroadcastReceiver");
		// The O-and-later branch registers the receiver as not exported; older versions use the
		// two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
	}

	/**
	 * Captures the music service once the bind completes; on disconnect only a log line is written
	 * and myService keeps its last value.
	 */
	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i("ACTIVITY", "---------〉失去绑定");
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			binder = (NotificationMusicService.MyBinder) service;
			myService = binder.getService();
			Log.i("ACTIVITY", "---------〉绑定成功");
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Only the first start after create creates the loop; later starts reuse it.
		if(pushThreadID == -1){
			// A nanoTime snapshot truncated to int becomes the new thread's id, so a thread from
			// an earlier service lifetime, whose id no longer matches, exits instead of running
			// alongside this one.
			pushThreadID = (int) System.nanoTime();
			PushThread pushThread = new PushThread(pushThreadID);
			pushThread.start();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private class PushThread extends Thread{
		private int id;

		public PushThread(int id) {
			this.id = id;
		}

		@Override
		public void run() {
			// Re-checked only at the top of each pass, so after onDestroy the thread can still
			// sleep up to 45 s and run one more full pass.
			while (id == pushThreadID) {
				try {
					System.out.println("每日服务启动");
					// The sleep comes first, so the first jobs run 45 s after the thread starts.
					Thread.sleep(45000);
					Date today = new Date();
					final XDate xDate = new XDate(today);

					try {//定时天气数据
						getWeatherData(TodayService.this);
					}catch (Exception e){
						e.printStackTrace();
					}

					try {//定时节假日
						showFesNotify(today);
					}catch (Exception e){
						e.printStackTrace();
					}

					try {//定时更新每日运势
						DailyLuckData.updateDailyLuck(TodayService.this);
					}catch (Exception e){
						e.printStackTrace();
					}

					try {//运势提醒
						dailyLuck(today);
					}catch (Exception e){
						e.printStackTrace();
					}

					try {
						AcRemindMonth1Or15.remindMonth1Or15(TodayService.this, today);
					}catch (Exception e){
						e.printStackTrace();
					}

					try {
						OnLineUtils.getInstance(TodayService.this).GetTaobaoAd();
					}catch (Exception e){
						e.printStackTrace();
					}

					// All six widget updates share one try, so an exception in one skips the
					// widgets after it for this pass.
					try {//小部件
						WeatherWidgetMiddle.update(TodayService.this);
						WidgetCalendarSmall.update(TodayService.this);
						WeatherWidgetSmall.update(TodayService.this);
						WidgetCalendarFullScreen.update(TodayService.this);
						WidgetCalendarFullScreenMore.update(TodayService.this);
						WidgetCalendarLarge.update(TodayService.this);
					}catch (Exception e){
						e.printStackTrace();
					}

					try {//天气
						// On every pass the weather notification is shown or cancelled according
						// to the stored setting.
						boolean showNotifycation = ShareConfig.getWeatherCheck(TodayService.this);
						if (showNotifycation) {
							NotifycationUtil.showWeatherNotifycation(TodayService.this);
						} else {
							NotifycationUtil.cancelWeatherNotification(TodayService.this);
						}
					}catch (Exception e){
						e.printStackTrace();
					}

					try {//日历
						CalendarNotification.show(TodayService.this);
					}catch (Exception e){
						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Sends at most one festival notification per day: once the time is 9:00 or later and the day
	 * is not yet marked, it marks the day first, so a failure in the lookup below is not retried
	 * that day.
	 */
	private void showFesNotify(Date today){
		if( isAm9(today)&& !ShareConfig.toDayFesHasPush(this, today) ){
			ShareConfig.WritetoDayFesPush(this,today);
			if(hList == null){
				hList = ShareHoliday.getHolidays(this, ShareConfig.getAreaCode(this));
			}
			if(fesMap == null){
				fesMap = AcLogo.ListToDateMap(DocketDataBaseUtil.getFestival(this));
			}
			List<MyFestival> fesList = AppGetData.getFestivalByDateFromMap(fesMap, today, new XDate(today), TodayService.this);
			if(fesList != null && fesList.size() > 0){
				// Only the first of today's festivals with a non-empty image is shown; the return
				// ends the loop after it.
				for(MyFestival f : fesList){
					if( f.image != null && !"".equals(f.image)){
						NotifycationUtil.setAndShowNotifycation(this, f);
						return;
					}
				}
			}
		}
	}

	/**
	 * Returns true for every time from 09:00 through 23:59 of the given date.
	 */
	private boolean isAm9(Date date){
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		if ( hour >=9 && minute>=0) {
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Decides per weather id whether to request fresh data, then broadcasts the minute-update
	 * action. Integer division splits the day into three 8-hour blocks: hour 17 gives 17/8 = 2, a
	 * stored hour of 9 gives 1.
	 */
	private void getWeatherData(Context context){
		List<String> list1 = WeatherDataUtil.getWeatherId(this);
		int requestMinute = WeatherDataUtil.getRequestMinute(this);
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		if( list1 != null){
			for(String id : list1){
				int checkHour = WeatherDataUtil.newWeatherTimeHour(context,id)/8;
				int nowHour = hour /8;
				// Stored fetch lies in another block: fetch only when the current minute is within
				// 5 of requestMinute; with requestMinute 30, minute 27 fetches (3 < 5) and minute
				// 36 does not. The difference does not wrap across the hour, so requestMinute 58
				// and minute 1 give 57.
				if( checkHour != nowHour) {
					if (Math.abs(requestMinute - minute) < 5) {
						WeatherDataUtil.getWeatherJson(context, calendar, id);
					}
				}else {
					// Same block: fetch again only when the stored date differs from today as
					// formatted by WeatherDataUtil.sdf.
					String checkDay = WeatherDataUtil.sdf.format(calendar.getTime());
					String newWeatherTimeDate = WeatherDataUtil.newWeatherTimeDate(context, id);
					if( !checkDay.equals(newWeatherTimeDate)) {
						WeatherDataUtil.getWeatherJson(context, calendar, id);
					}
				}
			}
		}
		// Sent after every check, whether or not anything was fetched.
		context.sendBroadcast(new Intent("predictor.calendar.Update_minute"));
	}

	/**
	 * Returns the first reminder due now, scanning the lists stored under keys "1" to "5" in that
	 * order, or null if none is due. For modes -2 and 0 under keys 1 and 2 it writes the pushed
	 * date into the record before returning, so each yearly occurrence is returned once.
	 */
	private NotifyDate idShowNotify(Date nowDate){
		Map<String, List<NotifyDate>> map = DocketDataBaseUtil.getNotifyDate(this);
		for(int i=1;i<6;i++){
			List<NotifyDate> list = map.get(""+i);
			if( list != null ){
				for(NotifyDate nd : list){
					System.out.println(DocketDataBaseUtil.sdf.format(nd.startDate)+","+nd.tip);
					switch (nd.mode){
						case -2:
						case 0:
							// Keys 1 and 2 recur yearly: days is the span from startDate to date,
							// and the due moment is that offset applied to startDate in the
							// current year.
							if( i == 1 || i ==2){
								Calendar c = Calendar.getInstance();
								int nowYear = c.get(Calendar.YEAR);
								c.setTime(nd.startDate);
								c.get(Calendar.YEAR);
								int days = FlipViewData.daysBetween(nd.startDate, nd.date);
								DocRecord r = DocketDataBaseUtil.getRecordById(this, nd.Id);
								// Lunar: matched by lunar month and day through XDate, from the
								// due hour until the day ends.
								if( nd.isLunar ){
									Date next = TimeUtil.getNextDate(nd.startDate, days);
									Calendar cNext = Calendar.getInstance();
									cNext.setTime(next);
									XDate xNext = new XDate(cNext.getTime());
									XDate xNow = new XDate(nowDate);
									Calendar cNow = Calendar.getInstance();
									cNow.setTime(nowDate);
									System.out.println(xNow.getMonth()+":"+xNow.getDay()+" "+cNow.get(Calendar.HOUR_OF_DAY)+","
											+xNext.getMonth()+":"+xNext.getDay()+" "+cNext.get(Calendar.HOUR_OF_DAY));
									if( xNow.getMonth() == xNext.getMonth() && xNow.getDay() == xNext.getDay()
											&& cNow.get(Calendar.HOUR_OF_DAY) >= cNext.get(Calendar.HOUR_OF_DAY) ){
										Calendar cPush = Calendar.getInstance();
										// pushDate decides whether this occurrence was already
										// sent: null or a different calendar day means store and
										// return; the same day means skip.
										cNext.set(Calendar.YEAR, nowYear);
										if( r.pushDate == null ){
											r.pushDate = cNext.getTime();
											DocketDataBaseUtil.SaveOrUpdateRecord(this, r);
											return nd;
										}
										cPush.setTime(r.pushDate);
										if( cPush.get(Calendar.YEAR) != cNext.get(Calendar.YEAR)
												|| cPush.get(Calendar.MONTH) != cNext.get(Calendar.MONTH)
												|| cPush.get(Calendar.DAY_OF_MONTH) != cNext.get(Calendar.DAY_OF_MONTH) ){
											r.pushDate = cNext.getTime();
											DocketDataBaseUtil.SaveOrUpdateRecord(this, r);
											return nd;
										}
									}
								}else {
									// Solar: startDate moved to this year plus days, e.g.
									// startDate March 1 with days 2 gives March 3; due from that
									// hour for the rest of that day.
									c.set(Calendar.YEAR, nowYear);
									c.add(Calendar.DAY_OF_MONTH, days);
									int month = c.get(Calendar.MONTH)+1;
									int day = c.get(Calendar.DAY_OF_MONTH);
									int hour = c.get(Calendar.HOUR_OF_DAY);
									c.get(Calendar.MINUTE);
									Calendar cNow = Calendar.getInstance();
									if( cNow.get(Calendar.MONTH)+1 == month && cNow.get(Calendar.DAY_OF_MONTH) == day
											&& cNow.get(Calendar.HOUR_OF_DAY) >= hour ){
										Calendar cDate = Calendar.getInstance();
										cDate.setTime(nd.date);
										cDate.set(Calendar.YEAR, nowYear);
										Calendar cPush = Calendar.getInstance();
										if( r.pushDate == null ){
											r.pushDate = cDate.getTime();
											DocketDataBaseUtil.SaveOrUpdateRecord(this, r);
											return nd;
										}
										cPush.setTime(r.pushDate);
										if( cPush.get(Calendar.YEAR) != cDate.get(Calendar.YEAR)
												|| cPush.get(Calendar.MONTH) != cDate.get(Calendar.MONTH)
												|| cPush.get(Calendar.DAY_OF_MONTH) != cDate.get(Calendar.DAY_OF_MONTH) ){
											r.pushDate = cDate.getTime();
											DocketDataBaseUtil.SaveOrUpdateRecord(this, r);
											return nd;
										}
									}
								}
							} else if( (i==3 || i==4) && nd.mode != -2){
								//计划内日期月,年只显示第一天
								Calendar c1 = Calendar.getInstance();
								int nowYear = c1.get(Calendar.YEAR);
								c1.setTime(nd.date);
								c1.set(Calendar.YEAR, nowYear);
								c1.set(Calendar.MONTH, Calendar.JANUARY);//一月
								c1.set(Calendar.DAY_OF_MONTH, 1);//第一天
								if( sdf.format(c1.getTime()).equals(sdf.format(nowDate)) ){
									return nd;
								}
							}
							break;
						case -1:
							// Mode -1 is due only in the exact minute of nd.date.
							if( sdf.format(nd.date).equals(sdf.format(nowDate)) ){
								return nd;
							}
							break;
						case 1:
							// Monthly: nd.date's day of the current month at nd.date's time of
							// day.
							Calendar c2 = Calendar.getInstance();
							int nowYear2 = c2.get(Calendar.YEAR);
							int nowMonth2 = c2.get(Calendar.MONTH)+1;
							c2.setTime(nd.date);
							int day2 = c2.get(Calendar.DAY_OF_MONTH);
							c2.set(Calendar.YEAR, nowYear2);
							c2.set(Calendar.MONTH, nowMonth2-1);
							// The Calendar is lenient, so a day beyond this month's length rolls
							// over: day 31 in a 30-day month becomes the 1st of the next month and
							// cannot equal any minute of the current month.
							c2.set(Calendar.DAY_OF_MONTH, day2);
							if( sdf.format(c2.getTime()).equals(sdf.format(nowDate)) ){
								return nd;
							}
							break;
						case 2:
							// Matches only nd.date's weekday in the current week, at nd.date's time
							// of day.
							Calendar c1 = Calendar.getInstance();
							int nowYear = c1.get(Calendar.YEAR);
							int nowMonth = c1.get(Calendar.MONTH)+1;
							int nowWeek = c1.get(Calendar.WEEK_OF_MONTH);
							c1.setTime(nd.date);
							int weekDay = c1.get(Calendar.DAY_OF_WEEK);
							c1.set(Calendar.YEAR, nowYear);
							c1.set(Calendar.MONTH, nowMonth-1);
							c1.set(Calendar.WEEK_OF_MONTH, nowWeek);
							c1.set(Calendar.DAY_OF_WEEK, weekDay);
							if( sdf.format(c1.getTime()).equals(sdf.format(nowDate)) ){
								return nd;
							}
							break;
						// Mode 3 is due daily at nd.date's hour and minute.
						case 3:
							Calendar cc = Calendar.getInstance();
							cc.setTime(nd.date);
							Calendar cc2 = Calendar.getInstance();
							cc2.set(Calendar.HOUR_OF_DAY,cc.get(Calendar.HOUR_OF_DAY));
							cc2.set(Calendar.MINUTE,cc.get(Calendar.MINUTE));
							cc2.set(Calendar.SECOND,0);
							if( sdf.format(cc2.getTime()).equals(sdf.format(nowDate)) ){
								return nd;
							}
							break;
					}
				}
			}
		}
		return null;
	}
	/**
	 * Posts a reminder notification for nd and starts its ring, then saves the record with mode -2
	 * and elseStr "0" so it is not reminded again; null does nothing.
	 */
	public void ShowNotification(NotifyDate nd) {
		if(nd == null){
			return;
		}
		DocRecord r = DocketDataBaseUtil.getRecordById(this, nd.Id);
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification n = new Notification(
				R.drawable.icon_jili, "日程记事",
				System.currentTimeMillis());
		// nd.Id must parse as a long; the value cut to int is both the notification id and the
		// PendingIntent request code, giving each record its own notification and tap intent.
		int id = (int) Long.parseLong(nd.Id);
		Intent intent = new Intent(this, CalendarTab.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("fromNoti", true);
		PendingIntent contentIntent = PendingIntent.getActivity(this, id,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		n.contentIntent = contentIntent;
		n.flags = Notification.FLAG_AUTO_CANCEL;
		// Dismissing the notification fires this broadcast, which MyBroadcastReceiver handles by
		// stopping the ring.
		Intent intent2 = new Intent(
				"predictor.calender.docket.TodayService.MyBroadcastReceiver");
		PendingIntent closeNotify = PendingIntent.getBroadcast(this, 0, intent2,
				0);
		n.deleteIntent = closeNotify;
		nm.notify(id, n);
		// Requires myService to be bound and r.ring to be set.
		myService.startMusic(r.ring.file);
		r.mode = -2;
		r.elseStr = "0";//提醒后不再提醒，单次式提醒
		DocketDataBaseUtil.SaveOrUpdateRecord(this, r);
	}


	/**
	 * Registered in onCreate for the dismiss action; stops whatever the music service is playing.
	 */
	class MyBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null && context != null) {
				System.out.println("notification");
				myService.stopMusic();
			}
		}
	}

	/**
	 * Builds a record's text by event kind: 1 and 2 use getBirthContent, 3 counts units elapsed
	 * since startDate, 4 counts units left until it, and any other kind keeps tip.
	 */
	private String getContentText(DocRecord r){
		String contentText = r.tip;
		switch (r.eventKind.id){
			case 1:
				contentText = getBirthContent(r);
				break;
			case 2:
				contentText = getBirthContent(r);
				break;
			case 3:
				int numsBetween3 = FlipViewData.numsBetween(r.startDate, new Date(), r.unit);
				contentText = r.tip + "已经" + numsBetween3 +r.unit.unitName;
				break;
			case 4:
				int numsBetween = FlipViewData.numsBetween(new Date(), r.startDate, r.unit);
				contentText = "距离" + r.tip + "还有" + numsBetween +r.unit.unitName;
				break;
			default:
				break;
		}

		return contentText;
	}

	/**
	 * Describes how far off this year's anniversary of startDate is: dayTemp is days from now to
	 * it; 1 and 2 get their own words (tomorrow, the day after), larger values "N天后", and 0 "今天".
	 */
	private String getBirthContent(DocRecord r){
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		c.setTime(r.startDate);
		c.set(Calendar.YEAR,year);
		Date temp = c.getTime();
		int dayTemp = FlipViewData.daysBetween(new Date(), temp);
		if( r.isLunar ){//农历
			// A lunar date can map to one or two solar dates in a year; with two, the first is
			// taken unless it has already passed.
			Date[] ds = TimeUtil.getYearSolarByDate(year, r.startDate);
			Date solar = null;
			if( ds.length == 1){

				solar = ds[0];
			}else if( ds.length == 2){
				int daysBetweenTemp = FlipViewData.daysBetween(new Date(), ds[0]);
				if( daysBetweenTemp >= 0 ){
					solar = ds[0];
				}else {
					solar = ds[1];
				}
			}
			dayTemp = FlipViewData.daysBetween(new Date(), solar);
		}
		String contentText;
		String timeStr;
		if (dayTemp > 0) {
			if (dayTemp == 1) {
				timeStr = "明天";
			} else if (dayTemp == 2) {
				timeStr = "后天";
			} else {
				timeStr = dayTemp +"天后";
			}
		} else if (dayTemp == 0) {
			timeStr = "今天";
		} else {
			// Already passed: c still holds startDate's solar month and day, for lunar records
			// too, moved to next year; an anniversary 10 days ago then counts 355 days ahead
			// across a 365-day year.
			c.set(Calendar.YEAR, year+1);
			Date nextYear = c.getTime();
			timeStr = FlipViewData.daysBetween(new Date(), nextYear) +"天后";
		}
		int eventId = r.eventKind.id;//1生日,2纪念日

		// Kind 1 appends the birthday word; other kinds use the tip alone.
		contentText = timeStr+r.tip+ (eventId==1?"生日":"");
		return contentText;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Resetting pushThreadID lets the running loop exit after its pass and lets the next
		// onStartCommand start a fresh thread.
		pushThreadID = -1;
		unregisterReceiver(receiver);
		unbindService(connection);
	}

	private String[] clsName = new String[]{"AcEditBirth","AcEditBirth","AcEditCountDown","AcEditCountDown","AcEditSchedule","AcEditMemo"};


	/**
	 * Returns early without a configured time. In the configured hour, if today is not yet marked,
	 * it notifies each member with isPush set and then marks today; the widget refresh runs on
	 * every call that passes the time check.
	 */
	private void dailyLuck(final Date nowDate) {
		Context applicationContext = this.getApplicationContext();
		Date notificationTime = AcDailyLuckNotificationSetting
				.getDailyLuckNotification(applicationContext);
		if( notificationTime == null ){
			return;
		}
		if(isPushDailyLuck(nowDate,notificationTime)){
			try {
				List<DailyLuckData.Member> all = DailyLuckData.getDefaultUserAll(this);
				for(DailyLuckData.Member member : all){
					if(!member.isPush){
						continue;
					}
					DailyLuckNotification.show(this,member);
				}
				// An empty member list falls back to the default member, so one notification is
				// still sent.
				if(all.size() <= 0 ){
					DailyLuckNotification.show(this,DailyLuckData.getDefaultMember());
				}
				// Reached only if every show succeeded; after an exception today stays unmarked,
				// so the next pass in the same hour tries again.
				AcDailyLuckNotificationSetting.setAlreadyDailyLuckNotification(applicationContext,nowDate);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		DailyLuckWidget.todayUpdate(this);
	}
	/**
	 * Compares the current clock hour, not newMinute's, with push's hour; newMinute is used only
	 * for the already-sent check. E.g. push at 08:30 and now 08:05, not yet sent, gives true
	 * throughout the 8 o'clock hour.
	 */
	private boolean isPushDailyLuck(Date newMinute,Date push){
		Calendar c = Calendar.getInstance();
		int hour1 = c.get(Calendar.HOUR_OF_DAY);
		c.setTime(push);
		int hour2 = c.get(Calendar.HOUR_OF_DAY);
		if (hour1 == hour2 && (!AcDailyLuckNotificationSetting.getAlreadyDailyLuckNotification(this, newMinute))) {
			return true;
		}
		return false;
	}



}
