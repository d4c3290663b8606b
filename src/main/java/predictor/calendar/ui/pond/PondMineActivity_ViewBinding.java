/*
 * Binds the views of PondMineActivity's layout into its fields and routes clicks on two of them to
 * its onViewClicked(View) method. The constructor looks up each view by resource id under the
 * given source view, which is the window's decor view when only the activity is passed.
 * ButterKnife's required-view lookups raise an error if an id is missing or has the wrong type.
 * unbind() reverses the work: it nulls every field and detaches both click listeners, and it can
 * succeed only once per binding.
 */
package predictor.calendar.ui.pond;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class PondMineActivity_ViewBinding implements Unbinder {
  private PondMineActivity target;

  /**
   * Keeps the img_back view so unbind() can remove its click listener after the activity's field
   * has been nulled.
   */
  private View view7f0a067a;

  /**
   * Keeps the pond_mine_btn view for the same listener cleanup in unbind().
   */
  private View view7f0a0d88;

  public PondMineActivity_ViewBinding(PondMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PondMineActivity_ViewBinding(final PondMineActivity target, View source) {
    this.target = target;

    View view;
    target.topImgMine = Utils.findRequiredViewAsType(source, R.id.top_img_mine, "field 'topImgMine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    // The clicked view is passed on, so both click targets share the one onViewClicked(View)
    // handler on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    target.pondMineRv = Utils.findRequiredViewAsType(source, R.id.pond_mine_rv, "field 'pondMineRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pond_mine_btn, "field 'pondMineBtn' and method 'onViewClicked'");
    target.pondMineBtn = Utils.castView(view, R.id.pond_mine_btn, "field 'pondMineBtn'", TextView.class);
    view7f0a0d88 = view;
    // Same handler as the back button; the handler receives pond_mine_btn as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNotdata = Utils.findRequiredViewAsType(source, R.id.layout_notdata, "field 'layoutNotdata'", LinearLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared before any field is touched, so a second unbind() call
    // finds null and throws.
    PondMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImgMine = null;
    target.imgBack = null;
    target.layoutTitle = null;
    target.pondMineRv = null;
    target.pondMineBtn = null;
    target.layoutNotdata = null;
    target.layoutShare = null;
    target.rl_main = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a0d88.setOnClickListener(null);
    view7f0a0d88 = null;
  }
}
