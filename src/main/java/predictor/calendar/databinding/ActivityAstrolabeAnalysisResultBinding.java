/*
 * Binds the activity_astrolabe_analysis_result layout, a LinearLayout root with two ImageViews, a
 * SlidingTabLayout, a TextView and a ViewPager, to typed fields. The inflate overloads inflate
 * detached, attach on request, and delegate to bind. bind checks the five ids in order and builds
 * the instance only if every one resolves; otherwise it throws with the name of the first missing
 * id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.activity_astrolabe_analysis_result: the root plus five required child views, all non-null once bound.
 */
public final class ActivityAstrolabeAnalysisResultBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as the library's SlidingTabLayout, so the view under tab_layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance can only come out of bind with all five views present.
   */
  private ActivityAstrolabeAnalysisResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstrolabeAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstrolabeAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_astrolabe_analysis_result, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstrolabeAnalysisResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup casts to SlidingTabLayout at this assignment, so a wrong view type
      // surfaces as ClassCastException, not as a missing view.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAstrolabeAnalysisResultBinding((LinearLayout) rootView, imgBack, imgShare, tabLayout, tvTitle, viewPager);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with view_pager absent, the first four lookups pass, id is left as R.id.view_pager,
    // and the exception message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
