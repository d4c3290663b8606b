/*
 * Binds the five TextViews of the generic row (title plus year, month, day and hour columns) from
 * the inflated item, and releases them when unbind is called.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MajorPaiPanAdapter$ImageAndTextHolder_ViewBinding implements Unbinder {
  private MajorPaiPanAdapter.ImageAndTextHolder target;

  public MajorPaiPanAdapter$ImageAndTextHolder_ViewBinding(
      MajorPaiPanAdapter.ImageAndTextHolder target, View source) {
    this.target = target;

    // The KunZaoHolder binding looks up these same five ids, so every layout used with either
    // holder must carry all five of them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorPaiPanAdapter.ImageAndTextHolder target = this.target;
    // A null target means unbind already ran, so throwing here keeps unbind to a single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvHour = null;
  }
}
