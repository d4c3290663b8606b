/*
 * Finds each of the fragment's eight views by id in the inflated fragment view, checks its type
 * and assigns it to the matching field. unbind sets all eight fields to null and can only run
 * once; there are no click listeners to remove.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampControlFragment_ViewBinding implements Unbinder {

  private LampControlFragment target;

  @UiThread
  public LampControlFragment_ViewBinding(LampControlFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.lampControlTab = Utils.findRequiredViewAsType(source, R.id.lamp_control_tab, "field 'lampControlTab'", RadioGroup.class);
    target.lampControlIndicator = Utils.findRequiredViewAsType(source, R.id.lamp_control_indicator, "field 'lampControlIndicator'", FrameLayout.class);
    target.lampControlVp = Utils.findRequiredViewAsType(source, R.id.lamp_control_vp, "field 'lampControlVp'", ViewPager.class);
    target.lampControlHot = Utils.findRequiredViewAsType(source, R.id.lamp_control_hot, "field 'lampControlHot'", RadioButton.class);
    target.lampControlMarriage = Utils.findRequiredViewAsType(source, R.id.lamp_control_marriage, "field 'lampControlMarriage'", RadioButton.class);
    target.lampControlLife = Utils.findRequiredViewAsType(source, R.id.lamp_control_life, "field 'lampControlLife'", RadioButton.class);
    target.lampControlCareer = Utils.findRequiredViewAsType(source, R.id.lamp_control_career, "field 'lampControlCareer'", RadioButton.class);
    target.lampControlMoney = Utils.findRequiredViewAsType(source, R.id.lamp_control_money, "field 'lampControlMoney'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LampControlFragment target = this.target;
    // target is set to null on the first unbind, so a repeated call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampControlTab = null;
    target.lampControlIndicator = null;
    target.lampControlVp = null;
    target.lampControlHot = null;
    target.lampControlMarriage = null;
    target.lampControlLife = null;
    target.lampControlCareer = null;
    target.lampControlMoney = null;
  }
}
