/*
 * Drives the fortune-stick home screen: eleven AskSignFragment pages in a ViewPager, a first-run
 * guide overlay, a one-time history sync and a shake listener that draws a stick. onCreate builds
 * the pager first because later steps read adapter. When the activity is opened with a data URI,
 * it copies the bundled database if that is missing and draws on page 0; otherwise it runs the
 * guide. For the sync, history is loaded on the UI thread and uploaded in the background, and
 * onPostExecute rewrites local history and the pray database. The accelerometer listener is
 * registered only between onResume and onPause.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.CoverView;
import com.blog.www.guideview.SPUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.prophecy.MarkHistoryNetUtil;
import predictor.calendar.ui.prophecy.MarkInfoKey;
import predictor.calendar.ui.prophecy.PreferenceMarkHistory;
import predictor.calendar.ui.prophecy.for_new.db.DBPrayDao;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;
import predictor.calendar.ui.worship.util.AnimUtil;
import predictor.myview.TitleBarView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyDecisionUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.Utilities;

/**
 * 求签首页
 */
public class AskSignTabActivity extends BaseActivity {
	@BindView(R.id.ask_sign_cover_view)
	CoverView askSignCoverView;
	@BindView(R.id.ask_sign_cover_view2)
	CoverView askSignCoverView2;
	@BindView(R.id.ask_sign_cover_view3)
	CoverView askSignCoverView3;
	@BindView(R.id.sign_cover_pray)
	ImageView signCoverPray;
	@BindView(R.id.sign_cover_beijiao)
	ImageView signCoverBeijiao;
	@BindView(R.id.ask_sign_god_right)
	ImageView askSignGodRight;
	@BindView(R.id.ask_sign_god_left)
	ImageView askSignGodLeft;
	@BindView(R.id.rl_lucky_guide)
	RelativeLayout rl_lucky_guide;

	private ViewPagerFragmentAdapter adapter;
	@BindView(R.id.ask_sign_vp)
	ViewPager askSignVp;
	/**
	 * Status bar height and display width and height in pixels, filled and used only inside the
	 * guide layout runnable in setCover.
	 */
	int sh, dw, dh;

	private SensorManager mSensorManager;// 管理器
	private Sensor sensor;// 加速度感应器
	/**
	 * Time and readings of the last shake sample that was evaluated. Because lastTime starts at 0,
	 * the first sample's time gap is huge and its speed near zero, so that sample only seeds these
	 * values.
	 */
	private long lastTime = 0;
	private float last_x = 0f;
	private float last_y = 0f;
	private float last_z = 0f;
	private ShakeDetector detector;
	private boolean isShow = false;
	/**
	 * Index of the selected page, kept by onPageSelected; ShakeDetector uses it to pick which
	 * fragment draws.
	 */
	private int currentPage = 0;
	// 引导页当前步骤
	int showCurrent = 0;

