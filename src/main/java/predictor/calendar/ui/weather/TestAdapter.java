/*
 * Serves pages for a ViewPager and fills a page's ad slots (icon, title, and a clickable button
 * inside a NativeAdContainer), either from an ad passed to setData or from its own loader, which
 * initMore starts. Both paths reach the page through the shared viewList, so a page keeps its ad
 * content after the container removes it. initMore builds a NativeUnifiedAD and loadAd runs it,
 * allowing one load at a time through mLoadingAd. The helpers that render and reset draw into
 * mAQuery, nativeAdContainer and btnGg, which point at the page most recently filled by initMore's
 * callback.
 */
package predictor.calendar.ui.weather;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.androidquery.AQuery;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;

/**
 * Pager of 100 pages. Inflated page views are cached in viewList at their page index
 * and reused, and ads are bound into a page's views.
 */
public class TestAdapter extends PagerAdapter {

    /**
     * Number of ads requested per load; only the first ad returned is shown.
     */
    private static final int AD_COUNT = 3;

    private Activity activity;

    private static final int MSG_INIT_AD = 0; //handler消息类型，用于广告初始化
    private static final int MSG_VIDEO_START = 1;

    /**
     * A new instance is created on each initMore call, and loadAd asks it for AD_COUNT ads.
     */
    private NativeUnifiedAD mAdManager;
    /**
     * The ad shown last, set by setData or by a load callback; loadAd destroys it before a new
     * request.
     */
    private NativeUnifiedADData mAdData;

    /**
     * Together with the next three fields, these are the views of the page most recently filled by
     * initMore's callback.
     */
    private AQuery mAQuery;
    private NativeAdContainer nativeAdContainer;
    private Button btnGg;
    private RelativeLayout mADInfoContainer;
    private H mHandler = new H();
    private boolean mPlayMute = true;
    private boolean mPreloadVideo = false; // 是否预加载视频
    /**
     * Set while a load is in flight so that loadAd ignores repeat calls; both listener callbacks
     * clear it.
     */
    private boolean mLoadingAd = false;

    private String TAG = "TestAdapter";


    /**
     * Indexed by page position; a slot stays null until that page is first needed.
     */
    private List<View> viewList = new ArrayList<>();


    /**
     * The context must be an Activity, because it is cast here and later used for runOnUiThread
     * and ad binding.
     */
    public TestAdapter(Context context) {
        this.activity = (Activity) context;

    }

    @Override
    public int getCount() {
        // Fixed page count, so positions run from 0 to 99.
        return 100;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in viewList for reuse.
        container.removeView((View) object);
    }

    /**
     * Holds the text view of whichever page was instantiated last.
     */
    private TextView tv_1;

    /**
     * Labels tv_1 with the position, so page 51 shows "51".
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        // Reuses the cached view for this position. Otherwise a view is inflated and stored at
        // index position.
        view = pageView(position);


        tv_1 = view.findViewById(R.id.tv_1);
        container.addView(view);
        Log.e("instantiateItem", "instantiateItem" + position);
        tv_1.setText(position + "");
        return view;
    }

    /**
     * Pads viewList with nulls up to position, then inflates test_item once for that slot. For
     * position 51 on an empty list, 52 nulls are added and slot 51 receives the new view.
     */
    private View pageView(int position) {
        while (viewList.size() <= position) {
            viewList.add(null);
        }
        View view = viewList.get(position);
        if (view == null) {
            view = View.inflate(activity, R.layout.test_item, null);
            viewList.set(position, view);
        }
        return view;
    }


    /**
     * Expects position to already exist in viewList: get throws for an index past its size, and a
     * null slot fails at findViewById. The given ad becomes mAdData.
     */
    public void setData(NativeUnifiedADData data, int position) {

        mAdData = data;

        View view = viewList.get(position);

        TextView tv_2 = view.findViewById(R.id.tv_2);

        Button btnGg = view.findViewById(R.id.btn_gg);

        AQuery q = new AQuery(view.findViewById(R.id.root));

        NativeAdContainer nativeAdContainer = view.findViewById(R.id.native_ad_container);

        tv_2.setText(position + "");

        q.id(R.id.container_img).image(mAdData.getIconUrl(), false, true);
        q.id(R.id.container_text).text(mAdData.getTitle());
        List<View> clickableViews = new ArrayList<View>();
        clickableViews.add(btnGg);
        // Only btnGg is registered as clickable, and the ad is attached to this page's
        // nativeAdContainer.
        mAdData.bindAdToView(activity, nativeAdContainer, null, clickableViews);


        notifyDataSetChanged();


    }


