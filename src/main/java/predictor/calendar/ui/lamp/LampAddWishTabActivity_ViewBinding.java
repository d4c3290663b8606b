/*
 * Connects the activity's annotated fields to views in its layout. Each id is looked up in the
 * source view, must be present, and is cast to the field's type. The back view also gets a
 * debounced click listener that calls onViewClicked. unbind clears every field and that listener,
 * and a second call to unbind throws.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampAddWishTabActivity_ViewBinding implements Unbinder {

  private LampAddWishTabActivity target;

  private View lampWishTabBackView;

  @UiThread
  public LampAddWishTabActivity_ViewBinding(LampAddWishTabActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LampAddWishTabActivity_ViewBinding(final LampAddWishTabActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, this throws with the given description in its message, naming the
    // field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.lamp_wish_tab_back,
        "field 'lampWishTabBack' and method 'onViewClicked'");
    target.lampWishTabBack = Utils.castView(view, R.id.lamp_wish_tab_back, "field 'lampWishTabBack'", ImageView.class);
    // The back view is kept so unbind can remove its click listener later.
    lampWishTabBackView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive right after one is
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lampWishTabTitleLayout = Utils.findRequiredViewAsType(source, R.id.lamp_wish_tab_title_layout, "field 'lampWishTabTitleLayout'", FrameLayout.class);
    target.lampWishTabRg = Utils.findRequiredViewAsType(source, R.id.lamp_wish_tab_rg, "field 'lampWishTabRg'", RadioGroup.class);
    target.lampWishTabIndicator = Utils.findRequiredViewAsType(source, R.id.lamp_wish_tab_indicator, "field 'lampWishTabIndicator'", FrameLayout.class);
    target.lampWishTabViewPager = Utils.findRequiredViewAsType(source, R.id.lamp_wish_tab_viewPager, "field 'lampWishTabViewPager'", ViewPager.class);
    target.lampRbForMe = Utils.findRequiredViewAsType(source, R.id.lamp_rb_for_me, "field 'lampRbForMe'", RadioButton.class);
    target.lampRbForOther = Utils.findRequiredViewAsType(source, R.id.lamp_rb_for_other, "field 'lampRbForOther'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LampAddWishTabActivity target = this.target;
    // target is set to null on the first unbind, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampWishTabBack = null;
    target.lampWishTabTitleLayout = null;
    target.lampWishTabRg = null;
    target.lampWishTabIndicator = null;
    target.lampWishTabViewPager = null;
    target.lampRbForMe = null;
    target.lampRbForOther = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    lampWishTabBackView.setOnClickListener(null);
    lampWishTabBackView = null;
  }
}
