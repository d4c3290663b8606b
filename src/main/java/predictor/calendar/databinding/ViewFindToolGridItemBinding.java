/*
 * Binds one grid cell of the view_find_tool_grid_item layout: an image, a second image view and a
 * title text. inflate builds the cell and passes its root to bind. bind finds the three children
 * by id and constructs the binding only when all of them exist. A missing child ends in a
 * NullPointerException naming its resource, and a root of the wrong type ends in a
 * ClassCastException.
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

public final class ViewFindToolGridItemBinding implements ViewBinding {
  /**
   * The cell's top view as given to bind; getRoot returns it, so an adapter can hand it back as
   * the item view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView pageFirstTopIsNewVersion;

  @NonNull
  public final TextView title;

  private ViewFindToolGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView pageFirstTopIsNewVersion, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.pageFirstTopIsNewVersion = pageFirstTopIsNewVersion;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindToolGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindToolGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters during inflation; the separate addView
    // attaches the cell, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_find_tool_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindToolGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookups run in the order img, page_first_top_is_new_version, title, so if img and title
    // are both absent, only img is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.page_first_top_is_new_version;
      ImageView pageFirstTopIsNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (pageFirstTopIsNewVersion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewFindToolGridItemBinding((RelativeLayout) rootView, img,
          pageFirstTopIsNewVersion, title);
    }
    // Converts the remembered id into its resource name so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
