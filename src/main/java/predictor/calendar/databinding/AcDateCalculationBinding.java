/*
 * Binds the ac_date_calculation layout, a RelativeLayout root holding twenty child views: buttons,
 * text views, relative containers, a scroll view, a RecyclerView and a plain divider view. inflate
 * builds the tree from the layout and passes it to bind, while bind alone serves a tree the caller
 * already has. bind looks up the children one at a time in a fixed order and null-checks each one.
 * Only when all twenty are found does it call the private constructor, so every public field of a
 * returned binding is non-null. The first missing view stops the sequence and is reported by name
 * in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcDateCalculationBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout; getRoot returns it with that type, so callers get
   * RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final Button copyDaysBtn;

  public final Button copyHolidaysBtn;

  public final TextView daysIntervalTextview;

  public final RelativeLayout daysRl;

  public final RelativeLayout endRl;

  public final TextView endTimeTextview;

  /**
   * A RecyclerView from androidx; the binding only holds the reference, and adapters and layout
   * managers are left to the caller.
   */
  public final RecyclerView holidaysRv;

  public final ScrollView holidaysScrollview;

  /**
   * Declared as a plain View, so the lookup accepts any view type that carries the line_view ID.
   */
  public final View lineView;

  public final TextView pointTextview;

  public final TextView psQueryHolidayTextview;

  public final Button queryBtn;

  public final TextView queryResultTv;

  public final Button showMoreBtn;

  public final RelativeLayout showOrHideRl;

  public final RelativeLayout startRl;

  public final TextView startTimeTextview;

  public final TextView totalDaysTextview;

  public final TextView weekendTextview;

  public final TextView workingDaysTextview;

  /**
   * Takes the root plus twenty children in the same order that bind resolves them. It is private,
   * so the non-null guarantee depends on bind being the only caller.
   */
  private AcDateCalculationBinding(@NonNull RelativeLayout rootView, @NonNull Button copyDaysBtn,
      @NonNull Button copyHolidaysBtn, @NonNull TextView daysIntervalTextview,
      @NonNull RelativeLayout daysRl, @NonNull RelativeLayout endRl,
      @NonNull TextView endTimeTextview, @NonNull RecyclerView holidaysRv,
      @NonNull ScrollView holidaysScrollview, @NonNull View lineView,
      @NonNull TextView pointTextview, @NonNull TextView psQueryHolidayTextview,
      @NonNull Button queryBtn, @NonNull TextView queryResultTv, @NonNull Button showMoreBtn,
      @NonNull RelativeLayout showOrHideRl, @NonNull RelativeLayout startRl,
      @NonNull TextView startTimeTextview, @NonNull TextView totalDaysTextview,
      @NonNull TextView weekendTextview, @NonNull TextView workingDaysTextview) {
    this.rootView = rootView;
    this.copyDaysBtn = copyDaysBtn;
    this.copyHolidaysBtn = copyHolidaysBtn;
    this.daysIntervalTextview = daysIntervalTextview;
    this.daysRl = daysRl;
    this.endRl = endRl;
    this.endTimeTextview = endTimeTextview;
    this.holidaysRv = holidaysRv;
    this.holidaysScrollview = holidaysScrollview;
    this.lineView = lineView;
    this.pointTextview = pointTextview;
    this.psQueryHolidayTextview = psQueryHolidayTextview;
    this.queryBtn = queryBtn;
    this.queryResultTv = queryResultTv;
    this.showMoreBtn = showMoreBtn;
    this.showOrHideRl = showOrHideRl;
    this.startRl = startRl;
    this.startTimeTextview = startTimeTextview;
    this.totalDaysTextview = totalDaysTextview;
    this.weekendTextview = weekendTextview;
    this.workingDaysTextview = workingDaysTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDateCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDateCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, whatever the caller passed; parent is used only to
    // compute layout parameters for the root.
    View root = inflater.inflate(R.layout.ac_date_calculation, parent, false);
    // Attachment is done here instead. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDateCalculationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. Because id is assigned before each search, it always holds the ID of the view that
    // was not found. For example, if holidays_rv is absent, the six lookups before it succeed, id
    // is R.id.holidays_rv when the break runs, and the message names that view.
    missingId: {
      id = R.id.copy_days_btn;
      Button copyDaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyDaysBtn == null) {
        break missingId;
      }

      id = R.id.copy_holidays_btn;
      Button copyHolidaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyHolidaysBtn == null) {
        break missingId;
      }

      id = R.id.days_interval_textview;
      TextView daysIntervalTextview = ViewBindings.findChildViewById(rootView, id);
      if (daysIntervalTextview == null) {
        break missingId;
      }

      id = R.id.days_rl;
      RelativeLayout daysRl = ViewBindings.findChildViewById(rootView, id);
      if (daysRl == null) {
        break missingId;
      }

      id = R.id.end_rl;
      RelativeLayout endRl = ViewBindings.findChildViewById(rootView, id);
      if (endRl == null) {
        break missingId;
      }

      id = R.id.end_time_textview;
      TextView endTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextview == null) {
        break missingId;
      }

      id = R.id.holidays_rv;
      // The variable's type decides what the caller gets. If a view with this ID exists but is not
      // a RecyclerView, the assignment fails with ClassCastException rather than taking the
      // missing-view path.
      RecyclerView holidaysRv = ViewBindings.findChildViewById(rootView, id);
      if (holidaysRv == null) {
        break missingId;
      }

      id = R.id.holidays_scrollview;
      ScrollView holidaysScrollview = ViewBindings.findChildViewById(rootView, id);
      if (holidaysScrollview == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Because the type is View, only a missing ID can fail this step; the view's actual class
      // never matters.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.point_textview;
      TextView pointTextview = ViewBindings.findChildViewById(rootView, id);
      if (pointTextview == null) {
        break missingId;
      }

      id = R.id.ps_query_holiday_textview;
      TextView psQueryHolidayTextview = ViewBindings.findChildViewById(rootView, id);
      if (psQueryHolidayTextview == null) {
        break missingId;
      }

      id = R.id.query_btn;
      Button queryBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.query_result_tv;
      TextView queryResultTv = ViewBindings.findChildViewById(rootView, id);
      if (queryResultTv == null) {
        break missingId;
      }

      id = R.id.show_more_btn;
      Button showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.show_or_hide_rl;
      RelativeLayout showOrHideRl = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideRl == null) {
        break missingId;
      }

      id = R.id.start_rl;
      RelativeLayout startRl = ViewBindings.findChildViewById(rootView, id);
      if (startRl == null) {
        break missingId;
      }

      id = R.id.start_time_textview;
      TextView startTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextview == null) {
        break missingId;
      }

      id = R.id.total_days_textview;
      TextView totalDaysTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysTextview == null) {
        break missingId;
      }

      id = R.id.weekend_textview;
      TextView weekendTextview = ViewBindings.findChildViewById(rootView, id);
      if (weekendTextview == null) {
        break missingId;
      }

      id = R.id.working_days_textview;
      TextView workingDaysTextview = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysTextview == null) {
        break missingId;
      }

      // Reached only after all twenty lookups pass. The root is cast, not searched for, so a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new AcDateCalculationBinding((RelativeLayout) rootView, copyDaysBtn, copyHolidaysBtn,
          daysIntervalTextview, daysRl, endRl, endTimeTextview, holidaysRv, holidaysScrollview,
          lineView, pointTextview, psQueryHolidayTextview, queryBtn, queryResultTv, showMoreBtn,
          showOrHideRl, startRl, startTimeTextview, totalDaysTextview, weekendTextview,
          workingDaysTextview);
    }
    // getResourceName maps the numeric ID to its package:type/entry form, so the thrown message
    // names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
