/*
 * Binds the lamp_pay_dialog resource to typed references for its eleven named child views and its
 * LinearLayout root. Four FrameLayouts and four TextViews are named lamp_pay and lamp_pay_money
 * with matching suffixes 10, 20, 100 and 200, beside an image, a title and a positive TextView.
 * Callers use an inflate overload or bind; either way every view is checked by id before a holder
 * exists, and the first missing one aborts with its resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LampPayDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; a LinearLayout, unlike the FrameLayout roots of the
   * other lamp layouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final FrameLayout lampPay10;

  @NonNull
  public final FrameLayout lampPay100;

  @NonNull
  public final FrameLayout lampPay20;

  @NonNull
  public final FrameLayout lampPay200;

  @NonNull
  public final TextView lampPayMoney10;

  @NonNull
  public final TextView lampPayMoney100;

  @NonNull
  public final TextView lampPayMoney20;

  @NonNull
  public final TextView lampPayMoney200;

  @NonNull
  public final TextView lampPayPositive;

  @NonNull
  public final TextView lampPayTitle;

  /**
   * Only bind calls this, after each of the eleven views has been found non-null.
   */
  private LampPayDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVip,
      @NonNull FrameLayout lampPay10, @NonNull FrameLayout lampPay100,
      @NonNull FrameLayout lampPay20, @NonNull FrameLayout lampPay200,
      @NonNull TextView lampPayMoney10, @NonNull TextView lampPayMoney100,
      @NonNull TextView lampPayMoney20, @NonNull TextView lampPayMoney200,
      @NonNull TextView lampPayPositive, @NonNull TextView lampPayTitle) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.lampPay10 = lampPay10;
    this.lampPay100 = lampPay100;
    this.lampPay20 = lampPay20;
    this.lampPay200 = lampPay200;
    this.lampPayMoney10 = lampPayMoney10;
    this.lampPayMoney100 = lampPayMoney100;
    this.lampPayMoney20 = lampPayMoney20;
    this.lampPayMoney200 = lampPayMoney200;
    this.lampPayPositive = lampPayPositive;
    this.lampPayTitle = lampPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LampPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens in one place below, after inflation,
    // whatever the caller asked.
    View root = inflater.inflate(R.layout.lamp_pay_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent with true makes
      // this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampPayDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the error path, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.lamp_pay_10;
      FrameLayout lampPay10 = ViewBindings.findChildViewById(rootView, id);
      if (lampPay10 == null) {
        break missingId;
      }

      // Lookups run in the order written, not by number: lamp_pay_100 comes before lamp_pay_20. So
      // if both lamp_pay_20 and lamp_pay_money_10 are absent, the error names lamp_pay_20 only.
      id = R.id.lamp_pay_100;
      FrameLayout lampPay100 = ViewBindings.findChildViewById(rootView, id);
      if (lampPay100 == null) {
        break missingId;
      }

      id = R.id.lamp_pay_20;
      FrameLayout lampPay20 = ViewBindings.findChildViewById(rootView, id);
      if (lampPay20 == null) {
        break missingId;
      }

      id = R.id.lamp_pay_200;
      FrameLayout lampPay200 = ViewBindings.findChildViewById(rootView, id);
      if (lampPay200 == null) {
        break missingId;
      }

      id = R.id.lamp_pay_money_10;
      TextView lampPayMoney10 = ViewBindings.findChildViewById(rootView, id);
      if (lampPayMoney10 == null) {
        break missingId;
      }

      id = R.id.lamp_pay_money_100;
      TextView lampPayMoney100 = ViewBindings.findChildViewById(rootView, id);
      if (lampPayMoney100 == null) {
        break missingId;
      }

      id = R.id.lamp_pay_money_20;
      TextView lampPayMoney20 = ViewBindings.findChildViewById(rootView, id);
      if (lampPayMoney20 == null) {
        break missingId;
      }

      id = R.id.lamp_pay_money_200;
      TextView lampPayMoney200 = ViewBindings.findChildViewById(rootView, id);
      if (lampPayMoney200 == null) {
        break missingId;
      }

      id = R.id.lamp_pay_positive;
      TextView lampPayPositive = ViewBindings.findChildViewById(rootView, id);
      if (lampPayPositive == null) {
        break missingId;
      }

      id = R.id.lamp_pay_title;
      TextView lampPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (lampPayTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new LampPayDialogBinding((LinearLayout) rootView, imgVip, lampPay10, lampPay100,
          lampPay20, lampPay200, lampPayMoney10, lampPayMoney100, lampPayMoney20, lampPayMoney200,
          lampPayPositive, lampPayTitle);
    }
    // getResourceName gives the package-qualified name of the failed id, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
