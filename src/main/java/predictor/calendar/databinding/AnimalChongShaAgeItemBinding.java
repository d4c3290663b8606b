/*
 * Binds the animal_chong_sha_age_item layout, whose LinearLayout root also serves as the llBg
 * field, to two TextViews for age and year. inflate creates the layout and hands its root to bind.
 * bind takes llBg from the root without a lookup, then searches tv_age and tv_year and throws a
 * NullPointerException naming the first one missing. Because llBg and getRoot() return the same
 * object, a change made through either is visible through the other.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AnimalChongShaAgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvYear;

  /**
   * rootView and llBg receive the same LinearLayout from bind, so the constructor stores one view
   * under two fields.
   */
  private AnimalChongShaAgeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvAge, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvAge = tvAge;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalChongShaAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimalChongShaAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root, which it uses for llBg.
    View root = inflater.inflate(R.layout.animal_chong_sha_age_item, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalChongShaAgeItemBinding bind(@NonNull View rootView) {
    // The root view itself is the llBg view.
    LinearLayout llBg = (LinearLayout) rootView;
    // The llBg cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the missing-ID check.
    int id;
    missingId: {
      // tv_age is searched first, so if both TextViews are absent, the message names tv_age.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Passing the root as both rootView and llBg is what makes the two fields the same view.
      return new AnimalChongShaAgeItemBinding((LinearLayout) rootView, llBg, tvAge, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
