/*
 * Holds typed references to the required child views of the activity_lotus_seed layout, all under
 * a LinearLayout root. The inflate overloads build the view tree and pass it to bind. bind looks
 * up each child id in a fixed order and either returns a fully populated instance or throws,
 * naming the first absent id. The constructor is private and only bind calls it, so no public
 * field is ever null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import predictor.calendar.R;

public final class ActivityLotusSeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ShapeRelativeLayout rlTab;

  @NonNull
  public final ShapeTextView tvIntroduce;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ShapeView viewTab;

  /**
   * Reached only from bind, after every child lookup has returned a view.
   */
  private ActivityLotusSeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llTab, @NonNull ShapeRelativeLayout rlTab,
      @NonNull ShapeTextView tvIntroduce, @NonNull ViewPager viewPager,
      @NonNull ShapeView viewTab) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llTab = llTab;
    this.rlTab = rlTab;
    this.tvIntroduce = tvIntroduce;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotusSeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotusSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so inflate returns the layout root
    // rather than parent. Passing parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_lotus_seed, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotusSeedBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_back;
      // The lookup is generic and casts to the assigned type, so a view with this id but of
      // another class throws ClassCastException here instead of returning null.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        // Leaving the labeled block keeps id at the failing lookup. For example, if img_back
        // exists but ll_tab does not, id holds R.id.ll_tab and the message names ll_tab.
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      ShapeRelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      ShapeTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab;
      ShapeView viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLotusSeedBinding((LinearLayout) rootView, imgBack, llTab, rlTab,
          tvIntroduce, viewPager, viewTab);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
