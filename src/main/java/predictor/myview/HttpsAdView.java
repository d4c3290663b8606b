/*
 * Shows a self-scrolling banner carousel of image ads that are fetched over HTTP as XML and cached
 * in the "banner_ad" shared preferences. On construction, loadData shows any cached ads at once,
 * then asks checkTime whether the server's LastTime is newer than the stored time. With no cache,
 * it fetches the list directly. Fetched XML goes through parseAd into BannerModel objects, and
 * setData filters and sorts them and turns them into ImageViews that AdAdapter serves to an
 * effectively endless ViewPager. startScroll and stopScroll drive a repeating 10-second Runnable
 * that pauses while the user drags, and AdOnClick routes each tap by the banner's Action string.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.FixedSpeedScroller;
import predictor.calendar.adview.HttpsViewPagerIndicator;
import predictor.calendar.adview.wxmini.WXMiniProgramShare;
import predictor.calendar.download.DownloadApkService;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.model.BannerModel;
import predictor.calendar.ui.find.AcWebView;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;

public class HttpsAdView extends FrameLayout {
    //头部广告
    private final String bannerAd = "https://ads.example/Admin/Ad.ashx?Platform=Android&APPID=Android吉历";
    private final String checkTimeURL = "https://ads.example/Admin/Ad.ashx?type=AdverTime"; // 检查更新时间
    private AdAdapter adapter;
    private HttpsViewPagerIndicator indicator;

    /**
     * Durations handed to FixedSpeedScroller.setmDuration through setViewPagerSpeed: the longer
     * one for timed auto-advance, the shorter one after a finger drag.
     */
    private final static int auto_scroll = 800;
    private final static int hand_scroll = 350;
    private NoScrollViewPager vp_viewpager;
    /**
     * May hold each banner's ImageView twice (exactly two banners become four views), while
     * bannerModels keeps one entry per ad and sizes the indicator.
     */
    private List<View> views = new ArrayList<>();
    private List<BannerModel> bannerModels = new ArrayList<>();
    /**
     * Only the most recently posted auto-scroll task is kept, so stopScroll can cancel it;
     * startScroll always cancels before posting, so at most one is pending.
     */
    private Runnable scrollRunnable;
    /**
     * Server LastTime that checkTime found newer, held here until requestAD gets a successful
     * response and persists it; 0 means nothing pending.
     */
    private long pendingAdTime = 0;

    /**
     * Action values matched in AdOnClick.onClick; any other value makes a tap do nothing.
     */
    public static final String OPEN_DOWNLOAD = "OPEN_DOWNLOAD"; // 打开下载窗口
    public static final String OPEN_MARKET = "OPEN_MARKET"; // 打开应用商店app
    public static final String OPEN_INNER_BROWSER = "OPEN_INNER_BROWSER"; // 打开app内置浏览器
    public static final String OPEN_INNER_PAGE = "OPEN_INNER_PAGE"; // 打开app内置页面
    public static final String OPEN_OUTSIDE = "OPEN_OUTSIDE"; // 打开外部页面
    public static final String OPEN_OTHER_AD = "OPEN_OTHER_AD"; // 打开其他广告

    public HttpsAdView(Context context) {
        this(context, null);
    }

    public HttpsAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.new_ad_view_layout, this);
        indicator = (HttpsViewPagerIndicator) view.findViewById(R.id.ad_indicator);
        vp_viewpager = (NoScrollViewPager) view.findViewById(R.id.vp_viewpager);

        adapter = new AdAdapter();
        vp_viewpager.setAdapter(adapter);
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the raw pager position, which in endless mode is a large number such as
                // 301 rather than a banner index.
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging switches to the hand-scroll speed and cancels the pending timed advance
                // so it cannot fire mid-drag; on idle the timer restarts from the page the user
                // left, with no jump because the item is unchanged.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    setViewPagerSpeed(hand_scroll);
                    stopScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startScroll(vp_viewpager.getCurrentItem(), true);
                }
            }
        });

        loadData();
    }

    /**
     * A non-empty cache is shown at once, and checkTime(true) refetches only if the server is
     * newer. With no cache, requestAD fetches now and checkTime(false) just records the server
     * time, so a later launch has a baseline to compare against.
     */
    private void loadData() {
        ArrayList<BannerModel> arrayList = getCacheAd();
        if (arrayList != null && arrayList.size() > 0) {
            setData(arrayList);
            checkTime(true);
        } else {
            requestAD();
            checkTime(false);
        }
    }

    /**
     * For each Item element, reads LastTime and compares it with the stored time. Example: stored
     * 100, server 120, isRequest true sets pendingAdTime to 120 and calls requestAD, leaving 100
     * stored until that fetch succeeds. With isRequest false, or a time not newer, the server time
     * is saved immediately. Network failures are ignored.
     */
    private void checkTime(final boolean isRequest) {
        OkHttpUtils.get(checkTimeURL, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // OkHttp runs this callback on a background thread, so the body is read and parsed
                // here, off the UI thread.
                String result = response.body().string();
                try {
                    SAXParserFactory factory = SAXParserFactory.newInstance();
                    SAXParser parser = factory.newSAXParser();
                    ByteArrayInputStream clazzInput = new ByteArrayInputStream(result.getBytes());
                    parser.parse(clazzInput, new DefaultHandler() {
                        @Override
                        public InputSource resolveEntity(String publicId, String systemId) {
                            // 不加载外部实体
                            return new InputSource(new StringReader(""));
                        }

                        @Override
                        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                            super.startElement(uri, localName, qName, attributes);
                            if (localName.equalsIgnoreCase("Item")) {
                                // A missing or non-numeric LastTime makes parseLong throw, which
                                // stops the parse in the catch below and saves nothing.
                                long lastTime = Long.parseLong(attributes.getValue("LastTime"));
                                if (lastTime > getCacheAdTime() && isRequest) {
                                    pendingAdTime = lastTime;
                                    requestAD();
                                } else {
                                    saveCacheAdTime(lastTime);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Fetches the full ad list. Views are built on the UI thread through runOnUiThread, while the
     * raw XML is cached from this callback thread, so the next launch can show it through
     * getCacheAd.
     */
    private void requestAD() {
        OkHttpUtils.get(bannerAd, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                try {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setData(parseAd(result));
                        }
                    });
                    saveCacheAd(result);
                    // The pending time is committed only on a successful HTTP status. A failed
                    // list fetch keeps the old stored time, so the next checkTime still sees the
                    // server as newer and requests again.
                    if (response.isSuccessful() && pendingAdTime > 0) {
                        saveCacheAdTime(pendingAdTime);
                    }
                } catch (Exception e) {
                    Log.e("Exception", Log.getStackTraceString(e));

                }
            }
        });
    }

    /**
     * Returns null when nothing is cached. Because parseAd catches its own errors, a corrupt cache
     * yields a partial or empty list instead, which loadData treats the same as null.
     */
    private ArrayList<BannerModel> getCacheAd() {
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences("banner_ad", Context.MODE_PRIVATE);
        String result = preferences.getString("list", "");
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        try {
            return parseAd(result);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Defaults to 0 when never saved, so any positive server LastTime counts as newer.
     */
    private long getCacheAdTime() {
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences("banner_ad", Context.MODE_PRIVATE);
        return preferences.getLong("time", 0);
    }

    private void saveCacheAdTime(long time) {
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences("banner_ad", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("time", time);
        editor.apply();
    }

    private void saveCacheAd(String result) {
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences("banner_ad", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("list", result);
        editor.apply();
    }

    /**
     * Builds one BannerModel per Item element, in document order, from nine attributes. If the XML
     * is malformed, the error is printed and the items parsed before it are still returned, so the
     * result is never null.
     */
    private ArrayList<BannerModel> parseAd(String result) {
        final ArrayList<BannerModel> list = new ArrayList<>();

        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            ByteArrayInputStream clazzInput = new ByteArrayInputStream(result.getBytes());
            parser.parse(clazzInput, new DefaultHandler() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // 不加载外部实体
                    return new InputSource(new StringReader(""));
                }

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if (localName.equalsIgnoreCase("Item")) {
                        // Attributes.getValue returns null for an absent attribute, so these ""
                        // defaults are replaced by null in that case; the catches apply only if
                        // getValue itself throws.
                        String weight = "";
                        try {
                            weight = attributes.getValue("Weight");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String targetUrl = "";
                        try {
                            targetUrl = attributes.getValue("TargetUrl");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String duration = "";
                        try {
                            duration = attributes.getValue("Duration");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String imageUrl = "";
                        try {
                            imageUrl = attributes.getValue("ImageUrl");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String targetCount = "";
                        try {
                            targetCount = attributes.getValue("TargetCount");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String adName = "";
                        try {
                            adName = attributes.getValue("AdName");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String id = "";
                        try {
                            id = attributes.getValue("Id");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String action = "";
                        try {
                            action = attributes.getValue("Action");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String MiniVersion = "";
                        try {
                            MiniVersion = attributes.getValue("MiniVersion");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        BannerModel bannerModel = new BannerModel();
                        bannerModel.setWeight(weight);
                        bannerModel.setTargetUrl(targetUrl);
                        bannerModel.setDuration(duration);
                        bannerModel.setImageUrl(imageUrl);
                        bannerModel.setTargetCount(targetCount);
                        bannerModel.setAdName(adName);
                        bannerModel.setId(id);
                        bannerModel.setAction(action);
                        bannerModel.setMiniVersion(MiniVersion);

                        list.add(bannerModel);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 设置翻页速度
     */
    private void setViewPagerSpeed(int duration) {
        // Replaces ViewPager's private mScroller field through reflection with a new
        // FixedSpeedScroller on every call. If the field cannot be found or set, the exception is
        // printed and the pager keeps whichever scroller it had.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(getContext(),
                    new LinearInterpolator());
            field.set(vp_viewpager, mScroller);
            mScroller.setmDuration(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the caller's list in place. Entries whose MiniVersion is above the app version are
     * removed, and i-- keeps the index on the element that shifted into the removed slot. A null
     * or non-numeric MiniVersion throws inside the try and keeps the entry. Example: with version
     * 50, "60" is removed and "abc" is kept.
     */
    public void setData(List<BannerModel> list) {
        for (int i = 0; i < list.size(); i++) {
            try {
                int version = AcApp.getInstance().getVersion();
                int miniVersion = Integer.parseInt(list.get(i).getMiniVersion());
                if (version < miniVersion) {
                    list.remove(i);
                    i--;
                }
            } catch (Exception e) {
            }
        }
        // 没有广告时隐藏
        setVisibility(list.size() > 0 ? VISIBLE : INVISIBLE);

        // 权重排序
        Collections.sort(list, new Comparator<BannerModel>() {
            @Override
            public int compare(BannerModel lhs, BannerModel rhs) {
                return parseWeight(rhs.getWeight()) - parseWeight(lhs.getWeight());
            }
        });

        views.clear();
        bannerModels.clear();
        bannerModels.addAll(list);

        // 只有两张时重复添加，保证循环滚动
        do {
            for (int i = 0; i < bannerModels.size(); i++) {
                views.add(getImageViewNew(bannerModels.get(i)));
            }
        } while (views.size() < 3 && bannerModels.size() == 2);

        // Notified before the empty check, so an emptied list also clears the old pages.
        adapter.notifyDataSetChanged();
        if(views.size() == 0) {
            return;
        }

        // Sized by bannerModels, not views, so two banners show two dots even though four views
        // exist.
        indicator.init(bannerModels.size(), R.drawable.viewpager_indicator_select, DisplayUtil.dip2px(getContext(), 4));
        // A single view turns off swiping and gets no timer. Otherwise, after layout, paging
        // starts at views.size() * 100 so there is room to swipe backward; for 3 views that is
        // item 300, which maps to views[0] because 300 % 3 == 0.
        if (views.size() < 2) {
            vp_viewpager.setNoScroll(true);
        } else {
            vp_viewpager.post(new Runnable() {
                @Override
                public void run() {
                    startScroll(views.size() * 100, false);
                }
            });
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null too, so missing and malformed weights
     * both become 0.
     */
    private static int parseWeight(String weight) {
        try {
            return Integer.parseInt(weight);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * FIT_XY stretches the image to the view bounds, and the listener is bound to this banner's
     * model.
     */
    private View getImageViewNew(BannerModel banner) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(new AdOnClick(banner, getContext()));

        // Glide is tied to the application instance, so the load does not follow any activity's
        // lifecycle.
        Glide.with(AcApp.getInstance()).load(banner.getImageUrl()).into(imageView);
        return imageView;
    }

    /**
     * Serves the shared views list cyclically by position modulo its size.
     */
    private class AdAdapter extends PagerAdapter {
        private int mChildCount = 0;

        /**
         * After notifyDataSetChanged, mChildCount is set to getCount, so the next that many calls
         * report POSITION_NONE. This makes the pager drop and re-create its current pages with the
         * new views instead of keeping stale ones.
         */
        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return PagerAdapter.POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // More than two views gives Integer.MAX_VALUE pages for endless looping; otherwise the
            // real count is used, which after setData is 0 or 1.
            if (views.size() > 2) {
                return Integer.MAX_VALUE;
            } else {
                return views.size();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View serves many positions, for example positions 1 and 5 with four views,
            // so it is detached from its previous spot before being added again.
            View view = views.get(position % views.size());
            if (view.getParent() != null) {
                container.removeView(view);
            }
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * When umengStatistics is non-empty, it is sent as an event name through MobclickAgent before
     * the action runs. The Action string is first mapped to a code, then dispatched, and any
     * exception inside onClick is printed and swallowed.
     */
    public static class AdOnClick implements View.OnClickListener {
        private Context context;
        private BannerModel bannerModel;
        private String umengStatistics;

        public AdOnClick(BannerModel bannerModel, Context context) {
            this(bannerModel, context, "");
        }

        public AdOnClick(BannerModel bannerModel, Context context, String umengStatistics) {
            this.bannerModel = bannerModel;
            this.context = context;
            this.umengStatistics = umengStatistics;
        }

        @Override
        public void onClick(View v) {
            try {
                if (!TextUtils.isEmpty(umengStatistics)) {
                    MobclickAgent.onEvent(context, umengStatistics);
                }

                int code = -1;
                // A null Action makes the string switch throw, which the outer catch absorbs. An
                // unknown Action leaves code at -1, so nothing matches and nothing happens.
                switch (bannerModel.getAction()) {
                    case OPEN_DOWNLOAD:
                        code = 0;
                        break;
                    case OPEN_MARKET:
                        code = 1;
                        break;
                    case OPEN_INNER_BROWSER:
                        code = 2;
                        break;
                    case OPEN_INNER_PAGE:
                        code = 3;
                        break;
                    case OPEN_OUTSIDE:
                        code = 4;
                        break;
                    case OPEN_OTHER_AD:
                        code = 5;
                        break;
                }
                switch (code) {
                    case 0:
                        DownloadApkService.run((Activity) context, "提示", "是否下载" + bannerModel.getAdName() + "？", bannerModel.getAdName(), bannerModel.getAdName(), bannerModel.getTargetUrl(), "2131234263");
                        break;
                    case 1: // 打开应用商店直接跳转app
                        // TargetUrl is used as the application package name for the store details
                        // page.
                        launchAppDetail(context, bannerModel.getTargetUrl(), "");
                        break;
                    case 2: // 打开内置浏览器
                        AcWebView.open(context, bannerModel.getTargetUrl());
                        break;
                    case 3: // 打开程序内部页面
                        // Internal pages require a logged-in user; otherwise a login prompt is
                        // shown and nothing opens.
                        if (!UserLocal.IsLogin(AcApp.getInstance())) {
                            MoneyUI.ShowToLoginDialog(context);
                            return;
                        }
                        // TargetUrl must be a fully qualified Activity class name; an unknown name
                        // throws ClassNotFoundException, which the outer catch swallows.
                        Class clazz = Class.forName(bannerModel.getTargetUrl());
                        Intent intent = new Intent(context, clazz);
                        context.startActivity(intent);
                        break;
                    case 4: // 打开系统浏览器
                        // 判断targetUrl是否是小程序页面
                        if (bannerModel.getTargetUrl().startsWith("/page")) {
                            // Targets beginning with "/page" go to
                            // WXMiniProgramShare.startMiniProgram; any other value is opened with
                            // an ACTION_VIEW intent.
                            WXMiniProgramShare.startMiniProgram(context, bannerModel.getTargetUrl());
                        } else {
                            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerModel.getTargetUrl()));
                            context.startActivity(web);
                        }
                        break;
                    case 5: // 打开其他广告
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the market details URI for appPkg, returning early if appPkg is empty. A non-empty
     * marketPkg restricts the intent to that store; otherwise the system chooses. NEW_TASK allows
     * a non-Activity context, and a failure such as no handler being found is printed.
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts auto-scroll from the page currently shown.
     */
    public void startScroll() {
        startScroll(vp_viewpager.getCurrentItem(), true);
    }

    /**
     * Cancels any pending advance, then jumps to currentItem, wrapping to 0 once it reaches the
     * adapter's last position. It then posts a task that, after 10000 ms, sets the auto-scroll
     * speed and calls itself with the next item, which keeps the loop going. Example: at item 300,
     * ten seconds later the pager moves to 301. Nothing happens while bannerModels is empty.
     */
    public void startScroll(int currentItem, boolean canSmooth) {
        stopScroll();
        if(vp_viewpager != null&&bannerModels.size()>0){
            int item =currentItem;
        if(item   >=adapter.getCount()-1) {
            item =    0;
        }
        vp_viewpager.setCurrentItem(item  , canSmooth);
        postDelayed(scrollRunnable = new Runnable() {
            @Override
            public void run() {
                setViewPagerSpeed(auto_scroll);
                startScroll(vp_viewpager.getCurrentItem() + 1, true);
            }
        }, 10000);
    }
        }

    public void stopScroll() {
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
        }
    }
}
