/*
 * Holds typed references to the views of the bbs_dream_item layout: two Lottie animation views,
 * five image views including a NiceImageView, six text views and the LinearLayout root. Callers
 * get an instance from inflate or bind. inflate builds the tree and defers to bind, so both paths
 * run the same id checks. Fields are final and set once in the private constructor, so a binding
 * refers to one fixed view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import predictor.calendar.R;
import predictor.myview.NiceImageView;

public final class BbsDreamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewCollect;

  @NonNull
  public final LottieAnimationView animationViewLove;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgInterest;

  @NonNull
  public final ImageView imgReport;

  /**
   * Same object as the root view. bind takes it from the root rather than searching for a child
   * id.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private BbsDreamItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewCollect,
      @NonNull LottieAnimationView animationViewLove, @NonNull ImageView imgCollect,
      @NonNull NiceImageView imgHead, @NonNull ImageView imgHot, @NonNull ImageView imgInterest,
      @NonNull ImageView imgReport, @NonNull LinearLayout llMain, @NonNull TextView tvCollect,
      @NonNull TextView tvContent, @NonNull TextView tvInterest, @NonNull TextView tvNick,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.animationViewCollect = animationViewCollect;
    this.animationViewLove = animationViewLove;
    this.imgCollect = imgCollect;
    this.imgHead = imgHead;
    this.imgHot = imgHot;
    this.imgInterest = imgInterest;
    this.imgReport = imgReport;
    this.llMain = llMain;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvInterest = tvInterest;
    this.tvNick = tvNick;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsDreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsDreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value equal to the new LinearLayout. The parent only
    // contributes layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.bbs_dream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsDreamItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Children are checked in field order, so only the first absent one is reported even if
    // several are missing. With img_hot and tv_time both absent, the message names img_hot.
    missingId: {
      id = R.id.animation_view_collect;
      LottieAnimationView animationViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCollect == null) {
        break missingId;
      }

      id = R.id.animation_view_love;
      LottieAnimationView animationViewLove = ViewBindings.findChildViewById(rootView, id);
      if (animationViewLove == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_head;
      NiceImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_interest;
      ImageView imgInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgInterest == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly. This throws ClassCastException rather
      // than the missing-id exception if the layout's root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root and llMain end up as the
      // same LinearLayout.
      return new BbsDreamItemBinding((LinearLayout) rootView, animationViewCollect,
          animationViewLove, imgCollect, imgHead, imgHot, imgInterest, imgReport, llMain, tvCollect,
          tvContent, tvInterest, tvNick, tvState, tvTime);
    }
    // getResourceName yields the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
