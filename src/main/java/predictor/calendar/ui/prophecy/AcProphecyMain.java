/*
 * Runs the fortune-drawing screen, where the user picks one of eleven gods with arrows or a list
 * dialog and draws a lot by tapping the cylinder or shaking the phone. A draw swings the cylinder
 * and plays looping sound for 2.5 seconds, then swaps to a second sound and shows a random lot for
 * the current god in a dialog. The isShowing flag, shared by taps, the shake listener and the
 * dialog's dismiss listener, blocks a new draw until the previous one ends, and so does a visible
 * guide overlay. On first use it merges local and server draw history once in a background task,
 * then marks the sync done in preferences. When opened from a link it first copies the database
 * files and draws at once; otherwise it chains up to four guide overlays that cut a highlight hole
 * around one control each.
 */
package predictor.calendar.ui.prophecy;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.prophecy.for_new.AcLuckySign;
import predictor.calendar.ui.prophecy.for_new.AskSignHistoryActivity;
import predictor.calendar.ui.prophecy.for_new.BeiJiaoActivity;
import predictor.calendar.ui.prophecy.for_new.GodListDialog;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyDecisionUtil;
import predictor.util.MyDialog;
import predictor.util.NetworkDetectorUtil;
import predictor.util.Utilities;

/**求签主页面
 * 
 */
public class AcProphecyMain extends BaseActivity implements TempleChooseView.OnItemClickListner{
	
	@BindView(R.id.god_left) 		ImageView godLeft;
	@BindView(R.id.god_right)  		ImageView godRight;
	@BindView(R.id.rl_god_name)		RelativeLayout rl_god_name;
	@BindView(R.id.tv_god_name)		TextView tv_god_name;
	@BindView(R.id.tv_god_explain)	TextView tv_god_explain;
	@BindView(R.id.tv_question_type)TextView tv_question_type;
	
	@BindView(R.id.img_qiuqian)		ImageView img_qiuqian;
	@BindView(R.id.img_lucky_sign)	TextView img_lucky_sign;
	
	@BindView(R.id.img_guide_bg)	ImageView img_guide_bg;
	@BindView(R.id.rl_guide_1)		RelativeLayout rl_guide_1;
	@BindView(R.id.ll_guide_2)		LinearLayout ll_guide_2;
	@BindView(R.id.rl_guide_3)		RelativeLayout rl_guide_3;
	@BindView(R.id.rl_guide_4)		RelativeLayout rl_guide_4;
	@BindView(R.id.rl_title)		RelativeLayout rl_title;
	private ImageView iv_sound;
	private ImageView btnSign;
	private TextView btnHistoryBook;
	private TempleChooseView templesView;
	private ShengbeiChooseView shengbeiChooseView;
	private MyDialog dialog,shengbeiDialog;
	private PoemView poemView;
	private ShengbeiResultView resultView;
	private ShakeDetector detector;
	private SensorManager mSensorManager;
	private Sensor sensor;
	private String temple="";
	private MediaPlayer mediaPlayer;
	private UserInfo userInfo;
	/**
	 * list holds the local records read before the sync task starts and is refilled after it
	 * succeeds; listOld is the merged list built by uploadMark on the worker thread and saved
	 * locally in onPostExecute.
	 */
	private List<MarkInfoKey> list,listOld;
	
	// 上次记录的三个轴的值
	private float last_x = 0;
	/**
	 * Last accelerometer reading; ShakeDetector diffs each new sample against these and then
	 * overwrites them.
	 */
	private float last_y = 0;
	private float last_z = 0;
	// 下面三个参数根据自己需要是否调节
	private final int INTERVAL = 100;// 两次数据采集的时间间隔 Ms
	/**
	 * Compared against movement scaled by 10000 over the elapsed milliseconds, so the threshold
	 * depends on both the size of the change and how fast it happened.
	 */
	private final int MAX_VALUE = 3000;// 摇晃程度的阈值参数，调越小越灵敏
	private long lastTime = 0;// 记录上次时间
	/**
	 * True from the start of praySign until the result dialog is dismissed or the draw fails;
	 * while true every further draw request is ignored.
	 */
	private boolean isShowing = false;
	
