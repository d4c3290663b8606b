/*
 * Binds the share_wechat_dialog layout, a ConstraintLayout root with two TextViews, an ImageView
 * and a RelativeLayout. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind resolves btn_share, dialog_btn_close, top and top_layout in that
 * order, then builds the binding. It throws NullPointerException as soon as one of them is absent.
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

public final class ShareWechatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView dialogBtnClose;

  @NonNull
  public final TextView top;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, and called only from bind after every argument has been checked for null.
   */
  private ShareWechatDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShare,
      @NonNull ImageView dialogBtnClose, @NonNull TextView top,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.dialogBtnClose = dialogBtnClose;
    this.top = top;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWechatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attachment happens only through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.share_wechat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWechatDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Worked case: if both dialog_btn_close and top_layout are missing, id holds
    // R.id.dialog_btn_close when the break runs. Only that id is named in the exception, and
    // top_layout is never looked up.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dialog_btn_close;
      ImageView dialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnClose == null) {
        break missingId;
      }

      id = R.id.top;
      // findChildViewById searches the root's children and their descendants but skips the root
      // itself. An id placed on the root ConstraintLayout would therefore count as missing.
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ShareWechatDialogBinding((ConstraintLayout) rootView, btnShare, dialogBtnClose,
          top, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
