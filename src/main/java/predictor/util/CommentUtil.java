/*
 * Sends the user to the market page to rate the app, and unlocks content if they stayed away at
 * least TIME_SECOND seconds. GiveComment records the start time and, for users who have not yet
 * unlocked, starts the market with requestCode COMMENT. The host Activity must forward its
 * onActivityResult request code to SaveCommentMark, which checks the elapsed time and writes the
 * key through GoodCommentValidator. The context must be an Activity.
 */
package predictor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.sign.GoodCommentValidator;

public class CommentUtil {
	final public static int COMMENT = 100;
	private Context context;
	final public String DEFAULT_USER = "user";
	private Dialog dlg;
	private Button btnCommand;
	private Button btnNext;
	private Date startTime = null;
	/**
	 * The minimum time away, in seconds, that counts as a completed rating.
	 */
	private int TIME_SECOND = 6;
	public CommentUtil(Context context) {
		super();
		this.context = context;
	}

	public void SaveCommentMark(int requestCode)
	{
		if (requestCode == COMMENT)
		{
			// Without a start time, GiveComment never ran, so there is nothing to judge.
			if (startTime == null)
				return;
			// The elapsed seconds are truncated, so 6.9 seconds counts as 6 and passes, while 5.9
			// counts as 5 and fails.
			int second = (int) ((new Date().getTime() - startTime.getTime()) / 1000.0);
			if (!HasComment()) {
				if (second >= TIME_SECOND) {
					Toast.makeText(context, R.string.comment_unlock_all, Toast.LENGTH_SHORT).show();
					GoodCommentValidator.WriteKey(context);
				} else {
					Toast.makeText(context, R.string.good_comment_fail, Toast.LENGTH_LONG).show();
				}
			}
		}
	}
	
	public void GiveComment(Context context)
	{
		startTime = new Date();
		try
		{			
			// Users who have already unlocked open the market with no result request, so no result
			// comes back for them.
			if (!HasComment())
			{
				Uri uri = Uri.parse("market://details?id="+ context.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				(  (Activity)context ).startActivityForResult(intent, COMMENT);
			}
			else
			{
				Uri uri = Uri.parse("market://details?id="+ context.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				(  (Activity)context ).startActivity(intent);
			}
		}
		catch (Exception e)
		{
			Toast.makeText(context, "您手机上没有安装市场应用,无法评分", Toast.LENGTH_SHORT).show();
		}
	}
	
	/***
	 * 是否有评论
	 * @return
	 */
	public boolean HasComment()
	{
        return GoodCommentValidator.HasGoodComment(context);
	}

	public void showCommentView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View mV = inflater.inflate(R.layout.command_pop_layout, null);
		dlg = new Dialog(context, R.style.whats_new_theme);
		dlg.setContentView(mV);
		btnCommand = (Button) mV.findViewById(R.id.btnCommand);
		btnNext = (Button) mV.findViewById(R.id.btnNext);
		MyOnClick click = new MyOnClick(context);
		btnCommand.setOnClickListener(click);
		btnNext.setOnClickListener(click);
		dlg.show();
	}

	class MyOnClick implements View.OnClickListener {
		private Context context;

		public MyOnClick(Context context) {
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			// Any button closes the dialog, and only btnCommand goes on to open the market.
			dlg.dismiss();
			switch (v.getId()) {
			case R.id.btnCommand:
				GiveComment(context);
				break;
			}
		}
	}
}
