/*
 * Binds the item_constellation_list layout, a constellation image beside name and date text:
 * inflate creates a row and bind finds img_constellation, tv_constellation and tv_date below its
 * root, throwing with the name of the first missing id.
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
 * Typed handles to R.layout.item_constellation_list: the root plus three required child views, all non-null once bound.
 */
public final class ItemConstellationListBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConstellation;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; instances come only from bind, where every view was checked.
   */
  private ItemConstellationListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConstellation, @NonNull TextView tvConstellation, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgConstellation = imgConstellation;
    this.tvConstellation = tvConstellation;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstellationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstellationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row's root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_constellation_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstellationListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it is the one that came back null,
    // e.g. R.id.tv_date when only the date view is absent.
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

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemConstellationListBinding((LinearLayout) rootView, imgConstellation, tvConstellation, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
