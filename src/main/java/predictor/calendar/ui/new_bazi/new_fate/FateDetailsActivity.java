/*
 * Shows one fate detail article passed in the intent, with a header icon chosen by its "type"
 * extra. onCreate binds views, sizes the title bar below the status bar, loads the header image
 * and puts the article text into the view. For users who are not VIP, and only when ads are
 * switched on, every onResume requests one native express ad. That ad arrives through the
 * NativeExpressADListener callbacks, is placed into ad_container, and replaces any earlier ad
 * views, which are destroyed. Ad views still held are destroyed again in onDestroy.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.new_bazi.new_fate.fragment.FateDetailsModel;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class FateDetailsActivity extends BaseActivity implements NativeExpressAD.NativeExpressADListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mine_light_title)
    ImageView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.details_top_img)
    ImageView detailsTopImg;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.details_content)
    TextView detailsContent;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    @BindView(R.id.ad_container)
    FrameLayout ad_container;

    /**
     * Filled from the "model" parcelable extra in initData.
     */
    private FateDetailsModel model;
    private String content;

    // 广告
    private NativeExpressAD nativeExpressAD;
    /**
     * Holds the ad views from the latest load so they can be destroyed when replaced or when the
     * activity ends.
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fate_details);
        ButterKnife.bind(this);
        // initTitle runs before initData, and both need the views bound just above.
        initTitle();
        initData();
    }

    private void initData() {
        model = new FateDetailsModel();
        // The "model" extra is required; without it model is null and the lines below throw.
        model = getIntent().getParcelableExtra("model");
        Glide.with(AcApp.getInstance()).load(model.DetailsImg).into(detailsTopImg);
        content = model.Content.replace("#", "\n\n　　");
        detailsTitle.setText(MyUtil.TranslateChar(model.Title, activity));
        detailsContent.setText(MyUtil.TranslateChar("　　" + content, activity));
    }

    private void initTitle() {
        imgBack.setColorFilter(getResources().getColor(R.color.black));
        // Copies the current params, then sets the height to 48dp and the top margin to the status
        // bar height, so the title bar sits below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        layoutParams.height = DisplayUtil.dip2px(this, 48);
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        mineLayoutTitle.setLayoutParams(layoutParams);
        // The type defaults to 1; a value outside 1 to 4 leaves the title image as the layout set
        // it.
        int type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                mineLightTitle.setImageResource(R.drawable.icon_fatelove_title);
                break;
            case 2:
                mineLightTitle.setImageResource(R.drawable.icon_fate_luck_title);
                break;
            case 3:
                mineLightTitle.setImageResource(R.drawable.icon_fate_cause_title);
                break;
            case 4:
                mineLightTitle.setImageResource(R.drawable.icon_fate_lifetime_title);
                break;
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载广告
        if (!VIPUtils.getInstance(this).getIfVip()) {
            if (AcApp.isOpenAd) {
                refreshAd();
            }
        }
    }

    private void refreshAd() {
        ADSize adSize;
        try {
            adSize = getMyADSize();
            String appId = "YOUR_NATIVE_AD_POS_ID";
            String packageName = getPackageName(); //app包名
            // The package name, compared without regard to case, picks which ad position id is
            // used.
            if (packageName.equalsIgnoreCase("predictor.calendar")) {
                appId = "YOUR_CALENDAR_NATIVE_AD_POS_ID";
            }
            nativeExpressAD = new NativeExpressAD(this, adSize, appId, this);
            // Autoplay policy 0 is passed to the SDK, and autoplaying video is muted.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // The result comes back asynchronously in onADLoaded or onNoAD.
            nativeExpressAD.loadAD(1); //  1 请求广告的条数为 1
        } catch (NumberFormatException e) {
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        // The layout constants MATCH_PARENT and WRAP_CONTENT are passed as the width and height.
        int adWidthDP = ViewGroup.LayoutParams.MATCH_PARENT;
        int adHeightDP = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ADSize(adWidthDP, adHeightDP);
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Views from the previous load are destroyed before the new list replaces them, so
        // repeated resumes do not keep old ads alive.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView temp : nativeExpressADViewList) {
                temp.destroy();
            }
        }
        nativeExpressADViewList = adList;
        if (ad_container.getVisibility() != View.VISIBLE) {
            ad_container.setVisibility(View.VISIBLE);
        }
        if (ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
        }
        // Only the first entry is shown, which matches the single ad requested in refreshAd.
        NativeExpressADView adApp = adList.get(0);
        // Pattern type 2 is the video case, and only it gets the media listener.
        if (adApp.getBoundData().getAdPatternType() == 2) {
            adApp.setMediaListener(mediaListener); //视频广告
        }
        ad_container.addView(adApp);
        // Rendering starts after the view is attached; the render callbacks below take no action.
        adApp.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // Checks for null and for children, so a close with nothing shown changes nothing.
        if (ad_container != null && ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
            ad_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any ad views still held when the activity is destroyed.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView temp : nativeExpressADViewList) {
                temp.destroy();
            }
        }
    }

    /**
     * Every video callback is empty; the listener is attached only so video ads have one.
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
