/*
 * Inflates the activity_ac_new_palm_result layout and exposes seven of its child views as final
 * fields, including a TabLayout and a NoScrollViewPager. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and either builds the holder through the private
 * constructor or throws, naming the first absent ID. The layout's top element must be a
 * RelativeLayout, because bind casts the root to that class.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.new_palm.LineView;
import predictor.myview.NoScrollViewPager;

public final class ActivityAcNewPalmResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHand;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Called only from bind once all seven lookups have returned views, so every field is non-null.
   */
  private ActivityAcNewPalmResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgHand, @NonNull LineView lineView,
      @NonNull RelativeLayout rlResult, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tablayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHand = imgHand;
    this.lineView = lineView;
    this.rlResult = rlResult;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcNewPalmResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcNewPalmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the actual attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_new_palm_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcNewPalmResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A miss breaks out of this block to the throw below, with id still set to the failed lookup.
    // For example, if only view_pager is absent, the six earlier lookups pass and the message
    // names view_pager.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_hand;
      CircleImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The TabLayout type is taken from this variable, so a view with this ID of another class
      // fails with a ClassCastException here.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the type of the rootView field and of getRoot.
      return new ActivityAcNewPalmResultBinding((RelativeLayout) rootView, imgBack, imgHand,
          lineView, rlResult, rlTitle, tablayout, viewPager);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
