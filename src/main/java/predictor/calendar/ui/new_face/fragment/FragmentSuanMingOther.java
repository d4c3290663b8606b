/*
 * Shows a paid reading either as its full unlocked text or as locked previews, and fills one
 * native ad slot for users who are not VIP. The host pushes reading items through update(), which
 * may be called before the view exists. The list is kept and applied again from onViewCreated once
 * the widgets are bound. The ad flow is: onViewCreated collects the container, onResume requests
 * ads, onADLoaded places and renders them, onADClosed empties the slot and onDestroy releases the
 * views. The share row forwards clicks to a listener that the host sets with setOnClickListener.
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
import predictor.calendar.ui.new_face.activity.AcFaceResult;
import predictor.calendar.ui.new_face.model.FaceResultModel;
import predictor.calendar.ui.vip.VIPUtils;

public class FragmentSuanMingOther extends BaseFragment implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {

    /**
     * Four fixed preview slots: imgRess, textTiltes and textContents are filled together by index
     * in update, so index i across the three arrays is one item.
     */
    private ImageView img_result, imgRess[] = new ImageView[4];
    private LinearLayout ll_result, ll_question, ll_share;
    private TextView tv_result, textTiltes[] = new TextView[4], textContents[] = new TextView[4];
    private AcFaceResult.OnClickListener onClickListener;
    /**
     * Set only after the widgets are bound. update returns early while this is false, so items
     * sent earlier are applied when onViewCreated calls update again.
     */
    private boolean isViewCreated;
    private List<FaceResultModel.Content> contents;
    /**
     * Ad containers in slot order. The list size is the number of ads requested, and onADLoaded
     * and onADClosed map ad view i to container i.
     */
    private List<FrameLayout> adViews = new ArrayList<>();
    private NativeExpressAD nativeExpressAD;
    /**
     * Ad views from the latest load, kept so that a later load or onDestroy can destroy them.
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    /**
     * Returns a new fragment carrying an empty argument Bundle; nothing is ever read from it.
     */
    public static FragmentSuanMingOther getInstance() {
        FragmentSuanMingOther fragment = new FragmentSuanMingOther();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_suanming_other, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Widgets must be bound before update touches them. The container list must be filled
        // before refreshAd runs later in onResume, because refreshAd sizes its request from that
        // list.
        initVew(view);
        loadAd(view);
        isViewCreated = true;
        // Applies any items that update received before the view existed.
        update(contents);
    }

    private void initVew(View view) {
        img_result = (ImageView) view.findViewById(R.id.img_result);
        ll_result = (LinearLayout) view.findViewById(R.id.ll_result);
        tv_result = (TextView) view.findViewById(R.id.tv_result);
        ll_question = (LinearLayout) view.findViewById(R.id.ll_question);
        ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        ll_share.setOnClickListener(this);

        textTiltes[0] = (TextView) view.findViewById(R.id.tv_title_1);
        textTiltes[1] = (TextView) view.findViewById(R.id.tv_title_2);
        textTiltes[2] = (TextView) view.findViewById(R.id.tv_title_3);
        textTiltes[3] = (TextView) view.findViewById(R.id.tv_title_4);

        textContents[0] = (TextView) view.findViewById(R.id.tv_content_1);
        textContents[1] = (TextView) view.findViewById(R.id.tv_content_2);
        textContents[2] = (TextView) view.findViewById(R.id.tv_content_3);
        textContents[3] = (TextView) view.findViewById(R.id.tv_content_4);

        imgRess[0] = (ImageView) view.findViewById(R.id.img_icon_1);
        imgRess[1] = (ImageView) view.findViewById(R.id.img_icon_2);
        imgRess[2] = (ImageView) view.findViewById(R.id.img_icon_3);
        imgRess[3] = (ImageView) view.findViewById(R.id.img_icon_4);

    }

    /**
     * Stores the items first, so a call made before the view exists is not lost. A null or empty
     * list changes nothing on screen. The first item's IsBuy alone picks the mode: bought joins
     * every item's Content into one text block shown with the first item's image, and not bought
     * shows each item in its own preview slot.
     */
    public void update(List<FaceResultModel.Content> contents) {
        this.contents = contents;
        if (contents == null || contents.size() == 0 || !isViewCreated) {
            return;
        }
        boolean isBuy = contents.get(0).IsBuy;
        if (isBuy) {
            ll_question.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            String text = "";
            for (FaceResultModel.Content content : contents) {
                text += "　　" + content.Content + "\n";
            }
            tv_result.setText(text);
            // Image paths are relative, so a fixed host prefix is put in front of them. Only the
            // first item's image is shown in this mode.
            Glide.with(mActivity).load("http://api.faceai.example" + contents.get(0).ImageUrl).into(img_result);
            ll_share.setVisibility(View.VISIBLE);
        } else {
            ll_question.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
            // Sharing is hidden while the reading is locked.
            ll_share.setVisibility(View.GONE);
            // Item i goes to slot i of the four-slot arrays, so this mode can show at most four
            // items.
            for (int i = 0; i < contents.size(); i++) {
                FaceResultModel.Content content = contents.get(i);
                Glide.with(mActivity).load("http://api.faceai.example" + content.ImageUrl).into(imgRess[i]);
                textTiltes[i].setText(content.Title);
                textContents[i].setText(content.Content);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Never consumes a key event.
        return false;
    }

    @Override
    public void onClick(View v) {
        // The share row is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.ll_share:
                if (onClickListener != null) {
                    onClickListener.share();
                }
                break;

        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Returns this so the call can be chained after getInstance().
     */
    public FragmentSuanMingOther setOnClickListener(AcFaceResult.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Loads nothing itself. It resets the container list to the single ad container in the layout,
     * which fixes at one the request count that refreshAd uses.
     */
    private void loadAd(View parent) {
        adViews.clear();
        adViews.add((FrameLayout) parent.findViewById(R.id.ad_container_1));
    }

    /**
     * Creates a new ad loader on every call, and the application package name picks which ad
     * position id is used. Results come back through this class's listener methods.
     */
    private void refreshAd() {
        try {
            String url = mActivity.getPackageName();
            if (url.equalsIgnoreCase("predictor.calendar")) {
                nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), "YOUR_NATIVE_AD_ID", this);

            } else {
                nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), "YOUR_OTHER_NATIVE_AD_ID", this);
            }
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Requests one ad per container; with one container this is 1.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(mActivity, "屏幕尺寸错误",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        // The ad takes the container's full width and sets its own height.
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Video callbacks, all of which do nothing. onADLoaded attaches this listener only to ads
     * whose pattern type is 2.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView adView) {//视频初始化

        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {//视频开始加载，开始缓冲

        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long videoDuration) {//视频缓冲好播放回调，会在播放前回调，参数:视频时长

        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {//视频开始播放回调

        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {//视频暂停回调

        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {//视频播放完成回调

        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {//视频播放出错回调

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {//视频打开广告内部页面的回调

        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {//视频关闭广告内部页面的回调

        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };


    @Override
    public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
        // A new list replaces the old one, so the old views are destroyed first. The identity
        // check keeps the views about to be shown from being destroyed if the same list object is
        // delivered again.
        if (nativeExpressADViewList != null && nativeExpressADViewList != nativeExpressADViews) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = nativeExpressADViews;
        Log.e("onADLoaded", nativeExpressADViews.size() + "");
        if (nativeExpressADViewList != null) {
            // Ad i goes into container i, which relies on no more ads arriving than the container
            // count passed to loadAD.
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView view = nativeExpressADViewList.get(i);
                FrameLayout layout = adViews.get(i);
                // Shows the slot again for the new ad if onADClosed had hidden it.
                if (layout.getVisibility() != View.VISIBLE)
                    layout.setVisibility(View.VISIBLE);
                // Clears any earlier ad so the slot holds only one view.
                if (layout.getChildCount() > 0) {
                    layout.removeAllViews();
                }
                // pattern type 2: video ad
                if (view.getBoundData().getAdPatternType() == 2) {
                    view.setMediaListener(mediaListener);
                }
                layout.addView(view);
                // render is called only after the view is attached to its container.
                view.render();
            }
        }


    }


    @Override
    public void onNoAD(AdError adError) {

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
        // Finds which slot holds the closed ad; an ad not in the current list is ignored.
        int index = nativeExpressADViewList.indexOf(nativeExpressADView);
        if (index < 0) {
            return;
        }
        FrameLayout layout = adViews.get(index);
        // Empties and hides the slot; a later load from onResume can show it again.
        if (layout != null && layout.getChildCount() > 0) {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are requested on every resume, but only for users who are not VIP and only while the
        // app-wide ad switch is on.
        if (!VIPUtils.getInstance(mActivity).getIfVip() && AcApp.isOpenAd) {
            refreshAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views from the last load; onADLoaded already destroyed the views from
        // earlier loads.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }
}
