/*
 * Inflates or adopts the ac_widget_calendar_small layout and exposes twelve of its child views
 * through public final fields. The flow runs from inflate to bind to the private constructor. bind
 * checks each required ID in turn and either builds the binding or throws with the name of the
 * first absent view. Once built, the object holds no mutable state. getRoot gives back the
 * LinearLayout root for the caller to display.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcWidgetCalendarSmallBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind's cast of the root to this class throws ClassCastException if the
   * layout root is some other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbBackgroundBlack;

  @NonNull
  public final CheckBox cbBackgroundWhite;

  @NonNull
  public final CheckBox cbTextColorBlack;

  @NonNull
  public final CheckBox cbTextColorWhite;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final ViewPager vpView;

  /**
   * Called only after bind has found all twelve views, so every public field is non-null from the
   * moment the object exists.
   */
  private AcWidgetCalendarSmallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cbBackgroundBlack,
      @NonNull CheckBox cbBackgroundWhite, @NonNull CheckBox cbTextColorBlack,
      @NonNull CheckBox cbTextColorWhite, @NonNull LinearLayout llSetting, @NonNull SeekBar sbAlpha,
      @NonNull TextView tvCustom, @NonNull TextView tvDefault, @NonNull View vIndicator,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbBackgroundBlack = cbBackgroundBlack;
    this.cbBackgroundWhite = cbBackgroundWhite;
    this.cbTextColorBlack = cbTextColorBlack;
    this.cbTextColorWhite = cbTextColorWhite;
    this.llSetting = llSetting;
    this.sbAlpha = sbAlpha;
    this.tvCustom = tvCustom;
    this.tvDefault = tvDefault;
    this.vIndicator = vIndicator;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWidgetCalendarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams; use the
    // other overload when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWidgetCalendarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is this
    // layout's root and bind searches the right tree. When attachToParent is true the add happens
    // manually below, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac_widget_calendar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWidgetCalendarSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out of this label past the constructor call. id is updated before
    // each lookup, so it names the view that failed.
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

      id = R.id.cb_backgroundBlack;
      CheckBox cbBackgroundBlack = ViewBindings.findChildViewById(rootView, id);
      if (cbBackgroundBlack == null) {
        break missingId;
      }

      id = R.id.cb_backgroundWhite;
      CheckBox cbBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (cbBackgroundWhite == null) {
        break missingId;
      }

      id = R.id.cb_textColorBlack;
      CheckBox cbTextColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (cbTextColorBlack == null) {
        break missingId;
      }

      id = R.id.cb_textColorWhite;
      CheckBox cbTextColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (cbTextColorWhite == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      return new AcWidgetCalendarSmallBinding((LinearLayout) rootView, btnCancel, btnOk,
          cbBackgroundBlack, cbBackgroundWhite, cbTextColorBlack, cbTextColorWhite, llSetting,
          sbAlpha, tvCustom, tvDefault, vIndicator, vpView);
    }
    // Worked case: if tv_custom is absent, the eight lookups before it succeed, id stays at
    // R.id.tv_custom, and the message carries a package:type/entry name ending in id/tv_custom.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
