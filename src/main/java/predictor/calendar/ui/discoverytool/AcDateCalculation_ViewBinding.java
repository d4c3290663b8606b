/*
 * Binds AcDateCalculation to its layout. Each required view is looked up by id and stored in an
 * activity field, and the six clickable views get listeners that forward to onViewClick. Those six
 * views are kept so that unbind can detach their listeners and null every bound field, after which
 * the binding cannot be used again.
 */
package predictor.calendar.ui.discoverytool;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcDateCalculation_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a binding that has already been released.
   */
  private AcDateCalculation target;

  /**
   * Kept only so unbind can remove the listeners from these views.
   */
  private View showMoreBtnView;
  private View copyDaysBtnView;
  private View copyHolidaysBtnView;
  private View startRlView;
  private View endRlView;
  private View queryBtnView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public AcDateCalculation_ViewBinding(AcDateCalculation target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcDateCalculation_ViewBinding(final AcDateCalculation target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, using the
    // quoted text to name the field.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_textview, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_textview, "field 'endTimeTv'", TextView.class);
    target.daysIntervalTv = Utils.findRequiredViewAsType(source, R.id.days_interval_textview, "field 'daysIntervalTv'", TextView.class);
    target.totalDaysTv = Utils.findRequiredViewAsType(source, R.id.total_days_textview, "field 'totalDaysTv'", TextView.class);
    target.workingDaysTv = Utils.findRequiredViewAsType(source, R.id.working_days_textview, "field 'workingDaysTv'", TextView.class);
    target.weekendTv = Utils.findRequiredViewAsType(source, R.id.weekend_textview, "field 'weekendTv'", TextView.class);
    target.psTv = Utils.findRequiredViewAsType(source, R.id.ps_query_holiday_textview, "field 'psTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_textview, "field 'pointTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.holidays_rv, "field 'recyclerView'", RecyclerView.class);
    target.showOrHideRl = Utils.findRequiredViewAsType(source, R.id.show_or_hide_rl, "field 'showOrHideRl'", RelativeLayout.class);
    // The show-more button is both a field and a click target, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.show_more_btn, "field 'showMoreBtn' and method 'onViewClick'");
    target.showMoreBtn = Utils.castView(view, R.id.show_more_btn, "field 'showMoreBtn'", Button.class);
    showMoreBtnView = view;
    // DebouncingOnClickListener drops a rapid repeat click before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_days_btn, "field 'copyDaysBtn' and method 'onViewClick'");
    target.copyDaysBtn = Utils.castView(view, R.id.copy_days_btn, "field 'copyDaysBtn'", Button.class);
    copyDaysBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_holidays_btn, "field 'copyHolidaysBtn' and method 'onViewClick'");
    target.copyHolidaysBtn = Utils.castView(view, R.id.copy_holidays_btn, "field 'copyHolidaysBtn'", Button.class);
    copyHolidaysBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.days_rl = Utils.findRequiredViewAsType(source, R.id.days_rl, "field 'days_rl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.holidays_scrollview, "field 'scrollView'", ScrollView.class);
    // start_rl, end_rl and query_btn have no field; only the listener is attached and the view
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.start_rl, "method 'onViewClick'");
    startRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_rl, "method 'onViewClick'");
    endRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClick'");
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcDateCalculation target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after release.
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.daysIntervalTv = null;
    target.totalDaysTv = null;
    target.workingDaysTv = null;
    target.weekendTv = null;
    target.psTv = null;
    target.pointTv = null;
    target.recyclerView = null;
    target.showOrHideRl = null;
    target.showMoreBtn = null;
    target.copyDaysBtn = null;
    target.copyHolidaysBtn = null;
    target.days_rl = null;
    target.scrollView = null;

    // Removing the listeners drops their references to target.
    showMoreBtnView.setOnClickListener(null);
    showMoreBtnView = null;
    copyDaysBtnView.setOnClickListener(null);
    copyDaysBtnView = null;
    copyHolidaysBtnView.setOnClickListener(null);
    copyHolidaysBtnView = null;
    startRlView.setOnClickListener(null);
    startRlView = null;
    endRlView.setOnClickListener(null);
    endRlView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
  }
}
