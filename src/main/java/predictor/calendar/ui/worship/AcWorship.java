/*
 * Drives the worship screen: a ViewPager of WorshipFragment pages built from WorshipData, a title
 * bar with sound and settings toggles, a comment board that scrolls queued comments, and a pray
 * action that animates a hand and records the day's worship. onCreate builds the pages first and
 * then chooses the shown page in order: last saved page, then the intent's pageID, then the first
 * guide, then the vp_page or qiuqian extras, so each later step overrides the earlier one. Scalar
 * settings live in the "worship_config" preferences file, which both network callbacks and the
 * page save/restore methods write. A weak-referenced Handler feeds the comment queue one item per
 * second until the queue empties or the board is hidden. The needPray flag links onActivityResult,
 * onResume and the pray animation so that returning from the strive-incense screen prays
 * automatically without a count toast.
 */
package predictor.calendar.ui.worship;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.custom.AnimUtils;
import predictor.calendar.ui.custom.danmu.DanmuCommentBean;
import predictor.calendar.ui.custom.danmu.DanmuView;
import predictor.calendar.ui.custom.danmu.MyDanmuAdapter;
import predictor.calendar.ui.prophecy.for_new.model.PrayEntity;
import predictor.calendar.ui.worship.strive.AcStriveIncenseMain;
import predictor.calendar.ui.worship.util.CommentResultBean;
import predictor.calendar.ui.worship.util.SpUtils;
import predictor.calendar.ui.worship.util.UiUtils;
import predictor.calendar.ui.worship.util.VerticalDanmuView;
import predictor.myview.TitleBarView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class AcWorship extends BaseActivity implements View.OnClickListener {
	private TitleBarView titleBarView;
	private ImageButton ib_pray;

	private List<WorshipFragment> fragments;
	private ViewPager vp_view;
	private ViewPagerFragmentAdapter adapter;

	/**
	 * Request codes for startActivityForResult; onActivityResult switches on them to restore a
	 * page, reveal guide 7 or schedule an automatic pray.
	 */
	public static final int selectPage = 1111;
	public static final int selectGod = 2222;
	public static final int striveIncense = 3333;

	private ImageView iv_setting;
	private ImageView iv_sound;
	private ImageView img_vip_float;
	private ImageView img_vip_close;
	private ImageButton ib_arrow_left;
	private ImageButton ib_arrow_right;
	private ImageView iv_hand;

	/**
	 * Set when the strive-incense screen returns a page; onResume then calls pray(), and the
	 * animation end clears it and skips the daily-count toast.
	 */
	private boolean needPray = false;

	private ViewGroup worship_guide7;
	private ViewGroup worship_guide8;
	private ViewGroup worship_guide11;
	private ViewGroup worship_guide12;
	private ViewGroup worship_guide1;
	private ImageView img_guide7;
	private ImageView img_guide8;
	private ImageView img_guide11;
	private ImageView img_guide12;

	private LinearLayout ll_consecrate_god;
	private LinearLayout ll_preview;
	private SettingMorePopWindow menu;
	private ImageView iv_comment;
	private FrameLayout vertical_danmu_view;
	private FrameLayout iv_comment_layout;
	private FrameLayout send_layout;
	private RelativeLayout edit_send_layout;
	private DanmuView danmu_view;
	private TextView comment_send_img;
	private EditText edit_comment_text;
	private View view_touch_bg;
    private MediaPlayer backgroundMusic;
    private MediaPlayer goldenMusic;
    /**
     * SEND_COMMENT_ID is the Handler message that drives the comment loop; golden is the request
     * code whose OK result plays the golden music.
     */
    public static final int SEND_COMMENT_ID = 0x1001;
    public static final int golden = 0X3003;
    public static final String URL_GetStriveIncenseTime = "http://api.incense-service.example/api/Incense/GetStriveIncenseTime";
    private MyDanmuAdapter danmuAdapter = new MyDanmuAdapter(AcWorship.this);

    private MyHandler handler;
    /**
     * Queue of comments waiting to scroll; index 0 is shown next, so user comments are inserted at
     * the head and asset comments are appended.
     */
    private List<DanmuCommentBean.CurrentCommentBean> lists = new ArrayList<DanmuCommentBean.CurrentCommentBean>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_worship_new);

		initTitle(); // 标题栏的初始化
		findViewById(R.id.tb_titleBarView).bringToFront();
		initComment(); // 留言本的初始化

		img_vip_float = (ImageView) findViewById(R.id.img_vip_float);
		img_vip_float.setOnClickListener(this);
		img_vip_close = (ImageView) findViewById(R.id.img_vip_close);
		img_vip_close.setOnClickListener(this);

		worship_guide1 = (ViewGroup)findViewById(R.id.worship_guide1);
		worship_guide1.setVisibility(View.GONE);
		worship_guide7 = (ViewGroup)findViewById(R.id.worship_guide7);
		worship_guide7.setVisibility(View.GONE);
		img_guide7 = (ImageView) findViewById(R.id.img_guide7);
		img_guide7.setOnClickListener(this);
		worship_guide8 = (ViewGroup)findViewById(R.id.worship_guide8);
		worship_guide8.setVisibility(View.GONE);
		img_guide8 = (ImageView) findViewById(R.id.img_guide8);
		img_guide8.setOnClickListener(this);
		worship_guide11 = (ViewGroup)findViewById(R.id.worship_guide11);
		worship_guide11.setVisibility(View.GONE);
		img_guide11 = (ImageView) findViewById(R.id.img_guide11);
		img_guide11.setOnClickListener(this);
		worship_guide12 = (ViewGroup)findViewById(R.id.worship_guide12);
		worship_guide12.setVisibility(View.GONE);
		img_guide12 = (ImageView) findViewById(R.id.img_guide12);
		img_guide12.setOnClickListener(this);

		ib_arrow_left = (ImageButton) findViewById(R.id.ib_arrow_left);
		ib_arrow_right = (ImageButton) findViewById(R.id.ib_arrow_right);
		ib_arrow_left.setOnClickListener(onArrowClickListener);
		ib_arrow_right.setOnClickListener(onArrowClickListener);

		ll_consecrate_god = (LinearLayout) findViewById(R.id.ll_consecrate_god);
		ll_preview = (LinearLayout) findViewById(R.id.ll_preview);
		ll_consecrate_god.setOnClickListener(this);
		ll_preview.setOnClickListener(this);

		ib_pray = (ImageButton) findViewById(R.id.ib_pray);
		ib_pray.setOnClickListener(this);

		iv_hand = (ImageView) findViewById(R.id.iv_hand);
		iv_hand.setVisibility(View.INVISIBLE);

		vp_view = (ViewPager) findViewById(R.id.vp_view);
		fragments = new ArrayList<WorshipFragment>();

		adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
		vp_view.setAdapter(adapter);

		// Pages must be built before getLastPage, which checks the saved index against
		// fragments.size().
		updatePage(); // 更新Fragment页
		getLastPage(); // 页面跳回退出时的页面位置

		backgroundMusic = MediaPlayer.create(this, R.raw.music); // 背景音乐
		backgroundMusic.setLooping(true);
		iv_sound.setImageResource(WorshipData.getSoundState(this) ? R.drawable.nav_ic_horn_1 : R.drawable.nav_ic_horn_0);

		// 按传入的pageID跳转到对应页面
		Intent intent = getIntent();
		// Applies the launch intent's pageID through the same path as later intents, overriding
		// the restored page when an id matches.
		onNewIntent(intent);

		// 新手引导
		try {
			// First-run guide jumps to the last page; tapping its overlay marks the guide done
			// before opening the god selection on the current page.
			if (WorshipGuide.isShowGuide(this, "guide1")) {
				vp_view.setCurrentItem(fragments.size() - 1);
				worship_guide1.setVisibility(View.VISIBLE);
				worship_guide1.getChildAt(0).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						WorshipGuide.setIsShowGuide(AcWorship.this, "guide1", false);
						fragments.get(vp_view.getCurrentItem()).clickGod2();
						worship_guide1.setVisibility(View.GONE);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs after the guides, so a vp_page or qiuqian extra decides the final page.
		fromQiuQian();
		getStriveIncenseTime();
		getLastIncense();
	}

	/**
	 * Fetches the latest strive-incense result; only a ResultCode of "1" stores the Data string
	 * under strive_incense_result and refreshes every page, while any other code, a parse error or
	 * a network failure leaves the stored value and the pages unchanged.
	 */
	private void getLastIncense() {
		OkHttpUtils.get("http://api.incense-service.example/api/Incense/GetLastIncense", new Callback() {

			@Override
			public void onResponse(Call arg0, Response response) throws IOException {
				try {
					String str = response.body().string();
					JSONObject jsonObject = new JSONObject(str);
					String resultCode = jsonObject.getString("ResultCode");
					if (!resultCode.equals("1")) {
						return;
					}
					String data = jsonObject.getString("Data");
					saveStriveIncense(data);
					for (WorshipFragment worshipFragment : fragments) {
						worshipFragment.updateView();
					}
				} catch (Exception e) {

				}
			}

			@Override
			public void onFailure(Call arg0, IOException arg1) {
			}
		});
	}

	/**
	 * Static so it can run without an activity instance; it stores the strive-incense window only
	 * when ResultCode is "1" and Data has integer "start" and "end" fields, and any failure keeps
	 * the previous values.
	 */
	public static void getStriveIncenseTime() {
		OkHttpUtils.get(URL_GetStriveIncenseTime, new Callback() {

			@Override
			public void onResponse(Call arg0, Response response) throws IOException {
				try {
					String str = response.body().string();
					JSONObject jsonObject = new JSONObject(str);
					String resultCode = jsonObject.getString("ResultCode");
					if (!resultCode.equals("1")) {
						return;
					}
					JSONObject jsonObject2 = jsonObject.getJSONObject("Data");
					saveStriveIncenseTime(jsonObject2.getInt("start"), jsonObject2.getInt("end"));
				} catch (Exception e) {

				}
			}

			@Override
			public void onFailure(Call arg0, IOException arg1) {
			}
		});
	}

	private static void saveStriveIncenseTime(int start, int end) {
		// Uses the application context because this method is static; it writes the same
		// "worship_config" file the activity reads.
		SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences("worship_config", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putInt("strive_incense_time_start", start);
		editor.putInt("strive_incense_time_end", end);
		editor.commit();
	}

	/** 读取上次的页位置 */
	private void getLastPage() {
		SharedPreferences sharedPreferences = getSharedPreferences("worship_config", Context.MODE_PRIVATE);
		int page = sharedPreferences.getInt("last_page", 0);
		if (page <= fragments.size() - 1) {
			vp_view.setCurrentItem(page, false);
		}
	}

	/**
	 * Stores the raw Data JSON text as-is; commit writes synchronously before the pages refresh.
	 */
	private void saveStriveIncense(String str) {
		SharedPreferences sharedPreferences = getSharedPreferences("worship_config", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString("strive_incense_result", str);
		editor.commit();
	}

	/** 保存退出时的页面位置 */
	private void saveLastPage() {
		SharedPreferences sharedPreferences = getSharedPreferences("worship_config", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putInt("last_page", vp_view.getCurrentItem());
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		// Each pair of ids maps to one action, so either view of a pair behaves the same.
		switch (v.getId()) {
			case R.id.ib_pray:
			case R.id.img_pray:
				pray();
				break;
			case R.id.ll_preview:
			case R.id.img_browse:
				startActivityForResult(new Intent(this, AcPreviewPage.class), selectPage);
				break;
			case R.id.ll_consecrate_god:
			case R.id.img_put_incense:
				fragments.get(vp_view.getCurrentItem()).censer();
				break;
			case R.id.img_vip_close:
				img_vip_float.setVisibility(View.GONE);
				img_vip_close.setVisibility(View.GONE);
				break;
			// Guide steps mark themselves done before acting, so a step is not shown again; guide
			// 7 places incense and then chains to guide 8, which triggers pray.
			case R.id.img_guide7:
				WorshipGuide.setIsShowGuide(this, "guide7", false);
				worship_guide7.setVisibility(View.GONE);
				fragments.get(vp_view.getCurrentItem()).censer();
				if (WorshipGuide.isShowGuide(this, "guide8")) {
					worship_guide8.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.img_guide8:
				WorshipGuide.setIsShowGuide(this, "guide8", false);
				worship_guide8.setVisibility(View.GONE);
				ib_pray.performClick();
				break;
			// Guide 11 makes an offering and chains to guide 12, which opens the strive-incense
			// screen for logged-in users or asks others to log in.
			case R.id.img_guide11:
				WorshipGuide.setIsShowGuide(this, "guide11", false);
				worship_guide11.setVisibility(View.GONE);
				fragments.get(vp_view.getCurrentItem()).offerings();

				if (WorshipGuide.isShowGuide(this, "guide12")) {
					worship_guide12.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.img_guide12:
				WorshipGuide.setIsShowGuide(this, "guide12", false);
				worship_guide12.setVisibility(View.GONE);
				if (UserLocal.IsLogin(this)){
					startActivity(new Intent(AcWorship.this, AcStriveIncenseMain.class));
				}else {
					MoneyUI.ShowToLoginDialog(context);
				}

				break;

		}
	}

	/**
	 * A positive vp_page extra wins and ends the method; otherwise a "qiuqian" origin jumps to the
	 * second-to-last page and shows a dialog whose OK button prays.
	 */
	private void fromQiuQian() {
		int page = getIntent().getIntExtra("vp_page", 0);
		if (page > 0) {
			vp_view.setCurrentItem(page, true);
			return;
		}

		String from = getIntent().getStringExtra("from");

		String level = getIntent().getStringExtra("level");
		Serializable prayTip = getIntent().getSerializableExtra("prayTip");
		PrayEntity pe = null;
		if (prayTip != null)
			pe = (PrayEntity) prayTip;
		String tip = "";
		// The tip is chosen by the first matching character of the level text: "上" gives the top
		// text, "中" the center text, and anything else the bottom text; without both a level and a
		// PrayEntity the dialog message stays empty.
		if (level != null && pe != null) {
			if (level.contains("上"))
				tip = pe.getLevelTop();
			else if (level.contains("中"))
				tip = pe.getLevelCenter();
			else
				tip = pe.getLevelBottom();
		}

		if (from != null && from.equalsIgnoreCase("qiuqian")) {
			vp_view.setCurrentItem(fragments.size() - 2, true);
			new AlertDialog.Builder(this).setTitle("求签祈愿").setMessage(tip).setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					ib_pray.performClick();
				}
			}).create().show();
		}
	}

	/**
	 * The button stays disabled until the animation ends, so taps during the roughly four-second
	 * animation cannot start a second pray.
	 */
	private void pray() {
		ib_pray.setEnabled(false);
		final WorshipFragment worshipFragment = fragments.get(vp_view.getCurrentItem());
		WorshipPageInfo pageInfo = worshipFragment.getPageInfo();
		// Praying requires incense on the current page; the button is re-enabled here because no
		// animation will do it.
		if (!pageInfo.getIsIncense(this)) {
			Toast.makeText(this, R.string.pray_add_smoke_first, Toast.LENGTH_SHORT).show();
			ib_pray.setEnabled(true);
			return;
		}

		// Today's count is incremented and saved before the animation; with 2 prays already today,
		// count becomes 3 and the end toast reports 3.
		final int count = pageInfo.getWorshipCount(this, new Date()) + 1;
		pageInfo.setWorshipCount(this, new Date(), count);

		// The set fades in from 0 to 1 while shrinking from 4x to 1x about the centre over 0 to
		// 2000 ms, then fades out from 2000 to 4000 ms; shareInterpolator false lets each part
		// keep its own interpolator.
		AlphaAnimation alphaAnimationIn = new AlphaAnimation(0, 1);
		alphaAnimationIn.setDuration(2000);
		ScaleAnimation scaleAnimationIn = new ScaleAnimation(4, 1, 4, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationIn.setDuration(2000);
		AlphaAnimation alphaAnimationOut = new AlphaAnimation(1, 0);
		alphaAnimationOut.setStartOffset(2000);
		alphaAnimationOut.setDuration(2000);
		AnimationSet animationSet = new AnimationSet(false);
		animationSet.addAnimation(alphaAnimationIn);
		animationSet.addAnimation(scaleAnimationIn);
		animationSet.addAnimation(alphaAnimationOut);
		animationSet.setAnimationListener(new Animation.AnimationListener() {


			@Override
			public void onAnimationStart(Animation animation) {
				iv_hand.setVisibility(View.VISIBLE);
			}


			@Override
			public void onAnimationEnd(Animation animation) {
				iv_hand.setVisibility(View.GONE);
				// An automatic pray after the strive-incense screen consumes the flag and shows no
				// count toast; a manual pray shows today's count.
				if (needPray) {
					needPray = false;
				} else {
					Toast.makeText(AcWorship.this, String.format(getString(R.string.pray_today_count), count), Toast.LENGTH_SHORT).show();
				}
				ib_pray.setEnabled(true);
			}


			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		iv_hand.startAnimation(animationSet);

		// The day is recorded, progress uploaded and a screenshot taken right after the animation
		// starts, not when it ends.
		pageInfo.addPrayDay(this, new Date());
		worshipFragment.uploadPageProgress();
		worshipFragment.screenshot();
		savePrayTabStates();
	}

	/**
	 * Logged-in users only: stores today's date as yyyy-MM-dd under a key suffixed with the user's
	 * User field in "pray_tab_config".
	 */
	private void savePrayTabStates() {
		if (!UserLocal.IsLogin(this)) {
			return;
		}
		UserInfo userInfo = UserLocal.ReadUser(this);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SharedPreferences sharedPreferences = getSharedPreferences("pray_tab_config", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString("worship_states_" + userInfo.User, sdf.format(new Date()));
		editor.commit();
	}

	/**
	 * Moves one page left or right, clamping at the ends with a toast; on page 0, left computes
	 * -1, clamps to 0 and stays.
	 */
	private OnClickListener onArrowClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int index = 0;
			switch (v.getId()) {
				case R.id.ib_arrow_left:
					index = vp_view.getCurrentItem() - 1;
					if (index < 0) {
						index = 0;
						Toast.makeText(AcWorship.this, MyUtil.TranslateChar("已经是第一个神位", AcWorship.this), Toast.LENGTH_SHORT).show();
					}
					break;

				case R.id.ib_arrow_right:
					index = vp_view.getCurrentItem() + 1;
					if (index > fragments.size() - 1) {
						index = fragments.size() - 1;
						Toast.makeText(AcWorship.this, MyUtil.TranslateChar("已经是最后一个神位", AcWorship.this), Toast.LENGTH_SHORT).show();
					}
					break;

			}
			vp_view.setCurrentItem(index, true);
		}
	};

	/**
	 * Sets up the comment board: finds its views, binds listeners, loads comments from an asset
	 * into the queue, and starts the Handler loop only when the board is visible.
	 */
	private void initComment() {
		handler = new MyHandler(this);
		vertical_danmu_view = (FrameLayout) findViewById(R.id.vertical_danmu_view);
		danmu_view = (DanmuView) findViewById(R.id.danmu_view);
		view_touch_bg = findViewById(R.id.view_touch_bg);
		edit_comment_text = (EditText) findViewById(R.id.edit_comment_text);
		comment_send_img = (TextView) findViewById(R.id.comment_send_img);
		iv_comment = (ImageView) findViewById(R.id.iv_comment);
		iv_comment_layout = (FrameLayout) findViewById(R.id.iv_comment_layout);
		send_layout = (FrameLayout) findViewById(R.id.send_layout);
		edit_send_layout = (RelativeLayout) findViewById(R.id.edit_send_layout);

		//设置弹幕的适配器
		danmu_view.setAdapter(danmuAdapter);
		danmu_view.setGravity(DanmuView.GRAVITY_TOP | DanmuView.GRAVITY_CENTER | DanmuView.GRAVITY_BOTTOM);
		danmu_view.setSpeed(4);

		//沉浸式时给布局加上状态栏高度
		if (isImmersive) {
			setViewHeight();
		}

		// 点击背景关闭留言本输入框
		view_touch_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view_touch_bg.setVisibility(View.GONE);
				AnimUtils.getInstance().closeEditAnimation(AcWorship.this, edit_send_layout, edit_comment_text);
			}
		});
		// 切换留言本的显示
		iv_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchComment();
			}
		});
		// 点击显示留言本输入框
		send_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view_touch_bg.setVisibility(View.VISIBLE);
				AnimUtils.getInstance().startEditAnimation(AcWorship.this, edit_send_layout, edit_comment_text);
			}
		});
		// 留言发送
		comment_send_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String comment_text = edit_comment_text.getText().toString();
				if (UiUtils.getInstance().isTrimEmpty(comment_text)) {
					Toast.makeText(AcWorship.this, getS(R.string.comment_no_content_main), Toast.LENGTH_LONG).show();
				} else {
					view_touch_bg.setVisibility(View.GONE);
					AnimUtils.getInstance().closeEditAnimation(AcWorship.this, edit_send_layout, edit_comment_text);
					DanmuCommentBean.CurrentCommentBean myDanmuCommentBean = new DanmuCommentBean.CurrentCommentBean(comment_text, SpUtils.getInstance(AcWorship.this).getCommentColor());
					// The new comment goes to the head of the queue so it is the next to scroll.
					lists.add(0, myDanmuCommentBean);
					if (!WorshipData.getCommentState(AcWorship.this)) {
						// Removing pending messages first keeps one loop running; otherwise each
						// send would add another one-second loop and double the rate.
						handler.removeMessages(SEND_COMMENT_ID);
						handler.obtainMessage(SEND_COMMENT_ID).sendToTarget();
					}
				}
			}
		});

		// 设置弹幕view的状态（竖直滚动或弹幕）
		setDanmuViewStates();

		//从assets读取留言数据
		String json_str = "";
		try {
			// Reads the whole asset into one buffer sized by available() and decodes it as UTF-8
			// for Gson.
			InputStream ins = context.getAssets().open("json_test.txt");
			int length = ins.available();
			byte[] buffer = new byte[length];
			ins.read(buffer);
			ins.close();
			json_str = new String(buffer, "utf-8");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		CommentResultBean commentResultBean = new Gson().fromJson(json_str, CommentResultBean.class);
		int com_len = commentResultBean.getCommentList().size();
		DanmuCommentBean.CurrentCommentBean danmuCommentBean;
		if (com_len > 0) {
			for (int i = 0; i < com_len; i++) {
				danmuCommentBean = new DanmuCommentBean.CurrentCommentBean();
				danmuCommentBean.setComment_Color(commentResultBean.getCommentList().get(i).getComment_Color());
				danmuCommentBean.setComment_Content(commentResultBean.getCommentList().get(i).getComment_Content());
				lists.add(danmuCommentBean);
			}
		}

		//发送消息
		if (!WorshipData.getCommentState(this)) {
			// 显示第二种留言本效果：竖直滚动
			if (SpUtils.getInstance(this).getCommentStyle() == 1) {
				VerticalDanmuView verticalDanmuView = new VerticalDanmuView(this, lists);
				vertical_danmu_view.addView(verticalDanmuView);
			}
			handler.obtainMessage(SEND_COMMENT_ID).sendToTarget();
		}
	}

	/**
	 * The weak reference lets a queued message finish without keeping a destroyed activity alive;
	 * onDestroy also clears every pending message.
	 */
	private static class MyHandler extends Handler {
		private WeakReference<AcWorship> outher;

		public MyHandler(AcWorship activity) {
			outher = new WeakReference<AcWorship>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			final AcWorship activity = outher.get();
			super.handleMessage(msg);
			if (activity == null) {
				return;
			}
			// Each tick in style 0 moves the head of the queue onto the DanmuView; in style 1
			// nothing is removed. The loop reschedules itself after 1000 ms and stops once the
			// queue is empty or the board is hidden.
			if (msg.what == SEND_COMMENT_ID) {
				if (activity.lists.size() > 0) {
					if (!WorshipData.getCommentState(activity)) {
						//弹幕实现样式1
						if (SpUtils.getInstance(activity).getCommentStyle() == 0) {
							activity.danmu_view.addDanmu(activity.lists.get(0));
							activity.lists.remove(0);
						}
						//一秒后继续发送
						activity.handler.sendEmptyMessageDelayed(SEND_COMMENT_ID, 1000);
					}
				}
			}
		}
	}

	private String getS(int id) {
		return getResources().getString(id);
	}

	/**
	 * A true comment state means the board is hidden; when shown, style 1 uses the vertical view
	 * and any other style uses the DanmuView.
	 */
	private void setDanmuViewStates() {
		// 显示留言本
		if (!WorshipData.getCommentState(this)) {
			// 竖直滚动式留言本效果
			if (SpUtils.getInstance(this).getCommentStyle() == 1) {
				vertical_danmu_view.setVisibility(View.VISIBLE);
				danmu_view.setVisibility(View.GONE);

			} else {
				// 弹幕式留言本效果
				vertical_danmu_view.setVisibility(View.GONE);
				danmu_view.setVisibility(View.VISIBLE);
			}
		} else {
			danmu_view.setVisibility(View.GONE);
			vertical_danmu_view.setVisibility(View.GONE);
		}
	}

	/**
	 * Flips the stored comment state; showing the board restarts the loop from a single message,
	 * while hiding it lets the loop stop at its next tick.
	 */
	private void switchComment() {
		boolean bool = !WorshipData.getCommentState(this);
		WorshipData.setCommentState(this, bool);
		if (!bool) {
			// 显示留言本，重新加载弹幕效果内容
			setDanmuViewStates();
			handler.removeMessages(SEND_COMMENT_ID);
			handler.obtainMessage(SEND_COMMENT_ID).sendToTarget();
		} else {
			// 隐藏留言本
			setDanmuViewStates();
		}
		// list_1 marks the hidden state and list_0 the shown state.
		iv_comment.setImageResource(bool ? R.drawable.list_1 : R.drawable.list_0);
	}

	/**
	 * Selects the page whose id equals the pageID extra, without animation; with no extra no id
	 * matches, and if several match the last one wins.
	 */
	@Override
	protected void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		try {
			String pageID = newIntent.getStringExtra("pageID");
			for (int i = 0; i < fragments.size(); i++) {
				if (fragments.get(i).getPageInfo().id.equals(pageID)) {
					vp_view.setCurrentItem(i, false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 更新Fragment页 */
	public void updatePage() {
		adapter.removeAllFragment();
		fragments.clear();
		final List<WorshipPageInfo> worshipPageInfos = WorshipData.getWorshipPageData(this);
		for (WorshipPageInfo pageInfo : worshipPageInfos) {
			WorshipFragment fragment = WorshipFragment.newInstance(pageInfo);
			fragments.add(fragment);
		}
		vp_view.removeAllViews();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Creates iv_setting and iv_sound and adds the share, sound and settings buttons to the title
	 * bar; the settings button opens AcWorshipSetting with the current page's info.
	 */
	private void initTitle() {
		View.OnClickListener onTopClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view.equals(iv_setting)) {
					Intent intent = new Intent(AcWorship.this, AcWorshipSetting.class);
					intent.putExtra("WorshipPageInfo", fragments.get(vp_view.getCurrentItem()).getPageInfo());
					startActivity(intent);
				} else if (view.equals(iv_sound)) {
					switchSound();
				}
			}

		};
		titleBarView = getTitleBar();

		iv_setting = titleBarView.getImageView(R.drawable.nav_ic_seting, onTopClickListener);
		iv_sound = titleBarView.getImageView(R.drawable.nav_ic_horn_1, onTopClickListener);

		titleBarView.addRightButton(titleBarView.getShareButton());
		titleBarView.addRightButton(iv_sound);
		titleBarView.addRightButton(iv_setting);

		if (isImmersive) {
			titleBarView.addStatusHeight();
		}

	}

	/**
	 * Runs after layout through post so getHeight returns the measured height; a 48 px bar with a
	 * 24 px status bar becomes 72 px.
	 */
	private void setViewHeight() {
		final int statusHeight = DisplayUtil.getStatusHeight(this);
		iv_comment_layout.post(new Runnable() {
			@Override
			public void run() {
				RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) iv_comment_layout.getLayoutParams();
				mParams.height = iv_comment_layout.getHeight() + statusHeight;
				iv_comment_layout.setLayoutParams(mParams);
			}
		});
		send_layout.post(new Runnable() {
			@Override
			public void run() {
				RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) send_layout.getLayoutParams();
				mParams.height = send_layout.getHeight() + statusHeight;
				send_layout.setLayoutParams(mParams);
			}
		});
	}

	/**
	 * A true sound state means music plays; the new state is saved before the player starts or
	 * pauses and the icon is updated.
	 */
	private void switchSound() {
		boolean bool = !WorshipData.getSoundState(this);
		WorshipData.setSoundState(this, bool);
		if (bool) {
			backgroundMusic.start();
		} else {
			backgroundMusic.pause();
		}
		iv_sound.setImageResource(bool ? R.drawable.nav_ic_horn_1 : R.drawable.nav_ic_horn_0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes music only when sound is on, matching onPause, which pauses only in that case.
		if (backgroundMusic != null && WorshipData.getSoundState(this)) {
			backgroundMusic.start();
		}
		if (vp_view != null) {
			// Posted so the current page's fragment can refresh after the pager is ready; a
			// pending automatic pray follows 800 ms later.
			vp_view.post(new Runnable() {
				@Override
				public void run() {
					try {
						fragments.get(vp_view.getCurrentItem()).updateView();
						if (needPray) {
							vp_view.postDelayed(new Runnable() {
								@Override
								public void run() {
									pray();
								}
							}, 800);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (backgroundMusic != null && WorshipData.getSoundState(this)) {
			backgroundMusic.pause();
		}
		if (goldenMusic != null) {
			goldenMusic.pause();
		}
		saveLastPage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		// The player is stopped only if sound was on but always released and nulled, so later
		// lifecycle calls skip it.
		if (backgroundMusic != null && WorshipData.getSoundState(this)) {
			backgroundMusic.stop();
		}
		if (backgroundMusic != null) {
			backgroundMusic.release();
			backgroundMusic = null;
		}
		if (goldenMusic != null) {
			goldenMusic.stop();
			goldenMusic.release();
			goldenMusic = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled; a cancelled child activity changes nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// Golden music gets a fresh player on each RESULT_OK, and the earlier one is released.
			// onPause pauses and onDestroy stops and releases whichever one is current.
			case golden:
				if (goldenMusic != null) {
					goldenMusic.release();
				}
				goldenMusic = MediaPlayer.create(this, R.raw.my_pray_godlen_music);
				goldenMusic.start();
				break;
		}
		switch (requestCode) {
			case selectPage:
				if (data != null) {
					int position = data.getIntExtra("position", -1);
					if (position >= 0) {
						vp_view.setCurrentItem(position, false);
					}
				}
				break;
		}
		// Returning from god selection shows guide 7 while that guide is still pending.
		try {
			if (requestCode == selectGod && WorshipGuide.isShowGuide(this, "guide7")) {
				worship_guide7.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}

		// Sets needPray as well as the page; onResume, which runs after this method, then prays on
		// that page.
		if (requestCode == striveIncense) {
			if (data != null) {
				int position = data.getIntExtra("position", -1);
				if (position >= 0) {
					vp_view.setCurrentItem(position, false);
					needPray = true;
				}
			}
		}
	}
}
