/*
 * Supplies a ViewPager with one almanac page per day from 1 January 1905 through 31 December 2045.
 * Each position is treated as a day offset, and the page is filled from a CalendarInfo built for
 * that date. instantiateItem takes a pooled or freshly inflated layout, rebinds the shared view
 * fields through findViewById, then runs initData, whose set...View helpers write text, colors and
 * images and attach click handlers. Clicks open detail dialogs or activities, or are forwarded to
 * an OnItemClickListener. Non-VIP users may also get a banner ad per page, which destroyItem
 * releases before the view goes back to the pool.
 */
package predictor.calendar.ui.main_tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.data.Holiday;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcNineNumber;
import predictor.calendar.ui.AcTimeLuck;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

/**
 * The view fields below belong to the adapter, not to a page: each instantiateItem call overwrites
 * them with the views of the page being built, so they are only valid during that call's fill
 * sequence and cannot be used to reach an earlier page later.
 */
public class CalendarPagerAdapter extends PagerAdapter {
    /**
     * Digit bitmaps keyed by drawable resource id. The cache is static, so every adapter instance
     * shares it; getNumBitmap decodes each entry once and never evicts it, so it holds at most one
     * bitmap per numR id.
     */
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();
    LinearLayout backgroundLine;
    RelativeLayout weekFrame;
    LinearLayout leftParents;
    LinearLayout timeLayout;
    LinearLayout nineLayout;
    LinearLayout centerParents;
    LinearLayout rightParents;
    LinearLayout lunarLayout;
    LinearLayout yellowLayout;
    LinearLayout taigodLayout;
    LinearLayout chongshaLayout;
    LinearLayout constellationLayout;
    LinearLayout jigodLayout;
    LinearLayout jidirectionLayout;
    LinearLayout xionggodLayout;
    LinearLayout tianganLayout;
    LinearLayout yiLayout;
    LinearLayout jiLayout;
    LinearLayout baziLayout;
    LinearLayout animalLayout;
    TextView horizontalCalendarTvWeek;
    TextView horizontalCalendarTvJieri;
    ImageView horizontalCalendarIvFestival;
    ImageView horizontalCalendarIvNum1;
    ImageView horizontalCalendarIvNum2;
    ImageView horizontalCalendarIvHoliday;
    TextView horizontalCalendarTvJieqi;
    TextView horizontalCalendarTvSmall;
    TextView horizontalCalendarTvTradition;
    TextView horizontalCalendarTvLunarDay;
    TextView horizontalCalendarTvLunarYear;
    TextView horizontalCalendarTvTimeHint;
    LinearLayout horizontalCalendarLlTimes;
    ImageView horizontalCalendarIvAstro;
    TextView horizontalCalendarTvAstro;
    TextView horizontalCalendarTvJishenHint;
    TextView horizontalCalendarTvJishen;
    TextView horizontalCalendarTvTaishen;
    TextView horizontalCalendarTvHuangheiHint;
    TextView horizontalCalendarTvHuanghei;
    TextView horizontalCalendarTvYiTip;
    TextView horizontalCalendarTvYi;
    TextView horizontalCalendarTvJishenDirectionHint;
    TextView horizontalCalendarTvJishenDirection;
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
    TextView horizontalCalendarTvTiangan;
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
    TextView horizontalCalendarTvJiTip;
    TextView horizontalCalendarTvJi;
    ImageView horizontalCalendarIvShengxiao1;
    ImageView horizontalCalendarIvShengxiao2;
    TextView horizontalCalendarTvSxIntroduce;
    TextView horizontalCalendarTvSxSha;
    TextView horizontalCalendarTvXiongshenHint;
    TextView horizontalCalendarTvXiongshen;
    TextView horizontalCalendarTvBaziHint;
    TextView horizontalCalendarTvBazi;
    TextView horizontalCalendarTvShengxiaoHint;
    TextView horizontalCalendarTvShengxiao;
    TextView horizontalCalendarTvTaishenHint;
    LinearLayout ll_select_date;
    LinearLayout ll_vip;
    TextView tv_solar;
    ImageView iv_solar_arrow;
    LinearLayout root;
    RelativeLayout bannerContainer_2;
    /**
     * Format used for day numbers and nine-star values; with %d, a day of 5 becomes "5".
     */
    private String intFormat ="%d";
    /**
     * Sign images indexed by getAstro's result, 0 through 12. Index 0 and index 12 hold the same
     * resource because getAstro returns 12 for late-December dates, which wraps back to the first
     * sign; this mirrors the 13-entry astro name table.
     */
    private int[] astroImageR = new int[]{
            R.drawable.ic_cquarius_re,
            R.drawable.ic_aquarius_re,
            R.drawable.ic_pisoes_re,
            R.drawable.ic_aries_re,
            R.drawable.ic_taurus_re,
            R.drawable.ic_gemini_re,
            R.drawable.ic_cancer_re,
            R.drawable.ic_leo_re,
            R.drawable.ic_virgo_re,
            R.drawable.ic_liber_re,
            R.drawable.ic_scorpio_re,
            R.drawable.ic_saoittarius_re,
            R.drawable.ic_cquarius_re
            };
    /**
     * Digit images where the index equals the digit drawn; setHeadView picks numR[d] for each
     * decimal digit of the solar day.
     */
    private int[] numR = {R.drawable.no_0_re, R.drawable.no_1_re, R.drawable.no_2_re,
            R.drawable.no_3_re, R.drawable.no_4_re, R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re,
            R.drawable.no_8_re, R.drawable.no_9_re};
    /**
     * Pool of page views released by destroyItem and reused by instantiateItem; the last view
     * added is the first taken back.
     */
    private List<View> viewList = new ArrayList<>();
    private Activity activity;
    /**
     * Total number of pages, fixed in the constructor and returned unchanged by getCount.
     */
    private int count;
    /**
     * Per-adapter cache of decoded sign bitmaps keyed by resource id, filled lazily in
     * setAstroView.
     */
    private SparseArray<Bitmap> astroBitmap = new SparseArray<>();
    private int lastPosition;
    /**
     * Receives festival-text and date-selector taps. It may be null, in which case those taps do
     * nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * When false, findViewById makes the date selector row INVISIBLE, so it keeps its space in the
     * layout but is not seen.
     */
    private boolean showDateSelect = true;
    /**
     * Packed color ints for the two page themes, applied by setTextColor and setColorFilter
     * according to CalendarInfo.isRed.
     */
    private int green = -15895238, red = -3139818;

    /**
     * Defaults to showing the date selector.
     */
    public CalendarPagerAdapter(Activity activity) {
        this(activity, true);
    }

