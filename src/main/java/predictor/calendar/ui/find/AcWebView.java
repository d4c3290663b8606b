/*
 * In-app web page with the same flow as AcWeb, plus the static helpers AcWeb reuses. initWebView
 * enables scripts and storage, keeps web links in the page, sends other links to the system, and
 * drives a progress bar and an optional page-driven title; openInBrowser hands the current URL to
 * another app. It also keeps a per-URL store of Last-Modified values in the "web_last_modified"
 * preferences, read by getLastModified and written by saveLastModified. Back, close and refresh
 * each exist as a text view and an image view that share one click handler.
 */
package predictor.calendar.ui.find;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import predictor.calendar.AcApp;
import predictor.calendar.databinding.AcWebviewBinding;
import predictor.calendar.ui.BaseActivity;

/**
 * 应用内网页：打开 "url"，标题栏显示 "title"（没给标题时显示网页自己的标题）。
 * 返回键先在网页里后退，退到头才关闭。
 */
public class AcWebView extends BaseActivity implements View.OnClickListener {

    private AcWebviewBinding binding;

    public static void open(Context context, String url) {
        open(context, null, url);
    }

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, AcWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static SharedPreferences lastModifiedPreferences() {
        // Uses the application instance from AcApp, so the static helpers work without an activity
        // at hand.
        return AcApp.getInstance().getSharedPreferences("web_last_modified", Context.MODE_PRIVATE);
    }

    /** 上次请求该网址时服务器返回的 Last-Modified，没有时为 "" */
    public static String getLastModified(String url) {
        return lastModifiedPreferences().getString(url, "");
    }

    public static void saveLastModified(String url, String lastModified) {
        // A null value is ignored, which keeps any earlier stored value for that URL; apply writes
        // in the background.
        if (lastModified != null) {
            lastModifiedPreferences().edit().putString(url, lastModified).apply();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        initWebView(this, binding.webView, binding.pbProgress, binding.tvTitle, TextUtils.isEmpty(title));
        binding.btnBack.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.btnBrowser.setOnClickListener(this);
        binding.imgRefresh.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * 网页设置：开启脚本和本地存储；http(s) 链接在本页打开，其他协议（电话、应用跳转等）交给系统；
     * 进度条随加载进度，pageTitle 为真时标题跟随网页标题。
     */
    @SuppressLint("SetJavaScriptEnabled")
    static void initWebView(final Activity activity, WebView webView, final ProgressBar progressBar,
                            final TextView titleView, final boolean pageTitle) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself. Any other
                // scheme, such as tel:, goes to the system as ACTION_VIEW, and returning true
                // stops the WebView from trying it.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: at 40 the bar is visible and shows 40; at 100 it is hidden until a
                // later load reports a lower value.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // With pageTitle false, the title given by the caller stays fixed.
                if (pageTitle) {
                    titleView.setText(title);
                }
            }
        });
    }

    /** 用手机浏览器打开当前网页 */
    static void openInBrowser(Activity activity, WebView webView) {
        String url = webView.getUrl();
        // getUrl is null before any page has loaded, so the browser button does nothing then.
        if (url == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The text and image versions of each control behave the same.
        if (v == binding.btnBack || v == binding.imgBack) {
            onBackPressed();
        } else if (v == binding.btnClose || v == binding.imgClose) {
            finish();
        } else if (v == binding.btnBrowser) {
            openInBrowser(this, binding.webView);
        } else {
            binding.webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and leaves the screen only when there is nothing
        // left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
