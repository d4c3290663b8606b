/*
 * Activity where the user picks one of twelve items and a time, then queries the explanation for
 * that time. A tap on an item stores its raw resource id in rawID and shows its introduction. The
 * query button decodes and parses that resource and shows the first entry whose hour text appears
 * in the selected time string. Separately, one native express ad container is registered in
 * onCreate, and each onResume of a non-VIP user with ads enabled requests ads into it.
 */
package predictor.calendar.ui.eye;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TimeSelectorDialog;
import predictor.myview.TitleBarView;
import predictor.part.ParsePartList;
import predictor.part.PartInfo;
import predictor.util.MyUtil;
import predictor.utilies.X;

public class AcPartInput extends BaseActivity implements NativeExpressAD.NativeExpressADListener {
	private LinearLayout ll_introduce; // 器官介绍部分
	private LinearLayout ll_eye, ll_sneez, ll_muscle, ll_heart,ll_earHot,ll_earRing,ll_face,ll_dog,ll_bird,ll_close,ll_fire,ll_fuming;
	private TextView tip_introduce, tv_introduce;
	private TextView  tv_time, tv_result;
	private Button btn_ok;
	private LinearLayout ll_selectTime, ll_result;
	private TimeSelectorDialog timeSelectorDialog;

	/**
	 * Raw resource of the selected item; 0 means none is selected, and the query button then does
	 * nothing.
	 */
	private int rawID = 0;
	/**
	 * One listener is shared by all twelve item views. It re-enables every item and then disables
	 * the tapped one to mark the selection, sets rawID and the introduction texts, and hides any
	 * old result so a new query is needed.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		public void onClick(View arg0) {
			Resources r = getResources();
			// Must run before setEnabled(false); in the reverse order the tapped item would be
			// enabled again.
			updateButton();
				 // 把之前被选的按钮恢复状态
			arg0.setEnabled(false);
			int id = arg0.getId();
			if (id == R.id.ll_eye) {
				rawID = R.raw.eye;
				updUI(r.getString(R.string.ac_part_input_eye_tip),
						r.getString(R.string.ac_part_input_eye_introduce));
			} else if (id == R.id.ll_sneez) {
				rawID = R.raw.sneeze;
				updUI(r.getString(R.string.ac_part_input_sneeze_tip),
						r.getString(R.string.ac_part_input_sneeze_introduce));
			} else if (id == R.id.ll_muscle) {
				rawID = R.raw.muscle;
				updUI(r.getString(R.string.ac_part_input_meat_tip),
						r.getString(R.string.ac_part_input_meat_introduce));
			} else if (id == R.id.ll_heart) {
				rawID = R.raw.heart;
				updUI(r.getString(R.string.ac_part_input_heart_tip),
						r.getString(R.string.ac_part_input_heart_introduce));
			} else if (id == R.id.ll_earHot) {
				rawID = R.raw.ear_hot;
				updUI(r.getString(R.string.ac_part_input_ear_tip),
						r.getString(R.string.ac_part_input_ear_introduce));
			} else if (id == R.id.ll_earRing) {
				rawID = R.raw.ear_ring;
				updUI(r.getString(R.string.ac_part_input_ear_ring_tip),
						r.getString(R.string.ac_part_input_ear_ring_introduce));
			} else if (id == R.id.ll_face) {
				rawID = R.raw.face;
				updUI(r.getString(R.string.ac_part_input_face_tip),
						r.getString(R.string.ac_part_input_face_introduce));
			} else if (id == R.id.ll_dog) {
				rawID = R.raw.part_dog;
				updUI(r.getString(R.string.ac_part_input_dog_tip),
						r.getString(R.string.ac_part_input_dog_introduce));
			} else if (id == R.id.ll_bird) {
				rawID = R.raw.bird;
				updUI(r.getString(R.string.ac_part_input_bird_tip),
						r.getString(R.string.ac_part_input_bird_introduce));
			} else if (id == R.id.ll_cloces) {
				rawID = R.raw.clothes;
				updUI(r.getString(R.string.ac_part_input_clothes_tip),
						r.getString(R.string.ac_part_input_clothes_introduce));
			} else if (id == R.id.ll_fire) {
				rawID = R.raw.fire;
				updUI(r.getString(R.string.ac_part_input_fire_tip),
						r.getString(R.string.ac_part_input_fire_introduce));
			} else if (id == R.id.ll_fuming) {
				rawID = R.raw.condron;
				updUI(r.getString(R.string.ac_part_input_caldron_tip),
						r.getString(R.string.ac_part_input_caldron_introduce));
			}
			// Any earlier result belongs to the previous item, so it is hidden and the query
			// button is shown again.
			ll_result.setVisibility(View.GONE);
			btn_ok.setVisibility(View.VISIBLE);
		}
	};



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_part_input);
		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_saccade);
		titleBar.addRightButton(titleBar.getShareButton());

		ll_introduce = (LinearLayout) findViewById(R.id.ll_introduce);
		ll_eye = (LinearLayout) findViewById(R.id.ll_eye);
		ll_sneez = (LinearLayout) findViewById(R.id.ll_sneez);
		ll_muscle = (LinearLayout) findViewById(R.id.ll_muscle);
		ll_heart = (LinearLayout) findViewById(R.id.ll_heart);
		ll_earHot = (LinearLayout) findViewById(R.id.ll_earHot);
		ll_earRing = (LinearLayout) findViewById(R.id.ll_earRing);
		ll_face = (LinearLayout) findViewById(R.id.ll_face);
		ll_dog = (LinearLayout) findViewById(R.id.ll_dog);
		ll_bird = (LinearLayout) findViewById(R.id.ll_bird);
		ll_close = (LinearLayout) findViewById(R.id.ll_cloces);
		ll_fire = (LinearLayout) findViewById(R.id.ll_fire);
		ll_fuming = (LinearLayout) findViewById(R.id.ll_fuming);
		ll_eye.setOnClickListener(onClickListener);
		ll_sneez.setOnClickListener(onClickListener);
		ll_muscle.setOnClickListener(onClickListener);
		ll_heart.setOnClickListener(onClickListener);
		ll_earHot.setOnClickListener(onClickListener);
		ll_earRing.setOnClickListener(onClickListener);
		ll_face.setOnClickListener(onClickListener);
		ll_dog.setOnClickListener(onClickListener);
		ll_bird.setOnClickListener(onClickListener);
		ll_close.setOnClickListener(onClickListener);
		ll_fire.setOnClickListener(onClickListener);
		ll_fuming.setOnClickListener(onClickListener);

		tv_time = (TextView) findViewById(R.id.tv_time);
		tip_introduce = (TextView) findViewById(R.id.tip_introduce);
		tv_introduce = (TextView) findViewById(R.id.tv_introduce);

		// The time label is filled from the dialog's default selection before the user opens it.
		timeSelectorDialog = new TimeSelectorDialog(AcPartInput.this);
		tv_time.setText(MyUtil.TranslateChar(timeSelectorDialog.getSelectedItemString(),this));
		// Picking a new time invalidates the shown result in the same way as picking a new item.
		timeSelectorDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				tv_time.setText(MyUtil.TranslateChar(timeSelectorDialog.getSelectedItemString(),AcPartInput.this));
				ll_result.setVisibility(View.GONE);
				btn_ok.setVisibility(View.VISIBLE);
				ll_introduce.setVisibility(View.VISIBLE);
			}

		});

		ll_selectTime = (LinearLayout) findViewById(R.id.ll_selectTime);
		ll_selectTime.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				timeSelectorDialog.show();
			}
		});

		ll_result = (LinearLayout) findViewById(R.id.ll_result);
		ll_result.setVisibility(View.GONE);
		tv_result = (TextView) findViewById(R.id.tv_result);
		btn_ok = (Button) findViewById(R.id.btn_ok);
		// Does nothing until an item has been chosen; otherwise it swaps the introduction for the
		// result and hides itself.
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(rawID==0)
					return;
				ll_introduce.setVisibility(View.GONE);
				updateResult();
				ll_result.setVisibility(View.VISIBLE);
				btn_ok.setVisibility(View.GONE);
			}
		});
		// Only registers the ad container; the request itself is made in onResume.
		loadAd();
	}

	// 点击查询按钮后更新结果
	private void updateResult() {
		// The raw resource for rawID is passed through X.Decode and then parsed into a list of
		// entries.
		ParsePartList list = new ParsePartList(X.Decode(getResources().openRawResource(rawID),this));
		List<PartInfo> infoList = list.GetList();
		String thisTime = timeSelectorDialog.getSelectedItemString();

		// The first entry whose hour text is contained in the selected time string wins; later
		// matches are ignored. If nothing matches, tv_result keeps whatever text it had before.
		for (int i = 0; i < infoList.size(); i++) {
			if (thisTime.contains(infoList.get(i).hour)) {
				// '#' marks line breaks in the stored explanation. After trimming, three specific
				// characters become spaces, and the text then goes through TranslateChar.
				String expain = infoList.get(i).explain.replace("#", "\n");
				expain = expain.trim().replaceAll("\ue000|\ue004|\ue001", " ");
				tv_result.setText(MyUtil.TranslateChar(expain,this));
				break;
			}
		}
	}

	/**
	 * Shows the introduction panel with the chosen item's tip and description.
	 */
	private void updUI(String strTip, String strExplain) {
		ll_introduce.setVisibility(View.VISIBLE);
		tip_introduce.setText(strTip);
		tv_introduce.setText(strExplain);
	}

