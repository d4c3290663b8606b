/*
 * Shows a chart held in a serialized PaiPanBean as two lists: a vertical list of chart rows, and a
 * horizontal list of decade entries under a start-time label. For non-VIP users, when ads are
 * switched on, it also shows one native express ad in a frame. newInstance packs the bean, gender
 * and element into the arguments and onCreate reads them back. onViewCreated runs initView before
 * update, since update needs the list, the layout managers and the width set up there. Each
 * onResume asks for one ad; onADLoaded swaps it into the container, and onDestroy releases the
 * last loaded views.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_bazi.new_fate.PaiPanBean;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DisplayUtil;

public class ImageAndTextFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    private PaiPanBean paiPanBean;

    /**
     * The three bundle keys written here must match the ones onCreate reads, or the fragment gets
     * null or default values.
     */
    public static ImageAndTextFragment newInstance(PaiPanBean mPaiPanBean,int gender,String mElement) {
        ImageAndTextFragment fragment = new ImageAndTextFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("paiPanBean",mPaiPanBean);
        bundle.putInt("gender",gender);
        bundle.putString("element",mElement);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Found by hand in initView rather than bound by ButterKnife, so it is only usable after
     * initView has run.
     */
    private RecyclerView rccvPaipan;
    private PaipanDayunAdapter paipanDayunAdapter;
    /**
     * Package-private so the generated binding class can assign it during ButterKnife.bind in
     * onCreateView.
     */
    @BindView(R.id.rccv_dayun)
    RecyclerView rccvDayun;
    @BindView(R.id.tv_dayun_start_time)
    TextView tvDayunStartTime;
    private LinearLayout ll_content;
    /**
     * Set in initView and handed to the decade adapter in update.
     */
    private int parentWidth;
    private String element;
    private int gender;
    private ImageAndTextPaiPanAdapter imageAndTextPaiPanAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        // Without arguments paiPanBean stays null, so update returns early, and gender stays 0.
        if (bundle!=null){
            paiPanBean= (PaiPanBean) bundle.getSerializable("paiPanBean");
            gender=bundle.getInt("gender");
            element=bundle.getString("element");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate( R.layout.fragment_image_and_text, container, false );
        // Fills the two annotated fields; the returned Unbinder is not kept.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before update, which uses rccvPaipan, parentWidth and the layout managers
        // created in initView.
        initView(view);
        update(paiPanBean,gender);
    }

    private void update(PaiPanBean mPaiPanBean, int gender) {
        if (mPaiPanBean==null){
            return;
        }
        // Takes the text from the first "出" up to but not including the first comma, so
        // masterFortune must contain both, with "出" first; for "ab出cd,ef" the label becomes "出cd".
        String replace = mPaiPanBean.masterFortune.substring(mPaiPanBean.masterFortune.indexOf("出"), mPaiPanBean.masterFortune.indexOf(","));
        tvDayunStartTime.setText(replace);
        imageAndTextPaiPanAdapter=new ImageAndTextPaiPanAdapter(mPaiPanBean,gender);
        rccvPaipan.setAdapter(imageAndTextPaiPanAdapter);
        // The decade adapter gets the activity, the bean's entry list and the width computed in
        // initView.
        paipanDayunAdapter=new PaipanDayunAdapter(mActivity,mPaiPanBean.universiadeInfomation,parentWidth,10);
        rccvDayun.setAdapter(paipanDayunAdapter);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
    public void initView(View view){
        ad_container=view.findViewById(R.id.ad_container);
        ll_content=view.findViewById(R.id.ll_content);
        rccvPaipan=view.findViewById(R.id.rccv_paipan);
        rccvPaipan.setNestedScrollingEnabled(false);
        rccvPaipan.setLayoutManager(new LinearLayoutManager(mActivity));
        // Screen width less 85dp less 2px; for example, a 1080px screen at density 3 gives 1080 -
        // 255 - 2 = 823.
        parentWidth = DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 85.0F) - 2;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rccvDayun.setLayoutManager(linearLayoutManager);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Both checks are repeated on every resume, so each return to the screen starts a fresh ad
        // request.
        if (!VIPUtils.getInstance(mActivity).getIfVip()&&AcApp.isOpenAd){
            refreshAd();
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Releases the ad views from the previous load before they are replaced.
        if (nativeExpressADViewList != null && nativeExpressADViewList != list) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = list;

        // Makes the container visible again in case an earlier onADClosed hid it.
        if (ad_container.getVisibility() != View.VISIBLE) {
            ad_container.setVisibility(View.VISIBLE);
        }

        if (ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
        }
        // Only the first view is shown; refreshAd asks for a single ad, and the list must not be
        // empty.
        NativeExpressADView mNativeExpressADView=list.get(0);
        // pattern type 2 is a video ad
        if (mNativeExpressADView.getBoundData().getAdPatternType() == 2) {
            mNativeExpressADView.setMediaListener(mediaListener);
        }
        ad_container.addView(mNativeExpressADView);
        // Rendering is started after the view is attached to the container.
        mNativeExpressADView.render();

    }
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // The container is hidden only when it actually holds an ad view.
        if (ad_container != null && ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
            ad_container.setVisibility(View.GONE);
        }
    }

    /**
     * An empty result leaves the container as it was.
     */
    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }


    private void refreshAd() {
        try {
            // 获取包名
            String appPackageName = mActivity.getPackageName();
            // The ad position id depends on the package name, compared without regard to case.
            String popId = "YOUR_AD_POS_ID_MAIN";
            if (!appPackageName.equalsIgnoreCase("predictor.calendar")) {
                popId = "YOUR_AD_POS_ID_ALT";
            }
            // A new ad object replaces the field on each call, with this fragment as its listener.
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), popId, this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }

    }
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }
    private NativeExpressAD nativeExpressAD;
    private FrameLayout ad_container;
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Attached only to video ads in onADLoaded; every callback is empty, so video events have no
     * effect.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView adView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long l) {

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
        public void onVideoError(NativeExpressADView adView, AdError adError) {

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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views from the most recent load; earlier lists were already destroyed in
        // onADLoaded.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView ad : nativeExpressADViewList) {
                ad.destroy();
            }
        }
    }
}
