/*
 * Binds the item_subscribe_type layout, a RelativeLayout root with one linear layout and three
 * text views, to typed fields. inflate creates the tree and passes the root to bind, or a caller
 * can call bind with a root it inflated itself. bind resolves ll_type, tv_price, tv_tag and
 * tv_title in that order and returns a holder only when all four exist. The first absent id stops
 * the lookups and is reported in the thrown exception.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemSubscribeTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is final and non-null, and is set once by the constructor from bind's
   * lookups.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's four checks before being constructed.
   */
  private ItemSubscribeTypeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llType,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llType = llType;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; adding the root to it happens through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscribe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which view is reported: with both tv_price and tv_title missing, the break
    // at tv_price comes first, so only tv_price is named.
    missingId: {
      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, after all four lookups; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemSubscribeTypeBinding((RelativeLayout) rootView, llType, tvPrice, tvTag,
          tvTitle);
    }
    // Converts the failing numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
