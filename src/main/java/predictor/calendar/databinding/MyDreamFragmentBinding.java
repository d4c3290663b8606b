/*
 * Inflates the my_dream_fragment layout and keeps typed references to its LinearLayout root and
 * seven child views. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind looks up every id in a fixed order and builds the object only if all
 * are found; otherwise it throws.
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

public final class MyDreamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgMaster;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final ViewPager viewPager;

  private MyDreamFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView imgBack,
      @NonNull ImageView imgKefu, @NonNull ImageView imgMaster, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvManager,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgKefu = imgKefu;
    this.imgMaster = imgMaster;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and attaching happens
    // through the explicit addView. When attachToParent is true, the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_dream_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDreamFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Only the first absent view is reported: if img_kefu and tab_layout are both missing, id
    // still holds img_kefu when the block is left.
    missingId: {
      id = R.id.img_back;
      // The generic lookup takes its cast from the variable type, so a view of another class under
      // this id raises ClassCastException rather than the missing-view error.
      TextView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_master;
      ImageView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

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

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even when every child was found.
      return new MyDreamFragmentBinding((LinearLayout) rootView, imgBack, imgKefu, imgMaster,
          rlTitle, tabLayout, tvManager, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
