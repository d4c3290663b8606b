/*
 * Binds CauseFragment's list and retry button by view id and sends retry clicks to onViewClicked;
 * unbind clears these bindings and can run only once.
 */
package predictor.calendar.ui.new_bazi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class CauseFragment_ViewBinding implements Unbinder {
  private CauseFragment target;

  private View btnNotNetView;

  public CauseFragment_ViewBinding(final CauseFragment target, View source) {
    this.target = target;

    target.rvCause = Utils.findRequiredViewAsType(source, R.id.rv_cause, "field 'rvCause'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_not_net, "field 'btnNotNet' and method 'onViewClicked'");
    target.btnNotNet = Utils.castView(view, R.id.btn_not_net, "field 'btnNotNet'", TextView.class);
    btnNotNetView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CauseFragment target = this.target;
    // A second unbind throws; the target is cleared first, then its views and the click listener
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCause = null;
    target.btnNotNet = null;

    btnNotNetView.setOnClickListener(null);
    btnNotNetView = null;
  }
}
