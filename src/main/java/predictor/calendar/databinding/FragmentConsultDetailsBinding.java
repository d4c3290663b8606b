/*
 * Wraps the fragment_consult_details layout: a RelativeLayout root holding a NewWebView, a
 * ProgressBar and a no-network panel, a RelativeLayout with a message TextView and a refresh
 * TextView. inflate creates the tree and passes it to bind. bind looks up all five children by ID
 * in a fixed order. It returns a binding only when every one exists, otherwise it throws, naming
 * the first ID that had no view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NewWebView;

public final class FragmentConsultDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView masterNoNet;

  /**
   * Distinct from the root even though both are RelativeLayouts: this one is found by ID below the
   * root.
   */
  @NonNull
  public final RelativeLayout masterNoNetLayout;

  @NonNull
  public final ProgressBar masterPbProgress;

  /**
   * Typed as TextView despite the Btn in its name, so only TextView behavior is available through
   * this field.
   */
  @NonNull
  public final TextView masterRefreshBtn;

  /**
   * NewWebView is a project class; the lookup casts to it on assignment, so a plain view under
   * this ID throws ClassCastException.
   */
  @NonNull
  public final NewWebView masterWvWeb;

  private FragmentConsultDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView masterNoNet, @NonNull RelativeLayout masterNoNetLayout,
      @NonNull ProgressBar masterPbProgress, @NonNull TextView masterRefreshBtn,
      @NonNull NewWebView masterWvWeb) {
    this.rootView = rootView;
    this.masterNoNet = masterNoNet;
    this.masterNoNetLayout = masterNoNetLayout;
    this.masterPbProgress = masterPbProgress;
    this.masterRefreshBtn = masterRefreshBtn;
    this.masterWvWeb = masterWvWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_consult_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order is master_no_net, master_noNetLayout, master_pb_progress, master_refreshBtn,
    // master_wv_web. id always holds the lookup in progress, so a layout missing both the progress
    // bar and the web view reports only master_pb_progress.
    missingId: {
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

      id = R.id.master_wv_web;
      NewWebView masterWvWeb = ViewBindings.findChildViewById(rootView, id);
      if (masterWvWeb == null) {
        break missingId;
      }

      // Every child is known non-null by this point; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentConsultDetailsBinding((RelativeLayout) rootView, masterNoNet,
          masterNoNetLayout, masterPbProgress, masterRefreshBtn, masterWvWeb);
    }
    // getResourceName gives the ID's package:type/entry form; because this exception is thrown, no
    // partly filled binding can be returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
