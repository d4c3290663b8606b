/*
 * Wires FateMainActivity's views into its fields. Each view is found by id under a root view and
 * cast to the field's declared type. The toolbar's back image also gets a debounced click listener
 * that calls onViewClicked. line2 is kept as a plain View with no cast. unbind nulls every bound
 * field, removes the listener and clears the target. A second unbind therefore throws
 * IllegalStateException.
 */
package predictor.calendar.ui.new_bazi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import predictor.calendar.R;
import predictor.myview.NoScrollViewPager;

public class FateMainActivity_ViewBinding implements Unbinder {
  private FateMainActivity target;

  private View toolbarLeftView;

  public FateMainActivity_ViewBinding(FateMainActivity target) {
    // The decor view serves as root, which needs the content view set first; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public FateMainActivity_ViewBinding(final FateMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in that
    // message.
    target.topBanener = Utils.findRequiredViewAsType(source, R.id.top_banener, "field 'topBanener'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topW = Utils.findRequiredViewAsType(source, R.id.top_w, "field 'topW'", LinearLayout.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    // Kept so unbind can detach the listener later.
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // No cast, since line2 is declared as View.
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tab_layout_top, "field 'tabLayoutTop'", SlidingTabLayout.class);
    target.fLayout2 = Utils.findRequiredViewAsType(source, R.id.f_layout_2, "field 'fLayout2'", FrameLayout.class);
    target.layoutTabTop = Utils.findRequiredViewAsType(source, R.id.layout_tab_top, "field 'layoutTabTop'", ConstraintLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The layout must use NoScrollViewPager for tab_viewpager, or the cast check throws.
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    FateMainActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBanener = null;
    target.title = null;
    target.topW = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.line2 = null;
    target.tabLayoutTop = null;
    target.fLayout2 = null;
    target.layoutTabTop = null;
    target.appbar = null;
    target.tabViewpager = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
