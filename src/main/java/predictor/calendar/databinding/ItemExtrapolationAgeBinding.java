/*
 * Binds the item_extrapolation_age layout: a RelativeLayout root with two text views and a plain
 * View. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * age_textview, line and year_textview in that order and returns a holder only if all three are
 * found; otherwise it throws, naming the first missing id.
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

/**
 * Built only through bind, so all three child fields are non-null for any instance.
 */
public final class ItemExtrapolationAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageTextview;

  /**
   * Typed as plain View, so any view class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView yearTextview;

  private ItemExtrapolationAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ageTextview, @NonNull View line, @NonNull TextView yearTextview) {
    this.rootView = rootView;
    this.ageTextview = ageTextview;
    this.line = line;
    this.yearTextview = yearTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_extrapolation_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtrapolationAgeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.age_textview;
      // A view with this id that is not a TextView fails the assignment with ClassCastException
      // instead of reaching the null check.
      TextView ageTextview = ViewBindings.findChildViewById(rootView, id);
      if (ageTextview == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.year_textview;
      TextView yearTextview = ViewBindings.findChildViewById(rootView, id);
      if (yearTextview == null) {
        break missingId;
      }

      // All three children were found; the cast needs the layout's root to be a RelativeLayout,
      // matching getRoot.
      return new ItemExtrapolationAgeBinding((RelativeLayout) rootView, ageTextview, line,
          yearTextview);
    }
    // For example, if year_textview is absent while the other two exist, id equals
    // R.id.year_textview and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
