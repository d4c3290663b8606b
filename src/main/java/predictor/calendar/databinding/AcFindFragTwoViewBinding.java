/*
 * Binds ac_find_frag_two_view, whose LinearLayout root must contain a CustomeGridView with the id
 * toolGrid. Callers either inflate through this class or hand an existing view to bind. Both paths
 * fail with a NullPointerException naming toolGrid if it is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.find.CustomeGridView;

public final class AcFindFragTwoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomeGridView toolGrid;

  private AcFindFragTwoViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomeGridView toolGrid) {
    this.rootView = rootView;
    this.toolGrid = toolGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFindFragTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFindFragTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root equal to the
    // layout's own root, since bind needs that root rather than the parent.
    View root = inflater.inflate(R.layout.ac_find_frag_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFindFragTwoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      CustomeGridView toolGrid = ViewBindings.findChildViewById(rootView, R.id.toolGrid);
      if (toolGrid == null) {
        id = R.id.toolGrid;
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new AcFindFragTwoViewBinding((LinearLayout) rootView, toolGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
