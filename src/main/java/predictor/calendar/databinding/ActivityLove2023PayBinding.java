/*
 * Gives typed access to the twenty required child views of the activity_love_2023_pay layout under
 * a RelativeLayout root. inflate builds the tree and calls bind, which checks each child id in a
 * fixed order and constructs the instance only when every one is present. The first absent id
 * aborts with a NullPointerException that names it. The only constructor is private and reached
 * solely from bind, so holders of an instance can use any public field without a null check.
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

public final class ActivityLove2023PayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llExplain;

  /**
   * Typed as ShapeLinearLayout here, while the main layout's binding takes ll_info as a plain
   * LinearLayout. Each binding checks only the class used in its own layout.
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
   * Uses predictor.myview.NoPaddingTextView, so the view with this id must be of that class or a
   * subclass, or bind throws ClassCastException.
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
   * Arguments are positional only. With eight plain TextViews and three ShapeTextViews in the
   * list, swapping two of the same type in the call from bind compiles but binds the wrong views.
   */
  private ActivityLove2023PayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llExplain, @NonNull ShapeLinearLayout llInfo,
      @NonNull RecyclerView recyclerView, @NonNull ShapeRelativeLayout rlAlipay,
      @NonNull ShapeRelativeLayout rlPrice, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull NoPaddingTextView tvAlipay,
      @NonNull ShapeTextView tvAmount, @NonNull ShapeTextView tvCoin, @NonNull TextView tvCountdown,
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
  public static ActivityLove2023PayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root, so its layout_ attributes have no
    // effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLove2023PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root because attachToParent is passed as false. Attaching is done
    // separately, so the value handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_love_2023_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLove2023PayBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_back;
      // Returns null when no view beneath rootView carries this id, which sends control past the
      // labeled block.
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
      // A view with this id of another class makes the implicit cast throw ClassCastException
      // instead of yielding null.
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
        // Order decides the report. If tv_countdown and tv_solar are both absent, id holds
        // R.id.tv_countdown when the block is left, so that is the name shown.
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
        // This is the final check; falling through means all twenty fields are non-null.
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLove2023PayBinding((RelativeLayout) rootView, imgBack, llExplain, llInfo,
          recyclerView, rlAlipay, rlPrice, rlTitle, scrollView, tvAlipay, tvAmount, tvCoin,
          tvCountdown, tvCountdownTip, tvGender, tvLocation, tvLunar, tvName, tvOriginal, tvSolar,
          tvWechatPay);
    }
    // getResourceName expands the numeric id into its package:type/entry form, so the exception
    // shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
