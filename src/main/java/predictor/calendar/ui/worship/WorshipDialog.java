/*
 * Shows a title-less confirmation dialog with a message and two buttons, set up by chaining
 * setMessage, setPositiveButton and setNegativeButton after construction. The constructor inflates
 * the layout and looks up the views, so each setter can be called right away. A null listener
 * makes that button simply dismiss the dialog.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class WorshipDialog extends Dialog {
	private LayoutInflater inflater;

	private Button btn_ok,btn_cancel;
	private TextView tv_text;
	
	public WorshipDialog(Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		inflater = LayoutInflater.from(getContext());
		
		View view = inflater.inflate(R.layout.worship_dialog_view, null);
		// Content width is 80% of the display width, e.g. 864 px on a 1080 px-wide screen; height
		// wraps the content.
		this.setContentView(view, new LinearLayout.LayoutParams((int)(DisplayUtil.getDisplaySize(context).width*0.8f), LinearLayout.LayoutParams.WRAP_CONTENT));
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
		
		tv_text=(TextView) view.findViewById(R.id.tv_text);
		btn_ok=(Button) view.findViewById(R.id.btn_ok);
		btn_cancel=(Button) view.findViewById(R.id.btn_cancel);
	}
	
	public WorshipDialog setMessage(CharSequence text){
		tv_text.setText(text);
		return this;
	}
	/**
	 * A non-null listener replaces the default dismissal, so it must call dismiss() itself if the
	 * dialog should close.
	 */
	public WorshipDialog setPositiveButton(CharSequence text,android.view.View.OnClickListener listener  ) {
		btn_ok.setText(text);
		if(listener==null){
			btn_ok.setOnClickListener(onNullClickListener);
		}else{
			btn_ok.setOnClickListener(listener);
		}
		return this;
	}
	private WorshipDialog setNeutralButton(CharSequence text,android.content.DialogInterface.OnClickListener listener  ) {
		return this;
	}
	public WorshipDialog setNegativeButton(CharSequence text,android.view.View.OnClickListener listener  ) {
		btn_cancel.setText(text);
		if(listener==null){
			listener=onNullClickListener;
		}
		btn_cancel.setOnClickListener(listener);
		return this;
	}
	
	private android.view.View.OnClickListener onNullClickListener=new android.view.View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			dismiss();
		}
	};
	
}
