/*
 * Renders one day of the traditional almanac as a page. The pager position becomes a date counted
 * from 1 January 1905, CalendarInfo is built for that date, and a series of set*View methods fill
 * the header, lunar, conflict, deity, constellation, hour, yi/ji, nine-palace and stem-branch
 * sections, each tinted red or green by CalendarInfo.isRed. Taps on the sections go through the
 * Onclick listener, which either opens a BasicDialog or AstroDialog filled from an ordered
 * title-to-explanation map built by a get*Data method, or starts a detail activity with the day's
 * SuperDay. For non-VIP users with ads enabled, initMore creates a native ad loader whose callback
 * hands the first ad to AdMessageHandler, which renders it and binds it into the ad container.
 * Views are looked up in onCreateView before initData runs, and the ad object follows the
 * fragment's resume and destroy lifecycle.
 */
package predictor.calendar.ui.main_tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcNineNumber;
import predictor.calendar.ui.AcTimeLuck;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.BaseFragment;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

public class CalendarVpFragment2 extends BaseFragment {

    /**
     * Returning false reports every key event as not handled by this page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Does nothing: all filling happens in onViewCreated through initData, so BaseFragment's
     * lazy-load hook adds no work here.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Set from BaseFragment's mActivity in onCreateView and used as the Context for resources,
     * Glide, dialogs and started activities; it is null until then, so nothing that reads it may
     * run earlier.
     */
    private Activity activity;
    TextView horizontalCalendarTvWeek;
    TextView horizontalCalendarTvJieri;//节日
    ImageView horizontalCalendarIvFestival;//展示农历节日
    ImageView horizontalCalendarIvNum1;
    ImageView horizontalCalendarIvNum2;
    ImageView horizontalCalendarIvHoliday;//休班
    TextView horizontalCalendarTvJieqi;
    TextView horizontalCalendarTvSmall;
    TextView horizontalCalendarTvTradition;//传统节日
    LinearLayout weekFrame;

    LinearLayout lunarLayout;

    TextView horizontalCalendarTvLunarDay;
    TextView horizontalCalendarTvLunarYear;

    TextView horizontalCalendarTvTimeHint;
    LinearLayout horizontalCalendarLlTimes;//时辰


    ImageView horizontalCalendarIvAstro;//星座图片
    LinearLayout constellationLayout;
    TextView horizontalCalendarTvAstro;//星座内容
    LinearLayout jigodLayout;
    TextView horizontalCalendarTvJishenHint;//今日吉神
    TextView horizontalCalendarTvJishen;//内容

    LinearLayout taigodLayout;
    TextView horizontalCalendarTvTaishenHint;
    TextView horizontalCalendarTvTaishen;//今日胎神

    LinearLayout yellowLayout;

    TextView horizontalCalendarTvHuangheiHint;//黄道吉日
    TextView horizontalCalendarTvHuanghei;
    LinearLayout leftParents;

    LinearLayout timeLayout;
    LinearLayout yiLayout;
    TextView horizontalCalendarTvYiTip;//宜

    TextView horizontalCalendarTvYi;
    LinearLayout jidirectionLayout;
    TextView horizontalCalendarTvJishenDirectionHint;//吉神方位
    TextView horizontalCalendarTvJishenDirection;
    LinearLayout nineLayout;

    TextView horizontalCalendarTvStar1;
    TextView horizontalCalendarTvStar2;
    TextView horizontalCalendarTvStar3;
    TextView horizontalCalendarTvStar4;
    TextView horizontalCalendarTvStar5;
    TextView horizontalCalendarTvStar6;
    TextView horizontalCalendarTvStar7;
    TextView horizontalCalendarTvStar8;
    TextView horizontalCalendarTvStar9;
    LinearLayout horizontalCalendarLlJgfx;

    LinearLayout tianganLayout;

    TextView horizontalCalendarTvTiangan;//天干地支
    TextView horizontalCalendarTvTianGanVal;

    TextView horizontalCalendarTvTianGanEle;
    TextView horizontalCalendarTvDizhi;

    TextView horizontalCalendarTvDizhiVal;
    TextView horizontalCalendarTvDizhiEle;
    TextView horizontalCalendarTvNaYin;

    TextView horizontalCalendarTvNaYinEle;
    TextView horizontalCalendarTvSu28;

    TextView horizontalCalendarTvSu28Val;
    TextView horizontalCalendarTvGod12;

    TextView horizontalCalendarTvGod12Val;

    LinearLayout jiLayout;
    TextView horizontalCalendarTvJiTip;//忌

    TextView horizontalCalendarTvJi;
    ImageView horizontalCalendarIvShengxiao1;

    ImageView horizontalCalendarIvShengxiao2;
    TextView horizontalCalendarTvSxIntroduce;

    TextView horizontalCalendarTvSxSha;

    LinearLayout chongshaLayout;
    FrameLayout centerParents;

    LinearLayout xionggodLayout;
    TextView horizontalCalendarTvXiongshenHint;//凶神

    TextView horizontalCalendarTvXiongshen;//内容
    LinearLayout baziLayout;

    TextView horizontalCalendarTvBaziHint;//八字
    TextView horizontalCalendarTvBazi;//内容

    LinearLayout animalLayout;

    TextView horizontalCalendarTvShengxiaoHint;//三合生肖
    TextView horizontalCalendarTvShengxiao;//内容
    LinearLayout rightParents;

    LinearLayout backgroundLine;

    /**
     * Log tag shared by every ad-related message in this class.
     */
    private String TAG = "黄历广告";
    /**
     * Number of ads requested per loadData call; onADLoaded keeps only the first entry of the
     * returned list.
     */
    private static final int AD_COUNT = 1;

    LinearLayout root;

    private int position;
    private boolean showDateSelect;

    /**
     * Convenience overload that always passes true for showDateSelect.
     */
    public static CalendarVpFragment2 newInstance(int position) {
        return newInstance(position, true);
    }

