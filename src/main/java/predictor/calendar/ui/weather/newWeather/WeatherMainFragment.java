/*
 * Shows one city's weather in a fragment: current conditions, a today/tomorrow summary,
 * life-suggestion tiles, air quality, day and night forecast columns under a high/low temperature
 * line chart, and ads. onViewCreated first collects the ad containers, then initData builds the
 * adapters and the suggestion dialog, reads the cityId argument and gets a WeatherModel, from
 * WeatherDataUtils when online or from the cached JSON when offline and the cached city matches.
 * Each model is applied on the UI thread by setData, which fills the text views and the shared
 * daily list, and then by initLineChart, which feeds the hourly adapter and rebuilds the chart and
 * the forecast columns. mWeatherModel and weatherModel stay null until then, so the click handlers
 * check them first. Ads load only for non-VIP users: a feed ad in bannerContainer when the
 * interstitial preference allows it, and express ads, one per collected container, when
 * AcApp.isOpenAd is set.
 */
package predictor.calendar.ui.weather.newWeather;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidquery.AQuery;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.weather.LineChartManager;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.newWeather.model.AQIModel;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.Hourly_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.myview.BaseFragment;
import predictor.myview.WeatherLifeShowDialogView;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

/**
 * Implementing NativeExpressADListener makes this fragment the callback target passed to
 * NativeExpressAD in refreshAd. OnClickListener serves the rl_air and rl_fate rows registered in
 * initData.
 */
