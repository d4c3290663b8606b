/*
 * Lets a user change their password. It takes a UserInfo from the "userInfo" extra and checks both
 * fields when Finish is tapped. It then runs the ChangePassword AsyncTask, which calls
 * UserUtils.ChangePassword off the UI thread and reports the result code. Each field's clear
 * button shows only while that field has text (TxtWatch) and has focus (OnFocus). newPassword is
 * set on the UI thread before the task starts and is read in doInBackground.
 */
package predictor.calender;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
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
import predictor.util.UserLoginResultCodeUtils;
import predictor.util.UserUtils;

public class AcChangePassword extends BaseActivity {
	private TitleBarView title;//标题
	private EditText edOldPwd;//旧密码
	private EditText edPassword;//新密码
	private ImageButton btnOldClose;//旧密码清空
	private ImageButton btnPwdClose;//新密码清空
	private Button btnFinish;//完成
	private UserInfo userInfo;//用户数据
	private String newPassword;//新密码
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_change_password);
		// doInBackground writes the typed old password into this object's Password before sending
		// it.
		userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
		// findView must run first, because InitView attaches listeners to the views it finds;
		// reversing the order would use null fields.
		findView();
		InitView();
	}

	/**
	 * 查找控件
	 */
	private void findView(){
		edOldPwd = (EditText)findViewById(R.id.edOldPwd);
		edPassword = (EditText)findViewById(R.id.edPassword);
		btnOldClose = (ImageButton)findViewById(R.id.btnOldClose);
		btnPwdClose = (ImageButton)findViewById(R.id.btnPwdClose);
		btnFinish = (Button)findViewById(R.id.btnFinish);
	}
	
	private void InitView() {
		initTitle();
		OnClick onclick = new OnClick();
		//清空按钮
		edOldPwd.addTextChangedListener(new TxtWatch(btnOldClose));
		edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
		//清空单个文本
		OnFocus onFocus = new OnFocus();
		edOldPwd.setOnFocusChangeListener(onFocus);
		edPassword.setOnFocusChangeListener(onFocus);
		//监听
		btnOldClose.setOnClickListener(onclick);
		btnPwdClose.setOnClickListener(onclick);
		btnFinish.setOnClickListener(onclick);
	}

	/**
	 * 初始化标题
	 */
	private void initTitle() {
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.page_title);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Checks the old password and then the new one, each for three things: empty after trim,
	 * shorter than 6, or holding a character that is not a letter or digit. Only the first failure
	 * shows a toast. For example, an old password of "abc12" fails the length check, shows
	 * password_beyond_six, and the new password is never checked. The method returns true only
	 * when all six checks pass.
	 */
	public boolean IsInputOK()
	{
		boolean res=false;

		if (edOldPwd.getEditableText().toString().trim().equals("")) {
			Toast.makeText(this, R.string.password_not_empty, Toast.LENGTH_SHORT).show();
		}
		else if(edOldPwd.getEditableText().toString().trim().length()<6){
			Toast.makeText(this, R.string.password_beyond_six,  Toast.LENGTH_SHORT).show();
		}
		else if (!IsPasswordOK(edOldPwd.getEditableText().toString().trim())) {
			Toast.makeText(this, R.string.password_consist,  Toast.LENGTH_SHORT).show();
		}
		else if (edPassword.getEditableText().toString().trim().equals("")) {
			Toast.makeText(this, R.string.password_not_empty, Toast.LENGTH_SHORT).show();
		}
		else if (edPassword.getEditableText().toString().trim().length()<6) {
			Toast.makeText(this, R.string.password_beyond_six,  Toast.LENGTH_SHORT).show();
		}
		else if (!IsPasswordOK(edPassword.getEditableText().toString().trim())) {
			Toast.makeText(this, R.string.password_consist,  Toast.LENGTH_SHORT).show();
		}
		else
			res=true;		
		return res;
	}
	
	public void ChangePassword()
	{
		if (IsInputOK()) {
			// The trimmed new password is stored in the field before execute, so the background
			// step can read it.
			newPassword=edPassword.getEditableText().toString().trim();
			new ChangePassword(edOldPwd.getEditableText().toString().trim()).execute();		
		}
	}
	
	/**
	 * Returns false at the first character that is not an ASCII letter or digit: "ab_12" stops at
	 * '_'. Full-width or other non-ASCII characters also fail. An empty string returns true,
	 * because the loop never runs; IsInputOK rejects empty input before calling this.
	 */
	public static boolean IsPasswordOK(String pwd)
	{
		boolean res = false;
		
		char[] chars = pwd.toCharArray();
		
		for (int i = 0; i < chars.length; i++) {
			
			boolean isLetter = ((chars[i] >='a'&& chars[i] <= 'z') || (chars[i] >= 'A' && chars[i] <= 'Z'));
			boolean isDigit = (chars[i] >= '0' && chars[i] <= '9');
				
			if(!(isLetter||isDigit))
			{
				return res;
			}
		}
		
		res=true;
		return res;
	}
	
	/**
	 * 修改密码的AsncTask
	 */
	class ChangePassword extends AsyncTask<Void, Void, Void>{
		/**
		 * Shown in onPreExecute and dismissed in onPostExecute, before the result toast.
		 */
		private ProgressDialog dialog;//弹框
		private String oldPassword;//旧密码
		/**
		 * Set in doInBackground and read in onPostExecute. A value of 1 means success; any other
		 * value is turned into a message by UserLoginResultCodeUtils.GetDes.
		 */
		private int code;
		
		public ChangePassword(String oldPassword) {
			this.oldPassword = oldPassword;
		}
		
		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(AcChangePassword.this, "", getString(R.string.changing_pwd));
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			// The shared userInfo is changed on the background thread so the request carries the
			// password the user typed.
			userInfo.Password=oldPassword;
			code = UserUtils.ChangePassword(userInfo, newPassword, AcChangePassword.this);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void params) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (code == 1) {
				Toast.makeText(AcChangePassword.this, R.string.pwd_modify_ok, Toast.LENGTH_LONG).show();
				// RESULT_OK tells the calling activity the change worked. On failure the screen
				// stays open so the user can try again.
				AcChangePassword.this.setResult(RESULT_OK);
				AcChangePassword.this.finish();
			}
			else {
				Toast.makeText(AcChangePassword.this, UserLoginResultCodeUtils.GetDes(code, AcChangePassword.this), Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		
	}
	
	// onclick
	class OnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnOldClose:
				// Clearing the text fires TxtWatch.afterTextChanged, which hides this clear
				// button.
				edOldPwd.setText("");
				break;
			case R.id.btnPwdClose:
				edPassword.setText("");
				break;
			case R.id.btnFinish:
				ChangePassword();
				break;
			}
		}

	}

	/**
	 * 设置输入框焦点
	 * 
	 */
	class OnFocus implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// On gaining focus, the field's clear button shows only if the field has text. Losing
			// focus always hides it, so at most the focused field shows its button.
			String s;
			switch (v.getId()) {
			case R.id.edOldPwd:
				if (hasFocus) {
					s = edOldPwd.getEditableText().toString();
					if (s == null || "".equals(s)) {
						btnOldClose.setVisibility(View.GONE);
					} else {
						btnOldClose.setVisibility(View.VISIBLE);
					}
				} else {
					btnOldClose.setVisibility(View.GONE);
				}
				break;
			case R.id.edPassword:
				if (hasFocus) {
					s = edPassword.getEditableText().toString();
					if (s == null || "".equals(s)) {
						btnPwdClose.setVisibility(View.GONE);
					} else {
						btnPwdClose.setVisibility(View.VISIBLE);
					}
				} else {
					btnPwdClose.setVisibility(View.GONE);
				}
				break;
			}
		}
	}
	
	class TxtWatch implements TextWatcher{
		private ImageButton btnClose;

		public TxtWatch(ImageButton btnClose) {
			this.btnClose = btnClose;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Non-empty text shows the clear button and empty text hides it. This runs on every
			// edit, including the setText("") calls from OnClick.
			String ed = s.toString();
			if (ed == null || "".equals(ed)) {
				btnClose.setVisibility(View.GONE);
			} else {
				btnClose.setVisibility(View.VISIBLE);
			}
		}
		
	}
}
