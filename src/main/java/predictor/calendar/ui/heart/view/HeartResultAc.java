/*
 * Shows the result of a heart-rate lie test. It reads the average and normal values, a gua id and
 * an optional HeartLieInfo from the launching Intent. When asked to, it renames the recording and
 * stores its path in the database. It then decides lie or truth through UIUtils and fills the
 * result views from the gua list parsed out of a raw XML resource. A share button captures the
 * screen into a bitmap for AcShareImage, and for non-VIP users with ads enabled a native express
 * ad is loaded into one container on every onResume, replacing and destroying earlier ads.
 */
package predictor.calendar.ui.heart.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.greendaodemo.gen.DBRecordModelDao;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.control.ShapeImageView;
import predictor.calendar.ui.heart.model.HeartInfo;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.model.ParseHeart;
import predictor.calendar.ui.heart.utils.RecorderUtil;
import predictor.calendar.ui.heart.utils.SqlDBUtils;
import predictor.calendar.ui.heart.utils.UIUtils;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.HeartRatingBar;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

public class HeartResultAc extends BaseActivity implements NativeExpressAD.NativeExpressADListener{
	/**
	 * Average heart value from the "avgvalue" extra; it is shown in heart_value and passed with
	 * normalValue to getLieResult. Both values default to 0 when their extra is missing.
	 */
	private int avgValue = 0;//平均均值
	private int normalValue = 0;
	/**
	 * Read from the "NeedSave" extra and true by default, so a plain launch stores the record;
	 * passing false skips saveInfoRecord.
	 */
	private boolean NeedSave;

	/**
	 * Matched case-insensitively against each HeartInfo image id, and also used to build the
	 * drawable name heart_gua_<guaId>.
	 */
	private String guaId = "";
	private ShapeImageView result_img;
	private TextView heart_value;
	private HeartLieInfo info;
	private List<HeartInfo> LieList=new ArrayList<HeartInfo>();

	private HeartRatingBar heart_ratingbar;
	private ImageView heart_gua_img;
	private TextView heart_gua_result;
	private TextView heart_gua_tv;
	private TextView heart_gua_name;
	private ImageView btn_share;
	private TextView heart_title;
	private ImageView heart_title_back;
	private NativeExpressAD nativeExpressAD;
	/**
	 * Ads currently shown, kept so they can be destroyed when they are replaced or when the
	 * activity ends.
	 */
	private List<NativeExpressADView> nativeExpressADViewList;
	/**
	 * Containers that ads go into, filled by loadAd. Its size is the number of ads requested, and
	 * onADLoaded and onADClosed map ads to containers by index.
	 */
	private List<FrameLayout> adViews = new ArrayList<>();