    /**
     * The page count is computed once here; since getCount only returns this value, the date range
     * cannot change after construction.
     */
    public CalendarPagerAdapter(Activity activity, boolean showDateSelect) {
        this.activity = activity;
        this.showDateSelect = showDateSelect;
        // Calendar.set changes only the date fields, so both ends keep the current time of day.
        // Month argument 0 is January and 11 is December, so the span runs from 1 January 1905 to
        // 31 December 2045.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1905, 0, 1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(2045, 11, 31);
        // Adding one counts both end dates, turning the day difference reported by DateUtils into
        // a page count; initData maps position 0 back to the start date.
        count = DateUtils.daysBetween(calendar.getTime(), calendar2.getTime()) + 1;
    }


    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, because instantiateItem returns the view itself as
        // the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView;
        // Records the position most recently instantiated. The ViewPager also builds neighbouring
        // pages ahead of the visible one, so this is not necessarily the page on screen.
        lastPosition = position;
        // Reuses a view that destroyItem put back in viewList when one is available. Otherwise
        // it inflates a new view.
        if (!viewList.isEmpty()) {
            // Takes the most recently pooled view. Its widgets still show the old day until
            // initData overwrites them.
            rootView = viewList.remove(viewList.size() - 1);
        } else {
            rootView = View.inflate(activity, R.layout.recyclerview_item, null);
        }
        // Binding must come before initData, because every setter writes through the instance
        // fields that this call repoints to rootView's children.
        findViewById(rootView);
        initData(position);
        container.addView(rootView);
        // The banner shows only when the stored "showInterstitial" flag is true,
        // MyUtil.isHWChannel is false and the user is not VIP. In every other case the container
        // is collapsed with GONE. The flag reads as false when it was never stored.
        boolean showInterstitial = (boolean) ValueSpUtils.getInstance().get(activity, "showInterstitial", false);
        boolean isHW = MyUtil.isHWChannel(activity);
        if (isHW) showInterstitial = false;
        if (showInterstitial && !VIPUtils.getInstance(activity).getIfVip()) {
            bannerContainer_2.setVisibility(View.VISIBLE);
            // The ad arrives asynchronously. showBannerView later adds it to this container and
            // keeps the ad object in the container's tag.
            loadBannerAd(activity, bannerContainer_2);
        } else {
            bannerContainer_2.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view, releases its banner ad and keeps it in viewList for later reuse.
        View view = (View) object;
        container.removeView(view);
        // showBannerView stores the ad object as the tag of splash_container_2. Destroying it and
        // clearing the container here means the pooled view carries no ad into its next use.
        ViewGroup banner = view.findViewById(R.id.splash_container_2);
        destroyBannerAd(banner);
        banner.removeAllViews();
        viewList.add(view);
    }

    /**
     * Only a TTNativeExpressAd tag is destroyed. Any other tag, or a null one, is simply cleared,
     * so calling this on an empty container has no further effect.
     */
    private void destroyBannerAd(ViewGroup bannerContainer) {
        Object tag = bannerContainer.getTag();
        if (tag instanceof TTNativeExpressAd) {
            ((TTNativeExpressAd) tag).destroy();
        }
        bannerContainer.setTag(null);
    }

