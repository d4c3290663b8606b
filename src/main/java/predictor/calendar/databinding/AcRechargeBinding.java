/*
 * Holds the views of the ac_recharge layout as final fields, so a screen can reach the back and
 * copy images, the payment rows, the title bar, the RecyclerView and the text views directly.
 * Instances come from inflate, which builds the tree from R.layout.ac_recharge, or from bind on a
 * tree that already exists. The constructor is private, so bind is the only place an instance is
 * created. Each field is checked for null there before construction, and that check is what lets
 * every field carry @NonNull.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 充值
 *
 */
public final class AcRechargeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind and returned by getRoot. It is cast to LinearLayout
   * only after every child lookup succeeds, so a different outer element type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopyQq;

  @NonNull
  public final ImageView imgVipFree;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvYibi;

  @NonNull
  public final TextView vipPay;

  private AcRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCopyQq, @NonNull ImageView imgVipFree, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWeixin, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvRecharge, @NonNull TextView tvPhone1, @NonNull TextView tvPhone2,
      @NonNull TextView tvQq, @NonNull TextView tvUserMoney, @NonNull TextView tvYibi,
      @NonNull TextView vipPay) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCopyQq = imgCopyQq;
    this.imgVipFree = imgVipFree;
    this.llAlipay = llAlipay;
    this.llWeixin = llWeixin;
    this.rlTitle = rlTitle;
    this.rvRecharge = rvRecharge;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvQq = tvQq;
    this.tvUserMoney = tvUserMoney;
    this.tvYibi = tvYibi;
    this.vipPay = vipPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view equal to the inflated
    // root rather than to parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.ac_recharge, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Lookups run in field order and stop at the first missing view, so views after it are never
    // searched.
    missingId: {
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

      // Example: if img_back and img_copy_qq are found but this lookup returns null, the break
      // leaves id equal to R.id.img_vip_free, and the thrown message ends with that entry's name.
      id = R.id.img_vip_free;
      ImageView imgVipFree = ViewBindings.findChildViewById(rootView, id);
      if (imgVipFree == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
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

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_yibi;
      TextView tvYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi == null) {
        break missingId;
      }

      id = R.id.vip_pay;
      TextView vipPay = ViewBindings.findChildViewById(rootView, id);
      if (vipPay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so no field of the binding
      // is ever left empty.
      return new AcRechargeBinding((LinearLayout) rootView, imgBack, imgCopyQq, imgVipFree,
          llAlipay, llWeixin, rlTitle, rvRecharge, tvPhone1, tvPhone2, tvQq, tvUserMoney, tvYibi,
          vipPay);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message. A NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
