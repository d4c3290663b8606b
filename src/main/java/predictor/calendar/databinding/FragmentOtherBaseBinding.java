/*
 * Wraps the fragment_other_base layout, whose root is itself the RecyclerView. No child lookup is
 * needed, and binding cannot fail because of a missing ID. inflate builds the tree and hands the
 * root to bind, which casts it and stores it twice.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class FragmentOtherBaseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Points to the same object as rootView, because bind passes the single root view for both.
   */
  @NonNull
  public final RecyclerView recycleView;

  private FragmentOtherBaseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBaseBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave null in both fields, so this check rejects it up front
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new FragmentOtherBaseBinding((RecyclerView) rootView, recycleView);
  }
}
