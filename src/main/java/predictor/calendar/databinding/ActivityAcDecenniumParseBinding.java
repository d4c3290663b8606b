/*
 * Binds the decennium parse layout, a LinearLayout root with two Lottie animation views, six image
 * views, a CircleImageView, a LinearLayout and two RelativeLayouts. Inflation yields the root,
 * then bind resolves the twelve children by id in declaration order. The first id not found stops
 * the chain and is reported in a NullPointerException; otherwise every field of the returned
 * binding is set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ActivityAcDecenniumParseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both animation fields are LottieAnimationView, and bind looks them up first, so a missing
   * animation view is reported before any image is checked.
   */
  @NonNull
  public final LottieAnimationView animationCircle;

  @NonNull
  public final LottieAnimationView animationScan;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgDiscern;

  @NonNull
  public final ImageView imgFrame;

  /**
   * Typed as the project's CircleImageView class; img_head must refer to a view of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgParse;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityAcDecenniumParseBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationCircle, @NonNull LottieAnimationView animationScan,
      @NonNull ImageView imgBack, @NonNull ImageView imgCreate, @NonNull ImageView imgDiscern,
      @NonNull ImageView imgFrame, @NonNull CircleImageView imgHead, @NonNull ImageView imgParse,
      @NonNull ImageView imgUpload, @NonNull LinearLayout llState,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.animationCircle = animationCircle;
    this.animationScan = animationScan;
    this.imgBack = imgBack;
    this.imgCreate = imgCreate;
    this.imgDiscern = imgDiscern;
    this.imgFrame = imgFrame;
    this.imgHead = imgHead;
    this.imgParse = imgParse;
    this.imgUpload = imgUpload;
    this.llState = llState;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcDecenniumParseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcDecenniumParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a non-null parent only supplies layout params; the single attach happens
    // at addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac_decennium_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcDecenniumParseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so breaking out on a null result leaves id naming
    // exactly the view that was missing.
    missingId: {
      id = R.id.animation_circle;
      LottieAnimationView animationCircle = ViewBindings.findChildViewById(rootView, id);
      if (animationCircle == null) {
        break missingId;
      }

      id = R.id.animation_scan;
      LottieAnimationView animationScan = ViewBindings.findChildViewById(rootView, id);
      if (animationScan == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_create;
      ImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.img_discern;
      ImageView imgDiscern = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscern == null) {
        break missingId;
      }

      id = R.id.img_frame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_parse;
      ImageView imgParse = ViewBindings.findChildViewById(rootView, id);
      if (imgParse == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      // ll_state is required like every other child here, so a layout variant without it cannot be
      // bound.
      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the bound view must itself be a LinearLayout for
      // the cast to succeed.
      return new ActivityAcDecenniumParseBinding((LinearLayout) rootView, animationCircle,
          animationScan, imgBack, imgCreate, imgDiscern, imgFrame, imgHead, imgParse, imgUpload,
          llState, rlHead, rlTitle);
    }
    // Example: if animation_circle exists but animation_scan does not, id holds
    // R.id.animation_scan and the message ends with its package:id/animation_scan name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
