/*
 * Binds the view_date_minute_select layout: the same buttons, toggle and text view as the
 * day-select layout, plus five MyNumberPicker fields covering year, month, day, hour and minute,
 * all under a LinearLayout root. inflate builds the layout and passes its root to bind, and bind
 * requires all nine child ids to be present. It throws NullPointerException naming the first
 * absent id, and builds an instance only when none is missing. Every field is final and set once
 * by the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;

public final class ViewDateMinuteSelectBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to LinearLayout and returned unchanged by getRoot.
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
  public final MyNumberPicker pvMinute;

  @NonNull
  public final MyNumberPicker pvMonth;

  @NonNull
  public final MyNumberPicker pvYear;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvQueriBazi;

  private ViewDateMinuteSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull MyNumberPicker pvDay, @NonNull MyNumberPicker pvHour,
      @NonNull MyNumberPicker pvMinute, @NonNull MyNumberPicker pvMonth,
      @NonNull MyNumberPicker pvYear, @NonNull ToggleButton tbSwitch,
      @NonNull TextView tvQueriBazi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.tbSwitch = tbSwitch;
    this.tvQueriBazi = tvQueriBazi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateMinuteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no layout params from a container,
    // so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateMinuteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not added during inflation, so the
    // returned view is the layout root that bind must search; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_date_minute_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateMinuteSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids btnCancel, btnOk, pvDay and the rest are the same R.id constants that the day-select
    // binding uses, so which layout is searched depends only on the root passed in. The checks
    // stop at the first null. For example, if pvHour and pvMinute are both absent, the error names
    // pvHour.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.pvDay;
      MyNumberPicker pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pvHour;
      // Assigning the generic lookup result to MyNumberPicker throws ClassCastException if a view
      // of another class carries this id.
      MyNumberPicker pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pvMinute;
      MyNumberPicker pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.pvMonth;
      MyNumberPicker pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pvYear;
      MyNumberPicker pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tvQueriBazi;
      TextView tvQueriBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriBazi == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ViewDateMinuteSelectBinding((LinearLayout) rootView, btnCancel, btnOk, pvDay,
          pvHour, pvMinute, pvMonth, pvYear, tbSwitch, tvQueriBazi);
    }
    // The id is resolved to its resource name, so the message names the missing view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
