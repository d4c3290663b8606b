/*
 * Password-recovery screen: the user enters a user name and an email, and each field shows its
 * clear button while it holds text. The confirm button runs IsInputOK. Only when every check
 * passes does it start a FindPassword task, which calls UserUtils.GetPassword off the UI thread
 * behind a progress dialog. The returned code picks the toast: 1 reports success, and any other
 * value is turned into a message by UserLoginResultCodeUtils.
 */
package predictor.calendar.ui;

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
import predictor.myview.TitleBarView2;
import predictor.user.UserUtils;
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;

/**
  * 找回密码
*/
public class AcForgetPassword extends BaseActivity {
	private EditText edUserName;   //用户名文本框 
	private EditText edEmail;      //邮箱文本框
	private ImageButton btnUserClose;    //用户名的清除按钮
	private ImageButton btnEmailClose;   //邮箱的清除按钮
	private Button btnEnsure;       //取回密码按钮
	private TitleBarView2 title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_forget_password);
		// findView must run first, because InitView attaches listeners to the fields it fills.
		findView();
		InitView();
	}

	private void findView() {
		edUserName=(EditText) findViewById(R.id.edUserName);
		edEmail=(EditText) findViewById(R.id.edEmail);
		btnUserClose=(ImageButton) findViewById(R.id.btnUserClose);
		btnEmailClose=(ImageButton) findViewById(R.id.btnEmailClose);
		btnEnsure=(Button) findViewById(R.id.btnEnsure);
	}

	private void InitView() {
		initTitle();
		// One OnClick instance dispatches by view id for both clear buttons and the confirm
		// button. One OnFocus instance likewise serves both text fields.
		OnClick click=new OnClick();
		// Each watcher is bound to the clear button of its own field.
		edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
		edEmail.addTextChangedListener(new TxtWatch(btnEmailClose));
		OnFocus focus=new OnFocus();
		edUserName.setOnFocusChangeListener(focus);
		edEmail.setOnFocusChangeListener(focus);
		btnUserClose.setOnClickListener(click);
		btnEmailClose.setOnClickListener(click);
		btnEnsure.setOnClickListener(click);
	}

	private void initTitle()
	{
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	class OnClick implements View.OnClickListener{
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnUserClose:
				// Emptying the field fires TxtWatch, which then hides this button.
				edUserName.setText("");
				break;
			case R.id.btnEmailClose:
				edEmail.setText("");
				break;
			case R.id.btnEnsure:
				GetPassword();
				break;
			default:
				break;
			}
		}
		
	}
	class OnFocus implements View.OnFocusChangeListener{

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			switch (v.getId()) {
			case R.id.edUserName:
				if(hasFocus)
				{
					String str=edUserName.getEditableText().toString();
		            if (str == null || "".equals(str))
		                btnUserClose.setVisibility(View.GONE);
		            else
		                btnUserClose.setVisibility(View.VISIBLE);
				}
				else
				{
					btnUserClose.setVisibility(View.GONE);
				}
				break;
			case R.id.edEmail:
				if(hasFocus)
				{
					String str=edEmail.getEditableText().toString();
		            if (str == null || "".equals(str))
		            	btnEmailClose.setVisibility(View.GONE);
		            else
		            	btnEmailClose.setVisibility(View.VISIBLE);
				}
				else
				{
					btnEmailClose.setVisibility(View.GONE);
				}
				break;
			}
		}
	}
	
	//用户名或邮箱输入监听  
    class TxtWatch implements TextWatcher {

        private ImageButton btnClose;

        public TxtWatch(ImageButton btnClose) {
            this.btnClose = btnClose;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str=s.toString();
            if (str == null || "".equals(str))
            {
                btnClose.setVisibility(View.GONE);
            }
            else
            {
                btnClose.setVisibility(View.VISIBLE);
            }
        }
    }
	
	/**
	 * When input is rejected, nothing happens beyond the toast that IsInputOK shows.
	 */
	public void GetPassword()
	{
		if(!IsInputOK())
		{
			return;
		}
		new FindPassword().execute();
	}
	
	/**
	 * 检查输入是否正确
	 * @return true 输入正确 false 输入错误
	 */
	public boolean IsInputOK()
	{
		// Checks run in this order: empty user name, user-name format, empty email, email format.
		// They stop at the first failure, so only one toast appears. Values are trimmed, so input
		// of only spaces counts as empty.
		if(edUserName.getEditableText().toString().trim().equals(""))
		{
			Toast.makeText(this, R.string.user_not_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		if(!MyUtil.IsUserOK(edUserName.getEditableText().toString().trim()))
		{
			Toast.makeText(this, R.string.user_consist,Toast.LENGTH_SHORT).show();
			return false;
		}
		if(edEmail.getEditableText().toString().trim().equals(""))
		{
			Toast.makeText(this, R.string.email_not_empty,Toast.LENGTH_SHORT).show();
			return false;
		}
		if(!MyUtil.IsEmailOk(edEmail.getEditableText().toString().trim()))
		{
			Toast.makeText(this, R.string.email_malformat,Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	
	/**
	  * 发送找回密码的请求
	*/
	class FindPassword extends AsyncTask<Void,Void,Void>
	{
		private ProgressDialog dialog;   //旋转窗口 
		/**
		 * Written in doInBackground and read in onPostExecute, which AsyncTask runs on the UI
		 * thread after the background work ends.
		 */
		private int code;              //返回的代码
		
		@Override
		protected void onPreExecute() {
			// Shown with an empty title; it stays until onPostExecute dismisses it.
			dialog=ProgressDialog.show(AcForgetPassword.this, "", "正在找回密码...");
		}

		@Override
		protected void onPostExecute(Void result) {
			if(dialog!=null)
			{
				dialog.dismiss();
			}
			// 1 is the success code; every other code, errors included, is mapped to text by
			// UserLoginResultCodeUtils.GetDes.
			if(code==1)
			{
				Toast.makeText(AcForgetPassword.this, R.string.get_password_ok, Toast.LENGTH_LONG).show();
			}
			else
			{
				Toast.makeText(AcForgetPassword.this, UserLoginResultCodeUtils.GetDes(code,AcForgetPassword.this), Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Sends the trimmed user name and email; the result code is the only output kept.
			code= UserUtils.GetPassword(edUserName.getEditableText().toString().trim(), edEmail.getEditableText().toString().trim(),AcForgetPassword.this);
			return null;
		}
		
	}
}
