/*
 * Binds the explain_item_yiji_view layout, whose LinearLayout root holds one GrapeGridview exposed
 * as explainYijiGrid. inflate builds the view tree and hands it to bind, which wraps the root and
 * grid or throws with the grid's resource name when the grid is absent.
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
import predictor.myview.GrapeGridview;

public final class ExplainItemYijiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrapeGridview explainYijiGrid;

  private ExplainItemYijiViewBinding(@NonNull LinearLayout rootView,
      @NonNull GrapeGridview explainYijiGrid) {
    this.rootView = rootView;
    this.explainYijiGrid = explainYijiGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainItemYijiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainItemYijiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so the binding always wraps the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.explain_item_yiji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainItemYijiViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.explain_yiji_grid;
      GrapeGridview explainYijiGrid = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiGrid == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ExplainItemYijiViewBinding((LinearLayout) rootView, explainYijiGrid);
    }
    // Reached only through the break, so id still holds R.id.explain_yiji_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
