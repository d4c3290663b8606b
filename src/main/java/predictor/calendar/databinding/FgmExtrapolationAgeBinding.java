/*
 * Binds the fgm_extrapolation_age layout: a ScrollView that holds a RecyclerView, an image view
 * and a text view. inflate hands the new tree to bind, which finds the three children in order and
 * stores them. Callers then reach the list and the two zodiac views through the public fields, and
 * getRoot returns the ScrollView.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FgmExtrapolationAgeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView extrapolationRcv;

  @NonNull
  public final ImageView selectZodiacIgv;

  @NonNull
  public final TextView selectZodiacTextview;

  private FgmExtrapolationAgeBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView extrapolationRcv, @NonNull ImageView selectZodiacIgv,
      @NonNull TextView selectZodiacTextview) {
    this.rootView = rootView;
    this.extrapolationRcv = extrapolationRcv;
    this.selectZodiacIgv = selectZodiacIgv;
    this.selectZodiacTextview = selectZodiacTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the ScrollView itself; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fgm_extrapolation_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmExtrapolationAgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The three lookups run in field order. The first one that returns null ends the block with id
    // still holding that view's ID.
    missingId: {
      id = R.id.extrapolation_rcv;
      RecyclerView extrapolationRcv = ViewBindings.findChildViewById(rootView, id);
      if (extrapolationRcv == null) {
        break missingId;
      }

      id = R.id.select_zodiac_igv;
      ImageView selectZodiacIgv = ViewBindings.findChildViewById(rootView, id);
      if (selectZodiacIgv == null) {
        break missingId;
      }

      id = R.id.select_zodiac_textview;
      TextView selectZodiacTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectZodiacTextview == null) {
        break missingId;
      }

      // Runs only after all three views were found; the root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new FgmExtrapolationAgeBinding((ScrollView) rootView, extrapolationRcv, selectZodiacIgv,
          selectZodiacTextview);
    }
    // Looks up the resource name of the missing ID so the message names the view, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
