/*
 * Inflates the hd_image_grid_fragment layout, whose root is itself a GridView, and wraps it so the
 * grid can be reached either as the root or through the gridView field. No child lookup is done;
 * bind only rejects null and casts.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

/** Wrapper for the layout file `hd_image_grid_fragment.xml`. */
public final class HdImageGridFragmentBinding implements ViewBinding {
  @NonNull private final GridView rootView;

  /**
   * The same object as rootView, because bind fills both fields from one cast view.
   */
  @NonNull public final GridView gridView;

  private HdImageGridFragmentBinding(@NonNull GridView rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static HdImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdImageGridFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The optional addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hd_image_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdImageGridFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the grid, so the root is cast directly instead of being searched by id.
    // A non-GridView root throws ClassCastException here.
    GridView gridView = (GridView) rootView;

    return new HdImageGridFragmentBinding((GridView) rootView, gridView);
  }
}
