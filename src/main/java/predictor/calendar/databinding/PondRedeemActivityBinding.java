/*
 * Gives typed access to the views of the pond_redeem_activity layout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated root straight to bind. bind looks up seventeen child views by id in a fixed order and
 * creates the binding only when every one is found; the first missing id stops it with a
 * NullPointerException naming that id. After construction all fields are final and keep pointing
 * at the same views.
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

public final class PondRedeemActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its concrete RelativeLayout type; bind
   * casts the root it was given to this type only after all lookups succeed, so a root of another
   * type fails late with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLamp;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  /**
   * The six price views are separate fields matched one to one with the ids price_num_1 to
   * price_num_6; nothing here groups them, so code that fills them in turn must name each one.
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

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final LinearLayout rvMoney;

  @NonNull
  public final LinearLayout rvMoney2;

  @NonNull
  public final TextView tvIsredeem;

  @NonNull
  public final TextView tvPond;

  @NonNull
  public final TextView tvRedeemContext;

  /**
   * Private, so bind is the only way in: each instance is built from views that bind has already
   * checked for null.
   */
  private PondRedeemActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLamp, @NonNull RelativeLayout layoutTitle,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle,
      @NonNull TextView priceNum1, @NonNull TextView priceNum2, @NonNull TextView priceNum3,
      @NonNull TextView priceNum4, @NonNull TextView priceNum5, @NonNull TextView priceNum6,
      @NonNull Button redeemBtn, @NonNull LinearLayout rvMoney, @NonNull LinearLayout rvMoney2,
      @NonNull TextView tvIsredeem, @NonNull TextView tvPond, @NonNull TextView tvRedeemContext) {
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
    this.tvPond = tvPond;
    this.tvRedeemContext = tvRedeemContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondRedeemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondRedeemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and the
    // value kept is the layout's own root rather than the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.pond_redeem_activity, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondRedeemActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks to the code after the
    // block with id still set to that lookup's id. For example, if img_back and img_lamp are found
    // but layout_title is not, the views found so far are dropped and id holds R.id.layout_title.
    missingId: {
      id = R.id.img_back;
      // findChildViewById returns a generic View subtype, so a view with this id but of another
      // class fails here with a ClassCastException instead of reaching the null check.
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

      id = R.id.tv_pond;
      TextView tvPond = ViewBindings.findChildViewById(rootView, id);
      if (tvPond == null) {
        break missingId;
      }

      id = R.id.tv_redeem_context;
      TextView tvRedeemContext = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemContext == null) {
        break missingId;
      }

      return new PondRedeemActivityBinding((RelativeLayout) rootView, imgBack, imgLamp, layoutTitle,
          mineLayoutTitle, mineLightTitle, priceNum1, priceNum2, priceNum3, priceNum4, priceNum5,
          priceNum6, redeemBtn, rvMoney, rvMoney2, tvIsredeem, tvPond, tvRedeemContext);
    }
    // getResourceName gives the full package:type/entry form, so a missing price_num_4 yields a
    // message ending in id/price_num_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
