/*
 * Binds the large_widget_grid_view_item layout to two TextViews and its RelativeLayout root.
 * inflate creates the tree, and bind resolves the two child ids in order, throwing with the name
 * of the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LargeWidgetGridViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemImage;

  /**
   * Never looked up by id: bind assigns the root view itself, so this field and getRoot() return
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  /**
   * The rootView and itemLayout arguments are the same object, cast twice in bind.
   */
  private LargeWidgetGridViewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemImage,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeWidgetGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeWidgetGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_widget_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeWidgetGridViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemImage;
      TextView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // No lookup happens here, so id stays at R.id.itemImage. The root's own id is never checked,
      // and this cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new LargeWidgetGridViewItemBinding((RelativeLayout) rootView, itemImage, itemLayout,
          itemText);
    }
    // id can only be R.id.itemImage or R.id.itemText here, the only two ids bind ever assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
