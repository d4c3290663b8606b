/*
 * Wraps the inflated date-time selector layout and holds typed references to its ten child views:
 * two buttons, four MyNumberPicker fields, a CheckBox and three TextViews. Both inflate overloads
 * lead into bind. bind resolves every child by resource ID and then either builds the instance
 * through the private constructor or throws with the first ID it could not find. Callers get the
 * root LinearLayout from getRoot and the children from the public final fields, which never change
 * after construction.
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
import predictor.myview.MyNumberPicker;

/**
 * View binding for the layout {@code date_time_selector_view}.
 */
public final class DateTimeSelectorViewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with a ClassCastException instead of producing an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MyNumberPicker pvDay;

  @NonNull
  public final MyNumberPicker pvHour;

  @NonNull
  public final MyNumberPicker pvMonth;

  @NonNull
  public final MyNumberPicker pvYear;

  @NonNull
  public final CheckBox tbSwitch;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvHourHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DateTimeSelectorViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull MyNumberPicker pvDay, @NonNull MyNumberPicker pvHour,
      @NonNull MyNumberPicker pvMonth, @NonNull MyNumberPicker pvYear,
      @NonNull CheckBox tbSwitch, @NonNull TextView tvDateType, @NonNull TextView tvHourHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.tbSwitch = tbSwitch;
    this.tvDateType = tvDateType;
    this.tvHourHint = tvHourHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DateTimeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attaching is done
   * separately with addView, so passing true for attachToParent needs a non-null parent.
   */
  @NonNull
  public static DateTimeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_time_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeSelectorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the view that
    // failed. The lookups run in this fixed order: if both btn_ok and tv_title are absent, the
    // error names btn_ok.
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

      id = R.id.pv_day;
      MyNumberPicker pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      MyNumberPicker pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_month;
      MyNumberPicker pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pv_year;
      MyNumberPicker pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      id = R.id.tb_switch;
      CheckBox tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextView tvDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateType == null) {
        break missingId;
      }

      id = R.id.tv_hour_hint;
      TextView tvHourHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new DateTimeSelectorViewBinding((LinearLayout) rootView, btnCancel, btnOk, pvDay,
          pvHour, pvMonth, pvYear, tbSwitch, tvDateType, tvHourHint, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form. A missing hour
    // picker, for example, gives a message ending in id/pv_hour rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
