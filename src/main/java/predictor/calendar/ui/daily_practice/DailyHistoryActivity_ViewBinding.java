/*
 * Connects DailyHistoryActivity's annotated fields and click handler to views from its layout. The
 * constructor looks up each required view by id and casts it. unbind reverses this by clearing the
 * fields and removing the click listener, and it may run only once.
 */
package predictor.calendar.ui.daily_practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class DailyHistoryActivity_ViewBinding implements Unbinder {
  private DailyHistoryActivity target;

  /**
   * Kept so unbind can detach the listener from the back button view.
   */
  private View view7f0a10e0;

  @UiThread
  public DailyHistoryActivity_ViewBinding(DailyHistoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyHistoryActivity_ViewBinding(final DailyHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is missing, so a layout lacking any bound view
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    view7f0a10e0 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.btnToEveryday = Utils.findRequiredViewAsType(source, R.id.btn_to_everyday, "field 'btnToEveryday'", TextView.class);
    target.notData = Utils.findRequiredViewAsType(source, R.id.not_data, "field 'notData'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.rvHistory = null;
    target.titleLayout = null;
    target.topLayout = null;
    target.btnToEveryday = null;
    target.notData = null;
    target.layoutHistory = null;

    view7f0a10e0.setOnClickListener(null);
    view7f0a10e0 = null;
  }
}
