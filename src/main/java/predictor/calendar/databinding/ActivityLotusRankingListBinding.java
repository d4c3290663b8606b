/*
 * Inflates or wraps the activity_lotus_ranking_list layout, rooted in a RelativeLayout, and
 * exposes six child views, among them a ViewPager and two text views, as final typed fields. The
 * inflate overloads create the tree and defer to bind, which checks each id in turn and either
 * builds the holder or throws with the missing view's resource name.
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

import com.hjq.shape.view.ShapeView;

import predictor.calendar.R;

public final class ActivityLotusRankingListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeView img1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMountain;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind is the only caller and passes only views it has already confirmed are non-null.
   */
  private ActivityLotusRankingListBinding(@NonNull RelativeLayout rootView, @NonNull ShapeView img1,
      @NonNull ImageView imgBack, @NonNull ImageView imgMountain, @NonNull TextView tvToday,
      @NonNull TextView tvTotal, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgBack = imgBack;
    this.imgMountain = imgMountain;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotusRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotusRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the addView below does the
    // attaching; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_lotus_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotusRankingListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the absent view. Order is
    // alphabetical by id name, img_1 through view_pager; with tv_today and view_pager both
    // missing, the message names tv_today.
    missingId: {
      id = R.id.img_1;
      ShapeView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mountain;
      ImageView imgMountain = ViewBindings.findChildViewById(rootView, id);
      if (imgMountain == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityLotusRankingListBinding((RelativeLayout) rootView, img1, imgBack,
          imgMountain, tvToday, tvTotal, viewPager);
    }
    // Converts the failing id to its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
