/*
 * Binds the ac_platform_register layout, holding its OK button and the birthday text view
 * alongside the RelativeLayout root. Bindings come from inflate or bind. bind resolves btn_ok and
 * then et_register_birthday, and stops at the first one it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPlatformRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as TextView even though its id starts with et, so callers get only TextView methods
   * through this field.
   */
  @NonNull
  public final TextView etRegisterBirthday;

  private AcPlatformRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView etRegisterBirthday) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etRegisterBirthday = etRegisterBirthday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPlatformRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPlatformRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the flag decides separately whether the root is
    // added to it.
    View root = inflater.inflate(R.layout.ac_platform_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPlatformRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress: if btn_ok is found and et_register_birthday is not, the
    // break leaves id on et_register_birthday and the exception names it.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_register_birthday;
      TextView etRegisterBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterBirthday == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new AcPlatformRegisterBinding((RelativeLayout) rootView, btnOk, etRegisterBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
