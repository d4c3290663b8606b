/*
 * Binds the weather_hour_view layout: a LinearLayout root, an IndicatorView under id_indicator and
 * a ViewPager under vpHours. Either inflate overload creates the tree and then delegates to bind.
 * bind checks both children before the private constructor runs, so a returned binding always
 * holds all three views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.myview.IndicatorView;

/**
 * @noinspection ALL
 */
public final class WeatherHourViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView idIndicator;

  @NonNull
  public final ViewPager vpHours;

  private WeatherHourViewBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView idIndicator, @NonNull ViewPager vpHours) {
    this.rootView = rootView;
    this.idIndicator = idIndicator;
    this.vpHours = vpHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHourViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_hour_view, parent, false);
    // The tree is added to parent only when asked; passing true with a null parent throws at
    // addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHourViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id_indicator is checked before vpHours, so if both are absent the exception names
      // id_indicator.
      id = R.id.id_indicator;
      IndicatorView idIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idIndicator == null) {
        break missingId;
      }

      id = R.id.vpHours;
      ViewPager vpHours = ViewBindings.findChildViewById(rootView, id);
      if (vpHours == null) {
        break missingId;
      }

      // Both children were found; this cast succeeds only if the root is a LinearLayout.
      return new WeatherHourViewBinding((LinearLayout) rootView, idIndicator, vpHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
