/*
 * Edits the logged-in user's profile and uploads the changes. initView takes the UserInfo from the
 * intent, or from local storage when logged in, fills the fields, and stores their joined text as
 * a snapshot. IsChange compares that snapshot, plus the portrait flag, against the current text to
 * decide whether back or the title's back button asks to save. ModifyUser copies the fields into
 * userInfo and starts UpLoadUserInfo; on success this stores the user locally, caches any new
 * portrait and closes the screen. The portrait is loaded on a worker thread, from the local file
 * or else the server, and is handed to the UI through ShowHeadHandler.
 */
package predictor.calender;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorTime;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView;
import predictor.ui.imagecheck.ImageDownLoader;
import predictor.ui.imagecheck.ShowImageActivity;
import predictor.user.PortraitUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ShotScreen;
import predictor.util.UserLoginResultCodeUtils;
import predictor.util.UserUtils;

/*******************************************************************************
 * 个人信息
 ******************************************************************************/
public class AcUserDetail extends BaseActivity implements View.OnClickListener, DateSelectorTime.CalenderListner {

	/**
	 * Request codes that onActivityResult uses to tell the password screen's result from the
	 * portrait picker's result.
	 */
	private final int CHANGE_PWD = 10;
	private final int CHANGE_HEAD = 100;

	private RoundImageView imgHead;
	private RelativeLayout rlPortrait;

	// 用户名
	private TextView tvUser, tvGender, tvBirthday, tvMarriage;
	private EditText txtName
			, txtQQ
			, txtEmail
			, txtAddress
			, txtMobile;
	private Button btnLogout;
	// 是否接受推送
	private CheckBox cbApply;

	private RelativeLayout rlPassword, rlGender, rlMarriage, rlBirthday;

	private UserInfo userInfo;

	private TitleBarView title;

	private DateSelectorTime dateSelectorTime;

	private Date birthDay;

	/**
	 * Set when a cropped portrait comes back and cleared after a successful save. While it is
	 * true, IsChange reports a change even if no text differs.
	 */
	private boolean isImageChange;

	/**
	 * Trimmed field texts joined with no separator, in a fixed order that IsChange repeats. It
	 * stays null when no user was found, which makes IsChange always true.
	 */
	private String oldUserInfo;

	/**
	 * Path of the cropped image from ShowImageActivity's "outputPath" extra; it is sent to the
	 * server and saved as the cached portrait.
	 */
	private String cropImgPath;

