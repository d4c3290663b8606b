/*
 * Shows the VIP agreement page in a WebView, with a progress bar that tracks loading and a back
 * button. The page address depends on the channel check.
 */
package predictor.calendar.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.MyUtil;

public class VIPAgreementActivity extends BaseActivity {

    private ImageView btn_back;
    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Page loaded when the app is not on the HW channel.
     */
    private String url = "http://www.calendar-app.example/JL_VIP.htm";

    /**
     * Page loaded when MyUtil.isHWChannel reports the HW channel.
     */
    private String hwUrl="http://www.calendar-app.example/HW_VIP.htm";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipagreement);
        initView();
    }

    private void initView(){
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.pb_progress);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled so pages that script or use web storage render
        // fully.
        settings.setJavaScriptEnabled(true);//支持javaScript
        settings.setDomStorageEnabled(true);//支持H5
        //使用默认缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pinch zoom works through the built-in controls, while their on-screen buttons stay
        // hidden.
        settings.setSupportZoom(true);
        // 设置出现缩放工具(前提是支持缩放)
        settings.setBuiltInZoomControls(true);
        // 隐藏缩放控制
        setDisplayZoomControls(settings, false);
        // 固定文字缩放为100%
        setWebViewTextSize(settings);
        // At 100 % the bar is hidden. Any lower value shows it again if it was gone, so a later
        // navigation brings the bar back before its progress is set.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Only url is checked here. The HW address is loaded without a check of its own.
        if (null != url && url.length() > 0) {
            if (MyUtil.isHWChannel(this)){
                webView.loadUrl(hwUrl);
            }else {
                webView.loadUrl(url);
            }
        }
    }

    private void setWebViewTextSize(WebSettings settings) {
        // A fixed 100 % text zoom keeps the page's text size from following the system font scale.
        settings.setTextZoom(100);
    }

    private void setDisplayZoomControls(WebSettings settings, boolean show) {
        settings.setDisplayZoomControls(show);
    }
}
