/*
 * Wraps one inflated item_weather_week layout, a LinearLayout root holding one image and four text
 * views, so callers reach those children through final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each child by id and
 * calls the private constructor only when all five are present. bind can also be called on its own
 * for a view inflated elsewhere. Instances hold no other state, and no field changes after
 * construction.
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

public final class ItemWeatherWeekBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout, narrower than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherNum;

  private ItemWeatherWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWeather,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWeatherNum) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWeatherNum = tvWeatherNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // while still returning the item root itself rather than the parent, which the LinearLayout
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.item_weather_week, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherWeekBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_num;
      TextView tvWeatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNum == null) {
        break missingId;
      }

      return new ItemWeatherWeekBinding((LinearLayout) rootView, imgWeather, tvDate, tvTime,
          tvWeather, tvWeatherNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
