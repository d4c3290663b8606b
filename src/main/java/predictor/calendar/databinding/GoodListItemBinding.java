/*
 * Inflates the good_list_item layout and binds eight named children of its RelativeLayout root:
 * three Buttons, an ImageView, a FrameLayout and three TextViews. Callers get a binding from
 * inflate, or from bind on a view they already have, then reach the children through the public
 * final fields. bind looks the ids up one by one in a fixed order and returns only when all eight
 * are found. Otherwise it throws an exception that names the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/** Wrapper for the layout file `good_list_item.xml`. */
public final class GoodListItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button ivBuy;

  @NonNull public final Button ivGet;

  @Nullable public final ImageView ivImage;

  @NonNull public final Button ivPut;

  @NonNull public final FrameLayout llMain;

  @NonNull public final TextView tvExplain;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvPrice;

  private GoodListItemBinding(
      @NonNull RelativeLayout rootView,
      @NonNull Button ivBuy,
      @NonNull Button ivGet,
      @Nullable ImageView ivImage,
      @NonNull Button ivPut,
      @NonNull FrameLayout llMain,
      @NonNull TextView tvExplain,
      @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivGet = ivGet;
    this.ivImage = ivImage;
    this.ivPut = ivPut;
    this.llMain = llMain;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Passing false keeps the inflater
    // from attaching, so the root is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.good_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookup order is iv_buy, iv_get, iv_image, iv_put, ll_main, tv_explain, tv_name, tv_price. If
    // both iv_put and tv_name are missing, the message names iv_put, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.iv_buy;
      Button ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_get;
      Button ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      // ivImage is checked like the other views, so the binding is only built once it is found,
      // even though its field is marked Nullable.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_put;
      Button ivPut = ViewBindings.findChildViewById(rootView, id);
      if (ivPut == null) {
        break missingId;
      }

      id = R.id.ll_main;
      FrameLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and Buttons and TextViews share a
      // type here. Swapping two of them would compile but wire the wrong view to a field.
      return new GoodListItemBinding(
          (RelativeLayout) rootView,
          ivBuy,
          ivGet,
          ivImage,
          ivPut,
          llMain,
          tvExplain,
          tvName,
          tvPrice);
    }
    // getResourceName yields the package:type/entry form, for example
    // predictor.calendar:id/tv_price when tv_price is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
