/*
 * Wraps an Android Dialog with a close icon and a share button, sized like the share-succeeded
 * dialog at 320/360 of the screen width, for example 960 px on a 1080 px screen. The constructor
 * builds and wires everything, so show() works right away. The share button calls the listener
 * last given to setToShareListener and is ignored while none is set.
 */
package predictor.calendar.ui.share_friend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;

public class WeChatDialog {

	private Dialog dialog;
	private ImageView dialog_btn_close;
	private TextView btn_share;

	private ItemClickListener shareClick;

	public WeChatDialog(final Activity activity) {
		dialog = new Dialog(activity, R.style.dialogstyle);

		Window windows = dialog.getWindow();
		windows.setContentView(R.layout.share_wechat_dialog);


		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		int wMax = activity.getResources().getDisplayMetrics().widthPixels;
		lp.width = wMax * 320 / 360;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		dialog.getWindow().setAttributes(lp);

		dialog_btn_close = (ImageView) windows
				.findViewById(R.id.dialog_btn_close);
		btn_share = (TextView) windows.findViewById(R.id.btn_share);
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
	 * 设置按钮点击事件
	 */
	private void initClear() {
		dialog_btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// shareClick is looked up on each click, so setting the listener after construction is
		// enough.
		btn_share.setOnClickListener(new View.OnClickListener() {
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
	 * 分享按钮回调
	 */
	public interface ItemClickListener {
		public void set();
	}

	/**
	 * Replaces any previous listener; null disables the share button's action without affecting
	 * the close icon.
	 */
	public void setToShareListener(ItemClickListener shareClick) {
		this.shareClick = shareClick;
	}
}
