/*
 * Wraps the activity_pray_top layout, whose root is a RelativeLayout, and exposes six of its
 * views. These are a TextView, two ImageViews, a ViewPager, a SlidingTabLayout and a nested
 * RelativeLayout. inflate produces the tree and hands it to bind, which verifies each id in turn
 * before calling the private constructor. A missing view ends binding with an exception naming its
 * id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public final class ActivityPrayTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnToEveryday;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ViewPager prayTopVp;

  @NonNull
  public final SlidingTabLayout tabLayoutTop;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView toolbarLeft;

  /**
   * Reachable only via bind, which supplies all six views after confirming each one is non-null.
   */
  private ActivityPrayTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnToEveryday, @NonNull ImageView imgTopBg, @NonNull ViewPager prayTopVp,
      @NonNull SlidingTabLayout tabLayoutTop, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView toolbarLeft) {
    this.rootView = rootView;
    this.btnToEveryday = btnToEveryday;
    this.imgTopBg = imgTopBg;
    this.prayTopVp = prayTopVp;
    this.tabLayoutTop = tabLayoutTop;
    this.titleLayout = titleLayout;
    this.toolbarLeft = toolbarLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, because attachToRoot is false. When attachToParent is
    // true, addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pray_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the six ids below; the view itself must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityPrayTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Six lookups in a fixed order; the first that returns null leaves id naming that view and
      // skips the rest.
      id = R.id.btn_to_everyday;
      TextView btnToEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnToEveryday == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.pray_top_vp;
      ViewPager prayTopVp = ViewBindings.findChildViewById(rootView, id);
      if (prayTopVp == null) {
        break missingId;
      }

      id = R.id.tab_layout_top;
      SlidingTabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      // Runs only when all six views are present; a root of another type raises ClassCastException
      // from the cast.
      return new ActivityPrayTopBinding((RelativeLayout) rootView, btnToEveryday, imgTopBg,
          prayTopVp, tabLayoutTop, titleLayout, toolbarLeft);
    }
    // getResourceName turns the stored integer id into its resource name, so a missing
    // tab_layout_top is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
