/*
 * Holds typed references to the views of the activity_ac_finish_wish layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind finds all twenty-two child views by id and hands them, with the root, to the
 * private constructor. bind throws at the first id it cannot find, so a returned binding never
 * holds a null field. Instances carry no state beyond these final references, which are set once
 * at construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcFinishWishBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills each public field from the matching R.id lookup, for example imgBack from
   * R.id.img_back. Because the fields are final, each one points at the same view for the whole
   * life of the binding.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView imgVotive;

  @NonNull
  public final ImageView imgWishShadow;

  @NonNull
  public final ImageView imgWishShadow2;

  @NonNull
  public final ImageView imgWishTypeBack;

  @NonNull
  public final ImageView imgWishTypeFront;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlWishTypeBack;

  @NonNull
  public final RelativeLayout rlWishTypeFront;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView tvWishTree;

  @NonNull
  public final TextView tvWisher;

  /**
   * The constructor is private, so an instance can only come from bind, directly or through
   * inflate. bind passes an argument here only after checking that it is non-null.
   */
  private ActivityAcFinishWishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLock, @NonNull ImageView imgLove, @NonNull ImageView imgVotive,
      @NonNull ImageView imgWishShadow, @NonNull ImageView imgWishShadow2,
      @NonNull ImageView imgWishTypeBack, @NonNull ImageView imgWishTypeFront,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLove,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlWishTypeBack,
      @NonNull RelativeLayout rlWishTypeFront, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvExplain, @NonNull TextView tvLevel, @NonNull TextView tvLove,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvWish,
      @NonNull TextView tvWishTree, @NonNull TextView tvWisher) {
    // These assignments copy references only, and the views stay part of the tree under rootView.
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLock = imgLock;
    this.imgLove = imgLove;
    this.imgVotive = imgVotive;
    this.imgWishShadow = imgWishShadow;
    this.imgWishShadow2 = imgWishShadow2;
    this.imgWishTypeBack = imgWishTypeBack;
    this.imgWishTypeFront = imgWishTypeFront;
    this.llBottom = llBottom;
    this.llLove = llLove;
    this.rlContainer = rlContainer;
    this.rlWishTypeBack = rlWishTypeBack;
    this.rlWishTypeFront = rlWishTypeFront;
    this.scrollview = scrollview;
    this.tvExplain = tvExplain;
    this.tvLevel = tvLevel;
    this.tvLove = tvLove;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvWish = tvWish;
    this.tvWishTree = tvWishTree;
    this.tvWisher = tvWisher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind was given, not a new one.
    return rootView;
  }

  @NonNull
  public static ActivityAcFinishWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root, so the root's layout
    // attributes from the XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcFinishWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can build LayoutParams for the root, but attachToRoot is always
    // false here. When attachToRoot is true, LayoutInflater returns the parent rather than the
    // layout root, and bind needs the layout root. Attaching is therefore done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_ac_finish_wish, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout without a required id fails right after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityAcFinishWishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the labeled block early means a lookup failed, and id still holds that lookup's id.
    // The return at the end of the block is reached only when all twenty-two lookups succeed.
    missingId: {
      // Lookups run in field order, so when several views are missing, the one reported is the
      // first in this sequence.
      id = R.id.img_back;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the id.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_love;
      ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      id = R.id.img_votive;
      ImageView imgVotive = ViewBindings.findChildViewById(rootView, id);
      if (imgVotive == null) {
        break missingId;
      }

      id = R.id.img_wish_shadow;
      ImageView imgWishShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgWishShadow == null) {
        break missingId;
      }

      id = R.id.img_wish_shadow2;
      ImageView imgWishShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWishShadow2 == null) {
        break missingId;
      }

      id = R.id.img_wish_type_back;
      ImageView imgWishTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWishTypeBack == null) {
        break missingId;
      }

      id = R.id.img_wish_type_front;
      ImageView imgWishTypeFront = ViewBindings.findChildViewById(rootView, id);
      if (imgWishTypeFront == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_wish_type_back;
      RelativeLayout rlWishTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (rlWishTypeBack == null) {
        break missingId;
      }

      id = R.id.rl_wish_type_front;
      RelativeLayout rlWishTypeFront = ViewBindings.findChildViewById(rootView, id);
      if (rlWishTypeFront == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.tv_wish_tree;
      TextView tvWishTree = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTree == null) {
        break missingId;
      }

      id = R.id.tv_wisher;
      TextView tvWisher = ViewBindings.findChildViewById(rootView, id);
      if (tvWisher == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Passing any other view to bind
      // throws ClassCastException here, after all the lookups have passed.
      return new ActivityAcFinishWishBinding((RelativeLayout) rootView, imgBack, imgLock, imgLove,
          imgVotive, imgWishShadow, imgWishShadow2, imgWishTypeBack, imgWishTypeFront, llBottom,
          llLove, rlContainer, rlWishTypeBack, rlWishTypeFront, scrollview, tvExplain, tvLevel,
          tvLove, tvName, tvShare, tvWish, tvWishTree, tvWisher);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if tv_share
    // is missing, id equals R.id.tv_share and the message ends with the package name followed by
    // ":id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException, whose message
    // joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
