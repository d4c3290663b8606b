/*
 * Binds the activity_wallpaper_main layout to typed references under a LinearLayout root: a back
 * image, a TextView with id iv_history, a title RelativeLayout, a SlidingTabLayout, a ViewPager
 * and a title view. The inflate overloads produce the tree and call bind, which resolves five
 * child ids in order, reuses the root as main, and throws naming the first id absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public final class ActivityWallpaperMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Bound to the iv_history id with type TextView, so the layout view under that id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivHistory;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTitle;

  private ActivityWallpaperMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView ivHistory, @NonNull LinearLayout main, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivHistory = ivHistory;
    this.main = main;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching the root, so inflate returns the root itself. The parent
    // still supplies layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_wallpaper_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run img_back, iv_history, rl_title, tab_layout, view_pager, view_title, and id holds
    // the current one. If tab_layout is absent, the break leaves id at R.id.tab_layout and the
    // later two are never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      TextView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // The root is main itself and is not searched for; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityWallpaperMainBinding((LinearLayout) rootView, imgBack, ivHistory, main,
          rlTitle, tabLayout, viewPager, viewTitle);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
