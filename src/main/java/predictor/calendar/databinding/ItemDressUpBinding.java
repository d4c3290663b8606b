/*
 * Binds the item_dress_up layout, a ConstraintLayout root with an image view and a text view. The
 * root view is itself exposed a second time as the item field. Both inflate overloads inflate and
 * pass the root to bind. bind requires only the two children; item is taken from the root by cast,
 * not by lookup.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Both rootView and item point to the same ConstraintLayout object.
 */
public final class ItemDressUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dressImg;

  @NonNull
  public final TextView dressMoney;

  /**
   * The same object that getRoot returns, exposed under the layout's id for that root view.
   */
  @NonNull
  public final ConstraintLayout item;

  private ItemDressUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dressImg,
      @NonNull TextView dressMoney, @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.dressImg = dressImg;
    this.dressMoney = dressMoney;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true the root
    // is added afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // dress_img is checked before dress_money, so if both are missing the error names dress_img.
      id = R.id.dress_img;
      ImageView dressImg = ViewBindings.findChildViewById(rootView, id);
      if (dressImg == null) {
        break missingId;
      }

      id = R.id.dress_money;
      TextView dressMoney = ViewBindings.findChildViewById(rootView, id);
      if (dressMoney == null) {
        break missingId;
      }

      // The id item belongs to the root view itself, so it is taken by casting rootView rather
      // than searched for among the children. This needs the layout's root to be a
      // ConstraintLayout.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // rootView and item are the same object, so the constructor gets that view twice.
      return new ItemDressUpBinding((ConstraintLayout) rootView, dressImg, dressMoney, item);
    }
    // Only dress_img or dress_money can be named here, since item is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
