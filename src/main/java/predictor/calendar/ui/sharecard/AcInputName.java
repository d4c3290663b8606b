/*
 * Collects two names, validates them and forwards them to AcShareCard. onCreate sets up the title
 * bar, the two EditText fields, the OK button, and labels that show only while their field is
 * focused or filled. On OK, isOK requires both trimmed names to have at least two characters, all
 * in the range isChineseWord accepts, and shows a toast and stops otherwise. After that the
 * keyboard is hidden and the incoming intent, with its existing extras, is retargeted and reused
 * to start AcShareCard.
 */
package predictor.calendar.ui.sharecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView2;
import predictor.util.KeyboardUtils;
import predictor.util.MyUtil;

public class AcInputName extends BaseActivity {
	private EditText et_man;
	private Button btn_ok;
	private EditText et_woman;
	private TextView tv_man;
	private TextView tv_woman;
	private TitleBarView2 titleBarView2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_input_name);
		initTitle();
		et_man=(EditText) findViewById(R.id.et_man);
		et_woman=(EditText) findViewById(R.id.et_woman);

		tv_man=(TextView)findViewById(R.id.tv_man);
		tv_woman=(TextView)findViewById(R.id.tv_woman);
		tv_man.setVisibility(View.INVISIBLE);
		tv_woman.setVisibility(View.INVISIBLE);
		// One listener serves both fields and recomputes both labels from scratch, because a focus
		// change on one field also changes the other's focus state.
		View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(final View v, boolean hasFocus) {
				try {
					tv_man.setVisibility(View.INVISIBLE);
					tv_woman.setVisibility(View.INVISIBLE);
					if(et_man.isFocused() || !"".equals(et_man.getText().toString())){
						tv_man.setVisibility(View.VISIBLE);
					}
					if(et_woman.isFocused() || !"".equals(et_woman.getText().toString())){
						tv_woman.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		et_man.setOnFocusChangeListener(focusListener);
		et_woman.setOnFocusChangeListener(focusListener);
		// Runs the listener once by hand so the labels start in the right state, for example
		// visible when a field already holds text.
		focusListener.onFocusChange(et_man, false);

		btn_ok = (Button) findViewById(R.id.btn_ok);

		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (!isOK()) {
					return;
				}

				KeyboardUtils.hideKeyboard(AcInputName.this);

				// The activity's own intent is reused, so extras it received travel on to
				// AcShareCard along with the two names.
				Intent intent = getIntent();
				intent.setClass(AcInputName.this, AcShareCard.class);
				intent.putExtra("manName",
						et_man.getText().toString().trim());
				intent.putExtra("womanName",
						et_woman.getText().toString().trim());

				startActivity(intent);
			}
		});
	}

	public boolean isOK() {

		String manName = et_man.getEditableText()
				.toString().trim();
		String womanName = et_woman.getEditableText()
				.toString().trim();


		// Length is checked first, so an empty name gets the name prompt rather than the
		// Chinese-character prompt; for example "张" fails here, while "张3" passes this check and
		// fails the next one.
		if (manName.length() < 2 || womanName.length() < 2) {
			Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (!isAllChineseWords(manName) || !isAllChineseWords(womanName)) {
			Toast.makeText(this, "请输入汉字", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	/**
	 * Returns true for an empty string because the loop never runs; isOK's length check keeps that
	 * case from reaching here.
	 */
	public boolean isAllChineseWords(String s) {
		boolean isOK = true;

		for (int i = 0; i < s.length(); i++) {
			if (!isChineseWord(s.charAt(i))) {
				isOK = false;
				break;
			}
		}

		return isOK;
	}


	/**
	 * 初始化标题
	 */
	private void initTitle() {
		titleBarView2 = (TitleBarView2) findViewById(R.id.title);
		titleBarView2.setTxtLeft(MyUtil.TranslateChar("分享", this));
		titleBarView2.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

	}

	public  boolean isChineseWord(char c)
	{
		// Accepts only code points from 0x4E00 to 0x9FBB in the CJK Unified Ideographs block;
		// Latin letters, digits, spaces and ideographs past this range are rejected.
		if (c >= 0x4E00 &&  c <= 0x9FBB )
		{
			return true;
		}

		return false;
	}

}
