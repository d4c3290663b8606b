/*
 * Binds the share_crowd_dialog layout, whose ConstraintLayout root contains two text views with
 * btn_ ids, a crowd text view, a close image and a RelativeLayout top section. Both inflate
 * overloads inflate the layout and hand the root to bind, and bind may also be called on a root
 * inflated elsewhere. bind looks up the five children in a fixed order and stops at the first
 * missing one to throw a NullPointerException naming it. Otherwise it casts the root to
 * ConstraintLayout and returns the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShareCrowdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView although named as a button; the layout must define btn_to_course as a
   * TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnToCourse;

  @NonNull
  public final TextView btnToShare;

  @NonNull
  public final TextView crowdText;

  @NonNull
  public final ImageView dialogBtnClose;

  @NonNull
  public final RelativeLayout topLayout;

  private ShareCrowdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnToCourse, @NonNull TextView btnToShare, @NonNull TextView crowdText,
      @NonNull ImageView dialogBtnClose, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnToCourse = btnToCourse;
    this.btnToShare = btnToShare;
    this.crowdText = crowdText;
    this.dialogBtnClose = dialogBtnClose;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCrowdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCrowdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the explicit addView does the attaching, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.share_crowd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCrowdDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_to_course;
      TextView btnToCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnToCourse == null) {
        break missingId;
      }

      id = R.id.btn_to_share;
      TextView btnToShare = ViewBindings.findChildViewById(rootView, id);
      if (btnToShare == null) {
        break missingId;
      }

      id = R.id.crowd_text;
      TextView crowdText = ViewBindings.findChildViewById(rootView, id);
      if (crowdText == null) {
        break missingId;
      }

      id = R.id.dialog_btn_close;
      ImageView dialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnClose == null) {
        break missingId;
      }

      // top_layout is looked up last, so it is reported only when the four earlier ids are all
      // present.
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ShareCrowdDialogBinding((ConstraintLayout) rootView, btnToCourse, btnToShare,
          crowdText, dialogBtnClose, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
