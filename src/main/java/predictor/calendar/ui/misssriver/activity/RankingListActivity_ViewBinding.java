/*
 * Binds RankingListActivity's views by id and routes clicks on the back image to its
 * onViewClicked, then undoes all of it in unbind. Every lookup is a required one, so binding must
 * happen after the layout containing these ids is set.
 */
package predictor.calendar.ui.misssriver.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;

import predictor.calendar.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  private View imgBackView;

  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Using the window's decor view as the search root lets ids anywhere in the activity's content
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    target.tablayoutRanking = Utils.findRequiredViewAsType(source, R.id.tablayout_ranking, "field 'tablayoutRanking'", SegmentTabLayout.class);
    target.viewpagerRanking = Utils.findRequiredViewAsType(source, R.id.viewpager_ranking, "field 'viewpagerRanking'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // A second unbind throws because target was nulled by the first one. The views and the click
    // listener are then released so the activity no longer holds them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutRanking = null;
    target.viewpagerRanking = null;
    target.imgBack = null;

    imgBackView.setOnClickListener(null);
        this.imgBackView = null;
  }
}
