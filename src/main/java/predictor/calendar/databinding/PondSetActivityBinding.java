/*
 * Gives typed access to the views of the pond_set_activity layout, among them a SlidingTabLayout
 * and a ViewPager. Both inflate methods inflate the layout and pass its root to bind, which finds
 * each child by id in a fixed order and builds the binding only if all six are present, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public final class PondSetActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayoutPond;

  /**
   * tabViewPager and tabLayoutPond are only found here; nothing in this class connects the tab
   * strip to the pager, so callers must do that after binding.
   */
  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final ImageView topImgSet;

  private PondSetActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull FrameLayout layoutTitle, @NonNull LinearLayout tabLayout,
      @NonNull SlidingTabLayout tabLayoutPond, @NonNull ViewPager tabViewPager,
      @NonNull ImageView topImgSet) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.tabLayoutPond = tabLayoutPond;
    this.tabViewPager = tabViewPager;
    this.topImgSet = topImgSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pond_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondSetActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each break leaves id at the failed lookup: for example, a missing tab_layout_pond after
    // img_back, layout_title and tab_layout were found reports R.id.tab_layout_pond.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_pond;
      SlidingTabLayout tabLayoutPond = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPond == null) {
        break missingId;
      }

      id = R.id.tab_viewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.top_img_set;
      ImageView topImgSet = ViewBindings.findChildViewById(rootView, id);
      if (topImgSet == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups pass; a root of
      // another type throws a ClassCastException.
      return new PondSetActivityBinding((RelativeLayout) rootView, imgBack, layoutTitle, tabLayout,
          tabLayoutPond, tabViewPager, topImgSet);
    }
    // The message carries the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
