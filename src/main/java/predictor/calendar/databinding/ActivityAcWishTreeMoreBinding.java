/*
 * Binds the activity_ac_wish_tree_more layout: a RelativeLayout root with four ImageViews, one
 * TextView and a NoScrollViewPager, each stored in a final field. The inflate overloads inflate
 * the layout resource and pass its root to bind. bind looks up the six ids in order and stops at
 * the first one it cannot find. A binding object is created only after all six lookups succeed.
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

import predictor.calendar.R;
import predictor.myview.NoScrollViewPager;

public final class ActivityAcWishTreeMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBigCloud;

  @NonNull
  public final ImageView imgSmallCloud;

  @NonNull
  public final ImageView imgTreeType;

  @NonNull
  public final TextView tvTreeName;

  /**
   * Held with its declared NoScrollViewPager type, so its own members are usable without a cast;
   * bind's lookup returns it as that type.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityAcWishTreeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBigCloud,
      @NonNull ImageView imgSmallCloud, @NonNull ImageView imgTreeType,
      @NonNull TextView tvTreeName, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBigCloud = imgBigCloud;
    this.imgSmallCloud = imgSmallCloud;
    this.imgTreeType = imgTreeType;
    this.tvTreeName = tvTreeName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcWishTreeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcWishTreeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so root is always this layout's own
    // top-level view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ac_wish_tree_more, parent, false);
    // Needs a non-null parent when true; the single-argument inflate always passes false and null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcWishTreeMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break carries the current id out of the block to the error path. Reaching the return below
    // means no view was missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_big_cloud;
      ImageView imgBigCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgBigCloud == null) {
        break missingId;
      }

      id = R.id.img_small_cloud;
      ImageView imgSmallCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallCloud == null) {
        break missingId;
      }

      id = R.id.img_tree_type;
      ImageView imgTreeType = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeType == null) {
        break missingId;
      }

      id = R.id.tv_tree_name;
      TextView tvTreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is typed as NoScrollViewPager, so the view under view_pager must be of that
      // class for the assignment to hold.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type throws
      // ClassCastException here, after all lookups have already passed.
      return new ActivityAcWishTreeMoreBinding((RelativeLayout) rootView, imgBack, imgBigCloud,
          imgSmallCloud, imgTreeType, tvTreeName, viewPager);
    }
    // Reports the first missing view in lookup order. For example, if img_small_cloud and
    // view_pager were both absent, only img_small_cloud is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
