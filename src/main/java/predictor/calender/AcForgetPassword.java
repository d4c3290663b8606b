/*
 * Lets a user ask for a forgotten password by entering a user name and an email address. Pressing
 * the ensure button runs IsInputOK, which stops at the first empty or malformed field and shows a
 * toast for it. Only when both fields pass is a FindPassword task started; it shows a progress
 * dialog, calls UserUtils.GetPassword off the UI thread and reports the returned code. Each field
 * has a clear button: TxtWatch shows it while the field holds text, and OnFocus hides it when the
 * field loses focus.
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
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;
import predictor.util.UserUtils;

public class AcForgetPassword extends BaseActivity {
	private ImageButton btnUserClose, btnEmailClose;
	private Button btnEnsure;
	private EditText edUserName, edEmail;
	private TitleBarView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_forget_password);
		findView();
		InitView();
	}

	private void findView() {
		edUserName = (EditText) findViewById(R.id.edUserName);
		edEmail = (EditText) findViewById(R.id.edEmail);
		btnUserClose = (ImageButton) findViewById(R.id.btnUserClose);
		btnEmailClose = (ImageButton) findViewById(R.id.btnEmailClose);
		btnEnsure = (Button) findViewById(R.id.btnEnsure);
	}

	private void InitView() {
		initTitle();
		// One OnClick instance serves all three buttons and tells them apart by view id.
		OnClick onclick = new OnClick();
		edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
		edEmail.addTextChangedListener(new TxtWatch(btnEmailClose));

		OnFocus onFocus = new OnFocus();
		edUserName.setOnFocusChangeListener(onFocus);
		edEmail.setOnFocusChangeListener(onFocus);

		btnUserClose.setOnClickListener(onclick);
		btnEmailClose.setOnClickListener(onclick);
		btnEnsure.setOnClickListener(onclick);
	}

	private void initTitle() {
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.forget_password);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AcForgetPassword.this.finish();
			}
		});
	}

	class OnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnUserClose:
				// Setting empty text fires this field's TxtWatch, which hides the clear button
				// again.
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

	public void GetPassword() {
		if (IsInputOK()) {
			// A new task is built on every press because an AsyncTask instance can be executed
			// only once.
			new FindPassword().execute();
		}
	}

	class FindPassword extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog;
		/**
		 * Result code written by doInBackground and read in onPostExecute. 1 means the password
		 * was retrieved, and any other value is turned into a message by
		 * UserLoginResultCodeUtils.GetDes.
		 */
		private int code;

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the dialog is up for the whole
			// request.
			dialog = ProgressDialog.show(AcForgetPassword.this, "", "正在找回密码...");
		}

		@Override
		protected void onPostExecute(Void params) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (code == 1) {
				Toast.makeText(AcForgetPassword.this, R.string.get_password_ok, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(AcForgetPassword.this, UserLoginResultCodeUtils.GetDes(code, AcForgetPassword.this),
						Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Runs on a worker thread and reads both fields' trimmed text there; IsInputOK has
			// already checked that text before the task was started.
			code = UserUtils.GetPassword(edUserName.getEditableText().toString().trim(), edEmail.getEditableText()
					.toString().trim(), AcForgetPassword.this);
			return null;
		}
	}

	/**
	 * The checks run in a fixed order: user name empty, user name format, email empty, email
	 * format. Only the first failure gets a toast. All checks use trimmed text, so a field holding
	 * only spaces counts as empty.
	 */
	public boolean IsInputOK() {
		boolean ok = false;
		if (edUserName.getEditableText().toString().trim().equals("")) {
			Toast.makeText(AcForgetPassword.this, R.string.user_not_empty, Toast.LENGTH_SHORT).show();
		} else if (!MyUtil.IsUserOK(edUserName.getEditableText().toString().trim())) {
			Toast.makeText(AcForgetPassword.this, R.string.user_consist, Toast.LENGTH_SHORT).show();
		} else if (edEmail.getEditableText().toString().trim().equals("")) {
			Toast.makeText(AcForgetPassword.this, R.string.email_not_empty, Toast.LENGTH_SHORT).show();
		} else if (!MyUtil.IsEmailOk(edEmail.getEditableText().toString().trim())) {
			Toast.makeText(AcForgetPassword.this, R.string.email_malformat, Toast.LENGTH_SHORT).show();
		} else {
			ok = true;
		}
		return ok;
	}

	class OnFocus implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			switch (v.getId()) {
			case R.id.edUserName:
				// On gaining focus the clear button reflects whether the field has text; on losing
				// focus it is hidden whatever the text is.
				if (hasFocus) {
					String s = edUserName.getEditableText().toString();
					if (s == null || "".equals(s))
						btnUserClose.setVisibility(View.GONE);
					else
						btnUserClose.setVisibility(View.VISIBLE);
				} else {
					btnUserClose.setVisibility(View.GONE);
				}
				break;
			case R.id.edEmail:
				if (hasFocus) {
					String s = edEmail.getEditableText().toString();
					if (s == null || "".equals(s))
						btnEmailClose.setVisibility(View.GONE);
					else
						btnEmailClose.setVisibility(View.VISIBLE);
				} else {
					btnEmailClose.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	}

	class TxtWatch implements TextWatcher {
		private ImageButton btnClose;

		public TxtWatch(ImageButton btnClose) {
			this.btnClose = btnClose;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Runs after every edit, including setText from the clear buttons, so the button
			// disappears as soon as the field is emptied.
			String ed = s.toString();
			if (ed == null || "".equals(ed))
				btnClose.setVisibility(View.GONE);
			else
				btnClose.setVisibility(View.VISIBLE);
		}

	}
}
