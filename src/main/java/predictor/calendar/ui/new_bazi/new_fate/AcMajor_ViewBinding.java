/*
 * Connects AcMajor to its layout by looking up six views by id and storing them in its fields.
 * unbind clears those fields and may be called only once.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

public class AcMajor_ViewBinding implements Unbinder {
  private AcMajor target;

  public AcMajor_ViewBinding(AcMajor target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AcMajor_ViewBinding(AcMajor target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the description
    // string names the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.tb_titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.llTitleBarRight = Utils.findRequiredViewAsType(source, R.id.ll_TitleBar_right, "field 'llTitleBarRight'", LinearLayout.class);
    target.vpgMajor = Utils.findRequiredViewAsType(source, R.id.vpg_major, "field 'vpgMajor'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.ll_network_erro = Utils.findRequiredViewAsType(source, R.id.ll_network_erro, "field 'll_network_erro'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    AcMajor target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.llTitleBarRight = null;
    target.vpgMajor = null;
    target.tabLayout = null;
    target.ll_network_erro = null;
    target.animationView = null;
  }
}
