/*
 * Wraps the activity_constellation_introduction layout, a LinearLayout root, so nine required
 * child views are reachable through typed public final fields. Both inflate overloads build the
 * view tree and pass it to bind, and bind can also be called on a tree built elsewhere. bind looks
 * up each child by ID in a fixed order and throws on the first one absent, so a binding it returns
 * has no null fields.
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
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ActivityConstellationIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only the reference is stored; nothing in this binding connects the tab strip to viewPager, so
   * that wiring belongs to the caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTitle;

  private ActivityConstellationIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgHead,
      @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSummary,
      @NonNull ViewPager viewPager, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so it returns the layout
    // root itself; parent, if any, still shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_constellation_introduction, parent, false);
    if (attachToParent) {
      // Attaching separately keeps the return value the layout root; parent must be non-null
      // whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationIntroductionBinding bind(@NonNull View rootView) {
    // Left holding the ID of the lookup in progress, so after a break it names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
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

      // The cast expects a LinearLayout root; any other root type fails here with
      // ClassCastException even after every lookup succeeded.
      return new ActivityConstellationIntroductionBinding((LinearLayout) rootView, imgBack, imgHead,
          rlTitle, tabLayout, tvDate, tvName, tvSummary, viewPager, viewTitle);
    }
    // Example: if img_back and img_head are found but rl_title is not, id still equals
    // R.id.rl_title, so the message ends with that ID's full resource name, such as
    // package:id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
