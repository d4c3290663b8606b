/*
 * Binds the sixteen child views of the activity_ac_kai_yun_card_main layout to final public
 * fields: twelve images, two linear layouts, a RecyclerView and a RelativeLayout, plus the
 * RelativeLayout root. Callers either inflate the layout through inflate, which always routes to
 * bind, or hand an existing root straight to bind. bind looks up every view by id in a fixed order
 * and stops at the first one it cannot find, throwing an exception that names it. Only a complete
 * set reaches the private constructor. The binding holds no other state, so one instance stays
 * tied to the single view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcKaiYunCardMainBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; the other fields are all views looked up
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHusheng;

  @NonNull
  public final ImageView imgIntroduce;

  @NonNull
  public final ImageView imgJiating;

  @NonNull
  public final ImageView imgLeftCloud;

  @NonNull
  public final ImageView imgMy;

  @NonNull
  public final ImageView imgRightCloud;

  @NonNull
  public final ImageView imgShiye;

  @NonNull
  public final ImageView imgWangcai;

  @NonNull
  public final ImageView imgXueye;

  @NonNull
  public final ImageView imgYinyuan;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llType;

  /**
   * Bound without an adapter or layout manager; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityAcKaiYunCardMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgHead, @NonNull ImageView imgHusheng,
      @NonNull ImageView imgIntroduce, @NonNull ImageView imgJiating,
      @NonNull ImageView imgLeftCloud, @NonNull ImageView imgMy, @NonNull ImageView imgRightCloud,
      @NonNull ImageView imgShiye, @NonNull ImageView imgWangcai, @NonNull ImageView imgXueye,
      @NonNull ImageView imgYinyuan, @NonNull LinearLayout llMenu, @NonNull LinearLayout llType,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgHusheng = imgHusheng;
    this.imgIntroduce = imgIntroduce;
    this.imgJiating = imgJiating;
    this.imgLeftCloud = imgLeftCloud;
    this.imgMy = imgMy;
    this.imgRightCloud = imgRightCloud;
    this.imgShiye = imgShiye;
    this.imgWangcai = imgWangcai;
    this.imgXueye = imgXueye;
    this.imgYinyuan = imgYinyuan;
    this.llMenu = llMenu;
    this.llType = llType;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcKaiYunCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcKaiYunCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so even when a parent is given, the view is attached
    // only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ac_kai_yun_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcKaiYunCardMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor. id is updated before each search, so after a break it holds the failing id. For
    // instance, if img_my were absent, the six lookups before it would succeed and id would be
    // left at R.id.img_my.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_husheng;
      ImageView imgHusheng = ViewBindings.findChildViewById(rootView, id);
      if (imgHusheng == null) {
        break missingId;
      }

      id = R.id.img_introduce;
      ImageView imgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = R.id.img_jiating;
      ImageView imgJiating = ViewBindings.findChildViewById(rootView, id);
      if (imgJiating == null) {
        break missingId;
      }

      id = R.id.img_left_cloud;
      ImageView imgLeftCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftCloud == null) {
        break missingId;
      }

      id = R.id.img_my;
      ImageView imgMy = ViewBindings.findChildViewById(rootView, id);
      if (imgMy == null) {
        break missingId;
      }

      id = R.id.img_right_cloud;
      ImageView imgRightCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgRightCloud == null) {
        break missingId;
      }

      id = R.id.img_shiye;
      ImageView imgShiye = ViewBindings.findChildViewById(rootView, id);
      if (imgShiye == null) {
        break missingId;
      }

      id = R.id.img_wangcai;
      ImageView imgWangcai = ViewBindings.findChildViewById(rootView, id);
      if (imgWangcai == null) {
        break missingId;
      }

      id = R.id.img_xueye;
      ImageView imgXueye = ViewBindings.findChildViewById(rootView, id);
      if (imgXueye == null) {
        break missingId;
      }

      id = R.id.img_yinyuan;
      ImageView imgYinyuan = ViewBindings.findChildViewById(rootView, id);
      if (imgYinyuan == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The generic lookup returns the found view as the declared type. So a view with this id
      // that is not a RecyclerView fails with a ClassCastException rather than producing null.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityAcKaiYunCardMainBinding((RelativeLayout) rootView, imgBack, imgHead,
          imgHusheng, imgIntroduce, imgJiating, imgLeftCloud, imgMy, imgRightCloud, imgShiye,
          imgWangcai, imgXueye, imgYinyuan, llMenu, llType, recycleView, rlTitle);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
