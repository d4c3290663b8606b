/*
 * Binds LampMainActivity's eight view fields to views in its window, routes clicks on the back and
 * tips buttons to onViewClicked, and undoes both in unbind. The back button is looked up once and
 * serves as both field and click target, while the tips button is bound only for clicks.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampMainActivity_ViewBinding implements Unbinder {
  private LampMainActivity target;

  private View lampMainBackView;

  private View lampTipsBtnView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public LampMainActivity_ViewBinding(LampMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LampMainActivity_ViewBinding(final LampMainActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.lamp_main_back, "field 'lampMainBack' and method 'onViewClicked'");
    target.lampMainBack = Utils.castView(view, R.id.lamp_main_back, "field 'lampMainBack'", ImageView.class);
    // Kept so unbind can still detach the listener after the field is cleared.
    lampMainBackView = view;
    // DebouncingOnClickListener filters out repeated taps arriving in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lampTitleLayout = Utils.findRequiredViewAsType(source, R.id.lamp_title_layout, "field 'lampTitleLayout'", FrameLayout.class);
    target.lampMainViewPager = Utils.findRequiredViewAsType(source, R.id.lamp_main_viewPager, "field 'lampMainViewPager'", ViewPager.class);
    target.lampMainLlTab = Utils.findRequiredViewAsType(source, R.id.lamp_main_ll_tab, "field 'lampMainLlTab'", RadioGroup.class);
    target.lampMainIndicator = Utils.findRequiredViewAsType(source, R.id.lamp_main_indicator, "field 'lampMainIndicator'", FrameLayout.class);
    target.lampMainTabFrame = Utils.findRequiredViewAsType(source, R.id.lamp_main_tab_frame, "field 'lampMainTabFrame'", FrameLayout.class);
    target.lampRbLamp = Utils.findRequiredViewAsType(source, R.id.lamp_rb_lamp, "field 'lampRbLamp'", RadioButton.class);
    target.lampRbMylamp = Utils.findRequiredViewAsType(source, R.id.lamp_rb_mylamp, "field 'lampRbMylamp'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.lamp_main_tips_btn, "method 'onViewClicked'");
    lampTipsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LampMainActivity target = this.target;
    // A second call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampMainBack = null;
    target.lampTitleLayout = null;
    target.lampMainViewPager = null;
    target.lampMainLlTab = null;
    target.lampMainIndicator = null;
    target.lampMainTabFrame = null;
    target.lampRbLamp = null;
    target.lampRbMylamp = null;

    // Listeners are removed so the views no longer reference the activity through this binding.
    lampMainBackView.setOnClickListener(null);
    lampMainBackView = null;
    lampTipsBtnView.setOnClickListener(null);
    lampTipsBtnView = null;
  }
}
