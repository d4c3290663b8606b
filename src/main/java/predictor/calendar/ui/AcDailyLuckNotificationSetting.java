/*
 * Settings screen for the daily-luck reminder: a toggle turns it on or off, and four buttons
 * choose 10:00, 13:00, 16:00 or 20:00. Every change goes through saveTime, which stores the next
 * occurrence of the chosen time as epoch milliseconds in a private preferences file, with 0
 * meaning off. The static helpers read and write that same value for other callers.
 * initDailyLuckNotification seeds 10:00 once on first run.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

public class AcDailyLuckNotificationSetting extends BaseActivity {

	private LinearLayout ll_group;

	private RadioButton rb_group1;

	private RadioButton rb_group2;

	private RadioButton rb_group3;

	private RadioButton rb_group4;

	private ToggleButton tb_open;

	/**
	 * The loaded reminder time, null when off; initGroup reads only its hour and minute.
	 */
	private Date time;

	private RadioButton radioButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_dailyluck_notification_setting);

		// Read before the views are wired so that initGroup and the toggle's starting state
		// reflect the stored setting.
		time = getDailyLuckNotification(this);
		initTitle();

		ll_group = (LinearLayout) findViewById(R.id.ll_group);
		rb_group1 = (RadioButton) findViewById(R.id.rb_group1);
		rb_group2 = (RadioButton) findViewById(R.id.rb_group2);
		rb_group3 = (RadioButton) findViewById(R.id.rb_group3);
		rb_group4 = (RadioButton) findViewById(R.id.rb_group4);
		initGroup();
		setParentClick(rb_group1);
		setParentClick(rb_group2);
		setParentClick(rb_group3);
		setParentClick(rb_group4);

		rb_group1.setOnClickListener(onClickListener);
		rb_group2.setOnClickListener(onClickListener);
		rb_group3.setOnClickListener(onClickListener);
		rb_group4.setOnClickListener(onClickListener);

		tb_open = (ToggleButton) findViewById(R.id.tb_open);
		setParentClick(tb_open);
		tb_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				saveTime();
				ll_group.setVisibility(isChecked ? View.VISIBLE : View.GONE);
			}
		});
		// If this changes the toggle's state, its listener runs saveTime at once, before
		// initGroup's posted click has checked any button.
		tb_open.setChecked(time != null);
		ll_group.setVisibility(tb_open.isChecked() ? View.VISIBLE : View.GONE);
	}

	// Selects the radio button matching the saved reminder time
	private void initGroup() {
		if (time != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(time);
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			if (hour == 10 && minute == 0)
				radioButton = rb_group1;
			if (hour == 13 && minute == 0)
				radioButton = rb_group2;
			if (hour == 16 && minute == 0)
				radioButton = rb_group3;
			if (hour == 20 && minute == 0)
				radioButton = rb_group4;
			if (radioButton != null) {
				// Posting defers the click until after onCreate has assigned tb_open. The click
				// runs the shared listener, which saves the time again.
				radioButton.post(new Runnable() {
					@Override
					public void run() {
						radioButton.performClick();
					}
				});
			}
		}
	}

	/**
	 * Calendar fields 11 and 12 are hour-of-day and minute. With no button checked, the current
	 * hour and minute are kept. setDailyLuckNotification then zeroes the seconds, which puts that
	 * time in the past and moves it to tomorrow.
	 */
	private void saveTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		if (rb_group1.isChecked()) {
			calendar.set(11, 10);
			calendar.set(12, 0);
		}
		if (rb_group2.isChecked()) {
			calendar.set(11, 13);
			calendar.set(12, 0);
		}
		if (rb_group3.isChecked()) {
			calendar.set(11, 16);
			calendar.set(12, 0);
		}
		if (rb_group4.isChecked()) {
			calendar.set(11, 20);
			calendar.set(12, 0);
		}
		time = calendar.getTime();
		if (!tb_open.isChecked())
			time = null;
		setDailyLuckNotification(this, time);
	}

	// Lets a click on the parent row trigger the given view
	private void setParentClick(final View view) {
		((View) view.getParent()).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view.performClick();
			}
		});
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			switch (v.getId()) {
			case R.id.rb_group1:
			case R.id.rb_group2:
			case R.id.rb_group3:
			case R.id.rb_group4:
				// Clearing all four before checking the clicked one leaves exactly one selected.
				reset();
				RadioButton rb = (RadioButton) v;
				rb.setChecked(true);
				saveTime();
				break;
			}
		}
	};

	private void reset() {
		rb_group1.setChecked(false);
		rb_group2.setChecked(false);
		rb_group3.setChecked(false);
		rb_group4.setChecked(false);
	}

	private void initTitle() {
		TitleBarView title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(getString(R.string.dailyluck_remind));
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private static final String file_name = "DailyLuckNotification";
	public static final String DAILYLUCK_NOTIFICATION = "daily_luck_notification";
	public static final String DAILYLUCK_NOTIFICATION_INIT = "daily_luck_notification_init";

	// Stores the next reminder at the given time of day, today or tomorrow if already past
	public static void setDailyLuckNotification(Context c, Date time) {
		long t;
		if (time == null) {
			t = 0;
		} else {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(time);
			// Field 13 is seconds and field 5 is day of month. Only the time of day is kept and
			// moved onto today's date. For example, choosing 13:00 at 14:30 yields tomorrow at
			// 13:00, while at 09:00 it yields today at 13:00.
			calendar.set(13, 0);
			Calendar curCalendar = Calendar.getInstance();
			curCalendar.setTime(new Date());
			calendar.set(curCalendar.get(Calendar.YEAR), curCalendar.get(Calendar.MONTH), curCalendar.get(Calendar.DAY_OF_MONTH));
			if (calendar.getTime().compareTo(new Date()) < 0)
				calendar.add(5, 1);
			t = calendar.getTime().getTime();
		}
		SharedPreferences pre = c.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putLong(DAILYLUCK_NOTIFICATION, t);
		edit.commit();
	}

	// Stores the reminder at the given time of day, always tomorrow
	public static void setNextDailyLuckNotification(Context c, Date time) {
		long t;
		if (time == null) {
			t = 0;
		} else {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(time);
			calendar.set(13, 0);
			Calendar curCalendar = Calendar.getInstance();
			curCalendar.setTime(new Date());
			calendar.set(curCalendar.get(Calendar.YEAR), curCalendar.get(Calendar.MONTH), curCalendar.get(Calendar.DAY_OF_MONTH));
			// Unlike setDailyLuckNotification, the day is always advanced, so even a time still
			// ahead today lands on tomorrow.
			calendar.add(5, 1);
			t = calendar.getTime().getTime();
		}
		SharedPreferences pre = c.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putLong(DAILYLUCK_NOTIFICATION, t);
		edit.commit();
	}

	// Returns the stored reminder, re-anchoring it when it lies more than a day ahead
	public static Date getDailyLuckNotification(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		long time = pre.getLong(DAILYLUCK_NOTIFICATION, 0);
		Date date;
		if (time == 0)
			date = null;
		else if (time - new Date().getTime() > 1000 * 60 * 60 * 24) {
			setDailyLuckNotification(c, new Date(time));
			date = getDailyLuckNotification(c);
		} else {
			date = new Date(time);
		}
		return date;
	}

	// On first run, enables the reminder at 10:00
	public static void initDailyLuckNotification(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		// The flag defaults to true, so only the first call stores 10:00. After that it stays
		// false, and any later choice, including off, is left alone.
		boolean isFlag = pre.getBoolean(DAILYLUCK_NOTIFICATION_INIT, true);
		if (isFlag) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			calendar.set(11, 10);
			calendar.set(12, 0);
			setDailyLuckNotification(c, calendar.getTime());
			SharedPreferences.Editor edit = pre.edit();
			edit.putBoolean(DAILYLUCK_NOTIFICATION_INIT, false);
			edit.commit();
		}
	}

}
