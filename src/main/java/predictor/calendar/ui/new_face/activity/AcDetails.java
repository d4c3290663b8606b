/*
 * Shows a face-test result as indented text under a title bar tinted with the test's theme colour,
 * lets the user share it with a bitmap, and shows a native express ad below. onCreate reads the
 * test model, the paragraph array and the share text from the launching Intent, then builds the
 * views and registers the ad container. On each onResume, users who are not VIP get a fresh ad
 * request while AcApp.isOpenAd is set. onADLoaded replaces any earlier ad views and renders the
 * new ones into the containers by index. onDestroy destroys whatever was loaded last.
 */
package predictor.calendar.ui.new_face.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.new_face.util.ShareUtils;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DisplayUtil;

public class AcDetails extends BaseActivity implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {
    private LinearLayout ll_share;
    private TextView tv_content;
    private ImageView img_back;
    private RelativeLayout rl_title;
    /**
     * Static and not assigned in this class; the share button does nothing while it is null.
     */
    public static Bitmap head;
    private String[] content;
    private String shareContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_details);
        Intent intent = getIntent();
        // faceTestTypeModel must be in the Intent, since its themeColor is read right after this
        // and again in initView.
        faceTestTypeModel = (FaceTestTypeModel) intent.getSerializableExtra("faceTestTypeModel");
        content = intent.getStringArrayExtra("RealContents");
        shareContent = intent.getStringExtra("shareContent");
        setWindowStatusBarColor(faceTestTypeModel.themeColor);
        initView();
        loadAd();
    }

    private void initView(){
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        rl_title = findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(faceTestTypeModel.themeColor);
        tv_content = findViewById(R.id.tv_content);
        // With no paragraphs the method stops here, so ll_share is never looked up and the share
        // button gets no click listener or rounded background.
        if(content==null)
            return;
        String str="";
        for(int i=0,j=content.length;i<j;i++){
            str+="　　"+content[i]+"\n";
        }
        tv_content.setText(str);
        ll_share = findViewById(R.id.ll_share);
        ll_share.setOnClickListener(this);
        // The share button background is a rectangle with 3dp corners, filled with the same theme
        // colour as the title bar.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(DisplayUtil.dip2px(context,3));
        gradientDrawable.setColor(faceTestTypeModel.themeColor);
        ll_share.setBackground(gradientDrawable);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_share:
                if (head == null)
                    return;
                ShareUtils.share(this, head, faceTestTypeModel,shareContent);
                break;
        }
    }

    private FaceTestTypeModel faceTestTypeModel;
    private NativeExpressAD nativeExpressAD;
    /**
     * Containers that receive ads by position; their count also sets how many ads are requested.
     */
    private List<FrameLayout> adViews = new ArrayList<>();
    /**
     * Views from the last load, kept so they can be destroyed when replaced and in onDestroy, and
     * so a closed ad's container can be found.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Only registers the container; the request itself is made by refreshAd from onResume.
     */
    private void loadAd() {
        FrameLayout ad_container_1 = findViewById(R.id.ad_container_1);
        adViews.add(ad_container_1);
    }

    private void refreshAd() {
        try {
            String posId = "";
            // The position id is chosen by package name, so differently packaged builds request
            // different ad slots.
            if (context.getPackageName().equalsIgnoreCase("predictor.calendar")) {//日历
                posId = "YOUR_AD_POS_ID_CALENDAR";
            } else {
                posId = "YOUR_AD_POS_ID_DEFAULT";
            }

            // Full width with auto height makes the ad span the container and size itself
            // vertically; this activity receives all load and close callbacks.
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), posId, this);
            // Video ads in this slot are configured to start muted.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // Requests one ad per container so that the index used on adViews in onADLoaded stays
            // in range.
            nativeExpressAD.loadAD(adViews.size());

        } catch (NumberFormatException e) {
            // A NumberFormatException during setup is reported with a short toast and no ad is
            // requested.
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Because every resume requests again, the previous views are destroyed before being
        // replaced, unless the same list comes back.
        if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = adList;
        Log.e("onADLoaded", adList.size() + "");
        if (this.nativeExpressADViewList != null) {
            for (int i = 0; i < this.nativeExpressADViewList.size(); i++) {
                NativeExpressADView adView = this.nativeExpressADViewList.get(i);
                // Ad i goes into container i. A container hidden by onADClosed is shown again and
                // emptied before the new ad is added.
                FrameLayout frameLayout = adViews.get(i);
                if (frameLayout.getVisibility() != View.VISIBLE)
                    frameLayout.setVisibility(View.VISIBLE);
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }
                // Only views of pattern type 2 get the media listener, and all of that listener's
                // callbacks are empty.
                if (adView.getBoundData().getAdPatternType() == 2) { // 视频广告，设置视频监听
                    adView.setMediaListener(mediaListener);
                }
                // 调用render方法后sdk才会开始展示广告
                frameLayout.addView(adView);
                adView.render();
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
        // The closed view's position in the last loaded list locates its container; views not in
        // that list are ignored.
        int position = nativeExpressADViewList.indexOf(nativeExpressADView);
        if (position < 0) {
            return;
        }
        FrameLayout frameLayout = adViews.get(position);
        // The container is emptied and hidden only if it still holds a view, so a repeated close
        // does nothing more.
        if (frameLayout != null && frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }
    @Override
    public void onNoAD(AdError adError) {

    }
    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so each return to the activity
        // loads a fresh ad for non-VIP users.
        if (!VIPUtils.getInstance(this).getIfVip()) {
            if (AcApp.isOpenAd) {
                refreshAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no ad ever loaded, for example for VIP users, for whom refreshAd is never
        // called.
        if(nativeExpressADViewList!=null){
            for(NativeExpressADView view:nativeExpressADViewList)
                view.destroy();
        }
    }
}
