/*
 * Binds PondMoreActivity's views into its fields and routes clicks on img_back to the activity's
 * no-argument onViewClicked(). The one-argument constructor uses the window's decor view as the
 * lookup root. ButterKnife's required-view lookups raise an error if an id is missing or has the
 * wrong type. unbind() nulls all eight fields and detaches the click listener, and it works only
 * once.
 */
package predictor.calendar.ui.pond;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class PondMoreActivity_ViewBinding implements Unbinder {
  private PondMoreActivity target;

  /**
   * Keeps img_back so its listener can be removed in unbind().
   */
  private View view7f0a067a;

  public PondMoreActivity_ViewBinding(PondMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PondMoreActivity_ViewBinding(final PondMoreActivity target, View source) {
    this.target = target;

    View view;
    target.imgSmallCloud = Utils.findRequiredViewAsType(source, R.id.img_small_cloud, "field 'imgSmallCloud'", ImageView.class);
    target.imgBigCloud = Utils.findRequiredViewAsType(source, R.id.img_big_cloud, "field 'imgBigCloud'", ImageView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    target.pondViewpager = Utils.findRequiredViewAsType(source, R.id.pond_viewpager, "field 'pondViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.btnLightIntroduce = Utils.findRequiredViewAsType(source, R.id.btn_light_introduce, "field 'btnLightIntroduce'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    target.userBroadcast = Utils.findRequiredViewAsType(source, R.id.user_broadcast, "field 'userBroadcast'", TextView.class);
  }

  @Override
  public void unbind() {
    PondMoreActivity target = this.target;
    // Clearing target first makes any later unbind() call throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSmallCloud = null;
    target.imgBigCloud = null;
    target.layoutNodata = null;
    target.pondViewpager = null;
    target.imgBack = null;
    target.btnLightIntroduce = null;
    target.layoutTitle = null;
    target.userBroadcast = null;

    // Detaching the listener releases the anonymous listener that captures the activity.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
  }
}
