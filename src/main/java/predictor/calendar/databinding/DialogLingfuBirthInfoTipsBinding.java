/*
 * Gives typed access to the dialog_lingfu_birth_info_tips layout: a CheckBox and two ImageViews
 * under a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind fetches
 * the three children by id and either returns a fully populated binding or throws
 * NullPointerException naming the first absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogLingfuBirthInfoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNoTips;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgOk;

  /**
   * Private constructor; only bind creates instances, once all three lookups are non-null.
   */
  private DialogLingfuBirthInfoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNoTips, @NonNull ImageView imgCancel, @NonNull ImageView imgOk) {
    this.rootView = rootView;
    this.cbNoTips = cbNoTips;
    this.imgCancel = imgCancel;
    this.imgOk = imgOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLingfuBirthInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLingfuBirthInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if any, only supplies layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_lingfu_birth_info_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLingfuBirthInfoTipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checked first, so if cb_no_tips and img_ok are both missing, the error names cb_no_tips.
      id = R.id.cb_no_tips;
      CheckBox cbNoTips = ViewBindings.findChildViewById(rootView, id);
      if (cbNoTips == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLingfuBirthInfoTipsBinding((LinearLayout) rootView, cbNoTips, imgCancel,
          imgOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