	/**
	 * Local history sorted by getData, set only when a sync is due; onPostExecute clears and
	 * refills it with the merged result.
	 */
	private List<MarkInfoKey> list;
	private UserInfo userInfo;
	/**
	 * Merged server and local history built by uploadMark on the background thread, then saved
	 * locally by onPostExecute when the upload returns 1.
	 */
	private List<MarkInfoKey> listOld;
	private ImageView iv_sound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_sign_layout);
		ButterKnife.bind(this);

		TitleBarView title = getTitleBar();
		title.setTitle(R.drawable.nav_title_divination);
		initTitle();

		OnLineUtils.getInstance(this);
		// The share button is visible only when the online value OpenShare equals "true", ignoring
		// case.
		boolean share = OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true");
		title.addRightButton(title.getShareButton(), share);

		// Must run before the data URI branch and before onResume's shake listener, since both
		// cast items taken from adapter.
		initVP();

		// The sync keeps being attempted on each launch until data_has_sync is "true", which is
		// written only after an upload that returns state 1.
		if (!MyDecisionUtil.getInstance(this).get("data_has_sync", "false").equals("true")) {
			list = getData();
			new MarkHistoryAsyncTask().execute();
		}

		// A data URI means the screen was opened from a link; the guide is then skipped and a
		// stick is drawn automatically.
		Uri data = getIntent().getData();
		if (data != null) {
			String packageName = getPackageName();

			PackageManager pm = context.getPackageManager();  //获取包的管理者

			int       versionCode = 0;
			try
			{
				versionCode = pm.getPackageInfo(packageName, 0).versionCode;
			} catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}

			// The name depends on the version code, so version 5 looks for a path ending in
			// "/one5"; a new version code finds no file and copies the database again.
			String file_path = "/data" + Environment.getDataDirectory().getAbsolutePath() +
					"/" +
					packageName +
					"/one" +
					versionCode;
			File file = null;
			try
			{
				file = new File(file_path);
			} catch (Exception ignored)
			{}
			// Copies the thirteen raw parts when the file is absent. Failures are only logged, and
			// the draw below is still attempted.
			if (file == null || !file.exists())
			{
				try
				{ //如果信息库不存在就从res/raw里取
					Utilities.CopyDB(
							new int[]{
									R.raw.one_calendar1,
									R.raw.one_calendar2,
									R.raw.one_calendar3,
									R.raw.one_calendar4,
									R.raw.one_calendar5,
									R.raw.one_calendar6,
									R.raw.one_calendar7,
									R.raw.one_calendar8,
									R.raw.one_calendar9,
									R.raw.one_calendar10,
									R.raw.one_calendar11,
									R.raw.one_calendar12,
									R.raw.one_calendar13
							},
							this);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			Log.e("AcProphecyMain",
					data.getScheme() +
							"---" +
							data.getHost() +
							"---" +
							data.getPath());
			// Any exception, including a failed cast of page 0, is logged and the screen stays
			// open.
			try
			{
				//自动求签
				((AskSignFragment)adapter.getItem(0)).praySign();
			} catch (Exception e)
			{
				Log.e("AcProphecyMain", e.getMessage());
			}
		} else
		{
			setCover();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh detector is registered on each resume; onPause unregisters that same instance,
		// so the two calls stay paired.
		mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
		// 加速度传感器
		sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		detector = new ShakeDetector();
		//注册listener，第三个参数是采样频率
		mSensorManager.registerListener(detector, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mSensorManager.unregisterListener(detector);
	}


	private void initVP() {
		final List<Fragment> fragmentList = new ArrayList<>();
		// With eleven pages, an offscreen limit of 11 keeps every page attached instead of
		// recreating pages on swipe.
		askSignVp.setOffscreenPageLimit(11);
		for (int i = 0; i < 11; i++)
		{
			fragmentList.add(AskSignFragment.newInstance(i));
		}
		adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
		askSignVp.setAdapter(adapter);

		askSignVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			// The left and right god images act as previous and next arrows, so each is hidden at
			// its end (page 0 or page 10) and shown otherwise. The index is also saved as
			// page_ask_sign.
			@Override
			public void onPageSelected(int index) {
				askSignGodLeft.setVisibility(View.VISIBLE);
				askSignGodRight.setVisibility(View.VISIBLE);
				if (index == 0)
				{
					askSignGodLeft.setVisibility(View.GONE);
				}
				if (index == 10)
				{
					askSignGodRight.setVisibility(View.GONE);
				}
				currentPage = index;
				MyDecisionUtil.getInstance(AskSignTabActivity.this).put("page_ask_sign", index);
			}
		});

		// -1 means no page was ever saved, so the pager stays on the first page.
		int index = MyDecisionUtil.getInstance(this).get("page_ask_sign", -1);
		if (index != -1)
		{
			askSignVp.setCurrentItem(index, true);
		}
	}

	private void setCover() {
		// The flag is written as soon as the guide starts, so leaving the screen mid-guide does
		// not show it again.
		String show = SPUtil.getInstance().get(this, "ask_sign_cover", "false").toString();
		if (!show.equals("true"))
		{
			signCoverPray.setVisibility(View.VISIBLE);
			signCoverBeijiao.setVisibility(View.VISIBLE);
			SPUtil.getInstance().put(this, "ask_sign_cover", "true");
			// Posted so it runs after layout, when getY, getHeight and the display size give real
			// values.
			askSignCoverView3.post(new Runnable() {
				@Override
				public void run() {
					dw = DisplayUtil.getDisplaySize(AskSignTabActivity.this).width;
					dh = DisplayUtil.getDisplaySize(AskSignTabActivity.this).height;
					sh = DisplayUtil.getStatusHeight(AskSignTabActivity.this);

					// The first highlight box sits a fixed distance above the bottom and is
					// centred horizontally. For example, if dip2px(263) returns 789 on a display
					// 1080 wide, left = (1080 - 789) / 2 = 145 and right = 145 + 789 = 934.
					int top = dh - sh - DisplayUtil.dip2px(AskSignTabActivity.this, 513);
					int bottom = top + DisplayUtil.dip2px(AskSignTabActivity.this, 298);
					int left = (dw - DisplayUtil.dip2px(AskSignTabActivity.this, 263)) / 2;
					int right = left + DisplayUtil.dip2px(AskSignTabActivity.this, 263);
					askSignCoverView.setLocation(left,
							right,
							top,
							bottom,
							DisplayUtil.dip2px(AskSignTabActivity.this, 26),
							(int)(askSignGodLeft.getY() + DisplayUtil.dip2px(AskSignTabActivity.this, 62)),
							dw - DisplayUtil.dip2px(AskSignTabActivity.this, 26),
							(int)(askSignGodRight.getY() + DisplayUtil.dip2px(
									AskSignTabActivity.this,
									62)));
					askSignCoverView.setVisibility(View.VISIBLE);
					AnimUtil.getInstance().AlphaSet(askSignCoverView, 0, 1, 600);
					AnimUtil.getInstance().AlphaSet(findViewById(R.id.ask_sign_cover_layout1),
							0,
							1,
							200);

					// The second spot is centred horizontally, at the vertical middle of the
					// beijiao icon plus 48dp.
					left = dw / 2;
					top = (int)(signCoverBeijiao.getHeight() / 2 +
							signCoverBeijiao.getY() +
							DisplayUtil.dip2px(AskSignTabActivity.this, 48));

					askSignCoverView2.setLocation(0, left, 0, top);

					// The third spot is half the pray icon's width in from the right edge, at 60%
					// of the icon's height below its top plus 48dp.
					left = dw - signCoverPray.getMeasuredWidth() / 2;
					top = (int)(signCoverPray.getHeight() * 0.6 +
							signCoverPray.getY() +
							DisplayUtil.dip2px(AskSignTabActivity.this, 48));
					askSignCoverView3.setLocation(0, left, 0, top);

					// Each tap advances showCurrent. Tap 1 fades the first highlight and shows the
					// second, tap 2 switches to the third and relabels the button, and any later
					// tap hides the overlay and hands over to the lucky guide.
					findViewById(R.id.ask_sign_cover_btn).setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									showCurrent++;
									if (showCurrent == 1)
									{
										AnimUtil.getInstance().AlphaSet(askSignCoverView, 1, 0, 200);
										AnimUtil.getInstance().TransYAnim(
												findViewById(R.id.ask_sign_cover_btn),
												0,
												400,
												0,
												-DisplayUtil.dip2px(AskSignTabActivity.this, 181));
										AnimUtil.getInstance().TransYAnim(
												findViewById(R.id.ask_sign_cover_img),
												0,
												400,
												0,
												DisplayUtil.dip2px(
														AskSignTabActivity.this,
														83));
										((ImageView)findViewById(R.id.ask_sign_cover_img)).setImageResource(
												R.drawable.guide_2);
										askSignCoverView2.setVisibility(View.VISIBLE);
										AnimUtil.getInstance().AlphaSet(askSignCoverView2, 0, 1, 300);
									} else if (showCurrent == 2)
									{
										askSignCoverView.setVisibility(View.GONE);
										askSignCoverView2.setVisibility(View.GONE);
										askSignCoverView3.setVisibility(View.VISIBLE);
										((ImageView)findViewById(R.id.ask_sign_cover_img)).setImageResource(
												R.drawable.guide_3);
										((TextView)findViewById(R.id.ask_sign_cover_btn)).setText(
												"开始体验");
									} else
									{
										askSignCoverView3.setVisibility(View.GONE);
										signCoverPray.setVisibility(View.GONE);
										signCoverBeijiao.setVisibility(View.GONE);
										findViewById(R.id.ask_sign_cover_layout1).setVisibility(View.GONE);
										startLuckyGuide();
									}
								}
							});
				}
			});
		} else
		{
			// The guide was already seen, so every overlay part is hidden and the lucky guide
			// check runs at once.
			signCoverPray.setVisibility(View.GONE);
			signCoverBeijiao.setVisibility(View.GONE);
			askSignCoverView.setVisibility(View.GONE);
			askSignCoverView2.setVisibility(View.GONE);
			askSignCoverView3.setVisibility(View.GONE);
			findViewById(R.id.ask_sign_cover_layout1).setVisibility(View.GONE);
			startLuckyGuide();
		}
	}

	/**
	 * The lucky guide stays visible until ask_sign_cover_lucky is "true", which is written when
	 * the user taps the guide in onViewClicked.
	 */
	private void startLuckyGuide() {
		String show = SPUtil.getInstance().get(this,
				"ask_sign_cover_lucky",
				"false").toString();
		if (!show.equals("true"))
		{
			rl_lucky_guide.setVisibility(View.VISIBLE);
		} else
		{
			rl_lucky_guide.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.ask_sign_history, R.id.ask_sign_god_left, R.id.ask_sign_god_right,
			R.id.img_kaiyun, R.id.rl_lucky_guide})
	public void onViewClicked(View view) {
		switch (view.getId())
		{
			case R.id.ask_sign_history:
				startActivity(new Intent(this, AskSignHistoryActivity.class));
				break;
			case R.id.ask_sign_god_left:
				// arrowScroll moves one page in the given direction; onPageSelected then updates
				// the arrows.
				askSignVp.arrowScroll(View.FOCUS_LEFT);
				break;
			case R.id.ask_sign_god_right:
				askSignVp.arrowScroll(View.FOCUS_RIGHT);
				break;
			case R.id.img_kaiyun:
				Intent webView = new Intent(context, AcWebView.class);
				webView.putExtra("url", "http://m.fortune.example/");
				context.startActivity(webView);
				break;
			case R.id.rl_lucky_guide:
				rl_lucky_guide.setVisibility(View.GONE);
				SPUtil.getInstance().put(this, "ask_sign_cover_lucky", "true");
				break;
		}
	}

	private void initTitle() {
		TitleBarView                 title   = this.getTitleBar();
		View.OnClickListener listener;
		listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The value is toggled and then read back, so the icon always matches what was
				// stored.
				WriteVolume(!ReadVolume());
				if (ReadVolume())
				{
					iv_sound.setImageResource(R.drawable.nav_ic_horn_1);
				} else
				{
					iv_sound.setImageResource(R.drawable.nav_ic_horn_0);
				}
			}
		};
		iv_sound = title.getImageView(R.drawable.nav_ic_horn_1, listener);
		iv_sound.setImageResource(ReadVolume() ? R.drawable.nav_ic_horn_1
				: R.drawable.nav_ic_horn_0);
		title.addRightButton(iv_sound);
	}

	/**
	 * A missing key reads as "on", so sound is on until turned off; any stored value other than
	 * "on" counts as off.
	 */
	public boolean ReadVolume() {
		return getSharedPreferences("file_temple", Context.MODE_PRIVATE)
				.getString("key_volume", "on").equals("on");
	}

	public void WriteVolume(boolean isOpen) {
		SharedPreferences info = getSharedPreferences("file_temple", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = info.edit();
		editor.putString("key_volume", isOpen ? "on" : "off");
		editor.apply();
	}

	private List<MarkInfoKey> getData() {
		List<MarkInfoKey> list = PreferenceMarkHistory.getHistory(this);
		//重新排序（先按照日期时间降序，再按神名升序，最后按签号降序）
		final Comparator comp = new Comparator<MarkInfoKey>() {
			@Override
			public int compare(MarkInfoKey arg0, MarkInfoKey arg1) {
				try
				{
					Date dt1 = MarkInfoKey.sdf.parse(arg1.date);
					Date dt2 = MarkInfoKey.sdf.parse(arg0.date);
					if (!dt1.equals(dt2))
					{
						return dt1.compareTo(dt2);
					} else
					{
						if (!arg0.type.equals(arg1.type))
						{
							return arg0.type.compareTo(arg1.type);
						} else
						{
							return Integer.valueOf(arg1.num).compareTo(Integer.valueOf(arg0.num));
						}
					}
				} catch (Exception e)
				{
					e.printStackTrace();
					return Integer.valueOf(arg1.num).compareTo(Integer.valueOf(arg0.num));
				}
			}
		};
		Collections.sort(list, comp);
		return list;
	}

	/**
	 * State codes: -1 not run, 0 no network, 2 not logged in, otherwise the upload result. Only 1
	 * rewrites local data, only 0 shows a toast, and every other value does nothing, so the sync
	 * is retried next launch.
	 */
	class MarkHistoryAsyncTask extends AsyncTask<Void, Void, Void> {
		private int state = -1;
		private boolean isShowDialog = true;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Void v) {
			super.onPostExecute(v);
			// listOld comes out of a HashMap in no set order, so it is saved and then re-read
			// through getData to restore the sorted order before each entry is added to the
			// database.
			if (state == 1)
			{
				PreferenceMarkHistory.saveHistorys(AskSignTabActivity.this, listOld);
				list.clear();
				list.addAll(getData());
				for (int i = 0; i < list.size(); i++)
				{
					addOldData(list.get(i));
				}
				MyDecisionUtil.getInstance(AskSignTabActivity.this).put("data_has_sync", "true");
			} else if (state == 0)
			{
				if (isShowDialog)
				{
					Toast.makeText(AskSignTabActivity.this,
							R.string.prophecy_network_unavailable,
							Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		protected Void doInBackground(Void... vs) {
			// 保存数据到服务器

			if (UserLocal.IsLogin(AskSignTabActivity.this))
			{
				// userInfo is written here and read by uploadMark on this same background thread.
				userInfo = UserLocal.ReadUser(AskSignTabActivity.this);
				if (NetworkDetectorUtil.isNetworkConnected(AskSignTabActivity.this))
				{
					state = uploadMark();
				} else
				{
					state = 0;
				}
			} else
			{
				state = 2;
			}
			return null;
		}
	}

	private int uploadMark() {
		// Entries the user deleted locally are read first so they can be dropped from the merged
		// list below.
		List<MarkInfoKey> listDelete = PreferenceMarkHistory.getNeedDelete(this); //先获取要需要同步删除的数据
		listOld = MarkHistoryNetUtil.getMarkHistoryData(this, userInfo.User);
		listOld.addAll(getData());
		Map<String, MarkInfoKey> map = new HashMap<>();
		// Server entries come before local ones in listOld, so for a repeated type+num key the
		// local entry replaces the server one; a server and a local entry both keyed "x12" leave
		// only the local one.
		for (MarkInfoKey key : listOld)
		{
			map.put(key.type + key.num, key);
		}
		listOld.clear();
		for (Map.Entry<String, MarkInfoKey> key : map.entrySet())
		{
			listOld.add(key.getValue());
		}
		List<MarkInfoKey> temp = new ArrayList<>();
		// Matches are collected into temp first and removed afterwards, so listOld is never
		// changed while it is being scanned.
		for (MarkInfoKey key : listDelete)  //先删除需要删除的数据
		{
			for (int i = 0; i < listOld.size(); i++)
			{
				MarkInfoKey item = listOld.get(i);
				if (item.equals(key))
				{
					temp.add(item);
				}
			}
		}
		for (MarkInfoKey key : temp)
		{
			listOld.remove(key);
		}

		// The merged list, minus deleted entries, is sent to the server, and the returned code
		// becomes the task's state.
		return MarkHistoryNetUtil.saveMarkHistory(this, userInfo.User, listOld);
	}

	private void addOldData(MarkInfoKey key) {
		//保存数据库
		String              userKey;
		SimpleDateFormat    sdf1  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());
		SimpleDateFormat    sdf2  = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
		UserInfo userInfo = null;
		if (UserLocal.IsLogin(this))
		{
			userInfo = UserLocal.ReadUser(this);
		}
		try
		{
			// A history date such as 2020年01月02日 is re-formatted as 2020-01-02 00:00:00. A parse
			// or database error is logged and that entry is skipped.
			Date d = sdf2.parse(key.date);
			PrayDBEntity bean = new PrayDBEntity();
			bean.setUUID(UUID.randomUUID().toString());
			bean.setPrayDate(sdf1.format(d));
			bean.setPrayGod(key.type.toLowerCase());
			// The stored number is one lower than num, so stick 1 is saved as "0".
			bean.setPrayNumber(key.num - 1 + "");
			bean.setPrayWorshipStates("0");
			bean.setPrayQuestion("");
			bean.setPrayReserve1("");
			bean.setPrayReserve2("");
			// When no user is logged in, the entry is stored under an empty user key.
			userKey = (userInfo != null) ? userInfo.User : "";
			bean.setUserKey(userKey);
			DBPrayDao dao = new DBPrayDao(this);
			dao.addPray(bean);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 摇一摇监听
	public class ShakeDetector implements SensorEventListener {
		@Override
		public void onSensorChanged(SensorEvent arg0) {
			float x = arg0.values[0];
			float y = arg0.values[1];
			float z = arg0.values[2];
			long currentTime = System.currentTimeMillis();
			long gabOfTime = currentTime - lastTime;
			int  shake     = 3000;
			// Samples arriving less than 100 ms apart are ignored without updating the last
			// values, so each comparison spans at least 100 ms.
			if (gabOfTime >= 100)
			{
				float sum = (float)(Math.sqrt(
						(x - last_x) * (x - last_x) + (y - last_y) * (y - last_y) + (z - last_z) * (
								z - last_z)
				));

				// The change in acceleration is scaled by 10000 and divided by the gap in
				// milliseconds. A change of 3 over 100 ms gives 300, below 3000, while a change of
				// 30 over 100 ms gives exactly 3000 and counts as a shake.
				float speed = (sum * 10000) / gabOfTime;
				if (speed >= shake)
				{
					// A shake draws on the fragment of the current page, taken from the shared
					// adapter.
					System.out.println("摇到了！");
					((AskSignFragment)adapter.getItem(currentPage)).praySign();
				}
				last_x = x;
				last_y = y;
				last_z = z;
				lastTime = currentTime;
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
	}

}
