/*
 * Runs a share-then-lottery popup on a bitmap handed over through the static srcBitmap. show()
 * keeps one of three panels visible: share, lottery entry or lottery result. A successful share
 * through AcShareDialog, started for a result, moves to the lottery panel, where the entered phone
 * number is saved and a draw is requested. The draw runs on a worker thread, and a main-looper
 * Handler reports the outcome. Static helpers keep the phone number and an "isOpen" flag in one
 * SharedPreferences file; initLotteryState refreshes that flag from a remote file.
 */
package predictor.calendar.share;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLEncoder;

import predictor.calendar.R;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.weather.newWeather.model.ServerAddress;
import predictor.calendar.ui.find.AcWeb;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.IOUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Internet;

public class AcShareLottery extends BaseActivity {

	/**
	 * SharedPreferences file name holding the "phone" and "isOpen" keys.
	 */
	private static final String file = "shareLottery";

	/**
	 * Copied into bitmap in onCreate and cleared on every onDestroy, so a recreated screen finds
	 * it null and closes.
	 */
	public static Bitmap srcBitmap;

	public Bitmap bitmap;
	private final int requestCode_share = 1111;

	private View all;
	private FrameLayout fl_share, fl_lottery, fl_lottery_finish;
	private EditText et_phone;
	private TextView btn_continue;
	private ImageView iv_close;
	private ImageView iv_share;
	private ImageView iv_lottery;
	private View background;
	private LinearLayout ll_rule;
	private LinearLayout ll_startlotto_result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_lottery);
		// Turns off the window transition so setAnim's own scale and fade is the only effect seen;
		// finish does the same on exit.
		overridePendingTransition(0, 0);

		if (srcBitmap == null) {
			finish();
			return;
		}
		bitmap = srcBitmap;

		iv_close = (ImageView) findViewById(R.id.iv_close);
		iv_close.setOnClickListener(onClickListener);
		background = findViewById(R.id.background);
		background.setOnClickListener(onClickListener);
		ll_rule = (LinearLayout) findViewById(R.id.ll_rule);
		ll_rule.setOnClickListener(onClickListener);

		fl_share = (FrameLayout) findViewById(R.id.fl_share);
		fl_lottery = (FrameLayout) findViewById(R.id.fl_lottery);
		fl_lottery_finish = (FrameLayout) findViewById(R.id.fl_lottery_finish);
		show(fl_share);
		iv_share = (ImageView) findViewById(R.id.iv_share);
		iv_share.setOnClickListener(onClickListener);
		et_phone = (EditText) findViewById(R.id.et_phone);
		setUserPhone();
		iv_lottery = (ImageView) findViewById(R.id.iv_lottery);
		iv_lottery.setOnClickListener(onClickListener);
		btn_continue = (TextView) findViewById(R.id.btn_continue);
		btn_continue.setOnClickListener(onClickListener);
		ll_startlotto_result = (LinearLayout) findViewById(R.id.ll_startlotto_result);
		ll_startlotto_result.setOnClickListener(onClickListener);
		all = findViewById(R.id.all);
		setAnim(true, null);
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_share:
				Intent intent = new Intent("action_image");
				intent.setClass(AcShareLottery.this, AcShareDialog.class);
				AcShareDialog.srcBitmap = bitmap;
				intent.putExtra("intent_text", "");
				intent.putExtra("intent_title", "");
				// Three platforms are hidden from the share dialog for the lottery share.
				intent.putExtra("hide_platform", new String[] { SHARE_MEDIA.WEIXIN.name(), SHARE_MEDIA.QQ.name(), SHARE_MEDIA.MORE.name() });
				startActivityForResult(intent, requestCode_share);
				break;
			case R.id.background:
			case R.id.iv_close:
				// Disables the tapped view so repeated taps cannot start overlapping close
				// animations. The screen finishes only after the closing animation ends.
				v.setEnabled(false);
				setAnim(false, new Runnable() {
					@Override
					public void run() {
						AcShareLottery.this.finish();
					}
				});
				break;
			case R.id.iv_lottery:
				lottery();
				break;
			case R.id.btn_continue:
				show(fl_share);
				break;
			case R.id.ll_rule:
			case R.id.ll_startlotto_result:
				// The rule link and the result panel open the same page. The current time in
				// milliseconds is appended, so each request URL differs.
				String url = ServerAddress.of("http://203.0.113.10:8015") + "/?date=" + System.currentTimeMillis();
				AcWeb.open(AcShareLottery.this, url);
				break;
			}
		}
	};

	/**
	 * Opening scales the content 0.75→1 and fades it 0→1 over 200ms, and closing runs the reverse.
	 * The backdrop gets only the fade, and the runnable, if any, runs when the set ends.
	 */
	private void setAnim(final boolean open, final Runnable runnable) {
		AnimationSet animationSet = new AnimationSet(false);
		float fromX;
		float fromY;
		float toX;
		float toY;
		if (open) {
			fromX = 0.75f;
			fromY = 0.75f;
			toX = 1.0f;
			toY = 1.0f;
		} else {
			fromX = 1.0f;
			fromY = 1.0f;
			toX = 0.75f;
			toY = 0.75f;
		}
		ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setInterpolator(new DecelerateInterpolator());
		scaleAnimation.setDuration(200);
		scaleAnimation.setFillAfter(true);
		animationSet.addAnimation(scaleAnimation);
		float alpha1;
		float alpha2;
		if (open) {
			alpha1 = 0;
			alpha2 = 1;
		} else {
			alpha1 = 1;
			alpha2 = 0;
		}
		AlphaAnimation alphaAnimation = new AlphaAnimation(alpha1, alpha2);
		alphaAnimation.setInterpolator(new DecelerateInterpolator());
		alphaAnimation.setDuration(200);
		alphaAnimation.setFillAfter(true);
		animationSet.addAnimation(alphaAnimation);
		background.startAnimation(alphaAnimation);
		all.startAnimation(animationSet);
		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (runnable != null) {
					runnable.run();
				}
			}
		});
	}

	private void lottery() {
		final String phone = et_phone.getText().toString();
		// getText().toString() does not return null here, so only the empty check matters. Any
		// non-empty text passes.
		if (phone == null || phone.length() <= 0) {
			Toast.makeText(this, MyUtil.TranslateChar("请输入正确的联系电话", this), Toast.LENGTH_LONG).show();
			return;
		}
		// The number is saved before the network and login checks, so it is kept even when those
		// stop the draw.
		AcShareLottery.setPhone(AcShareLottery.this, phone);
		if (!NetworkDetectorUtil.isNetworkConnected(this)) {
			Toast.makeText(this, MyUtil.TranslateChar("网络连接失败", this), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!UserLocal.IsLogin(this)) {
			Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(this, AcUserLogin.class));
			return;
		}
		final ProgressDialog dialog = ProgressDialog.show(this, null, MyUtil.TranslateChar("正在抽奖...", this));
		dialog.setCancelable(true);
		new Thread(new Runnable() {
			// Bound to the main looper, so the dialog and toasts are handled on the UI thread.
			// what=0 shows a failure toast; what=1 plays a sound and shows the result panel.
			private Handler handler = new Handler(getMainLooper()) {
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					if (dialog != null) {
						dialog.dismiss();
					}
					switch (msg.what) {
					case 0:
						Toast.makeText(AcShareLottery.this, MyUtil.TranslateChar("抽奖失败", AcShareLottery.this), Toast.LENGTH_SHORT).show();
						break;
					case 1:
						try {
							// The player releases itself on completion. Any failure to play is
							// ignored, so the result panel still appears.
							MediaPlayer mp = MediaPlayer.create(AcShareLottery.this, R.raw.cashrecivedrevised);
							mp.setLooping(false);
							mp.setVolume(1.0f, 1.0f);
							mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								@Override
								public void onCompletion(MediaPlayer player) {
									player.release();
								}
							});
							mp.start();
						} catch (Exception e) {
						}
						show(fl_lottery_finish);
						break;
					}
				}
			};

			public void run() {
				try {
					UserInfo user = UserLocal.ReadUser(AcShareLottery.this);
					// Only a changed number triggers the profile update, a host rewrite in
					// PortraitUrl and a local save of the user.
					if (!phone.equals(user.Mobile)) {
						user.Mobile = phone;
						UserUtils.ModifyUser(null, user, AcShareLottery.this);
						user.PortraitUrl = user.PortraitUrl.replace("legacy-host.example:2048", "account-host.example");
						UserLocal.WriteUser(user, AcShareLottery.this);
					}
					String url = "http://account-host.example/WebXmlSources/ShareLottery.aspx?User=" + URLEncoder.encode(user.User, "UTF-8");
					// The trimmed reply must parse as an integer equal to 1 to count as a win. Any
					// other number, a non-numeric reply or any exception reports failure.
					String result = Internet.GetStringFromServer(url, AcShareLottery.this).trim();
					int n = Integer.parseInt(result);
					if (n == 1) {
						handler.sendEmptyMessage(1);
					} else {
						handler.sendEmptyMessage(0);
					}
				} catch (Exception e) {
					handler.sendEmptyMessage(0);
				}
			}
		}).start();
	}

	private void setUserPhone() {
		String phone = AcShareLottery.getPhone(this);
		if (phone != null && phone.length() > 0) {
			et_phone.setText(phone);
		}
	}

	/**
	 * Hides all three panels and then shows the given one; it must be one of the three.
	 */
	private void show(View view) {
		fl_share.setVisibility(View.GONE);
		fl_lottery.setVisibility(View.GONE);
		fl_lottery_finish.setVisibility(View.GONE);
		view.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The lottery panel opens only after the share dialog reports success.
		if (requestCode == requestCode_share && resultCode == RESULT_OK) {
			show(fl_lottery);
		}
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		srcBitmap = null;
	}

	private static void setPhone(Context context, String phone) {
		SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString("phone", phone);
		// commit() writes synchronously, so the number is stored before the network check runs.
		edit.commit();
	}

	private static String getPhone(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
		return preferences.getString("phone", null);
	}

	/**
	 * Written by initLotteryState; AcShareImage reads it through the one-argument overload.
	 */
	public static void IsOpen(Context context, boolean open) {
		SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean("isOpen", open);
		edit.commit();
	}

	public static boolean IsOpen(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
		// Defaults to false until initLotteryState has written a value.
		return preferences.getBoolean("isOpen", false);
	}

	/**
	 * Fetches a remote file on a background thread. Only a body equal to exactly "1" opens the
	 * lottery, so extra whitespace, any other content or any exception stores false. The flag is
	 * written on every run.
	 */
	public static void initLotteryState(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = ServerAddress.of("http://203.0.113.10:8015") + "/stuer.js";
				boolean open = false;
				try {
					byte[] file = IOUtils.getWebFile(url);
					String state = new String(file);
					open = "1".equals(state);
				} catch (Exception e) {
				}
				IsOpen(context, open);
			}
		}).start();
	}
}
