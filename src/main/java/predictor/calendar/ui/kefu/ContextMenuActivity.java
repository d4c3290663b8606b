/*
 * Shows a context menu layout chosen by the type of the chat Message passed in the "message"
 * extra, and reports the user's choice through the activity result. Touches that reach the
 * activity close it without setting a result. copy and delete set RESULT_CODE_COPY or
 * RESULT_CODE_DELETE and finish.
 */
package predictor.calendar.ui.kefu;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.ui.BaseActivity;

import predictor.calendar.R;

public class ContextMenuActivity extends BaseActivity {
	
	public static final int RESULT_CODE_COPY = 1;
	public static final int RESULT_CODE_DELETE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Message message = (Message) getIntent().getParcelableExtra("message");
	    // Message types not listed here leave the activity with no content view.
	    switch (message.getType()) {
	    case TXT:
	        setContentView(R.layout.em_context_menu_for_text);
	        break;
	    case IMAGE:
	        setContentView(R.layout.em_context_menu_for_image);
	        break;
	    case LOCATION:
	        setContentView(R.layout.em_context_menu_for_location);
	        break;
	    case VOICE:
	        setContentView(R.layout.em_context_menu_for_voice);
	        break;
	    case VIDEO:
	        setContentView(R.layout.em_context_menu_for_video);
	        break;
	    case FILE:
	        setContentView(R.layout.em_context_menu_for_file);
	        break;
	    }
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    // Finishing without setResult leaves the default RESULT_CANCELED, so the caller does
	    // nothing.
	    finish();
	    return true;
	}
	
	public void copy(View view){
		setResult(RESULT_CODE_COPY);
		finish();
	}
	public void delete(View view){
		setResult(RESULT_CODE_DELETE);
		finish();
	}
}
