/*
 * Binds the activity_ac_fu_lu_main layout, whose root is a LinearLayout, to eight typed child
 * references, including a SlidingTabLayout and a ViewPager. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first missing id. The private constructor alone sets the final fields, so a
 * returned binding always refers to the same views.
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

public final class ActivityAcFuLuMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * findChildViewById returns a generic type, so the assignment in bind casts to SlidingTabLayout.
   * A view with R.id.tablayout of another class fails with ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewState is typed as plain View, so bind only requires that some view carries
   * R.id.view_state, whatever its class.
   */
  @NonNull
  public final View viewState;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAcFuLuMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llTips, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout tablayout, @NonNull TextView tvTitle, @NonNull View viewState,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llGood = llGood;
    this.llTips = llTips;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
    this.viewState = viewState;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcFuLuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are created for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcFuLuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned value is the layout's own root. When attaching
    // is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_fu_lu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcFuLuMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. The return inside the block is reached only
    // after all eight views are found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityAcFuLuMainBinding((LinearLayout) rootView, imgBack, llGood, llTips,
          rlTitle, tablayout, tvTitle, viewState, viewpager);
    }
    // Resolves id to its package:type/entry name. For example, a missing ll_tips yields a message
    // ending in ":id/ll_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
