/*
 * Binds the ac_preview_page_new layout: a RelativeLayout root with a DragGridView and a
 * RelativeLayout held as worshipGuide9. bind resolves gv_grid first and worship_guide9 second. The
 * first one it cannot find ends the search and raises a NullPointerException carrying its resource
 * name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.DragGridView;

public final class AcPreviewPageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragGridView gvGrid;

  @NonNull
  public final RelativeLayout worshipGuide9;

  private AcPreviewPageNewBinding(@NonNull RelativeLayout rootView, @NonNull DragGridView gvGrid,
      @NonNull RelativeLayout worshipGuide9) {
    this.rootView = rootView;
    this.gvGrid = gvGrid;
    this.worshipGuide9 = worshipGuide9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPreviewPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPreviewPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or through the one-argument overload, the root comes back
    // unattached and the caller must add it to a hierarchy.
    View root = inflater.inflate(R.layout.ac_preview_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPreviewPageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: when both views are absent, the exception names gv_grid
    // because that lookup runs first.
    missingId: {
      id = R.id.gv_grid;
      DragGridView gvGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGrid == null) {
        break missingId;
      }

      id = R.id.worship_guide9;
      RelativeLayout worshipGuide9 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide9 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new AcPreviewPageNewBinding((RelativeLayout) rootView, gvGrid, worshipGuide9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
