/*
 * Gives typed access to an icon and a title in the item_juno_result layout, whose root is a
 * ShapeLinearLayout. inflate builds the views and calls bind. bind finds the two children by ID
 * and returns a binding, or throws naming the first missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ItemJunoResultBinding implements ViewBinding {
  /**
   * bind casts the root to ShapeLinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemJunoResultBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means the parent only supplies layout params. addView attaches afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_juno_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched among rootView's descendants. A wrong view class throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public static ItemJunoResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJunoResultBinding((ShapeLinearLayout) rootView, imgIcon, tvTitle);
    }
    // id names img_icon if the icon lookup failed; otherwise it names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
