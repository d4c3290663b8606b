/*
 * Binds R.layout.ac_web. inflate builds the tree, and bind collects seven named children — three
 * ImageViews, two TextViews, a ProgressBar and a WebView — under a LinearLayout root. Each
 * reference is final, set once in the private constructor, and guaranteed non-null once bind
 * returns.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBrowser;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed TextView, unlike the three ImageView fields bound from btn_back, btn_browser and
   * btn_close, so the view under btn_reload must be a TextView.
   */
  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from id webView, the only id here not written with an underscore.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so a binding can only be produced by bind after all seven lookups succeed.
   */
  private AcWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBrowser, @NonNull ImageView btnClose, @NonNull TextView btnReload,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBrowser = btnBrowser;
    this.btnClose = btnClose;
    this.btnReload = btnReload;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned for bind, while a non-null
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.ac_web, parent, false);
    // parent must be non-null when this flag is true. The view is added before bind, so it remains
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is resolved beneath the root with ViewBindings.findChildViewById, in declaration
   * order. If all ids but pb_progress are present, id equals R.id.pb_progress at the break and is
   * named in the exception.
   */
  @NonNull
  public static AcWebBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_browser;
      ImageView btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      // Casting the generic lookup to TextView means a view of another class here raises
      // ClassCastException instead of the missing-view error.
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new AcWebBinding((LinearLayout) rootView, btnBack, btnBrowser, btnClose, btnReload,
          pbProgress, tvTitle, webView);
    }
    // Reached only through a break, so id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
