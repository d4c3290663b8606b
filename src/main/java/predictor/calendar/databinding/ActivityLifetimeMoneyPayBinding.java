/*
 * Binds the twenty child views of the activity_lifetime_money_pay layout, plus its root, into one
 * object. The two inflate methods create the view tree from that layout resource, optionally
 * attach it to a parent, and finish by calling bind. bind can also wrap a tree inflated elsewhere.
 * It searches for each required id in turn, building the binding only when every view is present,
 * and otherwise throws an exception naming the first missing id. Callers then reach each view
 * through a public final field instead of repeated lookups.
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
 * Construction goes only through bind, since the constructor is private, so every field of a live
 * instance has passed a null check.
 */
public final class ActivityLifetimeMoneyPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llExplain;

  /**
   * Several fields use classes from the com.hjq.shape library, such as ShapeLinearLayout here; the
   * layout must declare these exact classes under their ids, or the assignment in bind fails with
   * a ClassCastException.
   */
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
   * NoPaddingTextView is the app's own predictor.myview class, so this field only accepts that
   * view type, not a plain TextView.
   */
  @NonNull
  public final NoPaddingTextView tvAlipay;

  /**
   * tvAmount, tvCoin and tvWechatPay are ShapeTextView fields, while the other tv fields are plain
   * TextView; the declared type decides which methods callers can use without a cast.
   */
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
   * Stores each argument unchanged; null checks happen in bind beforehand, not here.
   */
  private ActivityLifetimeMoneyPayBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so the root can be used
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller is responsible for
   * placing the returned root in the view hierarchy.
   */
  @NonNull
  public static ActivityLifetimeMoneyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMoneyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_lifetime_money_pay, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMoneyPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // holding the resource that failed.
    missingId: {
      id = R.id.img_back;
      // findChildViewById looks only among the descendants of rootView and returns null when the
      // id is not found, which is the only case that triggers the break.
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

      // Trace: if every view through tv_countdown exists but tv_countdown_tip does not, the block
      // exits here with id equal to R.id.tv_countdown_tip, and tv_gender onward are never
      // searched.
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

      // Reached only when all twenty lookups succeeded; the cast then demands that the layout's
      // root is a RelativeLayout, otherwise a ClassCastException is thrown instead.
      return new ActivityLifetimeMoneyPayBinding((RelativeLayout) rootView, imgBack, llExplain,
          llInfo, recyclerView, rlAlipay, rlPrice, rlTitle, scrollView, tvAlipay, tvAmount, tvCoin,
          tvCountdown, tvCountdownTip, tvGender, tvLocation, tvLunar, tvName, tvOriginal, tvSolar,
          tvWechatPay);
    }
    // Converts the failing integer id into its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so no binding with an empty field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
