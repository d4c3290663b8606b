/*
 * Gives typed, direct access to the sixteen views of the use_paper_animation layout, so callers
 * use fields instead of repeated id lookups. An instance comes either from inflate, which builds
 * the layout and passes its root to bind, or from calling bind on a view tree that already exists.
 * bind looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. All references are final
 * and set once in the private constructor, so an instance stays tied to the one view tree it was
 * bound to.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UsePaperAnimationBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout; getRoot hands it out as the view to place
   * in a hierarchy or set as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPaper;

  @NonNull
  public final ImageView iv3second;

  @NonNull
  public final ImageView ivBigFont;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivFlash1;

  @NonNull
  public final ImageView ivFlash2;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivPaperBg;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivSoil;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final ImageView ivWood;

  @NonNull
  public final RelativeLayout rlProcess;

  @NonNull
  public final View vBackground;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after each of
   * the sixteen lookups has returned a non-null view.
   */
  private UsePaperAnimationBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPaper,
      @NonNull ImageView iv3second, @NonNull ImageView ivBigFont, @NonNull ImageView ivButton,
      @NonNull ImageView ivFire, @NonNull ImageView ivFlash1, @NonNull ImageView ivFlash2,
      @NonNull ImageView ivGold, @NonNull ImageView ivPaper, @NonNull ImageView ivPaperBg,
      @NonNull ImageView ivShadow, @NonNull ImageView ivSoil, @NonNull ImageView ivWater,
      @NonNull ImageView ivWood, @NonNull RelativeLayout rlProcess, @NonNull View vBackground) {
    this.rootView = rootView;
    this.flPaper = flPaper;
    this.iv3second = iv3second;
    this.ivBigFont = ivBigFont;
    this.ivButton = ivButton;
    this.ivFire = ivFire;
    this.ivFlash1 = ivFlash1;
    this.ivFlash2 = ivFlash2;
    this.ivGold = ivGold;
    this.ivPaper = ivPaper;
    this.ivPaperBg = ivPaperBg;
    this.ivShadow = ivShadow;
    this.ivSoil = ivSoil;
    this.ivWater = ivWater;
    this.ivWood = ivWood;
    this.rlProcess = rlProcess;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root reference that bind received, so adding it to a parent moves the views
    // this binding points at.
    return rootView;
  }

  @NonNull
  public static UsePaperAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root is detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsePaperAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view. The inflater then returns the layout's own root
    // instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.use_paper_animation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Lookups run on the detached or just-attached root alike, because bind searches only below
    // the view it is given.
    return bind(root);
  }

  @NonNull
  public static UsePaperAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order written and stop at the first null. For example, if iv_bigFont
    // and iv_gold are both absent, fl_paper and iv_3second are found, the block is left with id
    // set to R.id.iv_bigFont, and only that name appears in the error.
    missingId: {
      id = R.id.fl_paper;
      FrameLayout flPaper = ViewBindings.findChildViewById(rootView, id);
      if (flPaper == null) {
        break missingId;
      }

      id = R.id.iv_3second;
      ImageView iv3second = ViewBindings.findChildViewById(rootView, id);
      if (iv3second == null) {
        break missingId;
      }

      id = R.id.iv_bigFont;
      ImageView ivBigFont = ViewBindings.findChildViewById(rootView, id);
      if (ivBigFont == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_flash1;
      ImageView ivFlash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash1 == null) {
        break missingId;
      }

      id = R.id.iv_flash2;
      ImageView ivFlash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash2 == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.iv_paper_bg;
      ImageView ivPaperBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperBg == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_soil;
      ImageView ivSoil = ViewBindings.findChildViewById(rootView, id);
      if (ivSoil == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.iv_wood;
      ImageView ivWood = ViewBindings.findChildViewById(rootView, id);
      if (ivWood == null) {
        break missingId;
      }

      id = R.id.rl_process;
      RelativeLayout rlProcess = ViewBindings.findChildViewById(rootView, id);
      if (rlProcess == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a layout missing a child fails
      // with the missing-view message, while a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new UsePaperAnimationBinding((RelativeLayout) rootView, flPaper, iv3second, ivBigFont,
          ivButton, ivFire, ivFlash1, ivFlash2, ivGold, ivPaper, ivPaperBg, ivShadow, ivSoil,
          ivWater, ivWood, rlProcess, vBackground);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, so the message ends
    // in something like "id/iv_bigFont" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
