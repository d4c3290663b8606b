/*
 * Connects ItemMainMoreActivity's view fields to the views found by id under a root view and
 * routes clicks on the left toolbar icon to onViewClicked. unbind nulls those fields and removes
 * the click listener; it may be called only once.
 */
package predictor.calendar.ui.main_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ItemMainMoreActivity_ViewBinding implements Unbinder {
  private ItemMainMoreActivity target;

  private View toolbarLeftView;

  @UiThread
  public ItemMainMoreActivity_ViewBinding(ItemMainMoreActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemMainMoreActivity_ViewBinding(final ItemMainMoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    toolbarLeftView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.btnToEveryday = Utils.findRequiredViewAsType(source, R.id.btn_to_everyday, "field 'btnToEveryday'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ItemMainMoreActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.btnToEveryday = null;
    target.titleLayout = null;
    target.topLayout = null;
    target.rvMore = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
