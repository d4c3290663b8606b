/*
 * Binds the wish_tree_check_wish_dialog layout, whose root is a LinearLayout, to fifteen typed
 * children: seven ImageViews, a LinearLayout, three RelativeLayouts, a NestedScrollView and three
 * TextViews. Both inflate methods build the view tree and finish in bind. bind looks up the
 * children one at a time in a fixed order and stops at the first one that is absent. The resulting
 * holder keeps every view in a final field, so a tree has to be bound again to refresh the
 * references.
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

public final class WishTreeCheckWishDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvLove;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView tvWisher;

  /**
   * Private and reached only from bind, so each of the fifteen arguments has already been found.
   * Parameter order matches the order in which bind passes the views.
   */
  private WishTreeCheckWishDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLock, @NonNull ImageView imgLove, @NonNull ImageView imgVotive,
      @NonNull ImageView imgWishShadow, @NonNull ImageView imgWishShadow2,
      @NonNull ImageView imgWishTypeBack, @NonNull ImageView imgWishTypeFront,
      @NonNull LinearLayout llLove, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlWishTypeBack, @NonNull RelativeLayout rlWishTypeFront,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvLove, @NonNull TextView tvWish,
      @NonNull TextView tvWisher) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgLove = imgLove;
    this.imgVotive = imgVotive;
    this.imgWishShadow = imgWishShadow;
    this.imgWishShadow2 = imgWishShadow2;
    this.imgWishTypeBack = imgWishTypeBack;
    this.imgWishTypeFront = imgWishTypeFront;
    this.llLove = llLove;
    this.rlContainer = rlContainer;
    this.rlWishTypeBack = rlWishTypeBack;
    this.rlWishTypeFront = rlWishTypeFront;
    this.scrollview = scrollview;
    this.tvLove = tvLove;
    this.tvWish = tvWish;
    this.tvWisher = tvWisher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishTreeCheckWishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone tree: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishTreeCheckWishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot in every case, so the returned view is this dialog's root;
    // with attachToRoot true the inflater would return parent. A non-null parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.wish_tree_check_wish_dialog, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishTreeCheckWishDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // With fifteen lookups, the order matters when several children are absent. For example, if
    // img_love and tv_wisher are both missing, the break at img_love fires first, and tv_wisher is
    // never checked or reported.
    missingId: {
      id = R.id.img_lock;
      // findChildViewById returns its result under a generic type, so a view with this ID that is
      // not an ImageView throws ClassCastException here instead of being treated as missing.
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

      // img_wish_shadow2 has its own ID and lookup, separate from img_wish_shadow, and both must
      // be present.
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
      // Checked against androidx.core's NestedScrollView; a view with this ID of another scroll
      // class fails with ClassCastException.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.tv_wisher;
      TextView tvWisher = ViewBindings.findChildViewById(rootView, id);
      if (tvWisher == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the tree's top view is of another
      // class. The fifteen views follow the constructor's parameter order.
      return new WishTreeCheckWishDialogBinding((LinearLayout) rootView, imgLock, imgLove,
          imgVotive, imgWishShadow, imgWishShadow2, imgWishTypeBack, imgWishTypeFront, llLove,
          rlContainer, rlWishTypeBack, rlWishTypeFront, scrollview, tvLove, tvWish, tvWisher);
    }
    // Only a break leads here, so id holds the first ID in lookup order whose view was not found,
    // and getResourceName expands it into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
