/*
 * Connects FateDetailsActivity to its layout by looking up eight views by id and storing them in
 * its fields. It also routes back-button clicks to onViewClicked through a debouncing listener.
 * unbind clears the fields, detaches that listener, and may be called only once.
 */
package predictor.calendar.ui.new_bazi.new_fate;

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

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imgBackView;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public FateDetailsActivity_ViewBinding(FateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FateDetailsActivity_ViewBinding(final FateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view and casts it in two separate steps, so the same View object can be stored
    // in the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view is the wrong type.
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", ImageView.class);
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.detailsTopImg = Utils.findRequiredViewAsType(source, R.id.details_top_img, "field 'detailsTopImg'", ImageView.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.detailsContent = Utils.findRequiredViewAsType(source, R.id.details_content, "field 'detailsContent'", TextView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FateDetailsActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mineLightTitle = null;
    target.mineLayoutTitle = null;
    target.detailsTopImg = null;
    target.detailsTitle = null;
    target.detailsContent = null;
    target.detailsLayout = null;
    target.ad_container = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click handler.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
