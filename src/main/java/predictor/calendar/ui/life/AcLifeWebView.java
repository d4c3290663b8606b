/*
 * An activity that shows the life pages in a scrolling WebView under a header whose white
 * background fades in as the page scrolls and whose buttons and title change with "top=" markers
 * in loaded URLs. The open helpers put a title, a URL and a layout flag into the Intent. onCreate
 * picks one of two layouts, finds the views, configures the WebView in initView and then calls
 * startLoadUrl. startLoadUrl sends a conditional HTTP GET, sets the WebView cache mode from the
 * status code and only then loads the page on the UI thread. The scroll listener, the
 * WebViewClient callbacks and setTitleAlpha share the header state in isScroll, alphaOld and
 * alphaAnimation.
 */
package predictor.calendar.ui.life;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;

public class AcLifeWebView extends BaseActivity implements OnClickListener {
    /**
     * Request code that share passes to startActivityForResult when it opens AcShareImage.
     */
    public static final int requestCode_share = 100;
    private ScrollWebView life_webView;
    private ProgressBar life_progressBar;
    private ImageView life_btn_back, life_btn_more, life_btn_share, life_title_img;
    private TextView life_title_tv, tv_refresh;
    private LifeMorePopWindow menu;
    private RelativeLayout head_rela;
    private View white_bg;
    private View line;
    private WebSettings settings;
    /**
     * Last alpha that setTitleAlpha applied. It starts at -1, outside 0..1, so the first call with
     * any real alpha always posts an animation.
     */
    private float alphaOld = -1;
    private AlphaAnimation alphaAnimation;
    private String url;
    private String title;
    private boolean isOldUser = false;
    /**
     * While true, the scroll listener drives the header alpha. SetNoFirstIconStates sets it false
     * so subpages keep an opaque header, and a URL with "top=No" sets it back to true.
     */
    private boolean isScroll = true;

