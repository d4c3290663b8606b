/*
 * Binds R.layout.ac_weather_widget_small, whose root is a LinearLayout. It holds the same twelve
 * field names and child ids as the middle-sized widget binding, but it reads its own layout.
 * inflate builds the tree and passes it to bind, which checks every id in sequence and creates the
 * binding only when none is missing. The first absent id ends the lookups and is reported in a
 * NullPointerException, so callers never see a null field.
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

public final class AcWeatherWidgetSmallBinding implements ViewBinding {
  /**
   * The tree's root, returned unchanged by getRoot.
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

  /**
   * Declared as View, so the lookup for v_indicator imposes no particular view class.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final ViewPager vpView;

  /**
   * Private; every argument has already been found and null-checked by bind, in this same order.
   */
  private AcWeatherWidgetSmallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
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

  /**
   * Returns the root typed as LinearLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so root layout_* attributes are not applied against
   * any container.
   */
  @NonNull
  public static AcWeatherWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWeatherWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which is what bind must
    // receive. A supplied parent still shapes its layout params.
    View root = inflater.inflate(R.layout.ac_weather_widget_small, parent, false);
    // A true flag with a null parent throws when addView is reached. Adding happens before bind,
    // so the view stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the root's descendants but not the root.
   * For example, with every view present except tv_default, the block exits while id holds
   * R.id.tv_default, and that resource name is reported.
   */
  @NonNull
  public static AcWeatherWidgetSmallBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view id.
    int id;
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

      // A view under sb_alpha that is not a SeekBar fails here with ClassCastException, because
      // the generic lookup is cast to the declared type.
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

      // The root is cast unchecked, so it must itself be a LinearLayout.
      return new AcWeatherWidgetSmallBinding((LinearLayout) rootView, btnCancel, btnOk,
          cbBackgroundBlack, cbBackgroundWhite, cbTextColorBlack, cbTextColorWhite, llSetting,
          sbAlpha, tvCustom, tvDefault, vIndicator, vpView);
    }
    // Only reached after a break; the value left in id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
