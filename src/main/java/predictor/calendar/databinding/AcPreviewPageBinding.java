/*
 * Binds the ac_preview_page layout, whose RelativeLayout root holds a DragGridView exposed as
 * gvGrid. Callers either inflate or bind. bind looks the grid up once, so later code can use the
 * field without its own lookup.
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

public final class AcPreviewPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragGridView gvGrid;

  private AcPreviewPageBinding(@NonNull RelativeLayout rootView, @NonNull DragGridView gvGrid) {
    this.rootView = rootView;
    this.gvGrid = gvGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get parent-derived layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.ac_preview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPreviewPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gv_grid;
      // A null result leaves id at gv_grid, so the exception after the block names that id.
      DragGridView gvGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGrid == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new AcPreviewPageBinding((RelativeLayout) rootView, gvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
