/*
 * Binds the item_lotus_seed_two layout to a ShapeRelativeLayout root, an ImageView and two
 * ShapeTextViews, with the same ids and field types as ItemLotusSeedBinding. The two classes
 * inflate different layouts, so changing the views in one layout affects only its own binding.
 * inflate passes the root to bind, which resolves img_lotus, tv_hot and tv_name and then calls the
 * private constructor.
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

public final class ItemLotusSeedTwoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView imgLotus;

  @NonNull
  public final ShapeTextView tvHot;

  @NonNull
  public final ShapeTextView tvName;

  /**
   * Private; reached only from bind once all three views are found.
   */
  private ItemLotusSeedTwoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView imgLotus, @NonNull ShapeTextView tvHot, @NonNull ShapeTextView tvName) {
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
  public static ItemLotusSeedTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotusSeedTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the item view; when attachToParent is true, addView
    // attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_lotus_seed_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotusSeedTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id holds the id currently being resolved. For example, when tv_hot is absent the break
    // leaves id at tv_hot, and the message names it while tv_name is never checked.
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

      // Casts the root only after every child lookup has passed.
      return new ItemLotusSeedTwoBinding((ShapeRelativeLayout) rootView, imgLotus, tvHot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
