/*
 * Shows two shopping web pages in a two-page pager that can't be swiped, switched by two checkbox
 * tabs, and slides the title bar and a host-supplied bottom bar in or out as the user drags
 * vertically. onViewCreated builds the title, resolves each tab's URL and label from defaults,
 * stored preferences and online config, then creates both WebViews. The first time the fragment
 * becomes visible, simulated tab clicks load the pages. Drags on either WebView move the title
 * through setTitleTopMargin and the bottom bar through OnMainBottomListener. The back key first
 * walks web history, then tries to reveal both bars.
 */
package predictor.calendar.ui.paper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.myview.NoScrollViewPager;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.SpUtils;

public class ShoppingFragment extends BaseFragment  {
    /**
     * finalFUUrl and finalFUText belong to the left tab (pager page 0), finalUrl and finalShiText
     * to the right tab (page 1); initShiGeData fills all four, and the page listener, click
     * listener and refresh button read the URLs.
     */
    public String finalUrl = "", finalShiText = "", finalFUUrl = "", finalFUText = "";
    /**
     * Defaults, used only when neither stored preferences nor online config give a non-empty
     * override.
     */
    public final static String fuUrl = "https://fu-shop.example",
            shiUrl = "https://shi-shop.example/shop/shop_index.htm?spm=0.0.0.0&shop_id=1";
    private View mainView;
    private CheckBox btn_left, btn_right;
    private FrameLayout fl_title;
    private View v_statusBar;
    private ImageView btn_browser;
    private NoScrollViewPager vp_pager;
    private List<View> views;
    private WebView cacheWeb;
    /**
     * Receives each bottom-bar offset; while it is null, drags and the release animation move
     * neither bar.
     */
    public OnMainBottomListener onMainBottomListener;
    /**
     * Set on every finger-down on a WebView and cleared after one external launch, a left-tab
     * click or back, so only a link reached after a real touch can open a non-http URL outside the
     * app.
     */
    public boolean isTouch = false;
    private LinearLayout show_top_tab, one_top_tab;
    /**
     * Last selected pager position; the refresh button uses it to choose which start URL to
     * reload.
     */
    private int page = 0;

