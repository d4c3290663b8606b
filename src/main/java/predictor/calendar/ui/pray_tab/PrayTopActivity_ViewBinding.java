/*
 * Binds the ranking activity's widgets and its one click handler. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the content view is set. Each id
 * is looked up and checked against its field's type. Only the left toolbar icon gets a listener,
 * and unbind clears the fields and detaches that listener once.
 */
package predictor.calendar.ui.pray_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public class PrayTopActivity_ViewBinding implements Unbinder {
  private PrayTopActivity target;

  private View toolbarLeftClickView;

  /**
   * Delegates to the two-argument form with the decor view, which holds every id bound below.
   */
  @UiThread
  public PrayTopActivity_ViewBinding(PrayTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrayTopActivity_ViewBinding(final PrayTopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftClickView = view;
    // Unlike the fragment binding, this listener calls the no-argument onViewClicked, so the
    // activity never receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnToEveryday = Utils.findRequiredViewAsType(source, R.id.btn_to_everyday, "field 'btnToEveryday'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tab_layout_top, "field 'tabLayoutTop'", SlidingTabLayout.class);
    target.prayTopVp = Utils.findRequiredViewAsType(source, R.id.pray_top_vp, "field 'prayTopVp'", ViewPager.class);
    target.img_top_bg = Utils.findRequiredViewAsType(source, R.id.img_top_bg, "field 'img_top_bg'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because target was nulled by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrayTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.btnToEveryday = null;
    target.titleLayout = null;
    target.tabLayoutTop = null;
    target.prayTopVp = null;
    target.img_top_bg = null;

    // Removing the listener drops the view's reference to the captured activity.
    toolbarLeftClickView.setOnClickListener(null);
    toolbarLeftClickView = null;
  }
}
