/*
 * Registration screen that gathers a user name, password, email, gender and birthday, validates
 * them locally, and uploads a new UserInfo through an AsyncTask. Gender comes from a list dialog
 * as an index into gender_array. The birthday comes from a DateSelectorTime popup that calls back
 * isOK with the chosen date and hour. On result code 1, the user is saved locally as logged in and
 * the activity finishes with result 1 and the UserInfo, which the login screen uses to open the
 * detail screen. Other codes become a toast.
 */
package predictor.calender;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorTime;
import predictor.calender.data.FlipViewData;
import predictor.myview.TitleBarView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;
import predictor.util.UserUtils;

public class AcUserRegist extends BaseActivity implements DateSelectorTime.CalenderListner{
	private TitleBarView title;
	private EditText edUserName,edPassword,edEmail;
	private ImageButton btnUserClose,btnPwdClose,btnEmailClose;
	private Button btnRegist;
	private LinearLayout llGender,llBirthday;
	private CheckBox cbAgree;
	private TextView tvProtocol,tvBirthday,tvGender;
	private DateSelectorTime dateSelectorTime;
	/**
	 * The hour picked in the popup is carried in this Date's hours field; it is passed out to the
	 * popup and returned as a separate time value.
	 */
	private Date birthDay;
	private UserInfo userInfo;
	/**
	 * Index into R.array.gender_array; 0 selects the first entry by default and is sent unchanged
	 * as UserInfo.Gender.
	 */
	private int gender=0;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_user_regist);
		findView();
		InitView();
	}
	
	private void findView(){
		edUserName=(EditText)findViewById(R.id.edUserName);;
		edPassword=(EditText)findViewById(R.id.edPassword);
		edEmail=(EditText)findViewById(R.id.edEmail);
		btnUserClose=(ImageButton) findViewById(R.id.btnUserClose);
		btnPwdClose=(ImageButton) findViewById(R.id.btnPwdClose);
		btnEmailClose=(ImageButton)findViewById(R.id.btnEmailClose);
		btnRegist=(Button) findViewById(R.id.btnRegist);
		cbAgree=(CheckBox)findViewById(R.id.cbAgree);
		tvProtocol=(TextView)findViewById(R.id.tvProtocol);
		llGender=(LinearLayout)findViewById(R.id.llGender);
		llBirthday=(LinearLayout)findViewById(R.id.llBirthday);
		tvBirthday=(TextView)findViewById(R.id.tvBirthday);
		tvGender=(TextView)findViewById(R.id.tvGender);
	}
	private void InitView(){
		initTitle();
		dateSelectorTime=new DateSelectorTime(this);
		dateSelectorTime.setCalenderListner(this);
		// The default birthday is 1987-10-10 (addDays with a 0 offset) at hour 0, shown through
		// GetDesDate until the user picks another.
		birthDay=FlipViewData.addDays("1987-10-10", 0);
		birthDay.setHours(0);
		tvBirthday.setText(DateSelectorTime.GetDesDate(birthDay));
		tvGender.setText(getResources().getStringArray(R.array.gender_array)[gender]);
		OnClick onclick=new OnClick();
		edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
		edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
		// OnFocus has cases only for the user name and password, so the email clear button follows
		// text changes alone.
		edEmail.addTextChangedListener(new TxtWatch(btnEmailClose));
		OnFocus onFocus=new OnFocus();
		edUserName.setOnFocusChangeListener(onFocus);
		edPassword.setOnFocusChangeListener(onFocus);
		edEmail.setOnFocusChangeListener(onFocus);
		btnUserClose.setOnClickListener(onclick);
		btnPwdClose.setOnClickListener(onclick);
		btnEmailClose.setOnClickListener(onclick);
		btnRegist.setOnClickListener(onclick);
		tvProtocol.setOnClickListener(onclick);
		llGender.setOnClickListener(onclick);
		llBirthday.setOnClickListener(onclick);
	}
	class OnClick implements View.OnClickListener{
		@Override public void onClick(View v) {
			switch(v.getId()){
			case R.id.btnRegist:
				Register();
				break;
			case R.id.btnUserClose:
				edUserName.setText("");
				break;
			case R.id.btnPwdClose:
				edPassword.setText("");
				break;
			case R.id.btnEmailClose:
				edEmail.setText("");
				break;
			case R.id.tvProtocol:
				Intent intent=new Intent(AcUserRegist.this, AcUserProtocol.class);
				startActivity(intent);
				break;
			case R.id.llGender:
				GetGender();
				break;
			case R.id.llBirthday:
				// The popup opens on the current birthday and its stored hour; the user's choice
				// arrives in isOK.
				dateSelectorTime.ShowPop(R.id.llBirthday, birthDay,birthDay.getHours());
				break;
			}
		}
	}
	
	class TxtWatch implements TextWatcher{
		private ImageButton btnClose;
		public TxtWatch(ImageButton btnClose){
			this.btnClose=btnClose;
		}
		@Override public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
		@Override public void onTextChanged(CharSequence s, int start,int before, int count) {}
		@Override
		public void afterTextChanged(Editable s) {
			String ed=s.toString();
			if(ed!=null&&!"".equals(ed)){
				btnClose.setVisibility(View.VISIBLE);
			}else{
				btnClose.setVisibility(View.GONE);
			}
		}
	}
	class OnFocus implements View.OnFocusChangeListener{
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			switch(v.getId()){
			case R.id.edUserName:
				if(hasFocus){
					String ed=edUserName.getEditableText().toString();
					if(ed!=null&&!"".equals(ed)){
						btnUserClose.setVisibility(View.VISIBLE);
					}else{
						btnUserClose.setVisibility(View.GONE);
					}
				}else{
					btnUserClose.setVisibility(View.GONE);
				}
				break;
			case R.id.edPassword:
				if(hasFocus){
					String ed=edPassword.getEditableText().toString();
					if(ed!=null&&!"".equals(ed)){
						btnPwdClose.setVisibility(View.VISIBLE);
					}else{
						btnPwdClose.setVisibility(View.GONE);
					}
				}else{
					btnPwdClose.setVisibility(View.GONE);
				}
				break;
			}
		
		}
	}
	
	private void initTitle(){
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.regist);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * which is the tapped row index, so the label and the stored gender index always name the same
	 * entry.
	 */
	public void GetGender(){
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setItems(R.array.gender_array, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				tvGender.setText(getResources().getStringArray(R.array.gender_array)[which]);
				gender=which;
			}
		});
		builder.create().show();
	}
	
	/**
	 * Fields are trimmed just as IsInputOK trims them, so what was validated is what is sent.
	 * Email is sent as entered, even when empty, since no check covers it.
	 */
	public void Register(){
		if(IsInputOK()){
			userInfo=new UserInfo();
			userInfo.User=edUserName.getEditableText().toString().trim();
			userInfo.Password=edPassword.getEditableText().toString().trim();
			userInfo.Gender=gender;
			userInfo.Birthday=birthDay;
			userInfo.Email=edEmail.getEditableText().toString().trim();
			new UpLoadUserInfo().execute();
		}
	}
	
	/**
	 * The ProgressDialog spans the upload. code is written in doInBackground on a worker thread
	 * and read in onPostExecute on the main thread, which AsyncTask runs after the background step
	 * completes.
	 */
	class UpLoadUserInfo extends AsyncTask<Void, Void,Void>{
		private ProgressDialog dialog;
		private int code;
		@Override protected void onPreExecute() {
			dialog=ProgressDialog.show(AcUserRegist.this, "", "正在保存数据");
		}
		@Override
		protected void onPostExecute(Void params) {
			if(dialog!=null){
				dialog.dismiss();
			}
			// 1 is the success code from RegisterUser; besides the login flag and user record,
			// WriteApply is also set to true.
			if(code==1){
				UserLocal.WriteLogin(true, AcUserRegist.this);
				UserLocal.WriteUser(userInfo, AcUserRegist.this);
				UserLocal.WriteApply(true, AcUserRegist.this);
				Intent intent=new Intent();
				intent.putExtra("userInfo", userInfo);
				// Result code 1 with the userInfo extra is exactly what
				// AcUserLogin.onActivityResult checks for.
				setResult(1,intent);
				finish();
				Toast.makeText(AcUserRegist.this, R.string.register_ok, Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(AcUserRegist.this, UserLoginResultCodeUtils.GetDes(code,AcUserRegist.this), Toast.LENGTH_SHORT).show();
			}
		}
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		@Override
		protected Void doInBackground(Void... params) {
			code= UserUtils.RegisterUser(userInfo, AcUserRegist.this);
			return null;
		}
		
	}
	/**
	 * Same checks in the same order as the login screen, with the protocol checkbox last, so
	 * agreement is only raised once the credentials pass. Example: a valid name and password with
	 * the box unchecked shows agree_protocol.
	 */
	public boolean IsInputOK(){
		if(edUserName.getEditableText().toString().trim().equals("")){
			Toast.makeText(this, R.string.user_not_empty, Toast.LENGTH_SHORT).show();
		}else if(!MyUtil.IsUserOK(edUserName.getEditableText().toString().trim())){
			Toast.makeText(this, R.string.user_consist, Toast.LENGTH_SHORT).show();
		}else if(edPassword.getEditableText().toString().trim().equals("")){
			Toast.makeText(this, R.string.password_not_empty, Toast.LENGTH_SHORT).show();
		}else if(edPassword.getEditableText().toString().trim().length()<6){
			Toast.makeText(this, R.string.password_beyond_six, Toast.LENGTH_SHORT).show();
		}else if(!MyUtil.IsPasswordOK(edPassword.getEditableText().toString().trim())){
			Toast.makeText(this, R.string.password_consist, Toast.LENGTH_SHORT).show();
		}else if(!cbAgree.isChecked()){
			Toast.makeText(this, R.string.agree_protocol, Toast.LENGTH_SHORT).show();
		}else{
			return true;
		}
		return false;
	}
	@Override
	public void isOK(int ViewId, Date d, int time) {
		birthDay=d;
		d.setHours(time);
	}
}