    /**
     * Makes the initial tab setup in setUserVisibleHint run on the first visible call only.
     */
    private boolean isFirstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ac_main_fragment_shopping, container, false);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstLoad) {
                isFirstLoad = false;
                // The pager starts on 0, so the right click switches to page 1 and the left click
                // switches back. Each switch fires onPageSelected, which loads that page's start
                // URL if its WebView is still blank. The explicit call then applies the left-tab
                // state once more.
                onClickListener.onClick(btn_right);
                onClickListener.onClick(btn_left);
                onPageChangeListener.onPageSelected(0);

            }
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mainView = rootView;

        // Order matters: initTitle sets fl_title before any drag can move it, and the tab views
        // must be found before initShiGeData sets their labels and visibility.
        initTitle();
        btn_left =  mainView.findViewById(R.id.btn_left);
        btn_right =  mainView.findViewById(R.id.btn_right);
        show_top_tab =  mainView.findViewById(R.id.show_top_tab);
        one_top_tab =  mainView.findViewById(R.id.one_top_tab);

        initShiGeData();

        vp_pager =  mainView.findViewById(R.id.vp_pager);
        // Swiping is off, so pages change only through the tab buttons.
        vp_pager.setNoScroll(true);
        vp_pager.addOnPageChangeListener(onPageChangeListener);
        // A limit of 2 keeps both pages attached, so neither WebView is dropped and each keeps its
        // loaded page while the other is shown.
        vp_pager.setOffscreenPageLimit(2);
        views = new ArrayList<>();
        // List index equals pager position: 0 is the left tab's page, 1 the right tab's.
        views.add(getWebView(0));
        views.add(getWebView(1));
        ViewPagerViewAdapter vpViewAdapter = new ViewPagerViewAdapter(views);
        vp_pager.setAdapter(vpViewAdapter);

        btn_left.setOnClickListener(onClickListener);
        btn_right.setOnClickListener(onClickListener);
    }

    /**
     * An empty string counts as "no override". The right tab takes its text and URL from stored
     * preferences, the left tab from the online keys LZFGTitle and LZFGUrl, each falling back to
     * the defaults set just above.
     */
    private void initShiGeData(){
        finalUrl = shiUrl;
        finalShiText = getResources().getString(R.string.shopping_button_right);
        finalFUUrl = fuUrl;
        finalFUText = getResources().getString(R.string.shopping_button_left);
        String shiText = SpUtils.getInstance(mActivity).getShigeMainText();
        String shiUrl = SpUtils.getInstance(mActivity).getShigeMainUrl();
        String fuText = OnLineUtils.getInstance(mActivity).getValueByKey("LZFGTitle");
        String fuUrl = OnLineUtils.getInstance(mActivity).getValueByKey("LZFGUrl");
        if (!shiText.equalsIgnoreCase(""))
            finalShiText = shiText;
        if (!shiUrl.equalsIgnoreCase(""))
            finalUrl = shiUrl;
        if (!fuText.equalsIgnoreCase(""))
            finalFUText = fuText;
        if (!fuUrl.equalsIgnoreCase(""))
            finalFUUrl = fuUrl;
        btn_left.setText(finalFUText);
        btn_right.setText(finalShiText);

        // The stored right-tab values are cleared right after reading, so a stored override
        // applies to this creation only.
        SpUtils.getInstance(mActivity).setShigeMainText("");
        SpUtils.getInstance(mActivity).setShigeMainUrl("");

        // While the OpenFuFunction flag isn't exactly "true", the left page loads the same URL as
        // the right one, and the two-tab header stays hidden in favour of the single-tab layout.
        if (!ValueSpUtils.getInstance().get(mActivity, "OpenFuFunction", "").equals("true"))
            finalFUUrl = finalUrl;


        if (ValueSpUtils.getInstance().get(mActivity, "OpenFuFunction", "").equals("true")) {
            show_top_tab.setVisibility(View.VISIBLE);
            one_top_tab.setVisibility(View.GONE);
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        // Checks only the matching tab and sends the matching analytics event. A page's start URL
        // loads only while its WebView has no URL yet, so returning to a tab keeps the page where
        // the user left it.
        @Override
        public void onPageSelected(int position) {
            page = position;
            btn_left.setChecked(false);
            btn_right.setChecked(false);
            if (position == 0) {
                btn_left.setChecked(true);
                MobclickAgent.onEventValue(mActivity, "fuge_taobao_lingzhan", null, 1);
            } else if (position == 1) {
                btn_right.setChecked(true);
                MobclickAgent.onEventValue(mActivity, "shige_taobao_lingzhan", null, 1);
            }
            if (views.size() > 0) {
                WebView pageView = views.get(vp_pager.getCurrentItem()).findViewById(R.id.wv_web);
                if (pageView != null) {
                    String currUrl = pageView.getUrl();
                    if (currUrl == null || currUrl.equals("")) {
                        if (position == 0) {
                            pageView.loadUrl(finalFUUrl);
                        } else if (position == 1) {
                            pageView.loadUrl(finalUrl);
                        }
                    }
                }
            }
        }
    };

    /**
     * Clicking the tab already shown reloads that page's start URL, acting as a home button.
     * Clicking the other tab only switches pages and leaves loading to onPageSelected.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            btn_left.setChecked(false);
            btn_right.setChecked(false);
            // Only the two tab CheckBoxes get this listener, so the cast holds, and the clicked
            // one ends up checked.
            CheckBox btn = (CheckBox) v;
            btn.setChecked(true);
            switch (v.getId()) {
                case R.id.btn_left:
                    // Cleared so that loads following this click aren't mistaken for a user tap on
                    // an app link.
                    isTouch = false;
                    if (vp_pager.getCurrentItem() == 0) {
                        if (views.size() > 0) {
                            WebView pageView = views.get(vp_pager.getCurrentItem()).findViewById(R.id.wv_web);
                            if (pageView != null)
                                pageView.loadUrl(finalFUUrl);
                        }
                    } else {
                        vp_pager.setCurrentItem(0, true);
                    }
                    break;
                case R.id.btn_right:
                    if (vp_pager.getCurrentItem() == 1) {
                        if (views.size() > 0) {
                            WebView pageView = views.get(vp_pager.getCurrentItem()).findViewById(R.id.wv_web);
                            if (pageView != null)
                                pageView.loadUrl(finalUrl);
                        }
                    } else {
                        vp_pager.setCurrentItem(1, true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inflates one pager page: a WebView with a progress bar, a no-network overlay and its refresh
     * button, and a touch listener that drives the title and bottom bars.
     */
    private View getWebView(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.shopping_fragment_viewpager_item, null);
        final ProgressBar progressBar = view.findViewById(R.id.pb_progress);
        final WebView webView = view.findViewById(R.id.wv_web);
        final RelativeLayout noNetLayout = view.findViewById(R.id.noNetLayout);
        TextView refreshBtn = view.findViewById(R.id.refreshBtn);

        // A network type of 0 is treated as offline here and in every other network check below.
        if (NetworkDetectorUtil.getNetworkType(mActivity) == 0) {
            noNetLayout.setVisibility(View.VISIBLE);
        }

        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkDetectorUtil.getNetworkType(mActivity) == 0) {
                    noNetLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(mActivity, getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
                } else {
                    // Reloads the start URL of the tab last selected, not the URL the WebView
                    // currently shows.
                    webView.loadUrl(page == 0 ? finalFUUrl : finalUrl);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//打开本地缓存提供JS调用,至关重要
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        webView.setWebViewClient(new WebViewClient() {
            // Read once when the client is created and reused for every resource load.
            private String umengChannel = MyUtil.getUmengChannel(getContext());

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // A non-http URL, such as an app scheme, is handed to the system as ACTION_VIEW only
            // after a touch, and true stops the WebView from loading it. Any other URL only
            // updates the offline overlay and gets the default handling. An exception from
            // startActivity, for example when no app handles the scheme, is swallowed and also
            // falls through to the default.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!url.startsWith("http") && isTouch) {
                        isTouch = false;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        if (NetworkDetectorUtil.getNetworkType(mActivity) != 0) {
                            noNetLayout.setVisibility(View.GONE);
                        } else {
                            noNetLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {

                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);

                // For one specific channel, while the WebView sits on either start URL, every
                // resource load injects script that sets the page's last div to zero height.
                if ("VIVO".equals(umengChannel) && (finalFUUrl.equals(webView.getUrl()) || finalUrl.equals(webView.getUrl()))) {
                    webView.loadUrl("javascript:var abcdef=document.getElementsByTagName('div');abcdef[abcdef.length-1].style.height=0;");
                }

                // Re-checked on every resource load, so the overlay clears once the network
                // returns and a page keeps loading.
                if (NetworkDetectorUtil.getNetworkType(mActivity) != 0) {
                    noNetLayout.setVisibility(View.GONE);
                } else {
                    noNetLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value re-shows it if hidden and updates its
                // progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (View.GONE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // Classifies each drag. A move counts only when it is at least as vertical as horizontal
        // and longer than the touch slop. Dragging down reveals the bars, dragging up hides them,
        // and half the vertical distance is passed on: a 100 px downward drag sends 50 with isShow
        // true.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            private float startX, startY;
            private boolean isShow;
            private float offsetY;
            public AsyncTask<Void, Void, Void> asyncTask;
            // The platform's minimum distance, in pixels, for a move to count as a drag.
            public float touchSlop = ViewConfiguration.get(mActivity).getScaledTouchSlop();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cancels any running release animation, so the new touch takes over the
                        // bars.
                        isTouch = true;
                        if (asyncTask != null)
                            asyncTask.cancel(true);
                        startX = event.getRawX();
                        startY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        offsetY = Math.abs(rawY - startY);
                        if (Math.abs(rawX - startX) <= Math.abs(rawY - startY) && offsetY > touchSlop) {
                            if (rawY > startY) {
                                isShow = true;
                            } else {
                                isShow = false;
                            }
                            if (onMainBottomListener != null) {
                                setTitleTopMargin(offsetY / 2, isShow);
                                onMainBottomListener.onBottomOffset(offsetY / 2, isShow);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, a background loop publishes progress about once per
                        // millisecond. Each update on the UI thread adds 2 to offsetY, so 1 to the
                        // value passed on, and keeps moving the bars in the last drag direction.
                        // isRun is cleared once both the title and the bottom bar report they
                        // could not move.
                        startX = startY = 0;
                        if (asyncTask != null)
                            asyncTask.cancel(true);
                        asyncTask = new AsyncTask<Void, Void, Void>() {
                            public boolean isRun = true;

                            @Override
                            protected Void doInBackground(Void... voids) {
                                while (isRun && !isCancelled()) {
                                    try {
                                        Thread.sleep(1);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    publishProgress();
                                }
                                return null;
                            }

                            @Override
                            protected void onProgressUpdate(Void... values) {
                                if (isCancelled())
                                    return;
                                offsetY += 2;
                                if (onMainBottomListener != null) {
                                    boolean mTitle = setTitleTopMargin(offsetY / 2, isShow);
                                    boolean mBottom = onMainBottomListener.onBottomOffset(offsetY / 2, isShow);
                                    if (mTitle || mBottom) {
                                    } else {
                                        isRun = false;
                                    }
                                }
                            }
                        };
                        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                        break;
                }
                // Returning false lets the WebView still scroll and handle taps normally.
                return false;
            }
        };
        webView.setOnTouchListener(onTouchListener);
        return view;
    }

    /**
     * Returns false, changing nothing, when the title is already fully shown (reveal) or fully
     * hidden (hide). Revealing sets topMargin to -(height - value), capped at 0, with alpha
     * value/height: for height 120 and value 30, the margin is -90 and alpha 0.25. Hiding sets
     * topMargin to -value, floored at -height, with alpha 1 - value/height: value 30 gives -30 and
     * 0.75. Alpha is clamped to 0..1, and Integer.MAX_VALUE reveals fully in one call.
     */
    public boolean setTitleTopMargin(float value, boolean isTopOffset) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_title.getLayoutParams();
        if (isTopOffset) {
            if (layoutParams.topMargin == 0) {
                return false;
            }
            layoutParams.topMargin = (int) (0 - (fl_title.getHeight() - value));
            if (layoutParams.topMargin > 0) {
                layoutParams.topMargin = 0;
            }
            fl_title.setLayoutParams(layoutParams);
            float alphaDouble = value / fl_title.getHeight();
            if (alphaDouble < 0) {
                alphaDouble = 0;
            }
            if (alphaDouble > 1) {
                alphaDouble = 1;
            }
            fl_title.setAlpha(alphaDouble);
            return true;
        } else {
            if (layoutParams.topMargin == 0 - fl_title.getHeight()) {
                return false;
            }
            layoutParams.topMargin = (int) (0 - value);
            if (layoutParams.topMargin < 0 - fl_title.getHeight()) {
                layoutParams.topMargin = 0 - fl_title.getHeight();
            }
            fl_title.setLayoutParams(layoutParams);
            float alphaDouble = 1 - Math.abs(value / fl_title.getHeight());
            if (alphaDouble < 0) {
                alphaDouble = 0;
            }
            if (alphaDouble > 1) {
                alphaDouble = 1;
            }
            fl_title.setAlpha(alphaDouble);
            return true;
        }
    }

    private void initTitle() {
        fl_title = mainView.findViewById(R.id.fl_title);
        v_statusBar = mainView.findViewById(R.id.v_statusBar);
        // In immersive mode a spacer the height of the status bar keeps the title below it;
        // otherwise the spacer is removed.
        if (BaseActivity.isImmersive) {
            int height = DisplayUtil.getStatusHeight(mActivity);
            v_statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        } else {
            v_statusBar.setVisibility(View.GONE);
        }
        btn_browser =  mainView.findViewById(R.id.btn_browser);
        // Opens the current page's URL in an external viewer. Nothing happens before a page has a
        // URL, and exceptions are only printed.
        btn_browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WebView pageView = views.get(vp_pager.getCurrentItem()).findViewById(R.id.wv_web);
                    String currUrl = pageView.getUrl();
                    if (currUrl != null && !"".equals(currUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currUrl));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Back first navigates the current page's web history. When there is none, both bars are
     * revealed fully, and the key counts as handled only when both actually moved; otherwise false
     * leaves back handling to the host.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isTouch = false;
            if (views != null && views.size() > 0) {
                WebView pageView = views.get(vp_pager.getCurrentItem()).findViewById(R.id.wv_web);
                if (pageView.canGoBack()) {
                    pageView.goBack();
                    return true;
                } else {
                    // Both calls run before the result is tested, so the title and bottom bar are
                    // revealed together even when only one of them was hidden.
                    boolean isBottomMove = onMainBottomListener.onBottomOffset(Integer.MAX_VALUE, true);
                    boolean isTitleMove = setTitleTopMargin(Integer.MAX_VALUE, true);
                    if (isBottomMove && isTitleMove)
                        return true;
                }
            }
        }
        return false;
    }

    public void setOnMainBottomListener(OnMainBottomListener onMainBottomListener) {
        this.onMainBottomListener = onMainBottomListener;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * The release animation and the back key treat true as "the bar moved", and keep going or
     * consume the key on it.
     */
    public interface OnMainBottomListener {
        // boolean是否需要继续支持上下滑动
        boolean onBottomOffset(float value, boolean isTopOffset);
    }
}
