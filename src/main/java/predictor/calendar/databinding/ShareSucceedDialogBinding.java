/*
 * Builds a binding for the share_succeed_dialog layout: a ConstraintLayout root holding three
 * TextViews, one ImageView and a RelativeLayout. The inflate overloads create the view hierarchy
 * and pass its root to bind. bind checks five child ids in a fixed order. It either returns a
 * binding holding all five views or throws NullPointerException naming the first id it could not
 * find.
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

public final class ShareSucceedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShareAgin;

  @NonNull
  public final ImageView dialogBtnClose;

  @NonNull
  public final TextView succeedConten;

  @NonNull
  public final TextView succeedTitle;

  @NonNull
  public final RelativeLayout topLayout;

  private ShareSucceedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShareAgin, @NonNull ImageView dialogBtnClose,
      @NonNull TextView succeedConten, @NonNull TextView succeedTitle,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnShareAgin = btnShareAgin;
    this.dialogBtnClose = dialogBtnClose;
    this.succeedConten = succeedConten;
    this.succeedTitle = succeedTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSucceedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSucceedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view. The addView below does the attaching instead, so parent must
    // not be null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_succeed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSucceedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. The return inside the block runs only when all five lookups succeed.
    missingId: {
      id = R.id.btn_share_agin;
      TextView btnShareAgin = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAgin == null) {
        break missingId;
      }

      id = R.id.dialog_btn_close;
      ImageView dialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnClose == null) {
        break missingId;
      }

      id = R.id.succeed_conten;
      TextView succeedConten = ViewBindings.findChildViewById(rootView, id);
      if (succeedConten == null) {
        break missingId;
      }

      id = R.id.succeed_title;
      TextView succeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (succeedTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup has passed. A root of
      // another type therefore surfaces as ClassCastException, not as a missing-view message.
      return new ShareSucceedDialogBinding((ConstraintLayout) rootView, btnShareAgin, dialogBtnClose,
          succeedConten, succeedTitle, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