    /**
     * Both values go into the arguments Bundle, which Android keeps across fragment re-creation;
     * onViewCreated reads them back.
     */
    public static CalendarVpFragment2 newInstance(int position, boolean showDateSelect) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("showDateSelect", showDateSelect);
        CalendarVpFragment2 fragment = new CalendarVpFragment2();
        fragment.setArguments(bundle);
        Log.e("CalendarVpFragment", "CalendarVpFragment2");
        return fragment;
    }

    /**
     * The what-code onADLoaded uses when posting the loaded ad to mHandler; the ad itself travels
     * in Message.obj.
     */
    private static final int MSG_INIT_AD = 0;
    private static final int MSG_VIDEO_START = 1;

    // 星座的String数组
    public static String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座"};

    /**
     * Plain integer format, used for the small day label and the nine-palace star values.
     */
    private String intFormat = "%d";
    private View view;


    /**
     * ARGB theme colours: setTextColor and setColorFilter pick red when isRed is true and green
     * otherwise.
     */
    private int green = 0xFF0D753A;
    private int red = 0xFFD01716;

    /**
     * Drawable for each astro index, kept parallel to astro: 13 entries with the same sign at
     * index 0 and 12, so every result of getAstro (0 to 12) indexes both arrays directly.
     */
    private int[] astroImageR = {R.drawable.ic_cquarius_re, R.drawable.ic_aquarius_re,R.drawable.ic_pisoes_re,
            R.drawable.ic_aries_re,R.drawable.ic_taurus_re, R.drawable.ic_gemini_re,R.drawable.ic_cancer_re, R.drawable.ic_leo_re,
            R.drawable.ic_virgo_re, R.drawable.ic_liber_re,R.drawable.ic_scorpio_re,R.drawable.ic_saoittarius_re, R.drawable.ic_cquarius_re};

    /**
     * Static decode cache for digit drawables keyed by resource id, so all pages of the pager
     * reuse the same Bitmaps; it holds at most ten entries because numR has ten ids.
     */
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();

    /**
     * numR[d] is the drawable for digit d, 0 to 9; setHeadView indexes it with each digit of the
     * day of month.
     */
    private int[] numR = {R.drawable.no_0_re, R.drawable.no_1_re, R.drawable.no_2_re, R.drawable.no_3_re, R.drawable.no_4_re,
            R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re, R.drawable.no_8_re, R.drawable.no_9_re};

    /**
     * Per month, index 0 being January, the first day that belongs to the next sign in astro;
     * getAstro compares the day of month against it.
     */
    private int[] arr = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private AQuery mAQuery;
    private NativeUnifiedAD mAdManager;
    private Button btnGg;
    private NativeUnifiedADData mAdData;
    /**
     * Created with the fragment, so the no-argument Handler constructor binds it to the Looper of
     * the thread constructing the fragment; onADLoaded posts through it so rendering runs on that
     * thread.
     */
    private AdMessageHandler mHandler = new AdMessageHandler();
    private boolean mPlayMute = true; // 是否播放静音
    private boolean mPreloadVideo = false;
    /**
     * Set by loadAd and cleared by both loader callbacks; while it is true, further loadAd calls
     * return at once, so only one request is in flight.
     */
    private boolean mLoadingAd = false;
    private RelativeLayout mADInfoContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.recyclerview_item, container, false);
        Log.e("CalendarVpFragment", "onCreateView");
        // activity must be assigned here, before onViewCreated calls initData, because every
        // set*View method reads resources through it.
        activity = mActivity;
        findViewById(view);
        return view;
    }


    /**
     * Caches every view that the set*View methods and the click wiring use; it must run before
     * initData, since those methods dereference these fields without null checks.
     */
    private void findViewById(View view) {
        this.horizontalCalendarTvWeek = view.findViewById(R.id.horizontal_calendar_tv_week);
        this.horizontalCalendarTvJieri = view.findViewById(R.id.horizontal_calendar_tv_jieri);
        this.horizontalCalendarIvFestival = view.findViewById(R.id.horizontal_calendar_iv_festival);
        this.horizontalCalendarIvNum1 = view.findViewById(R.id.horizontal_calendar_iv_num1);
        this.horizontalCalendarIvNum2 = view.findViewById(R.id.horizontal_calendar_iv_num2);
        this.horizontalCalendarIvHoliday = view.findViewById(R.id.horizontal_calendar_iv_holiday);
        this.horizontalCalendarTvJieqi = view.findViewById(R.id.horizontal_calendar_tv_jieqi);
        this.horizontalCalendarTvSmall = view.findViewById(R.id.horizontal_calendar_tv_small);
        this.horizontalCalendarTvTradition = view.findViewById(R.id.horizontal_calendar_tv_tradition);
        this.weekFrame = view.findViewById(R.id.week_frame);
        this.horizontalCalendarTvLunarDay = view.findViewById(R.id.horizontal_calendar_tv_lunar_day);
        this.horizontalCalendarTvLunarYear = view.findViewById(R.id.horizontal_calendar_tv_lunar_year);
        this.horizontalCalendarTvTimeHint = view.findViewById(R.id.horizontal_calendar_tv_time_hint);
        this.horizontalCalendarLlTimes = view.findViewById(R.id.horizontal_calendar_ll_times);
        this.horizontalCalendarIvAstro = view.findViewById(R.id.horizontal_calendar_iv_astro);
        this.horizontalCalendarTvAstro = view.findViewById(R.id.horizontal_calendar_tv_astro);
        this.horizontalCalendarTvJishenHint = view.findViewById(R.id.horizontal_calendar_tv_jishen_hint);
        this.horizontalCalendarTvJishen = view.findViewById(R.id.horizontal_calendar_tv_jishen);
        this.horizontalCalendarTvTaishen = view.findViewById(R.id.horizontal_calendar_tv_taishen);
        this.horizontalCalendarTvHuangheiHint = view.findViewById(R.id.horizontal_calendar_tv_huanghei_hint);
        this.horizontalCalendarTvHuanghei = view.findViewById(R.id.horizontal_calendar_tv_huanghei);
        this.leftParents = view.findViewById(R.id.left_parents);
        this.timeLayout = view.findViewById(R.id.time_layout);
        this.horizontalCalendarTvYiTip = view.findViewById(R.id.horizontal_calendar_tv_yi_tip);
        this.horizontalCalendarTvYi = view.findViewById(R.id.horizontal_calendar_tv_yi);
        this.horizontalCalendarTvJishenDirectionHint = view.findViewById(R.id.horizontal_calendar_tv_jishen_direction_hint);
        this.horizontalCalendarTvJishenDirection = view.findViewById(R.id.horizontal_calendar_tv_jishen_direction);
        this.horizontalCalendarTvStar1 = view.findViewById(R.id.horizontal_calendar_tvStar1);
        this.horizontalCalendarTvStar2 = view.findViewById(R.id.horizontal_calendar_tvStar2);
        this.horizontalCalendarTvStar3 = view.findViewById(R.id.horizontal_calendar_tvStar3);
        this.horizontalCalendarTvStar3 = view.findViewById(R.id.horizontal_calendar_tvStar3);
        this.horizontalCalendarTvStar3 = view.findViewById(R.id.horizontal_calendar_tvStar3);
        this.horizontalCalendarTvStar4 = view.findViewById(R.id.horizontal_calendar_tvStar4);
        this.horizontalCalendarTvStar5 = view.findViewById(R.id.horizontal_calendar_tvStar5);
        this.horizontalCalendarTvStar6 = view.findViewById(R.id.horizontal_calendar_tvStar6);
        this.horizontalCalendarTvStar7 = view.findViewById(R.id.horizontal_calendar_tvStar7);
        this.horizontalCalendarTvStar8 = view.findViewById(R.id.horizontal_calendar_tvStar8);
        this.horizontalCalendarTvStar9 = view.findViewById(R.id.horizontal_calendar_tvStar9);
        this.horizontalCalendarLlJgfx = view.findViewById(R.id.horizontal_calendar_ll_jgfx);
        this.horizontalCalendarTvTiangan = view.findViewById(R.id.horizontal_calendar_tvTiangan);
        this.horizontalCalendarTvTianGanVal = view.findViewById(R.id.horizontal_calendar_tvTianGanVal);
        this.horizontalCalendarTvTianGanEle = view.findViewById(R.id.horizontal_calendar_tvTianGanEle);
        this.horizontalCalendarTvDizhi = view.findViewById(R.id.horizontal_calendar_tvDizhi);
        this.horizontalCalendarTvDizhiVal = view.findViewById(R.id.horizontal_calendar_tvDizhiVal);
        this.horizontalCalendarLlJgfx = view.findViewById(R.id.horizontal_calendar_ll_jgfx);
        this.horizontalCalendarTvDizhiEle = view.findViewById(R.id.horizontal_calendar_tvDizhiEle);
        this.horizontalCalendarTvNaYin = view.findViewById(R.id.horizontal_calendar_tvNaYin);
        this.horizontalCalendarTvNaYinEle = view.findViewById(R.id.horizontal_calendar_tvNaYinEle);
        this.horizontalCalendarTvSu28 = view.findViewById(R.id.horizontal_calendar_tvSu28);
        this.horizontalCalendarTvSu28Val = view.findViewById(R.id.horizontal_calendar_tvSu28Val);
        this.horizontalCalendarTvGod12 = view.findViewById(R.id.horizontal_calendar_tvGod12);
        this.horizontalCalendarTvGod12Val = view.findViewById(R.id.horizontal_calendar_tvGod12Val);
        this.horizontalCalendarTvJiTip = view.findViewById(R.id.horizontal_calendar_tv_ji_tip);
        this.horizontalCalendarTvJi = view.findViewById(R.id.horizontal_calendar_tv_ji);
        this.horizontalCalendarIvShengxiao1 = view.findViewById(R.id.horizontal_calendar_iv_shengxiao1);
        this.horizontalCalendarIvShengxiao2 = view.findViewById(R.id.horizontal_calendar_iv_shengxiao2);
        this.horizontalCalendarTvSxIntroduce = view.findViewById(R.id.horizontal_calendar_tv_sxIntroduce);
        this.horizontalCalendarTvSxSha = view.findViewById(R.id.horizontal_calendar_tv_sxSha);
        this.centerParents = view.findViewById(R.id.center_parents);
        this.horizontalCalendarTvXiongshenHint = view.findViewById(R.id.horizontal_calendar_tv_xiongshen_hint);
        this.horizontalCalendarTvXiongshen = view.findViewById(R.id.horizontal_calendar_tv_xiongshen);
        this.horizontalCalendarTvBaziHint = view.findViewById(R.id.horizontal_calendar_tv_bazi_hint);
        this.horizontalCalendarTvBazi = view.findViewById(R.id.horizontal_calendar_tv_bazi);
        this.horizontalCalendarTvShengxiaoHint = view.findViewById(R.id.horizontal_calendar_tv_shengxiao_hint);
        this.horizontalCalendarTvShengxiao = view.findViewById(R.id.horizontal_calendar_tv_shengxiao);
        this.horizontalCalendarTvTaishenHint = view.findViewById(R.id.horizontal_calendar_tv_taishen_hint);
        this.rightParents = view.findViewById(R.id.right_parents);
        this.backgroundLine = view.findViewById(R.id.background_line);

        // root is also the view that initMore wraps in AQuery and that setBackground resets to
        // white.
        this.root = view.findViewById(R.id.root);
        constellationLayout = view.findViewById(R.id.constellation_layout);
        jigodLayout = view.findViewById(R.id.jigod_layout);
        taigodLayout = view.findViewById(R.id.taigod_layout);
        yiLayout = view.findViewById(R.id.yi_layout);
        jidirectionLayout = view.findViewById(R.id.jidirection_layout);
        nineLayout = view.findViewById(R.id.nine_layout);
        tianganLayout = view.findViewById(R.id.tiangan_layout);
        jiLayout = view.findViewById(R.id.ji_layout);
        chongshaLayout = view.findViewById(R.id.chongsha_layout);
        xionggodLayout = view.findViewById(R.id.xionggod_layout);
        baziLayout = view.findViewById(R.id.bazi_layout);
        animalLayout = view.findViewById(R.id.animal_layout);
        lunarLayout = view.findViewById(R.id.lunar_layout);

        yellowLayout = view.findViewById(R.id.yellow_layout);
    }

    private boolean isCreaded = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreaded = true;
        Bundle bundle = getArguments();
        // Arguments are read only while the field is still 0; a nonzero position already held by
        // the field is kept and passed to initData instead.
        if (position == 0) {
            this.position = bundle.getInt("position");
            this.showDateSelect = bundle.getBoolean("showDateSelect");
        }
        initData(position);
        Log.e("CalendarVpFragment", "" + position);
    }

    private SparseArray<Bitmap> astroBitmap = new SparseArray<>();

    /**
     * Rebuilds the whole page for one day; the date is position days after 1 January 1905, so
     * position 0 is 1905-01-01 and position 365 is 1906-01-01, since 1905 has 365 days. Because
     * every set*View overwrites its texts, images and colours and every listener is replaced, it
     * can be called again on an existing view to show another day.
     */
    public void initData(int position) {
        this.position = position;
        // Calendar.set changes only the year, month and day fields, so the computed date keeps the
        // current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1905, Calendar.JANUARY, 1);
        Date date = DateUtils.addDays(calendar.getTime(), position);
        // Every value shown below comes from this CalendarInfo; its isRed flag selects the red or
        // green theme for all sections and is also handed to each listener.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(activity, date);
        setHeadView(calendarInfo);
        setBackground(calendarInfo);
        setLunar(calendarInfo);//农历
        setChongsha(calendarInfo);//冲煞
        setJishenDirectionView(calendarInfo);//今日吉神方位
        setShengxiaoView(calendarInfo);//今日三合
        setHuangheiView(calendarInfo);//黄道吉日
        setBaziView(calendarInfo);//八字
        setTaishenView(calendarInfo);//胎神
        setAstroView(calendarInfo);//星座
        setTimeView(calendarInfo);//时辰
        setJiXiongshenView(calendarInfo);
        setYiJiView(calendarInfo);
        setJgfxView(calendarInfo);
        setTianganView(calendarInfo);

        // Each tappable view gets its own Onclick bound to this day's info; onClick picks the
        // action by view id, so a newly wired view needs both a registration here and a matching
        // case there.
        lunarLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        timeLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        constellationLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvJishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvTaishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        yellowLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvYi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvJishenDirection.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarLlJgfx.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        tianganLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvJi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvXiongshen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvBazi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        animalLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        chongshaLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvJieri.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvJieqi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvTradition.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));


        // The ad is requested only for non-VIP users while the app-wide ad switch is on; otherwise
        // nativeAdContainer stays null and setHeadView leaves the ad area alone.
        if (!VIPUtils.getInstance(mActivity).getIfVip()) {
            if (AcApp.isOpenAd) {
                initMore();
            }
        }

    }

    /**
     * Receives the MSG_INIT_AD messages posted from onADLoaded and renders the ad on the handler's
     * thread; any other what-code is ignored.
     */
    private class AdMessageHandler extends Handler {

        public AdMessageHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == MSG_INIT_AD) {
                NativeUnifiedADData ad = (NativeUnifiedADData) msg.obj;
                Log.d(TAG, String.format(Locale.getDefault(), "(pic_width,pic_height) = (%d , %d)", ad.getPictureWidth(),
                        ad.getPictureHeight()));
                // initAd renders and binds the ad; the log lines on either side only report
                // picture size, eCPM and video length.
                initAd(ad);
                Log.d(TAG, "eCPM = " + ad.getECPM() + " , eCPMLevel = " + ad.getECPMLevel() + " , videoDuration = "
                        + ad.getVideoDuration());
            }
        }
    }


    /**
     * 填充黄历部分
     *
     * @param calendarInfo
     */
    private void setHeadView(CalendarInfo calendarInfo) {

        // Fills the header: weekday, the large day-of-month digits or a festival picture, the rest
        // or work badge, and the three festival text groups, all tinted by the day's theme.
        this.horizontalCalendarTvWeek.setText(translate(calendarInfo.weekString));
        String solarDayText = String.valueOf(calendarInfo.solarDay);
        this.horizontalCalendarIvNum1.setVisibility(view.VISIBLE);
        this.horizontalCalendarIvNum2.setVisibility(view.VISIBLE);
        // The day number is drawn from digit images: solarDay 7 hides the second image and shows
        // numR[7], while solarDay 23 shows numR[2] then numR[3]. Both images are made visible
        // first, so a view reused for a two-digit day after a one-digit day shows both again.
        if (solarDayText.length() < 2) {
            this.horizontalCalendarIvNum2.setVisibility(view.GONE);
            int num = Integer.parseInt(solarDayText);
            horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num]));
        } else {
            int num1 = Integer.parseInt(solarDayText.substring(0, 1));
            int num2 = Integer.parseInt(solarDayText.substring(1, 2));
            horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num1]));
            horizontalCalendarIvNum2.setImageBitmap(getNumBitmap(numR[num2]));
        }
        // The digit drawables are tinted with the theme colour rather than having separate red and
        // green variants.
        setColorFilter(horizontalCalendarIvNum1, calendarInfo.isRed);
        setColorFilter(horizontalCalendarIvNum2, calendarInfo.isRed);
        // A null holiday marks an ordinary day and hides the badge; otherwise isHoliday picks the
        // rest (xiu) icon over the work (ban) icon, each in the red or green variant.
        if (calendarInfo.holiday == null) {
            horizontalCalendarIvHoliday.setVisibility(view.GONE);
        } else {
            horizontalCalendarIvHoliday.setVisibility(view.VISIBLE);
            horizontalCalendarIvHoliday.setImageResource(calendarInfo.holiday.isHoliday ? (calendarInfo.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr) : (calendarInfo.isRed ? R.drawable.ban_re : R.drawable.ban_gr));
        }
        // Both festival views are reset to hidden first so a reused view does not keep the
        // previous day's festival layout.
        horizontalCalendarTvSmall.setVisibility(view.GONE);
        horizontalCalendarIvFestival.setVisibility(view.GONE);
        // festivalImage 0 means no festival picture. With one, the digit images are hidden, Glide
        // loads the picture resource, and the day number moves to the small label drawn on a red
        // or green circle.
        if (calendarInfo.festivalImage == 0) {
            horizontalCalendarIvFestival.setVisibility(view.GONE);
        } else {
            horizontalCalendarIvNum1.setVisibility(view.GONE);
            horizontalCalendarIvNum2.setVisibility(view.GONE);
            horizontalCalendarTvSmall.setVisibility(view.VISIBLE);
            horizontalCalendarIvFestival.setVisibility(view.VISIBLE);
            Glide.with(activity).load(calendarInfo.festivalImage).into(horizontalCalendarIvFestival);
            horizontalCalendarTvSmall.setText(String.format(intFormat, calendarInfo.solarDay));
            horizontalCalendarTvSmall.setBackgroundResource(calendarInfo.isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);

        }
        StringBuilder kind1 = new StringBuilder();
        StringBuilder kind2 = new StringBuilder();
        StringBuilder kind3 = new StringBuilder();
        // getJieri always puts a list under keys 1, 2 and 3, so data.get(...) in the loops below
        // never returns null.
        SparseArray<List<MyFestival>> data = getJieri(calendarInfo.festivals);
        // Each name is preceded by a newline and the first newline is stripped afterwards, giving
        // one name per line: names A and B become A, newline, B, and an empty group gives an empty
        // string.
        for (MyFestival myFestival : data.get(1)) {
            kind1.append("\n");
            kind1.append(myFestival.name);
        }
        for (MyFestival myFestival : data.get(2)) {
            kind2 = new StringBuilder().append("\n").append(myFestival.name);
        }
        for (MyFestival myFestival : data.get(3)) {
            kind3.append("\n");
            kind3.append(myFestival.name);
        }
        // replaceFirst removes only the leading separator, leaving the newlines between names in
        // place.
        kind1 = new StringBuilder(kind1.toString().replaceFirst("\n", ""));
        kind2 = new StringBuilder(kind2.toString().replaceFirst("\n", ""));
        kind3 = new StringBuilder(kind3.toString().replaceFirst("\n", ""));
        this.horizontalCalendarTvJieri.setText(translate(kind1.toString()));

        // 广告容器只在加载广告后才存在
        if (nativeAdContainer != null) {
            // The ad container is shown when the group 2 text is empty and hidden when that group
            // has a name.
            if (TextUtils.isEmpty(kind2.toString())) {
                nativeAdContainer.setVisibility(View.VISIBLE);
            } else {
                nativeAdContainer.setVisibility(View.GONE);
            }
        }
        this.horizontalCalendarTvJieqi.setText(translate(kind2.toString()));
        this.horizontalCalendarTvTradition.setText(translate(kind3.toString()));
        setTextColor(horizontalCalendarTvWeek, calendarInfo.isRed);

    }


    /**
     * Returns the Bitmap for a digit drawable, decoding it on first use and storing it in the
     * static numBitmap; the argument is a resource id taken from numR, not the digit itself.
     */
    private Bitmap getNumBitmap(int num) {
        Bitmap result = numBitmap.get(num);
        if (result == null) {
            result = BitmapFactory.decodeResource(activity.getResources(), num);
            numBitmap.put(num, result);
        }
        return result;
    }


    /**
     * 填充天干部分
     *
     * @param calendarInfo
     */
    private void setTianganView(CalendarInfo calendarInfo) {//天干
        // Character 0 of getChineseDay fills the row labelled 天干 and character 1 the row labelled
        // 地支, so getChineseDay must return at least two characters; each element is shown with 属
        // in front.
        this.horizontalCalendarTvTianGanVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(0) + "", activity));
        this.horizontalCalendarTvDizhiVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(1) + "", activity));
        this.horizontalCalendarTvNaYinEle.setText(MyUtil.TranslateChar(calendarInfo.superDay.getNaYin(activity), activity));//纳音
        this.horizontalCalendarTvSu28Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getAnimal28(), activity));//二十八宿
        this.horizontalCalendarTvGod12Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getGod12(activity), activity));//12神
        this.horizontalCalendarTvTianGanEle.setText(MyUtil.TranslateChar("属" + calendarInfo.superDay.getTianGanElement(), activity));
        this.horizontalCalendarTvDizhiEle.setText(MyUtil.TranslateChar(String.format("属%s", calendarInfo.superDay.getDiziElement()), activity));
        // The fixed row labels go through the same TranslateChar conversion as the values, so
        // labels and values are converted alike.
        this.horizontalCalendarTvTiangan.setText(MyUtil.TranslateChar("天    干", activity));
        this.horizontalCalendarTvDizhi.setText(MyUtil.TranslateChar("地    支", activity));
        this.horizontalCalendarTvNaYin.setText(MyUtil.TranslateChar("纳    音", activity));
        this.horizontalCalendarTvSu28.setText(MyUtil.TranslateChar("廿 八 宿", activity));
        this.horizontalCalendarTvGod12.setText(MyUtil.TranslateChar("十 二 神", activity));
        // Only the value cells take the theme colour; the labels and the two element texts keep
        // the colour set in the layout.
        setTextColor(horizontalCalendarTvTianGanVal, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvDizhiVal, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvSu28Val, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvGod12Val, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvNaYinEle, calendarInfo.isRed);


    }

    /**
     * 填充九宫部分
     *
     * @param calendarInfo
     */
    private void setJgfxView(CalendarInfo calendarInfo) {//九宫
        // stars is read as a 3x3 grid in row order, stars[r][c] going to TvStar number 3r+c+1, so
        // stars[1][2] fills TvStar6 and stars[2][0] fills TvStar7. The grid background is the red
        // or green drawable.
        this.horizontalCalendarLlJgfx.setBackgroundResource(calendarInfo.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        this.horizontalCalendarTvStar1.setText(String.format(intFormat, calendarInfo.stars[0][0].value));
        this.horizontalCalendarTvStar2.setText(String.format(intFormat, calendarInfo.stars[0][1].value));
        this.horizontalCalendarTvStar3.setText(String.format(intFormat, calendarInfo.stars[0][2].value));
        this.horizontalCalendarTvStar4.setText(String.format(intFormat, calendarInfo.stars[1][0].value));
        this.horizontalCalendarTvStar5.setText(String.format(intFormat, calendarInfo.stars[1][1].value));
        this.horizontalCalendarTvStar6.setText(String.format(intFormat, calendarInfo.stars[1][2].value));
        this.horizontalCalendarTvStar7.setText(String.format(intFormat, calendarInfo.stars[2][0].value));
        this.horizontalCalendarTvStar8.setText(String.format(intFormat, calendarInfo.stars[2][1].value));
        this.horizontalCalendarTvStar9.setText(String.format(intFormat, calendarInfo.stars[2][2].value));
        setTextColor(horizontalCalendarTvStar1, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar2, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar3, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar4, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar5, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar6, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar7, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar8, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar9, calendarInfo.isRed);


    }

    /**
     * 填充宜忌部分
     *
     * @param calendarInfo
     */
    private void setYiJiView(CalendarInfo calendarInfo) {//宜忌
        // The 宜 and 忌 tips share one background drawable per theme, and each list is condensed by
        // getYiJiString before display.
        this.horizontalCalendarTvYiTip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        this.horizontalCalendarTvYi.setText(translate(getYiJiString(calendarInfo.yiList)));
        this.horizontalCalendarTvJiTip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        this.horizontalCalendarTvJi.setText(translate(getYiJiString(calendarInfo.jiList)));
    }

    /**
     * Packs a list of activity names into at most four lines, pairing two short names on one line;
     * an empty list yields an empty string.
     */
    private String getYiJiString(List<String> list) {//宜忌
        List<String> new_list = new ArrayList<String>();
        for (int i = 0; i < list.size(); i += 2) {
            try {
                // Two names share a line only when "a b" is under 6 characters, e.g. 嫁娶 and 祭祀
                // give "嫁娶 祭祀", length 5. Otherwise only the first name is added and i-- makes the
                // loop's i += 2 advance by one, so the second name begins the next pairing
                // attempt.
                String temp_str = list.get(i) + " " + list.get(i + 1);
                if (temp_str.length() >= 6) {
                    new_list.add(list.get(i));
                    i--;
                } else {
                    new_list.add(temp_str);
                }
            } catch (Exception e) {
                new_list.add(list.get(i));
            }
        }
        StringBuilder kind1 = new StringBuilder();
        for (int i = 0; i < new_list.size(); i++) {//最多展示4行
            String str = new_list.get(i);
            kind1.append("\n").append(str);
            if (i >= 3) {
                break;
            }
        }
        kind1 = new StringBuilder(kind1.toString().replaceFirst("\n", ""));
        if (new_list.size() == 1) {//如果只有一行内容 结尾加\n
            kind1.append("\n");
        }
        return kind1.toString();
    }


    /**
     * 填充吉凶神部分
     *
     * @param calendarInfo
     */
    private void setJiXiongshenView(CalendarInfo calendarInfo) {
        // Shows at most the first four good-god names, because of the break after index 3, one per
        // line, or 无 when the list is empty; the bad-god block below follows the same rule.
        this.horizontalCalendarTvJishenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < calendarInfo.jishens.size(); i++) {
            stringBuilder.append("\n").append(calendarInfo.jishens.get(i));
            if (i >= 3) {
                break;
            }
        }
        stringBuilder = new StringBuilder(stringBuilder.toString().replaceFirst("\n", ""));
        this.horizontalCalendarTvJishen.setText(translate("".equals((stringBuilder.toString())) ? "无" : stringBuilder.toString()));
        this.horizontalCalendarTvXiongshenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        stringBuilder = new StringBuilder();
        for (int i = 0; i < calendarInfo.xiongshens.size(); i++) {
            stringBuilder.append("\n").append(calendarInfo.xiongshens.get(i));
            if (i >= 3) {
                break;
            }
        }
        stringBuilder = new StringBuilder(stringBuilder.toString().replaceFirst("\n", ""));
        this.horizontalCalendarTvXiongshen.setText(translate("".equals((stringBuilder.toString())) ? "无" : stringBuilder.toString()));

    }

    /**
     * Fills the child TextView at the same index of horizontalCalendarLlTimes for each hour entry,
     * so the layout needs at least as many TextView children as hourInfos has items.
     */
    private void setTimeView(CalendarInfo calendarInfo) {//时辰
        this.horizontalCalendarTvTimeHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);

        for (int i = 0; i < calendarInfo.hourInfos.size(); i++) {
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
            TextView textView = (TextView) this.horizontalCalendarLlTimes.getChildAt(i);
            char[] chars = hourInfo.chineseHour.toCharArray();
            // The first two characters of chineseHour are stacked above a bar and 吉 or 凶; a good
            // hour "甲子" becomes 甲, 子, |, 吉 on four lines.
            String text = translate(String.format("%s\n%s\n|\n%s", chars[0], chars[1], hourInfo.isGoodTime ? "吉" : "凶"));

            // Gold is the base colour; the span set below recolours all or part of the text.
            textView.setTextColor(activity.getResources().getColor(R.color.txt_gold));

            SpannableString sp = new SpannableString(text);
            // The current hour's cell is the one whose chineseHour contains the second character
            // of currentHour, and its whole text turns red. Every other cell colours only offsets
            // 1 to 3, the first newline and the second character, in the theme colour.
            if (calendarInfo.currentHour != null && hourInfo.chineseHour.contains(String.format("%s", calendarInfo.currentHour.charAt(1)))) {
                sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.txt_red)), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置指定范围的文字颜色
                textView.setText(sp);
            } else {
                sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(calendarInfo.isRed ? R.color.txt_red : R.color.txt_green)), 1, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置指定范围的文字颜色
                textView.setText(sp);
            }

        }
    }

    /**
     * Chooses the sign from the solar month and day, decodes its drawable once per resource id
     * into this instance's astroBitmap, then tints it and shows the sign name.
     */
    private void setAstroView(CalendarInfo calendarInfo) {//星座图片
        int index = getAstro(calendarInfo.solarMonth, calendarInfo.solarDay);
        int resId = astroImageR[index];
        Bitmap bitmap = astroBitmap.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
            astroBitmap.put(resId, bitmap);
        }
        this.horizontalCalendarIvAstro.setImageBitmap(bitmap);
        setColorFilter(horizontalCalendarIvAstro, calendarInfo.isRed);
        this.horizontalCalendarTvAstro.setText(translate(astro[index]));//星座名字
    }

    /**
     * Returns an index into astro and astroImageR: month - 1 if the day falls before that month's
     * switch day in arr, else month. For 10 March, arr[2] is 21, giving 2 (双鱼座); 25 March gives 3
     * (白羊座); 25 December gives 12, the second 摩羯座. month must be 1 to 12.
     */
    private int getAstro(int month, int day) {
        return day < arr[month - 1] ? month - 1 : month;
    }

    private void setBaziView(CalendarInfo calendarInfo) {//八字
        this.horizontalCalendarTvBaziHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // The year, month, day and hour pillars are shown one per line in that order.
        this.horizontalCalendarTvBazi.setText(translate(String.format("%s\n%s\n%s\n%s", calendarInfo.chineseYear, calendarInfo.chineseMonth, calendarInfo.chineseDay, calendarInfo.chineseHour)));
    }

    private void setTaishenView(CalendarInfo calendarInfo) {//胎神
        this.horizontalCalendarTvTaishenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // Location and direction are joined with no separator.
        this.horizontalCalendarTvTaishen.setText(translate(String.format("%s%s", calendarInfo.bodyLocation, calendarInfo.bodyDirection)));
    }

    private void setHuangheiView(CalendarInfo calendarInfo) {//黄道吉日
        this.horizontalCalendarTvHuangheiHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        this.horizontalCalendarTvHuanghei.setText(translate(calendarInfo.huanghei));
    }

    private void setShengxiaoView(CalendarInfo calendarInfo) {//今日三合
        this.horizontalCalendarTvShengxiaoHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // luckyAnimal needs at least two entries; the first two are shown separated by a space.
        this.horizontalCalendarTvShengxiao.setText(translate(String.format("%s %s", calendarInfo.luckyAnimal[0], calendarInfo.luckyAnimal[1])));
    }

    private void setJishenDirectionView(CalendarInfo calendarInfo) {//今日吉神方位
        this.horizontalCalendarTvJishenDirectionHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        this.horizontalCalendarTvJishenDirection.setText(translate(getJiShenDirection(calendarInfo.luckyGodInfo)));
    }

    /**
     * Writes one line per entry, from index 0 up to length - 3, as name and direction, then a
     * final line with 贵神 and the direction of entry length - 2. With five entries, 0 to 2 become
     * lines and entry 3 gives the 贵神 line; the array needs at least two entries.
     */
    private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] infos) {//今日吉神方位
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < infos.length - 2; i++) {
            sb.append(infos[i].name).append(" ").append(infos[i].direction).append("\n");
        }
        sb.append("贵神 ").append(infos[infos.length - 2].direction);
        return sb.toString();
    }

    private void setChongsha(CalendarInfo calendarInfo) {//冲煞
        Bitmap bitmap = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal1, calendarInfo.isRed, true);
        Bitmap bitmap1 = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal2, calendarInfo.isRed, false);
        String ageStr = "";
        int[] ages = calendarInfo.ages;
        // An empty ages array leaves the age suffix off; otherwise only ages[0] is shown, so ages
        // {45} yields "45岁" after the sha direction.
        if (ages.length > 0) {
            ageStr = ages[0] + "岁";
        }
        this.horizontalCalendarIvShengxiao1.setImageBitmap(bitmap);//冲的属相图片
        this.horizontalCalendarIvShengxiao2.setImageBitmap(bitmap1);
        this.horizontalCalendarTvSxIntroduce.setText(translate(String.format("%s日冲%s", calendarInfo.congAnimal1, calendarInfo.congAnimal2)));//冲什么属相
        this.horizontalCalendarTvSxSha.setText(translate(String.format("煞%s%s", calendarInfo.shaDirection, ageStr)));//煞方位
    }

    private void setLunar(CalendarInfo calendarInfo) {//农历
        // Produces two lines: the animal year, then an optional 闰 for a leap month, the month
        // name, and 月大 for a 30-day month or 月小 otherwise; any 歷 in the converted text is then
        // replaced with 曆.
        this.horizontalCalendarTvLunarYear.setText(translate(String.format("农历%s年\n%s%s%s", calendarInfo.animalYear, calendarInfo.isLeapMonth ? "闰" : "", calendarInfo.lunarMonthString, calendarInfo.isLunarMonth30 ? "月大" : "月小")).replace("歷", "曆"));
        this.horizontalCalendarTvLunarDay.setText(translate(calendarInfo.lunarDayString));
        setBackgroundColor(horizontalCalendarTvLunarDay, calendarInfo.isRed);
    }

    /**
     * Sorts festivals into buckets by kind: 0 and 1 go to key 1, 2 to 4 go to key 3, 5 goes to key
     * 2, and any other kind is dropped. Keys 1, 2 and 3 always hold a list, empty for a null
     * input, and each bucket keeps the input order.
     */
    private SparseArray<List<MyFestival>> getJieri(List<MyFestival> festivals) {
        SparseArray<List<MyFestival>> result = new SparseArray<>();
        result.put(1, new ArrayList<MyFestival>());
        result.put(2, new ArrayList<MyFestival>());
        result.put(3, new ArrayList<MyFestival>());
        if (festivals != null) {
            for (MyFestival jieri : festivals) {
                if (jieri.kind == 0 || jieri.kind == 1) {
                    result.get(1).add(jieri);
                } else if (jieri.kind == 2 || jieri.kind == 3 || jieri.kind == 4) {
                    result.get(3).add(jieri);
                } else if (jieri.kind == 5) {
                    result.get(2).add(jieri);
                }
            }
        }
        return result;
    }

    /**
     * The border shape follows the theme, while the hour block always gets the white selector
     * drawable and root is reset to white on every call.
     */
    private void setBackground(CalendarInfo calendarInfo) {//黄历背景色

        backgroundLine.setBackgroundResource(calendarInfo.isRed ? R.drawable.huangli_bg_red_shape : R.drawable.huangli_bg_green_shape);
        Drawable first = activity.getResources().getDrawable(R.drawable.btn_white_selector);
        timeLayout.setBackground(first);
        root.setBackgroundResource(R.color.white);

    }

    /**
     * Applies the red or green ARGB value directly as the text colour.
     */
    private void setTextColor(TextView tv, boolean isRed) {
        tv.setTextColor(isRed ? red : green);
    }

    private void setColorFilter(ImageView img, boolean isRed) {
        img.setColorFilter(isRed ? red : green);
    }

    /**
     * Every displayed string goes through MyUtil.TranslateChar, using the application context from
     * AcApp instead of the fragment's activity.
     */
    private String translate(String text) {
        return MyUtil.TranslateChar(text, AcApp.getAcApp());
    }

    /**
     * Background for the lunar-day label, using a separate shape resource per theme instead of a
     * tint.
     */
    private void setBackgroundColor(View tv, boolean isRed) {
        tv.setBackgroundResource(isRed ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
    }


    /**
     * One listener instance per view and per initData call, holding that day's info and theme.
     * Dialog-opening cases first dismiss the dialog this same instance opened before, so repeated
     * taps on one view do not stack dialogs; a dialog opened by another view's listener is left
     * alone.
     */
    private class Onclick implements View.OnClickListener {//点击列
        private CalendarInfo info;
        private boolean isRed;
        private AstroDialog astroDialog;
        private BasicDialog basicDialog;

        Onclick(CalendarInfo info, boolean isRed) {
            this.info = info;
            this.isRed = isRed;
        }

        @Override
        public void onClick(View view) {
            // Each case logs a MobclickAgent event with value 1, then shows a dialog built from a
            // get*Data map or starts a detail activity. Any exception while building the data is
            // caught and printed, so the tap then has no visible effect.
            try {
                switch (view.getId()) {
                    case R.id.lunar_layout:
                        MobclickAgent.onEventValue(activity, "nongli", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        // Dialog bodies are built on tap from info.superDay rather than from the
                        // lists already shown on the page; the lunar dialog also receives
                        // getMoon() as an extra argument.
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_lunar), getLunalData(activity, info.superDay), isRed, info.superDay.getMoon());
                        basicDialog.show();
                        break;
                    case R.id.time_layout:
                        MobclickAgent.onEventValue(activity, "shichen", null, 1);
                        // AcTimeLuck receives the day under predictor.calendar.SuperDay and the
                        // theme under its own isRed key; each started activity gets the values
                        // under exactly the key names written here.
                        Intent intent = new Intent();
                        intent.setClass(activity, AcTimeLuck.class);
                        intent.putExtra("predictor.calendar.SuperDay", info.superDay);
                        intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
                        activity.startActivity(intent);
                        break;
                    case R.id.constellation_layout:
                        MobclickAgent.onEventValue(activity, "xingzuo", null, 1);
                        if (astroDialog != null) {
                            astroDialog.dismiss();
                        }
                        // AstroDialog takes the whole CalendarInfo instead of a prepared map.
                        astroDialog = new AstroDialog(activity, info);
                        astroDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen:
                        MobclickAgent.onEventValue(activity, "jinrijishen", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrijishen), getJishenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_taishen:
                        MobclickAgent.onEventValue(activity, "jinritaishen", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinritaishen), getTaishenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.yellow_layout:
                        MobclickAgent.onEventValue(activity, "huangheidao", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_huangheidao), getHuangheidaoData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_yi:
                        MobclickAgent.onEventValue(activity, "yi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_yi), getYiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen_direction:
                        MobclickAgent.onEventValue(activity, "jinshenfangwei", null, 1);
                        // AcJiShenDirection receives only the day, under the key SuperDay, and no
                        // theme flag.
                        Intent intent1 = new Intent(activity, AcJiShenDirection.class);
                        intent1.putExtra("SuperDay", info.superDay);
                        activity.startActivity(intent1);
                        break;
                    case R.id.horizontal_calendar_ll_jgfx:
                        MobclickAgent.onEventValue(activity, "jgfx", null, 1);
                        // AcNineNumber receives the day under date and the theme under isred.
                        Intent intent2 = new Intent(activity, AcNineNumber.class);
                        intent2.putExtra("date", info.superDay);
                        intent2.putExtra("isred", isRed);
                        activity.startActivity(intent2);
                        break;
                    case R.id.tiangan_layout:
                        MobclickAgent.onEventValue(activity, "tiangandizhi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "干支五行", getCenterData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_ji:
                        MobclickAgent.onEventValue(activity, "ji", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_ji), getJiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_xiongshen:
                        MobclickAgent.onEventValue(activity, "jinrixiongshen", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrixiongshen), getXiongshenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_bazi:
                        MobclickAgent.onEventValue(activity, "jinribazi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinribazi), getBaziData(activity, info.superDay), isRed, 0);
                        basicDialog.show();

                        break;
                    case R.id.animal_layout:
                        MobclickAgent.onEventValue(activity, "shengxiao", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_xinyunshengxiao), getShengxiaoData(activity, info.superDay), isRed);
                        basicDialog.show();

                        break;
                    case R.id.chongsha_layout:
                        MobclickAgent.onEventValue(activity, "chongsha", null, 1);
                        // AcChongSha receives the theme, the XDate and the SuperDay, each under
                        // its own key.
                        Intent intent3 = new Intent(activity, AcChongSha.class);
                        intent3.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                        intent3.putExtra("predictor.calendar.XDate", info.xDate);
                        intent3.putExtra("predictor.calendar.SuperDay", info.superDay);
                        activity.startActivity(intent3);
                        break;
                    // The three festival views open a dialog with the same title, each showing its
                    // own getJieri group: 1 for the 节日 text, 2 for the 节气 text and 3 for the
                    // traditional-festival text.
                    case R.id.horizontal_calendar_tv_jieri:
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(1)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jieqi:
                        Log.e("点击", "1234567");
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(2)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_tradition:
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(3)), isRed);
                        basicDialog.show();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Maps each festival name to its elseStr in list order; a repeated name keeps its first
     * position but takes the later elseStr, since LinkedHashMap.put replaces the value without
     * reordering.
     */
    private LinkedHashMap<String, String> getJieriData(List<MyFestival> jieris) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        for (MyFestival jieri : jieris) {
            result.put(jieri.name, jieri.elseStr);
        }

        return result;
    }

    /**
     * Builds the 干支五行 dialog content as five ordered entries: stem and branch elements, 纳音, 廿八宿,
     * 十二神 and 彭祖. Titles and bodies are resource format strings filled with SuperDay values; the
     * mansion and god entries give the explanation of the general term first, then that of the
     * day's specific term.
     */
    private LinkedHashMap<String, String> getCenterData(Context context, SuperDay superDay) {//干支五行
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put(String.format(context.getString(R.string.tg_dz_ele), String.format("%s", superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(),
                String.format("%s", superDay.getChineseDay().charAt(1)), superDay.getDiziElement()),
                String.format(context.getString(R.string.tg_dz_ele_explain), superDay.getChineseDay(), String.format("%s", superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(),
                        String.format("%s", superDay.getChineseDay().charAt(1)), superDay.getDiziElement())
        );
        // The 纳音 title and its explanation are both filled with the same getNaYin value.
        result.put(String.format(context.getString(R.string.nayinwuxin), superDay.getNaYin(context)),
                String.format(context.getString(R.string.nayinwuxin_explain), superDay.getNaYin(context))
        );
        result.put(String.format(context.getString(R.string.su28), superDay.getAnimal28()),
                String.format("%s\n\n%s宿：%s", NameExplainUtils.getTermExplain("廿八宿", context).explain, superDay.getAnimal28(), NameExplainUtils.getTermExplain(String.format("%s宿", superDay.getAnimal28()), context).explain)
        );
        result.put(String.format(context.getString(R.string.god12), superDay.getGod12(context)),
                String.format("%s\n\n%s日：%s", NameExplainUtils.getTermExplain("建除十二神", context).explain, superDay.getGod12(context), NameExplainUtils.getTermExplain(superDay.getGod12(context) + "日", context).explain)
        );
        // Here the 彭祖 text is looked up in the pengzu raw resource with the day's getGod12 value,
        // and the entry title is the pengzu string without its full-width colon.
        String pengzu = PengZu.getPengZu(superDay.getGod12(context), R.raw.pengzu, context);
        result.put(context.getString(R.string.pengzu).replace("：", ""), String.format("%s\n\n%s", context.getString(R.string.pengzu_explain), MyUtil.TranslateChar(pengzu, context)));
        return result;

    }

    /**
     * A single entry: location and direction joined as the title, with the description read from
     * the baby_god_location raw resource.
     */
    private LinkedHashMap<String, String> getTaishenData(Context context, SuperDay superDay) {//胎神
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        result.put(String.format("%s%s", superDay.getBabyGodLocation(context), superDay.getBabyGodDirection(context)),
                superDay.getBabyGodDes(R.raw.baby_god_location, context));

        return result;
    }

    private LinkedHashMap<String, String> getShengxiaoData(Context context, SuperDay superDay) {//三合生肖
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        // Fills the explanation format with the first two entries of getLuckyAnimal3.
        result.put(context.getString(R.string.sanhe_shengxiao), String.format(context.getString(R.string.sanhe_sx_explain), superDay.getLuckyAnimal3()[0], superDay.getLuckyAnimal3()[1]));

        return result;
    }

    /**
     * Entries in order: an intro, the four pillars as titles with empty bodies, then the 彭祖 text
     * looked up by the first character of getChineseDay. Any exception is swallowed and whatever
     * entries were added before it are returned.
     */
    private LinkedHashMap<String, String> getBaziData(Context context, SuperDay superDay) {//今日八字
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        try {
            result.put(context.getString(R.string.calendar_jinribazi), context.getString(R.string.today_bazi));
            result.put(context.getString(R.string.calendar_nianzhu) + ":" + superDay.getChineseYear(), "");
            result.put(String.format("%s:%s", context.getString(R.string.calendar_yuezhu), superDay.getChineseMonth()), "");
            result.put(String.format("%s:%s", context.getString(R.string.calendar_rizhu), superDay.getChineseDay()), "");
            result.put(String.format("%s:%s", context.getString(R.string.calendar_shizhu), superDay.getChineseHour()), "");
            String pengzu = PengZu.getPengZu(String.valueOf(superDay.getChineseDay().charAt(0)), R.raw.pengzu, context);
            result.put(context.getString(R.string.pengzu).replace("：", ""), MyUtil.TranslateChar(pengzu, context));
        } catch (Exception e) {
        }
        return result;
    }

    private LinkedHashMap<String, String> getHuangheidaoData(Context context, SuperDay superDay) {//黄道吉日
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        result.put(context.getString(R.string.calendar_huangheidao), context.getString(R.string.huangheidao_explain));

        // IsGoodYellowBlack picks the yellow-path or black-path title format; in both branches the
        // body is the term explanation of the same day value.
        if (YellowBlack.IsGoodYellowBlack(superDay.getDayYellowBlack(context))) {
            result.put(String.format(context.getString(R.string.huangheidao_yellow), superDay.getDayYellowBlack(context)),
                    NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
        } else {
            result.put(String.format(context.getString(R.string.huangheidao_black), superDay.getDayYellowBlack(context)),
                    NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
        }

        return result;
    }

    /**
     * One entry per 忌 item with its explanation from the new_yi_ji raw resource; unlike
     * getYiJiString nothing is cut, though a repeated item collapses into one entry.
     */
    private LinkedHashMap<String, String> getJiData(Context context, SuperDay superDay) {//忌
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        List<String> list = superDay.getJiList();
        for (int i = 0; i < list.size(); i++) {
            result.put(list.get(i), NameExplainUtils.getYiJiExplain(list.get(i), R.raw.new_yi_ji, context).explain);
        }
        return result;
    }

    /**
     * Same construction as getJiData, over getYiList.
     */
    private LinkedHashMap<String, String> getYiData(Context context, SuperDay superDay) {//宜
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        List<String> list = superDay.getYiList();
        for (int i = 0; i < list.size(); i++) {
            result.put(list.get(i), NameExplainUtils.getYiJiExplain(list.get(i), R.raw.new_yi_ji, context).explain);
        }
        return result;
    }

    /**
     * One entry per good god, each explained through NameExplainUtils.getTermExplain; duplicate
     * names collapse into one entry.
     */
    private LinkedHashMap<String, String> getJishenData(Context context, SuperDay superDay) {//今日吉神
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        List<String> list = superDay.getGoodGodList();
        for (int i = 0; i < list.size(); i++) {
            result.put(list.get(i), NameExplainUtils.getTermExplain(list.get(i), context).explain);
        }
        return result;
    }

    /**
     * Same construction as getJishenData, over getBadGodList.
     */
    private LinkedHashMap<String, String> getXiongshenData(Context context, SuperDay superDay) {//今日凶神
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        List<String> list = superDay.getBadGodList();
        for (int i = 0; i < list.size(); i++) {
            result.put(list.get(i), NameExplainUtils.getTermExplain(list.get(i), context).explain);
        }
        return result;
    }

    /**
     * Entries in order: the lunar intro, the day, the animal year, the month and the moon phase.
     * isTwenti holds when getXdate().getDay() is 20 to 29, so 25 appends explain_twenti to the
     * day's text and 30 does not.
     */
    private LinkedHashMap<String, String> getLunalData(Context context, SuperDay superDay) {//今日农历
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put(activity.getString(R.string.calendar_lunar), activity.getString(R.string.calendar_lunar_explain));
        boolean isTwenti = false;
        if (superDay.getXdate().getDay() >= 20 && superDay.getXdate().getDay() < 30) {
            isTwenti = true;
        }
        result.put(superDay.getLunarDay(), String.format("%s%s", String.format(activity.getString(R.string.calendar_lunar_day_explain), superDay.getLunarDay()),
                isTwenti ? activity.getString(R.string.explain_twenti) : ""));
        // The year format receives getChineseYear, its second character, and getAnimalYear twice.
        result.put(String.format("%s年", superDay.getAnimalYear()), String.format(activity.getString(R.string.calendar_lunar_year), superDay.getChineseYear(), superDay.getChineseYear().charAt(1) + "", superDay.getAnimalYear(), superDay.getAnimalYear()));
        String title = superDay.getLunarMonth() + (superDay.isMonth30() ? "月大" : "月小");
        // A 30-day month gets the title suffix 月大 and 三十天 in the text; any other month gets 月小 and
        // 二十九天.
        result.put(title, String.format(activity.getString(R.string.calendar_lunar_month_explain), title, superDay.isMonth30() ? "三十天" : "二十九天"));
        String moon_str = superDay.getMoon();
        result.put(String.format("月相：%s", moon_str), String.format("%s\n\n%s", context.getResources().getString(R.string.txt_more_yuexiang), NameExplainUtils.getTermExplain(moon_str, context).explain));
        return result;

    }


    /**
     * Null until initMore runs, which happens only for non-VIP users with ads enabled; setHeadView
     * checks it before changing its visibility.
     */
    private NativeAdContainer nativeAdContainer;

    /**
     * Looks up the ad views, wraps root in AQuery for rendering, creates the loader with a
     * position id chosen by package name, and starts the first request. Loaded ads go through
     * mHandler instead of being rendered inside the SDK callback.
     */
    public void initMore() {
        Log.e(TAG, "44");
        btnGg = view.findViewById(R.id.btn_gg);
        nativeAdContainer = view.findViewById(R.id.native_ad_container);
        // AQuery is rooted at root so that its id lookups for container_img and container_text
        // find the ad views inside this page.
        mAQuery = new AQuery(view.findViewById(R.id.root));


        String PositionId;
        String pkg = mActivity.getPackageName();
        // The package name is compared case-insensitively to choose between the two position ids.
        if (pkg.equalsIgnoreCase("predictor.calendar")) {
            PositionId = "YOUR_AD_POSITION_ID";
        } else {
            PositionId = "YOUR_ALT_AD_POSITION_ID";
        }
        mAdManager = new NativeUnifiedAD(mActivity, PositionId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                // Both callbacks clear mLoadingAd so a later loadAd can send a new request; only
                // the first ad of the list is kept in mAdData, which onResume, onDestroy and the
                // next loadAd use.
                mLoadingAd = false;
                if (adList != null && adList.size() > 0) {
                    Message message = Message.obtain();
                    message.what = MSG_INIT_AD;
                    mAdData = adList.get(0);
                    message.obj = mAdData;
                    mHandler.sendMessage(message);

                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // A failed request only logs the SDK's code and message and unlocks further
                // requests; nothing here retries.
                Log.d(TAG, "onNoAd error code: " + adError.getErrorCode() + ", error msg: " + adError.getErrorMsg());
                mLoadingAd = false;
            }
        });
        loadAd(false);
    }

    /**
     * The order matters: resetAdViews reads mAdData's pattern type to clear the old content, so it
     * has to run before the previous ad is destroyed and set to null. mAdManager is null only when
     * initMore has not created it.
     */
    private void loadAd(boolean preloadVideo) {
        if (mLoadingAd) {
            return;
        }
        mLoadingAd = true;
        resetAdViews();
        if (mAdData != null) {
            mAdData.destroy();
            mAdData = null;
        }
        mPreloadVideo = preloadVideo;
        if (mAdManager != null) {
            mAdManager.loadData(AD_COUNT);
        }
    }

    /**
     * Passes the ad straight to showAd.
     */
    private void initAd(NativeUnifiedADData ad) {
        showAd(ad);
    }

    /**
     * Fills image and title, then binds the ad to nativeAdContainer with btnGg as the only
     * clickable view and no extra layout parameters.
     */
    private void showAd(NativeUnifiedADData ad) {

        renderAdUi(ad);
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(btnGg);
        // btnGg is the only view in the clickable list passed with the container here.
        ad.bindAdToView(mActivity, nativeAdContainer, null, clickableViews);

        if (ad.getAdPatternType() != 1) {
            ad.getAdPatternType();
        }

        // 设置广告事件监听器
        ad.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADExposed() { // 广告曝光时回调
                Log.d(TAG, "onADExposed: " );
            }

            @Override
            public void onADClicked() { // 广告点击时回调
                Log.d(TAG, "onADClicked:  clickUrl");
            }

            @Override
            public void onADError(AdError error) { // 广告渲染异常时回调
                Log.d(TAG, "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d(TAG, "onADStatusChanged: ");
            }
        });

        // bindCTAViews receives an empty list, so no separate call-to-action views are registered.
        ad.bindCTAViews(new ArrayList<View>());
    }

    // 按广告样式类型填充图片和标题
    private void renderAdUi(NativeUnifiedADData ad) {
        // Pattern types 1 and 2 show the icon URL and type 4 the main image URL, each with the
        // title; any other type leaves the views unchanged. In AQuery's image(url, false, true)
        // the flags turn off the memory cache and keep the file cache.
        switch (ad.getAdPatternType()) {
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
     * Clears the image and title for the same pattern types renderAdUi fills; returns at once when
     * no ad has been loaded yet.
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
     * Forwards resume to the current ad, if one has been loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdData != null) {
            mAdData.resume();
        }
    }

    /**
     * Releases the current ad when the fragment is destroyed; loadAd likewise destroys a previous
     * ad before requesting a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdData != null) {
            mAdData.destroy();
        }
    }
}
