/*
 * Wraps the item_wish_tree_wish_type_foot layout, exposing only its LinearLayout root; there are
 * no child lookups, so bind only checks the argument and casts it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ItemWishTreeWishTypeFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWishTreeWishTypeFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishTreeWishTypeFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishTreeWishTypeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned view is the footer
    // root; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_wish_tree_wish_type_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishTreeWishTypeFootBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWishTreeWishTypeFootBinding((LinearLayout) rootView);
  }
}
