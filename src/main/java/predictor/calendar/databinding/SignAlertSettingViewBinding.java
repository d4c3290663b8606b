/*
 * Binds the sign_alert_setting_view layout: a LinearLayout root with two Buttons, a CheckBox, a
 * TextView and two MyNumberPicker controls from predictor.datepicker. Callers get a holder through
 * inflate or bind. bind locates all six children beneath the root in field order and throws if any
 * is absent, so each public field of a returned holder is non-null. Each lookup result is assigned
 * to its field's type, so a child of another type under one of these ids fails with
 * ClassCastException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;

public final class SignAlertSettingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbIsOpen;

  @NonNull
  public final MyNumberPicker pvHour;

  @NonNull
  public final MyNumberPicker pvMinute;

  @NonNull
  public final TextView tvIsOpen;

  private SignAlertSettingViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cbIsOpen, @NonNull MyNumberPicker pvHour,
      @NonNull MyNumberPicker pvMinute, @NonNull TextView tvIsOpen) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbIsOpen = cbIsOpen;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.tvIsOpen = tvIsOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignAlertSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignAlertSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout parameters but left unattached until the check
    // below.
    View root = inflater.inflate(R.layout.sign_alert_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignAlertSettingViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Six lookups run in sequence, and the first absent one breaks out with id naming it. For
    // example, a layout lacking pv_minute passes btn_cancel through pv_hour, then breaks with id
    // set to R.id.pv_minute.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_isOpen;
      CheckBox cbIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbIsOpen == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      MyNumberPicker pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      MyNumberPicker pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.tv_isOpen;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout for the cast.
      return new SignAlertSettingViewBinding((LinearLayout) rootView, btnCancel, btnOk, cbIsOpen,
          pvHour, pvMinute, tvIsOpen);
    }
    // The message carries the full resource name of the absent id, read from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
