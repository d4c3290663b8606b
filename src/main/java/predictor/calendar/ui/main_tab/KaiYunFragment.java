/*
 * A tab fragment that hosts a WebView and reports its scrolling to the host. onViewCreated sizes
 * the status strip, wires the back, browser and refresh buttons and the two web clients, then
 * tries lazyLoad. load reads the page address from OnLineUtils and either starts loading or shows
 * the no-network layer. The loaded flag is shared by lazyLoad, load and the refresh buttons, while
 * offset and up carry a running scroll distance from one scroll callback to the next.
 */
package predictor.calendar.ui.main_tab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import predictor.calendar.databinding.KaiyunFragmentViewBinding;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.BaseFragment;
import predictor.myview.ObservableWebView;
import predictor.util.DisplayUtil;
import predictor.util.NetworkDetectorUtil;

/**
 * The 开运 (shop) tab: the web page the online configuration names ("KaiYunUrl"), loaded the
 * first time the tab is shown. Scrolling the page moves the host's bottom bar out of the way and
 * back.
 */
public class KaiYunFragment extends BaseFragment {
    private KaiyunFragmentViewBinding binding;
    private OnMainBottomListener onMainBottomListener;
    /**
     * Becomes true once loadUrl has been called, and stays false after a failed attempt so
     * lazyLoad tries again.
     */
    private boolean loaded;
    /**
     * The distance scrolled since the direction last changed, in the same units as dy.
     */
    private float offset;
    /**
     * The direction of the current run: true while dy is negative.
     */
    private boolean up;

    public interface OnMainBottomListener {
        /**
         * Moves the bottom bar by distance: shows it when animalUp, else hides it. Returns
         * whether it moved.
         */
        boolean onBottomOffset(float distance, boolean animalUp);
    }

    public void setOnMainBottomListener(OnMainBottomListener onMainBottomListener) {
        this.onMainBottomListener = onMainBottomListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KaiyunFragmentViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In immersive mode, the strip takes the status bar height so the content starts below it;
        // otherwise, the strip is removed.
        if (BaseActivity.isImmersive) {
            ViewGroup.LayoutParams params = binding.viewStatus.getLayoutParams();
            params.height = DisplayUtil.getStatusHeight(mActivity);
            binding.viewStatus.setLayoutParams(params);
        } else {
            binding.viewStatus.setVisibility(View.GONE);
        }
        binding.imgKefu.setVisibility(View.GONE);
        final WebView web = binding.masterWvWeb;
        binding.masterBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (web.canGoBack()) web.goBack();
            }
        });
        binding.masterBtnBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = web.getUrl();
                // Opens the current page in another app, and does nothing while the WebView has no
                // address.
                if (!TextUtils.isEmpty(url)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        View.OnClickListener reload = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so a failed reload leaves the fragment ready for the next
                // lazyLoad.
                loaded = false;
                load();
            }
        };
        binding.masterRefreshBtn.setOnClickListener(reload);
        binding.tvRefresh.setOnClickListener(reload);

        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.masterNoNetLayout.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-page failure shows the layer; failed images or scripts leave the
                // page visible.
                if (request.isForMainFrame()) binding.masterNoNetLayout.setVisibility(View.VISIBLE);
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shown while the page loads and hidden once progress reaches 100.
                binding.masterPbProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                binding.masterPbProgress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.masterTvTitle.setText(title);
            }
        });
        binding.masterWvWeb.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                // Nothing is reported when there is no vertical move or no host listener.
                if (dy == 0 || onMainBottomListener == null) return;
                // A direction flip starts a new run from zero. For example, dy of -5, -3 and then
                // 4 sends 5 and 8 with up true, then 4 with up false.
                if (dy < 0 != up) {
                    up = dy < 0;
                    offset = 0;
                }
                offset += Math.abs(dy);
                // The return value is ignored, and offset keeps growing while the run continues.
                onMainBottomListener.onBottomOffset(offset, up);
            }
        });
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the fragment is visible, its view has been made and no page is loaded
        // yet.
        if (isVisible && binding != null && !loaded) load();
    }

    /** Without a network or a configured page the no-network layer is shown. */
    private void load() {
        String url = OnLineUtils.getInstance(mActivity).getValueByKey("KaiYunUrl");
        // An empty address or no connection shows the layer and leaves loaded false.
        if (TextUtils.isEmpty(url) || !NetworkDetectorUtil.isNetworkConnected(mActivity)) {
            binding.masterNoNetLayout.setVisibility(View.VISIBLE);
            return;
        }
        loaded = true;
        binding.masterWvWeb.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first; when there is no history, it returns false
        // and leaves the key to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding != null && binding.masterWvWeb.canGoBack()) {
            binding.masterWvWeb.goBack();
            return true;
        }
        return false;
    }
}
