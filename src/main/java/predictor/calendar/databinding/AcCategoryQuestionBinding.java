/*
 * Binds the ac_category_question layout's LinearLayout root and its single GridView. bind looks up
 * the GridView by ID and either returns a binding that holds both or throws an exception naming
 * the ID when it is absent. inflate creates the tree first and then calls bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcCategoryQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvGrid;

  private AcCategoryQuestionBinding(@NonNull LinearLayout rootView, @NonNull GridView gvGrid) {
    this.rootView = rootView;
    this.gvGrid = gvGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCategoryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCategoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. The view is added to parent below only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ac_category_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCategoryQuestionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    // With only one lookup, a miss here always reports gv_grid.
    missingId: {
      id = R.id.gv_grid;
      GridView gvGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGrid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AcCategoryQuestionBinding((LinearLayout) rootView, gvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
