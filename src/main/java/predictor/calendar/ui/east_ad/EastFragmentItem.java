/*
 * Shows one feed page of items for a given type in a RecyclerView and mixes native express ads
 * into it. The type travels in the fragment arguments. Once the view exists, a presenter is asked
 * for data. Its success callback builds the adapter, wires item clicks and only then requests ads,
 * because ad positions are bounded by the loaded item count. Loaded ads are placed at fixed
 * intervals, and their positions are stored in a map shared with the adapter and later used to
 * remove a closed ad. Pull-to-refresh and a tap on the loading text repeat the data request.
 */
package predictor.calendar.ui.east_ad;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GDTLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.east_ad.service.entity.EastDataBean;
import predictor.calendar.ui.east_ad.service.presenter.EastDataPresenter;
import predictor.calendar.ui.east_ad.service.view.EastDataView;
import predictor.calendar.ui.find.AcWeb;
import predictor.myview.BaseFragment;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

public class EastFragmentItem extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    /**
     * Number of ads asked for in each loadAD call.
     */
    public static final int AD_COUNT = 10;
    private static final String TAG = "ADTag";
    /**
     * Not final, so other classes may change where ads start and how far apart they are;
     * onADLoaded reads both at each load.
     */
    public static int FIRST_AD_POSITION = 3;
    public static int ITEMS_PER_AD = 4;
    @BindView(R.id.east_recyclerview)
    RecyclerView eastRecyclerview;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.east_refresh)
    SwipeRefreshLayout eastRefresh;
    private String type;
    private EastDataPresenter presenter;
    private EastRecyclerViewAdapter adapter;
    //广告列表
    private List<NativeExpressADView> mAdViewList;
    /**
     * Maps each ad view to its list position. It is filled in onADLoaded and handed to every
     * adapter built in onSuccess, and onADClosed reads it to find which row to drop.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();
    //原始数据List
    private List<EastDataBean.DataBean> mNormalDataList = new ArrayList<>();
    /**
     * Presenter callbacks. Each success replaces the list and adapter wholesale and then starts a
     * fresh ad request, so a refresh also brings new ads.
     */
    private EastDataView mDataView = new EastDataView() {
        @Override
        public void onSuccess(EastDataBean data) {
            eastRefresh.setRefreshing(false);
            tvLoading.setVisibility(View.GONE);
            mNormalDataList.clear();
            mNormalDataList.addAll(data.getData());
            adapter = new EastRecyclerViewAdapter(mActivity, data.getData(), mAdViewPositionMap);
            eastRecyclerview.setAdapter(adapter);
            initClick();
            initNativeExpressAD();
        }

        @Override
        public void onError(String message) {
            eastRefresh.setRefreshing(false);
            // The retry tip is shown only when the device has no network. Otherwise the loading
            // text stays as it is, and onViewClicked will not retry from it.
            if (isNoNet()) tvLoading.setText(getTips());
        }
    };

    /**
     * Fragment recreation goes through this constructor; onCreate then reads type back from the
     * arguments.
     */
    public EastFragmentItem() {
    }

    /**
     * The empty constructor leaves the arguments unset, so type stays null and the request in
     * onViewCreated is made with null.
     */
    public EastFragmentItem(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type comes back from the arguments, so a page the system rebuilds keeps it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_east_item_layout, null);
        // Fills the three @BindView fields through EastFragmentItem_ViewBinding and hooks the tap
        // on tv_loading; everything in onViewCreated relies on these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and refresh listener are set before any data arrives. The refresh
        // listener reads presenter only when a refresh happens, after it has been assigned below.
        init();
        initRefresh();

        presenter = new EastDataPresenter(mActivity);
        // The view is attached before the first request so the result has a callback to reach.
        presenter.onCreate();
        presenter.attachView(mDataView);
        presenter.getSearchDatas(type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter, then destroys each ad view from the last load; nothing is destroyed
        // if no ads arrived.
        presenter.onStop();
        // 释放广告资源
        if (mAdViewList != null) {
            for (NativeExpressADView adView : mAdViewList) {
                adView.destroy();
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    private void initRefresh() {
        eastRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        // A refresh triggers only after a pull of 200 pixels.
        eastRefresh.setDistanceToTriggerSync(200);
        eastRefresh.setColorSchemeColors(getResources().getColor(R.color.red_normal));
        eastRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getSearchDatas(type);
            }
        });
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        eastRecyclerview.setLayoutManager(layoutManager);
    }

    /**
     * Needs adapter to exist, so it is called only from onSuccess after the adapter is set. A
     * tapped item opens AcWeb with its url and title.
     */
    private void initClick() {
        adapter.setItemClickListener(new EastRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EastDataBean.DataBean bean, int pos) {
                Intent intent = new Intent(mActivity, AcWeb.class);
                intent.putExtra("url", bean.getUrl());
                intent.putExtra("title", bean.getTitle());
                startActivity(intent);
            }
        });
    }

    private void initNativeExpressAD() {
        // Full-width ads whose height follows their content.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        String packageName = "";
        try {
            packageName = mActivity.getPackageName();
        } catch (Exception ex) {
            // keep the default position ID
        }
        String posID = "YOUR_AD_POS_ID";
        // The position ID depends on the package name, compared case-insensitively. Any other
        // package, or a failed lookup, keeps the default.
        if (packageName.equalsIgnoreCase("predictor.calendar")) posID = "YOUR_CALENDAR_AD_POS_ID";
        // This fragment is the listener, so results arrive in the callbacks below.
        NativeExpressAD mADManager = new NativeExpressAD(mActivity, adSize, posID, this); // 传入Activity
        mADManager.loadAD(AD_COUNT);
    }

    @OnClick(R.id.tv_loading)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loading:
                // A tap does something only while the tip text is showing. With no network it
                // repeats the tip as a toast; otherwise it requests the data again.
                if (tvLoading.getText().toString().equalsIgnoreCase(getTips())) {
                    if (isNoNet()) Toast.makeText(mActivity, getTips(), Toast.LENGTH_SHORT).show();
                    else presenter.getSearchDatas(type);
                }
                break;
        }
    }

    private boolean isNoNet() {
        // Network type 0 is treated as no connection.
        return NetworkDetectorUtil.getNetworkType(mActivity) == 0;
    }

    private String getTips() {
        // The same text is used for display and for the comparison in onViewClicked, so both go
        // through TranslateChar.
        return MyUtil.TranslateChar("网络未连接，请点击重试", mActivity);
    }

    // 广告回调部分================================================================================
    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
    }

    /**
     * Ads go at FIRST_AD_POSITION plus ITEMS_PER_AD per ad, so indexes 0, 1, 2 give positions 3,
     * 7, 11. With 10 items, positions 3 and 7 are used and 11 is skipped because it is not below
     * the size. The map entry is written before the adapter gets the view, and one
     * notifyDataSetChanged covers all insertions.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i(TAG, "onADLoaded: " + adList.size());
        mAdViewList = adList;
        for (int index = 0; index < mAdViewList.size(); index++) {
            final int adPos = FIRST_AD_POSITION + index * ITEMS_PER_AD;
            if (adPos < mNormalDataList.size()) {//一定要控制广告的显示数不要超过列表中Item的数量
                NativeExpressADView adView = mAdViewList.get(index);
                GDTLogger.i("ad load[" + index + "]: " + getAdInfo(adView));
                // Pattern type 2 is handled as video, and only those ads get mediaListener.
                if (adView.getBoundData().getAdPatternType() == 2) {
                    // 视频广告
                    adView.setMediaListener(mediaListener);
                }
                mAdViewPositionMap.put(adView, adPos); // 把每个广告在列表中位置记录下来
                adapter.addADViewToPosition(adPos, mAdViewList.get(index));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i(TAG, "onRenderFail: " + adView.toString());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i(TAG, "onRenderSuccess: " + adView.toString() + ", adInfo: " + getAdInfo(adView));
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i(TAG, "onADExposure: " + adView.toString());
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.i(TAG, "onADClicked: " + adView.toString());
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i(TAG, "onADClosed: " + adView.toString());
        // Removes the row at the position recorded for this ad in onADLoaded; with no adapter yet,
        // it only logs.
        if (adapter != null) {
            int adPosition = mAdViewPositionMap.get(adView);
            adapter.removeADView(adPosition);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i(TAG, "onADLeftApplication: " + adView.toString());
    }
    // 广告回调部分结束================================================================================

    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        // Builds a one-line log summary of title, description and pattern type, adding video state
        // for type 2. Returns null when the view has no bound data.
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());

            if (adData.getAdPatternType() == 2) {
                // 视频广告增加当前视频状态以及视频时长、播放进度等信息
                infoBuilder.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }

    /**
     * Returns null for a missing player, which the string concatenation in the log calls prints as
     * "null".
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "state:" + videoPlayer.getVideoState() + "," + "duration:" + videoPlayer.getDuration() + ","
                    + "position:" + videoPlayer.getCurrentPosition();
        }
        return null;
    }

    // 视频广告回调============================================================================
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        // Only logs playback events; it is attached solely to pattern-type-2 ads in onADLoaded.
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            // 通过getBoundData获取视频播放的实例
            Log.i(TAG, "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i(TAG, "onVideoReady: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }
    };

    /**
     * Always returns false, so this fragment handles no key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
