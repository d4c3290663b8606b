/*
 * Drives the almanac tab: one scrolling screen that shows the lunar and traditional almanac
 * details for a selected day, either as a modern card layout (ll_tongyong) or as a paged
 * traditional layout (viewPager), plus shortcut tiles, weather, promotional images and ads. The
 * selected day is held both as curDate and as a ViewPager position counted in days from 1 January
 * 1905 (calendar1); page swipes, the date picker, the arrow buttons and jumpHuangli convert
 * between the two and then call DateRefresh, which fills the almanac views from a CalendarInfo.
 * onViewCreated runs its setup steps in a fixed order because later steps read fields that earlier
 * ones set. Click handlers rebuild a CalendarInfo from the pager's current position and open
 * detail screens with its superDay. Ads come from a TTAdSdk banner gated by channel, a stored flag
 * and VIP state, and from NativeExpressAD views placed into containers whose order matches the
 * loaded list.
 */
package predictor.calendar.ui.main_tab;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.RiLu;
import predictor.calendar.adview.CalendarAdModel;
import predictor.calendar.adview.FixedSpeedScroller;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.horizontal_viewpager.AlmanacData;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcNineNumberNew;
import predictor.calendar.ui.AcTimeLuckNew;
import predictor.calendar.ui.AcUserRegist;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.DateSelector;
import predictor.calendar.ui.almanac_tab.AcAnimalsChongSha;
import predictor.calendar.ui.almanac_tab.AcConstellation;
import predictor.calendar.ui.almanac_tab.AcFestival;
import predictor.calendar.ui.almanac_tab.AcGanZhi;
import predictor.calendar.ui.almanac_tab.AcJiShenDirectionNew;
import predictor.calendar.ui.almanac_tab.AcJianChu;
import predictor.calendar.ui.almanac_tab.AcLunarCalendar;
import predictor.calendar.ui.almanac_tab.AcNaYin;
import predictor.calendar.ui.almanac_tab.AcPengZu;
import predictor.calendar.ui.almanac_tab.AcTodayJiXiongShen;
import predictor.calendar.ui.almanac_tab.AcTodayTaiShen;
import predictor.calendar.ui.almanac_tab.AcTodayYiJi;
import predictor.calendar.ui.almanac_tab.AcXingXiu;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampDetails;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampMain;
import predictor.calendar.ui.blessing_lamp.BlessingLampUtils;
import predictor.calendar.ui.consult.ConsultModel;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.calendar.ui.dream.AcSolveDream;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.main_tab.adapter.JiuGongFeiXingAdapter;
import predictor.calendar.ui.main_tab.model.FestivalLampModel;
import predictor.calendar.ui.main_tab.model.YiJiLampModel;
import predictor.calendar.ui.main_tab.utils.ParseFestivalLamp;
import predictor.calendar.ui.main_tab.utils.ParseYiJiLamp;
import predictor.calendar.ui.misssriver.activity.RiverMianActivity;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_palm.AcNewPalmMain;
import predictor.calendar.ui.point.AcFaceResult;
import predictor.calendar.ui.pray_tab.adapter.PrayItemAdapter;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.calendar.ui.question.AcCategoryQuestionNew;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.worship.AcWorship;
import predictor.myview.BaseFragment;
import predictor.myview.TextViewVertical;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;
import predictor.util.ToastUtil;