	/**
	 * Created in onCreate on the main thread, so the portrait messages posted from LoadHeadThred
	 * are handled there.
	 */
	private ShowHeadHandler showHeadHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_user_detail);
		showHeadHandler = new ShowHeadHandler();
		initTitle();
		findView();
		initView();
	}

	private void initTitle() {
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.user_info);
		title.setbtnLeftOnclick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The title's back button follows the same rule as the hardware back key in
				// onKeyDown.
				if (IsChange()) {
					ShowConfirmDialog();
				} else {
					finish();
				}
			}
		});
		title.addRightBtn(getString(R.string.finish), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ModifyUser();
			}
		});

	}

	/**
	 * 方法说明：获取控件
	 **/
	private void findView() {
		imgHead = (RoundImageView) findViewById(R.id.imgHead);
		tvUser = (TextView) findViewById(R.id.tvUser);
		txtName = (EditText) findViewById(R.id.tvName);
		rlPassword = (RelativeLayout) findViewById(R.id.rlPassword);
		rlGender = (RelativeLayout) findViewById(R.id.rlGender);
		rlMarriage = (RelativeLayout) findViewById(R.id.rlMarriage);
		rlBirthday = (RelativeLayout) findViewById(R.id.rlBirthday);
		tvGender = (TextView) findViewById(R.id.tvGender);
		tvBirthday = (TextView) findViewById(R.id.tvBirthday);
		tvMarriage = (TextView) findViewById(R.id.tvMarriage);
		txtQQ = (EditText) findViewById(R.id.txtQQ);
		txtEmail = (EditText) findViewById(R.id.txtEmail);
		txtAddress = (EditText) findViewById(R.id.txtAddress);
		txtMobile = (EditText) findViewById(R.id.txtMobile);
		btnLogout = (Button) findViewById(R.id.btnLogout);
		cbApply = (CheckBox) findViewById(R.id.cbApply);
		// Starts from the stored push preference; onDestroy writes the checkbox state back,
		// whether or not the profile is saved.
		cbApply.setChecked(UserLocal.IsApply(this));
		rlPortrait = (RelativeLayout) findViewById(R.id.rlPortrait);

	}

	/**
	 * 方法说明：初始化控件
	 **/
	private void initView() {
		// The intent extra wins; local storage is read only if there is no extra and the user is
		// logged in. With neither, the fields stay empty and no row listeners are attached.
		userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
		if (userInfo == null) {
			if (UserLocal.IsLogin(this)) {
				if (userInfo == null) {
					userInfo = UserLocal.ReadUser(this);
				}
			}

		}

		if (userInfo != null) {
			dateSelectorTime = new DateSelectorTime(this);
			dateSelectorTime.setCalenderListner(this);

			new LoadHeadThred().start();

			rlPortrait.setOnClickListener(this);
			tvUser.setText(userInfo.User);

			txtName.setText(userInfo.RealName);

			rlPassword.setOnClickListener(this);

			rlGender.setOnClickListener(this);
			String[] genderList = getResources().getStringArray(R.array.gender_array);
			// Gender and Marriage are used directly as indexes, so they must be within the bounds
			// of their string arrays.
			tvGender.setText(genderList[userInfo.Gender]);

			rlMarriage.setOnClickListener(this);
			String[] marriageList = getResources().getStringArray(R.array.marriage_array);
			tvMarriage.setText(marriageList[userInfo.Marriage]);

			birthDay = userInfo.Birthday;
			tvBirthday.setText(DateSelectorTime.GetDesDate(birthDay));
			rlBirthday.setOnClickListener(this);

			txtQQ.setText(userInfo.QQ);
			txtEmail.setText(userInfo.Email);
			txtAddress.setText(userInfo.Address);
			txtMobile.setText(userInfo.Mobile);

			// Taken after every field is filled, so IsChange is false until the user edits
			// something.
			oldUserInfo = txtAddress.getEditableText().toString().trim() +
					txtEmail.getEditableText().toString().trim() +
					tvGender.getText().toString().trim() +
					tvMarriage.getText().toString().trim() +
					txtMobile.getEditableText().toString().trim() +
					txtQQ.getEditableText().toString().trim() +
					txtName.getEditableText().toString().trim() +
					tvBirthday.getText().toString().trim();
			btnLogout.setOnClickListener(this);

		}
	}

	public void GetGender() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// 指定下拉列表的显示数据
		builder.setItems(R.array.gender_array, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String[] cars = getResources().getStringArray(R.array.gender_array);
				// The shown text is trimmed; ModifyUser later maps it back to an index by
				// comparing it with gender_array[1].
				tvGender.setText(cars[which].trim());
			}

		});
		// 创建一个下拉列表框
		AlertDialog alertDialog = builder.create();
		// 显示下拉列表框
		alertDialog.show();
	}

	public void GetMarriage() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// 指定下拉列表的显示数据
		builder.setItems(R.array.marriage_array, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String[] cars = getResources().getStringArray(R.array.marriage_array);
				tvMarriage.setText(cars[which]);
			}

		});
		// 创建一个下拉列表框
		AlertDialog alertDialog = builder.create();
		// 显示下拉列表框
		alertDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlPortrait:
			startActivityForResult(new Intent(this, ShowImageActivity.class), CHANGE_HEAD);
			break;
		case R.id.rlPassword:
			Intent intent = new Intent(this, AcChangePassword.class);
			intent.putExtra("userInfo", userInfo);
			startActivityForResult(intent, CHANGE_PWD);
			break;
		// 出生日期
		case R.id.rlBirthday:
			// Opens the picker at the stored date and hour; the choice comes back through isOK.
			dateSelectorTime.ShowPop(R.id.rlBirthday, birthDay, birthDay.getHours());
			break;
		// 性别
		case R.id.rlGender:
			GetGender();
			break;
		// 婚姻状况
		case R.id.rlMarriage:
			GetMarriage();
			break;
		case R.id.btnLogout:
			// Failures while deleting the cached portrait or clearing the login flag are ignored,
			// so logout always closes the screen.
			try {
				UserLocal.DeletePortrait(userInfo.User);
				UserLocal.WriteLogin(false, AcUserDetail.this);
			} catch (Exception e) {
			}
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 方法说明：保存用户信息
	 **/
	public void ModifyUser() {
		// With no user or no change there is nothing to upload, so the screen simply closes.
		if (userInfo == null || !IsChange()) {
			finish();
		} else {
			// An invalid email shows a toast and keeps the screen open with the edits intact.
			if (IsInputOK()) {
				userInfo.RealName = txtName.getEditableText().toString().trim();
				userInfo.Birthday = birthDay;

				userInfo.QQ = txtQQ.getEditableText().toString().trim();
				userInfo.Email = txtEmail.getEditableText().toString().trim();
				userInfo.Address = txtAddress.getEditableText().toString().trim();
				userInfo.Mobile = txtMobile.getEditableText().toString().trim();
				String[] marriage_array = getResources().getStringArray(R.array.marriage_array);
				// Only the text equal to entry 1 maps to 1; any other text, entry 0 included,
				// becomes 0.
				if (tvMarriage.getText().equals(marriage_array[1])) {
					userInfo.Marriage = 1;
				} else {
					userInfo.Marriage = 0;
				}
				String[] gender_array = getResources().getStringArray(R.array.gender_array);
				if (tvGender.getText().equals(gender_array[1])) {
					userInfo.Gender = 1;
				} else {
					userInfo.Gender = 0;
				}
				// The upload runs off the main thread; the results are applied and the screen
				// closed in onPostExecute.
				new UpLoadUserInfo().execute();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a password change the local login and cached portrait are cleared and the login
		// screen is opened. CLEAR_TOP removes any activities above it if it is already in the back
		// stack.
		if (requestCode == CHANGE_PWD && resultCode == RESULT_OK) {
			try {
				UserLocal.DeletePortrait(userInfo.User);
				UserLocal.WriteLogin(false, AcUserDetail.this);
			} catch (Exception e) {
			}
			Intent intent = new Intent(this, AcUserLogin.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else if (requestCode == CHANGE_HEAD && resultCode == RESULT_OK) {
			// The new portrait is only shown here; it is uploaded and cached when the profile is
			// saved.
			cropImgPath = data.getStringExtra("outputPath");
			ImageDownLoader.showLocationImage(cropImgPath, imgHead, R.drawable.user_icon);
			isImageChange = true;

		}
	}

	public void ShowConfirmDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.save);
		builder.setPositiveButton(R.string.save, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Save goes through ModifyUser, so the dialog can still leave the screen open if
				// the email is invalid or the upload fails.
				ModifyUser();
			}
		});
		builder.setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		builder.setMessage(R.string.is_save_info);
		builder.create().show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The save prompt appears only when something changed; the key is then consumed,
		// otherwise it is passed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (IsChange()) {
				ShowConfirmDialog();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 判断邮箱格式是否正确
	 * 
	 * @return
	 */
	public boolean IsInputOK() {
		if (!txtEmail.getEditableText().toString().trim().equals("")) {
			String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
			if (!txtEmail.getEditableText().toString().trim().matches(regex)) {
				Toast.makeText(this, R.string.email_malformat, Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	public boolean IsChange() {
		// Must join the same fields in the same order as the snapshot built in initView and
		// onPostExecute, or unchanged data would look changed.
		String newUserInfo = txtAddress.getEditableText().toString().trim() +
				txtEmail.getEditableText().toString().trim() +
				tvGender.getText().toString().trim() +
				tvMarriage.getText().toString().trim() +
				txtMobile.getEditableText().toString().trim() +
				txtQQ.getEditableText().toString().trim() +
				txtName.getEditableText().toString().trim() +
				tvBirthday.getText().toString().trim();
		return !newUserInfo.equals(oldUserInfo) || isImageChange;
	}

	// 异步任务修改用户信息
	class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {
		/**
		 * Result code from UserUtils.ModifyUser: 1 means success, and any other value is turned
		 * into a message by UserLoginResultCodeUtils.
		 */
		int code;
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(AcUserDetail.this, "", "正在保存数据");

		}

		@Override
		protected void onPostExecute(Void params) {
			if (code == 1) {
				// A duration of 1 equals Toast.LENGTH_LONG.
				Toast.makeText(AcUserDetail.this, R.string.user_info_modify_ok, 1).show();
				UserLocal.WriteUser(userInfo, AcUserDetail.this);
				// Refreshes the snapshot so the saved state no longer counts as a change.
				oldUserInfo = txtAddress.getEditableText().toString().trim() +
						txtEmail.getEditableText().toString().trim() +
						tvGender.getText().toString().trim() +
						tvMarriage.getText().toString().trim() +
						txtMobile.getEditableText().toString().trim() +
						txtQQ.getEditableText().toString().trim() +
						txtName.getEditableText().toString().trim() +
						tvBirthday.getText().toString().trim();
				// Writes the cropped image to the user's portrait file, so LoadHeadThred finds it
				// locally next time instead of fetching it from the server.
				if (isImageChange) {
					// 保存新的头像文件
					try {
						Bitmap bmp = BitmapFactory.decodeFile(cropImgPath);
						ShotScreen.SavePortrait(bmp, UserLocal.GetUserPortraitFileName(userInfo.User));
					} catch (Exception ex) {
					}
				}
				PortraitUtils.WriteCheckPortrait(userInfo.User, false, AcUserDetail.this);
				// Tells the calling activity the profile was updated.
				setResult(RESULT_OK);
				isImageChange = false;
				finish();

			} else {
				Toast.makeText(AcUserDetail.this, UserLoginResultCodeUtils.GetDes(code, AcUserDetail.this), Toast.LENGTH_SHORT).show();
			}
			if (dialog != null) {
				dialog.dismiss();
			}

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Void doInBackground(Void... params) {
			if (isImageChange) {
				// The crop path is sent only when the portrait changed; otherwise null is passed.
				code = UserUtils.ModifyUser(cropImgPath, userInfo, AcUserDetail.this);
			} else {
				code = UserUtils.ModifyUser(null, userInfo, AcUserDetail.this);
			}
			return null;
		}
	}

	// 更新出生日期
	@Override
	public void isOK(int ViewId, Date date, int time) {
		// birthDay now refers to the picker's Date, so setting the hour on date also changes
		// birthDay. The new label text is what IsChange detects.
		birthDay = date;
		date.setHours(time);
		tvBirthday.setText(DateSelectorTime.GetDesDate(birthDay));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		UserLocal.WriteApply(cbApply.isChecked(), AcUserDetail.this);
	}

	/**
	 * Tries the cached portrait file first and falls back to the server. If both give null, no
	 * message is sent and the image view keeps its default.
	 */
	class LoadHeadThred extends Thread {

		@Override
		public void run() {
			super.run();
			Bitmap bmp = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(userInfo.User));
			if (bmp == null) {
				bmp = UserUtils.GetUserPortrait(userInfo, AcUserDetail.this);
			}
			if (bmp != null) {
				Message msg = new Message();
				msg.obj = bmp;
				showHeadHandler.sendMessage(msg);
			}
		}

	}

	/**
	 * Overrides dispatchMessage, so every message sets the bitmap after the default dispatch; the
	 * only sender posts a Bitmap in obj.
	 */
	class ShowHeadHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			imgHead.setImageBitmap((Bitmap) msg.obj);
		}

	}
}
