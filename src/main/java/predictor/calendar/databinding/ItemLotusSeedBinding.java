/*
 * Binds the item_lotus_seed layout to its ShapeRelativeLayout root, an ImageView and two
 * ShapeTextViews. Either inflate overload inflates the layout and calls bind. bind finds
 * img_lotus, tv_hot and tv_name in order, then builds the object through the private constructor,
 * so a returned binding never holds a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ItemLotusSeedBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView imgLotus;

  @NonNull
  public final ShapeTextView tvHot;

  @NonNull
  public final ShapeTextView tvName;

  /**
   * Private, so only bind creates instances, and only after each child is found.
   */
  private ItemLotusSeedBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView imgLotus,
      @NonNull ShapeTextView tvHot, @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.imgLotus = imgLotus;
    this.tvHot = tvHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotusSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotusSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so root remains the item view; addView below attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lotus_seed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotusSeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Checks run in declaration order and id keeps the last attempted id. If img_lotus is missing,
    // the block is left at once and the later ids are never looked up.
    missingId: {
      id = R.id.img_lotus;
      ImageView imgLotus = ViewBindings.findChildViewById(rootView, id);
      if (imgLotus == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      ShapeTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing-id message.
      return new ItemLotusSeedBinding((ShapeRelativeLayout) rootView, imgLotus, tvHot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