	/**
	 * Puts all twelve item views back into the enabled, unselected state.
	 */
	private void updateButton() {
		ll_eye.setEnabled(true);
		ll_sneez.setEnabled(true);
		ll_muscle.setEnabled(true);
		ll_heart.setEnabled(true);
		ll_earHot.setEnabled(true);
		ll_earRing.setEnabled(true);
		ll_face.setEnabled(true);
		ll_dog.setEnabled(true);
		ll_bird.setEnabled(true);
		ll_close.setEnabled(true);
		ll_fire.setEnabled(true);
		ll_fuming.setEnabled(true);
	}

//广点通广告开始
	private NativeExpressAD nativeExpressAD;
	/**
	 * Registers the single ad container. The size of adViews becomes the ad count requested in
	 * refreshAd, and onADLoaded places ad i into adViews.get(i).
	 */
	private void loadAd() {

		adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
	}

	/**
	 * Ads currently shown; they are destroyed when a new batch replaces them and in onDestroy.
	 */
	private List<NativeExpressADView> nativeExpressADViewList;
	/**
	 * Container order matches the index of the ads in nativeExpressADViewList.
	 */
	private List<FrameLayout> adViews = new ArrayList<>();

	/**
	 * Attached only to video ads; all of its callbacks are empty.
	 */
	private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
		@Override
		public void onVideoInit(NativeExpressADView adView) {
		}

