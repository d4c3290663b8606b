/*
 * Binds the activity_fate_new_main layout, whose root is a RelativeLayout, to typed fields for an
 * app bar, a collapsing toolbar, a toolbar, a sliding tab layout, a NoScrollViewPager and several
 * images, frames and text. Callers use inflate to build the tree or call bind on one that already
 * exists. bind checks fourteen ids in a fixed order and passes the found views to the private
 * constructor. Otherwise it throws an exception naming the first id that is not present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import predictor.calendar.R;
import predictor.myview.NoScrollViewPager;

/**
 * Implementation of the ViewBinding class for the activity_fate_new_main layout. It allows to bind
 * views to their ids without the need of implementing the {@code findViewById} method.
 */
public final class ActivityFateNewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fLayout2;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ConstraintLayout layoutTabTop;

  /**
   * Typed as a plain View because the lookup asks for no subclass, so a view of any type carrying
   * line_2 satisfies bind.
   */
  @NonNull
  public final View line2;

  /**
   * A tab widget from the flyco tablayout library. This class only finds it and does not connect
   * it to tabViewpager.
   */
  @NonNull
  public final SlidingTabLayout tabLayoutTop;

  @NonNull
  public final NoScrollViewPager tabViewpager;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final ImageView topBanener;

  @NonNull
  public final LinearLayout topW;

  /**
   * Private, and bind is its only caller. The parameters must stay in the same order as the
   * arguments passed there, because several share a type, such as the three ImageViews and the two
   * FrameLayouts, and a mismatch would not be caught.
   */
  private ActivityFateNewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout fLayout2, @NonNull FrameLayout flVip,
      @NonNull ConstraintLayout layoutTabTop, @NonNull View line2,
      @NonNull SlidingTabLayout tabLayoutTop, @NonNull NoScrollViewPager tabViewpager,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView toolbarLeft,
      @NonNull ImageView toolbarTitle, @NonNull ImageView topBanener,
      @NonNull LinearLayout topW) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fLayout2 = fLayout2;
    this.flVip = flVip;
    this.layoutTabTop = layoutTabTop;
    this.line2 = line2;
    this.tabLayoutTop = tabLayoutTop;
    this.tabViewpager = tabViewpager;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
    this.topBanener = topBanener;
    this.topW = topW;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityFateNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFateNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent only supplies layout params, and attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fate_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFateNewMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. The first null breaks out with id naming that view, and
    // later ids are never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.f_layout_2;
      FrameLayout fLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fLayout2 == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.layout_tab_top;
      ConstraintLayout layoutTabTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTop == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tab_layout_top;
      SlidingTabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      // The generic lookup casts to the variable's type, so a view with this id of another class
      // throws ClassCastException here instead of giving null.
      NoScrollViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_banener;
      ImageView topBanener = ViewBindings.findChildViewById(rootView, id);
      if (topBanener == null) {
        break missingId;
      }

      id = R.id.top_w;
      LinearLayout topW = ViewBindings.findChildViewById(rootView, id);
      if (topW == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root is cast to RelativeLayout, and the arguments line
      // up one for one with the constructor's parameters.
      return new ActivityFateNewMainBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          fLayout2, flVip, layoutTabTop, line2, tabLayoutTop, tabViewpager, title, toolbar,
          toolbarLeft, toolbarTitle, topBanener, topW);
    }
    // Reached only through a break. For example, if appbar, collapsingToolbar and f_layout_2 were
    // found but fl_vip was not, id still holds fl_vip and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