	public static final int requestCode_share = 100;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.heart_result_layout); 
		avgValue = getIntent().getIntExtra("avgvalue", 0);
		normalValue = getIntent().getIntExtra("normalvalue", 0);
		guaId = getIntent().getStringExtra("guaid");
		NeedSave=getIntent().getBooleanExtra("NeedSave", true);
		// Saving runs before the views are looked up, since it only reads the Intent and touches
		// the file and the database.
		if(NeedSave){
			saveInfoRecord();
		}
		initTitle();

		initUI();
		getResult();
		// loadAd only registers the container; ads are requested in onResume, which runs after
		// onCreate, so adViews is already filled by then.
		loadAd();
	}

	//保存数据问题
	private void saveInfoRecord() {
		info = (HeartLieInfo) getIntent().getSerializableExtra("info");
		if (info != null) {
			String isLie = info.isTrueth() ? "1" : "0";
			//获取原始路径
			File file = new File(info.getFilePath());
			//获取文件路径
			String parent= file.getParent();
			// The name is count + "Paid" + lie id + "1" for truth or "0" otherwise + current
			// millis + ".aac"; for example count 3, id 12, truthful, time T gives "3Paid121T.aac".
			String fileName= info.getCheckHeartCount()+"Paid"+info.getHeartLieID()+isLie+System.currentTimeMillis()+".aac";
			String newfilePath=parent+"/"+fileName;
			//重命名
			file.renameTo(new File(newfilePath));
			RecorderUtil.mFileName=fileName;
			DBRecordModelDao recorderDao=SqlDBUtils.getInstance().createDB(this);
			SqlDBUtils.getInstance().insert(recorderDao,newfilePath);
			// HeartLieAc's static flag is cleared in both branches, including when no info was
			// passed.
			HeartLieAc.NeedSave=false;
		}else{
			Toast.makeText(this,"记录存储失败",Toast.LENGTH_SHORT).show();
			HeartLieAc.NeedSave=false;
		}
	}

	private void initUI() { 
		heart_ratingbar = (HeartRatingBar) findViewById(R.id.heart_ratingbar);
		heart_gua_img = (ImageView) findViewById(R.id.heart_gua_img);
		heart_gua_result = (TextView) findViewById(R.id.heart_gua_result);
		heart_gua_tv = (TextView) findViewById(R.id.heart_gua_tv);
		heart_gua_name = (TextView) findViewById(R.id.heart_gua_name);
		heart_value = (TextView) findViewById(R.id.heart_value);
		result_img = (ShapeImageView) findViewById(R.id.result_img);
		btn_share = (ImageView) findViewById(R.id.btn_share);
		btn_share.setVisibility(View.VISIBLE);
		btn_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The status bar height is passed only when isImmersive is set, otherwise 0.
				int statusbarHeight=isImmersive? DisplayUtil.getStatusHeight(HeartResultAc.this):0;
				Bitmap bitmap=ScreenCaptureUtil.activityToBitmap(HeartResultAc.this,statusbarHeight,0);
				Intent intent=new Intent(HeartResultAc.this, AcShareImage.class) ;
				intent.putExtra("heart",true);
				// The bitmap is handed over through a static field on AcShareImage rather than
				// through the Intent.
				AcShareImage.srcBitmap=bitmap;
				HeartResultAc.this.startActivityForResult(intent, requestCode_share);
			}
		});
	}
	private void initTitle() {
		heart_title_back = (ImageView) findViewById(R.id.heart_title_back);
		heart_title=(TextView) findViewById(R.id.heart_title);
		heart_title.setText(R.string.heart_title_language);
		heart_title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void getResult(){

		// Parses the gua list from raw heart_gua_xml on each call and stops at the first entry
		// whose image id equals guaId, ignoring case.
		ParseHeart ph = new ParseHeart(this.getResources().openRawResource(R.raw.heart_gua_xml));
		LieList = ph.GetLieList(); 
		HeartInfo resultlie = null;
		String result_name = "";
		for(int i=0;i<LieList.size();i++){
			// 获取一个Lie节点
			resultlie = LieList.get(i);
			if(resultlie.getImgId().equalsIgnoreCase(guaId)){
				result_name=resultlie.getName();
				break;
			}
		}
		// A true result means lie: it selects heart_lie_icon, the lie state string and the entry's
		// lie text.
		boolean truth = UIUtils.getInstance().getLieResult(normalValue, avgValue);
		Log.d("1234565", "saveInfoRecord: --------------------计算的真假" + truth);
		result_img.setImageResource(truth?R.drawable.heart_lie_icon:R.drawable.heart_truth_icon);
		heart_value.setText("："+avgValue+getR(R.string.heart_unit));
		// getIdentifier finds the drawable by name at runtime; for example guaId "5" gives
		// heart_gua_5.
		int resID=this.getResources().getIdentifier("heart_gua_"+guaId, "drawable", this.getPackageName());
		heart_gua_img.setImageResource(resID);
		heart_gua_name.setText(result_name);
		heart_gua_result.setText(truth?getR(R.string.lie_states_lie):getR(R.string.lie_states_truth));
		heart_gua_tv.setText(truth?MyUtil.TranslateChar(resultlie.getLie(), this):MyUtil.TranslateChar(resultlie.getTruth(), this));
		// The rating is lieV/10 for a lie and trueV/20 for truth, so lieV 35 and trueV 70 both
		// give 3.5.
		heart_ratingbar.setRating((float)(truth?resultlie.getLieV()/10.0:resultlie.getTrueV()/20.0));

	}
	private String getR(int resID){
		return this.getResources().getString(resID);
	}
	private void loadAd(){
		adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}
	private void refreshAd(){
		try {
			// 广告id
			String appId = "YOUR_AD_PLACEMENT_ID_1";
			// A different placement id is used when the app runs under any package name other than
			// predictor.calendar.
			if(!getPackageName().equalsIgnoreCase("predictor.calendar")){
				appId = "YOUR_AD_PLACEMENT_ID_2";
			}

			nativeExpressAD = new NativeExpressAD(this, getMyADSize(), appId, this);
			// Video ads use autoplay policy 0 and autoplay muted.
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(0)
					.setAutoPlayMuted(true)
					.build());
			// Requests one ad per registered container, which is one here.
			nativeExpressAD.loadAD(adViews.size());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
		}
	}
	private ADSize getMyADSize() {
		return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
	}
	private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
		@Override
		public void onVideoInit(NativeExpressADView nativeExpressADView) {
		}

		@Override
		public void onVideoLoading(NativeExpressADView nativeExpressADView) {
		}

		@Override
		public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
		}

		@Override
		public void onVideoStart(NativeExpressADView nativeExpressADView) {
		}

		@Override
		public void onVideoPause(NativeExpressADView nativeExpressADView) {
		}

		@Override
		public void onVideoComplete(NativeExpressADView nativeExpressADView) {
		}

		@Override
		public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
		}

		@Override
		public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
		}

		@Override
		public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
		}

		@Override
		public void onVideoCached(NativeExpressADView nativeExpressADView) {

		}
	};

	@Override
	public void onNoAD(AdError adError) {
	}

	@Override
	public void onADLoaded(List<NativeExpressADView> adList) {
		// Ads from an earlier onResume are destroyed before the list is replaced.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView oldAd : nativeExpressADViewList) {
				oldAd.destroy();
			}
		}
		nativeExpressADViewList = adList;
		Log.e("onADLoaded",""+adList.size());

		if (nativeExpressADViewList != null) {
			for(int i = 0; i < nativeExpressADViewList.size(); i++) {
				NativeExpressADView adView = nativeExpressADViewList.get(i);
				// The i-th ad goes into the i-th container, and a container hidden by onADClosed
				// is shown again.
				FrameLayout adContainer = adViews.get(i);
				if(adContainer.getVisibility() != View.VISIBLE){
					adContainer.setVisibility(View.VISIBLE);
				}
				if (adContainer.getChildCount() > 0) {
					adContainer.removeAllViews();
				}
				// 视频类广告
				if (adView.getBoundData().getAdPatternType() == 2) {
					adView.setMediaListener(mediaListener);
				}
				adContainer.addView(adView);
				adView.render();
			}
		}
	}

	@Override
	public void onRenderFail(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onADExposure(NativeExpressADView nativeExpressADView) {

	}

	@Override
	public void onADClicked(NativeExpressADView nativeExpressADView) {

	}

	@Override
	public void onADClosed(NativeExpressADView nativeExpressADView) {
		// Finds the closed ad's container by the ad's position in the loaded list, then clears and
		// hides that container.
		int index = nativeExpressADViewList.indexOf(nativeExpressADView);
		FrameLayout frameLayout = adViews.get(index);
		if (frameLayout != null && frameLayout.getChildCount() > 0) {
			frameLayout.removeAllViews();
			frameLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Ads are requested on every resume for non-VIP users while AcApp.isOpenAd is set, so
		// returning to the screen fetches fresh ones.
		if(!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd){
			refreshAd();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroys the last loaded ads; the list is still null if no ad ever loaded.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView nad : nativeExpressADViewList) {
				nad.destroy();
			}
		}
	}
}
