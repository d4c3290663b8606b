/*
 * Shows one of four agreement or inventory pages in a WebView, chosen by the title string passed
 * through actionStart. onCreate sets up the title bar and the WebView settings first, then
 * switches on the title to load the page and set the bar text.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

public class AcUserProtocol extends BaseActivity {

    private TitleBarView2 title;

    private WebView web_view;
    private String titleString;

    /**
     * Callers must pass one of the four titles the switch in onCreate handles; any other title
     * opens the screen without loading a page or changing the bar text.
     */
    public static void actionStart(Context context,String titleString) {
        Intent intent = new Intent(context, AcUserProtocol.class);
        intent.putExtra("title", titleString);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_protocol);
        web_view = findViewById(R.id.web_view);
        titleString = getIntent().getStringExtra("title");
        initTitle();
        initWebView();
        // A missing title extra gives null here, and a switch on a null String throws
        // NullPointerException.
        switch (titleString) {
            case "用户协议":
            case "隐私协议":
                // Both agreements share this branch: the channel check picks one of two sets of
                // pages, and the title picks the page within the set and the label on the bar.
                if (MyUtil.isVIVOChannel(this)) {
                    web_view.loadUrl("用户协议".equals(titleString) ? "http://cms.docs-host.example/news/1759.cshtml" : "http://cms.docs-host.example/news/1758.cshtml");
                } else {
                    web_view.loadUrl("用户协议".equals(titleString) ? "http://cms.docs-host.example/news/1407.cshtml" : "http://cms.docs-host.example/news/1409.cshtml");
                }
                title.setTxtLeft("用户协议".equals(titleString) ? R.string.user_privacy_protocol : R.string.privacy_protocol);
                break;
            case "个人信息收集清单":
                title.setTxtLeft(R.string.personal_details_inventory);
                web_view.loadUrl("http://cms.docs-host.example/news/1774.cshtml");
                break;
            case "第三方信息共享清单":
                title.setTxtLeft(R.string.third_party_inventory);
                web_view.loadUrl("http://cms.docs-host.example/news/1769.cshtml");
                break;
        }

    }

    private void initTitle() {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Allows mixed HTTP/HTTPS content, JavaScript and DOM storage for the remote pages while
     * turning file access off; wide viewport and overview mode fit the page to the screen width,
     * and text zoom is fixed at 100 percent.
     */
    private void initWebView() {
        WebSettings settings = web_view.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setDisplayZoomControls(true);
        settings.setBuiltInZoomControls(true);
        settings.setTextZoom(100);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }
}
