/*
 * Wraps an Android Dialog that shows a share-succeeded message with a close icon and a share-again
 * button, sized to 320/360 of the screen width. The constructor inflates the layout, sizes the
 * window, looks up the views and wires their click handlers, so show() can be called right after
 * construction. The three text setters post their work to the activity's UI thread, so callers on
 * any thread can use them. The share-again button forwards to the ItemClickListener last passed to
 * setToShareListener and does nothing while none is set.
 */
package predictor.calendar.ui.share_friend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * 分享成功的弹框提示
 * 
 */
public class ShareSucceedDialog {

	private Dialog dialog;
	private ImageView dialog_btn_close;
	private TextView succeed_conten;
	private TextView btn_share_agin;
	private boolean isDissmiss = false;
	private Activity activity;
	private TextView succeed_title;

	private ItemClickListener shareClick;

	public ShareSucceedDialog(final Activity activity) {
		dialog = new Dialog(activity,
				R.style.dialogstyle);
		this.activity = activity;
		// The layout is set on the dialog's window, so every later findViewById goes through that
		// window, not the activity.
		Window windows = dialog.getWindow();
		windows.setContentView(R.layout.share_succeed_dialog);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		int wMax = activity.getResources().getDisplayMetrics().widthPixels;
		// Multiplication runs first, so the width stays at 320/360 of the screen. A 1080 px screen
		// gives 960 px. A 1000 px screen gives 888 px.
		lp.width = wMax * 320 / 360;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		dialog.getWindow().setAttributes(lp);

		dialog_btn_close = (ImageView) windows.findViewById(R.id.dialog_btn_close);
		succeed_conten = (TextView) windows.findViewById(R.id.succeed_conten);
		btn_share_agin = (TextView) windows.findViewById(R.id.btn_share_agin);
		succeed_title=(TextView) windows.findViewById(R.id.succeed_title);
		initClear();
	}

	/**
	 * 关闭弹出框
	 */
	public void dismiss() {
		if (dialog != null) {
			dialog.cancel();
			dialog.dismiss();
		}
	}

	/**
	 * Posts the update through runOnUiThread so it can be called from any thread; the text is
	 * passed through MyUtil.TranslateChar with the activity before it is shown.
	 */
	public void setContent(final String content) {

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				succeed_conten.setText(MyUtil.TranslateChar(content, activity));

			}
		});

	}

	public void setBtnText(final String text) {

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				btn_share_agin.setText(MyUtil.TranslateChar(text, activity));

			}
		});

	}

	public void setTitleText(final String text) {

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				succeed_title.setText(MyUtil.TranslateChar(text, activity));

			}
		});

	}



	/**
	 * 设置按钮点击事件
	 */
	private void initClear() {
		dialog_btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// shareClick is read at click time, so a listener set after construction still takes
		// effect.
		btn_share_agin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != shareClick) {// 判断是否注册了回调函数
					shareClick.set();// 调用接口当中的方法
				}

			}
		});
	}

	/**
	 * 显示弹出框
	 */
	public void show() {
		dialog.show();
	}

	/**
	 * Registers a dismiss listener on every call and returns the current flag. The flag is set
	 * only by that listener, so it turns true only for a dismissal that happens after some earlier
	 * call to this method.
	 */
	public boolean isDissMiss() {
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				isDissmiss = true;
			}
		});
		return isDissmiss;
	}

	/**
	 * 按钮点击回调
	 */
	public interface ItemClickListener {
		public void set();
	}

	/**
	 * Replaces any earlier listener; passing null makes the share-again button do nothing.
	 */
	public void setToShareListener(ItemClickListener shareClick) {
		this.shareClick = shareClick;
	}
}
