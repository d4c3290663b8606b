/*
 * Holds typed references to the views of the activity_av_get_yi_bi layout, so callers can reach
 * them without looking each one up. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by ID and throws a NullPointerException naming the first
 * ID it cannot find; otherwise it builds the binding through the private constructor. The layout's
 * root must be a RelativeLayout, and getRoot returns that same view, for example to use as an
 * activity's content.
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

import com.airbnb.lottie.LottieAnimationView;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

/**
 * Every public field is final and is set to a non-null view once construction succeeds, so callers
 * can read them without null checks for as long as they hold the binding.
 */
public final class ActivityAvGetYiBiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBottomBg2;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llYibi;

  @NonNull
  public final LinearLayout llYibiLabel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoPaddingTextView tvYibi;

  /**
   * Private so that every instance comes from bind, which has already found all eleven children;
   * the constructor only stores the references.
   */
  private ActivityAvGetYiBiBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationVideo, @NonNull ImageView imgBack,
      @NonNull ImageView imgBottomBg2, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llYibi, @NonNull LinearLayout llYibiLabel,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTimes, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull NoPaddingTextView tvYibi) {
    this.rootView = rootView;
    this.animationVideo = animationVideo;
    this.imgBack = imgBack;
    this.imgBottomBg2 = imgBottomBg2;
    this.llLoading = llLoading;
    this.llYibi = llYibi;
    this.llYibiLabel = llYibiLabel;
    this.rlTitle = rlTitle;
    this.tvTimes = tvTimes;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYibi = tvYibi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvGetYiBiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes in the XML are not applied; use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvGetYiBiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters but
    // leaves the root detached, so the inflater returns the layout's own root rather than the
    // parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.activity_av_get_yi_bi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvGetYiBiBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path, and the return inside
    // is reached only when every lookup succeeds. Because the lookups run in a fixed order, the
    // first missing one in that order is reported: if both animation_video and tv_tips are absent,
    // the message names animation_video.
    missingId: {
      id = R.id.animation_video;
      LottieAnimationView animationVideo = ViewBindings.findChildViewById(rootView, id);
      if (animationVideo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg2;
      ImageView imgBottomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg2 == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_yibi;
      LinearLayout llYibi = ViewBindings.findChildViewById(rootView, id);
      if (llYibi == null) {
        break missingId;
      }

      id = R.id.ll_yibi_label;
      LinearLayout llYibiLabel = ViewBindings.findChildViewById(rootView, id);
      if (llYibiLabel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yibi;
      NoPaddingTextView tvYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAvGetYiBiBinding((RelativeLayout) rootView, animationVideo, imgBack,
          imgBottomBg2, llLoading, llYibi, llYibiLabel, rlTitle, tvTimes, tvTips, tvTitle, tvYibi);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // text shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
