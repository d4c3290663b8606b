/*
 * Binds the weather_layout_b layout, a LinearLayout root holding a single WeatherSunMoveViewNew
 * under the sunView id. inflate builds the tree and passes it to bind. bind returns a binding only
 * when that child exists and otherwise throws a NullPointerException naming the missing id.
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

import predictor.calendar.R;
import predictor.myview.WeatherSunMoveViewNew;

/**
 * @noinspection ALL
 */
public final class WeatherLayoutBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeatherSunMoveViewNew sunView;

  private WeatherLayoutBBinding(@NonNull LinearLayout rootView,
      @NonNull WeatherSunMoveViewNew sunView) {
    this.rootView = rootView;
    this.sunView = sunView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLayoutBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLayoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent contributes only layout parameters;
    // attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.weather_layout_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLayoutBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With just one required child, a failure here always reports sunView.
      id = R.id.sunView;
      WeatherSunMoveViewNew sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new WeatherLayoutBBinding((LinearLayout) rootView, sunView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