	/**
	 * Index into godStrings, kept between 0 and 10 by the arrow buttons and persisted under
	 * "page_ask_sign".
	 */
	private int currentPage;
	private String curGod = "";
	
	private int[] gods = {R.drawable.qiuqian_god_gy,R.drawable.qiuqian_god_gg,R.drawable.qiuqian_god_hdx,
			R.drawable.qiuqian_god_mz,R.drawable.qiuqian_god_yl,R.drawable.qiuqian_god_zg,
			R.drawable.qiuqian_god_lz,R.drawable.qiuqian_god_cg,R.drawable.qiuqian_god_kz,
			R.drawable.qiuqian_god_cs,R.drawable.qiuqian_god_tdg
	};
	private String[] texts = {"问婚恋","问事业","问家庭","问财运",
			"问官司","问运势","问生育","问出行","问健康","问工作",
			"问事业","问健康","问婚恋","问生育","","问财运",
			"问移居","问失物","问解梦","问交易","问家庭","问学业",
			"问运势","问家庭","问运势","问交易","问家庭","问投资",
			"问交易","问财运","问运势","问交易","问家庭"
	};
	/**
	 * Eleven god codes indexed by currentPage; they build string resource names, the AcLuckySign
	 * extra and the uppercase key for MarkDatabaseUtil.
	 */
	private String[] godStrings = {"gy","gg","hdx","mz",
			"yl","zg","lz","cg","kz","cs", "tdg"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_prophecy_main);
		// Binding must run before initTitle and findView, which read bound views such as rl_title.
		ButterKnife.bind(AcProphecyMain.this);
		
		initTitle();
		findView();
		init();
		setVPAdapter();

		// Shows the god restored by init, which has to run first to load currentPage.
		updateGod();
		
		//同步历史数据
		if(!MyDecisionUtil.getInstance(AcProphecyMain.this).get("data_has_sync", "false").equals("true")){
			// Snapshot of local records taken on the main thread before the background merge.
			list = ProphecyUtils.getData();
			new MarkHistoryAsyncTask().execute();
		}
		
