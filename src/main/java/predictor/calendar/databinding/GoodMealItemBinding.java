/*
 * Inflates the good_meal_item layout and binds seven children of its FrameLayout root: a details
 * Button, a clickable FrameLayout, an ImageView and four TextViews for the name and prices.
 * inflate creates the tree and passes it to bind. bind walks the ids in a fixed order and returns
 * a filled binding only when every lookup succeeds. Otherwise it throws an exception that names
 * the first id it did not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/** Wrapper for the layout file `good_meal_item.xml`. */
public final class GoodMealItemBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept separate from flItemClick, which is a FrameLayout
   * found by id below the root.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final Button btnDetails;

  @NonNull public final FrameLayout flItemClick;

  @Nullable public final ImageView ivImage;

  @NonNull public final TextView tvAlreadyBuy;

  @NonNull public final TextView tvMealName;

  @NonNull public final TextView tvOldPrice;

  @NonNull public final TextView tvPrice;

  private GoodMealItemBinding(
      @NonNull FrameLayout rootView,
      @NonNull Button btnDetails,
      @NonNull FrameLayout flItemClick,
      @Nullable ImageView ivImage,
      @NonNull TextView tvAlreadyBuy,
      @NonNull TextView tvMealName,
      @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.flItemClick = flItemClick;
    this.ivImage = ivImage;
    this.tvAlreadyBuy = tvAlreadyBuy;
    this.tvMealName = tvMealName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodMealItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. The addView call below performs the
    // attach when the caller asks for it.
    View root = inflater.inflate(R.layout.good_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodMealItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Ids are checked in the order btn_details, fl_item_click, iv_image, tv_already_buy,
    // tv_meal_name, tv_old_price, tv_price. The first null leaves the block with id pointing at
    // that view.
    missingId: {
      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.fl_item_click;
      FrameLayout flItemClick = ViewBindings.findChildViewById(rootView, id);
      if (flItemClick == null) {
        break missingId;
      }

      // ivImage is checked like the other views, so the binding is only built once it is found,
      // even though its field is marked Nullable.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_already_buy;
      TextView tvAlreadyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyBuy == null) {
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

      // tvAlreadyBuy, tvMealName, tvOldPrice and tvPrice are all TextViews. Only their position in
      // this argument list decides which field each one fills.
      return new GoodMealItemBinding(
          (FrameLayout) rootView,
          btnDetails,
          flItemClick,
          ivImage,
          tvAlreadyBuy,
          tvMealName,
          tvOldPrice,
          tvPrice);
    }
    // Turns the id into a readable name for the message, for example
    // predictor.calendar:id/tv_old_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
