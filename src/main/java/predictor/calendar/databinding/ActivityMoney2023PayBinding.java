/*
 * Binds the activity_money_2023_pay layout: a RelativeLayout root and twenty required views. These
 * include the back image, info and price panels, an Alipay row, a list, a scroll container,
 * countdown and personal-detail text views, and coin, amount and WeChat pay text views. The
 * inflate methods create the tree and pass it to bind. bind finds every view by id in a fixed
 * order and returns a binding only when none is missing. If one is missing, it throws with the
 * resource name of the first absent id, so each public field is non-null once construction
 * succeeds.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ActivityMoney2023PayBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to RelativeLayout. getRoot returns it unchanged, and
   * it is the view callers add to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout rlAlipay;

  @NonNull
  public final ShapeRelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NoPaddingTextView tvAlipay;

  @NonNull
  public final ShapeTextView tvAmount;

  @NonNull
  public final ShapeTextView tvCoin;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final ShapeTextView tvWechatPay;

  /**
   * Private, so bind is the only way to create an instance. The parameters follow the field order,
   * and bind passes its arguments in the same sequence.
   */
  private ActivityMoney2023PayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llExplain,
      @NonNull ShapeLinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull ShapeRelativeLayout rlAlipay, @NonNull ShapeRelativeLayout rlPrice,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull NoPaddingTextView tvAlipay, @NonNull ShapeTextView tvAmount,
      @NonNull ShapeTextView tvCoin, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownTip, @NonNull TextView tvGender,
      @NonNull TextView tvLocation, @NonNull TextView tvLunar, @NonNull TextView tvName,
      @NonNull TextView tvOriginal, @NonNull TextView tvSolar, @NonNull ShapeTextView tvWechatPay) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llExplain = llExplain;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlAlipay = rlAlipay;
    this.rlPrice = rlPrice;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvCoin = tvCoin;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTip = tvCountdownTip;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvSolar = tvSolar;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoney2023PayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller becomes responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney2023PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is what gets bound. The parent still
    // supplies layout params. Adding to the parent happens only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_money_2023_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoney2023PayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before looking the view up, so any break leaves id set to the view
    // that failed. Because the checks run top to bottom, a layout missing both ll_info and
    // tv_solar reports only ll_info.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // The found view is cast on assignment to the Shape layout class declared here. A plain
      // LinearLayout with this id would throw ClassCastException instead of the missing-view
      // error.
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      ShapeRelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_price;
      ShapeRelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      // Must be a predictor.myview.NoPaddingTextView. Any other view class under this id fails the
      // assignment cast.
      NoPaddingTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // tv_amount, tv_coin and tv_wechat_pay are all ShapeTextView. tv_countdown through tv_solar
      // only need to be TextView instances.
      ShapeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      ShapeTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tip;
      TextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      ShapeTextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so swapping two of them still compiles but binds
      // the wrong view to a field. The order must match the constructor exactly.
      return new ActivityMoney2023PayBinding((RelativeLayout) rootView, imgBack, llExplain, llInfo,
          recyclerView, rlAlipay, rlPrice, rlTitle, scrollView, tvAlipay, tvAmount, tvCoin,
          tvCountdown, tvCountdownTip, tvGender, tvLocation, tvLunar, tvName, tvOriginal, tvSolar,
          tvWechatPay);
    }
    // Converts the failing id to its full resource name. For example, if tv_countdown_tip is
    // absent, the message ends in id/tv_countdown_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
