/*
 * Binds the pond_coin_type_item layout, whose root is a FrameLayout, and exposes a
 * ConstraintLayout, an image view, a text view and a RelativeLayout as final fields. Both inflate
 * overloads inflate the layout and call bind with the root. bind finds the four children in
 * alphabetical order of their ids and creates the binding only when every one exists; otherwise it
 * throws with the name of the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PondCoinTypeItemBinding implements ViewBinding {
  /**
   * Unlike the other item bindings here, the root is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a ConstraintLayout, so the view found at btn_item must be a ConstraintLayout for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout btnItem;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final RelativeLayout pondCoin;

  /**
   * Private, so every instance comes from bind with all four children already resolved.
   */
  private PondCoinTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnItem, @NonNull ImageView iconImg, @NonNull TextView iconName,
      @NonNull RelativeLayout pondCoin) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.iconImg = iconImg;
    this.iconName = iconName;
    this.pondCoin = pondCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondCoinTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondCoinTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pond_coin_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondCoinTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so a break carries the failing id to the error. Example:
    // with btn_item and icon_img found but icon_name missing, the message names icon_name and
    // pond_coin is not searched.
    missingId: {
      id = R.id.btn_item;
      ConstraintLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.icon_name;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.pond_coin;
      // pond_coin is looked up last, so it is reported only when the other three are all present.
      RelativeLayout pondCoin = ViewBindings.findChildViewById(rootView, id);
      if (pondCoin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root element in the layout throws
      // ClassCastException here instead of the missing-id error.
      return new PondCoinTypeItemBinding((FrameLayout) rootView, btnItem, iconImg, iconName,
          pondCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the resource name that getResourceName returns for
    // the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
