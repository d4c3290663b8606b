/*
 * Binds the weather_life_show_dialog_view layout, a LinearLayout holding one ImageView and three
 * TextViews under the imgSugges, tvSugDes, tvSugges and tvSugges_label ids. Both inflate overloads
 * end in bind, which looks up the four children in that order beneath the root and stops at the
 * first one that is absent. The private constructor runs only when all four are found, so every
 * public field is non-null, and getRoot hands back the LinearLayout root.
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
 * @noinspection ALL
 */
public final class WeatherLifeShowDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSugges;

  @NonNull
  public final TextView tvSugDes;

  @NonNull
  public final TextView tvSugges;

  @NonNull
  public final TextView tvSuggesLabel;

  private WeatherLifeShowDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSugges, @NonNull TextView tvSugDes, @NonNull TextView tvSugges,
      @NonNull TextView tvSuggesLabel) {
    this.rootView = rootView;
    this.imgSugges = imgSugges;
    this.tvSugDes = tvSugDes;
    this.tvSugges = tvSugges;
    this.tvSuggesLabel = tvSuggesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLifeShowDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLifeShowDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if present, supplies layout parameters only; attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weather_life_show_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLifeShowDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgSugges;
      ImageView imgSugges = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges == null) {
        break missingId;
      }

      id = R.id.tvSugDes;
      TextView tvSugDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes == null) {
        break missingId;
      }

      id = R.id.tvSugges;
      TextView tvSugges = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges == null) {
        break missingId;
      }

      // The resource id is tvSugges_label while the field is tvSuggesLabel; lookups go by id, so
      // renaming the field does not change this check.
      id = R.id.tvSugges_label;
      TextView tvSuggesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggesLabel == null) {
        break missingId;
      }

      return new WeatherLifeShowDialogViewBinding((LinearLayout) rootView, imgSugges, tvSugDes,
          tvSugges, tvSuggesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