public class NewAlmanacMainFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    @BindView(R.id.tv_tongyong)
    TextView tv_tongyong;
    @BindView(R.id.tv_zhuanye)
    TextView tv_zhuanye;
    @BindView(R.id.img_left_arrow)
    ImageView img_left_arrow;
    @BindView(R.id.img_lunar_month)
    ImageView img_lunar_month;
    @BindView(R.id.img_month_text)
    ImageView img_month_text;
    @BindView(R.id.img_lunar_day_1)
    ImageView img_lunar_day_1;
    @BindView(R.id.img_lunar_day_2)
    ImageView img_lunar_day_2;
    @BindView(R.id.img_leap_month)
    ImageView img_leap_month;
    @BindView(R.id.img_right_arrow)
    ImageView img_right_arrow;
    @BindView(R.id.tv_week_star_holiday)
    TextView tv_week_star_holiday;
    @BindView(R.id.tv_yi)
    TextView tv_yi;
    @BindView(R.id.tv_ji)
    TextView tv_ji;
    @BindView(R.id.ll_hour_jixiong)
    LinearLayout ll_hour_jixiong;
    @BindView(R.id.tv_caishenwei)
    TextView tv_caishenwei;
    @BindView(R.id.tv_fushenwei)
    TextView tv_fushenwei;
    @BindView(R.id.tv_now_hour)
    TextView tv_now_hour;
    @BindView(R.id.tv_xishenwei)
    TextView tv_xishenwei;
    @BindView(R.id.tv_guishenwei)
    TextView tv_guishenwei;
    @BindView(R.id.tv_jisheng)
    TextView tv_jisheng;
    @BindView(R.id.tv_xiongshen)
    TextView tv_xiongshen;
    @BindView(R.id.tv_today_taishen)
    TextView tv_today_taishen;
    @BindView(R.id.tv_animal_chongsha)
    TextView tv_animal_chongsha;
    @BindView(R.id.tv_day_tiangan)
    TextView tv_day_tiangan;
    @BindView(R.id.tv_day_dizhi)
    TextView tv_day_dizhi;
    @BindView(R.id.tv_day_jianchu)
    TextView tv_day_jianchu;
    @BindView(R.id.tv_day_nayin)
    TextView tv_day_nayin;
    @BindView(R.id.tv_day_xingxiu)
    TextView tv_day_xingxiu;
    @BindView(R.id.tv_day_pengzu)
    TextView tv_day_pengzu;
    @BindView(R.id.tv_feixing_center)
    TextView tv_feixing_center;
    @BindView(R.id.tv_feixing_other)
    TextView tv_feixing_other;
    @BindView(R.id.tv_liuyao)
    TextView tv_liuyao;
    @BindView(R.id.tv_rilu)
    TextView tv_rilu;
    @BindView(R.id.tv_festivals)
    TextView tv_festivals;
    @BindView(R.id.tv_jingfu)
    TextView tv_jingfu;
    @BindView(R.id.tv_wuhou)
    TextView tv_wuhou;
    @BindView(R.id.tv_guide_xiandai)
    TextView tv_guide_xiandai;
    @BindView(R.id.ll_tongyong_card)
    LinearLayout ll_tongyong_card;
    @BindView(R.id.btn_to_main)
    TextView btnToMain;
    @BindView(R.id.btn_to_fs)
    LinearLayout btnToFs;
    @BindView(R.id.vertical_pager)
    VerticalViewPager vertical_pager;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.title_nav)
    RelativeLayout titleNav;
    @BindView(R.id.ll_tongyong)
    LinearLayout ll_tongyong;
    @BindView(R.id.ll_guide)
    LinearLayout ll_guide;
    @BindView(R.id.ll_master)
    LinearLayout ll_master;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.tv_tongyong_solar)
    TextView tv_tongyong_solar;
    @BindView(R.id.tv_title_lunar)
    TextView tv_title_lunar;
    @BindView(R.id.tv_off_on)
    TextView tv_off_on;
    @BindView(R.id.rv_jz)
    RecyclerView rvJz;
    @BindView(R.id.title_hot)
    TextView titleHot;
    @BindView(R.id.tv_ganzhi_date)
    TextView tv_ganzhi_date;
    @BindView(R.id.ll_spread)
    LinearLayout ll_spread;
    @BindView(R.id.img_taohua)
    ImageView img_taohua;
    @BindView(R.id.img_yunshi)
    ImageView img_yunshi;
    @BindView(R.id.img_caiyun)
    ImageView img_caiyun;
    @BindView(R.id.img_master_hunyun)
    ImageView img_master_hunyun;
    @BindView(R.id.img_register_yibi)
    ImageView img_register_yibi;
    @BindView(R.id.img_yiji_ad)
    ImageView img_yiji_ad;
    @BindView(R.id.img_vip_banner)
    ImageView img_vip_banner;
    @BindView(R.id.img_vip_banner2)
    ImageView img_vip_banner2;
    @BindView(R.id.horizontal_text_area)
    TextView horizontalTextArea;
    @BindView(R.id.horizontal_imgWeather)
    ImageView horizontalImgWeather;
    @BindView(R.id.horizontal_text_tmp)
    TextView horizontalTextTmp;
    @BindView(R.id.horizontal_img_today)
    ImageView horizontalImgToday;
    @BindView(R.id.recycle_view_jiugong)
    RecyclerView recycle_view_jiugong;
    @BindView(R.id.btn_img_to_lamp)
    ImageView btnImgToLamp;
    @BindView(R.id.btn_to_lamp)
    LinearLayout btnToLamp;
    @BindView(R.id.new_date)
    TextView newDate;
    @BindView(R.id.btn_to_river)
    LinearLayout btnToRiver;
    @BindView(R.id.btn_to_tree)
    LinearLayout btnToTree;
    @BindView(R.id.tv_jingfu_2)
    TextViewVertical tv_jingfu_2;
    @BindView(R.id.tv_rilu_2)
    TextViewVertical tv_rilu_2;
    @BindView(R.id.tv_wuhou_2)
    TextViewVertical tv_wuhou_2;
    @BindView(R.id.tv_liuyao_2)
    TextView tv_liuyao_2;
    @BindView(R.id.tv_jingfu_explain)
    TextView tv_jingfu_explain;
    @BindView(R.id.tv_wuhou_explain)
    TextView tv_wuhou_explain;
    @BindView(R.id.tv_rilu_explain)
    TextView tv_rilu_explain;
    @BindView(R.id.tv_liuyao_explain)
    TextView tv_liuyao_explain;
    @BindView(R.id.tv_tradition)
    TextView tv_tradition;
    @BindView(R.id.bg_layout)
    FrameLayout bgLayout;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.pary_main_unlogin)
    CardView paryMainUnlogin;
    @BindView(R.id.right_text)
    LinearLayout rightText;
    /**
     * Date formatters with fixed patterns; sdf_load yields text such as 2024-03-05, while sdf_year
     * and sdf_month append the Chinese year and month characters to the number.
     */
    private SimpleDateFormat sdf_load = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());
    /**
     * Static, so a value stored here is shared by every instance of this fragment and outlives any
     * single view.
     */
    public static Date jumpDate;
    /**
     * The day currently shown; initData sets it to now only when it is still null, and page
     * changes and the date picker overwrite it.
     */
    private Date curDate;
    private CalendarPagerAdapter calendarPagerAdapter;
    /**
     * Request codes; MSG_MEATHER is the request code used when the weather screen is started for a
     * result.
     */
    private final int MSG_LOAD = 0x1001;
    private final int MSG_MEATHER = 0x1002;
    private DateSelector dateSelector;//日期选择弹层
    private Calendar calendar1;
    private ViewPager tab_viewPager;
    /**
     * Starts at -1 so that no real index (all of which are 0 or more) matches it before a first
     * assignment.
     */
    private int lastIndex = -1;
    private static String cameras[] = {Manifest.permission.CAMERA};
    private List<CalendarInfo> datas = new ArrayList<>();
    private List<DailyLuckData.DailyLuckInfo> dailyLuckInfos = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The four CalendarVpFragment2 pages created in loadAlmanac; the "back to today" click hands
     * this list to a new NewViewPagerAdapter.
     */
    private List<CalendarVpFragment2> fragments;
    /**
     * Counted in days from the 1905-01-01 base held in calendar1, so it is also the ViewPager
     * index of today's page.
     */
    private int currentToday;//今天对应的position
    private List<ConsultModel> list;
    private MyPagerAdapter adapter;
    /**
     * Read by MyPagerAdapter.destroyItem: while false, pages of that adapter are never destroyed
     * when they leave the window.
     */
    private boolean isRefresh;
    /**
     * Pages of the vertical lamp promotion pager built in loadYiJiAd; the pager adapter reads this
     * list directly, so replacing it changes what the pager shows.
     */
    private List<View> views;
    private int curros = 0;
    private List<ItemModel> itemModels;
    private PrayItemAdapter prayItemAdapter;
    private JiuGongFeiXingAdapter jiuGongFeiXingAdapter;
    private WeatherModel model;
    private boolean isS = false;
    /**
     * The pending auto-advance task of the vertical pager; kept so stopScroll can remove exactly
     * the runnable that startScroll posted.
     */
    private Runnable scrollRunnable;
    private int showCount = 0;
    /**
     * Filled by getTongYongH as the measured card height minus the 48dp title bar and the status
     * bar; the scroll listener compares scrollY against it.
     */
    private int tongyongH = 0;//通用视图的高
    private int zhuanyeH = 0;//专业视图的高
    private int top_h;
    private List<String> currentYiList;

    public NewAlmanacMainFragment() {
    }

    public static NewAlmanacMainFragment getInstance() {
        return new NewAlmanacMainFragment();
    }

    /**
     * Log tag shared by the ad and video callbacks below.
     */
    private static final String TAG = "EveryDayFragment";
    private FrameLayout bg_layout;
    private ImageView btn_add;
    private TextView btn_to_main;
    private View view;
    /**
     * Rebuilt each time the "back to today" button is tapped; it is never attached to a pager in
     * this class.
     */
    private NewViewPagerAdapter pagerAdapter;
    private SlidingTabLayout tab_layout;
    @BindView(R.id.ll_tongyong_zhuanye)
    LinearLayout ll_tongyong_zhuanye;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in the view field as well as returned.
        view = inflater.inflate(R.layout.activity_horizontal_new, container, false);
        ButterKnife.bind(this, view);
        // setViPagerHeight can be called by the host before the view exists; it stores the height
        // in viewPagerH and returns early, so the stored value is applied here once the ViewPager
        // has been bound.
        if(viewPagerH!=0) {
            setViPagerHeight(viewPagerH);
        }
        // The fragment instance can outlive its view (onDestroyView without onDestroy), so
        // onCreateView may run more than once; the isRegistered check keeps EventBus from throwing
        // on a second registration, and unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ValueSpUtils.getInstance().get(mActivity, "isOpenCheckVersion", false);
        // Order matters: initItem creates jiuGongFeiXingAdapter and initData sets calendar1 and
        // curDate, and loadAlmanac needs all three because it computes the start index from
        // calendar1 and calls DateRefresh; loadAd fills adViews, which onResume iterates later.
        UILoad();
        initNav();
        initItem();
        initData();
        loadAlmanac();
        getWeather(false);
        loadAd(view);
        // Show type 0 restores the modern card layout and hides the pager; any other stored value
        // shows the traditional pager; the analytics event records which view was opened.
        if (NewAlmanacUtils.getShowType() == 0) {
            tv_tongyong.setSelected(true);
            tv_zhuanye.setSelected(false);
            ll_tongyong.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            MobclickAgent.onEvent(getContext(), "almanac_modern");
        } else {
            tv_tongyong.setSelected(false);
            tv_zhuanye.setSelected(true);
            ll_tongyong.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(mActivity, "almanac_tradition");
        }
        // The collapsed state is persisted through NewAlmanacUtils, and the toggle's label text
        // doubles as its state: "展开" means the extra section is hidden, "收起" means it is shown.
        if (NewAlmanacUtils.isRetract()) {
            tv_off_on.setText("展开");
            ll_spread.setVisibility(View.GONE);
        } else {
            tv_off_on.setText("收起");
            ll_spread.setVisibility(View.VISIBLE);
        }

        // The banner is requested only when the stored showInterstitial flag is true, isHWChannel
        // is false and the user is not VIP; in every other case its container is hidden.
        boolean showInterstitial = (boolean) ValueSpUtils.getInstance().get(getContext(), "showInterstitial", false);
        if (!MyUtil.isHWChannel(getContext()) ? showInterstitial : false) {
            if (!VIPUtils.getInstance(getContext()).getIfVip()) {
                loadBannerAd(getActivity(), bannerContainer_1);
            } else {
                bannerContainer_1.setVisibility(View.GONE);
            }
        }else {
            bannerContainer_1.setVisibility(View.GONE);
        }
    }


    /**
     * Receives String events posted on the default EventBus, delivered on the main thread because
     * of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        str.equals("tab_lamp_update");
    }


    /**
     * Container for the TTAdSdk banner; it is hidden unless the conditions checked in
     * onViewCreated allow the banner.
     */
    @BindView(R.id.splash_container_1)
    RelativeLayout bannerContainer_1;

    /**
     * 创建广告位
     */
    private AdSlot buildBannerAdslot() {
        // Requests an image whose width is the screen width and whose height is a fifth of it,
        // e.g. 1080 px wide gives 1080 x 216.
        return new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_BANNER_CODE_ID")
                .setImageAcceptedSize(DisplayUtil.getDisplaySize(getActivity()).width, DisplayUtil.getDisplaySize(getActivity()).width / 5)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            // Returning null supplies no custom view when the mediation layer
                            // converts a native ad into a banner.
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo ad) {
                                return null;
                            }
                        })
                        .build())
                .build();
    }


    /**
     * Loads banner express ads through TTAdSdk and shows the first one returned; a load error is
     * only logged, leaving the container as it was.
     */
    private void loadBannerAd(Activity activity, RelativeLayout container) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadBannerExpressAd(buildBannerAdslot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("TTAdNative", "errorCode:" + code + "--errorMsg:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // 广告请求回调
                if (ads != null && ads.size() > 0) {
                    // Only the first ad of the list is used; an empty or null list leaves the
                    // container untouched.
                    showBannerView(activity, ads.get(0), container);
                }
            }
        });
    }

    /**
     * 展示banner广告
     */
    private void showBannerView(Activity activity, final TTNativeExpressAd bannerAd, final ViewGroup container) {
        // Nothing is shown when either the ad or the target container is missing.
        if (bannerAd == null || container == null) {
            return;
        }

        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                // Reads the eCPM, SDK name and slot id of the ad actually shown, only when the
                // mediation manager and its show info are available.
                MediationBaseManager mediationManager = bannerAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    String realPrice = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });

        // When the user picks a dislike reason, the banner is removed by clearing the whole
        // container.
        bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {

            }
        });

        // The express view may be null, for example before rendering; the container is cleared
        // first so at most one banner sits in it.
        View bannerView = bannerAd.getExpressAdView();
        if (bannerView != null) {
            container.removeAllViews();
            container.addView(bannerView);
        }

    }


    /**
     * Builds the pages of the vertical lamp promotion pager for today's date (not curDate): one
     * page per festival lamp entry whose festival name is among today's festivals, then one per
     * yi-ji lamp entry whose YiJi term is among today's yi items. A festival or term that matches
     * several entries yields several pages.
     */
    private void loadYiJiAd() {
        Date date = new Date();
        CalendarInfo info = CalendarInfo.getCalendarInfo(mActivity, date);
        views = new ArrayList<>();
        // Each raw resource is parsed into a model list; the festival entries are matched by
        // Festival name against info.festivals.
        ParseFestivalLamp parseFestivalLamp = new ParseFestivalLamp(mActivity.getResources().openRawResource(R.raw.festival_blessing_lamp));
        List<FestivalLampModel> festivalModels = parseFestivalLamp.GetList();
        for (FestivalLampModel model : festivalModels) {
            for (MyFestival myFestival : info.festivals) {
                if (model.Festival.equals(myFestival.name)) {
                    final View view = LayoutInflater.from(mActivity).inflate(R.layout.auto_scroll_yiji_fragment, null);
                    ImageView lampImage = view.findViewById(R.id.img_lamp);
                    // A non-null entry means a lamp of this name is lit today, which changes the
                    // explanation text, the button label and the extra passed on click.
                    final MyLampItemEntity myLampItemEntity = BlessingLampUtils.getTodayLampForName(model.LampName);
                    final LampDescropeEntity lampDescropeEntity = BlessingLampUtils.getLampEntity(mActivity, model.LampName);
                    TextView tvYi = view.findViewById(R.id.tv_yi);
                    tvYi.setText("【" + model.Festival + "】");
                    TextView tvExplain = view.findViewById(R.id.tv_explain);
                    TextView tvGo = view.findViewById(R.id.tv_go);
                    if (myLampItemEntity != null) {
                        tvExplain.setText("正在点亮" + model.LampName);
                        tvGo.setText("去查看");
                    } else {
                        tvExplain.setText(model.Describe);
                        tvGo.setText("去点灯");
                    }
                    // Tapping a page requires login; the details screen receives either the lit
                    // lamp or the lamp description, never both, plus isAd set to true.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserLocal.IsLogin(mActivity)) {
                                MoneyUI.ShowToLoginDialog(mActivity);
                                return;
                            }
                            Intent intent = new Intent(mActivity, AcBlessingLampDetails.class);
                            if (myLampItemEntity != null) {
                                intent.putExtra("myLampItemEntity", myLampItemEntity);
                            } else {
                                intent.putExtra("lampDescropeEntity", lampDescropeEntity);
                            }
                            intent.putExtra("isAd", true);
                            startActivity(intent);
                        }
                    });
                    views.add(view);
                }
            }
        }
        // Same page construction as above, but matched on the YiJi term against today's yi list.
        ParseYiJiLamp parseYiJiLamp = new ParseYiJiLamp(mActivity.getResources().openRawResource(R.raw.yiji_blessing_lamp));
        List<YiJiLampModel> yiJiLampModels = parseYiJiLamp.GetList();
        for (YiJiLampModel model : yiJiLampModels) {
            for (String str : info.yiList) {
                if (str.equals(model.YiJi)) {
                    final View view = LayoutInflater.from(mActivity).inflate(R.layout.auto_scroll_yiji_fragment, null);
                    ImageView lampImage = view.findViewById(R.id.img_lamp);
                    final MyLampItemEntity myLampItemEntity = BlessingLampUtils.getTodayLampForName(model.LampName);
                    final LampDescropeEntity lampDescropeEntity = BlessingLampUtils.getLampEntity(mActivity, model.LampName);
                    TextView tvYi = view.findViewById(R.id.tv_yi);
                    tvYi.setText("【" + model.YiJi + "】");
                    TextView tvExplain = view.findViewById(R.id.tv_explain);
                    TextView tvGo = view.findViewById(R.id.tv_go);
                    if (myLampItemEntity != null) {
                        tvExplain.setText("正在点亮" + model.LampName);
                        tvGo.setText("去查看");
                    } else {
                        tvExplain.setText(model.Describe);
                        tvGo.setText("去点灯");
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserLocal.IsLogin(mActivity)) {
                                MoneyUI.ShowToLoginDialog(mActivity);
                                return;
                            }
                            Intent intent = new Intent(mActivity, AcBlessingLampDetails.class);
                            if (myLampItemEntity != null) {
                                intent.putExtra("myLampItemEntity", myLampItemEntity);
                            } else {
                                intent.putExtra("lampDescropeEntity", lampDescropeEntity);
                            }
                            intent.putExtra("isAd", true);
                            startActivity(intent);
                        }
                    });
                    views.add(view);
                }
            }
        }
        // With no matching entries the pager is hidden and no adapter or auto-scroll is set up.
        if (views.size() == 0) {
            vertical_pager.setVisibility(View.GONE);
            return;
        }
        vertical_pager.setVisibility(View.VISIBLE);
        // An endless pager: getCount reports Integer.MAX_VALUE and each position maps onto the
        // small views list by modulo.
        vertical_pager.setAdapter(new PagerAdapter() {

            private int mChildCount = 0;

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same View objects are reused for many positions, e.g. with 3 views positions
                // 1, 4 and 7 all use views.get(1); removing the view from its current parent first
                // avoids adding a child that already has a parent, which Android rejects with an
                // IllegalStateException.
                View view = views.get(position % views.size());
                if (view.getParent() != null) {
                    container.removeView(view);
                }
                container.addView(view, 0);//添加页卡
                return view;
            }

            // Pages are left attached here; instantiateItem detaches a view before reusing it.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                // Zero when there are no views, otherwise a count large enough that the pager
                // never reaches the end.
                return views.size() > 0 ? Integer.MAX_VALUE : 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == (object);
            }

            // Records how many pages must be refreshed; the following getItemPosition calls return
            // POSITION_NONE that many times so the pager rebuilds its current pages.
            @Override
            public void notifyDataSetChanged() {
                mChildCount = getCount();
                super.notifyDataSetChanged();
            }

            @Override
            public int getItemPosition(Object object) {
                if (mChildCount > 0) {
                    mChildCount--;
                    return POSITION_NONE;
                }
                return super.getItemPosition(object);
            }
        });
        // Page transitions use the auto_scroll duration of 800, set through reflection below.
        setViewPagerSpeed(auto_scroll);
        //禁止手动滑动
        vertical_pager.setNoScroll(true);
        // Auto-advance needs at least two distinct pages; with one page any earlier scheduled task
        // is cancelled.
        if (views.size() >= 2) {
            startScroll();
        } else {
            stopScroll();
        }
    }

    /**
     * Cancels any pending advance before posting a new one, so only one runnable is scheduled at a
     * time; each run moves one page forward and then reschedules itself every 4000 ms until
     * stopScroll is called.
     */
    public void startScroll() {
        stopScroll();
        vertical_pager.postDelayed(scrollRunnable = new Runnable() {
            @Override
            public void run() {
                int pos = vertical_pager.getCurrentItem() + 1;
                if (pos > Integer.MAX_VALUE) {
                    pos = 0;
                }
                // The move is animated whenever pos is non-zero.
                vertical_pager.setCurrentItem(pos, pos != 0);
                startScroll();
            }
        }, 4000);
    }

    /**
     * Removes only the runnable last stored by startScroll; a no-op before the first start.
     */
    public void stopScroll() {
        if (scrollRunnable != null) {
            vertical_pager.removeCallbacks(scrollRunnable);
        }
    }

    /**
     * 通过反射改变切换速度
     */
    private void setViewPagerSpeed(int speed) {
        // Replaces the private mScroller field declared in androidx ViewPager with a
        // FixedSpeedScroller using a linear interpolator and hands it the given duration; if the
        // field lookup or assignment fails the exception is printed and the pager keeps its
        // default scroller.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mActivity,
                    new LinearInterpolator());
            mScroller.set(vertical_pager, scroller);
            scroller.setmDuration(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both VIP banners open the VIP centre; the rest sets up the date base used throughout the
     * class.
     */
    private void initData() {
        img_vip_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));
            }
        });
        img_vip_banner2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));
            }

        });
        // Calendar.getInstance starts at the current moment and set only changes year, month and
        // day, so calendar1 is 1 January 1905 at the current time of day.
        calendar1 = Calendar.getInstance();
        calendar1.set(1905, 0, 1);
        // ViewPager positions are day offsets from that base: position 0 is 1905-01-01, position 1
        // is 1905-01-02, and today's position is the day count returned here.
        currentToday = DateUtils.daysBetween(calendar1.getTime(), new Date());
        // Keeps a date that was already set, so curDate is replaced with now only the first time.
        if (curDate == null) {
            curDate = new Date();
        }
    }

    /**
     * Fetches promotional rows for a slot id and shows them on the UI thread: id "1" picks the
     * first row whose LuckyAvoid term is in currentYiList, id "2" shows the first row as the
     * master banner, id "15" fills up to three image tiles.
     */
    private void getOperateAd(final String luckyID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("LuckyMobile", 1 + "");
        params.put("LuckyID", luckyID);
        // The response is parsed inside the callback, and the views are touched only inside
        // runOnUiThread; a network failure is ignored and any parsing exception is swallowed,
        // leaving the views unchanged.
        OkHttpUtils.get("http://ads.example/api/LuckyCalendar", params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject object = new JSONObject(json);
                    String code = object.getString("ResultCode");
                    // Any ResultCode other than "1" leaves all views unchanged.
                    if (!"1".equals(code)) {
                        return;
                    }
                    String rowsStr = object.getString("Rows");
                    Gson gson = new Gson();
                    final List<CalendarAdModel> rows = gson.fromJson(rowsStr, new TypeToken<ArrayList<CalendarAdModel>>() {
                    }.getType());
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (luckyID.equals("1")) {
                                if (rows == null || rows.size() < 1) {
                                    img_yiji_ad.setVisibility(View.GONE);
                                    return;
                                }
                                CalendarAdModel model = null;
                                for (CalendarAdModel model1 : rows) {
                                    // currentYiList is set by DateRefresh, so it holds the yi
                                    // items of the last refreshed day; it must be set before this
                                    // response arrives.
                                    if (currentYiList.contains(model1.LuckyAvoid)) {
                                        model = model1;
                                        break;
                                    }
                                }
                                if (model == null) {
                                    img_yiji_ad.setVisibility(View.GONE);
                                    return;
                                }
                                img_yiji_ad.setVisibility(View.VISIBLE);
                                Glide.with(AcApp.getAcApp()).load(model.LuckyImg).into(img_yiji_ad);
                                img_yiji_ad.setOnClickListener(new HttpsAdView.AdOnClick(model, mActivity, "almanac_yiji_ad"));
                            } else if (luckyID.equals("2")) {
                                if (rows == null || rows.size() < 1) {
                                    return;
                                }
                                // Only the first row is used for this slot; an empty or null list
                                // leaves the master banner hidden.
                                CalendarAdModel model = rows.get(0);
                                img_master_hunyun.setVisibility(View.VISIBLE);
                                ll_master.setVisibility(View.VISIBLE);
                                Glide.with(AcApp.getAcApp()).load(model.LuckyImg).into(img_master_hunyun);
                                img_master_hunyun.setOnClickListener(new HttpsAdView.AdOnClick(model, mActivity, ""));
                            } else if (luckyID.equals("15")) {
                                // Rows are assigned in list order to img_caiyun, img_taohua and
                                // img_yunshi; with two rows only the first two tiles are shown and
                                // the third is left as it was.
                                List<ImageView> imageViews = new ArrayList<>();
                                imageViews.add(img_caiyun);
                                imageViews.add(img_taohua);
                                imageViews.add(img_yunshi);
                                if (rows == null) {
                                    return;
                                }
                                for (int i = 0; i < 3; i++) {
                                    // Stops as soon as the rows run out, so fewer than three rows
                                    // never index past the list.
                                    if (i > rows.size() - 1) {
                                        return;
                                    }
                                    CalendarAdModel model = rows.get(i);
                                    imageViews.get(i).setVisibility(View.VISIBLE);
                                    ll_master.setVisibility(View.VISIBLE);
                                    Glide.with(AcApp.getAcApp()).load(model.LuckyImg).into(imageViews.get(i));
                                    imageViews.get(i).setOnClickListener(new HttpsAdView.AdOnClick(model, mActivity, ""));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Runs after onViewCreated, so adViews, calendarPagerAdapter and curDate are already set.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the weather entries that were disabled when the weather screen was launched,
        // so a quick double tap cannot start it twice.
        rightText.setEnabled(true);
        horizontalImgWeather.setEnabled(true);
        // Ads appear only for non-VIP users while AcApp.isOpenAd is true; otherwise every ad
        // container is hidden.
        if (!VIPUtils.getInstance(mActivity).getIfVip() && AcApp.isOpenAd) {
            for (FrameLayout frameLayout : adViews) {
                // Walks the containers in order: filled ones are made visible, and the first empty
                // one triggers refreshAd, which reloads ads for all containers and ends the loop.
                if (frameLayout.getChildCount() <= 0) {
                    refreshAd();
                    break;
                } else {
                    frameLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            for (FrameLayout frameLayout : adViews) {
                frameLayout.setVisibility(View.GONE);
            }
        }
        if (VIPUtils.getInstance(mActivity).getIfVip()) {
            img_vip_banner.setVisibility(View.GONE);
            img_vip_banner2.setVisibility(View.GONE);
        } else {
            img_vip_banner.setVisibility(View.VISIBLE);
            // The second VIP banner belongs to the traditional view and is shown only when show
            // type 1 is active.
            if (NewAlmanacUtils.getShowType() == 1) {
                img_vip_banner2.setVisibility(View.VISIBLE);
            }
        }
        // Refreshes the traditional pages and redraws the modern card for curDate, picking up
        // changes made while another screen was in front.
        calendarPagerAdapter.notifyDataSetChanged();
        DateRefresh(CalendarInfo.getCalendarInfo(mActivity, curDate));
    }

    /**
     * Unregisters from EventBus and destroys any loaded express ad views; onDestroyView destroys
     * the same list as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }

    /**
     * Builds the eight shortcut tiles in a four-column grid and the nine-palace grid in three
     * columns; tile ids "1" to "8" drive the switch in the click listener.
     */
    private void initItem() {
        itemModels = new ArrayList<>();
        itemModels.add(new ItemModel("1", "爱心农场", "home_ic_aixinzhuangyuan"));
        itemModels.add(new ItemModel("2", "爱心养猫", "home_ic_cat"));
        itemModels.add(new ItemModel("3", "周公解梦", "home_ic_dream"));
        itemModels.add(new ItemModel("4", "智能手相", "home_ic_new_palm"));
        itemModels.add(new ItemModel("5", "生肖大运", "home_ic_tiger"));
        itemModels.add(new ItemModel("6", "每日心情", "home_ic_everyday"));
        itemModels.add(new ItemModel("7", getString(R.string.pray_main_zhixiang), "home_ic_mole"));
        itemModels.add(new ItemModel("8", "命运问答", "home_ic_question"));
        prayItemAdapter = new PrayItemAdapter(mActivity, itemModels);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        rvJz.setLayoutManager(gridLayoutManager);
        rvJz.setAdapter(prayItemAdapter);
        rvJz.setNestedScrollingEnabled(false);
        prayItemAdapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
            @Override
            public void set(ItemModel model) {
                // Tiles 1, 2 and 4 require login and show the login dialog otherwise; the others
                // open their screens directly after logging an analytics event.
                switch (model.id) {
                    case "1":
                        if (!UserLocal.IsLogin(mActivity)) {
                            MoneyUI.ShowToLoginDialog(mActivity);
                            return;
                        }
                        MobclickAgent.onEvent(getContext(), "calendar_farm");
                        UserInfo info = UserLocal.ReadUser(mActivity);
                        // The user name and password are combined into a query-style string,
                        // passed through MoneyServer2.Crypt and URL-encoded, and the result is
                        // sent as the token parameter of the web page URL.
                        String user = MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password);
                        String User = URLEncoder.encode(user);
                        Intent intent2 = new Intent(mActivity, AcWebView.class);
                        intent2.putExtra("isFarm", true);
                        intent2.putExtra("url", "https://farm.culture.example/?token=" + User + "&App=ExampleAndroid");
                        startActivity(intent2);
                        // 不记录token
                        Log.e("ll_farm", "https://farm.culture.example/?App=ExampleAndroid");
                        break;
                    case "2":
                        if (!UserLocal.IsLogin(mActivity)) {
                            MoneyUI.ShowToLoginDialog(mActivity);
                            return;
                        }
                        MobclickAgent.onEvent(getContext(), "calendar_cat");
                        info = UserLocal.ReadUser(mActivity);
                        user = MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password);
                        User = URLEncoder.encode(user);
                        Intent intent5 = new Intent(mActivity, AcWebView.class);
                        intent5.putExtra("isCat", true);
                        intent5.putExtra("url", "https://cat.culture.example/?token=" + User);
                        startActivity(intent5);
                        // 不记录token
                        Log.e("ll_farm", "https://cat.culture.example/");
                        break;
                    case "3":
                        MobclickAgent.onEvent(getContext(), "almanac_dream");
                        startActivity(new Intent(mActivity, AcSolveDream.class));
                        break;
                    case "4":
                        if (!UserLocal.IsLogin(mActivity)) {
                            MoneyUI.ShowToLoginDialog(mActivity);
                            return;
                        }

                        MobclickAgent.onEvent(getContext(), "almanac_palm");
                        startActivity(new Intent(mActivity, AcNewPalmMain.class));
                        break;
                    case "5":
                        MobclickAgent.onEvent(getContext(), "almanac_animal");
                        startActivity(new Intent(mActivity, AcAnimal.class));
                        break;
                    case "6":
                        MobclickAgent.onEvent(mActivity, "pray_dailyluck");
                        startActivity(new Intent(mActivity, AcDailyLuck.class));
                        break;
                    case "7":
                        MobclickAgent.onEvent(mActivity, "pray_point");
                        startActivity(new Intent(mActivity, AcFaceResult.class));
                        break;
                    case "8":
                        MobclickAgent.onEvent(getContext(), "almanac_question");
                        startActivity(new Intent(mActivity, AcCategoryQuestionNew.class));
                        break;

                    default:
                        break;
                }
            }
        });

        recycle_view_jiugong.setLayoutManager(new GridLayoutManager(mActivity, 3));
        jiuGongFeiXingAdapter = new JiuGongFeiXingAdapter(mActivity);
        recycle_view_jiugong.setNestedScrollingEnabled(false);
        // A tap on any nine-palace cell is forwarded as a click on the RecyclerView itself, which
        // the @OnClick handler routes to the nine-palace detail screen.
        jiuGongFeiXingAdapter.setOnClickListener(new JiuGongFeiXingAdapter.OnClickListener() {
            @Override
            public void OnClick() {
                recycle_view_jiugong.performClick();
            }
        });
        recycle_view_jiugong.setAdapter(jiuGongFeiXingAdapter);
    }

    /**
     * Extends the title bar by the status bar height, both in height and in top padding, so its
     * content sits below the status bar; the modern card is pushed down by the status bar plus the
     * 48dp title.
     */
    private void initNav() {
        int statusHeight = DisplayUtil.getStatusHeight(mActivity);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleNav.getLayoutParams();
        layoutParams.height += statusHeight;
        titleNav.setLayoutParams(layoutParams);
        titleNav.setPadding(titleNav.getPaddingLeft(), titleNav.getPaddingTop() + statusHeight, titleNav.getPaddingRight(), titleNav.getPaddingBottom());
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ll_tongyong_card.getLayoutParams();
        layoutParams1.topMargin = statusHeight + DisplayUtil.dip2px(mActivity, 48);
        ll_tongyong_card.setLayoutParams(layoutParams1);
        ll_guide.setPadding(0, statusHeight, 0, 0);
        // The guide overlay is shown until the user dismisses it with tv_know, which stores the
        // flag through NewAlmanacUtils.
        if (NewAlmanacUtils.isShowGuide()) {
            ll_guide.setVisibility(View.VISIBLE);
            tv_guide_xiandai.setSelected(true);
        } else {
            ll_guide.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header, yi/ji lists, hour luck, directions, gods and the traditional terms from
     * one CalendarInfo; a null info leaves all views as they were.
     */
    private void DateRefresh(final CalendarInfo calendarInfo) {
        if (calendarInfo == null) {
            return;
        }
        // Builds the ganzhi line from year, animal, month and day, e.g. "甲辰・龙年 丁卯月 戊子日", then
        // passes it through MyUtil.TranslateChar.
        String text = String.format("%s・%s年 %s月 %s日", calendarInfo.chineseYear, calendarInfo.animalYear, calendarInfo.chineseMonth, calendarInfo.chineseDay);
        text = MyUtil.TranslateChar(text, mActivity);
        tv_ganzhi_date.setText(text);
        tv_tongyong_solar.setText(String.format("%s年%s月%s日", calendarInfo.solarYear, calendarInfo.solarMonth, calendarInfo.solarDay));
        tv_title_lunar.setText(calendarInfo.lunarMonthString + "月" + calendarInfo.lunarDayString);
        // The lunar month image uses the month variants of getImgResForLunar, so month 1, 11 and
        // 12 get their own month-name images.
        img_lunar_month.setImageResource(getImgResForLunar(calendarInfo.lunarMonth, true));
        if (calendarInfo.isLeapMonth) {
            img_leap_month.setVisibility(View.VISIBLE);
        } else {
            img_leap_month.setVisibility(View.GONE);
        }
        // The lunar day is drawn with two images: 1 to 10 get the "chu" prefix, 11 to 19 the "ten"
        // prefix, 20 gets "two" and 21 to 29 the "twenty" prefix, and 30 gets "three".
        if (calendarInfo.lunarDay / 10 == 0 || calendarInfo.lunarDay == 10) {
            img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_chu);
        } else if (calendarInfo.lunarDay / 10 == 1 && calendarInfo.lunarDay != 10) {
            img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_ten);
        } else if (calendarInfo.lunarDay / 10 == 2) {
            if (calendarInfo.lunarDay % 10 == 0) {
                img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_two);
            } else {
                img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_twenty);
            }
        } else if (calendarInfo.lunarDay / 10 == 3) {
            img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_three);
        }
        img_lunar_day_2.setVisibility(View.VISIBLE);
        // The second image is "ten" for 10, 20 and 30, and otherwise the digit of the units place,
        // e.g. day 15 shows the "ten" prefix and the "five" digit, day 20 shows "two" then "ten".
        if (calendarInfo.lunarDay == 10 || calendarInfo.lunarDay == 20 || calendarInfo.lunarDay == 30) {
            img_lunar_day_2.setImageResource(R.drawable.huangli_tab_nongli_ten);
        } else {
            img_lunar_day_2.setImageResource(getImgResForLunar(calendarInfo.lunarDay % 10, false));
        }
        // Shows the weekday text and the week of the year from the info's calendar.
        tv_week_star_holiday.setText(String.format("%s　第 %s 周", calendarInfo.weekString, calendarInfo.calendar.get(Calendar.WEEK_OF_YEAR)));
        tv_star.setText("　" + CalendarPagerAdapter.getAstroName(calendarInfo.solarMonth, calendarInfo.solarDay));
        final StringBuilder festivals = new StringBuilder();
        StringBuilder festivals1= new StringBuilder();
        for (int i = 0; i < calendarInfo.festivals.size(); i++) {
            MyFestival festival = calendarInfo.festivals.get(i);
            festivals1.append("　").append(festival.name);
            // Festival names are added one by one while the measured width of the week text, star
            // text and names so far stays under the screen width; the first name that would
            // overflow ends the loop, so later names are dropped even if they are shorter.
            if (tv_festivals.getPaint().measureText((tv_week_star_holiday.getText().toString() + tv_star.getText().toString()+festivals1)) < DisplayUtil.getDisplaySize(mActivity).width) {
                festivals.append("　").append(festival.name);
            } else {
                break;
            }
        }
        tv_festivals.setText(festivals);
        // With no festival shown the lunar date images are tinted black, otherwise red.
        if (TextUtils.isEmpty(festivals)) {
            img_leap_month.setColorFilter(0xFF000000);
            img_month_text.setColorFilter(0xFF000000);
            img_lunar_month.setColorFilter(0xFF000000);
            img_lunar_day_1.setColorFilter(0xFF000000);
            img_lunar_day_2.setColorFilter(0xFF000000);
        } else {
            img_leap_month.setColorFilter(Color.parseColor("#FFC30011"));
            img_month_text.setColorFilter(Color.parseColor("#FFC30011"));
            img_lunar_month.setColorFilter(Color.parseColor("#FFC30011"));
            img_lunar_day_1.setColorFilter(Color.parseColor("#FFC30011"));
            img_lunar_day_2.setColorFilter(Color.parseColor("#FFC30011"));
        }
        // Hidden while measuring; the work is posted so the TextView has been laid out and
        // getLineCount reflects its real width.
        tv_yi.setVisibility(View.INVISIBLE);
        tv_yi.post(new Runnable() {
            @Override
            public void run() {
                final StringBuilder tv_yiStr = new StringBuilder(), tv_yiStr1 = new StringBuilder();
                for (int i = 0; i < calendarInfo.yiList.size(); i++) {
                    if (i != 0) {
                        tv_yiStr1.append("　");
                    }
                    tv_yiStr1.append(calendarInfo.yiList.get(i));
                    // Each yi item is appended to a trial string and set on the view; items are
                    // kept only while the trial text fits in two lines, and the first item that
                    // makes it longer ends the loop.
                    tv_yi.setText(tv_yiStr1.toString());
                    if (tv_yi.getLineCount() <= 2) {
                        if (i != 0) {
                            tv_yiStr.append("　");
                        }
                        tv_yiStr.append(calendarInfo.yiList.get(i));
                    } else {
                        break;
                    }
                }
                // Only the kept items are shown, after TranslateChar; the line count was measured
                // on the untranslated text.
                tv_yi.setText(MyUtil.TranslateChar(tv_yiStr.toString(), mActivity));
                tv_yi.setVisibility(View.VISIBLE);
            }
        });
        // Saved for getOperateAd, which matches promotional rows against these yi items.
        currentYiList = calendarInfo.yiList;
        // Same two-line fitting as the yi list, applied to the ji items.
        tv_ji.setVisibility(View.INVISIBLE);
        tv_ji.post(new Runnable() {
            @Override
            public void run() {
                final StringBuilder tvJiStr = new StringBuilder(), tvJiStr1 = new StringBuilder();
                for (int i = 0; i < calendarInfo.jiList.size(); i++) {
                    if (i != 0) {
                        tvJiStr1.append("　");
                    }
                    tvJiStr1.append(calendarInfo.jiList.get(i));
                    tv_ji.setText(tvJiStr1.toString());
                    if (tv_ji.getLineCount() <= 2) {
                        if (i != 0) {
                            tvJiStr.append("　");
                        }
                        tvJiStr.append(calendarInfo.jiList.get(i));
                    } else {
                        break;
                    }
                }
                tv_ji.setText(MyUtil.TranslateChar(tvJiStr.toString(), mActivity));
                tv_ji.setVisibility(View.VISIBLE);
            }
        });
        //时辰吉凶
        for (int i = 0; i < ll_hour_jixiong.getChildCount(); i++) {
            // Child i of ll_hour_jixiong is paired with hourInfos.get(i), so hourInfos must have
            // at least as many entries as the row has children.
            final View view = ll_hour_jixiong.getChildAt(i);
            TextViewVertical tv_ganzhi = view.findViewById(R.id.tv_ganzhi);
            TextView tv_jixiong = view.findViewById(R.id.tv_jixiong);
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
            tv_ganzhi.setText(hourInfo.chineseHour);
            tv_jixiong.setText(hourInfo.isGoodTime ? "吉" : "凶");
            // The current hour matches when the hour's name contains currentHour without its first
            // character.
            if (calendarInfo.currentHour != null && hourInfo.chineseHour.contains(calendarInfo.currentHour.substring(1))) {
                // Each slot covers two hours starting one hour before i*2, wrapping -1 to 23: i =
                // 0 gives 23:00-0:59, i = 3 gives 5:00-6:59.
                int hour = i * 2;
                String hour0 = String.valueOf(hour - 1);
                if (hour - 1 < 0) {
                    hour0 = String.valueOf(23);
                }
                String start = hour0 + ":00";
                String end = hour + ":59";
                tv_now_hour.setText(String.format("%s时（%s-%s）", calendarInfo.currentHour, start, end));
                view.setBackgroundResource(R.drawable.huangli_tab_tongyong_hour_item_bg);
                tv_ganzhi.setTextColor(Color.parseColor("#FFD70000"));
                tv_jixiong.setTextColor(Color.parseColor("#FFD70000"));
            } else {
                view.setBackground(null);
                tv_ganzhi.setTextColor(Color.parseColor("#FF4A4A4A"));
                tv_jixiong.setTextColor(Color.parseColor("#FF4A4A4A"));
            }
        }
        //今日方位
        for (LuckyGodDirection.GoodGodExplainInfo info : calendarInfo.luckyGodInfo) {
            // Only these four god names are shown; other entries of luckyGodInfo are ignored and
            // the last match of a name wins.
            if (info.name.equals("财神")) {
                tv_caishenwei.setText(info.direction);
            } else if (info.name.equals("福神")) {
                tv_fushenwei.setText(info.direction);
            } else if (info.name.equals("喜神")) {
                tv_xishenwei.setText(info.direction);
            } else if (info.name.equals("阳贵人")) {
                tv_guishenwei.setText(info.direction);
            }
        }
        //今日吉神
        final StringBuilder stringBuilder = new StringBuilder();
        // At most four good-god names are joined with spaces: the loop appends index i and stops
        // after i reaches 3.
        for (int i = 0; i < calendarInfo.jishens.size(); i++) {
            stringBuilder.append(" ").append(calendarInfo.jishens.get(i));
            if (i >= 3) {
                break;
            }
        }
        // Removes the leading space added before the first name; an empty list shows "无".
        StringBuilder shenText = new StringBuilder(stringBuilder.toString().replaceFirst(" ", ""));
        tv_jisheng.setText(MyUtil.TranslateChar(("".equals(shenText.toString()) ? "无" : shenText.toString()), mActivity));

        //今日凶神
        final StringBuilder builder = new StringBuilder();
        // Same four-name limit and "无" fallback as the good gods.
        for (int i = 0; i < calendarInfo.xiongshens.size(); i++) {
            builder.append(" ").append(calendarInfo.xiongshens.get(i));
            if (i >= 3) {
                break;
            }
        }
        shenText = new StringBuilder(builder.toString().replaceFirst(" ", ""));
        tv_xiongshen.setText(MyUtil.TranslateChar(("".equals(shenText.toString()) ? "无" : shenText.toString()), mActivity));
        //今日胎神
        tv_today_taishen.setText(MyUtil.TranslateChar(String.format("%s%s", calendarInfo.bodyLocation, calendarInfo.bodyDirection), mActivity));
        //今日冲煞
        tv_animal_chongsha.setText(MyUtil.TranslateChar(String.format("%s日冲%s", calendarInfo.congAnimal1, calendarInfo.congAnimal2), mActivity));
        //表二的封装
        tv_day_tiangan.setText(calendarInfo.superDay.getChineseDay().charAt(0) + "属" + calendarInfo.superDay.getTianGanElement());
        // The first and second characters of the day's ganzhi text are labelled with their
        // element, e.g. "甲属木" and "子属水".
        tv_day_dizhi.setText(calendarInfo.superDay.getChineseDay().charAt(1) + "属" + calendarInfo.superDay.getDiziElement());
        tv_day_jianchu.setText(calendarInfo.superDay.getGod12(mActivity));
        tv_day_nayin.setText(calendarInfo.superDay.getNaYin(mActivity));
        tv_day_xingxiu.setText(calendarInfo.superDay.getAnimal28() + "宿");
        // The PengZu line is looked up from the raw pengzu resource by the day's god12 value, and
        // only its first nine characters are shown, so the looked-up text must be at least nine
        // characters long.
        String pengzu = PengZu.getPengZu(calendarInfo.superDay.getGod12(mActivity), R.raw.pengzu, mActivity);
        tv_day_pengzu.setText(pengzu.substring(0, 9));
        // Flattens the 3x3 star grid row by row into nine numbers for the nine-palace adapter.
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                integers.add(calendarInfo.stars[i][j].value);
            }
        }
        jiuGongFeiXingAdapter.setNumbers(integers);
        // Index 4 is the centre of the nine entries; it goes to the centre label and is removed
        // before the other eight are laid out.
        List<String> jgfxStars = NewAlmanacUtils.getJgfxDataForTong(calendarInfo.superDay, mActivity);
        tv_feixing_center.setText(jgfxStars.get(4));
        jgfxStars.remove(4);
        final StringBuilder jgfxText = new StringBuilder();
        // The remaining entries are joined two per line: an even index is followed by a space and
        // an odd one by a newline except the last, so entries a to h become "a b\nc d\ne f\ng h".
        for (int i = 0; i < jgfxStars.size(); i++) {
            jgfxText.append(jgfxStars.get(i));
            if (i % 2 == 0) {
                jgfxText.append(" ");
            } else if (i % 2 == 1 && i != jgfxStars.size() - 1) {
                jgfxText.append("\n");
            }
        }
        tv_feixing_other.setText(jgfxText.toString());
        //六曜
        String liuYao = calendarInfo.superDay.getLiuYao();
        // The liuyao value feeds the short label, the vertical text and its explanation.
        tv_liuyao.setText("六曜：" + liuYao);
        tv_liuyao_2.setText(liuYao);
        tv_liuyao_explain.setText(NameExplainUtils.getTermExplain(liuYao, mActivity).explain);
        //日禄
        List<RiLu.RiLuInfo> riLuInfos = calendarInfo.superDay.getRiLuList();
        // With no rilu entries these views keep their previous text; otherwise the first name is
        // shown and every entry is listed as name:explain, one per line.
        if (riLuInfos != null && riLuInfos.size() > 0) {
            tv_rilu.setText("日禄：" + riLuInfos.get(0).name);
            tv_rilu_2.setText(riLuInfos.get(0).name);
            StringBuilder stringBuilder1 = new StringBuilder();
            for (int i = 0; i < riLuInfos.size(); i++) {
                RiLu.RiLuInfo riLuInfo = riLuInfos.get(i);
                if (i != 0) {
                    stringBuilder1.append("\n");
                }
                stringBuilder1.append(riLuInfo.name);
                stringBuilder1.append(":");
                stringBuilder1.append(riLuInfo.explain);
            }
            tv_rilu_explain.setText(stringBuilder1.toString());
        }
        //金符经
        String jinFuJing = calendarInfo.superDay.getJinFuJing();
        // The jinfujing value feeds the short label, the vertical text and an explanation prefixed
        // with the value itself.
        tv_jingfu.setText("金符经：" + jinFuJing);
        tv_jingfu_2.setText(jinFuJing);
        tv_jingfu_explain.setText(jinFuJing + ":" + NameExplainUtils.getTermExplain(jinFuJing, mActivity).explain);
        //物候
        String wuhou = calendarInfo.superDay.getWuHou72();
        // The 72-wuhou value is shown the same way as jinfujing.
        tv_wuhou.setText("物候：" + wuhou);
        tv_wuhou_2.setText(wuhou);
        tv_wuhou_explain.setText(wuhou + ":" + NameExplainUtils.getTermExplain(wuhou, mActivity).explain);
    }

    /**
     * Sets up the traditional pager and the date picker and shows curDate; it reads calendar1 and
     * curDate, so initData must have run first.
     */
    private void loadAlmanac() {
        // Replaces the almanac list with the contents of AlmanacData's list.
        datas.clear();
        datas.addAll(AlmanacData.getInstance().getAlmanacList());
        //自定义的fragment
        CalendarVpFragment2 calendarVpFragment1 = CalendarVpFragment2.newInstance(0);
        CalendarVpFragment2 calendarVpFragment2 = CalendarVpFragment2.newInstance(1);
        CalendarVpFragment2 calendarVpFragment3 = CalendarVpFragment2.newInstance(2);
        CalendarVpFragment2 calendarVpFragment4 = CalendarVpFragment2.newInstance(3);
        // The four CalendarVpFragment2 pages are stored for the "back to today" button, not given
        // to viewPager.
        fragments = new ArrayList<>();
        fragments.add(calendarVpFragment1);
        fragments.add(calendarVpFragment2);
        fragments.add(calendarVpFragment3);
        fragments.add(calendarVpFragment4);
        calendarPagerAdapter = new CalendarPagerAdapter(mActivity);
        calendarPagerAdapter.setOnItemClickListener(new CalendarPagerAdapter.OnItemClickListener() {
            @Override
            public void onDateSelect() {
                // The picker is dismissed before being shown again, so repeated taps do not stack
                // popups.
                if (dateSelector != null) {
                    dateSelector.dismiss();
                    dateSelector.ShowPop(R.id.llSelectDate, curDate);
                }
            }

            @Override
            public void onJieRi(CalendarInfo info) {
                // Splits the festivals and shows the entries NewAlmanacUtils stored under key 1 in
                // the festival dialog.
                android.util.SparseArray lists = NewAlmanacUtils.getJieri(info.festivals);
                BasicDialog dialog = new BasicDialog(mActivity, "节日神诞", NewAlmanacUtils.getJieriData((List) lists.get(1)), info.isRed);
                dialog.show();
            }
        });
        viewPager.setAdapter(calendarPagerAdapter);
        // Draws the modern card once for curDate before any page change arrives.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(mActivity, curDate);
        DateRefresh(calendarInfo);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the new position back to a date, e.g. position 43000 is 43000 days
                // after 1905-01-01, and redraws the card for it.
                curDate = DateUtils.addDays(calendar1.getTime(), position);
                CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(mActivity, curDate);
                DateRefresh(calendarInfo);
                // The "back to today" icon is hidden only on today's page.
                if (position == currentToday) {
                    horizontalImgToday.setVisibility(View.INVISIBLE);
                } else {
                    horizontalImgToday.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens the pager on curDate without animation.
        int index = DateUtils.daysBetween(calendar1.getTime(), curDate);
        viewPager.setCurrentItem(index, false);
        dateSelector = new DateSelector(mActivity);
        dateSelector.setCalenderListner(new DateSelector.CalenderListner() {
            @Override
            public void isOK(int isButton, Date date) {
                // A picked date becomes curDate, the pager jumps to its day offset and the card is
                // redrawn.
                curDate = date;
                CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(mActivity, date);
                int currentPosition = DateUtils.daysBetween(calendar1.getTime(), date);
                viewPager.setCurrentItem(currentPosition, false);
                DateRefresh(calendarInfo);
            }
        });
    }


    /**
     * Shows the given date and switches to the modern layout scrolled to the top; unlike a tap on
     * tv_tongyong it does not store show type 0, so the next onViewCreated still uses the stored
     * type.
     */
    public void jumpHuangli(Date date) {
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(mActivity, date);
        int currentPosition = DateUtils.daysBetween(calendar1.getTime(), date);
        viewPager.setCurrentItem(currentPosition, false);
        DateRefresh(calendarInfo);
        tv_tongyong.setSelected(true);
        tv_zhuanye.setSelected(false);
        ll_tongyong.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        scrollView.scrollTo(0, 0);
    }


    /**
     * Turns null or blank text into "无" before applying TranslateChar.
     */
    private String toString(String text) {
        if (text == null || text.trim().equals("")) {
            text = "无";
        }
        return MyUtil.TranslateChar(text, mActivity);
    }

    /**
     * Page transition duration handed to setViewPagerSpeed for the vertical lamp pager.
     */
    private static final int auto_scroll = 800;

    /**
     * One handler for all listed views; each case logs an analytics event where shown and opens a
     * detail screen for the day currently shown.
     */
    @OnClick({R.id.btn_img_to_lamp, R.id.right_text, R.id.horizontal_img_today, R.id.tv_tongyong, R.id.tv_zhuanye, R.id.img_master_hunyun, R.id.img_caiyun, R.id.img_taohua, R.id.img_yunshi, R.id.img_register_yibi,
            R.id.img_left_arrow, R.id.img_right_arrow, R.id.tv_star, R.id.tv_tongyong_solar, R.id.img_date_select, R.id.tv_festivals, R.id.tv_tradition, R.id.ll_tiangan, R.id.ll_dizhi, R.id.tv_yi, R.id.tv_ji, R.id.ll_caishen,
            R.id.ll_fushen, R.id.ll_guishen, R.id.ll_xishen, R.id.tv_know, R.id.ll_hour_jixiong, R.id.ll_today_jishen, R.id.ll_today_xiongshen, R.id.tv_off_on, R.id.ll_today_taishen, R.id.tv_master_more,
            R.id.ll_animal_chongsha, R.id.ll_xingxiu, R.id.ll_jianchu, R.id.ll_pengzu, R.id.ll_nayin, R.id.horizontal_imgWeather, R.id.recycle_view_jiugong, R.id.ll_jiugong,
            R.id.img_month_text, R.id.img_lunar_day_1, R.id.img_lunar_day_2, R.id.img_lunar_month, R.id.tv_chuantong_more,
            R.id.btn_to_lamp, R.id.btn_to_river, R.id.btn_to_tree})
    public void onViewClicked(View view) {
        // The day is derived from the pager's current item with a fresh 1905-01-01 base, the same
        // way onPageSelected does.
        Calendar cal = Calendar.getInstance();
        cal.set(1905, Calendar.JANUARY, 1);
        Date date = DateUtils.addDays(cal.getTime(), this.viewPager.getCurrentItem());
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(mActivity, date);
        switch (view.getId()) {
            case R.id.recycle_view_jiugong: {
                MobclickAgent.onEventValue(mActivity, "jgfx", null, 1);
                Intent i = new Intent(mActivity, AcNineNumberNew.class);
                // The nine-palace screen receives the day object and whether the day is marked
                // red; the ll_jiugong case below does the same.
                i.putExtra("date", calendarInfo.superDay);
                i.putExtra("isred", calendarInfo.isRed);
                mActivity.startActivity(i);
            }
            break;
            case R.id.ll_jiugong: {
                MobclickAgent.onEventValue(mActivity, "jgfx", null, 1);
                Intent i = new Intent(mActivity, AcNineNumberNew.class);
                i.putExtra("date", calendarInfo.superDay);
                i.putExtra("isred", calendarInfo.isRed);
                mActivity.startActivity(i);
            }
            break;
            case R.id.tv_chuantong_more: {
                CalendarTab calendarTab = (CalendarTab) mActivity;
                // The host must be a CalendarTab, otherwise the cast throws ClassCastException.
                calendarTab.jumpPray();
            }
            break;
            case R.id.horizontal_imgWeather: {
                // Both weather entries are disabled until onResume so the weather screen cannot be
                // launched twice.
                rightText.setEnabled(false);
                horizontalImgWeather.setEnabled(false);
                startActivityForResult(new Intent(mActivity, NewWeatherMainActivity.class), MSG_MEATHER);
            }
            break;
            case R.id.right_text: {
                rightText.setEnabled(false);
                horizontalImgWeather.setEnabled(false);
                startActivityForResult(new Intent(mActivity, NewWeatherMainActivity.class), MSG_MEATHER);
            }
            break;
            case R.id.img_left_arrow: {
                // Stops at position 0, the first day of the range.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                }
            }
            break;
            case R.id.img_right_arrow: {
                // Moving forward is done without animation and any exception is discarded.
                try {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                } catch (Exception e) {
                }
            }
            break;
            case R.id.img_month_text:
            case R.id.img_lunar_day_1:
            case R.id.img_lunar_day_2:
            case R.id.img_lunar_month: {
                Intent intent = new Intent(mActivity, AcLunarCalendar.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                MobclickAgent.onEvent(mActivity, "almanac_lunar");
            }
            break;
            case R.id.tv_off_on: {
                // The label text is the state: "收起" collapses the extra section and scrolls to the
                // top, anything else expands it.
                if (tv_off_on.getText().toString().equals("收起")) {
                    NewAlmanacUtils.setIsRetract(true);
                    tv_off_on.setText("展开");
                    ll_spread.setVisibility(View.GONE);
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    tv_off_on.setText("收起");
                    NewAlmanacUtils.setIsRetract(false);
                    ll_spread.setVisibility(View.VISIBLE);
                    // After expanding, the card height is remeasured once layout is done and the
                    // view scrolls to tongyongH minus zhuanyeH.
                    ll_tongyong.post(new Runnable() {
                        @Override
                        public void run() {
                            tongyongH = ll_tongyong.getMeasuredHeight() - DisplayUtil.dip2px(mActivity, 48) - DisplayUtil.getStatusHeight(mActivity);
                            int os = tongyongH - zhuanyeH;
                            scrollView.smoothScrollTo(0, os);
                        }
                    });
                }
                // Recomputes tongyongH so the title switch uses the new card height.
                getTongYongH();
            }
            break;
            case R.id.tv_tongyong_solar:
            case R.id.img_date_select: {
                if (dateSelector != null) {
                    dateSelector.dismiss();
                    dateSelector.ShowPop(R.id.llSelectDate, curDate);
                }
            }
            break;
            case R.id.tv_star: {
                Intent intent = new Intent(mActivity, AcConstellation.class);
                intent.putExtra("solarMonth", calendarInfo.solarMonth);
                intent.putExtra("solarDay", calendarInfo.solarDay);
                startActivity(intent);
                MobclickAgent.onEvent(mActivity, "almanac_star");
            }
            break;
            case R.id.tv_tradition:
            case R.id.tv_festivals: {
                Intent intent = new Intent(mActivity, AcFestival.class);
                intent.putExtra("festivals", calendarInfo.festivals);
                startActivity(intent);
                MobclickAgent.onEvent(mActivity, "almanac_festivals");
            }
            break;
            case R.id.ll_tiangan: {
                MobclickAgent.onEvent(mActivity, "almanac_tiangan");
                Intent intent = new Intent(mActivity, AcGanZhi.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
            }
            break;
            case R.id.ll_dizhi: {
                MobclickAgent.onEvent(mActivity, "almanac_dizhi");
                Intent intent = new Intent(mActivity, AcGanZhi.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
            }
            break;
            case R.id.tv_yi: {
                Intent intent = new Intent(mActivity, AcTodayYiJi.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                intent.putExtra("isYi", true);
                startActivity(intent);
                MobclickAgent.onEvent(mActivity, "almanac_yi");
            }
            break;
            case R.id.tv_ji: {
                MobclickAgent.onEvent(mActivity, "almanac_ji");
                Intent intent = new Intent(mActivity, AcTodayYiJi.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                intent.putExtra("isYi", false);
                startActivity(intent);
            }
            break;
            case R.id.ll_caishen: {
                MobclickAgent.onEvent(mActivity, "almanac_jishen");
                Intent intent = new Intent(mActivity, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                // The index value sent with each direction entry differs: caishen 3, fushen 2,
                // guishen 4, xishen 1.
                intent.putExtra("index", 3);
                mActivity.startActivity(intent);
            }
            break;
            case R.id.ll_fushen: {
                MobclickAgent.onEvent(mActivity, "almanac_jishen");
                Intent intent = new Intent(mActivity, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                intent.putExtra("index", 2);
                mActivity.startActivity(intent);
            }
            break;
            case R.id.ll_guishen: {
                MobclickAgent.onEvent(mActivity, "almanac_jishen");
                Intent intent = new Intent(mActivity, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                intent.putExtra("index", 4);
                mActivity.startActivity(intent);
            }
            break;
            case R.id.ll_xishen: {
                MobclickAgent.onEvent(mActivity, "almanac_jishen");
                Intent intent = new Intent(mActivity, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                intent.putExtra("index", 1);
                mActivity.startActivity(intent);
            }
            break;
            case R.id.ll_hour_jixiong: {
                MobclickAgent.onEvent(mActivity, "almanac_hour_jixiong");
                Intent intent = new Intent();
                intent.setClass(mActivity, AcTimeLuckNew.class);
                intent.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", calendarInfo.isRed);
                mActivity.startActivity(intent);
            }
            break;
            case R.id.ll_today_jishen: {
                Intent intent = new Intent(mActivity, AcTodayJiXiongShen.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                intent.putExtra("isJi", true);
                startActivity(intent);
                MobclickAgent.onEvent(mActivity, "almanac_today_jishen");
            }
            break;
            case R.id.ll_today_xiongshen: {
                MobclickAgent.onEvent(mActivity, "almanac_today_xiongshen");
                Intent intent = new Intent(mActivity, AcTodayJiXiongShen.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                intent.putExtra("isJi", false);
                startActivity(intent);
            }
            break;
            case R.id.ll_today_taishen: {
                MobclickAgent.onEvent(mActivity, "almanac_today_taishen");
                Intent intent = new Intent(mActivity, AcTodayTaiShen.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
            }
            break;
            case R.id.ll_animal_chongsha: {
                MobclickAgent.onEvent(mActivity, "almanac_animal_chongsha");
                Intent intent = new Intent(mActivity, AcAnimalsChongSha.class);
                intent.putExtra("predictor.calendar.ui.AcChongSha.isRed", calendarInfo.isRed);
                intent.putExtra("predictor.calendar.XDate", calendarInfo.xDate);
                intent.putExtra("superDay", calendarInfo.superDay);
                mActivity.startActivity(intent);
            }
            break;
            case R.id.ll_xingxiu: {
                MobclickAgent.onEvent(mActivity, "almanac_xingxiu");
                Intent intent = new Intent(mActivity, AcXingXiu.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
            }
            break;
            case R.id.ll_jianchu: {
                MobclickAgent.onEvent(mActivity, "almanac_jianchu");
                Intent intent = new Intent(mActivity, AcJianChu.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
            }
            break;
            case R.id.ll_pengzu: {
                MobclickAgent.onEvent(mActivity, "almanac_pengzu");
                Intent intent = new Intent(mActivity, AcPengZu.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
            }
            break;
            case R.id.ll_nayin: {
                MobclickAgent.onEvent(mActivity, "almanac_nayin");
                Intent intent = new Intent(mActivity, AcNaYin.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
            }
            break;
            case R.id.tv_master_more: {
                // On channels where isVIVOChannel is true, the master page requires login first.
                if (MyUtil.isVIVOChannel(mActivity)) {
                    if (!UserLocal.IsLogin(mActivity)) {
                        MoneyUI.ShowToLoginDialog(mActivity);
                        return;
                    }
                }
                MobclickAgent.onEventValue(mActivity, "dashixiangpi", null, 1);
                String uc;
                // A null channel name falls back to "UM", and that name is added to the page
                // address as QuDaoNam.
                if (MyUtil.getUmengChannel(mActivity) == null) {
                    uc = "UM";
                } else {
                    uc = MyUtil.getUmengChannel(mActivity);
                }
                // One channel name, matched without regard to case, gets a fixed page; every other
                // channel gets the generic page with its channel name.
                if (uc.equalsIgnoreCase("SAMSUNG")) {
                    AcWebView.open(mActivity, "热门测算", "http://pay.wisdom.example/wisdom/?AppOnly=YOUR_SAMSUNG_APP_ONLY_ID");
                } else {
                    AcWebView.open(mActivity, "热门测算", "http://pay.wisdom.example/wisdom/?type=1&QuDaoNam=" + uc + "&X1=吉历万年历");
                }
            }
            break;
            case R.id.img_register_yibi: {
                startActivity(new Intent(mActivity, AcUserRegist.class));
            }
            break;
            case R.id.img_caiyun: {
                AcWeb.open(mActivity, "http://pay.culture.example/WealthFortune2021?AppOnly=YOUR_APP_ONLY_ID");
            }
            break;
            case R.id.img_master_hunyun: {
                AcWeb.open(mActivity, "http://pay.culture.example/Prediction?AppOnly=YOUR_APP_ONLY_ID");
            }
            break;
            case R.id.img_taohua: {
                AcWeb.open(mActivity, "http://pay.culture.example/Peachblossom2021?AppOnly=YOUR_APP_ONLY_ID");
            }
            break;
            case R.id.img_yunshi: {
                AcWeb.open(mActivity, "http://pay.culture.example/Fortwenty2021?AppOnly=YOUR_APP_ONLY_ID");
            }
            break;
            case R.id.tv_tongyong: {
                // Only acts when switching away from the traditional view; the choice is stored as
                // show type 0 and the card height is remeasured for the title switch.
                if (!tv_tongyong.isSelected()) {
                    tv_tongyong.setSelected(true);
                    tv_zhuanye.setSelected(false);
                    ll_tongyong.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    scrollView.scrollTo(0, 0);
                    ToastUtil.makeText("已经切换为现代视图");
                    NewAlmanacUtils.setShowType(0);
                    MobclickAgent.onEvent(getContext(), "almanac_modern");
                    getTongYongH();
                    img_vip_banner2.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.tv_zhuanye: {
                // Only acts when switching away from the modern view; the choice is stored as show
                // type 1 and the second VIP banner is shown for non-VIP users.
                if (!tv_zhuanye.isSelected()) {
                    tv_tongyong.setSelected(false);
                    tv_zhuanye.setSelected(true);
                    ll_tongyong.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    scrollView.scrollTo(0, 0);
                    ToastUtil.makeText("已经切换为传统视图");
                    NewAlmanacUtils.setShowType(1);
                    MobclickAgent.onEvent(getContext(), "almanac_tradition");
                    if (!VIPUtils.getInstance(mActivity).getIfVip()) {
                        img_vip_banner2.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case R.id.tv_know: {
                ll_guide.setVisibility(View.GONE);
                NewAlmanacUtils.setShowGuide(false);
            }
            break;
            case R.id.horizontal_img_today: {
                // The new adapter is built from the four stored fragments, while viewPager keeps
                // calendarPagerAdapter and jumps to today's offset.
                pagerAdapter = new NewViewPagerAdapter(getChildFragmentManager(), mActivity, fragments);
                viewPager.setCurrentItem(currentToday, false);
                pagerAdapter.notifyDataSetChanged();
                ToastUtil.makeText("已经回到今日");
            }
            break;
            case R.id.btn_img_to_lamp:
                startActivity(new Intent(mActivity, AcWorship.class));
                break;

            case R.id.btn_to_lamp:
                startActivity(new Intent(mActivity, AcBlessingLampMain.class));
                break;

            case R.id.btn_to_river:
                // The river and wish-tree screens require login.
                if (!UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }
                startActivity(new Intent(mActivity, RiverMianActivity.class));
                break;
            case R.id.btn_to_tree:

                if (!UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }
                startActivity(new Intent(mActivity, AcWishTreeMain.class));

                break;
        }
    }

    /**
     * Maps a lunar number to its digit image; isMonth picks month names for 1, 11 and 12 while
     * days use digit images, and 0 maps to "ten".
     */
    private int getImgResForLunar(int month, boolean isMonth) {
        switch (month) {
            case 0:
                return R.drawable.huangli_tab_nongli_ten;
            case 1:
                if (isMonth) {
                    return R.drawable.huangli_tab_nongli_zheng;
                } else {
                    return R.drawable.huangli_tab_nongli_one;
                }
            case 2:
                return R.drawable.huangli_tab_nongli_two;
            case 3:
                return R.drawable.huangli_tab_nongli_three;
            case 4:
                return R.drawable.huangli_tab_nongli_four;
            case 5:
                return R.drawable.huangli_tab_nongli_five;
            case 6:
                return R.drawable.huangli_tab_nongli_six;
            case 7:
                return R.drawable.huangli_tab_nongli_seven;
            case 8:
                return R.drawable.huangli_tab_nongli_eight;
            case 9:
                return R.drawable.huangli_tab_nongli_nine;
            case 10:
                return R.drawable.huangli_tab_nongli_ten;
            case 11:
                if (isMonth) {
                    return R.drawable.huangli_tab_nongli_dong;
                } else {
                    return R.drawable.huangli_tab_nongli_one;
                }
            case 12:
                if (isMonth) {
                    return R.drawable.huangli_tab_nongli_la;
                } else {
                    return R.drawable.huangli_tab_nongli_one;
                }
        }
        // Numbers outside 0 to 12 fall back to the "one" image.
        return R.drawable.huangli_tab_nongli_one;
    }

    /**
     * Measures the view at exactly the screen width and at most the screen height, then lays it
     * out at the origin with that measured size.
     */
    private void layoutView(Activity activity, View view) {
        DisplayUtil.Size size = DisplayUtil.getDisplaySize(activity);
        int width = View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.AT_MOST);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    }

    /**
     * Installs the scroll listener that swaps the view toggle for the lunar title once the user
     * scrolls past the current layout's height, then measures the modern card height.
     */
    private void UILoad() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold depends on the active layout: zhuanyeH for the traditional pager,
                // tongyongH for the modern card.
                if (tv_zhuanye.isSelected()) {
                    if (scrollY > zhuanyeH) {
                        ll_tongyong_zhuanye.setVisibility(View.GONE);
                        tv_title_lunar.setVisibility(View.VISIBLE);
                    } else {
                        ll_tongyong_zhuanye.setVisibility(View.VISIBLE);
                        tv_title_lunar.setVisibility(View.GONE);
                    }
                } else {
                    if (scrollY > tongyongH) {
                        ll_tongyong_zhuanye.setVisibility(View.GONE);
                        tv_title_lunar.setVisibility(View.VISIBLE);
                    } else {
                        ll_tongyong_zhuanye.setVisibility(View.VISIBLE);
                        tv_title_lunar.setVisibility(View.GONE);
                    }
                }
            }
        });
        getTongYongH();
    }

    /**
     * Posted so ll_tongyong has been measured; tongyongH is its height minus the 48dp title bar
     * and the status bar, e.g. 2400 minus 144 minus 72 gives 2184 at density 3.
     */
    private void getTongYongH() {
        ll_tongyong.post(new Runnable() {
            @Override
            public void run() {
                tongyongH = ll_tongyong.getMeasuredHeight() - DisplayUtil.dip2px(mActivity, 48) - DisplayUtil.getStatusHeight(mActivity);
                // A non-positive height means the card has not been laid out or is hidden, so the
                // title state is left as it is.
                if (tongyongH <= 0)
                    return;
                // Applies the same rule as the scroll listener immediately, so the title is right
                // even without a scroll.
                if (scrollView.getScrollY() > tongyongH) {
                    ll_tongyong_zhuanye.setVisibility(View.GONE);
                    tv_title_lunar.setVisibility(View.VISIBLE);
                } else {
                    ll_tongyong_zhuanye.setVisibility(View.VISIBLE);
                    tv_title_lunar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With isRefresh true the weather is fetched for the stored city id; otherwise the cached JSON
     * under WEATHER_CITY_TODAY is shown and a fetch happens only when no cache can be parsed.
     */
    private void getWeather(boolean isRefresh) {
        if (isRefresh) {
            WeatherDataUtils.weatherModel(mActivity, SPUtils.getInstance().getString("isMyCityID"), new WeatherDataUtils.IweatherModel() {
                @Override
                public void getWeatherModel(final WeatherModel weatherModel) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            model = weatherModel;
                            int resID;
                            if (WeatherDataUtils.isNight(model)) {
                                // The icon drawable is looked up by name from the condition code,
                                // e.g. code 101 gives new_weather_101; getIdentifier returns 0
                                // when no drawable has that name.
                                resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                            } else {
                                resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                            }
                            if (resID == 0) {
                                resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                            }
                            horizontalImgWeather.setImageResource(resID);
                            horizontalTextArea.setText(model.now.cond.txt);
                            horizontalTextTmp.setText(model.now.tmp + "℃");
                        }
                    });
                }
            });
        } else {
            // Gson returns null for a null or empty stored string, which leads to the network
            // fetch below.
            final String isMyCityID = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
            Gson gson = new Gson();
            model = gson.fromJson(isMyCityID, WeatherModel.class);
            if (model == null) {
                WeatherDataUtils.weatherModel(mActivity, SPUtils.getInstance().getString("isMyCityID"), new WeatherDataUtils.IweatherModel() {
                    @Override
                    public void getWeatherModel(final WeatherModel weatherModel) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                model = weatherModel;
                                int resID;
                                if (WeatherDataUtils.isNight(model)) {
                                    resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                                } else {
                                    resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                                }
                                if (resID == 0) {
                                    resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                                }
                                horizontalImgWeather.setImageResource(resID);
                                horizontalTextArea.setText(model.now.cond.txt);
                                horizontalTextTmp.setText(model.now.tmp + "℃");
                            }
                        });
                    }
                });
            } else {
                // The cached model is shown synchronously, with no thread switch.
                int resID;
                if (WeatherDataUtils.isNight(model)) {
                    resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                } else {
                    resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                }
                if (resID == 0) {
                    resID = mActivity.getResources().getIdentifier("new_weather_" + model.now.cond.code, "drawable", mActivity.getPackageName());
                }
                horizontalImgWeather.setImageResource(resID);
                horizontalTextArea.setText(model.now.cond.txt);
                horizontalTextTmp.setText(model.now.tmp + "℃");
            }
        }
    }


    /**
     * Pager adapter over mFragments whose titles come from the list field; the two lists must have
     * the same order and length.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).name;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * Pages are destroyed only while isRefresh is true; otherwise they stay attached after
         * leaving the window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (isRefresh) {
                super.destroyItem(container, position, object);
            }
        }

        /**
         * Always POSITION_NONE, so every notifyDataSetChanged rebuilds all pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Destroys the loaded express ad views along with this fragment's view; onDestroy repeats this
     * for the same list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }

    /**
     * Last height passed to setViPagerHeight, replayed by onCreateView when the view is created
     * later.
     */
    private int viewPagerH = 0;
    public void setViPagerHeight(int height) {
        viewPagerH=height;
        Log.e("viewPagerH",viewPagerH+"");
        if ( viewPager == null)
            return;
        // The traditional pager gets the given height minus the 48dp title and the status bar,
        // e.g. 1800 minus 144 minus 72 gives 1584 at density 3, and the same value becomes the
        // scroll threshold zhuanyeH.
        zhuanyeH = height - DisplayUtil.dip2px(AcApp.getAcApp(), 48) - DisplayUtil.getStatusHeight(mActivity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.height = zhuanyeH;
        // The top margin places the pager directly below the status bar and the 48dp title.
        layoutParams.topMargin = DisplayUtil.getStatusHeight(mActivity) + DisplayUtil.dip2px(mActivity, 48);
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * Set by the host; when true the back key is consumed by this fragment.
     */
    public boolean needBackRiLi;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Calls jumpRiLi on the host, which must be a CalendarTab; any other key, or a back key
        // while needBackRiLi is false, returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && needBackRiLi) {
            CalendarTab calendarTab = (CalendarTab) mActivity;
            calendarTab.jumpRiLi();
            return true;
        } else
            return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards visibility to the child fragment at tab_viewPager's current page, only when
        // tab_viewPager has been set.
        if (tab_viewPager != null) {
            mFragments.get(tab_viewPager.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }
    }


    /**
     * Ad containers in a fixed order; ad i from onADLoaded goes into container i, so this order
     * decides where each loaded ad appears.
     */
    private List<FrameLayout> adViews = new ArrayList<>();

    /**
     * Clears and refills the list, so calling it again for a new view does not keep containers of
     * the old one.
     */
    private void loadAd(View view) {
        adViews.clear();
        adViews.add((FrameLayout) view.findViewById(R.id.pray_container));
        adViews.add((FrameLayout) view.findViewById(R.id.pray_container_top));
    }

    private NativeExpressAD nativeExpressAD;
    /**
     * Ads from the last successful load; onADClosed looks up a closed ad's container by its index
     * in this list.
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    /**
     * Requests one express ad per container; the position id depends on whether the package name
     * equals predictor.calendar, ignoring case.
     */
    private void refreshAd() {
        try {
            String packageName = mActivity.getPackageName();
            String posId = "YOUR_GDT_EXPRESS_POS_ID_ALT";
            if (packageName.equalsIgnoreCase("predictor.calendar")) {
                posId = "YOUR_GDT_EXPRESS_POS_ID";
            }
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), posId, this);
            // Video ads use auto-play policy 0 and start muted.
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());

            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置广告的大小，单位dp
     */
    private ADSize getMyADSize() {
        int w = ADSize.FULL_WIDTH; // -1表示跟随手机屏幕宽度
        int h = ADSize.AUTO_HEIGHT; // -2表示自适应高度
        return new ADSize(w, h);
    }

    /**
     * Logs video lifecycle events for video-type express ads; onADLoaded attaches it only to ads
     * with pattern type 2.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView adView) {
            Log.i(TAG, "onVideoInit: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long duration) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {
            Log.i(TAG, "onVideoComplete: " + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView adView) {

        }
    };

    @Override
    public void onNoAD(AdError adError) {
    }

    /**
     * Formats the player's state, duration and position as "{state:..,duration:..,position:..}",
     * or returns null when there is no player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("{")
                    .append("state:").append(videoPlayer.getVideoState())
                    .append(",duration:").append(videoPlayer.getDuration())
                    .append(",position:").append(videoPlayer.getCurrentPosition())
                    .append("}");
            return infoBuilder.toString();
        }
        return null;
    }

    /**
     * Formats title, description and pattern type, adding the video info for pattern type 2;
     * returns null when the ad has no bound data.
     */
    private String getAdInfo(NativeExpressADView adView) {
        AdData adData = adView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ");
                AdData.VideoPlayer videoPlayer = adData.getProperty(AdData.VideoPlayer.class);
                infoBuilder.append(getVideoInfo(videoPlayer));
            }
            return infoBuilder.toString();
        }
        return null;
    }

    /**
     * Each ad is paired with the container at the same index; refreshAd asks for exactly
     * adViews.size() ads, which keeps the index inside that list.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        nativeExpressADViewList = adList;
        Log.e("onADLoaded", adList.size() + "");
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView ad = nativeExpressADViewList.get(i);
                FrameLayout adview = adViews.get(i);
                if (adview.getVisibility() != View.VISIBLE) {
                    adview.setVisibility(View.VISIBLE);
                }
                // Any previous ad in the container is removed first, so each container holds at
                // most one ad.
                if (adview.getChildCount() > 0) {
                    adview.removeAllViews();
                }
                if (ad.getBoundData().getAdPatternType() == 2) { // 视频广告
                    ad.setMediaListener(mediaListener);
                }
                adview.addView(ad);
                // Rendering starts only after the ad view has been added to its container.
                ad.render();
            }
        }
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
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    /**
     * Finds the closed ad's container by its position in nativeExpressADViewList, then empties and
     * hides it.
     */
    @Override
    public void onADClosed(NativeExpressADView adView) {
        int index = nativeExpressADViewList.indexOf(adView);
        FrameLayout adview = adViews.get(index);
        if (adview != null && adview.getChildCount() > 0) {
            adview.removeAllViews();
            adview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Loads up to two unified native ads with a position id chosen by package name, as in
     * refreshAd; the first ad is taken only when calendarPagerAdapter already exists.
     */
    public void initMore(final boolean isjin, final int page) {
        String packageName = mActivity.getPackageName();
        String posId1 = "YOUR_GDT_UNIFIED_POS_ID_ALT";
        if (packageName.equalsIgnoreCase("predictor.calendar")) {
            posId1 = "YOUR_GDT_UNIFIED_POS_ID";
        }
        NativeUnifiedAD ad = new NativeUnifiedAD(mActivity, posId1, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {

                if (ads != null && ads.size() > 0 && calendarPagerAdapter != null) {
                    NativeUnifiedADData data = ads.get(0);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // A failed load is only logged with its error code and message.
                Log.d("testAdapter", "onNoAd error code: " + adError.getErrorCode() + ", error msg: " + adError.getErrorMsg());
            }
        });
        ad.loadData(2);
    }
}
