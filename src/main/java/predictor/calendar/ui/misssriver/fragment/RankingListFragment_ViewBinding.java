/*
 * Butter Knife view binding for RankingListFragment: the constructor looks up R.id.rv_ranking in
 * the given view and stores it in rvRanking, and unbind sets that field back to null.
 */
package predictor.calendar.ui.misssriver.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Tips: 排行榜列表
 */

public class RankingListFragment_ViewBinding implements Unbinder {
  private RankingListFragment target;

  public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
    this.target = target;

    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRanking = null;
  }
}
