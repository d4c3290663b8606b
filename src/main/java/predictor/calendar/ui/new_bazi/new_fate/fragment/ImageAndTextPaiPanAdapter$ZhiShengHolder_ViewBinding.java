/*
 * Binds twelve text views for the row that splits each column into up to three cells: three each
 * for year, month, day and hour, in that order. The views are found by ids with the suffixes _1 to
 * _3. The adapter later fills these cells from a '#'-separated string, so a view's suffix matches
 * the position of a piece after splitting. unbind nulls all twelve fields and refuses a second
 * call.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ImageAndTextPaiPanAdapter$ZhiShengHolder_ViewBinding implements Unbinder {
  private ImageAndTextPaiPanAdapter.ZhiShengHolder target;

  public ImageAndTextPaiPanAdapter$ZhiShengHolder_ViewBinding(
      ImageAndTextPaiPanAdapter.ZhiShengHolder target, View source) {
    this.target = target;

    // The _1, _2 and _3 views receive split pieces 0, 1 and 2. A layout missing any of the twelve
    // ids makes this constructor throw before the holder is usable.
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
    ImageAndTextPaiPanAdapter.ZhiShengHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields means any later unbind hits the null
    // check above rather than touching the holder again.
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
