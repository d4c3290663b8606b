/*
 * Settings screen for daily-luck reminders: an on/off toggle, four fixed reminder times of 10:00,
 * 13:00, 16:00 and 20:00, and the member list. The chosen time is stored in the
 * "DailyLuckNotification" SharedPreferences as a millisecond timestamp, where 0 means off. Static
 * helpers read and write that value, record the hour a notification was last marked as shown, and
 * seed a 10:00 default once. onCreate loads the stored time, preselects the matching option, and
 * routes toggle and option clicks to saveTime. saveTime rebuilds the timestamp from today's date
 * and the checked option. Member rows open AcDailyLuckAddMember, and a RESULT_OK reply rebuilds
 * the list and passes the result on.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView2;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcDailyLuckNotificationSetting extends BaseActivity
{
	public static final String DAILYLUCK_NOTIFICATION = "daily_luck_notification";
	public static final String DAILYLUCK_NOTIFICATION_DATE = "daily_luck_notification_date";
	public static final String DAILYLUCK_NOTIFICATION_INIT = "daily_luck_notification_init";
	private static final String file_name = "DailyLuckNotification";

	private LinearLayout ll_group, ll_member;
	private RadioButton rb_group1, rb_group2, rb_group3, rb_group4;
	private ToggleButton tb_open;

	/**
	 * Kept as a field so the Runnable posted by initGroup can reach the button it has to click.
	 */
	private RadioButton radioButton = null;
	private Date time;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_dailyluck_notification_setting);
		// Null means reminders are off, because a stored 0 reads back as null.
		time = getDailyLuckNotification(AcDailyLuckNotificationSetting.this);

		initTitle();

		ll_group = (LinearLayout) findViewById(R.id.ll_group);
		rb_group1 = (RadioButton) findViewById(R.id.rb_group1);
		rb_group2 = (RadioButton) findViewById(R.id.rb_group2);
		rb_group3 = (RadioButton) findViewById(R.id.rb_group3);
		rb_group4 = (RadioButton) findViewById(R.id.rb_group4);
		// initGroup only posts its click, so that click runs after the option listeners below are
		// attached and goes through reset and saveTime.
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
		// Saves on every change of the toggle: off stores 0, and on stores the time of whichever
		// option is checked.
		tb_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				saveTime();
				ll_group.setVisibility(isChecked ? View.VISIBLE : View.GONE);
			}
		});
		// If this changes the toggle's state, the listener above fires and runs saveTime.
		tb_open.setChecked(time != null);
		// Visibility is also set here because the listener does not fire when setChecked leaves
		// the state unchanged.
		ll_group.setVisibility(tb_open.isChecked() ? View.VISIBLE : View.GONE);

		ll_member = (LinearLayout) findViewById(R.id.ll_member);
		updateMember();
	}

	private void updateMember()
	{
		// Rebuilds the whole list, so calling it again after an edit shows no duplicate rows.
		ll_member.removeAllViews();
		ImageView iv_portrait;
		TextView tv_name, tv_ispush;
		for (final DailyLuckData.Member member : DailyLuckData.getMemberAll(this))
		{
			View v = LayoutInflater.from(this).inflate(R.layout.dailyluck_setting_member_item, null);
			ll_member.addView(v);

			iv_portrait = (ImageView) v.findViewById(R.id.iv_portrait);
			tv_name = (TextView) v.findViewById(R.id.tv_member_name);
			tv_ispush = (TextView) v.findViewById(R.id.tv_ispush);

			// Same portrait rule as the edit screen: a gender icon first, then an http URL loaded
			// asynchronously or a local file decoded.
			int defaultPortrait = (member.gender == 1) ? R.drawable.ic_user_man : R.drawable.ic_user_woman;
			iv_portrait.setImageResource(defaultPortrait);
			if (member.portraitUrl != null && !member.portraitUrl.equals(""))
			{
				if (member.portraitUrl.startsWith("http"))
					ImageUtil.loadImageHeadAsync(member.portraitUrl, iv_portrait, defaultPortrait);
				else
				{
					Bitmap bitmap = BitmapFactory.decodeFile(member.portraitUrl);
					iv_portrait.setImageBitmap(bitmap);
				}
			}
			tv_name.setText(member.name);
			tv_ispush.setText(MyUtil.TranslateChar(member.isPush ? "推送" : "不推送", this));

			v.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(AcDailyLuckNotificationSetting.this, AcDailyLuckAddMember.class);
					// Passing the member makes the edit screen open in edit mode with a delete
					// button.
					intent.putExtra("member", member);
					startActivityForResult(intent, 1);
				}
			});
		}

		// A trailing "add new member" row that starts the edit screen without an extra, so it
		// creates a member.
		View v = LayoutInflater.from(this).inflate(R.layout.dailyluck_setting_member_item, null);
		ll_member.addView(v);

		iv_portrait = (ImageView) v.findViewById(R.id.iv_portrait);
		tv_name = (TextView) v.findViewById(R.id.tv_member_name);
		tv_ispush = (TextView) v.findViewById(R.id.tv_ispush);

		iv_portrait.setImageResource(R.drawable.ic_user_man);
		tv_name.setText(MyUtil.TranslateChar("添加新成员", this));
		tv_ispush.setText("");

		v.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivityForResult(new Intent(AcDailyLuckNotificationSetting.this, AcDailyLuckAddMember.class), 1);
			}
		});
	}

	private View.OnClickListener onClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.rb_group1:
				case R.id.rb_group2:
				case R.id.rb_group3:
				case R.id.rb_group4:
					// Clears all four options before checking the clicked one, so exactly one
					// stays checked.
					reset();
					((RadioButton) v).setChecked(true);

					saveTime();
					break;
			}
		}
	};

	private void initGroup()
	{
		// Only an exact match of minute 0 at hour 10, 13, 16 or 20 selects an option; e.g. a
		// stored 13:00 picks rb_group2, while 13:05 leaves nothing checked.
		if (time == null)
			return;

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		int h = calendar.get(Calendar.HOUR_OF_DAY);
		int m = calendar.get(Calendar.MINUTE);

		if (h == 10 && m == 0)
			radioButton = rb_group1;
		if (h == 13 && m == 0)
			radioButton = rb_group2;
		if (h == 16 && m == 0)
			radioButton = rb_group3;
		if (h == 20 && m == 0)
			radioButton = rb_group4;

		if (radioButton != null)
		{
			radioButton.post(new Runnable()
			{
				@Override
				public void run()
				{
					radioButton.performClick();
				}
			});
		}
	}

	private void saveTime()
	{
		// The date, seconds and milliseconds come from now, and only the hour and minute come from
		// the checked option; e.g. at 08:15:30 with rb_group3 checked the result is today
		// 16:00:30. If nothing is checked, the current time itself is stored.
		Calendar now = Calendar.getInstance();
		now.setTime(new Date());

		if (rb_group1.isChecked())
		{
			now.set(Calendar.HOUR_OF_DAY, 10);
			now.set(Calendar.MINUTE, 0);
		}
		if (rb_group2.isChecked())
		{
			now.set(Calendar.HOUR_OF_DAY, 13);
			now.set(Calendar.MINUTE, 0);
		}
		if (rb_group3.isChecked())
		{
			now.set(Calendar.HOUR_OF_DAY, 16);
			now.set(Calendar.MINUTE, 0);
		}
		if (rb_group4.isChecked())
		{
			now.set(Calendar.HOUR_OF_DAY, 20);
			now.set(Calendar.MINUTE, 0);
		}
		time = now.getTime();

		// With the toggle off, any selection is discarded and 0 is stored.
		if (!tb_open.isChecked())
			time = null;
		setDailyLuckNotification(AcDailyLuckNotificationSetting.this, time);
	}

	/**
	 * Forwards a tap on the parent row to the control, so the whole row is clickable.
	 */
	private void setParentClick(final View view)
	{
		((View) view.getParent()).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				view.performClick();
			}
		});
	}

	private void reset()
	{
		rb_group1.setChecked(false);
		rb_group2.setChecked(false);
		rb_group3.setChecked(false);
		rb_group4.setChecked(false);
	}

	private void initTitle()
	{
		TitleBarView2 tb = (TitleBarView2) findViewById(R.id.title);
		tb.setImgLeftIcon(R.drawable.ic_arrow);
		tb.setTxtLeft(getString(R.string.dailyluck_remind));
		tb.setbtnLeftOnclick(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

	public static void setDailyLuckNotification(Context context, Date date)
	{
		// Null is stored as 0, which getDailyLuckNotification turns back into null.
		long time = (date == null) ? 0 : date.getTime();
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putLong(DAILYLUCK_NOTIFICATION, time);
		edit.commit();
	}

	public static void setAlreadyDailyLuckNotification(Context context, Date date)
	{
		// Stores a stamp at hour resolution, so getAlreadyDailyLuckNotification returns true for
		// any time in the same clock hour of the same day.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putString(DAILYLUCK_NOTIFICATION_DATE, format.format(date));
		edit.commit();
	}

	public static boolean getAlreadyDailyLuckNotification(Context context, Date date)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		String dateStr = pre.getString(DAILYLUCK_NOTIFICATION_DATE, "");
		// Both sides use the same "yyyyMMddHH" pattern and default locale, so matching depends
		// only on date and hour.
		return dateStr.equals(format.format(date));
	}

	public static Date getDailyLuckNotification(Context context)
	{
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		long time = pre.getLong(DAILYLUCK_NOTIFICATION, 0);
		return time == 0 ? null : new Date(time);
	}

	public static void initDailyLuckNotification(Context context)
	{
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		// The init flag defaults to true, so only the first call stores today at 10:00 and clears
		// the flag; later calls change nothing, even after the user turns reminders off.
		if (pre.getBoolean(DAILYLUCK_NOTIFICATION_INIT, true))
		{
			Calendar now = Calendar.getInstance();
			now.setTime(new Date());
			now.set(Calendar.HOUR_OF_DAY, 10);
			now.set(Calendar.MINUTE, 0);
			setDailyLuckNotification(context, now.getTime());
			SharedPreferences.Editor edit = pre.edit();
			edit.putBoolean(DAILYLUCK_NOTIFICATION_INIT, false);
			edit.commit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is shared by the member rows and the add row, so any saved change or
		// deletion refreshes the list.
		if (requestCode == 1 && resultCode == RESULT_OK)
		{
			updateMember();
			setResult(RESULT_OK);
		}
	}
}
