/*
 * Provides the settings screen and the background check for two independent reminders: one for a
 * date whose XDate getDay() is 1, and one for a date where it is 15. Every setting lives in one
 * SharedPreferences file: on/off flags, a stored time of which only the hour is used, and a
 * days-ahead offset taken from the forward table. The activity reads these to fill its views and
 * writes them back on each change. remindMonth1Or15 reads them when called with an hour key, posts
 * at most one notification per reminder for that key, and records the key so repeated calls within
 * the same hour stay silent.
 */
package predictor.calendar.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.myview.DateSelectorTimeHour;
import predictor.myview.DateSelectorTimeHour.OnSelectTimeListener;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

public class AcRemindMonth1Or15 extends BaseActivity {
	/**
	 * Serves both as the SharedPreferences file name and as the notification channel id, so
	 * renaming it drops every saved setting and creates a new channel.
	 */
	private static final String remindMonth1Or15 = "remindMonth1Or15";
	/**
	 * Labels show only the hour and minute of a stored reminder time; the date part saved with it
	 * is never displayed.
	 */
	private SimpleDateFormat sdfHHmm = new SimpleDateFormat("HH:mm",Locale.getDefault());
	private LinearLayout ll_1,ll_2,ll_time1,ll_time2,ll_forward1,ll_forward2;
	private ToggleButton tb_open1,tb_open2;
	private TextView tv_open1,tv_open2,tv_time1,tv_time2,tv_forward1,tv_forward2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_remind_month1or15);
		initTitle();
		
		tb_open1 = (ToggleButton)findViewById(R.id.tb_open1);
		tb_open2 = (ToggleButton)findViewById(R.id.tb_open2);
		tv_open1 = (TextView)findViewById(R.id.tv_open1);
		tv_open2 = (TextView)findViewById(R.id.tv_open2);
		ll_time1 = (LinearLayout)findViewById(R.id.ll_time1);
		ll_time2 = (LinearLayout)findViewById(R.id.ll_time2);
		ll_forward1 = (LinearLayout)findViewById(R.id.ll_forward1);
		ll_forward2 = (LinearLayout)findViewById(R.id.ll_forward2);
		tv_time1 = (TextView)findViewById(R.id.tv_time1);
		tv_time2 = (TextView)findViewById(R.id.tv_time2);
		tv_forward1 = (TextView)findViewById(R.id.tv_forward1);
		tv_forward2 = (TextView)findViewById(R.id.tv_forward2);
		ll_1 = (LinearLayout)findViewById(R.id.ll_1);
		ll_2 = (LinearLayout)findViewById(R.id.ll_2);
		
		tb_open1.setOnClickListener(onClickListener);
		tb_open2.setOnClickListener(onClickListener);
		((View)tb_open1.getParent()).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tb_open1.setChecked(!tb_open1.isChecked());
				onClickListener.onClick(tb_open1);
			}
		});
		((View)tb_open2.getParent()).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tb_open2.setChecked(!tb_open2.isChecked());
				onClickListener.onClick(tb_open2);
			}
		});
		ll_time1.setOnClickListener(onClickListener);
		ll_time2.setOnClickListener(onClickListener);
		ll_forward1.setOnClickListener(onClickListener);
		ll_forward2.setOnClickListener(onClickListener);
		
		// setChecked does not fire the click listener, so filling the views from storage here
		// writes nothing back.
		tb_open1.setChecked(getIsOpen1(this));
		tb_open2.setChecked(getIsOpen15(this));
		// The time and offset rows are visible only while their reminder is switched on.
		ll_1.setVisibility(tb_open1.isChecked()?View.VISIBLE:View.GONE);
		ll_2.setVisibility(tb_open2.isChecked()?View.VISIBLE:View.GONE);
		tv_open1.setText(MyUtil.TranslateChar(tb_open1.isChecked()?"提醒开启":"提醒关闭", this));
		tv_open2.setText(MyUtil.TranslateChar(tb_open2.isChecked()?"提醒开启":"提醒关闭", this));
		tv_time1.setText(sdfHHmm.format(getRemindTime1(this)));
		tv_time2.setText(sdfHHmm.format(getRemindTime15(this)));
		
		// Finds the label whose day count matches the saved offset; day is boxed to Integer, so
		// equals compares values. If no row matches, the text from the layout stays.
		int day = getRemindForward1(this);
		for(Object[] objs : forward) {
			if(objs[1].equals(day)) {
				tv_forward1.setText(MyUtil.TranslateChar((String) objs[0], this));
				break;
			}
		}
		
		day = getRemindForward15(this);
		for(Object[] objs : forward) {
			if(objs[1].equals(day)) {
				tv_forward2.setText(MyUtil.TranslateChar((String) objs[0], this));
				break;
			}
		}
	}
	
	/**
	 * Handles both toggles and the four setting rows by view id. When a toggle's click arrives,
	 * its checked state has already changed, so that new state is what gets saved and what shows
	 * or hides the dependent row.
	 */
	private OnClickListener onClickListener = new OnClickListener() {
		@Override public void onClick(View v) {
			switch(v.getId()) {
			case R.id.tb_open1: 
				setIsOpen1(AcRemindMonth1Or15.this, tb_open1.isChecked());
				ll_1.setVisibility(tb_open1.isChecked()?View.VISIBLE:View.GONE);
				tv_open1.setText(MyUtil.TranslateChar(tb_open1.isChecked()?"提醒开启":"提醒关闭", AcRemindMonth1Or15.this));
				break;
			case R.id.tb_open2: 
				setIsOpen15(AcRemindMonth1Or15.this, tb_open2.isChecked());
				ll_2.setVisibility(tb_open2.isChecked()?View.VISIBLE:View.GONE);
				tv_open2.setText(MyUtil.TranslateChar(tb_open2.isChecked()?"提醒开启":"提醒关闭", AcRemindMonth1Or15.this));
				break;
			case R.id.ll_time1: 
				time1Click();
				break;
			case R.id.ll_time2: 
				time2Click();
				break;
			case R.id.ll_forward1: 
				forward1Click();
				break;
			case R.id.ll_forward2: 
				forward2Click();
				break;
			}
		}
	};
	
	/**
	 * Opens the picker at the saved time; on selection it saves the picked Date, then reads it
	 * back, so the label shows exactly what was stored.
	 */
	private void time1Click() {
		DateSelectorTimeHour selector = new DateSelectorTimeHour(this);
		selector.show(getRemindTime1(this));
		selector.setOnSelectTimeListener(new OnSelectTimeListener() {
			@Override public void onTime(int hour, int minute, Date date) {
				setRemindTime1(AcRemindMonth1Or15.this, date);
				tv_time1.setText(sdfHHmm.format(getRemindTime1(AcRemindMonth1Or15.this)));
			}
		});
	}
	
	/**
	 * Same flow as time1Click, using the day-15 reminder's stored time.
	 */
	private void time2Click() {
		DateSelectorTimeHour selector = new DateSelectorTimeHour(this);
		selector.show(getRemindTime15(this));
		selector.setOnSelectTimeListener(new OnSelectTimeListener() {
			@Override public void onTime(int hour, int minute, Date date) {
				setRemindTime15(AcRemindMonth1Or15.this, date);
				tv_time2.setText(sdfHHmm.format(getRemindTime15(AcRemindMonth1Or15.this)));
			}
		});
	}
	
	/**
	 * Rows of label and days-ahead count, 0 to 5. Popup positions map straight to row indexes
	 * because the list is built from this array in the same order, so reordering rows keeps the
	 * labels and counts paired.
	 */
	private Object[][] forward = {
			{"当天",0},{"提前一天",1},{"提前两天",2},{"提前三天",3},{"提前四天",4},{"提前五天",5},
	};
	/**
	 * Lists the translated labels in a popup anchored top right at the row's height on screen. A
	 * pick shows that row's label and saves its day count under forward1.
	 */
	private void forward1Click() {
		ListViewPopupWindow popup = new ListViewPopupWindow(this);
		List<String> datas = new ArrayList<String>();
		for(Object[] objs : forward) {
			datas.add(MyUtil.TranslateChar((String) objs[0], this));
		}
		popup.setData(datas);
		int[] location = {0,0};
		ll_forward1.getLocationOnScreen(location);
		// getLocationOnScreen fills x then y; only y is used, as the popup's vertical offset.
		popup.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT|Gravity.TOP, 0, location[1]);
		popup.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				tv_forward1.setText(MyUtil.TranslateChar((String) forward[position][0], AcRemindMonth1Or15.this));
				setRemindForward1(AcRemindMonth1Or15.this,(Integer) forward[position][1]);
			}
		});
	}
	/**
	 * Same flow as forward1Click, saving the count under forward15.
	 */
	private void forward2Click() {
		ListViewPopupWindow popup = new ListViewPopupWindow(this);
		List<String> datas = new ArrayList<String>();
		for(Object[] objs : forward) {
			datas.add(MyUtil.TranslateChar((String) objs[0], this));
		}
		popup.setData(datas);
		int[] location = {0,0};
		ll_forward2.getLocationOnScreen(location);
		popup.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT|Gravity.TOP, 0, location[1]);
		popup.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				tv_forward2.setText(MyUtil.TranslateChar((String) forward[position][0], AcRemindMonth1Or15.this));
				setRemindForward15(AcRemindMonth1Or15.this,(Integer) forward[position][1]);
			}
		});
	}
	
	/**
	 * The title's left button closes the screen.
	 */
	private void initTitle() {
		TitleBarView2 title=(TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(getString(R.string.setting_remind_1_15));
		title.setbtnLeftOnclick(new OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});
	}
	
	/******************************************************* service ********************************************************/
	
	public static void remindMonth1Or15(Context context,Date count) {
		// Moves now ahead by the saved offset and checks that the resulting date has getDay() 1
		// and that the current hour equals the hour of the saved time. For example, with forward1
		// = 2 at 08:40, the calendar moves to 08:40 two days ahead. If that day's getDay() is 1
		// and the saved time is 08:00, the hours match, so a notification is posted unless this
		// count key was already recorded. Minutes are not compared.
		if(getIsOpen1(context)) {
			Calendar calendar = Calendar.getInstance();
			int forward1 = getRemindForward1(context);
			// Adding whole days keeps the wall-clock hour, so hour1 below is still the current
			// hour.
			calendar.add(Calendar.DAY_OF_MONTH, forward1);
			XDate xDate = new XDate(calendar.getTime());
			if(xDate.getDay()==1) {
				int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
				// The same calendar is reused to read the saved time; only its hour takes part, so
				// the date stored with it does not matter.
				calendar.setTime(getRemindTime1(context));
				if(hour1 == calendar.get(Calendar.HOUR_OF_DAY)) {
					// The count is reduced to a yyyyMMddHH key; once that key is saved, further
					// calls with a count in the same hour skip the notification.
					if(!getAlreadyRemind1(context, count)) {
						showNotification(context, forward1, xDate);
						setAlreadyRemind1(context, count);
					}
				}
			}
		}
		// Same check for day 15, with the forward15 offset, its own time and its own record key.
		// The two blocks are independent, so both can fire in one call.
		if(getIsOpen15(context)) {
			Calendar calendar = Calendar.getInstance();
			int forward1 = getRemindForward15(context);
			calendar.add(Calendar.DAY_OF_MONTH, forward1);
			XDate xDate = new XDate(calendar.getTime());
			if(xDate.getDay()==15) {
				int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
				calendar.setTime(getRemindTime15(context));
				if(hour1 == calendar.get(Calendar.HOUR_OF_DAY)) {
					if(!getAlreadyRemind15(context, count)) {
						showNotification(context, forward1, xDate);
						setAlreadyRemind15(context, count);
					}
				}
			}
		}
	}
	
	/**
	 * Builds the text from XDate's getLunarMonth and getLunarDay values and the offset. Offsets 0,
	 * 1 and 2 get the today, tomorrow and day-after wording; larger offsets give a countdown, e.g.
	 * forward 4 yields "还有4天就到农历" followed by the month and day.
	 */
	private static void showNotification(Context context,int forward,XDate date) {
		//点击通知显示
		Intent intent = new Intent();
		int flags;
		// From Android 12 (S) a PendingIntent must declare its mutability, so the immutable flag
		// is used there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			flags = PendingIntent.FLAG_IMMUTABLE;
		}else{
			flags = PendingIntent.FLAG_UPDATE_CURRENT;
		}
		// The request code is System.nanoTime truncated to int, so each call normally gets its own
		// PendingIntent rather than updating an earlier one.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.nanoTime(), intent, flags);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// 准备Notification参数
		String ts="农历"+date.getLunarMonth()+"月"+date.getLunarDay();
		
		if(forward==0) {
			ts="今天是"+ts;
		}else if(forward==1) {
			ts="明天是"+ts;
		}else if(forward==2) {
			ts="后天是"+ts;
		}else {
			ts="还有"+forward+"天就到"+ts;
		}
		// Channels exist only from Android 8 (O). Creating one whose id already exists does not
		// add a second channel, so calling this before every notification is allowed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(remindMonth1Or15, MyUtil.TranslateChar("吉历提醒您", context), NotificationManager.IMPORTANCE_DEFAULT));
		}
		NotificationCompat.Builder nc =new NotificationCompat.Builder(context, remindMonth1Or15).setContentIntent(pendingIntent)
			.setTicker(MyUtil.TranslateChar("吉历提醒您", context))
			.setWhen(System.currentTimeMillis())// 设置状态栏弹出提示时间
			.setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_ALL)
			.setContentText(MyUtil.TranslateChar(ts, context))
			.setContentTitle(MyUtil.TranslateChar("吉历提醒您", context))
			.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.pray_notification_icon))
			.setSmallIcon(R.drawable.icon_jili)
			.setColor(context.getResources().getColor(R.color.red_normal));
		// The notification id also comes from nanoTime, so each reminder is added beside earlier
		// ones instead of replacing them.
		manager.notify((int) System.nanoTime(), nc.build());
	}
	
	/**
	 * Both on/off flags default to false, so both reminders start switched off.
	 */
	public static boolean getIsOpen1(Context context) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		return sp.getBoolean("isOpen1", false);
	}
	/**
	 * commit writes synchronously before returning; every setter in this class saves the same way.
	 */
	public static void setIsOpen1(Context context,boolean isOpen1) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15,Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("isOpen1", isOpen1);
		edit.commit();
	}
	public static boolean getIsOpen15(Context context) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		return sp.getBoolean("isOpen15", false);
	}
	public static void setIsOpen15(Context context,boolean isOpen15) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("isOpen15", isOpen15);
		edit.commit();
	}
	
	public static void setRemindTime1(Context context,Date time) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putLong("remindTime1", time.getTime());
		edit.commit();
	}
	
	/**
	 * When nothing is stored (0), the current hour with minutes, seconds and milliseconds cleared
	 * is saved and then returned through a second read. For example, first read at 14:37, the
	 * default becomes 14:00 of that day and stays fixed afterwards.
	 */
	public static Date getRemindTime1(Context context) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		long time = sp.getLong("remindTime1", 0);
		if(time==0) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			setRemindTime1(context, calendar.getTime());
			return getRemindTime1(context);
		}else {
			return new Date(time);
		}
	}
	
	public static void setRemindTime15(Context context,Date time) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putLong("remindTime15", time.getTime());
		edit.commit();
	}
	
	/**
	 * Same default rule as getRemindTime1, kept under its own key.
	 */
	public static Date getRemindTime15(Context context) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		long time = sp.getLong("remindTime15", 0);
		if(time==0) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			setRemindTime15(context, calendar.getTime());
			return getRemindTime15(context);
		}else {
			return new Date(time);
		}
	}
	
	public static void setRemindForward1(Context context,int forward) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("forward1", forward);
		edit.commit();
	}
	
	/**
	 * The offset defaults to 0, the same-day row of forward.
	 */
	public static int getRemindForward1(Context context) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		return sp.getInt("forward1", 0);
	}
	
	public static void setRemindForward15(Context context,int forward) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("forward15", forward);
		edit.commit();
	}
	
	public static int getRemindForward15(Context context) {
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		return sp.getInt("forward15", 0);
	}
	
	/**
	 * Only the latest key is kept per reminder: saving a new hour overwrites the old one.
	 */
	public static void setAlreadyRemind1(Context context, Date ymdh) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH",Locale.getDefault());
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("alreadyRemind1", sdf.format(ymdh));
		edit.commit();
	}
	
	/**
	 * True only when the stored key equals this date's yyyyMMddHH form. For example, 14:05 and
	 * 14:59 on the same day give the same key, while 15:00 gives a new one.
	 */
	public static boolean getAlreadyRemind1(Context context, Date ymdh) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH",Locale.getDefault());
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		String alreadyRemind = sp.getString("alreadyRemind1", "");
		return alreadyRemind.equals(sdf.format(ymdh));
	}
	
	/**
	 * Same as setAlreadyRemind1 under alreadyRemind15, so the two reminders keep separate records.
	 */
	public static void setAlreadyRemind15(Context context, Date ymdh) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH",Locale.getDefault());
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("alreadyRemind15", sdf.format(ymdh));
		edit.commit();
	}
	
	public static boolean getAlreadyRemind15(Context context, Date ymdh) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH",Locale.getDefault());
		SharedPreferences sp = context.getSharedPreferences(remindMonth1Or15, Context.MODE_PRIVATE);
		String alreadyRemind = sp.getString("alreadyRemind15", "");
		return alreadyRemind.equals(sdf.format(ymdh));
	}
}
