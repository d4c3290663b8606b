/*
 * Binds layout activity_ac_strive_incense_main to final fields for a reminder image, two linear
 * containers, a SlidingTabLayout tab strip, three text views and a ViewPager. inflate creates the
 * tree and gives its top view to bind. bind finds each child by id in field order and calls the
 * private constructor only when all are found. A missing child stops the lookups and throws with
 * its resource name. The root must be a RelativeLayout, because bind casts it.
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

public final class ActivityAcStriveIncenseMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as SlidingTabLayout from com.flyco.tablayout, so the view with id tablayout must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvMyIncense;

  @NonNull
  public final TextView tvStriveIncenseAffect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Looked up last, so a missing worship_guide13 is reported only when every earlier view exists.
   */
  @NonNull
  public final LinearLayout worshipGuide13;

  /**
   * The three TextView and two LinearLayout parameters could be swapped without a compile error,
   * so bind's call must keep this exact order.
   */
  private ActivityAcStriveIncenseMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRemind, @NonNull LinearLayout llTips,
      @NonNull SlidingTabLayout tablayout, @NonNull TextView tvMyIncense,
      @NonNull TextView tvStriveIncenseAffect, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpager, @NonNull LinearLayout worshipGuide13) {
    this.rootView = rootView;
    this.imgRemind = imgRemind;
    this.llTips = llTips;
    this.tablayout = tablayout;
    this.tvMyIncense = tvMyIncense;
    this.tvStriveIncenseAffect = tvStriveIncenseAffect;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.worshipGuide13 = worshipGuide13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcStriveIncenseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcStriveIncenseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's top view, not parent. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac_strive_incense_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcStriveIncenseMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    // Example: if img_remind and ll_tips are found but tablayout is not, id is R.id.tablayout at
    // the break, and tv_my_incense and every later id are not searched.
    missingId: {
      id = R.id.img_remind;
      ImageView imgRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgRemind == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_my_incense;
      TextView tvMyIncense = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncense == null) {
        break missingId;
      }

      id = R.id.tv_strive_incense_affect;
      TextView tvStriveIncenseAffect = ViewBindings.findChildViewById(rootView, id);
      if (tvStriveIncenseAffect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.worship_guide13;
      LinearLayout worshipGuide13 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide13 == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast to RelativeLayout throws if the
      // top view has another type.
      return new ActivityAcStriveIncenseMainBinding((RelativeLayout) rootView, imgRemind, llTips,
          tablayout, tvMyIncense, tvStriveIncenseAffect, tvTitle, viewpager, worshipGuide13);
    }
    // Converts the id left by the break into its resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
