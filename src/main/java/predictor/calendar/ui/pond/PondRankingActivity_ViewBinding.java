/*
 * Binds PondRankingActivity's five views and routes clicks on img_back to its no-argument
 * onViewClicked(). ButterKnife's required-view lookups raise an error if an id is missing or has
 * the wrong type. unbind() nulls each field and detaches the listener, and a second call throws.
 */
package predictor.calendar.ui.pond;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public class PondRankingActivity_ViewBinding implements Unbinder {
  private PondRankingActivity target;

  /**
   * Keeps img_back so unbind() can remove its click listener.
   */
  private View view7f0a067a;

  public PondRankingActivity_ViewBinding(PondRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PondRankingActivity_ViewBinding(final PondRankingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is ignored, because the handler takes none.
        target.onViewClicked();
      }
    });
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PondRankingActivity target = this.target;
    // The null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mineLightTitle = null;
    target.mineLayoutTitle = null;
    target.tablayout = null;
    target.viewpager = null;

    // Removes the listener, which captures the activity, from img_back.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
  }
}
