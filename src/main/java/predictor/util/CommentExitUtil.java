/*
 * Shows an exit dialog that asks the user to rate the app, and stores per-version preferences for
 * it. Each preference key ends with the version code, so every app version starts from the
 * defaults: prompt shown, count 0. Rating the app, or leaving with "remember" checked, turns the
 * prompt off for the current version. The context must be an Activity, and getBtnNext returns null
 * until showCommentView has run.
 */
package predictor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import predictor.calendar.R;

public class CommentExitUtil {
	private static final String exitComment_file = "exitComment_file";
	public final static int count = 5;
	private Context context;
	private Dialog dialog;
	private Button btnCommand;
	private Button btnNext;
	private LinearLayout ll_remeber;
	private CheckBox cb_remember;
	private OnBtnNextClickListener onBtnNextClickListener;

	public interface OnBtnNextClickListener {
		public void onClick();
	}

	public CommentExitUtil(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Stores whether the exit prompt should show again for this app version.
	 */
	public void goodCommentSuccess(boolean showComment) {
		setExitShowComment(context, showComment);
	}

	public void GiveComment(Context context) {
		try {
			// A device with no handler for the market: scheme throws, and so does a non-Activity
			// context; either way the user sees the toast.
			Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			((Activity) context).startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(context, "您手机上没有安装市场应用,无法评分", Toast.LENGTH_SHORT).show();
		}
	}

	public void showCommentView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View mV = inflater.inflate(R.layout.command_exit_pop_layout, null);
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		// The dialog is 90% of the display width, so a 1080-pixel-wide screen gives 972.
		dialog.setContentView(mV, new LinearLayout.LayoutParams((int) (DisplayUtil.getDisplaySize((Activity) context).width * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));
		btnCommand = (Button) mV.findViewById(R.id.btnCommand);
		btnNext = (Button) mV.findViewById(R.id.btnNext);
		ll_remeber = (LinearLayout) mV.findViewById(R.id.ll_remeber);
		cb_remember = (CheckBox) mV.findViewById(R.id.cb_remember);
		MyOnClick click = new MyOnClick(context);
		btnCommand.setOnClickListener(click);
		// A click on the row goes to the checkbox through performClick, so the whole row toggles
		// it.
		ll_remeber.setOnClickListener(click);
		btnNext.setOnClickListener(click);
		dialog.show();
	}

	public View getBtnNext() {
		return btnNext;
	}

	public void setOnBtnNextClickListener(OnBtnNextClickListener onBtnNextClickListener) {
		this.onBtnNextClickListener = onBtnNextClickListener;
	}

	class MyOnClick implements View.OnClickListener {
		private Context context;

		public MyOnClick(Context context) {
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnNext:
				// A checked "remember" box stores false, which hides the prompt for this version.
				// The listener runs only after the dialog is dismissed.
				goodCommentSuccess(!cb_remember.isChecked());
				dialog.dismiss();
				if (onBtnNextClickListener != null) {
					onBtnNextClickListener.onClick();
				}
				break;
			case R.id.btnCommand:
				// Rating turns the prompt off before the store page opens.
				goodCommentSuccess(false);
				dialog.dismiss();
				GiveComment(context);
				break;
			case R.id.ll_remeber:
				cb_remember.performClick();
				break;
			default:
				break;
			}
		}
	}

	public static final void setExitShowComment(Context context, boolean isShow) {
		SharedPreferences settings = context.getSharedPreferences(exitComment_file, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// With version code 12, the key becomes "isShowComment12".
		editor.putBoolean("isShowComment" + Utilities.GetVersionCode(context), isShow);
		editor.commit();
	}

	public static final boolean getExitShowComment(Context context) {
		SharedPreferences settings = context.getSharedPreferences(exitComment_file, Context.MODE_PRIVATE);
		// Defaults to true, so a new version shows the prompt.
		return settings.getBoolean("isShowComment" + Utilities.GetVersionCode(context), true);
	}

	public static final void setExitCount(Context context, int exitCount) {
		SharedPreferences settings = context.getSharedPreferences(exitComment_file, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Stored under the same per-version suffix, so the count restarts at 0 for a new version.
		editor.putInt("commentCount" + Utilities.GetVersionCode(context), exitCount);
		editor.commit();
	}

	public static final int getExitCount(Context context) {
		SharedPreferences settings = context.getSharedPreferences(exitComment_file, Context.MODE_PRIVATE);
		return settings.getInt("commentCount" + Utilities.GetVersionCode(context), 0);
	}
}
