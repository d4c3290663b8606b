/*
 * Binds twelve TextViews, three slots each for the year, month, day and hour columns, and nulls
 * them all on unbind. The adapter fills these slots from '#'-separated strings, so three slots are
 * the most pieces one column can show.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MajorPaiPanAdapter$ZhiShengHolder_ViewBinding implements Unbinder {
  private MajorPaiPanAdapter.ZhiShengHolder target;

  public MajorPaiPanAdapter$ZhiShengHolder_ViewBinding(MajorPaiPanAdapter.ZhiShengHolder target,
      View source) {
    this.target = target;

    // The suffixes _1 to _3 match the index of each piece after the adapter splits a column
    // string, and the adapter makes a slot visible only when it writes a piece into it.
    target.tvYear_1 = Utils.findRequiredViewAsType(source, R.id.tv_year_1, "field 'tvYear_1'", TextView.class);
    target.tvYear_2 = Utils.findRequiredViewAsType(source, R.id.tv_year_2, "field 'tvYear_2'", TextView.class);
    target.tvYear_3 = Utils.findRequiredViewAsType(source, R.id.tv_year_3, "field 'tvYear_3'", TextView.class);
    target.tvMonth_1 = Utils.findRequiredViewAsType(source, R.id.tv_month_1, "field 'tvMonth_1'", TextView.class);
    target.tvMonth_2 = Utils.findRequiredViewAsType(source, R.id.tv_month_2, "field 'tvMonth_2'", TextView.class);
    target.tvMonth_3 = Utils.findRequiredViewAsType(source, R.id.tv_month_3, "field 'tvMonth_3'", TextView.class);
    target.tvDay_1 = Utils.findRequiredViewAsType(source, R.id.tv_day_1, "field 'tvDay_1'", TextView.class);
    target.tvDay_2 = Utils.findRequiredViewAsType(source, R.id.tv_day_2, "field 'tvDay_2'", TextView.class);
    target.tvDay_3 = Utils.findRequiredViewAsType(source, R.id.tv_day_3, "field 'tvDay_3'", TextView.class);
    target.tvHour_1 = Utils.findRequiredViewAsType(source, R.id.tv_hour_1, "field 'tvHour_1'", TextView.class);
    target.tvHour_2 = Utils.findRequiredViewAsType(source, R.id.tv_hour_2, "field 'tvHour_2'", TextView.class);
    target.tvHour_3 = Utils.findRequiredViewAsType(source, R.id.tv_hour_3, "field 'tvHour_3'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorPaiPanAdapter.ZhiShengHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind hits the null check and throws instead of
    // clearing twice.
    this.target = null;

    target.tvYear_1 = null;
    target.tvYear_2 = null;
    target.tvYear_3 = null;
    target.tvMonth_1 = null;
    target.tvMonth_2 = null;
    target.tvMonth_3 = null;
    target.tvDay_1 = null;
    target.tvDay_2 = null;
    target.tvDay_3 = null;
    target.tvHour_1 = null;
    target.tvHour_2 = null;
    target.tvHour_3 = null;
  }
}
