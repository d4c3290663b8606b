/*
 * Connects LampFragment's three view fields to views found by id in the inflated layout, and
 * unbind clears them again; findRequiredViewAsType throws when a view is missing or has another
 * type.
 */
package predictor.calendar.ui.lamp;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampFragment_ViewBinding implements Unbinder {
  private LampFragment target;

  public LampFragment_ViewBinding(LampFragment target, View source) {
    this.target = target;

    target.lampGridThree = Utils.findRequiredViewAsType(source, R.id.lamp_grid_three, "field 'lampGridThree'", RecyclerView.class);
    target.lampGridTwo = Utils.findRequiredViewAsType(source, R.id.lamp_grid_two, "field 'lampGridTwo'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    LampFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampGridThree = null;
    target.lampGridTwo = null;
    target.scrollview = null;
  }
}
