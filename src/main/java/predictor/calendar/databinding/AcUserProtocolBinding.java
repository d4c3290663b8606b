/*
 * Binds the ac_user_protocol layout, whose RelativeLayout root also serves as rlParent, to typed
 * fields. Both inflate methods end in bind, which looks up four child views by ID, stops at the
 * first absent one and throws an exception naming it. Otherwise the private constructor stores
 * them together with the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcUserProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ScrollView svv;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final WebView webView;

  private AcUserProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlParent,
      @NonNull ScrollView svv, @NonNull TitleBarView2 title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rlParent = rlParent;
    this.svv = svv;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent. The inflater only uses parent for
   * LayoutParams, so the inflated root, not the parent, reaches bind.
   */
  @NonNull
  public static AcUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is rlContainer, svv, title, web_view. If svv is absent, the break leaves id at
    // R.id.svv and the message names it.
    missingId: {
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched, so a root that is not a RelativeLayout
      // fails here with ClassCastException before svv is looked up.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.svv;
      ScrollView svv = ViewBindings.findChildViewById(rootView, id);
      if (svv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AcUserProtocolBinding((RelativeLayout) rootView, rlContainer, rlParent, svv, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