    /**
     * Points every view field at the children of rootView. Because the fields are shared, after
     * this call they refer only to this page.
     */
    private void findViewById(View rootView) {
        ll_select_date = rootView.findViewById(R.id.ll_select_date);
        // showDateSelect is fixed at construction, so a pooled view built by this adapter never
        // needs resetting to VISIBLE.
        if (!showDateSelect) ll_select_date.setVisibility(View.INVISIBLE);
        bannerContainer_2 = rootView.findViewById(R.id.splash_container_2);
        tv_solar = rootView.findViewById(R.id.tv_solar);
        iv_solar_arrow = rootView.findViewById(R.id.iv_solar_arrow);
        horizontalCalendarTvWeek = rootView.findViewById(R.id.horizontal_calendar_tv_week);
        horizontalCalendarTvJieri = rootView.findViewById(R.id.horizontal_calendar_tv_jieri);
        horizontalCalendarIvFestival = rootView.findViewById(R.id.horizontal_calendar_iv_festival);
        horizontalCalendarIvNum1 = rootView.findViewById(R.id.horizontal_calendar_iv_num1);
        horizontalCalendarIvNum2 = rootView.findViewById(R.id.horizontal_calendar_iv_num2);
        horizontalCalendarIvHoliday = rootView.findViewById(R.id.horizontal_calendar_iv_holiday);
        horizontalCalendarTvJieqi = rootView.findViewById(R.id.horizontal_calendar_tv_jieqi);
        horizontalCalendarTvSmall = rootView.findViewById(R.id.horizontal_calendar_tv_small);
        horizontalCalendarTvTradition = rootView.findViewById(R.id.horizontal_calendar_tv_tradition);
        weekFrame = rootView.findViewById(R.id.week_frame);
        horizontalCalendarTvLunarDay = rootView.findViewById(R.id.horizontal_calendar_tv_lunar_day);
        horizontalCalendarTvLunarYear = rootView.findViewById(R.id.horizontal_calendar_tv_lunar_year);
        horizontalCalendarTvTimeHint = rootView.findViewById(R.id.horizontal_calendar_tv_time_hint);
        horizontalCalendarLlTimes = rootView.findViewById(R.id.horizontal_calendar_ll_times);
        horizontalCalendarIvAstro = rootView.findViewById(R.id.horizontal_calendar_iv_astro);
        horizontalCalendarTvAstro = rootView.findViewById(R.id.horizontal_calendar_tv_astro);
        horizontalCalendarTvJishenHint = rootView.findViewById(R.id.horizontal_calendar_tv_jishen_hint);
        horizontalCalendarTvJishen = rootView.findViewById(R.id.horizontal_calendar_tv_jishen);
        horizontalCalendarTvTaishen = rootView.findViewById(R.id.horizontal_calendar_tv_taishen);
        horizontalCalendarTvHuangheiHint = rootView.findViewById(R.id.horizontal_calendar_tv_huanghei_hint);
        horizontalCalendarTvHuanghei = rootView.findViewById(R.id.horizontal_calendar_tv_huanghei);
        leftParents = rootView.findViewById(R.id.left_parents);
        timeLayout = rootView.findViewById(R.id.time_layout);
        horizontalCalendarTvYiTip = rootView.findViewById(R.id.horizontal_calendar_tv_yi_tip);
        horizontalCalendarTvYi = rootView.findViewById(R.id.horizontal_calendar_tv_yi);
        horizontalCalendarTvJishenDirectionHint = rootView.findViewById(R.id.horizontal_calendar_tv_jishen_direction_hint);
        horizontalCalendarTvJishenDirection = rootView.findViewById(R.id.horizontal_calendar_tv_jishen_direction);
        horizontalCalendarTvStar1 = rootView.findViewById(R.id.horizontal_calendar_tvStar1);
        horizontalCalendarTvStar2 = rootView.findViewById(R.id.horizontal_calendar_tvStar2);
        horizontalCalendarTvStar3 = rootView.findViewById(R.id.horizontal_calendar_tvStar3);
        horizontalCalendarTvStar3 = rootView.findViewById(R.id.horizontal_calendar_tvStar3);
        horizontalCalendarTvStar3 = rootView.findViewById(R.id.horizontal_calendar_tvStar3);
        horizontalCalendarTvStar4 = rootView.findViewById(R.id.horizontal_calendar_tvStar4);
        horizontalCalendarTvStar5 = rootView.findViewById(R.id.horizontal_calendar_tvStar5);
        horizontalCalendarTvStar6 = rootView.findViewById(R.id.horizontal_calendar_tvStar6);
        horizontalCalendarTvStar7 = rootView.findViewById(R.id.horizontal_calendar_tvStar7);
        horizontalCalendarTvStar8 = rootView.findViewById(R.id.horizontal_calendar_tvStar8);
        horizontalCalendarTvStar9 = rootView.findViewById(R.id.horizontal_calendar_tvStar9);
        horizontalCalendarLlJgfx = rootView.findViewById(R.id.horizontal_calendar_ll_jgfx);
        horizontalCalendarTvTiangan = rootView.findViewById(R.id.horizontal_calendar_tvTiangan);
        horizontalCalendarTvTianGanVal = rootView.findViewById(R.id.horizontal_calendar_tvTianGanVal);
        horizontalCalendarTvTianGanEle = rootView.findViewById(R.id.horizontal_calendar_tvTianGanEle);
        horizontalCalendarTvDizhi = rootView.findViewById(R.id.horizontal_calendar_tvDizhi);
        horizontalCalendarTvDizhiVal = rootView.findViewById(R.id.horizontal_calendar_tvDizhiVal);
        horizontalCalendarLlJgfx = rootView.findViewById(R.id.horizontal_calendar_ll_jgfx);
        horizontalCalendarTvDizhiEle = rootView.findViewById(R.id.horizontal_calendar_tvDizhiEle);
        horizontalCalendarTvNaYin = rootView.findViewById(R.id.horizontal_calendar_tvNaYin);
        horizontalCalendarTvNaYinEle = rootView.findViewById(R.id.horizontal_calendar_tvNaYinEle);
        horizontalCalendarTvSu28 = rootView.findViewById(R.id.horizontal_calendar_tvSu28);
        horizontalCalendarTvSu28Val = rootView.findViewById(R.id.horizontal_calendar_tvSu28Val);
        horizontalCalendarTvGod12 = rootView.findViewById(R.id.horizontal_calendar_tvGod12);
        horizontalCalendarTvGod12Val = rootView.findViewById(R.id.horizontal_calendar_tvGod12Val);
        horizontalCalendarTvJiTip = rootView.findViewById(R.id.horizontal_calendar_tv_ji_tip);
        horizontalCalendarTvJi = rootView.findViewById(R.id.horizontal_calendar_tv_ji);
        horizontalCalendarIvShengxiao1 = rootView.findViewById(R.id.horizontal_calendar_iv_shengxiao1);
        horizontalCalendarIvShengxiao2 = rootView.findViewById(R.id.horizontal_calendar_iv_shengxiao2);
        horizontalCalendarTvSxIntroduce = rootView.findViewById(R.id.horizontal_calendar_tv_sxIntroduce);
        horizontalCalendarTvSxSha = rootView.findViewById(R.id.horizontal_calendar_tv_sxSha);
        centerParents = rootView.findViewById(R.id.center_parents);
        horizontalCalendarTvXiongshenHint = rootView.findViewById(R.id.horizontal_calendar_tv_xiongshen_hint);
        horizontalCalendarTvXiongshen = rootView.findViewById(R.id.horizontal_calendar_tv_xiongshen);
        horizontalCalendarTvBaziHint = rootView.findViewById(R.id.horizontal_calendar_tv_bazi_hint);
        horizontalCalendarTvBazi = rootView.findViewById(R.id.horizontal_calendar_tv_bazi);
        horizontalCalendarTvShengxiaoHint = rootView.findViewById(R.id.horizontal_calendar_tv_shengxiao_hint);
        horizontalCalendarTvShengxiao = rootView.findViewById(R.id.horizontal_calendar_tv_shengxiao);
        horizontalCalendarTvTaishenHint = rootView.findViewById(R.id.horizontal_calendar_tv_taishen_hint);
        rightParents = rootView.findViewById(R.id.right_parents);
        backgroundLine = rootView.findViewById(R.id.background_line);
        root = rootView.findViewById(R.id.root);

        constellationLayout = rootView.findViewById(R.id.constellation_layout);
        jigodLayout = rootView.findViewById(R.id.jigod_layout);
        taigodLayout = rootView.findViewById(R.id.taigod_layout);
        yiLayout = rootView.findViewById(R.id.yi_layout);
        jidirectionLayout = rootView.findViewById(R.id.jidirection_layout);
        nineLayout = rootView.findViewById(R.id.nine_layout);
        tianganLayout = rootView.findViewById(R.id.tiangan_layout);
        jiLayout = rootView.findViewById(R.id.ji_layout);
        chongshaLayout = rootView.findViewById(R.id.chongsha_layout);
        xionggodLayout = rootView.findViewById(R.id.xionggod_layout);
        baziLayout = rootView.findViewById(R.id.bazi_layout);
        animalLayout = rootView.findViewById(R.id.animal_layout);
        lunarLayout = rootView.findViewById(R.id.lunar_layout);
        yellowLayout = rootView.findViewById(R.id.yellow_layout);
        ll_vip = rootView.findViewById(R.id.ll_vip);

    }

