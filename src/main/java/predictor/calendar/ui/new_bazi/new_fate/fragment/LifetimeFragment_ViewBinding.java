/*
 * Binds LifetimeFragment's RecyclerView and retry button from the inflated layout and routes
 * debounced clicks on the button to onViewClicked; unbind clears those fields and detaches the
 * listener.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LifetimeFragment_ViewBinding implements Unbinder {
  private LifetimeFragment target;

  private View btnNotNetView;

  /**
   * Both views must exist in the layout; the lookups fail with the quoted field names when one is
   * missing.
   */
  public LifetimeFragment_ViewBinding(final LifetimeFragment target, View source) {
    this.target = target;

    target.rvLifetime = Utils.findRequiredViewAsType(source, R.id.rv_lifetime, "field 'rvLifetime'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_not_net, "field 'btnNotNet' and method 'onViewClicked'");
    target.btnNotNet = Utils.castView(view, R.id.btn_not_net, "field 'btnNotNet'", TextView.class);
    btnNotNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LifetimeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLifetime = null;
    target.btnNotNet = null;

    btnNotNetView.setOnClickListener(null);
    btnNotNetView = null;
  }
}
