/*
 * Holds typed references to the views of the ac_widget_calendar_large layout: a LinearLayout root
 * with two buttons, four check boxes, a linear layout, a seek bar, two text views, a plain View
 * and a ViewPager. inflate creates the layout and passes the new root to bind, which can also take
 * a root inflated elsewhere. bind resolves every id in a fixed order and builds the holder only if
 * all are found. Otherwise it throws, naming the first absent id.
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

public final class AcWidgetCalendarLargeBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; each public field is a view found below it.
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
   * Declared as a plain View, so whatever widget carries v_indicator is accepted.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final ViewPager vpView;

  /**
   * Only bind calls this, after confirming all twelve child views exist, so no field is ever null.
   */
  private AcWidgetCalendarLargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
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

  /**
   * Leaves the root unattached; the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static AcWidgetCalendarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWidgetCalendarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the root
    // itself is returned; attaching, when requested, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_widget_calendar_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding all the ids below; it must be a LinearLayout because it is cast to
   * one at the end.
   */
  @NonNull
  public static AcWidgetCalendarLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is saved before its lookup, so a break leaves the missing one in id; e.g. if only
    // sb_alpha is absent, the block exits after ll_setting with id == R.id.sb_alpha and tv_custom
    // onward are not searched.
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

      // Reached only after all twelve lookups succeeded; a non-LinearLayout root throws
      // ClassCastException here.
      return new AcWidgetCalendarLargeBinding((LinearLayout) rootView, btnCancel, btnOk,
          cbBackgroundBlack, cbBackgroundWhite, cbTextColorBlack, cbTextColorWhite, llSetting,
          sbAlpha, tvCustom, tvDefault, vIndicator, vpView);
    }
    // The saved id becomes a package:type/entry name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
