/*
 * Binds MineLightActivity's grid, back button and empty-data layout from a root view, and clears
 * them in unbind. Only the back button gets a listener, a debouncing one that calls onViewClicked.
 * unbind throws if it runs twice, and it removes that listener.
 */
package predictor.calendar.ui.misssriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MineLightActivity_ViewBinding implements Unbinder {
  private MineLightActivity target;

  private View imgBackView;

  /**
   * Uses the window's decor view as the root, so the content layout must be set first.
   */
  public MineLightActivity_ViewBinding(MineLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineLightActivity_ViewBinding(MineLightActivity target, View source) {
    this.target = target;

    target.rvMineLight = Utils.findRequiredViewAsType(source, R.id.rv_mine_light, "field 'rvMineLight'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", LinearLayout.class);
  }

  /**
   * Nulls the target fields after the guard and detaches the back button's listener.
   */
  @Override
  public void unbind() {
    MineLightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineLight = null;
    target.imgBack = null;
    target.layoutNotData = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