public class WeatherMainFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener,
        View.OnClickListener {
    private static final String TAG = "WeatherMainFragment";
    @BindView(R.id.tv_weather_num_top)
    TextView tvWeatherNumTop;
    @BindView(R.id.tv_weather_type_name)
    TextView tvWeatherTypeName;
    @BindView(R.id.tv_weather_type_num)
    TextView tvWeatherTypeNum;
    @BindView(R.id.text_fx)
    TextView textFx;
    @BindView(R.id.text_fl)
    TextView textFl;
    /**
     * Hold one inflated column per daily forecast entry, day details on top and night details
     * below. initLineChart clears and rebuilds both rows on every call.
     */
    @BindView(R.id.ll_week_day)
    LinearLayout ll_week_day;
    @BindView(R.id.ll_week_night)
    LinearLayout ll_week_night;
    /**
     * Horizontal hourly strip; its Weather24Adapter gets the model in initLineChart, not when it
     * is created.
     */
    @BindView(R.id.wetther_24)
    RecyclerView wetther24;
    /**
     * scroll_week (the trend chart with its columns) and rvWeekWeather (the vertical list) are
     * alternative views; the tv_week_list handler shows one and hides the other.
     */
    @BindView(R.id.scroll_week)
    HorizontalScrollView scroll_week;
    @BindView(R.id.rv_week_weather)
    RecyclerView rvWeekWeather;
    @BindView(R.id.tv_shidu)
    TextView tvShidu;
    @BindView(R.id.tv_qiya)
    TextView tvQiya;
    @BindView(R.id.tv_njd)
    TextView tvNjd;
    @BindView(R.id.tv_sr)
    TextView tvSr;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.container_img)
    ImageView containerImg;
    @BindView(R.id.container_text)
    TextView containerText;
    @BindView(R.id.container_layout)
    LinearLayout containerLayout;
    @BindView(R.id.native_ad_container)
    NativeAdContainer nativeAdContainer;

    @BindView(R.id.breath_name)
    TextView breathName;
    @BindView(R.id.breath_num)
    TextView breathNum;
    @BindView(R.id.btn_gg)
    Button btnGg;
    @BindView(R.id.next_tmp)
    TextView nextTmp;
    @BindView(R.id.tv_today_weather)
    TextView tv_today_weather;

    @BindView(R.id.tv_tomorrow_weather)
    TextView tv_tomorrow_weather;

    @BindView(R.id.tv_tomorrow_num)
    TextView tv_tomorrow_num;

    @BindView(R.id.img_today_weather)
    ImageView img_today_weather;
    @BindView(R.id.img_tomorrow_weather)
    ImageView img_tomorrow_weather;

    @BindView(R.id.tv_today_level)
    TextView tv_today_level;

    @BindView(R.id.tv_tomorrow_level)
    TextView tv_tomorrow_level;

    @BindView(R.id.tv_week_list)
    TextView tv_week_list;

    @BindView(R.id.every_container)
    FrameLayout everyContainer;

    @BindView(R.id.tvSugDes1)
    TextView tvSugDes1;
    @BindView(R.id.tvSugDes2)
    TextView tvSugDes2;
    @BindView(R.id.tvSugDes3)
    TextView tvSugDes3;
    @BindView(R.id.tvSugDes4)
    TextView tvSugDes4;
    @BindView(R.id.tvSugDes5)
    TextView tvSugDes5;
    @BindView(R.id.tvSugDes6)
    TextView tvSugDes6;
    @BindView(R.id.tvSugDes7)
    TextView tvSugDes7;
    @BindView(R.id.tvSugges1)
    TextView tvSugges1;
    @BindView(R.id.tvSugges2)
    TextView tvSugges2;
    @BindView(R.id.tvSugges3)
    TextView tvSugges3;
    @BindView(R.id.tvSugges4)
    TextView tvSugges4;
    @BindView(R.id.tvSugges5)
    TextView tvSugges5;
    @BindView(R.id.tvSugges6)
    TextView tvSugges6;
    @BindView(R.id.tvSugges7)
    TextView tvSugges7;

    /**
     * Bound to the splash_container id, this container receives the rendered feed ad, and it is
     * hidden in onViewCreated when that ad is not allowed.
     */
    @BindView(R.id.splash_container)
    FrameLayout bannerContainer;
    @BindView(R.id.llSug1)
    LinearLayout llSug1;
    @BindView(R.id.llSug2)
    LinearLayout llSug2;
    @BindView(R.id.llSug3)
    LinearLayout llSug3;
    @BindView(R.id.llSug4)
    LinearLayout llSug4;
    @BindView(R.id.llSug5)
    LinearLayout llSug5;
    @BindView(R.id.llSug6)
    LinearLayout llSug6;

    @BindView(R.id.line_chart)
    LineChart lineChart;
    /**
     * Gets the AQI scaled onto 0..360 and its level color in setData.
     */
    @BindView(R.id.circle_progress)
    CircularProgressView circle_progress;
    @BindView(R.id.rl_fate)
    RelativeLayout rl_fate;
    @BindView(R.id.tvSugDes8)
    TextView tvSugDes8;

    @BindView(R.id.layout_zhishu)
    RelativeLayout layoutZhishu;
    /**
     * weekAdapter is built over the daily_forecast list object, so setData refills that same list
     * and only notifies; swapping in a new list would leave the adapter showing the old rows.
     */
    private WeatherWeekAdapter weekAdapter;
    private Weather24Adapter weather24Adapter;

    private View view;

    private TTFeedAd mTTFeedAd;

    /**
     * Set in setData and passed to AcAirQuality by onClick; null until the first model has been
     * applied.
     */
    private WeatherModel weatherModel;
    /**
     * Read from the fragment arguments in initData. It picks the city to fetch and must equal the
     * cached model's basic.id for the offline path.
     */
    private String cityId;
    /**
     * Assigned just before setData is posted, and read by onViewClicked for the suggestion
     * dialogs. Once loaded it holds the same object as weatherModel.
     */
    private WeatherModel mWeatherModel;
    /**
     * Created once in initData and handed to weekAdapter; afterwards only cleared and refilled,
     * never replaced.
     */
    private List<Daily_ForecastModel> daily_forecast;
    private List<Hourly_ForecastModel> hourly_forecast;

    private NativeUnifiedAD mAdManager;
    private NativeUnifiedADData mAdData;
    private RelativeLayout mADInfoContainer;
    private AQuery mAQuery;
    private AdMessageHandler mHandler = new AdMessageHandler();
    private static final int MSG_INIT_AD = 0;
    private static final int MSG_VIDEO_START = 1;
    /**
     * The three flags serve the unified-ad path in loadAd(boolean); mLoadingAd makes a second call
     * return while the first load is still marked as running.
     */
    private boolean mPlayMute = true;
    private boolean mPreloadVideo = false; // 是否预加载视频
    private boolean mLoadingAd = false;        // 广告是否正在加载
    /**
     * Dialog that hosts weatherLifeShowDialogView at a fixed 315dp width. A suggestion tap loads
     * the view first and then shows the dialog.
     */
    private MyDialog dialog;
    private WeatherLifeShowDialogView weatherLifeShowDialogView;

    private NativeExpressAD nativeExpressAD;
    /**
     * Holds the list from the latest onADLoaded. Position i in it matches container i in adViews,
     * which onADClosed uses to find the container; onDestroy destroys every entry.
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    /**
     * Ad count asked for in the feed-ad slot; onFeedAdLoad shows only the first item anyway.
     */
    private static final int AD_COUNT = 1;

    private NativeExpressADView nativeExpressADView;

    /**
     * Puts cityId into the argument Bundle so it survives fragment re-creation; initData reads it
     * back under the same "cityId" key.
     */
    public static WeatherMainFragment newInstance(String cityId) {
        WeatherMainFragment fragment = new WeatherMainFragment();
        Bundle data = new Bundle();
        data.putString("cityId", cityId);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(mActivity).inflate(R.layout.weather_main_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadAd(view) must run before initData, because initData may call refreshAd, which asks
        // for adViews.size() ads. Run in the other order, the list would be empty and zero ads
        // would be requested.
        loadAd(view);
        initData();
        // The preference defaults to false, so no feed ad is loaded until the flag has been stored
        // as true.
        boolean isOpenInterstitial = (boolean) ValueSpUtils.getInstance().get(getContext(), "showInterstitial", false);
        // The channel check overrides the preference, so on that channel the banner is always
        // hidden.
        if(MyUtil.isHWChannel(getContext())){
            isOpenInterstitial = false;
        }
        // Both conditions must hold to load the feed ad; otherwise the container is collapsed with
        // GONE so it takes no space.
        if(isOpenInterstitial && !VIPUtils.getInstance(getContext()).getIfVip()){
            loadNativeAd(getActivity());
        }else{
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Empty: all loading starts from onViewCreated, not from this hook.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Asks for a template ad as wide as the screen in dp and half as tall; a 360dp-wide display
     * gives 360 by 180. AD_COUNT is 1 and the mediation slot is muted.
     */
    private AdSlot buildNativeAdslot() {
        return new AdSlot.Builder()
                .setCodeId("YOUR_TT_AD_SLOT_ID")//广告位id
                .setExpressViewAcceptedSize(DisplayUtil.getDisplayDpSize(getActivity()).width, DisplayUtil.getDisplayDpSize(getActivity()).width/2.0F)
                .setAdCount(AD_COUNT)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                .build();
    }

    /**
     * 加载信息流广告
     *
     * @param mActivity 上下文
     */
    private void loadNativeAd(Activity mActivity) {
        Log.e("mTTFeedAd", "loadNativeAd");
        // The listener runs asynchronously, after this method has returned; a failure is only
        // logged and the banner container keeps whatever it already holds.
        TTAdSdk.getAdManager().createAdNative(mActivity).loadFeedAd(buildNativeAdslot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("mTTFeedAd", "errorCode:" + code + "--errorMsg:" + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty result is ignored, leaving mTTFeedAd as it was.
                if (list == null || list.size() == 0)
                    return;
                Log.e("mTTFeedAd", "list:" + list.size());
                // Only the first ad is kept, since the slot asked for one.
                mTTFeedAd = list.get(0);


                // Rendering begins straight away; the view reaches the screen only in
                // onRenderSuccess.
                showFeedAd();

                ComplianceInfo complianceInfo = mTTFeedAd.getComplianceInfo();
                if (complianceInfo != null) {
                    complianceInfo.getAppName(); //应用名称
                    complianceInfo.getAppVersion(); //应用版本
                    complianceInfo.getDeveloperName(); //开发者名称
                    complianceInfo.getPrivacyUrl();
                    complianceInfo.getPermissionsMap(); //获取权限集合
                    complianceInfo.getPermissionUrl(); //权限页url
                    complianceInfo.getFunctionDescUrl(); //功能介绍的url
                }
            }
        });
    }


    /**
     * 展示信息流广告
     */
    private void showFeedAd() {
        // Guard for calls made before onFeedAdLoad has stored an ad.
        if (mTTFeedAd == null) {
            Log.i("mTTFeedAd", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTFeedAd.setDislikeCallback(getActivity(), getDislikeCallback());
        // Render is only started when the ad has a mediation manager; otherwise no render listener
        // is set and the container stays empty.
        if(mTTFeedAd.getMediationManager() != null) {
            mTTFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
            mTTFeedAd.render();
        }
    }

    /**
     * 模板广告交互监听
     *
     * @return 交互监听
     */
    private MediationExpressRenderListener getExpressAdInteractionListener() {
        // Only onRenderSuccess changes the UI; the other callbacks just log.
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("mTTFeedAd", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {
                Log.d("mTTFeedAd", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("mTTFeedAd", "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpressAd) {
                Log.d("mTTFeedAd", "feed express render success");
                // The rendered view replaces any previous child, so a second successful render
                // never stacks two ads in bannerContainer.
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(adView);
                }
            }
        };
    }

    /**
     * 大图广告交互监听
     *
     * @return 交互监听
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        // Builds a listener that only logs the three interaction events under the showFeedAd tag.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("showFeedAd", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("showFeedAd", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("showFeedAd", "feed show");
            }
        };
    }

    /**
     * 大图广告dislike回调
     *
     * @return dislike回调
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        // All three handlers are empty; this callback is what showFeedAd passes to
        // setDislikeCallback.
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        };
    }

    /**
     * format parses forecast dates written as yyyy-MM-dd; format2 turns them into the MM/dd text
     * under each day column.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2=new SimpleDateFormat("MM/dd");
    /**
     * Prepares adapters, dialog and click targets before any data exists, then starts exactly one
     * data path: network fetch, matching cache, or a toast. Both data paths end in setData
     * followed by initLineChart on the UI thread.
     */
    private void initData() {
        rl_fate.setOnClickListener(this);
        rl_air.setOnClickListener(this);
        // The week list and hourly strip are built with the still-null weatherModel field; their
        // content arrives later through the shared list and weather24Adapter.setData.
        daily_forecast = new ArrayList<>();
        weekAdapter = new WeatherWeekAdapter(mActivity, weatherModel, daily_forecast);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mActivity);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is off for both lists, so they do not consume scroll gestures
        // themselves; scrolling is left to the surrounding layout.
        rvWeekWeather.setNestedScrollingEnabled(false);
        rvWeekWeather.setLayoutManager(layoutManager1);
        rvWeekWeather.setAdapter(weekAdapter);
        hourly_forecast = new ArrayList<>();
        weather24Adapter = new Weather24Adapter(mActivity, weatherModel);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        wetther24.setNestedScrollingEnabled(false);
        wetther24.setLayoutManager(layoutManager2);
        wetther24.setAdapter(weather24Adapter);
        // The dialog is created once and reused by every suggestion tile; only its content view is
        // reloaded per tap.
        dialog = new MyDialog(mActivity);
        weatherLifeShowDialogView = new WeatherLifeShowDialogView(mActivity);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mActivity, 315), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(weatherLifeShowDialogView, layoutParams1);

        // The cast requires the host to be NewWeatherMainActivity, otherwise it throws
        // ClassCastException; the reference is used only for the offline toast.
        NewWeatherMainActivity activity = (NewWeatherMainActivity) mActivity;
        Bundle bundle = getArguments();
        if (bundle != null) {
            cityId = bundle.getString("cityId");
        }
        // The cache holds one WeatherModel as JSON under WEATHER_CITY_TODAY; it is parsed up front
        // but used only when there is no network.
        String weatherInfo = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
        boolean ifNetworkConnected = NetworkDetectorUtil.isNetworkConnected(mActivity);
        WeatherModel weatherModelSP = new Gson().fromJson(weatherInfo, WeatherModel.class);
        if (ifNetworkConnected) {
            // When connected, the fetched model is always used and the cache is ignored. The
            // callback saves the model and posts the view updates to the UI thread, whichever
            // thread delivers it.
            WeatherDataUtils.weatherModel(mActivity, cityId, new WeatherDataUtils.IweatherModel() {
                @Override
                public void getWeatherModel(WeatherModel weatherModel1) {
                    mWeatherModel = weatherModel1;
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setData(mWeatherModel);
                            initLineChart(mWeatherModel);
                        }
                    });
                }
            });
        } else if (weatherModelSP != null && weatherModelSP.basic != null && cityId != null
                && cityId.equals(weatherModelSP.basic.id)) {
            this.mWeatherModel = weatherModelSP;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setData(mWeatherModel);
                    initLineChart(mWeatherModel);
                }
            });
        } else {
            ToasUtils.show(activity, "请检查您的网络");
        }

        ValueSpUtils.getInstance().get(mActivity, "isOpenCheckVersion", false);

        // Express ads load only for non-VIP users and only while AcApp.isOpenAd is set.
        if (!VIPUtils.getInstance(mActivity).getIfVip() && AcApp.isOpenAd) {
            refreshAd();
        }
    }

    /**
     * Builds the temperature chart and the day/night columns from daily_forecast, all sized by one
     * itemWidth so each chart point sits over its column. Temperatures must be integer strings;
     * Integer.parseInt throws on anything else.
     */
    private void initLineChart(WeatherModel weatherModel) {
        if (weather24Adapter != null) {
            weather24Adapter.setData(weatherModel);
        }
        // Screen width minus 16dp, split into seven equal columns with integer division. At 1080px
        // and density 3, 16dp is 48px, so (1080 - 48) / 7 = 147px per column.
        int itemWidth = (DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 16)) / 7;
        LineChartManager lineChartManager = new LineChartManager(lineChart);
        // Collects an MM-dd label per forecast day, rebuilt on every call.
        mxData = new ArrayList<>();
        mxData.clear();
        lineChart.setDescription("");
        lineChart.setDescriptionColor(mActivity.getResources().getColor(R.color.weather_text_selector2));
        lineChart.setDrawBorders(false);

        // The chart is built only when daily data is present; with a null list the column loop
        // below throws inside its try and both rows end up empty.
        if (weatherModel.daily_forecast != null) {
            int size = weatherModel.daily_forecast.size();
            List<Entry> val1 = new ArrayList<>();
            List<Entry> val2 = new ArrayList<>();
            LineData lineData = new LineData();

            float height_max = 0;
            float height_min = 0;
            for (int i=0;i<size;i++){
                Daily_ForecastModel model = weatherModel.daily_forecast.get(i);
                // X is the day index and y the parsed high (val1) or low (val2), each point
                // carrying the oval drawable as its icon.
                val1.add(new Entry(i,Integer.parseInt(model.tmp.max),mActivity.getResources().getDrawable(R.drawable.weather_selected_oval)));
                val2.add(new Entry(i,Integer.parseInt(model.tmp.min),mActivity.getResources().getDrawable(R.drawable.weather_selected_oval)));
                try {
                    // Takes the last five characters of the date; a yyyy-MM-dd value gives MM-dd.
                    // A shorter string throws and that day's label is skipped.
                    String data = model.date.substring(model.date.length() - 5, model.date.length());
                    mxData.add(data);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Tracks the highest high and lowest low, seeding both from the first day.
                if(i==0){
                    height_max = Integer.parseInt(model.tmp.max);
                    height_min = Integer.parseInt(model.tmp.min);
                }else{
                    if(Integer.parseInt(model.tmp.max)>height_max){
                        height_max = Integer.parseInt(model.tmp.max);
                    }
                    if(Integer.parseInt(model.tmp.min)<height_min){
                        height_min = Integer.parseInt(model.tmp.min);
                    }
                }
            }

            // The first set plots daily highs and the second daily lows; both use horizontal
            // Bezier curves, hide values and highlight lines, and differ only in color.
            LineDataSet lineDataSet1 = new LineDataSet(val1,"");
            lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet1.setColor(Color.parseColor("#FFFFC600"));
            lineDataSet1.setLineWidth(1.5f);
            lineDataSet1.setDrawValues(false);
            lineDataSet1.setDrawHighlightIndicators(false);
            lineDataSet1.setCircleColor(Color.parseColor("#99FFFFFF"));
            lineDataSet1.setCircleColorHole(Color.parseColor("#FFFEC601"));
            lineDataSet1.setCircleRadius(5f);
            lineDataSet1.setCircleHoleRadius(2f);

            LineDataSet lineDataSet2 = new LineDataSet(val2,"");
            lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet2.setColor(Color.parseColor("#FF389CF8"));
            lineDataSet2.setLineWidth(1.5f);
            lineDataSet2.setDrawValues(false);
            lineDataSet2.setDrawHighlightIndicators(false);
            lineDataSet2.setCircleColor(Color.parseColor("#99FFFFFF"));
            lineDataSet2.setCircleColorHole(Color.parseColor("#FF389CF8"));
            lineDataSet2.setCircleRadius(5f);
            lineDataSet2.setCircleHoleRadius(2f);

            lineData.addDataSet(lineDataSet1);
            lineData.addDataSet(lineDataSet2);

            // Half a column of padding left and right puts the first and last points at the
            // centres of the outer columns; at 147px each that is 73px per side after integer
            // division.
            lineChart.setViewPortOffsets(itemWidth / 2, 0f, itemWidth / 2, 0f);
            lineChartManager.setData(lineData);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) lineChart.getLayoutParams();
            // Fixing the chart width at seven columns (1029px in the example) keeps the points
            // lined up with the columns in ll_week_day and ll_week_night.
            layoutParams1.width = itemWidth * 7;
            lineChart.setLayoutParams(layoutParams1);
            lineChart.invalidate();
        }

        // Any exception here, such as a date that fails to parse, stops the loop silently; the
        // columns added before it stay and the rest are missing.
        try {
            ll_week_day.removeAllViews();
            ll_week_night.removeAllViews();
            // One day column and one night column per forecast entry, both set to itemWidth after
            // being added so their LayoutParams exist.
            for (Daily_ForecastModel dailyForecastModel : weatherModel.daily_forecast) {
                View weekDayItem = LayoutInflater.from(mActivity).inflate(R.layout.item_week_day, (ViewGroup) view, false);
                TextView tv_week = (TextView) weekDayItem.findViewById(R.id.tv_week);
                TextView tv_date = (TextView) weekDayItem.findViewById(R.id.tv_date);
                TextView tv_weather = (TextView) weekDayItem.findViewById(R.id.tv_weather);
                ImageView img_weather = (ImageView) weekDayItem.findViewById(R.id.img_weather);
                TextView tv_temp = (TextView) weekDayItem.findViewById(R.id.tv_temp);
                Date date = format.parse(dailyForecastModel.date);
                // Only a zero day difference between the forecast date and now is labelled 今天;
                // every other day shows the weekday from WeatherDataUtils.DateToWeek.
                long daysBetween = FlipViewData.daysBetween(WeatherData.sdfDay.parse(dailyForecastModel.date), new Date());
                if (daysBetween == 0) {
                    tv_week.setText("今天");
                } else {
                    tv_week.setText(WeatherDataUtils.DateToWeek(date));
                }
                tv_date.setText(format2.format(date));
                tv_weather.setText(dailyForecastModel.cond.txt_d);
                // The icon is found by resource name from the condition code; getIdentifier
                // returns 0 when no such drawable exists, which leaves the icon empty.
                img_weather.setImageResource(mActivity.getResources().getIdentifier("new_weather_" + dailyForecastModel.cond.code_d, "drawable", mActivity.getPackageName()));
                tv_temp.setText(dailyForecastModel.tmp.max + "°");
                ll_week_day.addView(weekDayItem);
                // Width is set after addView, because the LayoutParams read here are the ones the
                // inflater built from the parent passed to inflate.
                ViewGroup.LayoutParams layoutParams = weekDayItem.getLayoutParams();
                layoutParams.width = itemWidth;
                weekDayItem.setLayoutParams(layoutParams);

                // The night column shows the night condition, the low, and wind direction with
                // level.
                View weekNightItem = LayoutInflater.from(mActivity).inflate(R.layout.item_week_night, (ViewGroup) view, false);
                TextView tv_wind = (TextView) weekNightItem.findViewById(R.id.tv_wind);
                TextView tv_wind_level = (TextView) weekNightItem.findViewById(R.id.tv_wind_level);
                TextView tv_weather2 = (TextView) weekNightItem.findViewById(R.id.tv_weather);
                ImageView img_weather2 = (ImageView) weekNightItem.findViewById(R.id.img_weather);
                TextView tv_temp2 = (TextView) weekNightItem.findViewById(R.id.tv_temp);
                tv_weather2.setText(dailyForecastModel.cond.txt_n);
                img_weather2.setImageResource(mActivity.getResources().getIdentifier("new_weather_" + dailyForecastModel.cond.code_n, "drawable", mActivity.getPackageName()));
                tv_temp2.setText(dailyForecastModel.tmp.min + "°");

                tv_wind.setText(dailyForecastModel.wind.dir);
                tv_wind_level.setText(dailyForecastModel.wind.sc + "级");
                ll_week_night.addView(weekNightItem);
                ViewGroup.LayoutParams layoutParams2 = weekNightItem.getLayoutParams();
                layoutParams2.width = itemWidth;
                weekNightItem.setLayoutParams(layoutParams2);
            }
        }catch (Exception e){

        }
    }

    /**
     * Day labels collected by initLineChart.
     */
    private List<String> mxData;

    /**
     * Fills every current-condition view from the model and starts the async yesterday lookup. It
     * expects at least two daily entries: index 0 is today and index 1 tomorrow, and all
     * temperature and AQI strings must be integers.
     */
    private void setData(WeatherModel weatherModel) {

        // Refills the list object weekAdapter already holds, then notifies, so the adapter shows
        // the new days.
        daily_forecast.clear();
        daily_forecast.addAll(weatherModel.daily_forecast);
        NewWeatherMainActivity activity = (NewWeatherMainActivity) this.mActivity;
        this.weatherModel = weatherModel;
        if (weekAdapter != null) {
            weekAdapter.notifyDataSetChanged();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String todayDateStr = format.format(new Date(System.currentTimeMillis()));
        tvWeatherNumTop.setText(mWeatherModel.now.tmp + "°");
        tvWeatherTypeName.setText((mWeatherModel.now.cond.txt));
        tv_today_weather.setText(mWeatherModel.now.cond.txt);
        // Today's low/high text is set from whichever entry's date equals today's yyyy-MM-dd; if
        // none matches, the view keeps its previous text.
        for (int i = 0; i < mWeatherModel.daily_forecast.size(); i++) {
            Daily_ForecastModel model = mWeatherModel.daily_forecast.get(i);
            if (model.date.equals(todayDateStr)) {
                tvWeatherTypeNum.setText(model.tmp.min + "/" + model.tmp.max + "℃");
            }
        }
        Daily_ForecastModel tomorrowWeatherModle = mWeatherModel.daily_forecast.get(1);
        tv_tomorrow_num.setText(tomorrowWeatherModle.tmp.min + "/" + tomorrowWeatherModle.tmp.max + "℃");
        // At night, tomorrow is described by its night condition text, otherwise by its day text.
        tv_tomorrow_weather.setText(WeatherDataUtils.isNight(weatherModel) ? tomorrowWeatherModle.cond.txt_n : tomorrowWeatherModle.cond.txt_d);
        tvShidu.setText(mWeatherModel.now.hum + "%");
        tvQiya.setText(mWeatherModel.now.pres + "hpa");
        tvNjd.setText(mWeatherModel.now.vis + "km");

        int todayId;
        int tomorrowId;
        // Today's icon always comes from the current condition code; tomorrow uses the night code
        // at night and the day code by day.
        if (WeatherDataUtils.isNight(weatherModel)) {
            todayId = this.mActivity.getResources().getIdentifier("new_weather_" + weatherModel.now.cond.code, "drawable", this.mActivity.getPackageName());
            tomorrowId = this.mActivity.getResources().getIdentifier("new_weather_" + weatherModel.daily_forecast.get(1).cond.code_n, "drawable", this.mActivity.getPackageName());
        } else {
            todayId = this.mActivity.getResources().getIdentifier("new_weather_" + weatherModel.now.cond.code, "drawable", this.mActivity.getPackageName());
            tomorrowId = this.mActivity.getResources().getIdentifier("new_weather_" + weatherModel.daily_forecast.get(1).cond.code_d, "drawable", this.mActivity.getPackageName());
        }
        if (todayId == 0) {
            todayId = this.mActivity.getResources().getIdentifier("new_weather_" + weatherModel.now.cond.code, "drawable", this.mActivity.getPackageName());
        }
        // If no drawable exists for the chosen code, tomorrow falls back to the day code; a night
        // icon missing for code_n is thus replaced by the code_d icon.
        if (tomorrowId == 0) {
            tomorrowId = this.mActivity.getResources().getIdentifier("new_weather_" + weatherModel.daily_forecast.get(1).cond.code_d, "drawable", this.mActivity.getPackageName());
        }
        img_today_weather.setImageResource(todayId);
        img_tomorrow_weather.setImageResource(tomorrowId);
        // One try covers all seven tiles, so a missing suggestion entry leaves that tile and the
        // later ones unset while earlier ones keep their text.
        try {
            tvSugDes1.setText(weatherModel.suggestion.uv.brf);
            tvSugDes2.setText(weatherModel.suggestion.flu.brf);
            tvSugDes3.setText(weatherModel.suggestion.drsg.brf);
            tvSugDes4.setText(weatherModel.suggestion.cw.brf);
            tvSugDes5.setText(weatherModel.suggestion.sport.brf);
            tvSugDes6.setText(weatherModel.suggestion.trav.brf);
            tvSugDes7.setText(weatherModel.suggestion.comf.brf);
        } catch (Exception e) {
        }
        // Shows the raw AQI string; the same string is parsed as an int further down.
        breathNum.setText(weatherModel.aqi.city.aqi);

        // Captured as final ints so the callback below can use them whenever yesterday's values
        // arrive.
        final int todayMax = Integer.parseInt(weatherModel.daily_forecast.get(0).tmp.max);
        final int todayMin = Integer.parseInt(weatherModel.daily_forecast.get(0).tmp.min);
        final int tomorrowMax = Integer.parseInt(weatherModel.daily_forecast.get(1).tmp.max);
        final int tomorrowMin = Integer.parseInt(weatherModel.daily_forecast.get(1).tmp.min);

        // The comparison text is filled later, when yesterday's values arrive; todayMax to tomorrowMin are
        // captured now so the callback does not read the model again.
        WeatherDataUtils.getYesterdayModel(this.mActivity, cityId, new WeatherDataUtils.Yesterday() {
            @Override
            public void getYesterday(final String min, final String max) {
                // The text update is posted to the UI thread because the lookup answers through a
                // callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s = "";
                        Calendar c = Calendar.getInstance();
                        // Up to 06:59 today is compared with yesterday; from 07:00 tomorrow is
                        // compared with today.
                        if (c.get(Calendar.HOUR_OF_DAY) <= 6) {
                            // Means use integer division, truncating toward zero: high 25 and low
                            // 18 give 21, high -3 and low -8 give -5. Today 21 against yesterday
                            // 19 gives the text with a difference of 2.
                            final int todayMean = (todayMax + todayMin) / 2;
                            // Yesterday's min and max arrive as strings and must parse as
                            // integers.
                            final int yesterdayMean = (Integer.parseInt(min) + Integer.parseInt(max)) / 2;
                            if (todayMean > yesterdayMean) {
                                s = "今天平均气温比昨天高 " + (todayMean - yesterdayMean) + "℃";
                            } else if (todayMean < yesterdayMean) {
                                s = "今天平均气温比昨天低 " + (yesterdayMean - todayMean) + "℃";
                            } else {
                                s = "今天平均气温与昨天一样";
                            }
                        } else {
                            final int todayMean = (todayMax + todayMin) / 2;
                            final int tomorrowMean = (tomorrowMax + tomorrowMin) / 2;
                            if (tomorrowMean > todayMean) {
                                s = "明天平均气温比今天高 " + (tomorrowMean - todayMean) + "℃";
                            } else if (tomorrowMean < todayMean) {
                                s = "明天平均气温比今天低 " + (todayMean - tomorrowMean) + "℃";
                            } else {
                                s = "明天平均气温与今天一样";
                            }
                        }

                        // The final text passes through MyUtil.TranslateChar before display, as
                        // the wind texts below do.
                        nextTmp.setText(MyUtil.TranslateChar(s + "", mActivity));
                    }
                });

            }
        });

        int aqi = Integer.parseInt(weatherModel.aqi.city.aqi);

        // The AQI value picks the level name, its text background and its progress color.
        AQIModel aqiModel = WeatherDataUtils.getAqiModel(aqi);
        tv_today_level.setText(aqiModel.AQIName);
        tv_today_level.setBackgroundResource(aqiModel.textBg);
        breathName.setText(aqiModel.AQIName);
        // Maps AQI onto 0..360 against a top value of 500: 125 gives 90 and 500 gives 360. Above
        // 500 the value exceeds 360.
        circle_progress.setProgress((int) (aqi / 500f * 360));
        circle_progress.setProgColor(aqiModel.color);
        // Sunrise and sunset come from today's entry, index 0.
        tvSr.setText(weatherModel.daily_forecast.get(0).astro.sr);
        tvSs.setText(weatherModel.daily_forecast.get(0).astro.ss);
        textFl.setText(MyUtil.TranslateChar(weatherModel.now.wind.sc + "级", mActivity));
        textFx.setText(MyUtil.TranslateChar(weatherModel.now.wind.dir, mActivity));
    }


    /**
     * ButterKnife routes all nine ids here; each suggestion tile passes its 0..6 index and the
     * matching suggestion entry to the dialog view before showing it.
     */
    @OnClick({R.id.llSug1, R.id.llSug2, R.id.llSug3, R.id.llSug4, R.id.llSug5, R.id.llSug6, R.id.llSug7, R.id.llSug8, R.id.tv_week_list})
    public void onViewClicked(View view) {
        // The suggestion cases are ignored while mWeatherModel is null, until the fetch
        // callback or the cache has run.
        if (mWeatherModel == null && view.getId() != R.id.llSug8 && view.getId() != R.id.tv_week_list) return;
        switch (view.getId()) {
            case R.id.llSug1:
                // Index 0 pairs with uv, matching the order of the tvSugDes texts filled in
                // setData.
                weatherLifeShowDialogView.loadDataView2(0, mWeatherModel.suggestion.uv);
                dialog.show();
                break;
            case R.id.llSug2:
                weatherLifeShowDialogView.loadDataView2(1, mWeatherModel.suggestion.flu);
                dialog.show();
                break;
            case R.id.llSug3:
                weatherLifeShowDialogView.loadDataView2(2, mWeatherModel.suggestion.drsg);
                dialog.show();
                break;
            case R.id.llSug4:
                weatherLifeShowDialogView.loadDataView2(3, mWeatherModel.suggestion.cw);
                dialog.show();
                break;
            case R.id.llSug5:
                weatherLifeShowDialogView.loadDataView2(4, mWeatherModel.suggestion.sport);
                dialog.show();
                break;
            case R.id.llSug6:
                weatherLifeShowDialogView.loadDataView2(5, mWeatherModel.suggestion.trav);
                dialog.show();
                break;
            case R.id.llSug7:
                weatherLifeShowDialogView.loadDataView2(6, mWeatherModel.suggestion.comf);
                dialog.show();
                break;
            case R.id.llSug8:
                // On the VIVO channel a user who is not logged in gets the login dialog and the
                // page is not opened.
                if (MyUtil.isVIVOChannel(mActivity)&&!UserLocal.IsLogin(mActivity)){
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }
                AcWebView.open(mActivity,"http://pay.example/wisdom/Prediction?AppOnly=YOUR_APP_ONLY_ID");
                break;
            case R.id.tv_week_list:
                // Switches between list and trend views; the label is updated with each switch.
                if (rvWeekWeather.getVisibility() == View.VISIBLE) {
                    rvWeekWeather.setVisibility(View.GONE);
                    scroll_week.setVisibility(View.VISIBLE);
                    tv_week_list.setText("列表");
                } else {
                    rvWeekWeather.setVisibility(View.VISIBLE);
                    scroll_week.setVisibility(View.GONE);
                    tv_week_list.setText("趋势表");
                }
                break;
        }
    }
    /**
     * Row that opens AcAirQuality; registered to onClick in initData.
     */
    @BindView(R.id.rl_air)
    RelativeLayout rl_air;

    /**
     * 当前屏上的广告容器
     */
    private List<FrameLayout> adViews = new ArrayList<FrameLayout>();

    /**
     * Fixes the order of the express-ad containers, first ad_container_1 then every_container.
     * onADLoaded fills them in that order and onADClosed finds them by the same index.
     */
    private void loadAd(View view) {
        adViews.clear();
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout) view.findViewById(R.id.every_container));
    }

    /**
     * 刷新广告<br/>
     */
    private void refreshAd() {
        // Creates the express-ad loader with this fragment as listener and asks for one ad per
        // container. Results come back through onADLoaded or onNoAD.
        try {
            String appName = mActivity.getPackageName();
            // The placement id is chosen by comparing the package name to predictor.calendar,
            // ignoring case.
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(),
                    appName.equalsIgnoreCase("predictor.calendar") ? "YOUR_GDT_POS_ID_CALENDAR" : "YOUR_GDT_POS_ID_OTHER", this);
            // Video ads autoplay only on Wi-Fi and start muted.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());

            // With the two containers collected in loadAd(view), two ads are requested.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取广告尺寸规格
     *
     * @return 广告尺寸
     */
    private ADSize getMyADSize() {
        // Full width with automatic height, so ads fit the container width.
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns false, reporting every key event as not handled by this fragment.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 获取视频视频信息
     *
     * @param player 视频播放器
     * @return 视频信息
     */
    private String getVideoInfo(AdData.VideoPlayer player) {
        // Formats the player's state, duration and position in milliseconds as one string; a null
        // player gives null.
        String ret = null;
        if (player != null) {
            ret = "{state:" + player.getVideoState() + // 视频状态
                    ",duration:" + player.getDuration() + // 视频长度ms
                    ",position:" + player.getCurrentPosition() + // 播放进度ms
                    "}";
        }
        return ret;
    }

    /**
     * 获取广告信息
     *
     * @param ad 广告
     * @return 广告信息
     */
    private String getAdInfo(NativeExpressADView ad) {
        // Builds a title/desc/patternType summary, adding video details when the pattern type is
        // 2; returns null when the ad has no bound data.
        String ret = null;
        AdData adData = ad.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle())
                    .append(",desc:").append(adData.getDesc())
                    .append(",patternType:").append(adData.getAdPatternType());
            // 视频广告
            if (adData.getAdPatternType() == 2) {
                // 获取视频播放器
                AdData.VideoPlayer player = adData.getProperty(AdData.VideoPlayer.class);
                infoBuilder.append(", video info: ").append(getVideoInfo(player));
            }
            ret = infoBuilder.toString();
        }
        return ret;
    }

    /**
     * Places ad i into container i, making the container visible and clearing any earlier child
     * first. The list length is bounded by the count requested from adViews.size() in refreshAd.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        nativeExpressADViewList = adList;
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView ad = nativeExpressADViewList.get(i);
                // Index i matches the container order set in loadAd(view).
                FrameLayout container = adViews.get(i);

                // Containers are made visible here because onADClosed may have hidden them with
                // GONE.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }

                // 视频广告
                if (ad.getBoundData().getAdPatternType() == 2) {
                    // Pattern type 2 marks a video ad, which also gets mediaListener for playback
                    // logging.
                    ad.setMediaListener(mediaListener);
                }
                container.addView(ad);
                // Rendering comes after addView, so the result is drawn into a container that is
                // already attached.
                ad.render();
            }
        }

    }

    /**
     * 视频广告生命周期回调接口
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        // Playback callbacks only log, several with the player state from getVideoInfo; none
        // change the UI.
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class))); // 获取视频信息
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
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
     * A failed render is only logged; the container stays visible with the unrendered view in it.
     */
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Log.e(TAG, "onRenderFail");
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

    /**
     * Finds the closed ad's position in the loaded list and clears and hides the container at the
     * same index.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // 关闭一个广告.
        int index = nativeExpressADViewList.indexOf(nativeExpressADView);
        // Relies on the pairing from onADLoaded: ad i of nativeExpressADViewList sits in adViews
        // container i.
        FrameLayout container = adViews.get(index);
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    /**
     * No fill is only logged; containers keep their previous state.
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.e(TAG, adError.getErrorCode() + "_" + adError.getErrorMsg());
    }

    /**
     * Handles MSG_INIT_AD messages whose obj is a NativeUnifiedADData, logging its picture size
     * and eCPM around initAd. Other message codes are ignored.
     */
    private class AdMessageHandler extends Handler {

        public AdMessageHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INIT_AD) {
                NativeUnifiedADData ad = (NativeUnifiedADData) msg.obj;
                Log.d(TAG, String.format(Locale.getDefault(), "(pic_width,pic_height) = (%d , %d)",
                        ad.getPictureWidth(), ad.getPictureHeight()));
                initAd(ad);
                Log.d(TAG, "eCPM = " + ad.getECPM() + " , eCPMLevel = " + ad.getECPMLevel() + " , videoDuration = " + ad.getVideoDuration());

            }
        }

    }

    private void initAd(NativeUnifiedADData ad) {
        showAd(ad);
    }

    /**
     * Shows the unified-ad container, fills its image and title, and binds the ad with btnGg as
     * the only clickable view. Its event callbacks only log.
     */
    private void showAd(NativeUnifiedADData ad) {
        nativeAdContainer.setVisibility(View.VISIBLE);
        renderAdUi(ad);
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(btnGg);
        ad.bindAdToView(mActivity, nativeAdContainer, null, clickableViews);
        if (ad.getAdPatternType() != 1) {
            ad.getAdPatternType();
        }
        ad.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: ");
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked:  clickUrl: ");
            }

            @Override
            public void onADError(AdError error) {
                Log.d(TAG, "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d(TAG, "onADStatusChanged: ");
            }
        });
    }

    private void renderAdUi(NativeUnifiedADData ad) {
        // 1、2 类型显示图标，4 类型显示大图
        switch (ad.getAdPatternType()) {
            // Types 1 and 2 show the icon URL and type 4 the large image; any other type leaves
            // image and title as they were.
            case 1:
            case 2:
                mAQuery.id(R.id.container_img).image(ad.getIconUrl(), false, true);
                mAQuery.id(R.id.container_text).text(ad.getTitle());
                break;
            case 4:
                mAQuery.id(R.id.container_img).image(ad.getImgUrl(), false, true);
                mAQuery.id(R.id.container_text).text(ad.getTitle());
                break;
        }
    }

    /**
     * Clears the image and title of the current unified ad; does nothing when no ad is held.
     */
    private void resetAdViews() {
        if (mAdData == null) {
            return;
        }
        switch (mAdData.getAdPatternType()) {
            case 1:
            case 2:
                mAQuery.id(R.id.container_img).clear();
                mAQuery.id(R.id.container_text).clear();
                break;
            case 4:
                mAQuery.id(R.id.container_img).clear();
                mAQuery.id(R.id.container_text).clear();
                break;
        }
    }


    /**
     * Clears and destroys the previous unified ad before asking mAdManager for one more. While
     * mLoadingAd is true, repeated calls return at once.
     */
    private void loadAd(boolean preloadVideo) {
        if (mLoadingAd) {
            return;
        }
        mLoadingAd = true; // 正在加载广告
        resetAdViews();
        if (mAdData != null) {
            mAdData.destroy();
            mAdData = null;
        }
        mPreloadVideo = preloadVideo;
        if (mAdManager != null) {
            mAdManager.loadData(1);
        }
    }

    /**
     * Resumes the held unified ad when the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdData != null) {
            mAdData.resume();
        }
    }

    /**
     * Releases each ad object this fragment may hold: the unified ad, the feed ad and every loaded
     * express ad view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdData != null) {
            mAdData.destroy();
        }
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView ad : nativeExpressADViewList) {
                ad.destroy();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_air:
                // weatherModel is null until data has loaded, so an early tap is ignored.
                if (weatherModel == null) break;
                // putExtra compiles only because WeatherModel is Serializable or Parcelable;
                // AcAirQuality receives the full model under weatherModel.
                Intent intent = new Intent(mActivity, AcAirQuality.class);
                intent.putExtra("weatherModel", weatherModel);
                startActivity(intent);
                break;
            case R.id.rl_fate:
                // Same login gate as the llSug8 tile: on the VIVO channel a user who is not logged
                // in sees the login dialog instead of the page.
                if (MyUtil.isVIVOChannel(mActivity)&&!UserLocal.IsLogin(mActivity)){
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }
                AcWebView.open(mActivity,"http://pay.example/wisdom/OnlineEight?AppOnly=YOUR_APP_ONLY_ID");
                break;
        }
    }
}
