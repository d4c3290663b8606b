/*
 * Binds the fes_card_row_item layout: a LinearLayout root holding a line view and a tvFesName text
 * view. inflate builds the view tree and hands it to bind, which checks both children before it
 * builds the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FesCardRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFesName;

  private FesCardRowItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvFesName) {
    this.rootView = rootView;
    this.line = line;
    this.tvFesName = tvFesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FesCardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FesCardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fes_card_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FesCardRowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if line is found but tvFesName is not, id holds R.id.tvFesName at the break, and
    // the message below names tvFesName.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvFesName;
      TextView tvFesName = ViewBindings.findChildViewById(rootView, id);
      if (tvFesName == null) {
        break missingId;
      }

      // Raises ClassCastException if the layout's root is not a LinearLayout.
      return new FesCardRowItemBinding((LinearLayout) rootView, line, tvFesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
