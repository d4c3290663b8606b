/*
 * Screen for changing the signed-in user's password: it takes a UserInfo from the launching
 * intent, checks the old and new password fields, then runs a background task that calls
 * UserUtils.ChangePassword. Each field has a clear button. A text watcher and a focus listener
 * together show that button only while its field holds text, and hide it when the field loses
 * focus. The newPassword field is set on the UI thread before the task starts and is read by the
 * task's background step. Result code 1 shows a success toast, sets RESULT_OK and closes the
 * screen. Any other code shows the text UserLoginResultCodeUtils gives for it.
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
import predictor.user.UserInfo;
import predictor.user.UserUtils;
import predictor.util.UserLoginResultCodeUtils;

public class AcChangePassword extends BaseActivity {
	private UserInfo userInfo;
	private TitleBarView2 title;
	private EditText edOldPwd;
	private EditText edPassword;
	private ImageButton btnOldClose;
	private ImageButton btnPwdClose;
	private Button btnFinish;

	/**
	 * Set by ChangePassword() just before the task runs, so doInBackground sends the value that
	 * was checked.
	 */
	private String newPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_change_password);

		// The caller must put a UserInfo under the "userInfo" extra; the background task writes
		// the typed old password into this same object.
		userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
		findView();
		InitView();
	}

	private void findView() {
		edOldPwd = (EditText) findViewById(R.id.edOldPwd);
		edPassword = (EditText) findViewById(R.id.edPassword);

		btnOldClose = (ImageButton) findViewById(R.id.btnOldClose);
		btnPwdClose = (ImageButton) findViewById(R.id.btnPwdClose);

		btnFinish = (Button) findViewById(R.id.btnFinish);

	}

	private void InitView() {
		initTitle();
		OnClick onClick = new OnClick();

		// Each watcher owns exactly one clear button, so the two fields toggle their buttons
		// independently.
		edOldPwd.addTextChangedListener(new TxtWatch(btnOldClose));
		edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));

		OnFocus onFocus = new OnFocus();
		edOldPwd.setOnFocusChangeListener(onFocus);
		edPassword.setOnFocusChangeListener(onFocus);

		btnOldClose.setOnClickListener(onClick);
		btnPwdClose.setOnClickListener(onClick);

		btnFinish.setOnClickListener(onClick);

	}

	private void initTitle() {
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.page_title);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AcChangePassword.this.finish();
			}
		});
	}

	class OnClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Clearing a field fires its TxtWatch, which then hides the clear button that was just
			// pressed.
			switch (v.getId()) {
			case R.id.btnOldClose:
				edOldPwd.setText("");
				return;
			case R.id.btnPwdClose:
				edPassword.setText("");
				return;

			case R.id.btnFinish:
				ChangePassword();
				return;
			default:
				return;
			}
		}
	}

	class TxtWatch implements TextWatcher {
		private ImageButton btnClose;

		public TxtWatch(ImageButton btn) {
			this.btnClose = btn;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			String str = s.toString();

			// Any non-empty text shows the button, even a single space; emptying the field hides
			// it.
			if (str != null && !"".equals(str)) {
				this.btnClose.setVisibility(View.VISIBLE);
			} else {
				this.btnClose.setVisibility(View.GONE);
			}
		}
	}

	class OnFocus implements View.OnFocusChangeListener {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			switch (v.getId()) {
			case R.id.edOldPwd:
				// On gaining focus this repeats the watcher's rule. On losing focus the button is
				// always hidden, so only the focused field can show one.
				if (hasFocus) {
					String str = AcChangePassword.this.edOldPwd
							.getEditableText().toString();

					if (str != null && !"".equals(str)) {
						AcChangePassword.this.btnOldClose
								.setVisibility(View.VISIBLE);
					} else {
						AcChangePassword.this.btnOldClose
								.setVisibility(View.GONE);
					}
				} else {
					AcChangePassword.this.btnOldClose
							.setVisibility(View.GONE);
				}
				break;
			case R.id.edPassword:
				if (hasFocus) {
					String str = AcChangePassword.this.edPassword
							.getEditableText().toString();

					if (str != null && !"".equals(str)) {
						AcChangePassword.this.btnPwdClose
								.setVisibility(View.VISIBLE);
					} else {
						AcChangePassword.this.btnPwdClose
								.setVisibility(View.GONE);
					}
				} else {
					AcChangePassword.this.btnPwdClose
							.setVisibility(View.GONE);
				}
				break;
			}
		}
	}

	/**
	 * Checks run in order, old password before new, and stop at the first failure with one toast.
	 * Both values are trimmed first, so " abc12 " counts as five characters and fails the length
	 * check before the character check runs.
	 */
	public boolean IsInputOK() {
		String oldPassword = edOldPwd.getEditableText().toString().trim()
				.toString();
		if (oldPassword.equals("")) {
			Toast.makeText(this, R.string.password_not_empty,
					Toast.LENGTH_SHORT).show();
			return false;
		}

		if (oldPassword.length() < 6) {
			Toast.makeText(this, R.string.password_beyond_six,
					Toast.LENGTH_SHORT).show();
			return false;
		}

		if (!AcChangePassword.IsPasswordOK(oldPassword)) {
			Toast.makeText(this, R.string.password_consist, Toast.LENGTH_SHORT).show();
			return false;
		}
		
		String newPassword = edPassword.getEditableText().toString().trim()
				.toString();
		if (newPassword.equals("")) {
			Toast.makeText(this, R.string.password_not_empty,
					Toast.LENGTH_SHORT).show();
			return false;
		}

		if (newPassword.length() < 6) {
			Toast.makeText(this, R.string.password_beyond_six,
					Toast.LENGTH_SHORT).show();
			return false;
		}

		if (!AcChangePassword.IsPasswordOK(newPassword)) {
			Toast.makeText(this, R.string.password_consist, Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	public void ChangePassword() {
		if (IsInputOK() == false) {
			return;
		}

		// Read again with the same trim used in IsInputOK, so the stored value matches the one
		// that passed.
		newPassword = edPassword.getEditableText().toString().trim()
				.toString();
		ChangePassword task = new ChangePassword(edOldPwd.getEditableText()
				.toString().trim().toString());
		task.execute();
	}

	class ChangePassword extends AsyncTask<Void, Void, Void> {

		private String oldPassword;
		private ProgressDialog dialog;
		private int code;

		public ChangePassword(String oldPassword) {
			this.oldPassword = oldPassword;
		}

		protected void onPreExecute() {
			// Shown on the UI thread before the network work starts, and dismissed in
			// onPostExecute.
			dialog = ProgressDialog.show(AcChangePassword.this, "", getString(R.string.changing_pwd));
		}

		protected void onPostExecute(Void param) {
			if (dialog != null) {
				dialog.dismiss();
			}

			// Only code 1 counts as success; every other code goes to
			// UserLoginResultCodeUtils.GetDes for a message.
			if (code == 1) {
				Toast.makeText(AcChangePassword.this, R.string.pwd_modify_ok, Toast.LENGTH_LONG).show();
				AcChangePassword.this.setResult(RESULT_OK);
				AcChangePassword.this.finish();
			} else {
				Toast.makeText(AcChangePassword.this, UserLoginResultCodeUtils.GetDes(code, AcChangePassword.this), Toast.LENGTH_SHORT).show();
			}
		}

		protected void onCancelled() {
			super.onCancelled();
		}

		protected Void doInBackground(Void... arg0) {
			// The shared userInfo carries the old password for this request, and the new one goes
			// as a separate argument.
			userInfo.Password = oldPassword;
			code = UserUtils.ChangePassword(userInfo, newPassword, AcChangePassword.this);
			return null;
		}
	}

	/**
	 * Accepts only ASCII letters and digits. "abc_12" fails at '_', and accented letters such as
	 * 'é' fail too. An empty string returns true, which is why IsInputOK checks for empty input
	 * first.
	 */
	public static boolean IsPasswordOK(String password) {
		for (char ch : password.toCharArray()) {
			boolean isLetter = (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z');
			boolean isDigit = ch >= '0' && ch <= '9';

			if (isLetter == false && isDigit == false) {
				return false;
			}
		}

		return true;
	}
}
