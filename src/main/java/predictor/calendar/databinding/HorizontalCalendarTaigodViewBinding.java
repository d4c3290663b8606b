/*
 * Binds the horizontal_calendar_taigod_view layout to typed fields: a root LinearLayout and two
 * required TextViews, horizontalCalendarTvTaishen and its hint. Either inflate overload produces a
 * view tree and passes it to bind. bind finds both TextViews by ID before building the instance,
 * and taigodLayout is the root itself, the same object getRoot() returns.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarTaigodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvTaishen;

  @NonNull
  public final TextView horizontalCalendarTvTaishenHint;

  @NonNull
  public final LinearLayout taigodLayout;

  private HorizontalCalendarTaigodViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvTaishen,
      @NonNull TextView horizontalCalendarTvTaishenHint, @NonNull LinearLayout taigodLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvTaishen = horizontalCalendarTvTaishen;
    this.horizontalCalendarTvTaishenHint = horizontalCalendarTvTaishenHint;
    this.taigodLayout = taigodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarTaigodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarTaigodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // once through addView, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_calendar_taigod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarTaigodViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so breaking out of the block leaves id pointing at
    // the missing view. If the Taishen view is absent, the hint is never looked up.
    missingId: {
      id = R.id.horizontal_calendar_tv_taishen;
      TextView horizontalCalendarTvTaishen = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvTaishen == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_taishen_hint;
      TextView horizontalCalendarTvTaishenHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvTaishenHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before the
      // constructor is reached.
      LinearLayout taigodLayout = (LinearLayout) rootView;

      return new HorizontalCalendarTaigodViewBinding((LinearLayout) rootView,
          horizontalCalendarTvTaishen, horizontalCalendarTvTaishenHint, taigodLayout);
    }
    // getResourceName gives the package:type/entry name of the missing ID, so the
    // NullPointerException message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
