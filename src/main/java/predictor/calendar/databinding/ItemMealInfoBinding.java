/*
 * Binds the item_meal_info layout: a RelativeLayout root with a plain View tagged tag_h_line1 and
 * three TextViews for name, price and a purchase state. inflate produces the tree and bind
 * resolves tag_h_line1, tv_goods_name, tv_goods_price and tv_isbuy in that order. The first one
 * absent ends the search and is named in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemMealInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget class carrying the tag_h_line1 ID satisfies the lookup.
   */
  @NonNull
  public final View tagHLine1;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIsbuy;

  private ItemMealInfoBinding(@NonNull RelativeLayout rootView, @NonNull View tagHLine1,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvIsbuy) {
    this.rootView = rootView;
    this.tagHLine1 = tagHLine1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIsbuy = tvIsbuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the call returns the layout's own root; the
    // explicit addView then performs any attachment.
    View root = inflater.inflate(R.layout.item_meal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tag_h_line1 and tv_goods_name resolve but tv_goods_price is missing, id still
    // holds R.id.tv_goods_price when the break fires, and tv_isbuy is never searched.
    missingId: {
      id = R.id.tag_h_line1;
      View tagHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tagHLine1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_isbuy;
      TextView tvIsbuy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbuy == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast happens only once all four children were found.
      return new ItemMealInfoBinding((RelativeLayout) rootView, tagHLine1, tvGoodsName,
          tvGoodsPrice, tvIsbuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
