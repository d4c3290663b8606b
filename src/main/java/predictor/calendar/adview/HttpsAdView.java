/*
 * Shows a looping banner carousel of ad pages inside a NoScrollViewPager. Pages are built from
 * either a list of HttpsAdInfo or a list of CalendarAdModel, and one shared frame can hold a
 * native express ad that is requested as soon as the view is created. The adapter reports an
 * effectively endless page count and maps each position onto the page list by modulo. A
 * self-rescheduling runnable advances one page every 10 seconds, and user drags cancel it until
 * the pager is idle again. Taps on a page are routed by an action code to download, app-market,
 * in-app web, activity or external-link handlers.
 */
package predictor.calendar.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.wxmini.WXMiniProgramShare;
import predictor.calendar.download.DownloadApkService;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampDetails;
import predictor.calendar.ui.blessing_lamp.BlessingLampUtils;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.myview.NoScrollViewPager;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

/**
 * Needs a real context for ad loading and a page setter call (setData or setDataNew) before any
 * page shows; until then the pager has no views and startScroll returns early.
 */
public class HttpsAdView extends FrameLayout {
    /**
     * Duration handed to FixedSpeedScroller before each automatic page advance.
     */
    private static final int auto_scroll = 800;
    /**
     * Duration handed to FixedSpeedScroller when the user starts dragging, so manual swipes settle
     * faster than automatic ones.
     */
    private static final int hand_scroll = 350;
    private static final int LOAD_WEB_ID = 0x1010;
    /**
     * Opened in the in-app web page when the ad frame itself is tapped.
     */
    private final String fuUrl = "https://shop.example/shop/shop_index.htm?spm=0.0.0.0&shop_id=000000000";
    /**
     * Created in init before refreshAd, so onADLoaded always has a frame to add the loaded ad view
     * to. The same instance can appear several times in views.
     */
    public FrameLayout tencentFrameLayout;
    private HttpsViewPagerIndicator indicator;
    private NoScrollViewPager vp_viewpager;
    private AdAdapter adapter;
    /**
     * Pages backing AdAdapter, possibly with repeats; rebuilt from scratch on every setData or
     * setDataNew call.
     */
    private List<View> views = new ArrayList<>();
    private List<HttpsAdInfo> data = new ArrayList<>();
    private List<CalendarAdModel> calendarAdModels = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    /**
     * The most recently posted auto-advance task, kept only so stopScroll can cancel it before a
     * new one is posted.
     */
    private Runnable scrollRunnable;
    //TX广告组件
    private final String TAG = "HttpsAdView";
    /**
     * Loader built in refreshAd; its results arrive in adListener.
     */
    private NativeExpressAD nativeExpressAD;

    /**
     * The ad view currently placed in tencentFrameLayout; it is destroyed when a newer ad replaces
     * it or when onAdDestory is called.
     */
    private NativeExpressADView nativeExpressADView;

