/*
 * Binds the views of the activity_lifetime_marriage_pay layout to typed final fields, so callers
 * reach each view without their own lookups. The two inflate methods build the view tree and pass
 * its root to bind. bind looks up twenty IDs under that root in a fixed order and hands all of
 * them to the private constructor. If any ID is absent, bind throws instead of returning, so a
 * binding object exists only when every field holds a view. The layout's root must be a
 * RelativeLayout, because bind casts it to that type.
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

/**
 * Instances come only from bind through the private constructor, so no public field is ever left
 * null.
 */
public final class ActivityLifetimeMarriagePayBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed through getRoot; its RelativeLayout type is fixed by the
   * cast in bind.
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

  /**
   * Declared as NoPaddingTextView, so the tv_alipay element must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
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
   * Called only from bind after every lookup has returned a non-null view; the argument order must
   * match the call there.
   */
  private ActivityLifetimeMarriagePayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llExplain,
      @NonNull ShapeLinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull ShapeRelativeLayout rlAlipay, @NonNull ShapeRelativeLayout rlPrice,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull NoPaddingTextView tvAlipay, @NonNull ShapeTextView tvAmount,
      @NonNull ShapeTextView tvCoin, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownTip, @NonNull TextView tvGender, @NonNull TextView tvLocation,
      @NonNull TextView tvLunar, @NonNull TextView tvName, @NonNull TextView tvOriginal,
      @NonNull TextView tvSolar, @NonNull ShapeTextView tvWechatPay) {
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
  public static ActivityLifetimeMarriagePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMarriagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // needs that root; the parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_lifetime_marriage_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMarriagePayBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below;
    // reaching its end returns the finished binding.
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
      NoPaddingTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // twenty children were found.
      return new ActivityLifetimeMarriagePayBinding((RelativeLayout) rootView, imgBack, llExplain,
          llInfo, recyclerView, rlAlipay, rlPrice, rlTitle, scrollView, tvAlipay, tvAmount, tvCoin,
          tvCountdown, tvCountdownTip, tvGender, tvLocation, tvLunar, tvName, tvOriginal, tvSolar,
          tvWechatPay);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // img_back through tv_alipay are found but tv_amount is not, id still equals R.id.tv_amount,
    // so the message ends in id/tv_amount. Later IDs are never checked, so only the first missing
    // one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces to callers of bind or inflate as a NullPointerException, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
