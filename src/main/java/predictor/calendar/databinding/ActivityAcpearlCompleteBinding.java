/*
 * Binds the activity_acpearl_complete layout: a RelativeLayout root and fifteen child views, among
 * them a CircleImageView and three LinearLayouts, all in final fields. The inflate overloads
 * inflate the resource and pass the result to bind. bind looks up each id in field order and
 * constructs the binding only after all fifteen are found. The first absent id instead ends the
 * search and is reported in a NullPointerException, so no caller ever holds a partly filled
 * binding.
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

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ActivityAcpearlCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGod;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgPearl;

  /**
   * Declared with the CircleImageView type, so callers use that class's members directly; bind
   * requires the view under img_portrait to be of that class.
   */
  @NonNull
  public final CircleImageView imgPortrait;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llPearlName;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWish;

  /**
   * Private and called only from bind after every lookup succeeded, so each argument is non-null
   * when it is stored.
   */
  private ActivityAcpearlCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgGod, @NonNull ImageView imgLine,
      @NonNull ImageView imgPearl, @NonNull CircleImageView imgPortrait,
      @NonNull ImageView imgTitle, @NonNull ImageView imgTop, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llPearlName, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvTag, @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgGod = imgGod;
    this.imgLine = imgLine;
    this.imgPearl = imgPearl;
    this.imgPortrait = imgPortrait;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.llButton = llButton;
    this.llPearlName = llPearlName;
    this.llShare = llShare;
    this.rlTitle = rlTitle;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvWish = tvWish;
  }

  /**
   * Returns the single root kept by the constructor, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcpearlCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcpearlCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view and returning the parent; a non-null
    // parent still lends its layout params to root.
    View root = inflater.inflate(R.layout.activity_acpearl_complete, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcpearlCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id first and breaks on null; the break skips the constructor call and
    // falls through to the error path with that id.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_god;
      ImageView imgGod = ViewBindings.findChildViewById(rootView, id);
      if (imgGod == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_pearl;
      ImageView imgPearl = ViewBindings.findChildViewById(rootView, id);
      if (imgPearl == null) {
        break missingId;
      }

      // The only lookup in this method typed as CircleImageView; the variable type fixes what
      // class the view under img_portrait must have.
      id = R.id.img_portrait;
      CircleImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_pearl_name;
      LinearLayout llPearlName = ViewBindings.findChildViewById(rootView, id);
      if (llPearlName == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. It is reached only after all fifteen lookups
      // passed, so a wrong root type shows up as ClassCastException, not as a missing-view error.
      return new ActivityAcpearlCompleteBinding((RelativeLayout) rootView, imgBack, imgGod, imgLine,
          imgPearl, imgPortrait, imgTitle, imgTop, llButton, llPearlName, llShare, rlTitle, tvSave,
          tvShare, tvTag, tvWish);
    }
    // Example: with ll_share absent, the lookups through ll_pearl_name pass, id becomes
    // R.id.ll_share, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
