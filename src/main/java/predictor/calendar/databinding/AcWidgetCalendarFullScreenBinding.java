/*
 * Holds typed references to the views of the ac_widget_calendar_full_screen layout: a LinearLayout
 * root with two buttons, four check boxes, two linear layouts, a seek bar, two text views, a plain
 * View and a ViewPager. inflate creates the layout and passes its root to bind, and bind can also
 * be called directly on a root inflated elsewhere. bind resolves each id in a fixed order and
 * builds the holder only when all of them are present. Otherwise it throws with the name of the
 * first id missing.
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

public final class AcWidgetCalendarFullScreenBinding implements ViewBinding {
  /**
   * Outermost view, exposed through getRoot; all public fields are views found beneath it.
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
  public final LinearLayout llTextColor;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDefault;

  /**
   * Typed only as View, so any widget carrying the v_indicator id satisfies the lookup.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final ViewPager vpView;

  /**
   * Private, and called only from bind once all thirteen child lookups have returned non-null
   * views.
   */
  private AcWidgetCalendarFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull CheckBox cbBackgroundBlack,
      @NonNull CheckBox cbBackgroundWhite, @NonNull CheckBox cbTextColorBlack,
      @NonNull CheckBox cbTextColorWhite, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTextColor, @NonNull SeekBar sbAlpha, @NonNull TextView tvCustom,
      @NonNull TextView tvDefault, @NonNull View vIndicator, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbBackgroundBlack = cbBackgroundBlack;
    this.cbBackgroundWhite = cbBackgroundWhite;
    this.cbTextColorBlack = cbTextColorBlack;
    this.cbTextColorWhite = cbTextColorWhite;
    this.llSetting = llSetting;
    this.llTextColor = llTextColor;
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

  /**
   * With no parent, the root is returned unattached and without parent-supplied layout params.
   */
  @NonNull
  public static AcWidgetCalendarFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWidgetCalendarFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so the view returned is the
    // layout root and not the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.ac_widget_calendar_full_screen, parent, false);
    // attachToParent true with a null parent would fail at addView, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it contains every id looked up below and
   * is itself a LinearLayout.
   */
  @NonNull
  public static AcWidgetCalendarFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing id before each lookup lets a break report exactly which view was absent; e.g. if
    // btn_cancel and btn_ok exist but cb_backgroundBlack does not, the block exits with id ==
    // R.id.cb_backgroundBlack and the later lookups never run.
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

      id = R.id.ll_textColor;
      LinearLayout llTextColor = ViewBindings.findChildViewById(rootView, id);
      if (llTextColor == null) {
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

      // All thirteen lookups succeeded; the cast throws ClassCastException if the root is some
      // other type.
      return new AcWidgetCalendarFullScreenBinding((LinearLayout) rootView, btnCancel, btnOk,
          cbBackgroundBlack, cbBackgroundWhite, cbTextColorBlack, cbTextColorWhite, llSetting,
          llTextColor, sbAlpha, tvCustom, tvDefault, vIndicator, vpView);
    }
    // Resolves the id kept from the failed step into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
