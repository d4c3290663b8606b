/*
 * Wraps the inflated constellation_fate_fragment layout so callers reach its RecyclerView as a
 * typed field instead of by lookup. Either inflate overload inflates the layout, optionally adds
 * it to a parent, and hands the root to bind, which casts it and builds the binding; bind can also
 * be called directly on a view inflated elsewhere.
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

/**
 * Typed handle to R.layout.constellation_fate_fragment, whose root is itself the recyclerView.
 */
public final class ConstellationFateFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both fields receive the same object, so getRoot() and recyclerView refer to one view.
   */
  private ConstellationFateFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstellationFateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstellationFateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false inflates with the parent's layout params without attaching; the add happens
    // below only when requested, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.constellation_fate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstellationFateFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recyclerView, so the cast throws ClassCastException for any other root.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ConstellationFateFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
