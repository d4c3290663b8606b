/*
 * Gives typed access to the item_today_constellation layout, a RelativeLayout root with one image
 * and one text view. inflate creates the tree and passes it to bind, which finds img_top and then
 * tv_top among the root's descendants. The holder is built only when both are found, and otherwise
 * bind throws with the name of the first missing id.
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

public final class ItemTodayConstellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so bind, after finding both views, is the only path that creates an instance.
   */
  private ItemTodayConstellationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTop, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that it happens only on request; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_today_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayConstellationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names the view that was not found.
    missingId: {
      id = R.id.img_top;
      // A view under img_top that is not an ImageView fails this assignment with
      // ClassCastException.
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout here throws ClassCastException for a root of another
      // type.
      return new ItemTodayConstellationBinding((RelativeLayout) rootView, imgTop, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
