/*
 * Wraps one inflated screen layout so that callers reach its child views through typed final
 * fields instead of looking them up again. The two inflate methods build the view tree from layout
 * activity_ac_select_wish_type and hand its top view to bind. bind finds each of the 24 required
 * children by id in a fixed order, and only then calls the private constructor; a caller that
 * already has an inflated tree can call bind directly. The root must be a RelativeLayout, because
 * bind casts it. After construction the object keeps no other state: every field is final and
 * points into the tree returned by getRoot.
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
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class ActivityAcSelectWishTypeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is reached only through getRoot, so the
   * ViewBinding contract returns exactly the view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, to the child that bind found under the
   * root. None of them is null after a successful bind, because bind throws instead of
   * constructing with a missing view.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLock;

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
  public final LinearLayout llLevel1;

  @NonNull
  public final LinearLayout llLevel2;

  @NonNull
  public final LinearLayout llLevel3;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlWishTypeBack;

  @NonNull
  public final RelativeLayout rlWishTypeFront;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvEditWish;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView tvWisher;

  /**
   * Looked up last, so if a layout lacks both this view and an earlier one, the exception names
   * the earlier id.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so the
   * argument order in bind's final call must match this signature exactly; a swapped pair would
   * still compile but would bind the wrong views.
   */
  private ActivityAcSelectWishTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgLock, @NonNull ImageView imgVotive,
      @NonNull ImageView imgWishShadow, @NonNull ImageView imgWishShadow2,
      @NonNull ImageView imgWishTypeBack, @NonNull ImageView imgWishTypeFront,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLevel1, @NonNull LinearLayout llLevel2,
      @NonNull LinearLayout llLevel3, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlWishTypeBack, @NonNull RelativeLayout rlWishTypeFront,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvEditWish,
      @NonNull TextView tvExplain, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvTips, @NonNull TextView tvWish,
      @NonNull TextView tvWisher, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLock = imgLock;
    this.imgVotive = imgVotive;
    this.imgWishShadow = imgWishShadow;
    this.imgWishShadow2 = imgWishShadow2;
    this.imgWishTypeBack = imgWishTypeBack;
    this.imgWishTypeFront = imgWishTypeFront;
    this.llBottom = llBottom;
    this.llLevel1 = llLevel1;
    this.llLevel2 = llLevel2;
    this.llLevel3 = llLevel3;
    this.rlContainer = rlContainer;
    this.rlWishTypeBack = rlWishTypeBack;
    this.rlWishTypeFront = rlWishTypeFront;
    this.scrollview = scrollview;
    this.tvEditWish = tvEditWish;
    this.tvExplain = tvExplain;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
    this.tvWish = tvWish;
    this.tvWisher = tvWisher;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root that bind was given. It is typed as RelativeLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from any parent.
   */
  @NonNull
  public static ActivityAcSelectWishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityAcSelectWishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. With true, inflate would return parent instead of
    // the layout's own top view, and bind would then cast and search the wrong view. The inflater
    // can still use parent to create layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ac_select_wish_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws while root is already added to parent.
    return bind(root);
  }

  /**
   * Finds every required child by id under rootView. It succeeds only if all of them are present;
   * otherwise it throws NullPointerException naming the first missing id in lookup order.
   */
  @NonNull
  public static ActivityAcSelectWishTypeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    // Example: if img_back and img_lock are found but img_votive is not, the break leaves the
    // block with id equal to R.id.img_votive, and the message names that resource. img_wish_shadow
    // and every later id are never searched.
    missingId: {
      // id is assigned before each lookup so that, after a break, it points at the view that
      // failed. The lookup yields null when no view with this id is found under rootView.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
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

      id = R.id.ll_level1;
      LinearLayout llLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel1 == null) {
        break missingId;
      }

      id = R.id.ll_level2;
      LinearLayout llLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel2 == null) {
        break missingId;
      }

      id = R.id.ll_level3;
      LinearLayout llLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel3 == null) {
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

      id = R.id.tv_edit_wish;
      TextView tvEditWish = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWish == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the tree's
      // top view is not a RelativeLayout.
      return new ActivityAcSelectWishTypeBinding((RelativeLayout) rootView, imgBack, imgLock,
          imgVotive, imgWishShadow, imgWishShadow2, imgWishTypeBack, imgWishTypeFront, llBottom,
          llLevel1, llLevel2, llLevel3, rlContainer, rlWishTypeBack, rlWishTypeFront, scrollview,
          tvEditWish, tvExplain, tvLevel, tvName, tvShare, tvTips, tvWish, tvWisher, viewpager);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
