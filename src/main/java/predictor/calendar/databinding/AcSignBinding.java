/*
 * Gives typed access to the views of the ac_sign layout: a LinearLayout root and seven required
 * children, among them a SignCalendarView and three text views. The two inflate overloads create
 * the view tree and end in bind, which finds each child by id in declaration order and constructs
 * the object only when all seven are present. If any is absent, bind throws and no object exists.
 * Callers then reach the children through the final fields, and the object holds no other state.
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
import predictor.calendar.ui.sign.SignCalendarView;

/**
 * Generated
 */
public final class AcSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFlipAnim;

  @NonNull
  public final ImageView ivSignButton;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final SignCalendarView scSignCalendar;

  @NonNull
  public final TextView tvSignAlert;

  @NonNull
  public final TextView tvSignAlertTime;

  @NonNull
  public final TextView tvSignText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AcSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFlipAnim,
      @NonNull ImageView ivSignButton, @NonNull LinearLayout llSign,
      @NonNull SignCalendarView scSignCalendar, @NonNull TextView tvSignAlert,
      @NonNull TextView tvSignAlertTime, @NonNull TextView tvSignText) {
    this.rootView = rootView;
    this.flFlipAnim = flFlipAnim;
    this.ivSignButton = ivSignButton;
    this.llSign = llSign;
    this.scSignCalendar = scSignCalendar;
    this.tvSignAlert = tvSignAlert;
    this.tvSignAlertTime = tvSignAlertTime;
    this.tvSignText = tvSignText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id at the first child not found and
    // skips the rest. For example, with fl_flip_anim, iv_sign_button and ll_sign present but
    // sc_signCalendar absent, the message names id/sc_signCalendar.
    missingId: {
      id = R.id.fl_flip_anim;
      FrameLayout flFlipAnim = ViewBindings.findChildViewById(rootView, id);
      if (flFlipAnim == null) {
        break missingId;
      }

      id = R.id.iv_sign_button;
      ImageView ivSignButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSignButton == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.sc_signCalendar;
      // The generic lookup is assigned to SignCalendarView, so a view with this id of another type
      // throws ClassCastException here instead of returning null.
      SignCalendarView scSignCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scSignCalendar == null) {
        break missingId;
      }

      id = R.id.tv_sign_alert;
      TextView tvSignAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAlert == null) {
        break missingId;
      }

      id = R.id.tv_sign_alert_time;
      TextView tvSignAlertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAlertTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_text;
      TextView tvSignText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new AcSignBinding((LinearLayout) rootView, flFlipAnim, ivSignButton, llSign,
          scSignCalendar, tvSignAlert, tvSignAlertTime, tvSignText);
    }
    // Converts the failed numeric id into its resource name, of the form package:type/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
