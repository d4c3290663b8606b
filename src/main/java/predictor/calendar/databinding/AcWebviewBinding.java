/*
 * Holds typed references to the views of the ac_webview layout: a LinearLayout root plus image
 * views, two linear layouts, a relative layout, text views, a progress bar and a WebView. Callers
 * either go through inflate, which inflates the layout and then hands the result to bind, or pass
 * an already inflated root straight to bind. bind looks up each required child by id in a fixed
 * order and builds the holder only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWebviewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; every public
   * field below was found by searching beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBrowser;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgTixing;

  @NonNull
  public final ImageView lifeBtnMore;

  @NonNull
  public final LinearLayout llFarm;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvFarmTitle;

  @NonNull
  public final ImageView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private AcWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBrowser, @NonNull ImageView btnClose, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ImageView imgKefu, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgTixing, @NonNull ImageView lifeBtnMore, @NonNull LinearLayout llFarm,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvFarmTitle, @NonNull ImageView tvRefresh,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBrowser = btnBrowser;
    this.btnClose = btnClose;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgKefu = imgKefu;
    this.imgRefresh = imgRefresh;
    this.imgTixing = imgTixing;
    this.lifeBtnMore = lifeBtnMore;
    this.llFarm = llFarm;
    this.llTitle = llTitle;
    this.pbProgress = pbProgress;
    this.rlParent = rlParent;
    this.tvFarmTitle = tvFarmTitle;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach, so the parent only
    // supplies layout params here and the returned view is the layout's own root rather than the
    // parent; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.ac_webview, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it holds all the ac_webview ids; the root
   * itself must be a LinearLayout, since it is cast to one when the holder is built.
   */
  @NonNull
  public static AcWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so breaking out of this labeled block leaves
    // id naming the view that was absent; e.g. if btn_back is found but btn_browser is not, the
    // block exits with id == R.id.btn_browser and the remaining lookups are skipped.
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_tixing;
      ImageView imgTixing = ViewBindings.findChildViewById(rootView, id);
      if (imgTixing == null) {
        break missingId;
      }

      id = R.id.life_btn_more;
      ImageView lifeBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (lifeBtnMore == null) {
        break missingId;
      }

      id = R.id.ll_farm;
      LinearLayout llFarm = ViewBindings.findChildViewById(rootView, id);
      if (llFarm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_farm_title;
      TextView tvFarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ImageView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new AcWebviewBinding((LinearLayout) rootView, btnBack, btnBrowser, btnClose, imgBack,
          imgClose, imgKefu, imgRefresh, imgTixing, lifeBtnMore, llFarm, llTitle, pbProgress,
          rlParent, tvFarmTitle, tvRefresh, tvTitle, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // shows a readable name such as one ending in id/btn_browser.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of as a later null dereference in code using
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