		@Override
		public void onVideoLoading(NativeExpressADView adView) {
		}

		@Override
		public void onVideoReady(NativeExpressADView adView, long duration) {
		}

		@Override
		public void onVideoStart(NativeExpressADView adView) {
		}

		@Override
		public void onVideoPause(NativeExpressADView adView) {
		}

		@Override
		public void onVideoComplete(NativeExpressADView adView) {
		}

		@Override
		public void onVideoError(NativeExpressADView adView, AdError error) {
		}

		@Override
		public void onVideoPageOpen(NativeExpressADView adView) {
		}

		@Override
		public void onVideoPageClose(NativeExpressADView adView) {
		}

		@Override
		public void onVideoCached(NativeExpressADView adView) {
		}
	};

	/**
	 * Builds a new NativeExpressAD on every call, choosing the position id by a case-insensitive
	 * match on the package name. It requests full-width, auto-height ads, and the number requested
	 * equals the number of registered containers, here one.
	 */
	private void refreshAd() {
		try {
			String mPos;
			String pkgName = this.getPackageName();
			if (pkgName.equalsIgnoreCase("predictor.calendar")) {
				mPos = "YOUR_GDT_POS_ID_MAIN";
			} else {
				mPos = "YOUR_GDT_POS_ID_OTHER";
			}
			nativeExpressAD = new NativeExpressAD(AcPartInput.this, getMyADSize(), mPos, this);
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(0)// WIFI环境下可以自动播放视频
					.setAutoPlayMuted(true) // 自动播放时为静音
					.build());
			nativeExpressAD.loadAD(adViews.size());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
		}
	}
	private ADSize getMyADSize() {
		return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
	}

	/**
	 * 广告加载成功回调
	 */
	@Override
	public void onADLoaded(List<NativeExpressADView> data) {
		// Each onResume can bring a new batch, so the previous ads are destroyed before the list
		// reference is replaced.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView ad : nativeExpressADViewList) {
				ad.destroy();
			}
		}
		nativeExpressADViewList = data;
		Log.e("onADLoaded",data.size()+"");
		if (nativeExpressADViewList != null) {
			// Ad at index i goes into the container at the same index.
			for (int position = 0; position < nativeExpressADViewList.size(); position++) {
				NativeExpressADView adView = nativeExpressADViewList.get(position);
				FrameLayout frameLayout = adViews.get(position);
				// The container may have been hidden by onADClosed, so it is shown again for the
				// new ad.
				if(frameLayout.getVisibility() != View.VISIBLE){
					frameLayout.setVisibility(View.VISIBLE);
				}
				// Clears the old ad out of the container before the new one is added.
				if (frameLayout.getChildCount() > 0) {
					frameLayout.removeAllViews();
				}
				// 2 为视频广告
				if (adView.getBoundData().getAdPatternType() == 2) {
					// Only video ads get the media listener.
					adView.setMediaListener(mediaListener);
				}
				// 广告view添加到容器中
				frameLayout.addView(adView);
				// 调用render方法后sdk才会开始展示广告
				adView.render();
			}

		}
	}

	/**
	 * 广告加载失败回调
	 */
	@Override
	public void onNoAD(AdError error) {
	}

	/**
	 * 广告关闭回调
	 *
	 * @param adView：当前关闭的广告view
	 */
	@Override
	public void onADClosed(NativeExpressADView adView) {
		// The closed ad's index in the list is also the index of its container; -1 means the ad is
		// not part of the current batch.
		int index = nativeExpressADViewList.indexOf(adView);
		if (index < 0) {
			return;
		}
		FrameLayout ad_container = adViews.get(index);
		if (ad_container != null && ad_container.getChildCount() > 0) {
			// The container is cleared and hidden, and it stays hidden until the next onADLoaded
			// shows it again.
			ad_container.removeAllViews();
			ad_container.setVisibility(View.GONE);
		}
	}

	/**
	 * 广告曝光回调
	 */
	@Override
	public void onADExposure(NativeExpressADView nativeExpressADView) {

	}

	/**
	 * 渲染成功回调
	 */
	@Override
	public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

	}

	/**
	 * 渲染失败回调
	 */
	@Override
	public void onRenderFail(NativeExpressADView nativeExpressADView) {

	}

	/**
	 * 广告点击回调
	 */
	@Override
	public void onADClicked(NativeExpressADView nativeExpressADView) {

	}

	/**
	 * 广告点击后离开应用回调
	 */
	@Override
	public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}





	@Override
	protected void onResume() {
		super.onResume();
		// Ads are requested only for non-VIP users while AcApp.isOpenAd is set. Because this runs
		// on every resume, returning to the screen loads a fresh batch that onADLoaded swaps in.
		if(!VIPUtils.getInstance(this).getIfVip()){
			if(AcApp.isOpenAd){
				refreshAd();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the ads still shown when the activity is destroyed.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView ad : nativeExpressADViewList) {
				ad.destroy();
			}
		}
	}

//广点通广告结束
}
