/*
 * Hosts an EaseChatFragment for one conversation, named by the "userId" extra, and hands the
 * fragment the whole extras bundle as its arguments. A background thread looks the peer up through
 * ChatUtils.getUserInfo. It then posts to the UI thread to set the title bar's title, back icon
 * and colour; when no match is found the title bar is left as it is. A new intent for a different
 * peer finishes this screen and starts a fresh one.
 */
package predictor.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeui.ui.EaseChatFragment;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.user.UserInfo;

public class ChatActivity extends BaseActivity {
	public static ChatActivity activityInstance;
	private EaseChatFragment chatFragment;
	String toChatUsername;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		activityInstance = this;
		// Requires extras on the launching intent; getExtras() returns null otherwise and this
		// line throws.
		toChatUsername = getIntent().getExtras().getString("userId");

		chatFragment = new EaseChatFragment();
		chatFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction()
				.add(com.minelib.R.id.container, chatFragment).commit();

		new Thread(new Runnable() {
			private Context context = ChatActivity.this;
			private UserInfo userInfo;

			public void run() {
				userInfo = ChatUtils.getUserInfo(toChatUsername, context);

				ChatActivity.this.runOnUiThread(new Runnable() {
					public void run() {
						// user not found in the local match lists
						if (userInfo == null)
							return;
						// Shows the nickname, falling back to the account name when the nickname
						// is null or empty.
						String cName = userInfo.NickName;
						if (cName == null || cName.length() <= 0)
							cName = userInfo.User;
						chatFragment.getTitleBar().setTitle(cName);
						chatFragment.getTitleBar().setLeftImageResource(
								R.drawable.arrow_left);
						chatFragment
								.getTitleBar()
								.setBackgroundColor(
										getResources().getColor(
												R.color.colorPrimary));
					}
				});
			}
		}).start();

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(NOTIFICATION_SERVICE);
			// Clears notification id 1271 each time the chat comes to the foreground; any failure
			// here is ignored.
			notificationManager.cancel(1271);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference only if it still points here, because a restarted chat may
		// already have replaced it.
		if (activityInstance == this)
			activityInstance = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String username = intent.getStringExtra("userId");
		// The same peer keeps this screen; a different one finishes it and relaunches with the new
		// intent.
		if (toChatUsername.equals(username))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}

	}

	@Override
	public void onBackPressed() {
		chatFragment.onBackPressed();
	}


	public String getToChatUsername() {
		return toChatUsername;
	}

}
