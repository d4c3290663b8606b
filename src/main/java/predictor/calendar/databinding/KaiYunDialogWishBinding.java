/*
 * Wraps the kai_yun_dialog_wish layout in typed references to five child views, sparing callers
 * repeated findViewById calls. Both inflate overloads hand the new view tree to bind. bind looks
 * the views up in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find.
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

public final class KaiYunDialogWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWish;

  private KaiYunDialogWishBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llPay, @NonNull TextView tvBirthday, @NonNull TextView tvName,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llPay = llPay;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaiYunDialogWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false, so the parent only supplies layout parameters; the
   * view is added afterwards when asked. A null parent with attachToParent true makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static KaiYunDialogWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kai_yun_dialog_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaiYunDialogWishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    // A null lookup breaks out of this block and skips the constructor. For example, if img_close
    // and ll_pay are found but tv_birthday is not, id still equals R.id.tv_birthday when control
    // lands below.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new KaiYunDialogWishBinding((LinearLayout) rootView, imgClose, llPay, tvBirthday,
          tvName, tvWish);
    }
    // getResourceName turns the numeric ID into its resource name, so the message ends in
    // something like id/tv_birthday instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