		//通过链接进入时准备数据库并直接求签
		Uri uri = getIntent().getData();
		if(uri!=null){
			// The app's version code is part of the database directory name, so a new version
			// finds no directory and copies the bundled files again.
			PackageManager manager = context.getPackageManager();
			String pkgName = this.getPackageName();
			int version = 0;
			try {
				version = manager.getPackageInfo(pkgName, 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			String dbPathDir = "/data"
							   + Environment.getDataDirectory().getAbsolutePath()
							   + "/" + pkgName + "/one" + version;
			File f = null;
			try {
				f = new File(dbPathDir);
			} catch (Exception e) {
			}
			// Copies the thirteen raw database parts only when the versioned directory is absent;
			// a copy failure is printed and the draw is still attempted.
			if (f == null || !f.exists()) {
				try {
					Utilities.CopyDB(
							new int[] { R.raw.one_calendar1, R.raw.one_calendar2,
									R.raw.one_calendar3, R.raw.one_calendar4,
									R.raw.one_calendar5, R.raw.one_calendar6,
									R.raw.one_calendar7,R.raw.one_calendar8,
									R.raw.one_calendar9,R.raw.one_calendar10,
									R.raw.one_calendar11,R.raw.one_calendar12,R.raw.one_calendar13 },
									AcProphecyMain.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			Log.e("AcProphecyMain", uri.getScheme() + "---" + uri.getHost() + "---" + uri.getPath());
			
			// A link launch draws at once; the guide overlays are not shown on this path, so the
			// guide check inside praySign does not block it.
			try {
				praySign();
			} catch (Exception e) {
				Log.e("AcProphecyMain",e.getMessage());
			}
		}else{
			//显示引导页
			img_guide_bg.post(new Runnable() {
				@Override
				public void run() {
					if(ProphecyUtils.isShowGuide(1)){
						showGuideView1();
					}else if(ProphecyUtils.isShowGuide(2)){
						showGuideView2();
					}else if(ProphecyUtils.isShowGuide(3)){
						showGuideView3();
					}else if(ProphecyUtils.isShowGuide(4)){
						showGuideView4();
					}
				}
			});
		}
	}
	
	/**
	 * Builds the merged history on the worker thread: server records plus local ones,
	 * deduplicated, minus the records marked for deletion, then saved to the server. The return
	 * value becomes the task's state, and only 1 is treated as success.
	 */
	private int uploadMark() {
		List<MarkInfoKey> need = PreferenceMarkHistory.getNeedDelete(AcProphecyMain.this);
		
		// 获取网络历史数据
		listOld = MarkHistoryNetUtil.getMarkHistoryData(AcProphecyMain.this, userInfo.User);
		
		listOld.addAll(ProphecyUtils.getData());
		
		//去重复
		Map<String, MarkInfoKey> map = new HashMap<>();
		for(MarkInfoKey key : listOld){
			map.put(key.type+key.num, key);
		}
		listOld.clear();
		for(Map.Entry<String, MarkInfoKey> entry : map.entrySet()){
			listOld.add(entry.getValue());
		}
		
		// Matches are gathered first and removed in a second pass so listOld is not changed while
		// it is being scanned.
		List<MarkInfoKey> remove = new ArrayList<>();
		for(MarkInfoKey key : need){
			for(int i=0;i<listOld.size();i++){
				MarkInfoKey key1 = listOld.get(i);
				if(key1.equals(key)){
					remove.add(key1);
				}
			}
		}
		for(MarkInfoKey key : remove){
			listOld.remove(key);
		}
		return MarkHistoryNetUtil.saveMarkHistory(AcProphecyMain.this, userInfo.User, listOld);
	}

	@SuppressWarnings("deprecation")
	public void showGuideView1(){
		img_guide_bg.setVisibility(View.VISIBLE);
		rl_guide_1.setVisibility(View.VISIBLE);
		
		// Posted again because this method is also called right after the overlay becomes visible,
		// before its width and height are measured.
		img_guide_bg.post(new Runnable() {
			@Override
			public void run() {
				ImageView img_guide_arrow_1 = (ImageView) findViewById(R.id.img_guide_arrow_1);
				RelativeLayout.LayoutParams arrow_param = (RelativeLayout.LayoutParams) img_guide_arrow_1.getLayoutParams();
				arrow_param.topMargin = DisplayUtil.getStatusHeight(AcProphecyMain.this)+
										DisplayUtil.dip2px(AcProphecyMain.this, 228);
				img_guide_arrow_1.setLayoutParams(arrow_param);
				
				int color = Color.parseColor("#b2000000");
				int vw = img_guide_bg.getWidth();
				int vh = img_guide_bg.getHeight();
				
				// The overlay bitmap matches the view size; a zero width or height here would make
				// createBitmap throw.
				Bitmap bitmap = Bitmap.createBitmap(vw, vh, Bitmap.Config.ARGB_8888);
				
				Canvas canvas = new Canvas(bitmap);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				// DST_OUT turns whatever the paint draws into transparent pixels in the dim layer,
				// so each shape below becomes a see-through highlight.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
				canvas.drawColor(color);
				canvas.drawRoundRect(new RectF(DisplayUtil.dip2px(AcProphecyMain.this, 20), 
										rl_god_name.getTop()-DisplayUtil.dip2px(AcProphecyMain.this, 20), 
										vw-DisplayUtil.dip2px(AcProphecyMain.this, 20), 
										rl_god_name.getBottom()+DisplayUtil.dip2px(AcProphecyMain.this, 20)),
									 DisplayUtil.dip2px(AcProphecyMain.this, 5),
									 DisplayUtil.dip2px(AcProphecyMain.this, 5), paint);
				
				img_guide_bg.setBackground(new BitmapDrawable(getResources(), bitmap));
			}
		});
		
	}
	
	@SuppressWarnings("deprecation")
	public void showGuideView2(){
		ll_guide_2.setVisibility(View.VISIBLE);
		img_guide_bg.setVisibility(View.VISIBLE);
		
		ImageView img_guide_arrow_2 = (ImageView) findViewById(R.id.img_guide_arrow_2);
		LinearLayout.LayoutParams arrow_param = (LinearLayout.LayoutParams) img_guide_arrow_2.getLayoutParams();
		// Integer division: for a 1980px tall overlay this gives 1980/11 = 180, times 2 = 360px.
		arrow_param.bottomMargin = img_guide_bg.getHeight()/11*2;
		img_guide_arrow_2.setLayoutParams(arrow_param);
		
		int color = Color.parseColor("#b2000000");
		int vw = img_guide_bg.getWidth();
		int vh = img_guide_bg.getHeight();
		float radius = DisplayUtil.dip2px(AcProphecyMain.this, 70);
		float x = vw/2;
		// vh/8 is truncated before multiplying, so a 1600px overlay puts the centre at 200*7 =
		// 1400px.
		float y = vh/8*7;
		
		Bitmap bitmap = Bitmap.createBitmap(vw, vh, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawColor(color);
		
		canvas.drawCircle(x, y, radius, paint);
		
		img_guide_bg.setBackground(new BitmapDrawable(getResources(), bitmap));
	}
	
	@SuppressWarnings("deprecation")
	public void showGuideView3(){
		rl_guide_3.setVisibility(View.VISIBLE);
		img_guide_bg.setVisibility(View.VISIBLE);
		
		TextView tv_tips = (TextView) findViewById(R.id.tv_guide_tips_3);
		RelativeLayout.LayoutParams tv_tips_param = (RelativeLayout.LayoutParams) tv_tips.getLayoutParams();
		tv_tips_param.topMargin = img_qiuqian.getBottom() + DisplayUtil.dip2px(AcProphecyMain.this, 23);
		tv_tips.setLayoutParams(tv_tips_param);
		
		int color = Color.parseColor("#b2000000");
		int vw = img_guide_bg.getWidth();
		int vh = img_guide_bg.getHeight();
		
		Bitmap bitmap = Bitmap.createBitmap(vw, vh, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawColor(color);
		canvas.drawRoundRect(new RectF(btnSign.getLeft()+DisplayUtil.dip2px(AcProphecyMain.this, 10), btnSign.getTop(), 
										  btnSign.getRight()-DisplayUtil.dip2px(AcProphecyMain.this, 10), img_qiuqian.getBottom()),
									 DisplayUtil.dip2px(AcProphecyMain.this, 29),
									 DisplayUtil.dip2px(AcProphecyMain.this, 29), paint);
		
		img_guide_bg.setBackground(new BitmapDrawable(getResources(), bitmap));
	}
	
	@SuppressWarnings("deprecation")
	public void showGuideView4(){
		rl_guide_4.setVisibility(View.VISIBLE);
		img_guide_bg.setVisibility(View.VISIBLE);
		
		int color = Color.parseColor("#b2000000");
		int vw = img_guide_bg.getWidth();
		int vh = img_guide_bg.getHeight();
		
		Bitmap bitmap = Bitmap.createBitmap(vw, vh, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawColor(color);
		RectF rectF = new RectF(img_lucky_sign.getLeft()-DisplayUtil.dip2px(AcProphecyMain.this, 10), 
								img_lucky_sign.getTop()-DisplayUtil.dip2px(AcProphecyMain.this, 10), 
								img_lucky_sign.getRight(), img_lucky_sign.getBottom()+DisplayUtil.dip2px(AcProphecyMain.this, 10));
		canvas.drawRoundRect(rectF, DisplayUtil.dip2px(AcProphecyMain.this, 15), DisplayUtil.dip2px(AcProphecyMain.this, 15), paint);
		// Redrawing the rectangle with its left edge moved in by 15dp, the corner radius, clears
		// the rounded right corners to square ones, leaving only the left corners rounded.
		rectF.left += DisplayUtil.dip2px(AcProphecyMain.this, 15);
		canvas.drawRect(rectF, paint);
		
		img_guide_bg.setBackground(new BitmapDrawable(getResources(), bitmap));
	}
	
	@OnClick({R.id.btnHistoryBook,R.id.btnShengbei,R.id.btnSign,
			  R.id.img_beijiao,R.id.img_qiuqian,
			  R.id.img_back,
			  R.id.god_left,R.id.god_right,
			  R.id.img_lucky_sign,R.id.tv_god_name,
			  R.id.tv_guide_ok_1,R.id.tv_guide_ok_2,R.id.tv_guide_ok_3,R.id.tv_guide_ok_4
			  })
	public void onViewClicked(View view) {
		// Several ids share one branch, so the side buttons and the in-page images run the same
		// action.
		switch (view.getId()) {
		case R.id.btnHistoryBook:
			Intent toHistory = new Intent(AcProphecyMain.this, AskSignHistoryActivity.class);
			startActivity(toHistory);
			break;
			
		case R.id.btnShengbei:
		case R.id.img_beijiao:
			Intent intent = new Intent(AcProphecyMain.this, BeiJiaoActivity.class);
			startActivity(intent);
			break;
		case R.id.btnSign:
		case R.id.img_qiuqian:
			praySign();
			break;
		case R.id.img_back:
			onBackPressed();
			break;
			
		case R.id.god_left:
			if(currentPage-1>=0){
				currentPage--;
				updateGod();
			}
			break;
		case R.id.god_right:
			// 10 is the last index of godStrings; the right arrow stops there just as the left
			// stops at 0.
			if(currentPage+1<=10){
				currentPage++;
				updateGod();
			}
			break;
			
		case R.id.img_lucky_sign:
			Intent sign = new Intent(this, AcLuckySign.class);
			// Passes the uppercase god code, e.g. "GY" for page 0.
			sign.putExtra("godType", godStrings[currentPage].toUpperCase());
			startActivity(sign);
			break;
			
		case R.id.tv_god_name:
			// The dialog opens at the current page, and a pick jumps straight to that index and
			// saves it through updateGod.
			final GodListDialog dialog = GodListDialog.newInstance(currentPage);
			dialog.setOnClicked(new GodListDialog.onGodClickInterface() {
				@Override
				public void setClicked(int position) {
					dialog.dismiss();
					currentPage = position;
					updateGod();
				}
			});
			dialog.show(AcProphecyMain.this);
			break;
			
		// Each OK button records its guide as seen and opens the next one; the fourth also hides
		// the dim overlay, which unblocks praySign.
		case R.id.tv_guide_ok_1:
			ProphecyUtils.setIsShowGuide(1, false);
			rl_guide_1.setVisibility(View.GONE);
			showGuideView2();
			break;
		case R.id.tv_guide_ok_2:
			ProphecyUtils.setIsShowGuide(2, false);
			ll_guide_2.setVisibility(View.GONE);
			showGuideView3();
			break;
		case R.id.tv_guide_ok_3:
			ProphecyUtils.setIsShowGuide(3, false);
			rl_guide_3.setVisibility(View.GONE);
			showGuideView4();
			break;
		case R.id.tv_guide_ok_4:
			ProphecyUtils.setIsShowGuide(4, false);
			rl_guide_4.setVisibility(View.GONE);
			img_guide_bg.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	
	private void initTitle(){
		iv_sound = (ImageView) findViewById(R.id.iv_sound);
		
		// Flips the stored volume setting; turning sound off also stops any player that is
		// running.
		iv_sound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isOn = !ReadVolume(); 
				WriteVolume(isOn);
				if(ReadVolume()){
					iv_sound.setImageResource(R.drawable.nav_ic_horn_1);
				}else {
					iv_sound.setImageResource(R.drawable.nav_ic_horn_0);
					if(mediaPlayer != null){
						mediaPlayer.stop();
					}
				}
			}
		});
		// Sets the icon from the stored setting, which defaults to on.
		iv_sound.setImageResource(ReadVolume()?R.drawable.nav_ic_horn_1:R.drawable.nav_ic_horn_0);
	}

	private void findView(){
		btnSign = (ImageView) findViewById(R.id.btnSign);
		btnHistoryBook = (TextView) findViewById(R.id.btnHistoryBook);
		
		// Moves the title bar down by the status bar height so it is not drawn under the status
		// bar.
		RelativeLayout.LayoutParams para_title = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
		para_title.topMargin = DisplayUtil.getStatusHeight(AcProphecyMain.this);
		rl_title.setLayoutParams(para_title);
	}
	
	private void init(){
		// Restores the last viewed god; with nothing stored it starts at page 0.
		currentPage = MyDecisionUtil.getInstance(AcProphecyMain.this).get("page_ask_sign", 0);
		
		//监听摇一摇
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		detector = new ShakeDetector();
		// Registered here and again in onResume, and removed in onPause, so shakes count only
		// while the screen is in the foreground.
		mSensorManager.registerListener(detector, sensor , SensorManager.SENSOR_DELAY_GAME);
		
		dialog = new MyDialog(this);
		// Closing the result dialog in any way is what ends a draw and lets the next one start.
		dialog.setOndismisListner(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				isShowing = false;
			}
		});
		
		initShengbeiView();
		
		templesView = new TempleChooseView(this);
		templesView.setItemClickListner(this);
		curGod = ReadTemple();
		// "none" is the default ReadTemple returns when nothing is stored, so a first run uses
		// "gy".
		if(curGod.equals("none")){
			setTemple("gy");
		}else{
			setTemple(curGod);
		}
		
		poemView = new PoemView(this);
		poemView.setOnClickJeiqianListner(new PoemView.OnclickJieqianListner() {
			@Override
			public void clickJieqian(MyMarkInfo info) {
				Intent intent = new Intent(AcProphecyMain.this,AcJieqianResult.class);
				intent.putExtra("markInfo", info);
				intent.putExtra("from", "sign");
				intent.putExtra("god", curGod);
				startActivity(intent);
				dialog.dismiss();
			}

			@Override
			public void onDissmiss() {
				dialog.dismiss();
			}
		});
	}

	private void initShengbeiView(){
		shengbeiChooseView = new ShengbeiChooseView(this);
		shengbeiDialog = new MyDialog(this);
		resultView = new ShengbeiResultView(this);
		resultView.setOnclickBtnListner(new ShengbeiResultView.OnclickBtnListner() {
			@Override
			public void OnclickClose() {
				shengbeiDialog.dismiss();
			}
		});
		shengbeiDialog.setContentView(resultView);
		// Picking big or small shows the matching result layout, then swaps the main dialog for
		// the shengbei dialog; this dismiss also clears isShowing.
		shengbeiChooseView.setOnChooseBigOrLitterListner(new ShengbeiChooseView.OnChooseBigOrLitterListner() {
			@Override
			public void Onchoose(boolean isBig) {
				if(isBig){
					resultView.ShowBigStyle();
				}else {
					resultView.ShowLitterStyle();
				}
				dialog.dismiss();
				shengbeiDialog.show();
			}
		});
	}
	
	private void setVPAdapter() {
	}


	/**
	 * Resource names are built from the god code, e.g. page 0 looks up "prophecy_gy_tip" and
	 * "prophecy_gy_temple"; the arrows are hidden at both ends and the page is saved so the next
	 * launch opens on it.
	 */
	private void updateGod(){
		tv_god_explain.setText(context.getResources().getIdentifier("prophecy_"+godStrings[currentPage]+"_tip", "string", context.getPackageName()));
		tv_god_name.setText(getResources().getIdentifier("prophecy_"+godStrings[currentPage]+"_temple", "string", context.getPackageName()));
		if(currentPage==0){
			godLeft.setVisibility(View.INVISIBLE);
		}else {
			godLeft.setVisibility(View.VISIBLE);
		}
		if(currentPage==10){
			godRight.setVisibility(View.INVISIBLE);
		}else {
			godRight.setVisibility(View.VISIBLE);
		}
		MyDecisionUtil.getInstance(AcProphecyMain.this).put("page_ask_sign", currentPage);
	}
	
	private String getQuestionType() {
		String str = texts[currentPage*3]+"、"+texts[currentPage*3+1];
		if(!TextUtils.isEmpty(texts[currentPage*3 + 2])){
			str += "、"+texts[currentPage*3+2];
		}
		return str;
	}

	private void setTemple(String temple) {
		this.temple = temple;
	}

	@Override
	public void onItemClick(TempleInfo info) {
		setTemple(info.data);
		curGod = info.data;
		dialog.dismiss();
	}

	private void ShowResult(){
		// Loads every lot for the current god and picks one uniformly at random; an empty list
		// makes nextInt throw, which praySign catches and uses to clear isShowing.
		List<MyMarkInfo> markInfos = MarkDatabaseUtil.getMarkInfos(this,godStrings[currentPage].toUpperCase());
		Random random = new Random();
		int jiequanNumber = random.nextInt(markInfos.size());
		MyMarkInfo info = markInfos.get(jiequanNumber);
		if(info!=null){
			poemView.setData(info);
			dialog.setContentView(poemView);
			dialog.show();
		}
	}




	public void praySign(){
		// Ignores the request while a draw is running or a guide overlay is visible, which covers
		// both the buttons and the shake detector.
		if(isShowing || img_guide_bg.getVisibility()==View.VISIBLE){
			return;
		}
		isShowing  = true;
		btnSign.setImageResource(R.drawable.qiuqian_main_qiantong_2);
		ObjectAnimator 
		objectAnimator = ObjectAnimator.ofFloat(btnSign, "rotation", 0, 45, -45, 45, -45, 45,0);//依次摇晃到的角度
		objectAnimator.setInterpolator(new DecelerateInterpolator());
		objectAnimator.setDuration(2500); //设置动画时间 
		objectAnimator.start();
		
		// The draw sound loops until the delayed task replaces it; any older player is released
		// first so only one is held.
		if(ReadVolume()){
			if(mediaPlayer != null){
				mediaPlayer.release();
			}
			mediaPlayer = MediaPlayer.create(AcProphecyMain.this, R.raw.mark_sound_1);
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}
		
		// The 2500ms delay matches the animation length, so the result appears when the swinging
		// stops.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					// Stops the looping sound before the one-shot finishing sound starts.
					if(mediaPlayer!= null){
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					if(ReadVolume()){
						mediaPlayer = MediaPlayer.create(AcProphecyMain.this, R.raw.mark_sound_2);
						mediaPlayer.setLooping(false);
						mediaPlayer.start();
					}
					
					btnSign.setImageResource(R.drawable.qiuqian_main_qiantong);
					
					//保存求签状态数据
					ProphecyUtils.savePrayTabStates();
					
					ShowResult();
				} catch (Exception e) {
					e.printStackTrace();
					isShowing = false;
				}
			}
		}, 2500);
	}

	
	/**
	 * 摇一摇监听
	 */
	public class ShakeDetector
    implements SensorEventListener
  {
    public ShakeDetector()
    {
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    /**
     * Samples closer than INTERVAL apart are ignored without updating the stored values, so the
     * delta is always taken over at least 100ms.
     */
    public void onSensorChanged(SensorEvent event)
    {
      float x = event.values[0];
      float y = event.values[1];
      float z = event.values[2];
      long currentTime = System.currentTimeMillis();

      long timeInterval = currentTime - lastTime;

      // 每INTERVAL毫秒检测一次信息
      if (timeInterval >= INTERVAL) {

          float deltaX = x - last_x;
          float deltaY = y - last_y;
          float deltaZ = z - last_z;

          // Speed is the change magnitude times 10000 divided by the elapsed milliseconds; after
          // exactly 100ms a change of 30 gives 30*10000/100 = 3000 and triggers a draw, while a
          // change of 29 does not.
          if ((float) Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) * 10000.0F / timeInterval >= MAX_VALUE) 
          {
              System.out.println("摇到了！");
              praySign();
          }

          // The new sample becomes the baseline whether or not it triggered, so a draw compares
          // against the last accepted reading.
          last_x = x;
          last_y = y;
          last_z = z;
          lastTime = currentTime;
      }
    }
  }
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stores the selected temple code only here, so a choice made during this session is saved
		// when the screen closes.
		WriteTemple();
		if(mediaPlayer != null){
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mSensorManager.registerListener(detector, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onPause() {
		super.onPause();
		mSensorManager.unregisterListener(detector);
	}

	
	/**
	 * States: -1 not finished, 0 no network, 1 server save succeeded, 2 not logged in; other
	 * values from uploadMark are treated like failures that need no message.
	 */
	class MarkHistoryAsyncTask extends AsyncTask<Void, Void, Void>{
		private int state = -1;
		private boolean isShowDialog = true;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// On success the merged list becomes local history, then the fresh local records are
			// passed to addOldData and the sync flag is set so the merge never runs again.
			if(state == 1){
				PreferenceMarkHistory.saveHistorys(AcProphecyMain.this, listOld);
				list.clear();
				list.addAll(ProphecyUtils.getData());
				for(int i=0;i<list.size();i++){
					ProphecyUtils.addOldData(list.get(i));
				}
				MyDecisionUtil.getInstance(AcProphecyMain.this).put("data_has_sync", "true");
			}else if(state == 0){
				if(isShowDialog){
					Toast.makeText(AcProphecyMain.this, R.string.prophecy_network_unavailable, Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			// userInfo is filled here before uploadMark reads userInfo.User.
			if(UserLocal.IsLogin(AcProphecyMain.this)){
				userInfo = UserLocal.ReadUser(AcProphecyMain.this);
				if(NetworkDetectorUtil.isNetworkConnected(AcProphecyMain.this)){
					state = uploadMark();
				}else{
					state = 0;
				}
			}else{
				state = 2;
			}
			return null;
		}
		
	}

	/**
	 * Returns "none" when no temple has been stored yet.
	 */
	public String ReadTemple(){
		SharedPreferences sp = getSharedPreferences("file_temple",MODE_PRIVATE);
		String temple = sp.getString("key_temple","none");
		return temple;
	}
	public void WriteTemple(){
		SharedPreferences sp = getSharedPreferences("file_temple",MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("key_temple",temple);
		edit.commit();
	}

	/**
	 * Volume shares the "file_temple" preferences file with the temple key; any stored value other
	 * than "on" counts as off, and a missing value counts as on.
	 */
	public boolean ReadVolume(){
		SharedPreferences sp = getSharedPreferences("file_temple",MODE_PRIVATE);
		return "on".equals(sp.getString("key_volume","on"));
	}

	public void WriteVolume(boolean isOn){
		SharedPreferences sp = getSharedPreferences("file_temple",MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("key_volume",isOn?"on":"off");
		edit.commit();
	}

}
