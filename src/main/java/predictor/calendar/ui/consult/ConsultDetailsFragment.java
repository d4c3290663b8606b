/*
 * Shows one consult web page in a WebView, loaded from the url of the ConsultModel passed as the
 * "model" argument, and loads it only once the view exists and the page is visible. Link taps are
 * routed three ways. A link whose https form contains any url from the saved "MyConsult2" list
 * stays in this WebView. A link followed from one fixed page address is reloaded here through
 * loadUrl. Any other link opens AcWebViewConsult. Visibility changes pause and resume the WebView,
 * and onDestroyView destroys it and clears the load flags so a recreated view loads again.
 */
package predictor.calendar.ui.consult;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blog.www.guideview.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.AcWebViewConsult;
import predictor.myview.BaseFragment;
import predictor.myview.NewWebView;

public class ConsultDetailsFragment extends BaseFragment {

    @BindView(R.id.master_wv_web)
    NewWebView masterWvWeb;
    @BindView(R.id.master_pb_progress)
    ProgressBar masterPbProgress;
    @BindView(R.id.master_no_net)
    TextView masterNoNet;
    @BindView(R.id.master_refreshBtn)
    TextView masterRefreshBtn;
    /**
     * Set from the "model" argument in initData; the loadUrl parameter and the link handler's
     * parameter both hide this field.
     */
    private String url;
    private boolean isAgin = false;
    /**
     * Replaced on every link tap by the list parsed from "MyConsult2".
     */
    private List<ConsultModel> list;
    private  boolean isViewCreated,isload;//是否执行完加载View  和是否加载完数据
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consult_details, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated=true;
        lazyLoad();
    }

    private void initData() {
        list = new ArrayList<>();
        // The arguments must hold a ConsultModel under "model", as ConsultFragment supplies;
        // without it this line throws.
        url = ((ConsultModel) getArguments().getParcelable("model")).url;
        loadUrl(url);
    }

    /**
     * Also called for links at 147, so the settings, cookie sync and both clients are applied
     * again on each such load.
     */
    private void loadUrl(final String url) {
        WebSettings webSettings = masterWvWeb.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);//开启地理定位
        webSettings.setLoadWithOverviewMode(true);//  缩放至屏幕的大小
        webSettings.setDisplayZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        System.currentTimeMillis();
        // createInstance must run before getInstance, which throws otherwise.
        CookieSyncManager.createInstance(mActivity);
        CookieSyncManager.getInstance().sync();
        masterWvWeb.loadUrl(url);
        masterWvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // At 100 the bar hides; below 100 it is shown again if hidden, so a later load
                    // after a finished one shows progress again. Any exception here is dropped, so
                    // a progress update never stops the page load.
                    if (newProgress == 100) masterPbProgress.setVisibility(View.GONE);
                    else {
                        if (View.GONE == masterPbProgress.getVisibility())
                            masterPbProgress.setVisibility(View.VISIBLE);
                        masterPbProgress.setProgress(newProgress);
                    }
                } catch (Exception e) {
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        masterWvWeb.setOnScrollChangeListener(new NewWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int i, int i1, int i2, int i3) {

            }
        });
        masterWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    boolean isConsult = false;
                    String json = (String) SPUtil.getInstance().get(mActivity, "MyConsult2", "");
                    list = new Gson().fromJson(json, new TypeToken<ArrayList<ConsultModel>>() {
                    }.getType());
                    // The rewritten address is used only for matching and for the two branches
                    // that take over the load; the super call returns false, which lets the
                    // WebView load the link it was given.
                    url = url.replace("http:", "https:");
                    // Gson returns null for an empty string, so the loop is skipped and the link
                    // is routed as a non-consult link.
                    if (list != null) for (ConsultModel model : list) {
                        // A link matches when it contains a saved url anywhere in it, so a longer
                        // path or a query string after the saved url still counts.
                        isConsult = url.contains(model.url);
                        if (isConsult)
                            break;
                    }
                    if (isConsult) {
                        Log.e("加載URL2:", url + "====" + view.getUrl());
                        return super.shouldOverrideUrlLoading(view, url);
                    } else if ("http://t.consult.example/s/sample".equals(view.getUrl())) {
                        loadUrl(url);
                        return true;
                    } else {
                        // Every other link opens in AcWebViewConsult with an empty title, and true
                        // keeps this WebView on its current page.
                        Intent intent = new Intent(mActivity, AcWebViewConsult.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "");
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                }
                // Reached only after an exception above; true means the link is not loaded at all.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so key events are never consumed here.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before the view is bound or after it is unbound, hence the null
        // check; a hidden page pauses its WebView.
        if (masterWvWeb != null) {
            if (isVisibleToUser) {
                masterWvWeb.onResume();
            } else {
                masterWvWeb.onPause();
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the view exists, the page is visible and nothing has loaded yet. isload
        // then blocks any further load until the view is destroyed.
        if(!isViewCreated||isload||!isVisible){return;}
        initData();
        isload=true;
    }

    @Override
    public void onDestroyView() {
        if (masterWvWeb != null) {
            // Loading stops before destroy. The flags are then cleared so lazyLoad loads again if
            // the view is recreated, and unbind nulls the bound view fields through
            // ConsultDetailsFragment_ViewBinding.
            masterWvWeb.stopLoading();
            masterWvWeb.destroy();
        }
        if (unbinder != null) unbinder.unbind();
        isViewCreated = false;
        isload = false;
        super.onDestroyView();
    }
}
