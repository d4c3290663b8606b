/*
 * Shows the reading for three Chinese characters received in the "words" extra. onCreate turns
 * each character into a stroke count, folds the three counts into an index with GetId, finds the
 * word entry with that id and displays its title and explanation. Ads appear only for non-VIP
 * users when AcApp.isOpenAd is set. loadAd collects the container frames, onResume requests one ad
 * per frame, and the listener callbacks place, replace and hide the ad views; onDestroy releases
 * them.
 */
package predictor.calendar.ui.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.data.ParseStroke;
import predictor.calendar.data.ParseWord;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView;
import predictor.utilies.Translation;

public class AcWordResult extends BaseActivity implements NativeExpressAD.NativeExpressADListener{

	private TextView tv_title,tv_explain;

	private String words;
	private List<WordResultInfo> list;
	private List<StrokeBean> strokeBeanList;
	
	private List<FrameLayout> adViews = new ArrayList<>();
	private NativeExpressAD nativeExpressAD;
	private List<NativeExpressADView> nativeExpressADViewList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_word_result);
		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_glyphomancy);
		
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_explain = (TextView) findViewById(R.id.tv_explain);
		
		OnLineUtils.getInstance(this);
		// Any other value, in any letter case, and also null, leaves the share button out.
		if ("true".equalsIgnoreCase(OnLineUtils.getValueByKey("OpenShare"))) {
			titleBar.addRightButton(titleBar.getShareButton());
		}
		
		Intent intent = getIntent();
		words = intent.getStringExtra("words");
		// Needs at least three characters, which AcWordInput guarantees; any extra characters are
		// ignored.
		int xuhao = GetId(words.charAt(0), words.charAt(1), words.charAt(2), 
				R.raw.face, R.raw.jian, this);
		
		if (list == null||list.size() == 0 ) {
			InputStream is = getResources().openRawResource(R.raw.word);
			ParseWord parseWord = new ParseWord(is);
			list = parseWord.GetList();
		}
		
		WordResultInfo mInfo = new WordResultInfo();
		// The loop does not stop at a match, so the last entry with that id wins. With no match,
		// mInfo keeps the default "查无结果" texts.
		for (WordResultInfo info : list) {
			if (info.id == xuhao) {
				mInfo = info;
			}
		}
		
		// The resource stores line breaks as a backslash followed by n. The explanation also
		// starts each paragraph with two full-width spaces.
		tv_title.setText(mInfo.Title.replace("\\n", "\n"));
		tv_explain.setText("　　"+mInfo.Explain.replace("\\n", "\n　　"));
		
		loadAd();
	}
	
	/**
	 * 得到字的序号
	 * @param word1 文字1
	 * @param word2 文字2 
	 * @param word3 文字3
	 * @param fnRes 繁体库
	 * @param jnRes 简体库
	 * @param context
	 * @return
	 */
	public int GetId(char word1, char word2, char word3, int fnRes, int jnRes, Context context) {
		
		// Each count of 10 or more is cut to its last digit, and a last digit of 0 becomes 1, so
		// the three digits form at most 999 before the modulo 384. For strokes 3, 12 and 20 the
		// digits are 3, 2 and 1, giving 321. Strokes 9, 9 and 9 give 999 % 384 = 231. A character
		// with no stroke entry contributes 0.
		int id = 0;
		int num1 = getStroke(word1,fnRes,jnRes,context);
		int num2 = getStroke(word2,fnRes,jnRes,context);
		int num3 = getStroke(word3,fnRes,jnRes,context);
		
		if (num1 >= 10) {
			num1 = num1 % 10;
			if (num1 == 0) {
				num1 = 1;
			}
		}
		if (num2 >= 10) {
			num2 = num2 % 10;
			if (num2 == 0) {
				num2 = 1;
			}
		}
		if (num3 >= 10) {
			num3 = num3 % 10;
			if (num3 == 0) {
				num3 = 1;
			}
		}
		
		id = 100 * num1 + 10 * num2 + 1 * num3;
		
		id = id % 384;
		
		return id;
	}
	
	/**
	 * 得到汉字的笔画数
	 * @param word 汉字
	 * @param context 
	 * @return 笔画数  无返回0
	 */
	public int getStroke (char word ,int fnRes ,int jnRes,Context context) {
		// The character is first converted to its simplified form. The result is the count of the
		// first StrokeBean whose hanzi string contains it, or 0 when none does. The stroke table
		// is parsed once and reused for all three characters.
		int stroke = 0;
		
		String str = "";
		str = String.valueOf(word);
		str = Translation.ToSimple(str);
		
		//读取文件
		if (strokeBeanList == null || strokeBeanList.size() == 0) {
			InputStream is = getResources().openRawResource(R.raw.stroke);
			ParseStroke parseWord = new ParseStroke(is);
			strokeBeanList = parseWord.GetList();
		}
		
		//循环读取匹配汉字 若匹配上了  就返回数字
		for (StrokeBean strokeBean : strokeBeanList) {
			if (strokeBean.hanzi.contains(str)) {
				stroke = strokeBean.num;
				break;
			}
		}
		
		return stroke;
	}
	
	private VideoOption getVideoOption(){
		VideoOption option = new VideoOption.Builder()
				.setAutoPlayPolicy(0)
				.setAutoPlayMuted(true)
				.build();
		return option;
	}
	
	private void loadAd(){
		// Only registers the container; refreshAd, called from onResume, asks for as many ads as
		// there are containers.
		FrameLayout ad_container_1 = (FrameLayout) findViewById(R.id.ad_container_1);
		adViews.add(ad_container_1);
	}
	
	private void refreshAd(){
		try {
			String packageName = getPackageName();
			// The placement id depends on whether the app runs under the main package name.
			String appid = packageName.equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_PLACEMENT_ID_MAIN" : "YOUR_AD_PLACEMENT_ID_OTHER";
			
			nativeExpressAD = new NativeExpressAD(this, getMyADSize(), appid, this);
			
			nativeExpressAD.setVideoOption(getVideoOption());
			nativeExpressAD.loadAD(adViews.size());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
		}
	}
	
	private ADSize getMyADSize() {
		ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
		return adSize;
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		
	}
	
	@Override
	public void onADLoaded(List<NativeExpressADView> adList) {
		// Each resume loads a new list, so views from the previous list are destroyed before they
		// are replaced.
		if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
			for (NativeExpressADView old : nativeExpressADViewList) {
				old.destroy();
			}
		}
		nativeExpressADViewList = adList;
		Log.e("onADLoaded", "" + adList.size());
		if (nativeExpressADViewList != null) {
			// Ads are matched to containers by index, so adViews.get(i) would throw if more ads
			// arrived than containers; loadAD asks for exactly adViews.size().
			for (int i = 0; i < nativeExpressADViewList.size(); i++) {
				NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(i);
				FrameLayout adFrame = adViews.get(i);
				if (adFrame.getVisibility() != View.VISIBLE) {
					adFrame.setVisibility(View.VISIBLE);
				}
				if (adFrame.getChildCount() > 0) {
					adFrame.removeAllViews();
				}
				if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
					nativeExpressADView.setMediaListener(mediaListener);
				}
				adFrame.addView(nativeExpressADView);
				nativeExpressADView.render();
			}
		}
	}

	@Override
	public void onRenderFail(NativeExpressADView arg0) {
		
	}

	@Override
	public void onRenderSuccess(NativeExpressADView arg0) {
		
	}

	@Override
	public void onADExposure(NativeExpressADView arg0) {
		
	}

	@Override
	public void onADClicked(NativeExpressADView arg0) {
		
	}

	@Override
	public void onADClosed(NativeExpressADView adView) {
		// A closed view that is not in the current list is ignored; otherwise its container is
		// emptied and hidden.
		int adId = nativeExpressADViewList.indexOf(adView);
		if (adId < 0) {
			return;
		}
		FrameLayout adFrame = adViews.get(adId);
		if (adFrame != null) {
			if (adFrame.getChildCount() > 0) {
				adFrame.removeAllViews();
				adFrame.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onADLeftApplication(NativeExpressADView arg0) {
		
	}

	@Override
	public void onNoAD(AdError arg0) {
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Ads are requested again on every resume, and only when the user is not VIP and ads are
		// enabled app-wide.
		boolean vip = VIPUtils.getInstance(this).getIfVip();
		if (!vip) {
			if (AcApp.isOpenAd){
				refreshAd();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the views of the last loaded list; earlier lists were already destroyed in
		// onADLoaded.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView nativeExpressADView : nativeExpressADViewList) {
				nativeExpressADView.destroy();
			}
		}
	}
	
	/**
	 * Attached in onADLoaded to ads of pattern type 2; every callback is empty.
	 */
	private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
		
		@Override
		public void onVideoStart(NativeExpressADView arg0) {
			
		}
		
		@Override
		public void onVideoReady(NativeExpressADView arg0, long arg1) {
			
		}
		
		@Override
		public void onVideoPause(NativeExpressADView arg0) {
			
		}
		
		@Override
		public void onVideoLoading(NativeExpressADView arg0) {
			
		}
		
		@Override
		public void onVideoInit(NativeExpressADView arg0) {
			
		}
		
		@Override
		public void onVideoError(NativeExpressADView arg0, AdError arg1) {
			
		}
		
		@Override
		public void onVideoComplete(NativeExpressADView arg0) {
			
		}
		
		@Override
		public void onVideoCached(NativeExpressADView arg0) {
			
		}
		
		@Override
		public void onVideoPageOpen(NativeExpressADView view) {
			
		}
		
		@Override
		public void onVideoPageClose(NativeExpressADView view) {
			
		}
	};
	
}
