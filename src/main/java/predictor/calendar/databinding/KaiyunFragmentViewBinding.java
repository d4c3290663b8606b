/*
 * Binds the kaiyun_fragment_view layout, exposing thirteen named child views plus the LinearLayout
 * root as final public fields. inflate builds the view tree and passes it to bind. bind checks
 * each required ID in turn and builds the binding only when all are present. Because the
 * constructor is private and reached only from bind, every field of a returned binding is
 * non-null. Callers share the same view objects the layout holds, so changes made through these
 * fields appear in the live hierarchy.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import predictor.myview.ObservableWebView;

public final class KaiyunFragmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView masterBtnBack;

  @NonNull
  public final ImageView masterBtnBrowser;

  @NonNull
  public final LinearLayout masterFlTitle;

  @NonNull
  public final TextView masterNoNet;

  @NonNull
  public final RelativeLayout masterNoNetLayout;

  @NonNull
  public final ProgressBar masterPbProgress;

  @NonNull
  public final TextView masterRefreshBtn;

  @NonNull
  public final TextView masterTvTitle;

  /**
   * ObservableWebView is a project class; bind requires a view of exactly this class, or a
   * subclass, under master_wv_web.
   */
  @NonNull
  public final ObservableWebView masterWvWeb;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Typed as plain View, so whatever widget the layout places under view_status passes bind, and
   * callers get only View methods.
   */
  @NonNull
  public final View viewStatus;

  private KaiyunFragmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgKefu, @NonNull ImageView masterBtnBack,
      @NonNull ImageView masterBtnBrowser, @NonNull LinearLayout masterFlTitle,
      @NonNull TextView masterNoNet, @NonNull RelativeLayout masterNoNetLayout,
      @NonNull ProgressBar masterPbProgress, @NonNull TextView masterRefreshBtn,
      @NonNull TextView masterTvTitle, @NonNull ObservableWebView masterWvWeb,
      @NonNull TextView tvRefresh, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgKefu = imgKefu;
    this.masterBtnBack = masterBtnBack;
    this.masterBtnBrowser = masterBtnBrowser;
    this.masterFlTitle = masterFlTitle;
    this.masterNoNet = masterNoNet;
    this.masterNoNetLayout = masterNoNetLayout;
    this.masterPbProgress = masterPbProgress;
    this.masterRefreshBtn = masterRefreshBtn;
    this.masterTvTitle = masterTvTitle;
    this.masterWvWeb = masterWvWeb;
    this.tvRefresh = tvRefresh;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same LinearLayout object that bind received, so the tree here is the one shown
   * once the root is attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters; the
   * two-argument overload avoids that when a container is known.
   */
  @NonNull
  public static KaiyunFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately keeps the parent's layout
   * parameters without double-adding. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static KaiyunFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kaiyun_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaiyunFragmentViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    // The thirteen lookups run in field order, and the first null one leaves the block. For
    // example, if all views through master_tv_title exist but master_wv_web does not, id is
    // R.id.master_wv_web at the break, and later IDs are never checked.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.master_btn_back;
      ImageView masterBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (masterBtnBack == null) {
        break missingId;
      }

      id = R.id.master_btn_browser;
      ImageView masterBtnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (masterBtnBrowser == null) {
        break missingId;
      }

      id = R.id.master_fl_title;
      LinearLayout masterFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterFlTitle == null) {
        break missingId;
      }

      id = R.id.master_no_net;
      TextView masterNoNet = ViewBindings.findChildViewById(rootView, id);
      if (masterNoNet == null) {
        break missingId;
      }

      id = R.id.master_noNetLayout;
      RelativeLayout masterNoNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterNoNetLayout == null) {
        break missingId;
      }

      id = R.id.master_pb_progress;
      ProgressBar masterPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (masterPbProgress == null) {
        break missingId;
      }

      id = R.id.master_refreshBtn;
      TextView masterRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (masterRefreshBtn == null) {
        break missingId;
      }

      id = R.id.master_tv_title;
      TextView masterTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterTvTitle == null) {
        break missingId;
      }

      id = R.id.master_wv_web;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // of another class under this ID throws ClassCastException here rather than giving null.
      ObservableWebView masterWvWeb = ViewBindings.findChildViewById(rootView, id);
      if (masterWvWeb == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; otherwise this
      // throws ClassCastException after all lookups succeed.
      return new KaiyunFragmentViewBinding((LinearLayout) rootView, flContent, imgKefu,
          masterBtnBack, masterBtnBrowser, masterFlTitle, masterNoNet, masterNoNetLayout,
          masterPbProgress, masterRefreshBtn, masterTvTitle, masterWvWeb, tvRefresh, viewStatus);
    }
    // Only reached through a break, so id names the single missing view, resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
