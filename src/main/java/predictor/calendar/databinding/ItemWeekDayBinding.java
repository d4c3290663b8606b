/*
 * Binds item_week_day, a LinearLayout root with one image and text views for date, temperature,
 * weather and week. inflate builds the tree and bind resolves the five children by id in a fixed
 * order, returning an instance only when all are found. Otherwise bind throws before any object
 * exists, so a bound instance never carries a null field.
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

public final class ItemWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  private ItemWeekDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWeather,
      @NonNull TextView tvDate, @NonNull TextView tvTemp, @NonNull TextView tvWeather,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // R.id constants form one app-wide namespace, so img_weather here is the same int used by
      // the other item bindings; only the layout being bound decides which view it matches.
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

      // Worked case: if the layout lacks tv_temp, imgWeather and tvDate are found, id is left at
      // R.id.tv_temp, and the break skips the constructor. The message then ends with that id's
      // full resource name in package:id/tv_temp form.
      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a layout with a different root type throws
      // ClassCastException here even after every child was found.
      return new ItemWeekDayBinding((LinearLayout) rootView, imgWeather, tvDate, tvTemp, tvWeather,
          tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
