/*
 * Binds InformationFragment's four view fields by looking up their ids in the given root view, and
 * clears them again in unbind. findRequiredViewAsType fails when a view is missing or has another
 * type. A binding can be cleared only once: target is set to null on the first unbind, so a second
 * call throws IllegalStateException.
 */
package predictor.calendar.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.informationTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.informationTabRadioGroup, "field 'informationTabRadioGroup'", RadioGroup.class);
    target.informationTabIndicator = Utils.findRequiredViewAsType(source, R.id.informationTabIndicator, "field 'informationTabIndicator'", ImageView.class);
    target.informationTabScrollView = Utils.findRequiredViewAsType(source, R.id.informationTabScrollView, "field 'informationTabScrollView'", HorizontalScrollView.class);
    target.informationViewPager = Utils.findRequiredViewAsType(source, R.id.informationViewPager, "field 'informationViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.informationTabRadioGroup = null;
    target.informationTabIndicator = null;
    target.informationTabScrollView = null;
    target.informationViewPager = null;
  }
}
