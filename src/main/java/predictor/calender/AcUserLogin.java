/*
 * Login screen activity that checks the user name and password locally, then runs the server login
 * on a background thread. The thread hands the outcome back to the main thread through a Handler,
 * as a message code. On success, the user record and a logged-in flag are written to local storage
 * and the detail screen opens. Any other code is turned into a toast text by
 * UserLoginResultCodeUtils. A progress dialog covers the request. Registration is started for a
 * result, and a successful registration also goes straight on to the detail screen.
 */
package predictor.calender;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;
import predictor.util.UserUtils;

public class AcUserLogin extends BaseActivity{
	private EditText edUserName,edPassword;
	private ProgressDialog dlg;
	private ImageButton btnUserClose,btnPwdClose;
	private Button btnForgetPwd,btnLogin,btnRegistNewAccount;
	private TitleBarView title;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_user_login);
		// The handler must exist before any click can start a login, because MyThread posts its
		// result to it.
		handler=new MyHandler();
		findView();
		InitView();
	}
	
	private void findView(){
		edUserName=(EditText)findViewById(R.id.edUserName);;
		edPassword=(EditText)findViewById(R.id.edPassword);
		btnUserClose=(ImageButton) findViewById(R.id.btnUserClose);
		btnPwdClose=(ImageButton) findViewById(R.id.btnPwdClose);
		btnForgetPwd=(Button) findViewById(R.id.btnForgetPwd);
		btnLogin=(Button) findViewById(R.id.btnLogin);
		btnRegistNewAccount=(Button)findViewById(R.id.btnRegistNewAccount);
	}
	private void InitView(){
		initTitle();
		dlg=new ProgressDialog(this);
		dlg.setMessage(getString(R.string.logining));
		dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				isStop=true;
			}
		});
		OnClick onclick=new OnClick();
		// Each watcher is bound to its own clear button, which it shows while the field holds text
		// and hides when the field is empty.
		edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
		edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
		OnFocus onFocus=new OnFocus();
		edUserName.setOnFocusChangeListener(onFocus);
		edPassword.setOnFocusChangeListener(onFocus);
		btnUserClose.setOnClickListener(onclick);
		btnPwdClose.setOnClickListener(onclick);
		btnForgetPwd.setOnClickListener(onclick);
		btnLogin.setOnClickListener(onclick);
		btnRegistNewAccount.setOnClickListener(onclick);
		
	}
	private void initTitle(){
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.login);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * One listener serves every button and dispatches on the clicked view's id.
	 */
	class OnClick implements View.OnClickListener{
		@Override public void onClick(View v) {
			switch(v.getId()){
			case R.id.btnLogin:
				Login();
				break;
			case R.id.btnUserClose:
				edUserName.setText("");
				break;
			case R.id.btnPwdClose:
				edPassword.setText("");
				break;
			case R.id.btnLeft:
				finish();
				break;
			case R.id.btnForgetPwd:
				startActivity(new Intent(AcUserLogin.this,AcForgetPassword.class));
				break;
			case R.id.btnRegistNewAccount:
				// Started for a result with request code REGISTER, so onActivityResult can pick up
				// a successful registration.
				startActivityForResult(new Intent(AcUserLogin.this,AcUserRegist.class), REGISTER);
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
	/**
	 * On a focus event, a clear button is shown only when its field gains focus and is non-empty;
	 * losing focus hides it.
	 */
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
	/**
	 * LOGIN_FAIL marks an exception in MyThread, while other failures pass the server's result
	 * code straight through as msg.what; any value other than LOGIN_OK goes to the toast branch.
	 */
	private final int LOGIN_OK=100000;
	private final int LOGIN_FAIL=100001;
	private MyHandler handler;
	private UserInfo userInfo;
	public class MyHandler extends Handler{
		/**
		 * The handler is created on the UI thread in onCreate, so this runs on the main looper and
		 * may touch views. The LOGIN_OK path reads the userInfo that MyThread stored before
		 * posting.
		 */
		@Override public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if(msg.what==LOGIN_OK){
				Intent intent=new Intent(AcUserLogin.this, AcUserDetail.class);
				intent.putExtra("userInfo", userInfo);
				intent.putExtra("from", "login");
				dlg.dismiss();
				if(!isStop){
					UserLocal.WriteLogin(true, AcUserLogin.this);
					UserLocal.WriteUser(userInfo, AcUserLogin.this);
					startActivity(intent);
					finish();
				}
			}else{
				dlg.dismiss();
				Toast.makeText(AcUserLogin.this, UserLoginResultCodeUtils.GetDes(msg.what,AcUserLogin.this), Toast.LENGTH_SHORT).show();
			}
		}
	}
	// set once the progress dialog is dismissed, so a late login result is ignored
	private boolean isStop=false;
	/**
	 * isStop is reset before the dialog is shown, so an earlier dismissal does not suppress this
	 * attempt's result.
	 */
	public void Login(){
		if(IsInputOK()){
			isStop=false;
			dlg.show();
			new MyThread().start();
		}
	}
	
	/**
	 * Checks run in order and stop at the first failure, which shows one toast. Input is trimmed,
	 * so a password of six spaces counts as empty. For example, the password "abc12" fails the
	 * length check (5 < 6) before IsPasswordOK is consulted.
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
		}else{
			return true;
		}
		return false;
	}
	
	/**
	 * Reads both fields, calls GetUserInfo and fetches the portrait before deciding. A non-null
	 * userInfo means success; otherwise resultCode is forwarded as the message code. Any exception
	 * becomes LOGIN_FAIL, so each run posts one message and the handler dismisses the dialog.
	 */
	public class MyThread extends Thread{
		@Override public void run() {
			super.run();
			try {
				UserUtils.LoginUserInfo loginuser=UserUtils.GetUserInfo(edUserName.getEditableText().toString().trim(), edPassword.getEditableText().toString().trim(), AcUserLogin.this);
				userInfo= loginuser.userInfo;
				UserUtils.GetUserPortrait(userInfo, AcUserLogin.this);
				if(userInfo!=null){
					handler.sendEmptyMessage(LOGIN_OK);
				}else{
					handler.sendEmptyMessage(loginuser.resultCode);
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(LOGIN_FAIL);
			}
		}
	}
	/**
	 * resultCode 1 is what AcUserRegist sets on success, along with the registered UserInfo. If
	 * data is null, the catch swallows the exception and the detail screen still opens, just
	 * without userInfo.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==REGISTER&&resultCode==1){
			Intent intent=new Intent(this, AcUserDetail.class);
			intent.putExtra("from", "register");
			try {
				intent.putExtra("userInfo", data.getSerializableExtra("userInfo"));
			} catch (Exception e) {
			}
			startActivity(intent);
			finish();
		}
	}
	private final int REGISTER=1000;
	/**
	 * Removing pending messages keeps a late login result from reaching the handler after the
	 * activity is gone; the dialog is dismissed so it does not outlive its window.
	 */
	@Override protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		if(dlg!=null&&dlg.isShowing()){
			dlg.dismiss();
		}
		super.onDestroy();
	}

}
