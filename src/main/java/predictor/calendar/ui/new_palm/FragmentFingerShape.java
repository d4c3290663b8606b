/*
 * Shows up to five finger-shape readings from the fragment's arguments, with up to four native
 * express ads below them. The factory stores the model list in the argument bundle, and onCreate
 * reads it back. onViewCreated then binds the five fixed view slots and collects the ad
 * containers. On each resume, a non-VIP user with ads enabled triggers an ad request sized to the
 * container count. onADLoaded places each returned ad view into the container at the same index,
 * and onADClosed and onDestroy rely on that index pairing. Share taps go to the listener set
 * through setOnClickListener.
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

public class FragmentFingerShape extends BaseFragment
		implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {
	
	/**
	 * Models for the slots, read from the "Finger" argument. Slot i shows element i, so the list
	 * must hold no more than five entries.
	 */
	private ArrayList<PalmModel.Model> Finger;

	/**
	 * These four arrays run in parallel: index i of each array belongs to the same finger slot,
	 * and initVew fills them.
	 */
	private ImageView[] img_icon = new ImageView[5];
	private TextView[] tv_name = new TextView[5];
	private TextView[] tv_title = new TextView[5];
	private TextView[] tv_content = new TextView[5];
	private LinearLayout ll_share;

	private NativeExpressAD nativeExpressAD;
	private List<NativeExpressADView> nativeExpressADViewList;
	/**
	 * Ad containers in display order. An ad's position in nativeExpressADViewList selects the
	 * container at the same position here.
	 */
	private List<FrameLayout> adViews = new ArrayList<FrameLayout>();

	/**
	 * Passes the list through the argument bundle so it is restored when the system recreates the
	 * fragment. onCreate reads it back under the same key.
	 */
	public static FragmentFingerShape getInstance(ArrayList<PalmModel.Model> Finger) {
		FragmentFingerShape fragmentFingerShape = new FragmentFingerShape();
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("Finger", Finger);
		fragmentFingerShape.setArguments(mBundle);
		return fragmentFingerShape;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getArguments();
		if (mBundle != null) {
			// Finger stays null when no arguments were set, and initVew reads it unconditionally,
			// so instances are created through getInstance.
			Finger = (ArrayList<PalmModel.Model>) mBundle.getSerializable("Finger");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_finger_shape, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initVew(view);
		loadAd(view);

	}

	private void initVew(View view) {
		ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
		ll_share.setOnClickListener(this);

		img_icon[0] = (ImageView) view.findViewById(R.id.img_icon_1);
		img_icon[1] = (ImageView) view.findViewById(R.id.img_icon_2);
		img_icon[2] = (ImageView) view.findViewById(R.id.img_icon_3);
		img_icon[3] = (ImageView) view.findViewById(R.id.img_icon_4);
		img_icon[4] = (ImageView) view.findViewById(R.id.img_icon_5);

		tv_name[0] = (TextView) view.findViewById(R.id.tv_name_1);
		tv_name[1] = (TextView) view.findViewById(R.id.tv_name_2);
		tv_name[2] = (TextView) view.findViewById(R.id.tv_name_3);
		tv_name[3] = (TextView) view.findViewById(R.id.tv_name_4);
		tv_name[4] = (TextView) view.findViewById(R.id.tv_name_5);

		tv_title[0] = (TextView) view.findViewById(R.id.tv_title_1);
		tv_title[1] = (TextView) view.findViewById(R.id.tv_title_2);
		tv_title[2] = (TextView) view.findViewById(R.id.tv_title_3);
		tv_title[3] = (TextView) view.findViewById(R.id.tv_title_4);
		tv_title[4] = (TextView) view.findViewById(R.id.tv_title_5);

		tv_content[0] = (TextView) view.findViewById(R.id.tv_content_1);
		tv_content[1] = (TextView) view.findViewById(R.id.tv_content_2);
		tv_content[2] = (TextView) view.findViewById(R.id.tv_content_3);
		tv_content[3] = (TextView) view.findViewById(R.id.tv_content_4);
		tv_content[4] = (TextView) view.findViewById(R.id.tv_content_5);


		// Each model fills the slot with the same index. Slots past the list's size keep their
		// layout defaults.
		for (int i = 0; i < Finger.size(); i++) {
			PalmModel.Model model = Finger.get(i);
			Glide.with(mActivity).load("http://api.palm.example" + model.ImageUrl).into(img_icon[i]);
			tv_name[i].setText(model.Name);
			tv_title[i].setText(model.Title);
			// Joins the content paragraphs with newlines and prefixes every paragraph after the
			// first with two full-width spaces. For example, {"A","B"} becomes A, a newline, two
			// full-width spaces, then B. A single paragraph is shown unchanged, and there is no
			// trailing newline.
			StringBuffer stringBuffer = new StringBuffer();
			for (int j = 0; j < model.Contents.length; j++) {
				String s = model.Contents[j];
				if (j != 0) {
					stringBuffer.append("　　");
				}
				stringBuffer.append(s);
				if (j != model.Contents.length - 1) {
					stringBuffer.append("\n");
				}
			}
			tv_content[i].setText(stringBuffer.toString());
		}
	}

	@Override
	public void onClick(View view) {
		// Ignores the tap when FastClickUtil.isFastClick() returns true, so rapid repeated taps do
		// not start several shares.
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
	 * Set by the host through setOnClickListener. While it is null, share taps do nothing.
	 */
	private AcNewPalmResult.OnClickListener onClickListener;

	/**
	 * Returns this so the call can be chained after getInstance.
	 */
	public FragmentFingerShape setOnClickListener(AcNewPalmResult.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
		return this;
	}

	/**
	 * Only collects the four containers. The ad request is sent later, from onResume via
	 * refreshAd, so this must run before any ad arrives.
	 */
	private void loadAd(View view) {
		adViews.clear();
		adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
		adViews.add((FrameLayout) view.findViewById(R.id.ad_container_2));
		adViews.add((FrameLayout) view.findViewById(R.id.ad_container_3));
		adViews.add((FrameLayout) view.findViewById(R.id.ad_container_4));
	}

	private void refreshAd() {
		try {
			String packageId = mActivity.getPackageName();
			// The placement ID depends on whether the app's package name equals
			// predictor.calendar, ignoring case.
			nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), packageId.equalsIgnoreCase("predictor.calendar") ? "YOUR_NATIVE_EXPRESS_POS_ID_MAIN" : "YOUR_NATIVE_EXPRESS_POS_ID_ALT", this);

			VideoOption option = new VideoOption.Builder()
					.setAutoPlayPolicy(0)
					.setAutoPlayMuted(true)
					.build();

			nativeExpressAD.setVideoOption(option); // 在调用loadAD或loadADs之前调用setVideo才可以影响视频广告
			// Requests as many ads as there are containers (four here), so each loaded ad has a
			// container at its index.
			nativeExpressAD.loadAD(adViews.size());
		} catch (NumberFormatException nfe) {
			Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
		}
	}

	private ADSize getMyADSize() {
		// Full width with automatic height lets each ad match its container's width.
		ADSize myAdSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
		return myAdSize;
	}

	@Override
	public void onNoAD(AdError adError) {

	}

	@Override
	public void onADLoaded(List<NativeExpressADView> list) {
		// Every resume reloads ads, so views from the previous batch are destroyed before the
		// reference is replaced. If the same list object comes back, it is not destroyed.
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
				// Reshows a container that an earlier onADClosed hid and clears any previous ad,
				// so each container holds one ad view.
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
				// render is called only after the view is attached to its container.
				nativeExpressADView.render();
			}
		}
	}

	@Override
	public void onADClosed(NativeExpressADView nativeExpressADView) {
		// Looks up the closed ad's position to hide its paired container. An ad that is not in the
		// current batch is ignored.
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
	public void onDestroy() {
		super.onDestroy();
		// Releases the last loaded batch. Earlier batches were already destroyed in onADLoaded.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView view : nativeExpressADViewList) {
				view.destroy(); // 释放原NativeExpressADView的资源
			}
		}
	}

	/**
	 * Attached only to ads whose pattern type is 2, and every callback is empty.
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

	@Override
	public void onNewIntent(Intent intent) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false so the key event is not consumed here.
		return false;
	}
}
