/*
 * Binds the choiceness card layout, holding its RecyclerView, its title TextView and the root
 * card. inflate builds the tree from R.layout.layout_pray_main_choiceness and hands it to bind.
 * bind checks both children before constructing the binding and otherwise throws a
 * NullPointerException that names the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutPrayMainChoicenessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView paryMainChoiceness;

  @NonNull
  public final RecyclerView rvChoiceness;

  @NonNull
  public final TextView titleChoiceness;

  private LayoutPrayMainChoicenessBinding(@NonNull CardView rootView,
      @NonNull CardView paryMainChoiceness, @NonNull RecyclerView rvChoiceness,
      @NonNull TextView titleChoiceness) {
    this.rootView = rootView;
    this.paryMainChoiceness = paryMainChoiceness;
    this.rvChoiceness = rvChoiceness;
    this.titleChoiceness = titleChoiceness;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrayMainChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrayMainChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the view is added manually afterward, so the returned root is
    // the card; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pray_main_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root is cast before any lookup, so a root that is not a CardView fails with
   * ClassCastException before either child is searched.
   */
  @NonNull
  public static LayoutPrayMainChoicenessBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    CardView paryMainChoiceness = (CardView) rootView;

    int id;
    // rv_choiceness is checked before title_choiceness, so when both are absent only rv_choiceness
    // is named in the exception.
    missingId: {
      id = R.id.rv_choiceness;
      RecyclerView rvChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (rvChoiceness == null) {
        break missingId;
      }

      id = R.id.title_choiceness;
      TextView titleChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (titleChoiceness == null) {
        break missingId;
      }

      // The first two arguments are the same root view.
      return new LayoutPrayMainChoicenessBinding((CardView) rootView, paryMainChoiceness,
          rvChoiceness, titleChoiceness);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
