/*
 * Wraps the view_date_select layout so callers reach its cancel and OK buttons, its day, month and
 * year pickers, a toggle and a text view through typed fields instead of repeated id lookups. Both
 * inflate overloads build the layout and pass its root to bind. bind resolves every child by id
 * and only then calls the private constructor. bind can also be called on a root that was inflated
 * elsewhere. Because an instance can only come out of bind, every public field is non-null once
 * the binding exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;

public final class ViewDateSelectBinding implements ViewBinding {
  /**
   * The layout's top view exactly as it was handed to bind, cast to RelativeLayout; getRoot
   * returns it so the caller can put the whole layout into a window or a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyNumberPicker pvDay;

  @NonNull
  public final MyNumberPicker pvMonth;

  @NonNull
  public final MyNumberPicker pvYear;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvQueriBazi;

  private ViewDateSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout llBottom, @NonNull MyNumberPicker pvDay,
      @NonNull MyNumberPicker pvMonth, @NonNull MyNumberPicker pvYear,
      @NonNull RelativeLayout rlAll, @NonNull ToggleButton tbSwitch, @NonNull TextView tvQueriBazi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llBottom = llBottom;
    this.pvDay = pvDay;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.rlAll = rlAll;
    this.tbSwitch = tbSwitch;
    this.tvQueriBazi = tvQueriBazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can build
    // layout parameters for it; attaching is done by the explicit addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup leaves this labeled block with a break, and id still holds the id that was
    // just tried, so the code after the block knows which view was absent.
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pvDay;
      MyNumberPicker pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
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

      id = R.id.rlAll;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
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

      // The root is cast without a check, so a layout whose top view is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ViewDateSelectBinding((RelativeLayout) rootView, btnCancel, btnOk, llBottom, pvDay,
          pvMonth, pvYear, rlAll, tbSwitch, tvQueriBazi);
    }
    // Turns the numeric id into its resource name, of the form package:id/tvQueriBazi, so the
    // exception message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
