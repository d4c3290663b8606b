/*
 * Binds the pond_ranking_fragment layout, whose LinearLayout root must contain one RecyclerView
 * found by ID; inflate loads the layout and passes it to bind, which either wraps both views or
 * throws if the RecyclerView is absent.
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

public final class PondRankingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pondTypeRv;

  private PondRankingFragmentBinding(@NonNull LinearLayout rootView,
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
  public static PondRankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent, when given, only supplies layout params,
    // and attaching happens below on request.
    View root = inflater.inflate(R.layout.pond_ranking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondRankingFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // With only one lookup, reaching the throw below always means the pond_type_rv view is
    // missing.
    missingId: {
      id = R.id.pond_type_rv;
      RecyclerView pondTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (pondTypeRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PondRankingFragmentBinding((LinearLayout) rootView, pondTypeRv);
    }
    // Only reached through the break above, so id is the RecyclerView's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
