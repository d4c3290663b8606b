/*
 * Binds TestActivity's viewPager field to the view with id viewPager, found under the window's
 * decor view by default, and clears the field on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package predictor.calendar.ui.weather;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field is what makes a second unbind fail.
    this.target = null;

    target.viewPager = null;
  }
}
