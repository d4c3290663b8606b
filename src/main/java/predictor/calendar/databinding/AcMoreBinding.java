/*
 * Holds the ac_more layout's GridView and search EditText, both under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind resolves gv and then txtSearch, and throws
 * naming the first one it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gv;

  @NonNull
  public final EditText txtSearch;

  private AcMoreBinding(@NonNull LinearLayout rootView, @NonNull GridView gv,
      @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.gv = gv;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value for bind, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.ac_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null if rootView has no children at all, so even an empty root
      // reaches the throw with R.id.gv.
      id = R.id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout for this cast to
      // succeed.
      return new AcMoreBinding((LinearLayout) rootView, gv, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
