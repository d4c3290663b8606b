/*
 * Shows a tip in an AlertDialog built from a custom layout. The caller sets the text with
 * settipValue before the dialog is first shown, onCreate inflates the layout and initView fills
 * it, and tapping the text dismisses the dialog. Passing isTvCenter as false gives a left-aligned,
 * titled variant.
 */
package predictor.calendar.ui.tarot.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

/***
 * 提示dialog
 *
 * */
public class TipsDialog extends AlertDialog {

	private TextView tip_text;
	private TextView tip_title;
	private RelativeLayout root;

	private String tipValue;
	private Context context;
	private boolean isTvCenter=true;

	public TipsDialog(Context context,int theme) {
		super(context, theme);
		this.context=context;
	}
	public TipsDialog(Context context,int theme,boolean isTvCenter) {
		super(context, theme);
		this.context=context;
		this.isTvCenter=isTvCenter;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.bugua_tip_item_view);
		initView();
	}

	/**
	 * Must be called before the first show, because the text is read only once, when onCreate runs
	 * initView.
	 */
	public void settipValue(String title){
		this.tipValue=title;
	}

	private void initView() {
		tip_text = (TextView) this.findViewById(R.id.tip_text);
		tip_title = (TextView) this.findViewById(R.id.tip_title);
		root = (RelativeLayout) this.findViewById(R.id.root);

		if(!isTvCenter){
			tip_text.setGravity(Gravity.LEFT);
			tip_text.setTextSize(14);
			tip_title.setVisibility(View.VISIBLE);
			root.setBackgroundResource(R.drawable.tarot_tip_dialog_bg_shape);
		}

		// Null, empty or whitespace-only values leave the layout's own text in place; other values
		// go through MyUtil.TranslateChar with the dialog's context before display.
		if(!isNullEmptyBlank(tipValue)){
			tip_text.setText(MyUtil.TranslateChar(tipValue,context));
		}
		tip_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private static boolean isNullEmptyBlank(String str) {
		if (str == null || "".equals(str) || "".equals(str.trim())) {
			return true;
		}
		return false;
	}
}
