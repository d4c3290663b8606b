/*
 * Binds the item_marks_chart_result layout to a LinearLayout root holding an ImageView, a TextView
 * and a WebView. inflate inflates the layout and hands the root to bind. bind resolves tv_banner,
 * tv_title and web_view in that order and builds the binding only after all three are found, so a
 * returned binding's fields are never null.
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

public final class ItemMarksChartResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so callers set an image on it, not text; a non-ImageView under tv_banner
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView tvBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebView is only found and stored; no settings or content are applied to it in this class.
   */
  @NonNull
  public final WebView webView;

  private ItemMarksChartResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvBanner,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvBanner = tvBanner;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarksChartResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarksChartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the item view rather than the parent; a requested
    // attachment goes through addView with a non-null parent.
    View root = inflater.inflate(R.layout.item_marks_chart_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarksChartResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the lookup in progress. For example, if only web_view is missing, the first two
    // lookups succeed and the message names web_view.
    missingId: {
      id = R.id.tv_banner;
      ImageView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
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

      // The root is cast only after all three children resolve, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new ItemMarksChartResultBinding((LinearLayout) rootView, tvBanner, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
