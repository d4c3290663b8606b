/*
 * Wraps the item_wish_tree_my_wish_type_foot layout, whose LinearLayout root is the only view it
 * exposes, since bind looks up no children. inflate builds the tree, and bind only checks and
 * casts the root.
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

public final class ItemWishTreeMyWishTypeFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWishTreeMyWishTypeFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishTreeMyWishTypeFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishTreeMyWishTypeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wish_tree_my_wish_type_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishTreeMyWishTypeFootBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear NullPointerException for a null argument, because the
    // annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemWishTreeMyWishTypeFootBinding((LinearLayout) rootView);
  }
}
