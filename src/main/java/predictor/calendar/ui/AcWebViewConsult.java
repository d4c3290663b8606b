/*
 * Shows a web page in an in-app WebView, taking the address and an optional header title from the
 * launching intent's "url" and "title" extras. onCreate reads the extras, findView binds the views
 * and initView configures the WebView, installs its handlers and starts loading. The title and
 * addr fields are shared by these steps and by the page-finished callback. The header shows the
 * passed title, or the page's own title after loading when none was passed. Back and close finish
 * the activity, the browser button hands the current URL to an outside app, and the hardware back
 * key steps through web history first.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;

public class AcWebViewConsult extends BaseActivity implements View.OnClickListener {

    private ImageView btnBrowser;
    private ImageView btnClose;
    private LinearLayout btnBack;
    private WebView webView;
    private TextView edAddr;

    private String addr;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_webview_consult);
        // Both extras are read before findView and initView, because initView uses title for the
        // header and addr for the first load.
        addr = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        findView();
        initView();
        // Appending an empty string makes a null title log as the text null.
        Log.e("传过来：",title+"");

    }

    private void findView() {
        btnBrowser = (ImageView) findViewById(R.id.btnBrowser);
        btnClose = (ImageView) findViewById(R.id.btnClose);
        btnBack = (LinearLayout) findViewById(R.id.btnBack);
        webView = (WebView) findViewById(R.id.webView);
        edAddr = (TextView) findViewById(R.id.edAddr);
    }


    private void initView() {
        // A null or empty title leaves the header blank until onPageFinished fills it with the
        // page's title.
        edAddr.setText(title);
        btnClose.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnBrowser.setOnClickListener(this);
        // 设置WebView
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on for pages that rely on scripts and local
        // storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // 加载需要显示的网页
        webView.loadUrl(addr);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String titles) {
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 在网页加载结束时调用
             */
            public void onPageFinished(WebView view, String url) {
                // The page title goes into the header only when no title came with the intent.
                // runOnUiThread keeps the TextView update on the main thread.
                if (title == null || title.equals("")) { // 已有标题的不要修改
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            edAddr.setText(view.getTitle());
                        }
                    });
                }
                super.onPageFinished(view, url);
            }
        });


        // 设置下载监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Downloads are not handled in the app: the URL goes to whatever app answers
                // ACTION_VIEW. A failure, such as no app matching, is caught and printed so the
                // page stays open.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // 获取console message
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                System.out.println("console:" + message + "(" + sourceID + ":" + lineNumber + ")");

                super.onConsoleMessage(message, lineNumber, sourceID);
            }


            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                System.out.println("console:[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Back and close both just finish the activity. The browser button opens the WebView's
        // current URL, which can differ from addr after in-page navigation.
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnBrowser:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(webView.getUrl());
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                view.getSettings().setDefaultTextEncodingName("UTF-8");
                view.loadUrl(url);

            } catch (Exception e) {
                e.printStackTrace();
            }

            System.out.println(url);
            //返回true代表事件已处理,事件流到此终止
            return true;
        }


        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("加载出问题：" + description);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history. Only when there is no page to go back to does
        // the default handling run, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();

            return true;

        }

        return super.onKeyDown(keyCode, event);
    }
}
