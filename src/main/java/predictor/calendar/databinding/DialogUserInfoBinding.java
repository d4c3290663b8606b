/*
 * Binds the dialog_user_info layout, whose root is a LinearLayout, to final fields for one image
 * view and three text views. inflate builds the tree and hands its root to bind. bind finds each
 * view by id in declaration order and builds the binding only when none is missing; otherwise it
 * throws a NullPointerException that names the absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvCancel;

  private DialogUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAgree,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreeTips, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imgAgree = imgAgree;
    this.tvAgree = tvAgree;
    this.tvAgreeTips = tvAgreeTips;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; with attachToParent true the addView below does
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id a failure reports: if both img_agree and tv_cancel are
      // absent, only img_agree is named, because the first break ends the block.
      id = R.id.img_agree;
      ImageView imgAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_tips;
      TextView tvAgreeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogUserInfoBinding((LinearLayout) rootView, imgAgree, tvAgree, tvAgreeTips,
          tvCancel);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
