/*
 * Binds the activity_redeem_lamp layout, whose root is a RelativeLayout, to typed fields for its
 * images, title containers, six numbered price text views, a button, two LinearLayout containers
 * and three more text views. inflate creates the view tree and delegates to bind, and bind can
 * also be used directly on an existing tree. bind resolves all seventeen children by ID in a fixed
 * order and constructs the binding only when every one is found. If a view is absent, the first
 * one missing in that order is reported by resource name in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityRedeemLampBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLamp;

  /**
   * A RelativeLayout found by ID below the root; it is a different object from rootView, even
   * though both share the type.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  /**
   * priceNum1 to priceNum6 map one to one to IDs price_num_1 to price_num_6, in that order.
   */
  @NonNull
  public final TextView priceNum1;

  @NonNull
  public final TextView priceNum2;

  @NonNull
  public final TextView priceNum3;

  @NonNull
  public final TextView priceNum4;

  @NonNull
  public final TextView priceNum5;

  @NonNull
  public final TextView priceNum6;

  /**
   * Declared as Button, so the view with ID redeem_btn must be a Button or a subclass of it, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button redeemBtn;

  /**
   * Typed as LinearLayout, so callers must use it as a container and not as a RecyclerView.
   */
  @NonNull
  public final LinearLayout rvMoney;

  @NonNull
  public final LinearLayout rvMoney2;

  @NonNull
  public final TextView tvIsredeem;

  @NonNull
  public final TextView tvRedeemContext;

  @NonNull
  public final TextView tvRevier;

  private ActivityRedeemLampBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLamp, @NonNull RelativeLayout layoutTitle,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle,
      @NonNull TextView priceNum1, @NonNull TextView priceNum2, @NonNull TextView priceNum3,
      @NonNull TextView priceNum4, @NonNull TextView priceNum5, @NonNull TextView priceNum6,
      @NonNull Button redeemBtn, @NonNull LinearLayout rvMoney, @NonNull LinearLayout rvMoney2,
      @NonNull TextView tvIsredeem, @NonNull TextView tvRedeemContext,
      @NonNull TextView tvRevier) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLamp = imgLamp;
    this.layoutTitle = layoutTitle;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
    this.priceNum1 = priceNum1;
    this.priceNum2 = priceNum2;
    this.priceNum3 = priceNum3;
    this.priceNum4 = priceNum4;
    this.priceNum5 = priceNum5;
    this.priceNum6 = priceNum6;
    this.redeemBtn = redeemBtn;
    this.rvMoney = rvMoney;
    this.rvMoney2 = rvMoney2;
    this.tvIsredeem = tvIsredeem;
    this.tvRedeemContext = tvRedeemContext;
    this.tvRevier = tvRevier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemLampBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree; with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attaching happens in the
    // addView call below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemLampBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // Each of the seventeen steps sets id, searches rootView's children and breaks out on null.
    // The break skips the constructor, so a half-filled binding is never returned.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      // The six price lookups run in numeric order, so if several are missing, the one with the
      // lowest number is reported.
      id = R.id.price_num_1;
      TextView priceNum1 = ViewBindings.findChildViewById(rootView, id);
      if (priceNum1 == null) {
        break missingId;
      }

      id = R.id.price_num_2;
      TextView priceNum2 = ViewBindings.findChildViewById(rootView, id);
      if (priceNum2 == null) {
        break missingId;
      }

      id = R.id.price_num_3;
      TextView priceNum3 = ViewBindings.findChildViewById(rootView, id);
      if (priceNum3 == null) {
        break missingId;
      }

      id = R.id.price_num_4;
      TextView priceNum4 = ViewBindings.findChildViewById(rootView, id);
      if (priceNum4 == null) {
        break missingId;
      }

      id = R.id.price_num_5;
      TextView priceNum5 = ViewBindings.findChildViewById(rootView, id);
      if (priceNum5 == null) {
        break missingId;
      }

      id = R.id.price_num_6;
      TextView priceNum6 = ViewBindings.findChildViewById(rootView, id);
      if (priceNum6 == null) {
        break missingId;
      }

      id = R.id.redeem_btn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.rv_money;
      LinearLayout rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      // rv_money_2 is checked only after rv_money is found.
      id = R.id.rv_money_2;
      LinearLayout rvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_isredeem;
      TextView tvIsredeem = ViewBindings.findChildViewById(rootView, id);
      if (tvIsredeem == null) {
        break missingId;
      }

      id = R.id.tv_redeem_context;
      TextView tvRedeemContext = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemContext == null) {
        break missingId;
      }

      id = R.id.tv_revier;
      TextView tvRevier = ViewBindings.findChildViewById(rootView, id);
      if (tvRevier == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every public field is non-null.
      return new ActivityRedeemLampBinding((RelativeLayout) rootView, imgBack, imgLamp, layoutTitle,
          mineLayoutTitle, mineLightTitle, priceNum1, priceNum2, priceNum3, priceNum4, priceNum5,
          priceNum6, redeemBtn, rvMoney, rvMoney2, tvIsredeem, tvRedeemContext, tvRevier);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
