/*
 * Full-screen web page opened through open with a URL and an optional title. WebView setup is
 * shared with AcWebView.initWebView, and the page's own title replaces the bar title only when no
 * title extra was given. Back steps through the page history before leaving, close leaves at once,
 * and the other buttons reload or hand the current URL to a browser.
 */
package predictor.calendar.ui.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import predictor.calendar.databinding.AcWebBinding;
import predictor.calendar.ui.BaseActivity;

/**
 * 应用内网页（测算、订单页）：打开 "url"，标题取 "title" 或网页标题；可刷新、用浏览器打开。
 */
public class AcWeb extends BaseActivity implements View.OnClickListener {

    private AcWebBinding binding;

    public static void open(Context context, String url) {
        open(context, null, url);
    }

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, AcWeb.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        // Passing TextUtils.isEmpty(title) lets the page title fill the bar when the title extra
        // is null or empty.
        AcWebView.initWebView(this, binding.webView, binding.pbProgress, binding.tvTitle, TextUtils.isEmpty(title));
        binding.btnBack.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnBrowser.setOnClickListener(this);
        binding.btnReload.setOnClickListener(this);
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnBack) {
            onBackPressed();
        } else if (v == binding.btnClose) {
            finish();
        } else if (v == binding.btnBrowser) {
            AcWebView.openInBrowser(this, binding.webView);
        } else if (v == binding.btnReload) {
            binding.webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still in place.
        binding.webView.destroy();
        super.onDestroy();
    }
}
