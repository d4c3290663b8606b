/*
 * Connects FleetingTimeActivity's annotated fields and its click handler to views in a layout, and
 * later tears them down. The constructor looks up each required view by id and stores it in the
 * target's fields. The two clickable views, back and year, get debouncing listeners that forward
 * to onViewClicked, and they are kept in viewSource and viewSource2 so that unbind can clear those
 * listeners. unbind nulls every bound field and can succeed only once.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class FleetingTimeActivity_ViewBinding implements Unbinder {
  private FleetingTimeActivity target;

  private View viewSource;

  private View viewSource2;

  public FleetingTimeActivity_ViewBinding(FleetingTimeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FleetingTimeActivity_ViewBinding(final FleetingTimeActivity target, View source) {
    this.target = target;

    target.topBanener = Utils.findRequiredViewAsType(source, R.id.top_banener, "field 'topBanener'", ImageView.class);
    // Required lookups throw when the id is missing from the layout, naming the field and method
    // in the message.
    View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", ImageView.class);
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onViewClicked'");
    target.btnYear = Utils.castView(view, R.id.btn_year, "field 'btnYear'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFeeltime = Utils.findRequiredViewAsType(source, R.id.rv_feeltime, "field 'rvFeeltime'", RecyclerView.class);
    target.tvTypeText = Utils.findRequiredViewAsType(source, R.id.tv_type_text, "field 'tvTypeText'", TextView.class);
    target.feetingLayout = Utils.findRequiredViewAsType(source, R.id.feeting_layout, "field 'feetingLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FleetingTimeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBanener = null;
    target.imgBack = null;
    target.mineLightTitle = null;
    target.mineLayoutTitle = null;
    target.btnYear = null;
    target.rvFeeltime = null;
    target.tvTypeText = null;
    target.feetingLayout = null;

    // Removing the listeners drops the references to target that the anonymous listeners captured.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
