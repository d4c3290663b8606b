/*
 * Screen where the user types three Chinese characters for a glyph reading. Pressing the OK
 * button, or the keyboard's Go or Enter key, validates the trimmed input. If it passes,
 * AcWordResult is started with the text in the "words" extra; otherwise a toast asks for three
 * characters. The hint is cleared while the field has focus and restored when it loses focus.
 */
package predictor.calendar.ui.word;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.MyUtil;

public class AcWordInput extends BaseActivity {

	private ImageButton ib_ok;
	private EditText et_input;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_word_input);
		
		getTitleBar().setTitle(R.drawable.nav_title_glyphomancy);
		
		ib_ok = (ImageButton) findViewById(R.id.ib_ok);
		et_input = (EditText) findViewById(R.id.et_input);

		// 设置一个键盘的enter响应
		et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The event can be null for soft-keyboard actions, so it is checked before its key
				// code is read. Routing through performClick keeps a single validation path.
				if ((actionId == EditorInfo.IME_ACTION_GO) 
						|| (event != null&&KeyEvent.KEYCODE_ENTER == event.getKeyCode()) ) {
					ib_ok.performClick();   // 调用下面的按钮响应部分代码，方便管理
					return true;
				}
				return false;
			}
		});
		
		et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
					et_input.setHint("");
				else
					et_input.setHint(getString(R.string.word_hint));
			}
		});
		
		ib_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if (!isOK()) {
					Toast.makeText(AcWordInput.this, MyUtil.TranslateChar("请输入三个汉字", AcWordInput.this), Toast.LENGTH_SHORT).show();
					return;
				}
				
				Intent intent = new Intent(AcWordInput.this,AcWordResult.class);
				intent.putExtra("words", et_input.getEditableText().toString().trim());
				startActivity(intent);
			}
		});
	}

	/**
	 * 条件验证
	 */
	public boolean isOK(){
		
		String input = et_input.getEditableText().toString().trim();
		System.out.println(input);
		// Only a minimum length is enforced, so four or more characters also pass; AcWordResult
		// reads just the first three.
		if (input.length()<3) {
			return false;
		}
		
		if (!isAllChineseWords(input)) {
			return false;
		}
		
		return true;
	}
	
	public boolean isAllChineseWords(String str){
		for(int i = 0;i<str.length();i++){
			char temp = str.charAt(i);
			//判断是否为汉字
			if(temp < 0x00004E00||temp > 0x00009FBB){
				return  false;
			}
		}
		return  true;
	}
}
