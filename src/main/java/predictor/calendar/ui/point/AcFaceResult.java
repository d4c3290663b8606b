/*
 * Shows six zoomable face and body diagrams in a ViewPager, and when a near-still tap lands close
 * to a marked point, pops up a tip with that point's keyword and explanation. Tab buttons and
 * pager stay in sync both ways: a page change clicks the matching button, and a button click moves
 * the pager and re-parses that page's raw XML through ParseBodyPoints into the shared data field.
 * Each page's touch listener converts the tap into the dp units of the point files and searches
 * data. For non-VIP users with ads enabled, it also loads a native express ad into one container
 * on every resume. It destroys replaced or remaining ad views.
 */
package predictor.calendar.ui.point;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.GestureImageView;
import predictor.myview.TitleBarView;
import predictor.palm.BodyPoints;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcFaceResult extends BaseActivity implements NativeExpressAD.NativeExpressADListener {

    private RelativeLayout rl_tip;
    private ImageView iv_tip_arrow;
    private TextView tv_tip;
    private View indicate;

    private Button btnFemaleFace;//女脸,page 0
    private Button btnMaleFace;//男脸,page 3
    private Button btnFemaleBodyInverse;//女背面,page 2
    private Button btnFemaleBodyObverse;//女正面,page 1
    private Button btnMaleBodyObverse;//男正面,page 4
    private Button btnMaleBodyInverse;//男背面,page 5

    /**
     * Pixels per dp, used to move between touch pixels and the dp coordinates stored in the point
     * files.
     */
    private float den;

    private ViewPager viewPager;
    private List<View> viewList;

    /**
     * Points of the page currently selected. Each button change replaces it, and the touch
     * listeners of all pages read it, so it must be loaded before the first tap.
     */
    private List<BodyPoints.MyPoint> data;

    /**
     * Measured width of the button row; set only once the posted runnable in initIndicate runs.
     */
    private int screenW;
    /**
     * One tab's width, the row width divided by the page count. It is 0 until initIndicate's
     * runnable has run.
     */
    private int indicateW;

    /**
     * Used in three ways: as the tap-versus-drag limit in pixels, as the hit tolerance on each
     * axis in point-file units, and as an extra upward offset for the tip.
     */
    private final float DETA = 10;//误差范围 dp

    private ImageView img_vip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_result);
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_mole);

        // The returned instance is discarded; the call runs before the static getValueByKey
        // lookup. Only the value "true", in any case, enables the share button.
        OnLineUtils.getInstance(this);
        boolean openShare = OnLineUtils.getValueByKey("OpenShare")
                .equalsIgnoreCase("true");
        titleBar.addRightButton(titleBar.getShareButton(), openShare);

        den = getResources().getDisplayMetrics().density;

        OnClick click = new OnClick();
        btnMaleFace = findViewById(R.id.btnMaleFace);
        btnFemaleFace = findViewById(R.id.btnFemaleFace);
        btnFemaleBodyInverse = findViewById(R.id.btnFemaleBodyInverse);
        btnFemaleBodyObverse = findViewById(R.id.btnFemaleBodyObverse);
        btnMaleBodyObverse = findViewById(R.id.btnMaleBodyObverse);
        btnMaleBodyInverse = findViewById(R.id.btnMaleBodyInverse);
        btnFemaleFace.setOnClickListener(click);
        btnMaleFace.setOnClickListener(click);
        btnFemaleBodyInverse.setOnClickListener(click);
        btnFemaleBodyObverse.setOnClickListener(click);
        btnMaleBodyObverse.setOnClickListener(click);
        btnMaleBodyInverse.setOnClickListener(click);

        indicate = findViewById(R.id.indicate);

        viewPager = findViewById(R.id.viewPager);
        viewList = new ArrayList<>();
        // The order of adds fixes the page indices: 0 female face, 1 female front, 2 female back,
        // 3 male face, 4 male front, 5 male back. onPageSelected and OnClick both depend on it.
        viewList.add(getImageView(R.drawable.girl_face));
        viewList.add(getImageView(R.drawable.girl_obverse));
        viewList.add(getImageView(R.drawable.girl_inverse));
        viewList.add(getImageView(R.drawable.boy_face));
        viewList.add(getImageView(R.drawable.boy_obverse));
        viewList.add(getImageView(R.drawable.boy_inverse));


        ViewPagerViewAdapter pagerAdapter = new ViewPagerViewAdapter(viewList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Page shown before the current selection; its zoom and pan are reset when the user
            // leaves it.
            int lastIndex = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicate.getLayoutParams();
                // The indicator slides with the swipe. For example, at page 2 and 50% offset with
                // indicateW 120px, leftMargin is 2.5 × 120 = 300px.
                params.leftMargin = (int) ((position + positionOffset) * indicateW);
                indicate.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int i) {

                ((GestureImageView) viewList.get(lastIndex)).reset();

                // Swiping clicks the matching button so the highlight and the point data follow
                // the page. OnClick then calls setCurrentItem with the page already shown.
                if (i == 0) {
                    btnFemaleFace.performClick();
                }

                if (i == 1) {
                    btnFemaleBodyObverse.performClick();
                }

                if (i == 2) {
                    btnFemaleBodyInverse.performClick();
                }

                if (i == 3) {
                    btnMaleFace.performClick();
                }

                if (i == 4) {
                    btnMaleBodyObverse.performClick();
                }

                if (i == 5) {
                    btnMaleBodyInverse.performClick();
                }

                lastIndex = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        initIndicate();

        rl_tip = findViewById(R.id.rl_tip);
        tv_tip = findViewById(R.id.tv_tip);
        iv_tip_arrow = findViewById(R.id.iv_tip_arrow);

        // State starts at 0, which differs from the button's id, so this click highlights the
        // female face tab and loads its points. Without it data stays null until the user switches
        // pages.
        btnFemaleFace.performClick();

        img_vip = findViewById(R.id.img_vip);
        img_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AcFaceResult.this, AcVIPCenterActivity.class));
            }
        });

        // Only registers the ad container; the ad request itself happens in onResume through
        // refreshAd.
        loadAd();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The VIP entry is hidden only for a logged-in VIP. Nothing in this method makes it
        // visible again.
        if (UserLocal.IsLogin(this) && VIPUtils.getInstance(this).getIfVip()) {
            img_vip.setVisibility(View.GONE);
        }

        // Runs on every resume, so a new ad request is made each time the screen returns for a
        // non-VIP user with ads on.
        if (!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd) {
            refreshAd();
        }
    }

    class OnClick implements View.OnClickListener {

        /**
         * Id of the last clicked button. A repeat click on the same button skips hiding the tip,
         * recoloring and re-parsing.
         */
        private int State;

        @Override
        public void onClick(View v) {

            if (State != v.getId()) {
                // Hides any tip from the previous page before switching.
                HideTip();
                Select((Button) v);
                int id = v.getId();
                switch (id) {
                    case R.id.btnFemaleFace: {
                        viewPager.setCurrentItem(0);
                        // Each branch opens and parses its XML resource again on every switch. The
                        // result replaces data for all pages' touch listeners.
                        data = new ParseBodyPoints(getResources().openRawResource(R.raw.points_female_face)).GetList();
                        break;
                    }
                    case R.id.btnFemaleBodyObverse: {
                        viewPager.setCurrentItem(1);
                        data = new ParseBodyPoints(getResources().openRawResource(R.raw.points_female_body_obverse)).GetList();
                        break;
                    }
                    case R.id.btnFemaleBodyInverse: {
                        viewPager.setCurrentItem(2);
                        data = new ParseBodyPoints(getResources().openRawResource(R.raw.points_female_body_inverse)).GetList();
                        break;
                    }
                    case R.id.btnMaleFace: {
                        viewPager.setCurrentItem(3);
                        data = new ParseBodyPoints(getResources().openRawResource(R.raw.points_male_face)).GetList();
                        break;
                    }
                    case R.id.btnMaleBodyObverse: {
                        viewPager.setCurrentItem(4);
                        data = new ParseBodyPoints(getResources().openRawResource(R.raw.points_male_body_obverse)).GetList();
                        break;
                    }
                    case R.id.btnMaleBodyInverse: {
                        viewPager.setCurrentItem(5);
                        data = new ParseBodyPoints(getResources().openRawResource(R.raw.points_male_body_inverse)).GetList();
                        break;
                    }
                }
            }

            // Updated even when nothing changed, so State always holds the latest clicked id.
            State = v.getId();
        }

    }

    private void initIndicate() {
        final LinearLayout rlGender = findViewById(R.id.rlGender);
        // Posted so it runs after layout, when getWidth returns the measured width. For example, a
        // 720px row over 6 pages gives a 120px indicator.
        indicate.post(new Runnable() {
            @Override
            public void run() {
                screenW = rlGender.getWidth();
                ViewGroup.LayoutParams layoutParams = indicate.getLayoutParams();
                indicateW = screenW / viewList.size();
                layoutParams.width = indicateW;
                indicate.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * Highlights one tab by first resetting all six buttons to black and then coloring the given
     * one.
     */
    private void Select(Button button) {
        ResetAll();
        button.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void ResetAll() {
        int color = getResources().getColor(android.R.color.black);
        btnFemaleFace.setTextColor(color);
        btnMaleFace.setTextColor(color);
        btnFemaleBodyInverse.setTextColor(color);
        btnFemaleBodyObverse.setTextColor(color);
        btnMaleBodyObverse.setTextColor(color);
        btnMaleBodyInverse.setTextColor(color);
    }


    /**
     * Parses a whole point file with SAX inside the constructor. Any exception is printed and
     * swallowed, leaving list with whatever items were read before the failure, possibly none.
     * GetList returns that list, which is created before parsing starts.
     */
    public class ParseBodyPoints {

        private List<BodyPoints.MyPoint> list;

        public ParseBodyPoints(InputStream inputStream) {

            try {
                list = new ArrayList<BodyPoints.MyPoint>();
                //创建一个解析xml的工厂对象
                SAXParserFactory spf = SAXParserFactory.newInstance();
                //解析xml
                SAXParser parser = spf.newSAXParser();
                parser.parse(inputStream, new EventHandler());

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        public List<BodyPoints.MyPoint> GetList() {
            return list;
        }

        class EventHandler extends DefaultHandler {

            //接收元素开始的通知。
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

                // Each Item element becomes one point. Its x, y, keyWord and explain attributes
                // are all read and trimmed, so an Item lacking one of them or with a non-numeric x
                // or y throws. That throw ends the parse, and the constructor's catch handles it.
                if (localName.equalsIgnoreCase("Item")) {
                    BodyPoints.MyPoint item = new BodyPoints.MyPoint(Float.parseFloat(attributes.getValue("x").trim()),
                            Float.parseFloat(attributes.getValue("y").trim()),
                            attributes.getValue("keyWord").trim(),
                            attributes.getValue("explain").trim());
                    list.add(item);
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }

    }

    /**
     * All page views are created up front and held in the list. instantiateItem attaches the
     * existing view and returns it as the key, destroyItem detaches it, and isViewFromObject is
     * therefore an identity check.
     */
    public class ViewPagerViewAdapter extends PagerAdapter {

        private List<View> viewList;

        public ViewPagerViewAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewList.get(position);
            container.addView(view);
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    /**
     * Builds one full-size page that can zoom from 0.75× to 10× and that hit-tests taps against
     * the current point list.
     */
    private GestureImageView getImageView(int resid) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final GestureImageView view = new GestureImageView(this);
        view.setImageResource(resid);
        view.setMaxScale(10);
        view.setMinScale(0.75f);
        view.setLayoutParams(layoutParams);
        view.setOnTouchListener(new View.OnTouchListener() {
            float downX;
            float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The down position is remembered for the tap test on up, and any open tip is
                // hidden as soon as the page is touched.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    if (rl_tip.isShown()) {
                        HideTip();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    //移动距离小于DETA个像素
                    if (twoPointsDistance(downX, event.getX(), downY, event.getY()) < DETA) {

                        float scale = view.getScale();
                        float imageX = view.getImageX();
                        float imageY = view.getImageY();

                        // Converts the touch to point-file units: the gap between the image origin
                        // and the touch, undone for zoom and density. For example, imageX 300,
                        // touchX 100, scale 2 and den 2 give x = 200 / 2 / 2 = 50.
                        float x = (imageX - event.getX()) / scale / den;
                        float y = (imageY - event.getY()) / scale / den;

                        // Points are checked in file order and the first one within DETA on both
                        // axes wins.
                        for (int i = 0; i < data.size(); i++) {
                            BodyPoints.MyPoint point = data.get(i);
                            float absx = Math.abs(x - point.x);
                            float absy = Math.abs(y - point.y);
                            if (absx < DETA && absy < DETA) {
                                //点中的点i
                                view.setEnabled(false);
                                // The tip is anchored at the hit point rather than the finger. The
                                // dp difference is scaled back to pixels and added to the touch
                                // position.
                                showTip(event.getX() + (x - point.x) * view.getScale() * den,
                                        event.getY() + (y - point.y) * view.getScale() * den,
                                        point.keyWord, point.explain);
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setEnabled(true);
                                    }
                                }, ViewConfiguration.getDoubleTapTimeout());
                                // False is returned here and below, so the view's own touch
                                // handling, such as zoom and pan, still receives the event.
                                return false;
                            }
                        }
                    }
                }
                return false;
            }

            // Euclidean distance. The argument order is x1, x2, y1, y2, not two (x, y) pairs.
            private double twoPointsDistance(float x1, float x2, float y1, float y2) {
                float a = x1 - x2;
                float b = y1 - y2;
                float x = Math.abs(a * a);
                float y = Math.abs(b * b);
                return Math.sqrt(x + y);
            }
        });

        return view;
    }

    //show提示框
    float tempY = 0;

    /**
     * Sets the tip text right away, then positions and animates it in a posted runnable. It shares
     * tempY with that runnable because tv_tip's height is known only after the new text is laid
     * out.
     */
    private void showTip(final float x, float y, final String s1, final String s2) {

        tempY = y;
        //箭头的位置
        tempY = tempY - iv_tip_arrow.getHeight() * 0.1f - DETA;
        tv_tip.setText(MyUtil.TranslateChar(s1 + "：" + s2, this));
        tv_tip.post(new Runnable() {
            @Override
            public void run() {
                // Lifts the box by its own height so its bottom, not its top, sits near the point.
                tempY -= tv_tip.getHeight();//改变位置
                //状态栏高度
                int h = DisplayUtil.getStatusHeight(AcFaceResult.this);
                // Removes the status bar height and then adds the pager's on-screen top. This
                // turns the pager-relative y into the tip's top margin.
                tempY -= h;
                //距離原點位置
                int[] location = new int[2];
                viewPager.getLocationOnScreen(location);
                //提示框的位置，绝对
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_tip.getLayoutParams();
                params.topMargin = (int) (tempY + location[1]);
                rl_tip.setLayoutParams(params);
                //箭头的位置
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) iv_tip_arrow.getLayoutParams();
                // Centers the arrow horizontally on the anchor x, shifted by the pager's left edge
                // on screen.
                params1.leftMargin = (int) (x + location[0] - iv_tip_arrow.getWidth() / 2);
                iv_tip_arrow.setLayoutParams(params1);
                //show
                rl_tip.setVisibility(View.VISIBLE);
                //showAnim
                OvershootInterpolator interpolator = new OvershootInterpolator(2);
                Animation anim = AnimationUtils.loadAnimation(AcFaceResult.this, R.anim.popu);
                anim.setInterpolator(interpolator);
                anim.setFillAfter(false);//动画执行完后是否停留在执行完的状态
                rl_tip.startAnimation(anim);
            }
        });
    }

    //点击别的地方隐藏提示框
    private void HideTip() {

        // A tip that is already hidden gets no fade.
        if (rl_tip.getVisibility() != View.VISIBLE)
            return;

        AlphaAnimation alp = new AlphaAnimation(1f, 0.0f);
        alp.setDuration(300);
        alp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Set only after the fade ends so the fade stays visible. INVISIBLE keeps the
                // tip's layout space.
                rl_tip.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rl_tip.startAnimation(alp);

    }


    //广告位
    private NativeExpressAD nativeExpressAD;
    /**
     * Ad containers indexed in the same order as loaded ads. With one container, each request asks
     * for one ad.
     */
    private List<FrameLayout> adViews = new ArrayList<>();
    private List<NativeExpressADView> nativeExpressADViewList;

    private void loadAd() {
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
    }

    private void refreshAd() {

        try {

            String appPN = this.getPackageName();

            // The ad position id is chosen by comparing the package name, ignoring case.
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(),
                    appPN.equalsIgnoreCase("predictor.calendar")
                            ? "YOUR_AD_POS_ID_1"
                            : "YOUR_AD_POS_ID_2", this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)//播放策略
                    .setAutoPlayMuted(true)//静音
                    .build());
            // Requests as many ads as there are containers.
            nativeExpressAD.loadAD(adViews.size());


        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here. Any other exception from building or
            // loading the ad propagates.
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }

    }

    private ADSize getMyADSize() {
        return new ADSize(-1, -2);
    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Previous ad views are destroyed before being replaced, unless the SDK delivers the same
        // list object again.
        if (nativeExpressADViewList != null && nativeExpressADViewList != list) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = list;
        Log.e("onADLoaded", list.size() + "");
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView adView = nativeExpressADViewList.get(i);
                // Ad i goes into container i. The request count was adViews.size().
                FrameLayout adContainer = adViews.get(i);
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                if (adContainer.getChildCount() > 0) {
                    // Clears an earlier ad so each container holds at most one ad view.
                    adContainer.removeAllViews();
                }
                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(mediaListener);
                }
                adContainer.addView(adView);
                // Rendering happens after the view is attached to its container.
                adView.render();
            }
        }
    }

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

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Closes only ads from the current list. An unknown view gives -1 and is ignored.
        int index = nativeExpressADViewList.indexOf(nativeExpressADView);
        if (index < 0) {
            return;
        }
        FrameLayout adContainer = adViews.get(index);
        if (adContainer != null && adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
            // The emptied container is also hidden, so it takes no space until the next load makes
            // it visible again.
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last loaded ad views. Earlier lists were already destroyed in onADLoaded.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView adView : nativeExpressADViewList) {
                adView.destroy();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
