/*
 * Holds the root of the shicao_grid_item layout and its one ImageView, so callers reach that child
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind, which
 * finds the child, verifies it and constructs the holder. bind also serves views inflated
 * elsewhere.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShicaoGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shicaoItem;

  private ShicaoGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView shicaoItem) {
    this.rootView = rootView;
    this.shicaoItem = shicaoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShicaoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShicaoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout parameters. Attaching is
    // done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shicao_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShicaoGridItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.shicao_item;
      ImageView shicaoItem = ViewBindings.findChildViewById(rootView, id);
      if (shicaoItem == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root raises a
      // ClassCastException.
      return new ShicaoGridItemBinding((RelativeLayout) rootView, shicaoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
