/*
 * Inflates or wraps the ac_good_meal layout and keeps typed references to twenty-five views inside
 * it, plus its FrameLayout root, so callers reach those views through fields instead of repeated
 * lookups. The inflate overloads build the view tree and hand it to bind. bind looks up each id in
 * a fixed order and constructs the object only when every lookup succeeds; otherwise it throws,
 * naming the first id it did not find. All fields are final and set once in the private
 * constructor, so a binding always refers to the same view tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implementing ViewBinding lets callers that only know the interface still reach the layout root
 * through getRoot.
 */
public final class AcGoodMealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAlreadyBuy;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnPut;

  @NonNull
  public final CardView cdvImage;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final LinearLayout llMealPrice;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlAlreadyBuy;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlLeftShenwei;

  @NonNull
  public final RelativeLayout rlPut;

  @NonNull
  public final RelativeLayout rlRightShenwei;

  /**
   * Declared as plain View rather than a subclass, so only View methods are available on it
   * without a cast; the same holds for tagHLine1, tagHLine2 and viewRightShenweiLine.
   */
  @NonNull
  public final View tagH;

  @NonNull
  public final View tagHLine1;

  @NonNull
  public final View tagHLine2;

  @NonNull
  public final TextView tagLTv;

  @NonNull
  public final TextView tvAlreadyBuy;

  @NonNull
  public final TextView tvLeftShenweiIsbuy;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightShenweiIsbuy;

  @NonNull
  public final View viewRightShenweiLine;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree and is non-null before it is stored.
   */
  private AcGoodMealBinding(@NonNull FrameLayout rootView, @NonNull Button btnAlreadyBuy,
      @NonNull Button btnBuy, @NonNull Button btnGet, @NonNull Button btnPut,
      @NonNull CardView cdvImage, @NonNull ImageView imvPreview, @NonNull LinearLayout llMealPrice,
      @NonNull FrameLayout previewLayout, @NonNull RecyclerView rcv,
      @NonNull RelativeLayout rlAlreadyBuy, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlLeftShenwei, @NonNull RelativeLayout rlPut,
      @NonNull RelativeLayout rlRightShenwei, @NonNull View tagH, @NonNull View tagHLine1,
      @NonNull View tagHLine2, @NonNull TextView tagLTv, @NonNull TextView tvAlreadyBuy,
      @NonNull TextView tvLeftShenweiIsbuy, @NonNull TextView tvMealName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRightShenweiIsbuy, @NonNull View viewRightShenweiLine) {
    this.rootView = rootView;
    this.btnAlreadyBuy = btnAlreadyBuy;
    this.btnBuy = btnBuy;
    this.btnGet = btnGet;
    this.btnPut = btnPut;
    this.cdvImage = cdvImage;
    this.imvPreview = imvPreview;
    this.llMealPrice = llMealPrice;
    this.previewLayout = previewLayout;
    this.rcv = rcv;
    this.rlAlreadyBuy = rlAlreadyBuy;
    this.rlBuy = rlBuy;
    this.rlLeftShenwei = rlLeftShenwei;
    this.rlPut = rlPut;
    this.rlRightShenwei = rlRightShenwei;
    this.tagH = tagH;
    this.tagHLine1 = tagHLine1;
    this.tagHLine2 = tagHLine2;
    this.tagLTv = tagLTv;
    this.tvAlreadyBuy = tvAlreadyBuy;
    this.tvLeftShenweiIsbuy = tvLeftShenweiIsbuy;
    this.tvMealName = tvMealName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRightShenweiIsbuy = tvRightShenweiIsbuy;
    this.viewRightShenweiLine = viewRightShenweiLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because a null parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static AcGoodMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // while still returning the inflated root itself; with true it would return parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.ac_good_meal, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are absent the error names the
    // earliest one: if btn_buy and tv_price are both missing, the block exits at btn_buy and
    // tv_price is never searched.
    missingId: {
      id = R.id.btn_already_buy;
      // ViewBindings.findChildViewById searches only the children of rootView, so an id carried by
      // the root itself is not matched; the assignment casts the result to Button, so a view with
      // this id but a different class fails with ClassCastException rather than yielding null.
      Button btnAlreadyBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_put;
      Button btnPut = ViewBindings.findChildViewById(rootView, id);
      if (btnPut == null) {
        break missingId;
      }

      id = R.id.cdv_image;
      CardView cdvImage = ViewBindings.findChildViewById(rootView, id);
      if (cdvImage == null) {
        break missingId;
      }

      id = R.id.imv_preview;
      ImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.ll_meal_price;
      LinearLayout llMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMealPrice == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rl_already_buy;
      RelativeLayout rlAlreadyBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlAlreadyBuy == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_left_shenwei;
      RelativeLayout rlLeftShenwei = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftShenwei == null) {
        break missingId;
      }

      id = R.id.rl_put;
      RelativeLayout rlPut = ViewBindings.findChildViewById(rootView, id);
      if (rlPut == null) {
        break missingId;
      }

      id = R.id.rl_right_shenwei;
      RelativeLayout rlRightShenwei = ViewBindings.findChildViewById(rootView, id);
      if (rlRightShenwei == null) {
        break missingId;
      }

      id = R.id.tag_h;
      View tagH = ViewBindings.findChildViewById(rootView, id);
      if (tagH == null) {
        break missingId;
      }

      id = R.id.tag_h_line1;
      View tagHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tagHLine1 == null) {
        break missingId;
      }

      id = R.id.tag_h_line2;
      View tagHLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tagHLine2 == null) {
        break missingId;
      }

      id = R.id.tag_l_tv;
      TextView tagLTv = ViewBindings.findChildViewById(rootView, id);
      if (tagLTv == null) {
        break missingId;
      }

      id = R.id.tv_already_buy;
      TextView tvAlreadyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyBuy == null) {
        break missingId;
      }

      id = R.id.tv_left_shenwei_isbuy;
      TextView tvLeftShenweiIsbuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftShenweiIsbuy == null) {
        break missingId;
      }

      id = R.id.tv_meal_name;
      TextView tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_shenwei_isbuy;
      TextView tvRightShenweiIsbuy = ViewBindings.findChildViewById(rootView, id);
      if (tvRightShenweiIsbuy == null) {
        break missingId;
      }

      id = R.id.view_right_shenwei_line;
      View viewRightShenweiLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightShenweiLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the arguments follow the
      // constructor's parameter order, so adding a view means changing both lists in step.
      return new AcGoodMealBinding((FrameLayout) rootView, btnAlreadyBuy, btnBuy, btnGet, btnPut,
          cdvImage, imvPreview, llMealPrice, previewLayout, rcv, rlAlreadyBuy, rlBuy, rlLeftShenwei,
          rlPut, rlRightShenwei, tagH, tagHLine1, tagHLine2, tagLTv, tvAlreadyBuy,
          tvLeftShenweiIsbuy, tvMealName, tvOldPrice, tvPrice, tvRightShenweiIsbuy,
          viewRightShenweiLine);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, before any field could be read as null, so code holding a
    // binding never sees a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