    /**
     * No isOldUser extra is added here, so onCreate reads false and inflates the new layout.
     */
    public static void open(Context context, String title, String url) {
        Intent i = new Intent(context, AcLifeWebView.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    /**
     * Passes a null title, so the title extra is null.
     */
    public static void open(Context context, String url) {
        open(context, null, url);
    }

    //true  旧的生注版本；新的注入版本
    public static void open(Context context, boolean isOldUser) {
        // Builds the home-page intent with a fixed title and the isOldUser flag that onCreate uses
        // to pick the layout. The base URL depends on the flag, and the token is built the same
        // way in both branches: "user=...&password=..." from the stored user is passed through
        // MoneyServer2.Crypt and URL-encoded so it stays one query value.
        Intent i = new Intent(context, AcLifeWebView.class);
        i.putExtra("title", "首页");
        i.putExtra("isOldUser", isOldUser);
        // The returned user is dereferenced without a check, so this path needs a stored user.
        UserInfo userInfo = UserLocal.ReadUser(context);
        String url;
        if (isOldUser) {
            url = "https://old-life.example?token=";
            url += URLEncoder.encode(MoneyServer2.Crypt("user="
                    + userInfo.User + "&password="
                    + userInfo.Password));

        } else {
            url = "https://new-life.example?token=";
            url += URLEncoder.encode(MoneyServer2.Crypt("user="
                    + userInfo.User + "&password="
                    + userInfo.Password));

        }

        i.putExtra("url", url);
        context.startActivity(i);
    }

    private static boolean readOldUser(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getBoolean("isOldFish", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL may be null if the intent carries none. Both load paths in startLoadUrl check
        // for null and empty before calling loadUrl.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isOldUser = getIntent().getBooleanExtra("isOldUser", false);
        // The flag selects the layout. Whichever layout is inflated must contain every id looked
        // up below, because the findViewById results are used without null checks.
        if (isOldUser) {
            setContentView(R.layout.ac_life_webview);
        } else {
            setContentView(R.layout.ac_life_webview_new);
        }
        tv_refresh = (TextView) findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(this);

        white_bg = findViewById(R.id.white_bg);
        line = findViewById(R.id.line);
        life_title_tv = (TextView) findViewById(R.id.life_title_tv);
        head_rela = (RelativeLayout) findViewById(R.id.head_rela);
        life_btn_more = (ImageView) findViewById(R.id.life_btn_more);
        life_title_img = (ImageView) findViewById(R.id.life_title_img);
        life_btn_back = (ImageView) findViewById(R.id.life_btn_back);
        life_btn_share = (ImageView) findViewById(R.id.life_btn_share);
        life_webView = (ScrollWebView) findViewById(R.id.life_webView);
        life_progressBar = (ProgressBar) findViewById(R.id.life_pb_progress);
        // initView must run before startLoadUrl, because the HTTP callback writes the cache mode
        // through the settings field that initView fills.
        initView();
        // The header starts transparent, which matches the page-top state.
        setTitleAlpha(0.0f);
        life_webView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if(isScroll) {
                    // The alpha is the scroll offset divided by (500 minus the header height in
                    // px), clamped to 0..1. For example, with a 100 px header, t = 200 gives 200 /
                    // 400 = 0.5, and t = 600 gives 1.5, which is clamped to 1.
                    float apla = Float.valueOf(t) / Float.valueOf(500 - head_rela.getHeight());
                    apla = apla < 0? 0:apla;
                    apla = apla > 1 ? 1:apla;
                    setTitleAlpha(apla);
                }
            }

            // Reaching the top makes the header transparent and reaching the end makes it opaque,
            // but only while isScroll allows fading.
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                if(isScroll) {
                    setTitleAlpha(0.0f);
                }
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                if(isScroll) {
                    setTitleAlpha(1.0f);
                }
            }
        });
        startLoadUrl();
    }

    private void startLoadUrl() {
        // The Last-Modified value stored by AcWebView for this URL is sent as If-Modified-Since so
        // the server can answer 304 when nothing has changed.
        String lastModified = AcWebView.getLastModified(url);
        Log.e("lastModified", lastModified);
        // OkHttp runs these callbacks on a background thread, which is why every WebView call
        // below goes through runOnUiThread.
        OkHttpUtils.get(url, "If-Modified-Since", lastModified, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the page is still loaded directly, with the LOAD_DEFAULT
                // cache mode set in initView.
                if (url != null && url.length() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Exceptions are swallowed here. For example, if onDestroy has
                                // already set life_webView to null, the resulting
                                // NullPointerException is caught instead of crashing.
                                life_webView.loadUrl(url);
                            } catch (Exception ex) {

                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Headers header = response.headers();
                // Only the headers and the status code are used and the body is never read, so the
                // response is closed right away.
                response.close();
                String lm = header.get("Last-Modified");
                // Whatever Last-Modified the server returns is stored for the next request,
                // including null if the server sent none.
                AcWebView.saveLastModified(url, lm);
                int code = response.code();
                // A 304 means the page is unchanged, so the WebView may use its cache. A 200 means
                // new content, so the cache is bypassed. Any other code leaves the mode as it was.
                if (code == 304) {
                    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                } else if (code == 200) {
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                }
                // On this success path only, a data URI on the launching intent replaces the URL
                // field. The conditional check and the saved Last-Modified then belong to the
                // extra URL, while the WebView loads the data URI.
                Intent intent = AcLifeWebView.this.getIntent();
                if (intent != null) {
                    String data = intent.getDataString();
                    if (data != null && data.length() > 0) {
                        url = data;
                    }
                }
                if (url != null && url.length() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                life_webView.loadUrl(url);
                            } catch (Exception ex) {

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Switches the header to subpage form: fading stops, the buttons used only on the home page
     * are hidden, the divider is shown, the background becomes opaque, and a text title replaces
     * the image. Callers set the title text afterwards.
     */
    private void SetNoFirstIconStates() {
        isScroll = false;
        life_btn_more.setVisibility(View.GONE);
        life_btn_share.setVisibility(View.GONE);
        tv_refresh.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
        setTitleAlpha(1.0f);
        life_title_img.setVisibility(View.GONE);
        life_title_tv.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the header to home form. It changes neither isScroll nor alpha, so callers set
     * isScroll to true and the alpha to 0 themselves.
     */
    private void SetFirstPage() {
        life_btn_more.setVisibility(View.VISIBLE);
        life_title_img.setVisibility(View.VISIBLE);
        life_btn_share.setVisibility(View.VISIBLE);
        tv_refresh.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);
        life_title_tv.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        life_btn_more.setOnClickListener(this);
        life_btn_back.setOnClickListener(this);
        life_btn_share.setOnClickListener(this);
        life_progressBar.setVisibility(View.GONE);
        // The settings are kept in a field so the callback in startLoadUrl can change the cache
        // mode later.
        settings = life_webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The check is strictly greater than LOLLIPOP, so API 21 itself is excluded and mixed
        // content is allowed only from API 22 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 设置混合模式 5.0加载http https
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // 是否显示缩放按钮，默认false
        setDisplayZoomControls(settings, false);
        // 设置文字大小
        setWebViewTextSize(settings);
        // 注入ua 标识
        settings.setUserAgentString(settings.getUserAgentString() + " App/calendarapp");

        // Exposes a JavaScriptInterface object to page scripts under the global name
        // "androidInterface".
        life_webView.addJavascriptInterface(new JavaScriptInterface(this), "androidInterface");
        life_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Replaces the JavaScript alert with a native dialog. The dialog cannot be cancelled,
            // so the only way out is the button that confirms the JsResult the page is waiting on.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(AcLifeWebView.this);
                b.setTitle("提示");
                b.setMessage(message);
                b.setCancelable(false);
                b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.create().show();
                return true;
            }

            // Replaces the JavaScript confirm with a native dialog. The two buttons map to confirm
            // and cancel, which the script receives as true and false.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(AcLifeWebView.this);
                b.setTitle("提示");
                b.setMessage(message);
                b.setCancelable(false);
                b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                b.create().show();
                return true;
            }

            // Replaces the JavaScript prompt with a dialog holding an EditText prefilled with the
            // default value. Confirm returns the edited text to the script, and cancel makes
            // prompt() return null.
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                LinearLayout ll = new LinearLayout(AcLifeWebView.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                // Converts 12 dp to px for the left, top and right padding. The bottom padding is
                // 0.
                int padding = DisplayUtil.dip2px(AcLifeWebView.this, 12);
                ll.setPadding(padding, padding, padding, 0);
                final EditText et = new EditText(AcLifeWebView.this);
                et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                et.setText(defaultValue);
                ll.addView(et);
                AlertDialog.Builder b = new AlertDialog.Builder(AcLifeWebView.this);
                b.setTitle(message);
                b.setView(ll);
                b.setCancelable(false);
                b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = et.getText().toString();
                        result.confirm(s);
                    }
                });
                b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                b.create().show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is hidden at 100 and otherwise shown and updated. initView leaves it
                // GONE, so it appears only once the first progress below 100 arrives.
                if (progress == 100) {
                    life_progressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == life_progressBar.getVisibility()) {
                        life_progressBar.setVisibility(View.VISIBLE);
                    }
                    life_progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            // The older three-argument console callback and the ConsoleMessage version both print
            // page console output to stdout.
            @Override
            public void onConsoleMessage(String message, int lineNumber,
                                         String sourceID) {
                System.out.println("console:" + message + "(" + sourceID + ":"
                        + lineNumber + ")");
                super.onConsoleMessage(message, lineNumber, sourceID);
            }

            public boolean onConsoleMessage(ConsoleMessage paramConsoleMessage) {
                System.out.println("console:["
                        + paramConsoleMessage.messageLevel() + "] "
                        + paramConsoleMessage.message() + "("
                        + paramConsoleMessage.sourceId() + ":"
                        + paramConsoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(paramConsoleMessage);
            }

        });

        // The first "top=" marker found in the URL picks the header state, and a URL with no
        // marker leaves the header unchanged. URLs starting with either checked prefix go to
        // super, so the WebView loads them. Any other scheme is handed to an ACTION_VIEW intent
        // and the call returns true. If no app can handle that intent, the exception is caught and
        // the call falls through to super.
        life_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("top=user")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_chengzhang));
                } else if (url.contains("top=No")) {
                    isScroll = true;
                    SetFirstPage();
                    setTitleAlpha(0.0f);
                } else if (url.contains("top=morality")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_gongde));
                } else if (url.contains("top=strategy")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_gonglue));
                } else if (url.contains("top=record")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_jilu));
                } else if (url.contains("top=live")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_shenqing));
                } else if (url.contains("top=map")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_ditu));
                } else if (url.contains("top=friend")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.ac_life_pop_well));
                }
                try {
                    if (url.startsWith("http") || url.startsWith("taobao")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    Intent in = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(in);

                    return true;
                } catch (Exception e) {
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Applies the same marker-to-header mapping for every resource the page requests.
                // This also covers loads that never reach shouldOverrideUrlLoading, such as the
                // initial loadUrl.
                if (url.contains("top=user")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_chengzhang));
                } else if (url.contains("top=No")) {
                    isScroll = true;
                    SetFirstPage();
                    setTitleAlpha(0.0f);
                } else if (url.contains("top=morality")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_gongde));
                } else if (url.contains("top=strategy")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_gonglue));
                } else if (url.contains("top=record")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_jilu));
                } else if (url.contains("top=live")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_shenqing));
                } else if (url.contains("top=map")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.life_ditu));
                } else if (url.contains("top=friend")) {
                    SetNoFirstIconStates();
                    life_title_tv.setText(getResources().getString(R.string.ac_life_pop_well));
                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        life_webView.setDownloadListener(new DownloadListener() {
            // URLs already enqueued by this listener. A repeat of the same URL during this
            // activity's life is ignored, and the set is not persisted.
            private Set<String> downloadUrlSet = new HashSet<String>();

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {

                try {

                    if (!downloadUrlSet.contains(url)) {
                        downloadUrlSet.add(url);
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                        // The file name is the substring from the last "/" inclusive, so
                        // ".../files/app.apk" becomes "/app.apk". A URL with no slash gives index
                        // -1, and substring then throws, which sends the flow to the catch below.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url.substring(url.lastIndexOf("/"), url.length()));
                        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        downloadManager.enqueue(request);
                    }
                } catch (Exception ex) {
                    // If building or enqueueing the request fails, the URL is handed to an
                    // external viewer. A failure there is ignored.
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(in);
                    } catch (Exception eex) {

                    }
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void setWebViewTextSize(WebSettings ws) {
        // A text zoom of 100 keeps page text at 100% regardless of the system font-size setting.
        ws.setTextZoom(100);
    }

    @SuppressLint("NewApi")
    private void setDisplayZoomControls(WebSettings ws, boolean enable) {
        ws.setDisplayZoomControls(enable);
    }

    /**
     * Equal consecutive values are skipped. Otherwise the work is posted to white_bg's queue so it
     * runs on the UI thread: any running animation is cancelled, then a zero-duration
     * AlphaAnimation from alpha to alpha with fillAfter keeps the view at that alpha.
     */
    private void setTitleAlpha(final float alpha) {
        if (alpha == alphaOld)
            return;
        alphaOld = alpha;
        white_bg.post(new Runnable() {
            public void run() {
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }
                alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                white_bg.startAnimation(alphaAnimation);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through the WebView history and finishes the activity only
        // when there is no earlier page. The key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (life_webView.canGoBack()) {
                life_webView.goBack();
            } else {
                finish();
            }
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.life_btn_back:
                if (life_webView.canGoBack()) {
                    life_webView.goBack();
                } else {
                    finish();
                }
                break;

            case R.id.life_btn_more:

                // The menu is created once and reused, and the isOldUser value at creation time is
                // passed to it. Two items open new instances of this activity, without the
                // isOldUser extra, so they use the new layout. The third item opens
                // LifeAcTodayOption. The menu is dismissed after any item click.
                if (menu == null) {
                    OnClickListener oclick = new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.pop_btn_one:
                                    AcLifeWebView.open(context, context.getResources().getString(R.string.ac_life_pop_well), "http://www.portal.example:8052/fsih/goodNews?top=friend");
                                    break;
                                case R.id.pop_btn_two:
                                    AcLifeWebView.open(context, context.getResources().getString(R.string.ac_life_pop_well), "http://www.portal.example:8052/fsih/Imgindex?top=strategy");
                                    break;
                                case R.id.pop_btn_three:
                                    startActivity(new Intent(AcLifeWebView.this,
                                            LifeAcTodayOption.class));
                                    break;
                            }
                            menu.dismis();
                        }
                    };
                    menu = new LifeMorePopWindow(AcLifeWebView.this, oclick, isOldUser, false);
                }
                menu.showPop(v);
                break;
            case R.id.life_btn_share:
                share();
                break;
            case R.id.tv_refresh:
                // Passing true clears the disk cache as well as memory, so the reload fetches the
                // current page again.
                life_webView.clearCache(true);
                life_webView.reload();

                break;

        }

    }

    public void share() {
        // Captures the activity into a bitmap, passing the status-bar height when isImmersive is
        // set and 0 otherwise. The bitmap is handed over through the static AcShareImage.srcBitmap
        // field before the share screen starts.
        Bitmap map = ScreenCaptureUtil.activityToBitmap(AcLifeWebView.this, isImmersive ? DisplayUtil.getStatusHeight(AcLifeWebView.this) : 0, 0);
        Intent i = new Intent(AcLifeWebView.this, AcShareImage.class);
        AcShareImage.srcBitmap = map;
        startActivityForResult(i, requestCode_share);
    }

    /**
     * Detaches the WebView from its parent, removes its children, destroys it and nulls the field.
     * A later HTTP callback then fails inside its try block instead of touching a destroyed view.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (life_webView != null) {
            ViewParent parent = life_webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(life_webView);
            }
            life_webView.removeAllViews();
            life_webView.destroy();
            life_webView = null;
        }
    }
}
