/*
 * Binds the animal2017_year_item_view layout, a LinearLayout root, to five child views: an ad
 * FrameLayout, a Button and three TextViews for age, text and year. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. bind
 * checks the five IDs one by one and throws a NullPointerException naming the first one missing.
 * Only a complete set reaches the private constructor, so none of the public final fields is ever
 * null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2017YearItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvYear;

  /**
   * The constructor only stores its arguments. It is private so that the non-null guarantee rests
   * on bind's checks.
   */
  private Animal2017YearItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull Button btnButton, @NonNull TextView tvAge,
      @NonNull TextView tvText, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.btnButton = btnButton;
    this.tvAge = tvAge;
    this.tvText = tvText;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017YearItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017YearItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.animal2017_year_item_view, parent, false);
    // attachToParent with a null parent throws a NullPointerException here, so a caller who asks
    // for attachment must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017YearItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order and stop at the first failure. For example, if btn_button
      // is missing, id stays R.id.btn_button, and tv_age, tv_text and tv_year are never searched.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.btn_button;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new Animal2017YearItemViewBinding((LinearLayout) rootView, adContainer1, btnButton,
          tvAge, tvText, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
