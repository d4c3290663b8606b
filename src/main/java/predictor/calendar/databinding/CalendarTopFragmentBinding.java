/*
 * Binds the calendar_top_fragment layout, a RelativeLayout root, to typed fields, among them a
 * NoScrollViewPager from predictor.myview and a ViewPager2. The inflate overloads inflate without
 * letting the inflater attach and pass the root to bind. bind looks up nine child IDs in order and
 * throws, naming the first one not found. rlMain is not looked up at all but is taken from the
 * root itself.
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
import androidx.viewpager2.widget.ViewPager2;

import predictor.calendar.R;
import predictor.myview.NoScrollViewPager;

public final class CalendarTopFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llPop;

  /**
   * Holds the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMoreWallpaper;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private and called only from bind, so every field is non-null on an instance.
   */
  private CalendarTopFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull LinearLayout llPop, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDownload,
      @NonNull TextView tvMoreWallpaper, @NonNull TextView tvSetWallpaper,
      @NonNull NoScrollViewPager viewPager, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.llPop = llPop;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvDownload = tvDownload;
    this.tvMoreWallpaper = tvMoreWallpaper;
    this.tvSetWallpaper = tvSetWallpaper;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. The parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.calendar_top_fragment, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTopFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that came back null.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      // The root is used directly here instead of being searched for. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before the remaining lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_more_wallpaper;
      TextView tvMoreWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      // The tab-layout binding uses the same ID name with a different pager class. Each binding
      // searches only its own root, so the two do not clash, but here the view must be a
      // NoScrollViewPager or the cast at assignment throws.
      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This cast repeats the one made for rlMain, which has already succeeded, so it cannot fail
      // here.
      return new CalendarTopFragmentBinding((RelativeLayout) rootView, imgBack, imgMore, llPop,
          rlMain, rlTitle, tvDownload, tvMoreWallpaper, tvSetWallpaper, viewPager, viewPager2);
    }
    // Only the first missing ID in lookup order is reported; for example, with both tv_download
    // and view_pager2 absent, tv_download is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
