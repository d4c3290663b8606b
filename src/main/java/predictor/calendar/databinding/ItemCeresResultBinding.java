/*
 * Binds the item_ceres_result layout, an image, a title and a WebView in a LinearLayout: inflate
 * produces the root and bind checks img_banner, tv_title and web_view in that order, stopping at
 * the first one that is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.item_ceres_result: the root plus three required child views, all non-null once bound.
 */
public final class ItemCeresResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, so every field is set from a successful lookup and, being final, never
   * reassigned.
   */
  private ItemCeresResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeresResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the item is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeresResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose: with true the inflater would return parent instead of
    // the item root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_ceres_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeresResultBinding bind(@NonNull View rootView) {
    int id;
    // With two views missing, say tv_title and web_view, the block breaks at tv_title and only
    // that id is reported.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCeresResultBinding((LinearLayout) rootView, imgBanner, tvTitle, webView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
