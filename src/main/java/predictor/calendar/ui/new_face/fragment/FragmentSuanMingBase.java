/*
 * Shows result entries as fixed image-and-text slots, a share row that calls back to the host, and
 * one native express ad. Result data follows a store-then-replay path: update keeps the list and
 * fills the views only after onViewCreated has found them. For non-VIP users, and only when ads
 * are enabled app-wide, an ad is requested on each resume. The SDK then calls onADLoaded, which
 * places each returned ad view into the container with the same index, and onADClosed hides that
 * container again. Ad views from an earlier load are destroyed when a new, different list arrives
 * and when the fragment is destroyed.
 */
package predictor.calendar.ui.new_face.fragment;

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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_face.activity.AcFaceResult;
import predictor.calendar.ui.new_face.model.FaceResultModel;
import predictor.calendar.ui.vip.VIPUtils;

public class FragmentSuanMingBase extends BaseFragment implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {
    /**
     * Slots 0 to 4 hold img_1 to img_5 and tv_content_1 to tv_content_5. update writes item i into
     * slot i.
     */
    private ImageView[] imageViews = new ImageView[5];
    private TextView[] textViews=new TextView[5];
    private LinearLayout ll_share;
    private List<FaceResultModel.Content> contents;
    private AcFaceResult.OnClickListener onClickListener;
    private boolean isViewCreated;
    private NestedScrollView nestedScrollView;
    /**
     * Ad containers in slot order. Its size is the number of ads requested, and the ad at index i
     * of a loaded list goes into container i.
     */
    private List<FrameLayout> adViews = new ArrayList<>();
    /**
     * Ad views from the latest load. They are kept so they can be destroyed on reload, looked up
     * when one is closed, and released in onDestroy.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    private NativeExpressAD nativeExpressAD;

    public static FragmentSuanMingBase getInstance() {
        FragmentSuanMingBase fragmentMain = new FragmentSuanMingBase();
        Bundle args = new Bundle();
        fragmentMain.setArguments(args);
        return fragmentMain;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance puts nothing in the arguments bundle, so there is nothing to read here.
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_suanming_base, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVew(view);
        // Only the ad containers are collected here. The ads themselves are requested in onResume,
        // which runs after the view has been created.
        loadAd(view);
        // The flag is set before the update call so that data stored before the view existed is
        // drawn now rather than dropped.
        isViewCreated=true;
        update(contents);
    }

    private void initVew(View view) {
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        ll_share = view.findViewById(R.id.ll_share);
        ll_share.setOnClickListener(this);
        imageViews[0]=view.findViewById(R.id.img_1);
        imageViews[1]=view.findViewById(R.id.img_2);
        imageViews[2]=view.findViewById(R.id.img_3);
        imageViews[3]=view.findViewById(R.id.img_4);
        imageViews[4]=view.findViewById(R.id.img_5);
        textViews[0]=view.findViewById(R.id.tv_content_1);
        textViews[1]=view.findViewById(R.id.tv_content_2);
        textViews[2]=view.findViewById(R.id.tv_content_3);
        textViews[3]=view.findViewById(R.id.tv_content_4);
        textViews[4]=view.findViewById(R.id.tv_content_5);
    }



    public void update(List<FaceResultModel.Content> contents) {
        this.contents=contents;
        // A null or empty list is stored but leaves the slots as they are.
        if (contents == null || contents.size()==0 ) {
            return;
        }
        // Before onViewCreated the slot arrays are still empty, so the list is only kept for
        // onViewCreated to replay.
        if (!isViewCreated) {
            return;
        }
        int size=contents.size();
        for (int i=0;i<size;i++){
            FaceResultModel.Content content=contents.get(i);
            // Each ImageUrl is a path appended to a fixed host. Glide loads it asynchronously into
            // the matching slot.
            Glide.with(mActivity).load("http://api.face.example"+content.ImageUrl).into(imageViews[i]);
            // The two leading full-width spaces indent the first line of each entry's text.
            textViews[i].setText("　　"+content.Content);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_share:
                // Share does nothing until the host has called setOnClickListener.
                if (onClickListener != null) {
                    onClickListener.share();
                }
                break;
        }
    }

    public FragmentSuanMingBase setOnClickListener(AcFaceResult.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    private void loadAd(View view) {
        // Cleared first so a recreated view does not keep containers from a previous view.
        adViews.clear();
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
    }

    private void refreshAd() {
        try {
            String packageName = mActivity.getPackageName();
            // The placement ID is chosen by whether the running package is predictor.calendar.
            // This fragment itself receives the load and lifecycle callbacks.
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), packageName.equalsIgnoreCase("predictor.calendar") ? "YOUR_PLACEMENT_ID_1" : "YOUR_PLACEMENT_ID_2",
                    this);
            // Video ads auto-play only on Wi-Fi and start muted.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // Requests one ad per container, which is one ad with the single container added in
            // loadAd.
            nativeExpressAD.loadAD(adViews.size()); // 加载广告
        } catch (NumberFormatException e) {
            // Only a NumberFormatException raised while building the request is caught, and it is
            // reported as a toast.
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 广告宽度为屏幕宽度，广告高度自动适配
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Destroys the previous load's views before replacing them, unless the SDK handed back the
        // same list object.
        if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        this.nativeExpressADViewList = adList;
        Log.e("onADLoaded", "" + adList.size());
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView ad = nativeExpressADViewList.get(i);
                // Ad i goes into container i, and the number of ads requested was adViews.size().
                FrameLayout adContainer = adViews.get(i);

                // A container hidden by onADClosed is made visible again for the new ad.
                if (adContainer.getVisibility() != View.VISIBLE)
                    adContainer.setVisibility(View.VISIBLE);

                // Removes the previous ad view so each container holds one ad at a time.
                if (adContainer.getChildCount() > 0)
                    adContainer.removeAllViews();
                // Only video ads get the media listener, whose callbacks all do nothing.
                if (ad.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                    ad.setMediaListener(mediaListener);
                }
                adContainer.addView(ad); // 将ExpressADView添加到广告容器中
                // render is called only after the ad view has been added to its container.
                ad.render();
            }
        }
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
    public void onADClosed(NativeExpressADView ad) {

        // Finds the closed ad's container from the ad's position in the loaded list. An ad not in
        // that list is ignored.
        int index = nativeExpressADViewList.indexOf(ad);
        if (index < 0) {
            return;
        }
        FrameLayout adContainer = adViews.get(index);
        if (adContainer != null) {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
                // Hidden so the empty container takes no space until the next onADLoaded shows it
                // again.
                adContainer.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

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
        // Each qualifying resume issues a fresh request, so returning to the screen replaces the
        // shown ad through onADLoaded.
        if (!VIPUtils.getInstance(mActivity).getIfVip() && AcApp.isOpenAd)
            refreshAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad views of the last load when the fragment is destroyed.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }

    }

}
