/*
 * Edits the name, gender and birthday used for daily luck readings, and keeps them in a private
 * SharedPreferences file through static helpers that other screens can also call. onCreate loads
 * the stored values into fields, shows them, and wires a gender list dialog and a DateSelectorTime
 * picker that update those fields. The OK button checks the name, writes the fields back and
 * returns RESULT_OK. The portrait entry shares the same file but is written only by setPortrait,
 * never by this screen.
 */
package predictor.calendar.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.myview.TitleBarView;
import predictor.user.UserInfo;

public class AcDailyLuckSetting extends BaseActivity {

	private EditText et_username;
	private TextView tv_gender;
	private TextView tv_birthday;
	private Button btn_ok;
	
	private AlertDialog genderDialog;
	private DateSelectorTime dateSelectorTime;

	// 缓存文件和字段
	private static final String file_name = "dailyLuckUserInfo";
	private final static String USER_NAME = "userName";
	private final static String BIRTHDAY = "birthday";
	private final static String GENDER = "gender";
	private final static String PORTRAIT = "portrait";
	private final static String ISLUNAR = "isLunar";

	// 用户信息
	private String userName;
	/**
	 * Never null after onCreate, because a missing stored birthday is replaced by the current
	 * date.
	 */
	private Date birthday;
	private int gender;
	private boolean isLunar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_daily_luck_setting);

		initTitle();

		// 从偏好获取缓存的用户信息
		UserInfo info = getUserInfo(this);// 获取用户信息
		userName = info.User;
		gender = info.Gender;
		birthday = (info.Birthday == null) ? new Date() : info.Birthday;
		isLunar = getIsLunar(this);

		et_username = (EditText) findViewById(R.id.et_username);
		tv_gender = (TextView) findViewById(R.id.tv_gender);
		tv_birthday = (TextView) findViewById(R.id.tv_birthday);
		btn_ok = (Button) findViewById(R.id.btn_ok);

		tv_gender.setOnClickListener(onClickListener);
		tv_birthday.setOnClickListener(onClickListener);
		btn_ok.setOnClickListener(onClickListener);

		// 显示性别的对话框
		genderDialog = new AlertDialog.Builder(this).setItems(R.array.gender_array, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				tv_gender.setText(getResources().getStringArray(R.array.gender_array)[which]);
				// The list position becomes the stored gender code, so the codes follow the order
				// of gender_array.
				gender = which;// 更新性别
			}
		}).create();

		// 显示生日的对话框
		dateSelectorTime = new DateSelectorTime(this);
		dateSelectorTime.setCalenderListner(new DateSelectorTime.CalenderListner() {
			@Override
			public void isOK(int ViewId, Date d, int time) {
				// Takes the lunar or solar mode chosen in the picker, then sets the picked hour on
				// the date. Minutes and seconds stay as in d, so picking hour 14 on a date
				// carrying 09:30 gives 14:30.
				isLunar = dateSelectorTime.isLunar();
				Calendar cal = Calendar.getInstance();
				cal.setTime(d);
				cal.set(Calendar.HOUR_OF_DAY, time);
				birthday = cal.getTime();
				String days = isLunar ? DateSelectorTime.getDesLunarDate(AcDailyLuckSetting.this,
						birthday) : DateSelectorTime.GetDesDate(birthday);
				tv_birthday.setText(days);
			}
		});

		// 显示信息
		tv_gender.setText((gender == 1) ? "男" : "女");
		tv_birthday.setText(getIsLunar(this) ? DateSelectorTime.getDesLunarDate(this,
				birthday) : DateSelectorTime.GetDesDate(birthday));
		et_username.setText(userName);
	}

	/**
	 * 事件监听
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_gender:
				if (genderDialog != null) {
					genderDialog.dismiss();
					genderDialog.show();
				}
				break;
			case R.id.tv_birthday:
				if (dateSelectorTime != null)
					dateSelectorTime.dismiss();
				// The picker opens in the current lunar or solar mode with the saved date and its
				// hour, so reopening it starts from the last choice.
				Calendar cal = Calendar.getInstance();
				cal.setTime(birthday);
				dateSelectorTime.showType(isLunar);
				dateSelectorTime.ShowPop(v.getId(), birthday, cal.get(Calendar.HOUR_OF_DAY));
				break;
			case R.id.btn_ok:
				// check() also copies the typed name into userName, so it must run before
				// setUserInfo writes that field.
				if (check()) {
					setUserInfo();// 保存用户信息到偏好
					setIsLunar(AcDailyLuckSetting.this,isLunar);
					setResult(RESULT_OK);//返回成功
					finish();
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 检查输入
	 */
	private boolean check() {
		// A name of only spaces is rejected like an empty one. On rejection a toast is shown and
		// false is returned, which leaves the screen open.
		boolean ok = false;
		userName = et_username.getText().toString();
		if ((userName == null) || (userName.trim().equals(""))) {
			Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
		} else {
			ok = true;
		}
		return ok;
	}

	/**
	 * 初始化titlebar
	 */
	private void initTitle() {
		TitleBarView title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft("每日运势设置");
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	//////////////////////////////////// 保存用户信息到偏好/////////////////////////////////////
	/**
	 * 从缓存里获取用户信息
	 */
	public static UserInfo getUserInfo(Context context) {
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		UserInfo info = new UserInfo();
		info.User = pre.getString(USER_NAME, "");
		// When nothing is stored, the name is empty, the gender is 1 and the portrait is empty.
		info.Gender = pre.getInt(GENDER, 1);
		long time = pre.getLong(BIRTHDAY, 0);
		// A stored 0 marks that no birthday was saved, so it comes back as null rather than as the
		// epoch.
		info.Birthday = (time == 0) ? null : new Date(time);
		info.PortraitUrl = pre.getString(PORTRAIT, "");
		return info;
	}

	/**
	 * 保存是否以农历显示
	 */
	public static void setIsLunar(Context context, boolean isLunar) {
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		SharedPreferences.Editor e = pre.edit();
		e.putBoolean(ISLUNAR, isLunar);
		e.commit();
	}

	/**
	 * 获取是否以农历显示
	 */
	public static boolean getIsLunar(Context context) {
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		// With no saved choice, dates are shown in lunar form.
		return pre.getBoolean(ISLUNAR, true);
	}

	/**
	 * 设置用户信息
	 */
	private void setUserInfo() {
		SharedPreferences pre = getSharedPreferences(file_name, MODE_PRIVATE);
		SharedPreferences.Editor e = pre.edit();
		e.putString(USER_NAME, userName);
		e.putLong(BIRTHDAY, birthday.getTime());
		e.putInt(GENDER, gender);
		e.commit();
	}

	/**
	 * 设置头像
	 */
	public static void setPortrait(Context context, String portrait) {
		SharedPreferences pre = context.getSharedPreferences(file_name, MODE_PRIVATE);
		SharedPreferences.Editor e = pre.edit();
		e.putString(PORTRAIT, portrait);
		e.commit();
	}

}