    /**
     * Only logs playback events. It is attached in onADLoaded, and only to ads of the video
     * pattern type.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        /**
         * 视频初始化回调
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoInit(NativeExpressADView ad) {
            // getVideoInfo returns null when the ad has no video player, so the log then shows the
            // text null.
            Log.i(TAG, "onVideoInit: " + getVideoInfo(ad.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        /**
         * 视频加载回调
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoLoading(NativeExpressADView ad) {
            Log.i(TAG, "onVideoLoading");
        }

        /**
         * 视频缓存成功
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoCached(NativeExpressADView ad) {
        }

        /**
         * 视频加载就绪
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoReady(NativeExpressADView ad, long videoDuration) {
            Log.i(TAG, "onVideoReady");
        }

        /**
         * 视频开始播放
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoStart(NativeExpressADView ad) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(ad.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        /**
         * 视频暂停播放
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoPause(NativeExpressADView ad) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(ad.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        /**
         * 视频播放完成回调
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoComplete(NativeExpressADView ad) {
            Log.i(TAG, "onVideoComplete: " + getVideoInfo(ad.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        /**
         * 视频播放错误
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoError(NativeExpressADView ad, AdError error) {
            Log.i(TAG, "onVideoError");
        }

        /**
         * 视频开始播放后用户点击进入落地页的回调
         *
         * @param ad 广告数据
         */
        @Override
        public void onVideoPageOpen(NativeExpressADView ad) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView ad) {
            Log.i(TAG, "onVideoPageClose");
        }
    };

    /**
     * Constructor used when the view is inflated from XML; the one-argument constructor below
     * delegates here with null attributes.
     */
    public HttpsAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HttpsAdView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout first, then returns in edit mode so the layout preview skips the view
     * lookups, reflection and the network ad request.
     */
    private void init() {
        inflate(getContext(), R.layout.new_ad_view_layout, this);
        if (isInEditMode()) return;
        indicator = ((HttpsViewPagerIndicator) findViewById(R.id.ad_indicator));
        vp_viewpager = (NoScrollViewPager) findViewById(R.id.vp_viewpager);
        adapter = new AdAdapter();
        vp_viewpager.setAdapter(adapter);

        // Background drawable and click target stay visible behind the ad and are what the user
        // sees if no ad loads.
        tencentFrameLayout = new FrameLayout(getContext());
        tencentFrameLayout.setBackgroundResource(R.drawable.ad_default_f);
        tencentFrameLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AcWeb.open(getContext(), fuUrl);
            }
        });
        //加载广告
        refreshAd();
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                indicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // While dragging, the pending advance is cancelled and the faster scroller is
                // swapped in. When the pager becomes idle, startScroll re-posts the 10-second
                // timer from the page the user stopped on.
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    setViewPagerSpeed(hand_scroll);
                    stopScroll();
                } else if (i == ViewPager.SCROLL_STATE_IDLE) {
                    startScroll(vp_viewpager.getCurrentItem(), true);
                }
            }
        });
    }

    /**
     * Swaps ViewPager's private mScroller field by reflection for a new FixedSpeedScroller with a
     * linear interpolator and the given duration. A new scroller is created on every call. Any
     * reflection failure is printed and swallowed, leaving the pager at its current speed.
     */
    private void setViewPagerSpeed(int time) {
        try {
            Field[] declaredFields = ViewPager.class.getDeclaredFields();
            Field field = null;
            for (Field field2 : declaredFields) {
                if (field2.getName().equals("mScroller")) {
                    field = field2;
                    break;
                }
            }
            field.setAccessible(true);
            FixedSpeedScroller mFixedSpeedScroller = new FixedSpeedScroller(getContext(), new LinearInterpolator());
            field.set(vp_viewpager, mFixedSpeedScroller);
            mFixedSpeedScroller.setmDuration(time);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Replaces the pages with ones built from dataList. An empty list hides the whole view.
     */
    public void setData(List<HttpsAdInfo> dataList) {
        setVisibility(dataList.size() <= 0 ? GONE : VISIBLE);
        views.clear();
        this.data.clear();
        this.data.addAll(dataList);
        //如果广告少于位数则重复添加
        while (views.size() < 3) {
            if (data.size() > 0) {
                int sizeBefore = views.size();
                for (HttpsAdInfo info : data) {
                    if (info.getAction().equalsIgnoreCase("OPEN_OTHER_AD")) {
                        if (info.getTargetUrl().equalsIgnoreCase("TencentAd") && tencentFrameLayout != null) {
                            views.add(tencentFrameLayout);
                        }
                        continue;
                    }
                    // Every other action, including unknown ones, becomes an image page.
                    views.add(getImageView(info));
                }
                // 一轮没有添加任何页面时停止，避免死循环
                if (views.size() == sizeBefore) {
                    break;
                }
            } else {
                break;
            }
        }
        // Must run after views is rebuilt, because AdAdapter.notifyDataSetChanged captures the new
        // count to force every current page to be re-instantiated.
        adapter.notifyDataSetChanged();
        // The indicator is sized by the number of ads, not by the number of pages, which may
        // include repeats.
        indicator.init(data.size(), R.drawable.viewpager_indicator_select, DisplayUtil.dip2px(getContext(), 3.0F));
        // Posted so it runs after the pager has processed the data change. Starting at
        // views.size() * 100 places the first page far from position 0 in the endless range. For
        // example, 3 pages start at item 300, and 300 % 3 = 0 is the first page. With one or two
        // pages the count is small, so startScroll resets the start index to 0.
        vp_viewpager.post(new Runnable() {
            @Override
            public void run() {
                startScroll(views.size() * 100, false);
            }
        });
    }

    /**
     * Same flow as setData, but for CalendarAdModel. Here Luckyaction 3 marks the other-ad
     * entries, and LuckyJumpUrl TencentAd selects the shared ad frame.
     */
    public void setDataNew(List<CalendarAdModel> dataList) {
        setVisibility(dataList.size() <= 0 ? GONE : VISIBLE);
        views.clear();
        this.calendarAdModels.clear();
        this.calendarAdModels.addAll(dataList);
        //如果广告少于位数则重复添加
        while (views.size() < 3) {
            if (calendarAdModels.size() > 0) {
                int sizeBefore = views.size();
                for (CalendarAdModel calendarAdModel : calendarAdModels) {
                    if (calendarAdModel.Luckyaction == 3) {
                        if (calendarAdModel.LuckyJumpUrl.equalsIgnoreCase("TencentAd") && tencentFrameLayout != null) {
                            views.add(tencentFrameLayout);
                        }
                        continue;
                    }
                    // Clicks on these pages are handled by AdOnClick, not by onImageClickListener.
                    views.add(getImageViewNew(calendarAdModel));
                }
                // 一轮没有添加任何页面时停止，避免死循环
                if (views.size() == sizeBefore) {
                    break;
                }
            } else {
                break;
            }
        }
        adapter.notifyDataSetChanged();
        indicator.init(calendarAdModels.size(), R.drawable.viewpager_indicator_select, DisplayUtil.dip2px(getContext(), 3.0F));
        vp_viewpager.post(new Runnable() {
            @Override
            public void run() {
                startScroll(views.size() * 100, false);
            }
        });
    }

    /**
     * The click handler first maps the action string to a numeric type, then dispatches on that
     * type. An unrecognised action leaves type at -1 and does nothing. Any exception from a
     * handler, such as a bad class name, a non-Activity context or no app for the intent, is
     * printed. onImageClickListener is notified afterwards in every case.
     */
    private View getImageView(HttpsAdInfo info) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                try {
                    int type = -1;
                    String action = info.getAction();
                    switch (action) {
                        case "OPEN_DOWNLOAD": {
                            type = 0;
                            break;
                        }
                        case "OPEN_MARKET": {
                            type = 1;
                            break;
                        }
                        case "OPEN_INNER_BROWSER": {
                            type = 2;
                            break;
                        }
                        case "OPEN_INNER_PAGE": {
                            type = 3;
                            break;
                        }
                        case "OPEN_OUTSIDE": {
                            type = 4;
                            break;
                        }
                        case "OPEN_OTHER_AD": {
                            type = 5;
                            break;
                        }
                    }
                    switch (type) {
                        case 0:
                            // Casting getContext() to Activity throws when the view lives in a
                            // non-Activity context; the surrounding catch absorbs it.
                            DownloadApkService.run((Activity) getContext(), "提示", "是否下载" + info.getAdName() + "？", info.getAdName(), info.getAdName(), info.getTargetUrl(), "2131233331");
                            break;
                        case 1://应用市场
                            launchAppDetail(getContext(), info.getTargetUrl(), "");
                            break;
                        case 2:
                            AcWeb.open(getContext(), info.getTargetUrl());
                            break;
                        case 3:
                            // For inner pages the target URL holds a fully qualified activity
                            // class name, which is loaded reflectively.
                            Class<?> targetUrl = Class.forName(info.getTargetUrl());
                            getContext().startActivity(new Intent(getContext(), targetUrl));
                            break;
                        case 4://小程序或外部浏览器
                            // Targets that begin with /page are mini-program paths. Anything else
                            // is parsed as a URI and handed to whatever app handles ACTION_VIEW.
                            if (info.getTargetUrl().startsWith("/page")) {
                                WXMiniProgramShare.startMiniProgram(getContext(), info.getTargetUrl());
                            } else {
                                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getTargetUrl())));
                            }
                            break;
                        // Other-ad pages are served by the shared ad frame, so a tap on an image
                        // does nothing here beyond notifying the listener.
                        case 5://其他广告联播
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onImageClickListener != null)
                    onImageClickListener.onClick(info);
            }
        });
        // If no bitmap is available, the page stays blank but can still be clicked.
        Bitmap imageBitmap = info.getImageBitmap(getContext());
        if (imageBitmap != null) iv.setImageBitmap(imageBitmap);
        return iv;
    }

    /**
     * Loads the image with Glide through the application context, so the request is tied to the
     * application rather than to this view's activity.
     */
    private View getImageViewNew(CalendarAdModel calendarAdModel) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setOnClickListener(new AdOnClick(calendarAdModel, getContext()));

        Glide.with(AcApp.getAcApp()).load(calendarAdModel.LuckyImg).into(iv);
        return iv;
    }

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes automatic paging from the page currently shown, with animation.
     */
    public void startScroll() {
        startScroll(vp_viewpager.getCurrentItem(), true);
    }

    /**
     * Cancels any pending advance first, so only one timer chain exists at a time. A requested
     * index at or beyond the last position (count minus 1) wraps to 0. After 10 seconds the posted
     * task sets the automatic scroll speed and calls this method with current item plus 1, which
     * re-posts the next advance, so the chain runs until stopScroll.
     */
    public void startScroll(int scrollIndex, boolean isNeedAnimation) {
        stopScroll();
        if (vp_viewpager == null || views.size() <= 0) return;
        int index = scrollIndex < adapter.getCount() - 1 ? scrollIndex : 0;
        vp_viewpager.setCurrentItem(index, isNeedAnimation);
        postDelayed(scrollRunnable = new Runnable() {
            @Override
            public void run() {
                setViewPagerSpeed(auto_scroll);
                startScroll(vp_viewpager.getCurrentItem() + 1, true);
            }
        }, 10000);
    }

    /**
     * Only cancels the pending advance; the scroller duration set last stays in effect.
     */
    public void stopScroll() {
        if (scrollRunnable != null)
            removeCallbacks(scrollRunnable);
    }

    /**
     * Releases the loaded ad view and clears the reference. The frame still holds the destroyed
     * view, and only a later onADLoaded clears it.
     */
    public void onAdDestory(){
        if (nativeExpressADView!=null){
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }
    //刷新广告
    public void refreshAd(){
        try {
            String adPosId;
            // The ad position id depends on the installed package name, so builds with different
            // package names request from different positions.
            if (getContext().getPackageName().equalsIgnoreCase("predictor.calendar")){
                adPosId = "GDT_POS_ID_PLACEHOLDER";
            }else {
                adPosId = "GDT_POS_ID_PLACEHOLDER_2";
            }
            nativeExpressAD = new NativeExpressAD(getContext(), getMyADSize(), adPosId, new adListener());
            // Autoplay policy code 0 is passed to the SDK unchanged, and autoplay is muted.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // 自动播放时，是否静音
                    .build());
            // Requests a single ad; the outcome arrives asynchronously in adListener.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
        }
    }
    private ADSize getMyADSize() {
        int width = -1;
        int height = -2;
        return new ADSize(width, height);
    }
    /**
     * Builds a log string of the form title:…,desc:…,patternType:…. The same video pattern check
     * as onADLoaded appends player details. Returns null when the ad has no bound data.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",");
            infoBuilder.append("desc:").append(adData.getDesc()).append(",");
            infoBuilder.append("patternType:").append(adData.getAdPatternType());
            // 视频广告
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ");
                AdData.VideoPlayer videoPlayer = adData.getProperty(AdData.VideoPlayer.class);
                infoBuilder.append(getVideoInfo(videoPlayer));
            }
            return infoBuilder.toString();
        } else {
            return null;
        }
    }
    /**
     * 获取视频的信息
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("{")
                    .append("state:").append(videoPlayer.getVideoState()).append(",")
                    .append("duration:").append(videoPlayer.getDuration()).append(",")
                    .append("position:").append(videoPlayer.getCurrentPosition()).append("}")
            ;
            return builder.toString();
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Receives results for the loader created in refreshAd. Only onADLoaded changes state; every
     * other callback just logs.
     */
    public class adListener implements NativeExpressAD.NativeExpressADListener {

        @Override
        public void onNoAD(AdError adError) {
            Log.i(TAG, "onNoAd");

        }

        @Override
        public void onADLoaded(List<NativeExpressADView> ads) {
            Log.i(TAG, "onADLoaded: " + ads.size());
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }
            if (tencentFrameLayout.getChildCount()>0){
                tencentFrameLayout.removeAllViews();
            }
            nativeExpressADView = ads.get(0);
            Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
            // 视频广告
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                nativeExpressADView.setMediaListener(mediaListener);
            }
            tencentFrameLayout.addView(nativeExpressADView);
            nativeExpressADView.render();
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {
            Log.i(TAG, "onRenderFail");
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
            Log.i(TAG, "onRenderSuccess");
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            Log.i(TAG, "onADExposure");
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            Log.i(TAG, "onADClicked");
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
            Log.i(TAG, "onADClosed");
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
            Log.i(TAG, "onADLeftApplication");
        }

    }

    public interface OnImageClickListener {
        void onClick(HttpsAdInfo info);
    }

    /**
     * Turns the page list into an endless carousel once there are more than two pages.
     */
    private class AdAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public int getCount() {
            // Integer.MAX_VALUE lets the user swipe practically forever in both directions from
            // the middle start position set by setData.
            if (views.size() > 2)
                return Integer.MAX_VALUE;
            else
                return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions wrap onto the page list. For example, with 3 pages, position 301 maps to
            // 301 % 3 = 1, the second page.
            View view = views.get(position % views.size());
            // A page object can be shown at several positions, and destroyItem never removes
            // views, so a page is detached from its current parent before being added again.
            if (view.getParent() != null) container.removeView(view);
            container.addView(view, 0);
            return view;
        }

        /**
         * Intentionally empty: views are only removed when instantiateItem reuses them, so
         * off-screen pages stay attached until then.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * Records the current count so that the next that-many getItemPosition calls return
         * POSITION_NONE, forcing ViewPager to rebuild pages it already holds. With the endless
         * count of Integer.MAX_VALUE, this effectively forces a rebuild on every later call.
         */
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
    }

    /**
     * Public and static so other screens can reuse it, optionally with an analytics event id. It
     * dispatches on Luckyaction codes 1, 2, 4, 5 and 6; any other code, including 3, does nothing
     * on click.
     */
    public static class AdOnClick implements View.OnClickListener {
        private CalendarAdModel calendarAdModel;
        private Context context;
        private String umengStatistics;

        public AdOnClick(CalendarAdModel calendarAdModel, Context context) {
            this(calendarAdModel, context, "");
        }

        public AdOnClick(CalendarAdModel calendarAdModel, Context context, String umengStatistics) {
            this.calendarAdModel = calendarAdModel;
            this.context = context;
            this.umengStatistics = umengStatistics;
        }

        @Override
        public void onClick(View view) {
            try {
                // The event is sent only for a non-empty id, and the two-argument constructor
                // passes an empty one, so pages built here send no event.
                if (!TextUtils.isEmpty(umengStatistics)) {
                    MobclickAgent.onEvent(context, umengStatistics);
                }

                switch (calendarAdModel.Luckyaction) {

                    // On the channel that MyUtil.isVIVOChannel checks for, logged-out users only
                    // get the login dialog. Elsewhere, the life mode also requires login and opens
                    // the life web page, and every other mode opens LuckyJumpUrl in the web view.
                    case 1:
                        if ((MyUtil.isVIVOChannel(context) && !UserLocal.IsLogin(context))){
                            MoneyUI.ShowToLoginDialog(context);
                            return;
                        }

                        if(calendarAdModel.Luckymode.equals("life")){
                            if (!UserLocal.IsLogin(context)) {
                                MoneyUI.ShowToLoginDialog(context);
                                return;
                            }
                            AcLifeWebView.open(context, false);
                        }else{
                            AcWebView.open(context, calendarAdModel.LuckyJumpUrl);
                        }

                        break;
                    case 2:
                        // Same rule as the OPEN_OUTSIDE branch above: paths starting with /page
                        // launch a mini program, and anything else goes to ACTION_VIEW.
                        if (calendarAdModel.LuckyJumpUrl.startsWith("/page")) {
                            WXMiniProgramShare.startMiniProgram(context, calendarAdModel.LuckyJumpUrl);
                        } else {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(calendarAdModel.LuckyJumpUrl)));
                        }
                        break;
                    case 4://应用市场
                        launchAppDetail(context, calendarAdModel.LuckyJumpUrl, "");
                        break;
                    case 5:
                        // Requires the context to be an Activity; otherwise the cast fails and the
                        // catch below absorbs it.
                        DownloadApkService.run((Activity) context, "提示", "是否下载" + calendarAdModel.LuckyName + "？", calendarAdModel.LuckyName, calendarAdModel.LuckyName, calendarAdModel.LuckyJumpUrl, "2131233331");
                        break;

                    case 6:
                        // Every lamp or activity target requires login; logged-out users get the
                        // login dialog instead.
                        if(!UserLocal.IsLogin(context)){
                            MoneyUI.ShowToLoginDialog(context);
                            return;
                        }

                        // For keytype 1, the lamp is looked up by godKey, and the details screen
                        // opens only if an entry is found. keytype 2 does nothing. Any other
                        // keytype treats LuckyJumpUrl as an activity class name.
                        if(calendarAdModel.keytype==1){
                            LampDescropeEntity lampEntityForId = BlessingLampUtils.getLampEntityForId(context, calendarAdModel.godKey);

                            Intent intent=new Intent(context, AcBlessingLampDetails.class);

                            if (lampEntityForId!=null) {
                                intent.putExtra("lampDescropeEntity", lampEntityForId);
                                context.startActivity(intent);
                            }

                        }else if(calendarAdModel.keytype==2){
                            break;
                        }
                        else {
                            Class<?> targetUrl = Class.forName(calendarAdModel.LuckyJumpUrl);
                            Intent intent = new Intent(context, targetUrl);
                            context.startActivity(intent);
                        }

                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
