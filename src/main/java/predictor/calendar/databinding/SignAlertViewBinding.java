/*
 * Keeps typed references to the five children of the sign_alert_view layout beside its
 * LinearLayout root: a Button, an ImageView, a nested LinearLayout and two TextViews. inflate
 * creates the tree and delegates to bind. bind resolves each child by id and refuses to build a
 * holder unless all five are present, so the fields need no null checks after construction.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class SignAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLookSign;

  @NonNull
  public final TextView tvAlreadySign;

  @NonNull
  public final TextView tvTodaySign;

  private SignAlertViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull ImageView ivClose, @NonNull LinearLayout llLookSign, @NonNull TextView tvAlreadySign,
      @NonNull TextView tvTodaySign) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.ivClose = ivClose;
    this.llLookSign = llLookSign;
    this.tvAlreadySign = tvAlreadySign;
    this.tvTodaySign = tvTodaySign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflation never adds the root itself. When attachToParent is true,
    // the addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sign_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignAlertViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // tv_today_sign is the last lookup, so if it is missing it is reported only after the four
    // before it succeeded. Each break leaves id at the failing lookup.
    missingId: {
      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_look_sign;
      LinearLayout llLookSign = ViewBindings.findChildViewById(rootView, id);
      if (llLookSign == null) {
        break missingId;
      }

      id = R.id.tv_already_sign;
      TextView tvAlreadySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySign == null) {
        break missingId;
      }

      id = R.id.tv_today_sign;
      TextView tvTodaySign = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySign == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new SignAlertViewBinding((LinearLayout) rootView, btnSign, ivClose, llLookSign,
          tvAlreadySign, tvTodaySign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
