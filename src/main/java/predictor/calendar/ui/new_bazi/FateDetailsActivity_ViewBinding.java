/*
 * Wires FateDetailsActivity's views into its fields. Each view is looked up by id under a source
 * view and cast to the field's type. Clicks on the back image are forwarded to onViewClicked.
 * unbind nulls every field and removes the listener. It may run only once: a second call throws
 * IllegalStateException.
 */
package predictor.calendar.ui.new_bazi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class FateDetailsActivity_ViewBinding implements Unbinder {
  private FateDetailsActivity target;

  private View imgBackView;

  public FateDetailsActivity_ViewBinding(FateDetailsActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FateDetailsActivity_ViewBinding(final FateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can remove the click listener.
    imgBackView = view;
    // The debouncing listener filters repeated rapid clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", ImageView.class);
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.detailsTopImg = Utils.findRequiredViewAsType(source, R.id.details_top_img, "field 'detailsTopImg'", ImageView.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.detailsContent = Utils.findRequiredViewAsType(source, R.id.details_content, "field 'detailsContent'", TextView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FateDetailsActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mineLightTitle = null;
    target.mineLayoutTitle = null;
    target.detailsTopImg = null;
    target.detailsTitle = null;
    target.detailsContent = null;
    target.detailsLayout = null;

    // Detaching the listener drops its reference back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
