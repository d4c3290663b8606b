/*
 * Shows an overall palm score, a five-value chart and the palmistry reading from a PalmModel
 * passed in the fragment's arguments, with one native express ad below. The factory stores the
 * model in the argument bundle, and onCreate reads it back. onViewCreated then binds the views,
 * computes the scores and collects the single ad container. On each resume, a non-VIP user with
 * ads enabled triggers a request for one ad, which onADLoaded places in that container. onADClosed
 * hides it and onDestroy releases the loaded views.
 */
package predictor.calendar.ui.new_palm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.FastClickUtil;

public class FragmentHandShape extends BaseFragment
		implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {


	/**
	 * Read from the "palmModel" argument in onCreate. initVew expects Finger, Palmistry, and a
	 * Palmprint list with at least three entries to be present.
	 */
	private PalmModel palmModel;

	private TextView tv_score;
	private TextView tv_content;
	private ImageView img_icon;
	private TextView tv_title;
	private TextView tv_name;
	private LinearLayout ll_share;
	private FiveView img_five;

	/**
	 * Passes the model through arguments so it survives recreation. onCreate reads it back under
	 * the same key.
	 */
	public static FragmentHandShape getInstance(PalmModel palmModel) {
		FragmentHandShape fragmentDetailResult = new FragmentHandShape();
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("palmModel", palmModel);
		fragmentDetailResult.setArguments(mBundle);
		return fragmentDetailResult;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getArguments();
		if (mBundle != null) {
			palmModel = (PalmModel) mBundle.getSerializable("palmModel");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_hand_shape, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initVew(view);

		loadAd(view);
	}

	private void initVew(View view) {

		tv_score = (TextView) view.findViewById(R.id.tv_score);
		tv_content = (TextView) view.findViewById(R.id.tv_content);
		img_icon = (ImageView) view.findViewById(R.id.img_icon);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		ll_share = (LinearLayout) view.findViewById(R.id.ll_share);

		ll_share.setOnClickListener(this);
		img_five = (FiveView) view.findViewById(R.id.img_five);

		// The finger value is the sum, not the average, of every finger model's Score.
		int score = 0;
		for (PalmModel.Model model : palmModel.Finger) {
			score += model.Score;
		}

		// Chart order is finger sum, Palmprint 1, Palmprint 0, Palmprint 2, then Palmistry. The
		// first two Palmprint entries swap places, while entry 2 stays third.
		int[] ints = new int[5];
		ints[0] = score;
		ints[1] = palmModel.Palmprint.get(1).Score;
		ints[2] = palmModel.Palmprint.get(0).Score;
		ints[3] = palmModel.Palmprint.get(2).Score;
		ints[4] = palmModel.Palmistry.Score;

		img_five.setInts(ints);

		score = 0;
		for (int i = 0; i < 5; i++) {
			score += ints[i];
		}
		// Integer average of the five chart values, truncated. For example, {40, 70, 80, 60, 75}
		// sums to 325 and shows 65分, and a sum of 329 still shows 65.
		score = score / 5;
		tv_score.setText(score + "分");

		tv_name.setText(palmModel.Palmistry.Name);
		tv_title.setText(palmModel.Palmistry.Title);

		// ImageUrl is a path that is appended to a fixed base address before Glide loads it.
		Glide.with(mActivity).load("http://api.palm.example" + palmModel.Palmistry.ImageUrl).into(img_icon);

		// Uses the same join as the finger fragment: newlines between paragraphs and two
		// full-width spaces before each paragraph after the first, with no trailing newline.
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < palmModel.Palmistry.Contents.length; i++) {
			String s = palmModel.Palmistry.Contents[i];

			if (i != 0) {
				stringBuffer.append("　　");
			}
			stringBuffer.append(s);

			if (i != palmModel.Palmistry.Contents.length - 1) {
				stringBuffer.append("\n");
			}

		}
		tv_content.setText(stringBuffer.toString());

	}

	@Override
	public void onClick(View view) {
		// Ignores the tap when FastClickUtil.isFastClick() returns true, so quick repeats do not
		// trigger share more than once.
		if(FastClickUtil.isFastClick()){
			return;
		}
		switch (view.getId()) {
			case R.id.ll_share:

				if (onClickListener != null) {
					onClickListener.share();
				}

				break;

			default:
				break;
		}
	}


	/**
	 * While this is null, share taps do nothing.
	 */
	private AcNewPalmResult.OnClickListener onClickListener;

	/**
	 * Returns this for chaining after getInstance.
	 */
	public FragmentHandShape setOnClickListener(AcNewPalmResult.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
		return this;
	}


	//广告
	private NativeExpressAD nativeExpressAD;
	private List<NativeExpressADView> nativeExpressADViewList;
	private List<FrameLayout> adViews = new ArrayList<FrameLayout>();

	/**
	 * There is one container, so refreshAd asks for a single ad. The request is sent from
	 * onResume, not here.
	 */
	private void loadAd(View view) {
		adViews.clear();
		adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
	}

	/**
	 * 拉取广告
	 */
	private void refreshAd() {
		try {
			String packageId = mActivity.getPackageName();
			// The placement ID is chosen by whether the package name equals predictor.calendar,
			// ignoring case.
			nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), packageId.equalsIgnoreCase("predictor.calendar") ? "YOUR_NATIVE_EXPRESS_POS_ID_MAIN" : "YOUR_NATIVE_EXPRESS_POS_ID_ALT", this);

			VideoOption option = new VideoOption.Builder()
					.setAutoPlayPolicy(0)
					.setAutoPlayMuted(true)
					.build();

			nativeExpressAD.setVideoOption(option); // 在调用loadAD或loadADs之前调用setVideo才可以影响视频广告
			// adViews.size() is 1 here, so one ad is requested, and onADLoaded puts it in
			// container 0.
			nativeExpressAD.loadAD(adViews.size());
		} catch (NumberFormatException nfe) {
			Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
		}

	}

	private ADSize getMyADSize() {
		ADSize myAdSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
		return myAdSize;
	}

	@Override
	public void onADLoaded(List<NativeExpressADView> list) {
		// Every resume loads a new batch, so the previous one is destroyed before being replaced.
		// If the same list object comes back, it is kept.
		if (nativeExpressADViewList != null && nativeExpressADViewList != list) {
			for (NativeExpressADView old : nativeExpressADViewList) {
				old.destroy();
			}
		}
		nativeExpressADViewList = list;
		Log.e("onADLoaded", list.size() + "");
		if (nativeExpressADViewList != null) {

			for (int i = 0; i < nativeExpressADViewList.size(); i++) {
				NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(i);
				FrameLayout adView = adViews.get(i);
				// Makes the container visible again after a close and removes the previous ad, so
				// it holds only the new view.
				if (adView.getVisibility() != View.VISIBLE) {
					adView.setVisibility(View.VISIBLE);
				}
				if (adView.getChildCount() > 0) {
					adView.removeAllViews();
				}
				// pattern type 2: video ad
				if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
					nativeExpressADView.setMediaListener(mediaListener);
				}
				adView.addView(nativeExpressADView);
				// Rendering happens only after the view is attached.
				nativeExpressADView.render();
			}
		}
	}

	@Override
	public void onADClosed(NativeExpressADView nativeExpressADView) {
		// The closed ad's index selects its container. Ads not in the current batch are ignored.
		int index = nativeExpressADViewList.indexOf(nativeExpressADView);
		if (index < 0) {
			return;
		}
		FrameLayout adView = adViews.get(index);
		if (adView != null && adView.getChildCount() > 0) {
			adView.removeAllViews();
			adView.setVisibility(View.GONE);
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
	public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

	}

	@Override
	public void onNoAD(AdError adError) {

	}

	@Override
	public void onResume() {
		super.onResume();
		//广告展示
		if (!VIPUtils.getInstance(mActivity).getIfVip()) {
			if (AcApp.isOpenAd) {
				refreshAd();
			}
		}
	}

	@Override
	public void onNewIntent(Intent intent) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false so the key event is left unconsumed.
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the most recent batch. Older batches were destroyed in onADLoaded.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView view : nativeExpressADViewList) {
				view.destroy(); // 释放原NativeExpressADView的资源
			}
		}
	}

	/**
	 * Attached only to ads whose pattern type is 2, and all callbacks are empty.
	 */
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
}
