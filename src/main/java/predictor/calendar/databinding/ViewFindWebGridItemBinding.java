/*
 * Binds one grid cell of the view_find_web_grid_item layout, which holds an image, an introduce
 * text view and a title text view. inflate creates the cell and passes its root to bind. bind
 * fetches each child by id and builds the binding only when all three are found. Any absent child
 * ends in a NullPointerException that names its resource.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ViewFindWebGridItemBinding implements ViewBinding {
  /**
   * The top view handed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView title;

  private ViewFindWebGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView introduce, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.introduce = introduce;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindWebGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindWebGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater make layout parameters for it, while the addView below
    // does the actual attaching; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_find_web_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindWebGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves id set to the id that failed; for example, a missing introduce view leaves
    // id equal to R.id.introduce.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast means a non-RelativeLayout root fails with ClassCastException instead
      // of with the missing-view message.
      return new ViewFindWebGridItemBinding((RelativeLayout) rootView, img, introduce, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
