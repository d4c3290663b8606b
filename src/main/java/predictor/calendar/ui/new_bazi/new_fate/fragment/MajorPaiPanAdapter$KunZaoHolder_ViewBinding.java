/*
 * Binds the five TextViews of a row that has its own layout but the same five ids as the generic
 * row, and nulls them on unbind.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MajorPaiPanAdapter$KunZaoHolder_ViewBinding implements Unbinder {
  private MajorPaiPanAdapter.KunZaoHolder target;

  public MajorPaiPanAdapter$KunZaoHolder_ViewBinding(MajorPaiPanAdapter.KunZaoHolder target,
      View source) {
    this.target = target;

    // The holder field is named tv_title rather than tvTitle, and the binding writes that exact
    // name, so renaming the field means changing this line and the matching unbind line together.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorPaiPanAdapter.KunZaoHolder target = this.target;
    // A repeated unbind lands here and throws rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvHour = null;
  }
}
