/*
 * Holds typed references to the views of the ac_webview_consult layout, whose root is a
 * RelativeLayout containing a WebView, a text view, image views and two linear layouts. inflate
 * creates the layout and delegates to bind, and bind can also be given a root inflated elsewhere.
 * bind finds each child by id in order and throws on the first one absent. The root is both the
 * value getRoot returns and the rlParent field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWebviewConsultBinding implements ViewBinding {
  /**
   * The same object is also stored in rlParent, because bind takes rlParent from the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnBrowser;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView edAddr;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WebView webView;

  /**
   * Reached only through bind, once every required view has been found.
   */
  private AcWebviewConsultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView btnBrowser, @NonNull ImageView btnClose, @NonNull TextView edAddr,
      @NonNull ImageView imgLeft, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBrowser = btnBrowser;
    this.btnClose = btnClose;
    this.edAddr = edAddr;
    this.imgLeft = imgLeft;
    this.llRight = llRight;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebviewConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebviewConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching, if asked for, happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_webview_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebviewConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found;
    // e.g. a root lacking edAddr exits with id == R.id.edAddr without checking imgLeft or anything
    // after it.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBrowser;
      ImageView btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edAddr;
      TextView edAddr = ViewBindings.findChildViewById(rootView, id);
      if (edAddr == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // rlParent is the root view itself, so it is cast rather than searched for among the
      // children; a root that is not a RelativeLayout throws ClassCastException here, before
      // rlTitle and webView are checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every looked-up view was found.
      return new AcWebviewConsultBinding((RelativeLayout) rootView, btnBack, btnBrowser, btnClose,
          edAddr, imgLeft, llRight, rlParent, rlTitle, webView);
    }
    // Converts the id left by the failed step into its resource name so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
