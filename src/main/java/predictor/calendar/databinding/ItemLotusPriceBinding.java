/*
 * Binds the item_lotus_price layout to its ShapeLinearLayout root and two ShapeTextView children,
 * tvCoin and tvDay. The inflate overloads inflate the layout and defer to bind, which resolves
 * tv_coin and then tv_day and creates the binding only when both exist.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ItemLotusPriceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCoin;

  @NonNull
  public final ShapeTextView tvDay;

  /**
   * Private, so a binding can only come out of bind with both children already found.
   */
  private ItemLotusPriceBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView tvCoin,
      @NonNull ShapeTextView tvDay) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotusPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotusPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards through addView, so
    // root is always the item view itself.
    View root = inflater.inflate(R.layout.item_lotus_price, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotusPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookup order decides the report: with both views missing, id still holds tv_coin when
    // the block is left, so the message names tv_coin.
    missingId: {
      id = R.id.tv_coin;
      ShapeTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      ShapeTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemLotusPriceBinding((ShapeLinearLayout) rootView, tvCoin, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
