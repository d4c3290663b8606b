/*
 * Binds the new_ad_view_layout tree under a FrameLayout root: a HttpsViewPagerIndicator, a
 * NoScrollViewPager and a WebView. inflate creates the views and defers to bind. bind finds each
 * child by id in a fixed order and either returns a binding holding all three or throws, naming
 * the first one absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.adview.HttpsViewPagerIndicator;
import predictor.myview.NoScrollViewPager;

public final class NewAdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HttpsViewPagerIndicator adIndicator;

  @NonNull
  public final NoScrollViewPager vpViewpager;

  @NonNull
  public final WebView webview;

  private NewAdViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HttpsViewPagerIndicator adIndicator, @NonNull NoScrollViewPager vpViewpager,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.vpViewpager = vpViewpager;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if given, only shapes layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_ad_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAdViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the error. If both vp_viewpager and webview are missing, id was
    // last set to vp_viewpager when the block is left, so only that one is reported.
    missingId: {
      id = R.id.ad_indicator;
      HttpsViewPagerIndicator adIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      NoScrollViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view of another type passed to bind throws
      // ClassCastException here.
      return new NewAdViewLayoutBinding((FrameLayout) rootView, adIndicator, vpViewpager, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
