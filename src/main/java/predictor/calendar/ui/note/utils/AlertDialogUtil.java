/*
 * Confirm-style dialog whose tip, message, button labels, click listeners and message alignment
 * are staged through setters and applied once, when the dialog is created. onCreate inflates the
 * layout, and initView then copies each non-blank staged value into its view. Setters called after
 * the dialog has first been shown therefore do not change what it displays.
 */
package predictor.calendar.ui.note.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import predictor.calendar.R;

/**
 * @Description 自定义的ShowAlertDialog工具
 */
public class AlertDialogUtil extends AlertDialog {

	private Button btnNegative;
	private Button btnPositive;
	private TextView tips;
	private TextView messege;

	private String tipValue;
	/**
	 * False by default, which centers the message horizontally.
	 */
	private boolean tipLeft;
	private String messegeValue;
	private String btnPositiveValue;
	private String btnNegativeValue;
	private View.OnClickListener negativeListener;
	private View.OnClickListener positiveListener;

	public AlertDialogUtil(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_note_exit_dialog_item_view);
		// Must follow setContentView, because initView looks up its views in that layout.
		initView();// 初始化控件
	}

	public void setTipValue(String values) {
		this.tipValue = values;
	}

	public void setTipLeft(boolean isLeft) {
		this.tipLeft = isLeft;
	}

	public void setMessegeValue(String values) {
		this.messegeValue = values;
	}

	public void setBtnPositiveValue(String values) {
		this.btnPositiveValue = values;
	}

	public void setPositiveClickListener(View.OnClickListener listener) {
		this.positiveListener = listener;
	}

	public void setBtnNegativeValue(String values) {
		this.btnNegativeValue = values;
	}

	public void setNegativeClickListener(View.OnClickListener listener) {
		this.negativeListener = listener;
	}

	private void initView() {
		btnPositive = (Button) findViewById(R.id.DialogBtnOk);
		btnNegative = (Button) findViewById(R.id.DialogBtnCancel);
		tips = (TextView) findViewById(R.id.tips);
		messege = (TextView) findViewById(R.id.messege);

		// A button keeps the layout's own label and gets no listener unless a non-blank label was
		// set; for example, a listener set together with a blank label is never attached.
		if (!isNullEmptyBlank(btnPositiveValue)) {
			btnPositive.setText(btnPositiveValue);
			btnPositive.setOnClickListener(positiveListener);
		}
		if (!isNullEmptyBlank(btnNegativeValue)) {
			btnNegative.setText(btnNegativeValue);
			btnNegative.setOnClickListener(negativeListener);
		}
		if (!isNullEmptyBlank(tipValue)) {
			tips.setText(tipValue);
		}

		if (!isNullEmptyBlank(messegeValue)) {
			messege.setText(messegeValue);
		}
		if(tipLeft)
		{
			messege.setGravity(Gravity.LEFT);	
		}
		else
		{	messege.setGravity(Gravity.CENTER_HORIZONTAL);	
		}
	}

	/**
	 * 判断String是否为null、""或全是空格
	 * 
	 * @param str
	 *            :要判断String变量
	 * @return boolean
	 */
	private static boolean isNullEmptyBlank(String str) {
		// Null is tested first so that trim is never called on null; "  " trims to "" and counts
		// as blank.
		return ((null == str) || "".equals(str) || "".equals(str.trim()));
	}
}
