/*
 * Inflates or adopts the ac_vip_buy_view layout and keeps final references to nine of its views
 * for callers. inflate creates the tree and hands its root to bind, which checks every required id
 * before the private constructor runs. If any view is absent, no binding is built and the
 * exception names the first absent id in bind's lookup order.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcVipBuyViewBinding implements ViewBinding {
  /**
   * A LinearLayout; bind casts the root only after all nine lookups pass, so a root of another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView vipCheckedWx;

  @NonNull
  public final ImageView vipCheckedZfb;

  @NonNull
  public final TextView vipLink;

  @NonNull
  public final TextView vipPay;

  @NonNull
  public final FrameLayout vipPayWeixin;

  @NonNull
  public final FrameLayout vipPayZhifubao;

  /**
   * Called only from bind; parameter order must match its new expression, and TextView arguments
   * can be swapped without a compile error.
   */
  private AcVipBuyViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCopy, @NonNull TextView tvPhone, @NonNull ImageView vipCheckedWx,
      @NonNull ImageView vipCheckedZfb, @NonNull TextView vipLink, @NonNull TextView vipPay,
      @NonNull FrameLayout vipPayWeixin, @NonNull FrameLayout vipPayZhifubao) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvCopy = tvCopy;
    this.tvPhone = tvPhone;
    this.vipCheckedWx = vipCheckedWx;
    this.vipCheckedZfb = vipCheckedZfb;
    this.vipLink = vipLink;
    this.vipPay = vipPay;
    this.vipPayWeixin = vipPayWeixin;
    this.vipPayZhifubao = vipPayZhifubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVipBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the inflated root; parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.ac_vip_buy_view, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipBuyViewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first required view that was not found.
    int id;
    // id is reassigned before each search. For example, if vip_link and vip_pay are both missing,
    // the break happens at vip_link and that name is reported.
    missingId: {
      id = R.id.recycle_view;
      // The assignment casts to RecyclerView, so a different view class under this id throws
      // ClassCastException.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vip_checked_wx;
      ImageView vipCheckedWx = ViewBindings.findChildViewById(rootView, id);
      if (vipCheckedWx == null) {
        break missingId;
      }

      id = R.id.vip_checked_zfb;
      ImageView vipCheckedZfb = ViewBindings.findChildViewById(rootView, id);
      if (vipCheckedZfb == null) {
        break missingId;
      }

      id = R.id.vip_link;
      TextView vipLink = ViewBindings.findChildViewById(rootView, id);
      if (vipLink == null) {
        break missingId;
      }

      id = R.id.vip_pay;
      TextView vipPay = ViewBindings.findChildViewById(rootView, id);
      if (vipPay == null) {
        break missingId;
      }

      id = R.id.vip_pay_weixin;
      FrameLayout vipPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (vipPayWeixin == null) {
        break missingId;
      }

      id = R.id.vip_pay_zhifubao;
      FrameLayout vipPayZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (vipPayZhifubao == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view.
      return new AcVipBuyViewBinding((LinearLayout) rootView, recycleView, tvCopy, tvPhone,
          vipCheckedWx, vipCheckedZfb, vipLink, vipPay, vipPayWeixin, vipPayZhifubao);
    }
    // Turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
