/*
 * Gives typed access to the pond_set_fragment layout, whose only bound child is a RecyclerView
 * under a LinearLayout root. Both inflate methods end in bind, which throws a NullPointerException
 * if that child is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PondSetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pondTypeRv;

  private PondSetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pondTypeRv) {
    this.rootView = rootView;
    this.pondTypeRv = pondTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pond_set_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondSetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // With a single lookup the labeled block has one exit: id is always R.id.pond_type_rv when the
    // throw is reached.
    missingId: {
      id = R.id.pond_type_rv;
      RecyclerView pondTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (pondTypeRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new PondSetFragmentBinding((LinearLayout) rootView, pondTypeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