    /**
     * Maps position to a date by adding that many days to 1 January 1905: position 0 is that date
     * and position 31 is 1 February 1905. It builds one CalendarInfo and feeds it to each section
     * setter.
     */
    public void initData(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1905, 0, 1);
        Date date = DateUtils.addDays(calendar.getTime(), position);
        CalendarInfo info = CalendarInfo.getCalendarInfo(activity, date);
        Holiday holiday = info.holiday;
        setHeadView(info);
        setBackground(info);
        setLunar(info);
        setChongsha(info);
        setJishenDirectionView(info);
        setShengxiaoView(info);
        setHuangheiView(info);
        setBaziView(info);
        setTaishenView(info);
        setAstroView(info);
        setTimeView(info);
        setJiXiongshenView(info);
        setYiJiView(info);
        setJgfxView(info);
        setTianganView(info);
        // Each clickable view gets a fresh Onclick holding this day's info and theme. This is why
        // a page still opens the right day after the shared fields have moved on to another page.
        lunarLayout.setOnClickListener(new Onclick(info, info.isRed));
        timeLayout.setOnClickListener(new Onclick(info, info.isRed));
        constellationLayout.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvJishen.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvTaishen.setOnClickListener(new Onclick(info, info.isRed));
        yellowLayout.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvYi.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvJishenDirection.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarLlJgfx.setOnClickListener(new Onclick(info, info.isRed));
        tianganLayout.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvJi.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvXiongshen.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvBazi.setOnClickListener(new Onclick(info, info.isRed));
        animalLayout.setOnClickListener(new Onclick(info, info.isRed));
        chongshaLayout.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvJieri.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvJieqi.setOnClickListener(new Onclick(info, info.isRed));
        horizontalCalendarTvTradition.setOnClickListener(new Onclick(info, info.isRed));
        ll_select_date.setOnClickListener(new Onclick(info, info.isRed));
        // The VIP check runs on every bind, so a pooled view's VIP row follows the current status.
        // For VIP users the row is hidden and receives no new handler.
        if (VIPUtils.getInstance(activity).getIfVip()) {
            ll_vip.setVisibility(View.GONE);
        } else {
            ll_vip.setVisibility(View.VISIBLE);
            ll_vip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, AcVIPCenterActivity.class));
                }
            });
        }

    }

    /**
     * Draws the day number as one or two digit images, plus the holiday badge, festival art,
     * festival names, weekday and the year-month title, all tinted by isRed.
     */
    private void setHeadView(CalendarInfo info) {
        // 星期
        horizontalCalendarTvWeek.setText(translate(info.weekString));
        // 每月数字
        String siday = String.valueOf(info.solarDay);
        // Both digit views are made visible first, because a pooled view may still be GONE from a
        // one-digit or festival day.
        horizontalCalendarIvNum1.setVisibility(View.VISIBLE);
        horizontalCalendarIvNum2.setVisibility(View.VISIBLE);
        int num1 = 0;
        int num2 = 0;
        // A one-digit day hides the second image, so day 7 gives "7" and numR[7]. Day 23 splits
        // into "2" and "3", drawn as numR[2] then numR[3].
        if (siday.length() < 2) {
            horizontalCalendarIvNum2.setVisibility(View.GONE);
            num1 = Integer.parseInt(siday);
            horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num1]));
        } else {
            num1 = Integer.parseInt(siday.substring(0, 1));
            num2 = Integer.parseInt(siday.substring(1, 2));
            horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num1]));
            horizontalCalendarIvNum2.setImageBitmap(getNumBitmap(numR[num2]));
            horizontalCalendarIvNum2.setImageBitmap(getNumBitmap(numR[num2]));
        }
        setColorFilter(horizontalCalendarIvNum1, info.isRed);
        setColorFilter(horizontalCalendarIvNum2, info.isRed);

        // With no holiday record the badge is hidden. Otherwise isHoliday picks the rest-day or
        // work-day image and isRed picks its color, giving four combinations.
        if (info.holiday == null) {
            horizontalCalendarIvHoliday.setVisibility(View.GONE);
        } else {
            horizontalCalendarIvHoliday.setVisibility(View.VISIBLE);
            horizontalCalendarIvHoliday.setImageResource(info.holiday.isHoliday ? (info.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr) : info.isRed ? R.drawable.ban_re : R.drawable.ban_gr);
        }
        // Reset to the non-festival state first, so a recycled page does not keep a previous day's
        // festival art.
        horizontalCalendarTvSmall.setVisibility(View.GONE);
        horizontalCalendarIvFestival.setVisibility(View.GONE);
        // A non-zero festivalImage replaces the digit images with the festival picture loaded by
        // Glide, plus a small circled day number so the date stays readable.
        if (info.festivalImage == 0) {
            horizontalCalendarIvFestival.setVisibility(View.GONE);
        } else {
            // 节气节日节日背景
            horizontalCalendarIvNum1.setVisibility(View.GONE);
            horizontalCalendarIvNum2.setVisibility(View.GONE);
            horizontalCalendarTvSmall.setVisibility(View.VISIBLE);
            horizontalCalendarIvFestival.setVisibility(View.VISIBLE);
            Glide.with(activity).load(info.festivalImage).into(horizontalCalendarIvFestival);
            // The circled number uses intFormat and a red or green circle background chosen by
            // isRed.
            horizontalCalendarTvSmall.setText(String.format(intFormat,info.solarDay));
            horizontalCalendarTvSmall.setBackgroundResource(info.isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);
        }
        // Joins the names from festival groups 1, 2 and 3 of getJieri in that order, skipping
        // empty names. Each name is prefixed with a newline and the first newline is then removed,
        // so names a, b and c become "a\nb\nc". With no names the text is empty.
        StringBuilder builder = new StringBuilder();
        SparseArray<List<MyFestival>> festivals = NewAlmanacUtils.getJieri(info.festivals);
        List<MyFestival> festivalList = festivals.get(1);
        for (MyFestival festival : festivalList) {
            if (!"".equals(festival.name)) {
                builder.append("\n");
                builder.append(festival.name);
            }
        }
        festivalList = festivals.get(2);
        for (MyFestival festival : festivalList) {
            if (!"".equals(festival.name)) {
                builder.append("\n");
                builder.append(festival.name);
            }
        }
        festivalList = festivals.get(3);
        for (MyFestival festival : festivalList) {
            if (!"".equals(festival.name)) {
                builder.append("\n");
                builder.append(festival.name);
            }
        }
        builder = new StringBuilder(builder.toString().replaceFirst("\n", ""));
        horizontalCalendarTvJieri.setText(translate(builder.toString()));
        setTextColor(horizontalCalendarTvWeek, info.isRed);
        tv_solar.setText(info.solarYear + "年" + info.solarMonth + "月");
        if (info.isRed) {
            tv_solar.setTextColor(red);
            iv_solar_arrow.setImageResource(R.drawable.ic_arrow_down_re);
        } else {
            tv_solar.setTextColor(green);
            iv_solar_arrow.setImageResource(R.drawable.ic_arrow_down_gr);
        }
    }

    /**
     * Decodes a digit drawable the first time it is needed and keeps it in the static cache, so
     * later pages reuse the same Bitmap. setColorFilter tints the ImageView rather than the
     * bitmap, which lets one cached bitmap serve both themes.
     */
    private Bitmap getNumBitmap(int rId) {
        Bitmap bitmap = numBitmap.get(rId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), rId);
            numBitmap.put(rId, bitmap);
        }
        return bitmap;
    }

    /**
     * getChineseDay supplies at least two characters. The first fills the TianGan value and the
     * second the Dizhi value, each converted separately. The element lines prefix the element with
     * 属. Only the value texts take the theme color; the labels keep their layout color.
     */
    private void setTianganView(CalendarInfo info) {
        horizontalCalendarTvTianGanVal.setText(MyUtil.TranslateChar(info.superDay.getChineseDay().charAt(0) + "",
                activity));
        horizontalCalendarTvDizhiVal.setText(MyUtil.TranslateChar(info.superDay.getChineseDay().charAt(1) + "",
                activity));
        horizontalCalendarTvNaYinEle.setText(MyUtil.TranslateChar(info.superDay.getNaYin(activity), activity));
        horizontalCalendarTvSu28Val.setText(MyUtil.TranslateChar(info.superDay.getAnimal28(), activity));
        horizontalCalendarTvGod12Val.setText(MyUtil.TranslateChar(info.superDay.getGod12(activity), activity));
        horizontalCalendarTvTianGanEle.setText(MyUtil.TranslateChar("属" + info.superDay.getTianGanElement(),
                activity));
        horizontalCalendarTvDizhiEle.setText(MyUtil.TranslateChar(
                String.format("属%s",
                        info.superDay.getDiziElement()), activity));
        horizontalCalendarTvTiangan.setText(MyUtil.TranslateChar("天    干", activity));
        horizontalCalendarTvDizhi.setText(MyUtil.TranslateChar("地    支", activity));
        horizontalCalendarTvNaYin.setText(MyUtil.TranslateChar("纳    音", activity));
        horizontalCalendarTvSu28.setText(MyUtil.TranslateChar("廿 八 宿", activity));
        horizontalCalendarTvGod12.setText(MyUtil.TranslateChar("十 二 神", activity));

        setTextColor(horizontalCalendarTvTianGanVal, info.isRed);
        setTextColor(horizontalCalendarTvDizhiVal, info.isRed);
        setTextColor(horizontalCalendarTvSu28Val, info.isRed);
        setTextColor(horizontalCalendarTvGod12Val, info.isRed);
        setTextColor(horizontalCalendarTvNaYinEle, info.isRed);
    }

    /**
     * Fills the three-by-three grid row by row: stars[r][c] goes to Star number 3r + c + 1, so
     * stars[1][2] lands in Star6. stars needs three rows of at least three entries, or an index
     * exception stops the rest of the page fill.
     */
    private void setJgfxView(CalendarInfo info) {
        horizontalCalendarLlJgfx.setBackgroundResource(info.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        horizontalCalendarTvStar1.setText(String.format(intFormat,info.stars[0][0].value));
        horizontalCalendarTvStar2.setText(String.format(intFormat,info.stars[0][1].value));
        horizontalCalendarTvStar3.setText(String.format(intFormat,info.stars[0][2].value));
        horizontalCalendarTvStar4.setText(String.format(intFormat,info.stars[1][0].value));
        horizontalCalendarTvStar5.setText(String.format(intFormat,info.stars[1][1].value));
        horizontalCalendarTvStar6.setText(String.format(intFormat,info.stars[1][2].value));
        horizontalCalendarTvStar7.setText(String.format(intFormat,info.stars[2][0].value));
        horizontalCalendarTvStar8.setText(String.format(intFormat,info.stars[2][1].value));
        horizontalCalendarTvStar9.setText(String.format(intFormat,info.stars[2][2].value));

        setTextColor(horizontalCalendarTvStar1, info.isRed);
        setTextColor(horizontalCalendarTvStar2, info.isRed);
        setTextColor(horizontalCalendarTvStar3, info.isRed);
        setTextColor(horizontalCalendarTvStar4, info.isRed);
        setTextColor(horizontalCalendarTvStar5, info.isRed);
        setTextColor(horizontalCalendarTvStar6, info.isRed);
        setTextColor(horizontalCalendarTvStar7, info.isRed);
        setTextColor(horizontalCalendarTvStar8, info.isRed);
        setTextColor(horizontalCalendarTvStar9, info.isRed);
    }

    /**
     * The lists for both sections share one tip background rule and are formatted by
     * getYiJiString.
     */
    private void setYiJiView(CalendarInfo info) {
        horizontalCalendarTvYiTip.setBackgroundResource(info.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        horizontalCalendarTvYi.setText(translate(getYiJiString(info.yiList)));
        horizontalCalendarTvJiTip.setBackgroundResource(info.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        horizontalCalendarTvJi.setText(translate(getYiJiString(info.jiList)));
    }

    /**
     * Packs terms two per line when the joined pair "first end" is under six characters; otherwise
     * the first term goes on a line alone. In that case i -= 1 cancels half of the loop step, so
     * the next pass starts at the very next term. The catch handles the last term of an odd run,
     * where get(i + 1) throws.
     */
    private String getYiJiString(List<String> yiList) {
        List<String> yiList1 = new ArrayList<>();
        // Example with term lengths 2, 2, 3, 2. The first pair joins to 5 characters and shares a
        // line. At i = 2 the 3-character term plus a space plus 2 gives 6, so it stands alone and
        // i moves to 3. There get(4) throws, so the last term stands alone, for three lines.
        for (int i = 0; i < yiList.size(); i += 2) {
            try {
                String first = yiList.get(i);
                String end = yiList.get(i + 1);
                String str = first + " " + end;
                if (str.length() >= 6) {
                    yiList1.add(yiList.get(i));
                    i -= 1;
                } else {
                    yiList1.add(str);
                }
            } catch (Exception e) {
                yiList1.add(yiList.get(i));
            }
        }

        // Stops after the fourth line (i reaches 3), then strips the leading newline. A single
        // line gets a trailing newline so the text spans two lines. An empty list yields an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < yiList1.size(); i++) {
            String str = yiList1.get(i);
            builder.append("\n");
            builder.append(str);
            if (i >= 3) break;
        }
        builder = new StringBuilder(builder.toString().replaceFirst("\n", ""));
        if (yiList1.size() == 1) {
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Shows at most four lucky-god names, one per line, and the text 无 when the list is empty. The
     * unlucky-god list below gets the same treatment.
     */
    private void setJiXiongshenView(CalendarInfo info) {
        horizontalCalendarTvJishenHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < info.jishens.size(); i++) {
            builder.append("\n");
            builder.append(info.jishens.get(i));
            // The break comes after appending, so i = 0 through 3 gives four entries.
            if (i >= 3) break;
        }
        builder = new StringBuilder(builder.toString().replaceFirst("\n", ""));
        horizontalCalendarTvJishen.setText(translate("".equals(builder.toString()) ? "无" : builder.toString()));
        horizontalCalendarTvXiongshenHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);

        builder = new StringBuilder();
        for (int i = 0; i < info.xiongshens.size(); i++) {
            builder.append("\n");
            builder.append(info.xiongshens.get(i));
            if (i >= 3) break;
        }
        builder = new StringBuilder(builder.toString().replaceFirst("\n", ""));
        horizontalCalendarTvXiongshen.setText(translate("".equals(builder.toString()) ? "无" : builder.toString()));
    }

    /**
     * Fills one vertical cell per hour entry. Child i of horizontalCalendarLlTimes must exist and
     * be a TextView for every entry in hourInfos, or the cast or setText fails.
     */
    private void setTimeView(CalendarInfo info) {
        horizontalCalendarTimeHint:
        {
            horizontalCalendarTvTimeHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        }

        for (int i = 0; i < info.hourInfos.size(); i++) {
            HourUtils.HourInfo hourInfo = info.hourInfos.get(i);
            TextView view = (TextView) horizontalCalendarLlTimes.getChildAt(i);

            char[] chars = hourInfo.chineseHour.toCharArray();
            // Each cell shows the two characters of chineseHour stacked, then a bar, then the good
            // or bad mark, so chineseHour needs at least two characters.
            String string = translate(String.format("%s\n%s\n|\n%s", chars[0], chars[1], hourInfo.isGoodTime ? "吉" : "凶"));

            // Gold is the base color; the spans below recolor part or all of it.
            view.setTextColor(activity.getResources().getColor(R.color.txt_gold));
            SpannableString ss = new SpannableString(string);
            // The current hour is matched by its second character only: if that character appears
            // in this entry's chineseHour, the whole cell turns red. Otherwise the span from index
            // 1 to 3 covers the first newline and the second hour character, which take the theme
            // color while the rest stays gold.
            if (info.currentHour != null && hourInfo.chineseHour.contains(String.format("%s", info.currentHour.charAt(1)))) {
                ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.txt_red)), 0, ss.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                view.setText(ss);
            } else {
                ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(info.isRed ? R.color.txt_red : R.color.txt_green)), 1, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                view.setText(ss);
            }
        }
    }

    /**
     * Picks the sign from month and day, decodes its image once per adapter and tints it. The name
     * comes from the static astro table at the same index, so both arrays must stay aligned and 13
     * entries long.
     */
    private void setAstroView(CalendarInfo info) {
        // 固定白色背景图片，根据info.isRed决定其颜色过滤
        int astro = getAstro(info.solarMonth, info.solarDay);
        int rId = astroImageR[astro];
        Bitmap bitmap = astroBitmap.get(rId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), rId);
            astroBitmap.put(rId, bitmap);
        }
        horizontalCalendarIvAstro.setImageBitmap(bitmap);
        setColorFilter(horizontalCalendarIvAstro, info.isRed);

        String astro2 = CalendarPagerAdapter.astro[astro];
        horizontalCalendarTvAstro.setText(translate(astro2));
    }

    /**
     * Cut-off day for each month, indexed by month - 1. From that day on, the date belongs to the
     * next sign.
     */
    private static int[] arr = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    public static String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Returns month - 1 before the cut-off and month from it on, a value from 0 to 12 for months 1
     * to 12. For 20 March, arr[2] = 21 and 20 < 21, so the result is 2; 21 March gives 3. 25
     * December gives 12, which names the same sign as 0. Months outside 1 to 12 throw.
     */
    private static int getAstro(int month, int day) {
        return day < arr[month - 1] ? month - 1 : month;
    }

    /**
     * Public name lookup using the same cut-offs: month 1, day 19 gives index 0, and month 1, day
     * 20 gives index 1.
     */
    public static String getAstroName(int month, int day) {
        return astro[getAstro(month, day)];
    }

    /**
     * Four pillars, one per line, in the order year, month, day and hour, taken from CalendarInfo.
     */
    private void setBaziView(CalendarInfo info) {
        horizontalCalendarTvBaziHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        horizontalCalendarTvBazi.setText(translate(String.format("%s\n%s\n%s\n%s",
                info.chineseYear,
                info.chineseMonth,
                info.chineseDay,
                info.chineseHour)));
    }

    /**
     * Location and direction are joined with no separator.
     */
    private void setTaishenView(CalendarInfo info) {
        horizontalCalendarTvTaishenHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        horizontalCalendarTvTaishen.setText(translate(String.format("%s%s", info.bodyLocation, info.bodyDirection)));
    }

    private void setHuangheiView(CalendarInfo info) {
        horizontalCalendarTvHuangheiHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        horizontalCalendarTvHuanghei.setText(translate(info.huanghei));
    }

    /**
     * Shows the first two entries of luckyAnimal separated by a space, so the array needs at least
     * two entries.
     */
    private void setShengxiaoView(CalendarInfo info) {
        horizontalCalendarTvShengxiaoHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        horizontalCalendarTvShengxiao.setText(translate(String.format("%s %s", info.luckyAnimal[0], info.luckyAnimal[1])));
    }

    private void setJishenDirectionView(CalendarInfo info) {
        horizontalCalendarTvJishenDirectionHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        horizontalCalendarTvJishenDirection.setText(translate(getJiShenDirection(info.luckyGodInfo)));
    }

    /**
     * Writes the name and direction of every entry except the last two, one per line. It then adds
     * a final line with the second-to-last entry's direction under a fixed label; the last entry
     * is not shown. With five entries, entries 0 to 2 get their own lines and entry 3 supplies the
     * final direction.
     */
    private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] goodGods) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < goodGods.length - 2; i++) {
            builder.append(goodGods[i].name);
            builder.append(" ");
            builder.append(goodGods[i].direction);
            builder.append("\n");
        }
        builder.append("贵神 ");
        builder.append(goodGods[goodGods.length - 2].direction);
        return builder.toString();
    }

    /**
     * Shows only the first value of ages, with 岁 appended; an empty array shows no age.
     */
    private void setChongsha(CalendarInfo info) {
        Bitmap singleAnimalBitmap = CalendarInfo.getAnimalBitmap(activity, info.congAnimal1, info.isRed, true);
        Bitmap singleAnimalBitmap2 = CalendarInfo.getAnimalBitmap(activity, info.congAnimal2, info.isRed, false);
        int[] ages = info.ages;
        String ageString = ages.length > 0 ? ages[0] + "岁" : "";
        horizontalCalendarIvShengxiao1.setImageBitmap(singleAnimalBitmap);
        horizontalCalendarIvShengxiao2.setImageBitmap(singleAnimalBitmap2);
        horizontalCalendarTvSxIntroduce.setText(translate(String.format("%s日冲%s", info.congAnimal1,
                info.congAnimal2)));
        horizontalCalendarTvSxSha.setText(translate(String.format("煞%s%s", info.shaDirection, ageString)));
    }

    /**
     * Leap months get the 闰 prefix, and isLunarMonth30 selects 月大 when true and 月小 otherwise.
     * After character conversion, any 歷 in the year text is replaced with 曆.
     */
    private void setLunar(CalendarInfo info) {
        String lunarYear = info.animalYear;
        String lunarMonth = info.lunarMonthString;
        boolean is30 = info.isLunarMonth30;
        if (info.isLeapMonth) {
            lunarMonth = "闰" + lunarMonth;
        }
        horizontalCalendarTvLunarYear.setText(translate(String.format("农历%s年\n%s%s",
                lunarYear,
                lunarMonth,
                is30 ? "月大" : "月小")).replace("歷", "曆"));
        horizontalCalendarTvLunarDay.setText(translate(info.lunarDayString));
        setBackgroundColor(horizontalCalendarTvLunarDay, info.isRed);
    }

    /**
     * The frame follows the theme. The time layout and root backgrounds are set to fixed values on
     * every bind, replacing whatever a pooled view carried.
     */
    private void setBackground(CalendarInfo info) {
        backgroundLine.setBackgroundResource(info.isRed ? R.drawable.huangli_bg_red_shape : R.drawable.huangli_bg_green_shape);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.btn_white_selector);
        timeLayout.setBackground(drawable);
        root.setBackgroundResource(R.color.white);
    }

    private void setTextColor(TextView textView, boolean isRed) {
        textView.setTextColor(isRed ? red : green);
    }

    private void setColorFilter(ImageView view, boolean isRed) {
        view.setColorFilter(isRed ? red : green);
    }

    /**
     * Converts text with the application context from AcApp rather than the activity; other
     * conversions in this class pass the activity directly.
     */
    private String translate(String zh) {
        return MyUtil.TranslateChar(zh, AcApp.getAcApp());
    }

    private void setBackgroundColor(View view, boolean isRed) {
        view.setBackgroundResource(isRed ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
    }

    /**
     * Builds the dialog rows for the animal section: a single entry whose value formats
     * sanhe_sx_explain with the first two items of getLuckyAnimal3. LinkedHashMap keeps insertion
     * order, and that order is what BasicDialog receives.
     */
    private LinkedHashMap<String, String> getShengxiaoData(Context context, SuperDay day) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put(context.getString((R.string.sanhe_shengxiao)),
                String.format(context.getString(R.string.sanhe_sx_explain),
                        day.getLuckyAnimal3()[0],
                        day.getLuckyAnimal3()[1]));
        return map;
    }

    /**
     * Adds a title row, then one row per pillar with an empty value, then the PengZu text keyed by
     * the day's first character. Any exception is swallowed and the rows added so far are
     * returned, so a failure gives a shorter dialog rather than no dialog.
     */
    private LinkedHashMap<String, String> getBaziData(Context context, SuperDay day) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        try {
            map.put(context.getString(R.string.calendar_jinribazi), context.getString(R.string.today_bazi));
            map.put(context.getString(R.string.calendar_nianzhu) + ":" + day.getChineseYear(), "");
            map.put(String.format("%s:%s", context.getString(R.string.calendar_yuezhu), day.getChineseMonth()), "");
            map.put(String.format("%s:%s", context.getString(R.string.calendar_rizhu), day.getChineseDay()), "");
            map.put(String.format("%s:%s", context.getString(R.string.calendar_shizhu), day.getChineseHour()), "");
            String pengzu = PengZu.getPengZu(day.getChineseDay().charAt(0) + "", R.raw.pengzu, context);
            map.put(context.getString(R.string.pengzu).replace("：", ""), MyUtil.TranslateChar(pengzu,
                    context));
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * The day's yellow-black term selects between the huangheidao_yellow and huangheidao_black
     * formats. Both branches use the term's explanation from NameExplainUtils as the value.
     */
    private LinkedHashMap<String, String> getHuangheidaoData(Context context, SuperDay day) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put(context.getString(R.string.calendar_huangheidao),
                context.getString(R.string.huangheidao_explain));
        if (YellowBlack.IsGoodYellowBlack(day.getDayYellowBlack(context))) {
            map.put(
                    String.format(
                            context.getString(R.string.huangheidao_yellow),
                            day.getDayYellowBlack(context)),
                    NameExplainUtils
                            .getTermExplain(day.getDayYellowBlack(context), context).explain);
        } else {
            map.put(
                    String.format(
                            context.getString(R.string.huangheidao_black),
                            day.getDayYellowBlack(context)),
                    NameExplainUtils
                            .getTermExplain(day.getDayYellowBlack(context), context).explain);
        }
        return map;
    }

    /**
     * Adds rows for the title, the lunar day, the animal year, the month size and the moon phase.
     * Because this is a map, a row whose key equals an earlier one would replace that row. A month
     * for which isMonth30 is true gives 月大 with 三十天; otherwise it gives 月小 with 二十九天.
     */
    private LinkedHashMap<String, String> getLunalData(Context context, SuperDay day) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put(
                    activity.getString(R.string.calendar_lunar),
                    activity.getString(R.string.calendar_lunar_explain));
            // isTwo is true for days 20 through 29 from getXdate().getDay(), and it appends
            // explain_twenti to the day row.
            boolean isTwo = day.getXdate().getDay() >= 20 && day.getXdate().getDay() < 30;
            map.put(day.getLunarDay(),
                    String.format("%s%s",
                            String.format(
                                    activity.getString(R.string.calendar_lunar_day_explain),
                                    day.getLunarDay()),
                            (isTwo ? activity.getString(R.string.explain_twenti) : "")));
            map.put(String.format("%s年", day.getAnimalYear()),

                    String.format(activity
                                    .getString(R.string.calendar_lunar_year),
                            day.getChineseYear(),
                            day.getChineseYear().charAt(1) + "",
                            day.getAnimalYear(),
                            day.getAnimalYear()));
            String lunar = day.getLunarMonth() + (day.isMonth30() ? "月大" : "月小");
            map.put(lunar, String.format(activity
                            .getString(R.string.calendar_lunar_month_explain),
                    lunar, (day.isMonth30() ? "三十天" : "二十九天")));
            String value = day.getMoon();
            map.put(String.format("月相：%s", value),
                    String.format("%s\n\n%s", context.getResources()
                                    .getString(R.string.txt_more_yuexiang),
                            NameExplainUtils.getTermExplain(value, context).explain));

        return map;
    }

    /**
     * Callbacks for the two taps the adapter does not handle itself: the festival text and the
     * date selector.
     */
    public interface OnItemClickListener {
        void onJieRi(CalendarInfo info);

        void onDateSelect();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One instance exists per clickable view per bind, holding that day's CalendarInfo and theme.
     * The dialog fields belong to the instance, so the dismiss before each new dialog only closes
     * a dialog opened earlier from the same view.
     */
    private class Onclick implements View.OnClickListener {
        private AstroDialog astroDialog;
        private BasicDialog basicDialog;
        private boolean isRed;
        private CalendarInfo info;

        Onclick(CalendarInfo info, boolean isRed) {
            this.info = info;
            this.isRed = isRed;
        }

        /**
         * Dispatches on the clicked view's id. Most cases log an analytics event through
         * MobclickAgent, then show a BasicDialog or start an activity carrying the day's SuperDay.
         * Any exception, including one thrown while building dialog data, is printed and the click
         * goes no further.
         */
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.constellation_layout:
                        MobclickAgent.onEventValue(activity,
                                "xingzuo", null, 1);
                        // Closing the previous sign dialog first keeps repeated taps from stacking
                        // dialogs.
                        if (astroDialog != null) astroDialog.dismiss();
                        astroDialog = new AstroDialog(activity,
                                info);
                        astroDialog.show();
                        break;
                    case R.id.lunar_layout:
                        MobclickAgent.onEventValue(activity,
                                "nongli", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity
                                .getString(R.string.calendar_lunar),
                                getLunalData(activity, info.superDay), isRed,
                                info.superDay.getMoon());
                        basicDialog.show();
                        break;
                    case R.id.time_layout:
                        MobclickAgent.onEventValue(activity,
                                "shichen", null, 1);

                        Intent dayTimeLuckInfoIntent = new Intent();
                        dayTimeLuckInfoIntent.setClass(activity,
                                AcTimeLuck.class);
                        dayTimeLuckInfoIntent.putExtra("predictor.calendar.SuperDay",
                                info.superDay);
                        dayTimeLuckInfoIntent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed",
                                isRed);
                        activity.startActivity(dayTimeLuckInfoIntent);
                        break;
                    case R.id.horizontal_calendar_tv_yi:
                        MobclickAgent.onEventValue(activity,
                                "yi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "今日"
                                + activity.getString(R.string.calendar_yi),
                                NewAlmanacUtils.getYiData(activity,

                                        info.superDay), isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen:
                        MobclickAgent.onEventValue(activity,
                                "jinrijishen", null, 1);

                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinrijishen),
                                NewAlmanacUtils.getJishenData(activity,
                                        info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_taishen:
                        MobclickAgent.onEventValue(activity,
                                "jinritaishen", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinritaishen),
                                NewAlmanacUtils.getTaishenData(activity,
                                        info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.yellow_layout:
                        MobclickAgent.onEventValue(activity,
                                "huangheidao", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity
                                .getString(R.string.calendar_huangheidao),
                                getHuangheidaoData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_ll_jgfx:
                        MobclickAgent.onEventValue(activity,
                                "jgfx", null, 1);
                        Intent intent22 = new Intent(activity, AcNineNumber.class);
                        intent22.putExtra("date", info.superDay);
                        intent22.putExtra("isred", isRed);
                        activity.startActivity(intent22);
                        break;
                    case R.id.horizontal_calendar_tv_jishen_direction:
                        MobclickAgent.onEventValue(activity,
                                "jinshenfangwei", null, 1);
                        Intent jiShenDirectionIntent = new Intent(activity, AcJiShenDirection.class);
                        jiShenDirectionIntent.putExtra(
                                "SuperDay", info.superDay);
                        activity.startActivity(jiShenDirectionIntent);
                        break;
                    case R.id.tiangan_layout:
                        MobclickAgent.onEventValue(activity,
                                "tiangandizhi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "干支五行",
                                NewAlmanacUtils.getCenterData(activity,
                                        info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_ji:
                        MobclickAgent.onEventValue(activity,
                                "ji", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "今日"
                                + activity.getString(R.string.calendar_ji),
                                NewAlmanacUtils.getJiData(activity,

                                        info.superDay), isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_xiongshen:
                        MobclickAgent.onEventValue(activity,
                                "jinrixiongshen", null, 1);

                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinrixiongshen),
                                NewAlmanacUtils.getXiongshenData(activity,
                                        info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_bazi:
                        MobclickAgent.onEventValue(activity,
                                "jinribazi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinribazi),
                                getBaziData(activity, info.superDay), isRed,
                                0);
                        basicDialog.show();
                        break;
                    case R.id.animal_layout:
                        MobclickAgent.onEventValue(activity,
                                "shengxiao", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(
                                activity,
                                activity.getString(R.string.calendar_xinyunshengxiao),
                                getShengxiaoData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.chongsha_layout:
                        MobclickAgent.onEventValue(activity,
                                "chongsha", null, 1);
                        Intent intent = new Intent(activity, AcChongSha.class);
                        intent.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                        intent.putExtra("predictor.calendar.XDate", info.xDate);
                        intent.putExtra("predictor.calendar.SuperDay", info.superDay);
                        activity.startActivity(intent);
                        break;
                    // Festival list taps go to the listener with the whole day info; with no
                    // listener set, nothing happens.
                    case R.id.horizontal_calendar_tv_jieri:
                        if (onItemClickListener != null) {
                            onItemClickListener.onJieRi(info);
                        }
                        break;
                    // Taps on the jieqi and tradition texts show dialogs with the same title but
                    // feed group 2 and group 3 of getJieri respectively. These are the same groups
                    // joined into the header text.
                    case R.id.horizontal_calendar_tv_jieqi:
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "节日神诞",
                                NewAlmanacUtils.getJieriData(NewAlmanacUtils.getJieri(info.festivals).get(2)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_tradition:
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, "节日神诞",
                                NewAlmanacUtils.getJieriData(NewAlmanacUtils.getJieri(info.festivals).get(3)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.ll_select_date:
                        if (onItemClickListener != null) {
                            onItemClickListener.onDateSelect();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests banner images as wide as the display and one fifth as tall, so a width of 1080
     * gives 1080 by 216. The mediation native-to-banner hook returns null, so no custom view is
     * built from native ads here.
     */
    private AdSlot buildBannerAdslot() {
        return new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setImageAcceptedSize(DisplayUtil.getDisplaySize(activity).width,
                        DisplayUtil.getDisplaySize(activity).width / 5)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo iMediationNativeAdInfo) {

                                return null;
                            }
                        }).build())
                .build();
    }

    /**
     * Creates a native loader for the given activity and loads one express banner; a failure is
     * only logged. On success the first ad of a non-empty list is shown and any further ads are
     * ignored.
     */
    private void loadBannerAd(final Activity act, final RelativeLayout bannerContainer) {
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative adNative = adManager.createAdNative(act);
        adNative.loadBannerExpressAd(buildBannerAdslot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("TTAdNative", "2222errorCode:" + i + "--errorMsg:" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.e("TTAdNative", "广告加载成功");
                if (list != null && list.size() > 0) {
                    showBannerView(act, list.get(0), bannerContainer);
                }
            }
        });

    }

    /**
     * Returns early on a null ad or container. It registers interaction and dislike callbacks,
     * then swaps the ad view in. The container's previous ad is destroyed and its views removed
     * before the new view is added and the ad stored in the tag, which is where destroyItem finds
     * it.
     */
    private void showBannerView(Activity activity2, TTNativeExpressAd bannerAd, final ViewGroup bannerContainer) {
        if (bannerAd == null || bannerContainer == null) {
            return;
        }
        // 设置广告互动监听回调
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                MediationBaseManager mMediationManager = bannerAd.getMediationManager();
                if (mMediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        String ecpm = showEcpm.getEcpm();
                        String sdkName = showEcpm.getSdkName();
                        String slotId = showEcpm.getSlotId();
                    }
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        bannerAd.setDislikeCallback(activity2, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            // Choosing a dislike reason empties the container; the ad stays in the tag until
            // destroyBannerAd runs.
            @Override
            public void onSelected(int position, String value,boolean enforce) {
                bannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }


        });
        View bannerView = bannerAd.getExpressAdView();
        if (bannerView != null) {
            Log.e("TTAdNative", "addView");
            destroyBannerAd(bannerContainer);
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerView);
            bannerContainer.setTag(bannerAd);
        }
    }

    /**
     * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
     * re-instantiates all live pages. This re-runs initData and the VIP and ad checks.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
