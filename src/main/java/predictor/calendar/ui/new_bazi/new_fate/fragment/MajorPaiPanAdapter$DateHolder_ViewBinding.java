/*
 * Connects a date row holder's two TextViews to the views with matching ids in an inflated item
 * view, and clears those fields again on unbind.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MajorPaiPanAdapter$DateHolder_ViewBinding implements Unbinder {
  private MajorPaiPanAdapter.DateHolder target;

  public MajorPaiPanAdapter$DateHolder_ViewBinding(MajorPaiPanAdapter.DateHolder target,
      View source) {
    this.target = target;

    target.tvDateType = Utils.findRequiredViewAsType(source, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorPaiPanAdapter.DateHolder target = this.target;
    // Unbinding works once: the target is dropped before the fields are cleared, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateType = null;
    target.tvDate = null;
  }
}
