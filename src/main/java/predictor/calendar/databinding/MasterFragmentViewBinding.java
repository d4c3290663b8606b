/*
 * Gives typed, final references to the ten child views of the master_fragment_view layout, among
 * them a WebView and a ProgressBar. inflate builds the tree and forwards its root to bind. bind
 * looks up each id under the root in a fixed order and calls the private constructor only when all
 * are found. The root must be a LinearLayout, and any absent id ends in a NullPointerException
 * that names it.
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

public final class MasterFragmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReload;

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

  @NonNull
  public final WebView masterWvWeb;

  private MasterFragmentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReload,
      @NonNull ImageView masterBtnBack, @NonNull ImageView masterBtnBrowser,
      @NonNull LinearLayout masterFlTitle, @NonNull TextView masterNoNet,
      @NonNull RelativeLayout masterNoNetLayout, @NonNull ProgressBar masterPbProgress,
      @NonNull TextView masterRefreshBtn, @NonNull TextView masterTvTitle,
      @NonNull WebView masterWvWeb) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.masterBtnBack = masterBtnBack;
    this.masterBtnBrowser = masterBtnBrowser;
    this.masterFlTitle = masterFlTitle;
    this.masterNoNet = masterNoNet;
    this.masterNoNetLayout = masterNoNetLayout;
    this.masterPbProgress = masterPbProgress;
    this.masterRefreshBtn = masterRefreshBtn;
    this.masterTvTitle = masterTvTitle;
    this.masterWvWeb = masterWvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is left unattached
   * for the caller to add.
   */
  @NonNull
  public static MasterFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MasterFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent is used only to
    // build its layout params before the optional addView.
    View root = inflater.inflate(R.layout.master_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block is a shared failure path: id holds the id of the lookup in progress, so
   * breaking out reports exactly that view. Lookups stop at the first missing id, so with both
   * master_no_net and master_wv_web absent, only master_no_net is named.
   */
  @NonNull
  public static MasterFragmentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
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
      WebView masterWvWeb = ViewBindings.findChildViewById(rootView, id);
      if (masterWvWeb == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout rather than looked up, so a root of another type
      // throws ClassCastException even when all children exist.
      return new MasterFragmentViewBinding((LinearLayout) rootView, btnReload, masterBtnBack,
          masterBtnBrowser, masterFlTitle, masterNoNet, masterNoNetLayout, masterPbProgress,
          masterRefreshBtn, masterTvTitle, masterWvWeb);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
