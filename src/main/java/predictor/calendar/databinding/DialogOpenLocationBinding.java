/*
 * Wraps the dialog_open_location layout in a ViewBinding. inflate builds the view tree, and bind
 * checks for the two ShapeTextView children by ID and keeps them as final fields beside the root
 * RelativeLayout. A missing child makes bind throw rather than return a partly filled binding.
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

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class DialogOpenLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as the private root, because bind fills both from one cast of the view
   * it is given.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvFast;

  private DialogOpenLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvFast) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvAdd = tvAdd;
    this.tvFast = tvFast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching happens on its own below, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_open_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenLocationBinding bind(@NonNull View rootView) {
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    int id;
    // Each step writes its ID into id before searching, so a break leaves behind the ID of the
    // first missing view. tv_add is tried before tv_fast, so with both absent the error names
    // tv_add.
    missingId: {
      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      ShapeTextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      return new DialogOpenLocationBinding((RelativeLayout) rootView, rlRoot, tvAdd, tvFast);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
