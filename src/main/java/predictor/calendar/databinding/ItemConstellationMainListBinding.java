/*
 * Wraps the item_constellation_main_list layout, whose root is a LinearLayout, and keeps direct
 * references to its image view and two text views so callers skip repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and either returns a
 * fully populated instance or throws, naming the first view it could not find. Instances never
 * change once built.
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

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ItemConstellationMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConstellation;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDate;

  private ItemConstellationMainListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgConstellation, @NonNull TextView tvConstellation,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgConstellation = imgConstellation;
    this.tvConstellation = tvConstellation;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument; callers attach this view to
    // a parent or set it as content.
    return rootView;
  }

  @NonNull
  public static ItemConstellationMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstellationMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards by hand; a given parent
    // still supplies layout params for the root. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_constellation_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstellationMainListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_constellation;
      ImageView imgConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the bound layout's root to be a LinearLayout; any other root class
      // raises ClassCastException here.
      return new ItemConstellationMainListBinding((LinearLayout) rootView, imgConstellation,
          tvConstellation, tvDate);
    }
    // Reached only by a break, with id holding the first id not found. For example, a layout
    // lacking tv_date gives a message ending in a resource name of the form
    // "predictor.calendar:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
