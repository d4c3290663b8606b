/*
 * Gives typed, final references to the ac_vip_center_view layout, whose root is a RelativeLayout.
 * Callers either inflate the layout, which passes the new root to bind, or call bind on a tree
 * that already exists. bind is the only way to get an instance: it looks up twenty-six views under
 * the root, one by one in a fixed order, and hands them to the private constructor only if all are
 * found. The first lookup that returns null ends the search and raises an exception naming that
 * id. An instance stores nothing beyond the references set at construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.myview.GrapeGridview;

public final class AcVipCenterViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the root to this type last, after all
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project widget type; bind's assignment casts to it, so a view of another class under
   * grid_vip throws ClassCastException.
   */
  @NonNull
  public final GrapeGridview gridVip;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopyQq;

  /**
   * Also a project type, checked by the same assignment cast in bind.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llFreeList;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llVipPay;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final RecyclerView recycleViewPrice;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVipHead;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvIsVip;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Declared as plain View, so any class under view_fill is accepted; only its absence fails.
   */
  @NonNull
  public final View viewFill;

  @NonNull
  public final NestedScrollView vipCenterScrollview;

  /**
   * Takes the root plus twenty-six views in the order bind passes them. Nine are TextView and six
   * are LinearLayout, so swapping two of the same type, such as tvPhone1 and tvPhone2, compiles
   * but binds each field to the other's view.
   */
  private AcVipCenterViewBinding(@NonNull RelativeLayout rootView, @NonNull GrapeGridview gridVip,
      @NonNull ImageView imgBack, @NonNull ImageView imgCopyQq, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgVipIcon, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llFreeList, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llVipPay,
      @NonNull LinearLayout llWeixin, @NonNull RecyclerView recycleViewPrice,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVipHead, @NonNull TextView tvAbout, @NonNull TextView tvIsVip,
      @NonNull TextView tvOpenVip, @NonNull TextView tvPhone1, @NonNull TextView tvPhone2,
      @NonNull TextView tvPrivacy, @NonNull TextView tvQq, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull View viewFill,
      @NonNull NestedScrollView vipCenterScrollview) {
    this.rootView = rootView;
    this.gridVip = gridVip;
    this.imgBack = imgBack;
    this.imgCopyQq = imgCopyQq;
    this.imgHead = imgHead;
    this.imgVipIcon = imgVipIcon;
    this.llAlipay = llAlipay;
    this.llFreeList = llFreeList;
    this.llPay = llPay;
    this.llUserName = llUserName;
    this.llVipPay = llVipPay;
    this.llWeixin = llWeixin;
    this.recycleViewPrice = recycleViewPrice;
    this.recyclerViewBottom = recyclerViewBottom;
    this.rlTitle = rlTitle;
    this.rlVipHead = rlVipHead;
    this.tvAbout = tvAbout;
    this.tvIsVip = tvIsVip;
    this.tvOpenVip = tvOpenVip;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPrivacy = tvPrivacy;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.viewFill = viewFill;
    this.vipCenterScrollview = vipCenterScrollview;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVipCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Passing parent still lets the root's layout attributes become
    // params suited to it, while bind receives the root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.ac_vip_center_view, parent, false);
    // Calls addView directly, so attachToParent set to true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipCenterViewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first required view that was not found.
    int id;
    // Each id is assigned just before its search, so a break always leaves the failing id behind.
    // Because the order is fixed, if tv_phone1 and tv_qq are both missing, tv_phone1 is the one
    // reported.
    missingId: {
      id = R.id.grid_vip;
      // findChildViewById searches the views under rootView and returns null when nothing matches.
      // The generic result is cast when assigned, so a type mismatch fails here, not at the null
      // check.
      GrapeGridview gridVip = ViewBindings.findChildViewById(rootView, id);
      if (gridVip == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_copy_qq;
      ImageView imgCopyQq = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyQq == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_vip_icon;
      ImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_free_list;
      LinearLayout llFreeList = ViewBindings.findChildViewById(rootView, id);
      if (llFreeList == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_vip_pay;
      LinearLayout llVipPay = ViewBindings.findChildViewById(rootView, id);
      if (llVipPay == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.recycle_view_price;
      RecyclerView recycleViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_vip_head;
      RelativeLayout rlVipHead = ViewBindings.findChildViewById(rootView, id);
      if (rlVipHead == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_is_vip;
      TextView tvIsVip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      id = R.id.vip_center_scrollview;
      NestedScrollView vipCenterScrollview = ViewBindings.findChildViewById(rootView, id);
      if (vipCenterScrollview == null) {
        break missingId;
      }

      // Reached only when all twenty-six views are present. The root cast comes only now, so a
      // root that is not a RelativeLayout fails after every lookup has passed.
      return new AcVipCenterViewBinding((RelativeLayout) rootView, gridVip, imgBack, imgCopyQq,
          imgHead, imgVipIcon, llAlipay, llFreeList, llPay, llUserName, llVipPay, llWeixin,
          recycleViewPrice, recyclerViewBottom, rlTitle, rlVipHead, tvAbout, tvIsVip, tvOpenVip,
          tvPhone1, tvPhone2, tvPrivacy, tvQq, tvTitle, tvUsername, viewFill, vipCenterScrollview);
    }
    // Reuses the label's name for a local, which Java allows since labels and variables are
    // separate. getResourceName yields the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so bind and both inflate overloads
    // never hand back a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
