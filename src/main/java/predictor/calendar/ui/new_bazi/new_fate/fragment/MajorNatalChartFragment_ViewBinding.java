/*
 * Looks up MajorNatalChartFragment's luck-period list, start label and ad container in the
 * inflated layout and assigns them to its fields. unbind clears those three fields, and a second
 * call throws because target is already null. No click listeners are set, so nothing else has to
 * be detached.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MajorNatalChartFragment_ViewBinding implements Unbinder {
  private MajorNatalChartFragment target;

  public MajorNatalChartFragment_ViewBinding(MajorNatalChartFragment target, View source) {
    this.target = target;

    target.rccvDayun = Utils.findRequiredViewAsType(source, R.id.rccv_dayun, "field 'rccvDayun'", RecyclerView.class);
    target.tvDayunStartTime = Utils.findRequiredViewAsType(source, R.id.tv_dayun_start_time, "field 'tvDayunStartTime'", TextView.class);
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MajorNatalChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rccvDayun = null;
    target.tvDayunStartTime = null;
    target.ad_container = null;
  }
}