    /**
     * Chooses the app and placement ids by package name, creates a loader whose callback fills the
     * page at position, and starts a load.
     */
    public void initMore(final int position) {

        String pkg = activity.getPackageName();
        String apId = "APP_ID_PRIMARY";
        String posID = "PLACEMENT_ID_PRIMARY";
        if (pkg.equalsIgnoreCase("predictor.calendar")) {
            apId = "APP_ID_PRIMARY";
            posID = "PLACEMENT_ID_PRIMARY";
        } else {
            apId = "APP_ID_SECONDARY";
            posID = "PLACEMENT_ID_SECONDARY";
        }


        mAdManager = new NativeUnifiedAD(activity, apId, posID, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                Log.e(TAG, list.size() + "");
                // Cleared first, so a later loadAd can run even when this batch is empty.
                mLoadingAd = false;
                if (list != null && list.size() > 0) {

                    // Uses pageView rather than viewList.get, so an ad can arrive for a page that
                    // is not yet instantiated and the view will be ready when it is.
                    View page = pageView(position);

                    TextView tv_2 = page.findViewById(R.id.tv_2);

                    tv_2.setText(position + "");

                    mAdData = list.get(0);

                    Log.e(TAG, mAdData.getTitle() + "==" + position);

                    // From here on these fields point at this page, so later showAd, renderAdUi or
                    // resetAdViews calls draw here.
                    mAQuery = new AQuery(page.findViewById(R.id.root));
                    nativeAdContainer = page.findViewById(R.id.native_ad_container);
                    btnGg = page.findViewById(R.id.btn_gg);

                    mAQuery.id(R.id.container_img).image(mAdData.getIconUrl(), false, true);
                    mAQuery.id(R.id.container_text).text(mAdData.getTitle());
                    List<View> clickableViews = new ArrayList<View>();
                    clickableViews.add(btnGg);
                    mAdData.bindAdToView(activity, nativeAdContainer, null, clickableViews);


                    notifyDataSetChanged();


                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAd error code: " + adError.getErrorCode() + ", error msg: " + adError.getErrorMsg());

                mLoadingAd = false;
            }
        });
        // If a load is still running, loadAd returns at once and this position gets no request of
        // its own.
        loadAd(false);

    }

    /**
     * Returns if a load is pending. Otherwise it marks one pending, clears the views, destroys the
     * previous ad, records preloadVideo and asks mAdManager for AD_COUNT ads.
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
     * Handles only MSG_INIT_AD, whose obj must be a NativeUnifiedADData; it is passed to initAd.
     */
    private class H extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INIT_AD) {
                final NativeUnifiedADData ad = (NativeUnifiedADData) msg.obj;
                Log.d(TAG, String.format(Locale.getDefault(), "(pic_width,pic_height) = (%d , %d)", ad.getPictureWidth(), ad.getPictureHeight()));
                initAd(ad);
                Log.d(TAG, "eCPM = " + ad.getECPM() + " , eCPMLevel = " + ad.getECPMLevel() + " , videoDuration = " + ad.getVideoDuration());
            }

        }
    }

    /**
     * Pattern type 2 is treated as video: when mPreloadVideo is set, the ad is shown only after
     * its video is cached, and a cache failure is only logged. All other types are shown at once.
     */
    private void initAd(final NativeUnifiedADData ad) {
        if (ad.getAdPatternType() == 2) { // 视频广告

            if (mPreloadVideo) { // 预加载视频素材后再展示
                Toast.makeText(activity, "正在加载视频素材", Toast.LENGTH_SHORT).show();
                ad.preloadVideo(new VideoPreloadListener() {

                    @Override
                    public void onVideoCached() {
                        Log.d(TAG, "onVideoCached");
                        showAd(ad);
                    }

                    @Override
                    public void onVideoCacheFailed(int errorCode, String msg) {
                        Log.d(TAG, "onVideoCacheFailed : " + msg);
                    }
                });
            } else { // 不需要预加载能力，直接展示即可
                showAd(ad);
            }
        } else {
            showAd(ad);
        }

    }

    /**
     * Rendering is posted to the UI thread, while binding to nativeAdContainer, with btnGg as the
     * clickable view, runs on the calling thread.
     */
    private void showAd(final NativeUnifiedADData ad) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 渲染Ui
                renderAdUi(ad);

            }
        });

        List<View> clickableViews = new ArrayList<View>();
        clickableViews.add(btnGg);
        ad.bindAdToView(activity, nativeAdContainer, null, clickableViews);

        List<View> mediaViews = new ArrayList<View>();
    }

    /**
     * Types 1 and 2 use the icon URL and refresh the pager on the UI thread; type 4 and every
     * other type use the image URL and run on the calling thread.
     */
    private void renderAdUi(final NativeUnifiedADData ad) {
        int patternType = ad.getAdPatternType();
        if (patternType == 1 || patternType == 2) {

            Log.e(TAG, "renderAdUi:" + ad.getTitle());

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    mAQuery.id(R.id.container_img).image(ad.getIconUrl(), false, true);
                    mAQuery.id(R.id.container_text).text(ad.getTitle());


                    notifyDataSetChanged();
                }
            });

        } else if (patternType == 4) {


            mAQuery.id(R.id.container_img).image(ad.getImgUrl(), false, true);
            mAQuery.id(R.id.container_text).text(ad.getTitle());


        } else {

            mAQuery.id(R.id.container_img).image(ad.getImgUrl(), false, true);
            mAQuery.id(R.id.container_text).text(ad.getTitle());
        }
    }


    /**
     * Returns early when there is no current ad; otherwise every pattern type clears the same
     * image and title views.
     */
    private void resetAdViews() {
        if (mAdData == null) {
            return;
        }
        int patternType = mAdData.getAdPatternType();

        if (patternType == 1 || patternType == 2) {


            mAQuery.id(R.id.container_img).clear();
            mAQuery.id(R.id.container_text).clear();


        } else if (patternType == 4) {

            mAQuery.id(R.id.container_img).clear();
            mAQuery.id(R.id.container_text).clear();

        } else {

            mAQuery.id(R.id.container_img).clear();
            mAQuery.id(R.id.container_text).clear();
        }


    }


}
