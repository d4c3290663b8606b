/*
 * Holds typed references to the views of the item_shiping_pray layout, with a LinearLayout as its
 * root. inflate creates the layout from the inflater and passes the root to bind, and bind can
 * also be called alone on an existing root. bind looks up the card, image and text views in a
 * fixed order and constructs the holder only when all three are present. Otherwise it throws,
 * naming the first view it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemShipingPrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgShiping;

  @NonNull
  public final TextView tvShiping;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ItemShipingPrayBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgShiping, @NonNull TextView tvShiping) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgShiping = imgShiping;
    this.tvShiping = tvShiping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipingPrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipingPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching happens only through addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_shiping_pray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipingPrayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break carries the missing id out of the
    // block to the error message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_shiping;
      ImageView imgShiping = ViewBindings.findChildViewById(rootView, id);
      if (imgShiping == null) {
        break missingId;
      }

      id = R.id.tv_shiping;
      TextView tvShiping = ViewBindings.findChildViewById(rootView, id);
      if (tvShiping == null) {
        break missingId;
      }

      // The root is cast here; a layout whose root is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ItemShipingPrayBinding((LinearLayout) rootView, cardView, imgShiping, tvShiping);
    }
    // Turns the numeric id into its resource name so the exception names a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
