/*
 * Binds the item_star_model layout, a LinearLayout root holding two images and one text view, to
 * typed fields. inflate creates the view tree and then delegates to bind. bind resolves each child
 * by id and builds the holder, or throws naming the missing child. Because getRoot returns the
 * root that bind received, the fields and getRoot always refer to the same view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemStarModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView tvName;

  private ItemStarModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgNew, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgNew = imgNew;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the returned root has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star_model, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarModelBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first failure: if img_icon and tv_name were both absent, id would still
    // hold img_icon at the break, and only img_icon would be reported.
    missingId: {
      id = R.id.img_icon;
      // findChildViewById is generic, so a view under this id that is not an ImageView fails the
      // assignment with ClassCastException, not with the missing-view error.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemStarModelBinding((LinearLayout) rootView, imgIcon, imgNew, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a layout that does not match the fields this holder
    // expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
