/*
 * Shows a natal chart built from a PaiPanBean passed in through newInstance: a vertical table
 * through MajorPaiPanAdapter, a horizontal strip of luck periods through PaipanDayunAdapter, and a
 * start label cut from masterFortune. onCreate reads the arguments and onCreateView binds the
 * layout. onViewCreated runs initView before update, because update needs rccvPaipan and
 * parentWidth to be set. For non-VIP users with ads enabled, each onResume requests one native
 * express ad; this fragment is the listener, puts the loaded view into ad_container, and destroys
 * older ad views.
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

import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_bazi.new_fate.PaiPanBean;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DisplayUtil;

public class MajorNatalChartFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    private PaiPanBean paiPanBean;
    private Date birthday;
    private String element;
    private int gender;

    private LinearLayout ll_content;
    private RecyclerView rccvPaipan;
    private MajorPaiPanAdapter majorPaiPanAdapter;
    @BindView(R.id.rccv_dayun)
    RecyclerView rccvDayun;
    @BindView(R.id.tv_dayun_start_time)
    TextView tvDayunStartTime;
    private int parentWidth;
    private PaipanDayunAdapter paipanDayunAdapter;
    @BindView(R.id.ad_container)
    FrameLayout ad_container;//广告

    private NativeExpressAD nativeExpressAD;
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Every video callback is empty; the listener is attached only to video-pattern ads in
     * onADLoaded.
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

    /**
     * All four values go into the argument bundle, so onCreate can read them again when Android
     * recreates the fragment.
     */
    public static MajorNatalChartFragment newInstance(PaiPanBean paiPanBean, Date birthday, int gender, String element) {
        MajorNatalChartFragment majorNatalChartFragment = new MajorNatalChartFragment();
        Bundle args = new Bundle();
        args.putSerializable("paiPanBean", paiPanBean);
        args.putSerializable("birthday", birthday);
        args.putInt("gender", gender);
        args.putString("element", element);
        majorNatalChartFragment.setArguments(args);
        return majorNatalChartFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults, and update returns at once because the
        // bean is null.
        if (arguments != null) {
            paiPanBean = (PaiPanBean) arguments.getSerializable("paiPanBean");
            birthday = (Date) arguments.getSerializable("birthday");
            gender = arguments.getInt("gender");
            element = arguments.getString("element");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_major_natal_chart, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        update(paiPanBean);
    }

    private void refreshAd() {
        try {
            String ADID;
            // The ad position id depends on whether the running package name matches
            // "predictor.calendar", ignoring case.
            String pName = mActivity.getPackageName();
            if (pName.equalsIgnoreCase("predictor.calendar")) {
                ADID = "YOUR_AD_POSITION_ID_1";
            } else {
                ADID = "YOUR_AD_POSITION_ID_2";
            }
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), ADID, this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)//自动播放时静音
                    .build());
            // Asks for a single ad; the result arrives through onADLoaded or onNoAD.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }

    }

    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Each onResume loads again, so the views from the previous load are destroyed before the
        // new list replaces them.
        if (this.nativeExpressADViewList != null) {
            for (NativeExpressADView nav : this.nativeExpressADViewList) {
                nav.destroy();
            }
        }
        this.nativeExpressADViewList = list;
        if (ad_container.getVisibility() != View.VISIBLE) {
            ad_container.setVisibility(View.VISIBLE);
        }
        if (ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
        }
        // Only the first loaded view is shown, and it replaces whatever the container already
        // held.
        NativeExpressADView adView = list.get(0);
        // The video media listener is attached only when the bound data reports pattern type 2.
        if (adView.getBoundData().getAdPatternType() == 2) {
            adView.setMediaListener(mediaListener);
        }
        ad_container.addView(adView);
        // render is called only after the view has been added to the container.
        adView.render();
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
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // The null check covers the case where unbind has already cleared ad_container.
        if (ad_container != null && ad_container.getChildCount() > 0) {
            //移除广告视图
            ad_container.removeAllViews();
            ad_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放已加载的 NativeExpressADView 的资源
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView nav : nativeExpressADViewList) {
                nav.destroy();
            }
        }
    }

    /**
     * 刷新页面
     */
    private void update(PaiPanBean pppBean) {
        if (pppBean == null) {
            return;
        }

        // The label runs from the first "出" up to, but not including, the first comma, so "X出A,B"
        // gives "出A". masterFortune must contain both characters, with "出" first.
        String startDay = pppBean.masterFortune.substring(pppBean.masterFortune.indexOf("出"), pppBean.masterFortune.indexOf(","));

        tvDayunStartTime.setText(startDay);
        majorPaiPanAdapter = new MajorPaiPanAdapter(mActivity, pppBean, birthday, gender);
        rccvPaipan.setAdapter(majorPaiPanAdapter);
        //设置大运列表适配器
        paipanDayunAdapter = new PaipanDayunAdapter(getActivity(), pppBean.universiadeInfomation, this.parentWidth, 10);
        rccvDayun.setAdapter(paipanDayunAdapter);
    }

    public void initView(View view) {
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);

        rccvPaipan = (RecyclerView) view.findViewById(R.id.rccv_paipan);
        // Nested scrolling is turned off so the table does not scroll on its own inside the page.
        rccvPaipan.setNestedScrollingEnabled(false);
        rccvPaipan.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Width left for the luck-period strip: on a 1080 px display where dip2px returns 255 for
        // 85 dp, parentWidth is 1080 − 255 − 2 = 823.
        parentWidth = DisplayUtil.getDisplaySize(getActivity()).width - DisplayUtil.dip2px(getActivity(), 85) - 2;
        //setRccvDayun
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rccvDayun.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning to the page loads a fresh ad for non-VIP users.
        if (!VIPUtils.getInstance(mActivity).getIfVip() && AcApp.isOpenAd) {
            refreshAd();
        }
    }

}
