/*
 * Connects the single TextView of this holder to the view with id tv_xiyong, clears it on unbind,
 * and, like the other bindings, throws if unbind is called a second time.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MajorPaiPanAdapter$XiYongHolder_ViewBinding implements Unbinder {
  private MajorPaiPanAdapter.XiYongHolder target;

  public MajorPaiPanAdapter$XiYongHolder_ViewBinding(MajorPaiPanAdapter.XiYongHolder target,
      View source) {
    this.target = target;

    target.tvXiYong = Utils.findRequiredViewAsType(source, R.id.tv_xiyong, "field 'tvXiYong'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorPaiPanAdapter.XiYongHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiYong = null;
  }
}
