/*
 * Wires LampActivity's view fields and click handler to the views under a given root, and undoes
 * that wiring on unbind. The constructor looks up each view by id, failing if one is missing or of
 * the wrong type. It sends clicks on the back and tips views to onViewClicked through debouncing
 * listeners that drop rapid repeat clicks. It keeps its own references to the two clickable views
 * so unbind can detach their listeners once the activity's fields are cleared.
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

public class LampActivity_ViewBinding implements Unbinder {
  private LampActivity target;

  private View lamp20MainBackView;

  private View lamp20TipsBtnView;

  @UiThread
  public LampActivity_ViewBinding(LampActivity target) {
    // With only the activity given, lookups start from its window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LampActivity_ViewBinding(final LampActivity target, View source) {
    this.target = target;

    View view;
    target.lamp20TitleLayout = Utils.findRequiredViewAsType(source, R.id.lamp_2_0_title_layout, "field 'lamp20TitleLayout'", FrameLayout.class);
    target.lamp20MainViewPager = Utils.findRequiredViewAsType(source, R.id.lamp_2_0_main_viewPager, "field 'lamp20MainViewPager'", ViewPager.class);
    target.lamp20RbLamp = Utils.findRequiredViewAsType(source, R.id.lamp_2_0_rb_lamp, "field 'lamp20RbLamp'", RadioButton.class);
    target.lamp20RbMylamp = Utils.findRequiredViewAsType(source, R.id.lamp_2_0_rb_mylamp, "field 'lamp20RbMylamp'", RadioButton.class);
    target.lamp20MainLlTab = Utils.findRequiredViewAsType(source, R.id.lamp_2_0_main_ll_tab, "field 'lamp20MainLlTab'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.lamp_2_0_main_back, "field 'lamp20MainBack' and method 'onViewClicked'");
    target.lamp20MainBack = Utils.castView(view, R.id.lamp_2_0_main_back, "field 'lamp20MainBack'", ImageView.class);
    lamp20MainBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tips button has no field in the activity; only its view is kept, in lamp20TipsBtnView,
    // so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.lamp_2_0_main_tips_btn, "method 'onViewClicked'");
    lamp20TipsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LampActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lamp20TitleLayout = null;
    target.lamp20MainViewPager = null;
    target.lamp20RbLamp = null;
    target.lamp20RbMylamp = null;
    target.lamp20MainLlTab = null;
    target.lamp20MainBack = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    lamp20MainBackView.setOnClickListener(null);
    lamp20MainBackView = null;
    lamp20TipsBtnView.setOnClickListener(null);
    lamp20TipsBtnView = null;
  }
}
