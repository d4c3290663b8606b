/*
 * Binds the activity_ranking_list layout, whose root is a ConstraintLayout, to typed fields for a
 * back image, a top background container, a title frame, a SegmentTabLayout, a title text view and
 * a ViewPager. inflate builds the tree from the layout and hands it to bind, which can also bind a
 * tree built elsewhere. bind resolves all six children in a fixed order and creates the binding
 * only if none is missing; the first absent ID is reported in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

import predictor.calendar.R;

public final class ActivityRankingListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as LinearLayout, not ImageView, so it must be used as a container.
   */
  @NonNull
  public final LinearLayout imgTopBg;

  @NonNull
  public final FrameLayout rankingLayoutTitle;

  /**
   * Tab control from the com.flyco.tablayout library; its tabs are not linked to viewpagerRanking
   * by this class.
   */
  @NonNull
  public final SegmentTabLayout tablayoutRanking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpagerRanking;

  private ActivityRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout imgTopBg,
      @NonNull FrameLayout rankingLayoutTitle, @NonNull SegmentTabLayout tablayoutRanking,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpagerRanking) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTopBg = imgTopBg;
    this.rankingLayoutTitle = rankingLayoutTitle;
    this.tablayoutRanking = tablayoutRanking;
    this.tvTitle = tvTitle;
    this.viewpagerRanking = viewpagerRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id pointing at that
    // view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      LinearLayout imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.ranking_layout_title;
      FrameLayout rankingLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankingLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tablayout_ranking;
      SegmentTabLayout tablayoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutRanking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_ranking;
      ViewPager viewpagerRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRanking == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityRankingListBinding((ConstraintLayout) rootView, imgBack, imgTopBg,
          rankingLayoutTitle, tablayoutRanking, tvTitle, viewpagerRanking);
    }
    // Turns the failed numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
