/*
 * Holds direct references to the child views of the weather_widget_middle layout, so callers can
 * set text, images and listeners without repeated lookups. An instance comes from inflate, which
 * inflates the layout and may attach it to a parent, or from bind, which takes a view tree that is
 * already inflated. bind looks up each required child by ID in a fixed order and throws an
 * exception naming the first ID it cannot find. A returned instance therefore has all forty-one
 * child fields non-null, and because every field is final it stays tied to that one view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the layout root
 * through getRoot without knowing the concrete fields.
 */
public final class WeatherWidgetMiddleBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout before storing it here, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * imgWeather1 to imgWeather5 are looked up under R.id.imgWeather1 to R.id.imgWeather5, which are
   * camelCase IDs in the layout, unlike the snake_case IDs of the iv_ and tv_ views.
   */
  @NonNull
  public final ImageView imgWeather1;

  @NonNull
  public final ImageView imgWeather2;

  @NonNull
  public final ImageView imgWeather3;

  @NonNull
  public final ImageView imgWeather4;

  @NonNull
  public final ImageView imgWeather5;

  /**
   * Field names are camelCase forms of the layout IDs: ivBackground is found under
   * R.id.iv_background. Renaming an ID in the layout means renaming both the field and its lookup
   * in bind.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWeather;

  /**
   * These two fields are declared as LinearLayout, so the elements with IDs ll_air and ll_click
   * must be LinearLayouts. The unchecked generic lookup in bind would otherwise fail with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirTitle;

  @NonNull
  public final TextView tvCond;

  @NonNull
  public final TextView tvDifft;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvHumTitle;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvPres;

  @NonNull
  public final TextView tvPresTitle;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTmp;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvVisibleTitle;

  /**
   * tvWeather1 to tvWeather5 and tvWeek1 to tvWeek5 also use camelCase IDs and follow the same
   * numbering as imgWeather1 to imgWeather5.
   */
  @NonNull
  public final TextView tvWeather1;

  @NonNull
  public final TextView tvWeather2;

  @NonNull
  public final TextView tvWeather3;

  @NonNull
  public final TextView tvWeather4;

  @NonNull
  public final TextView tvWeather5;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvYi;

  /**
   * Private, so bind is the only path that builds an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private WeatherWidgetMiddleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgWeather1,
      @NonNull ImageView imgWeather2, @NonNull ImageView imgWeather3,
      @NonNull ImageView imgWeather4, @NonNull ImageView imgWeather5,
      @NonNull ImageView ivBackground, @NonNull ImageView ivContent, @NonNull ImageView ivShadow,
      @NonNull ImageView ivTitle, @NonNull ImageView ivWeather, @NonNull LinearLayout llAir,
      @NonNull LinearLayout llClick, @NonNull TextView tvAir, @NonNull TextView tvAirTitle,
      @NonNull TextView tvCond, @NonNull TextView tvDifft, @NonNull TextView tvHum,
      @NonNull TextView tvHumTitle, @NonNull TextView tvJi, @NonNull TextView tvLocation,
      @NonNull TextView tvLunar, @NonNull TextView tvPres, @NonNull TextView tvPresTitle,
      @NonNull TextView tvSolar, @NonNull TextView tvTemperature, @NonNull TextView tvTime,
      @NonNull TextView tvTmp, @NonNull TextView tvVisible, @NonNull TextView tvVisibleTitle,
      @NonNull TextView tvWeather1, @NonNull TextView tvWeather2, @NonNull TextView tvWeather3,
      @NonNull TextView tvWeather4, @NonNull TextView tvWeather5, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWind, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.imgWeather1 = imgWeather1;
    this.imgWeather2 = imgWeather2;
    this.imgWeather3 = imgWeather3;
    this.imgWeather4 = imgWeather4;
    this.imgWeather5 = imgWeather5;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.ivShadow = ivShadow;
    this.ivTitle = ivTitle;
    this.ivWeather = ivWeather;
    this.llAir = llAir;
    this.llClick = llClick;
    this.tvAir = tvAir;
    this.tvAirTitle = tvAirTitle;
    this.tvCond = tvCond;
    this.tvDifft = tvDifft;
    this.tvHum = tvHum;
    this.tvHumTitle = tvHumTitle;
    this.tvJi = tvJi;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvPres = tvPres;
    this.tvPresTitle = tvPresTitle;
    this.tvSolar = tvSolar;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTmp = tvTmp;
    this.tvVisible = tvVisible;
    this.tvVisibleTitle = tvVisibleTitle;
    this.tvWeather1 = tvWeather1;
    this.tvWeather2 = tvWeather2;
    this.tvWeather3 = tvWeather3;
    this.tvWeather4 = tvWeather4;
    this.tvWeather5 = tvWeather5;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWind = tvWind;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout root rather than
    // the parent, and bind needs that root. Passing parent still lets the root's layout params be
    // built for that parent type.
    View root = inflater.inflate(R.layout.weather_widget_middle, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidgetMiddleBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that failed. The code
    // after the block uses it to build the message.
    int id;
    // Labelled block: any break skips the return and falls through to the exception code. Reaching
    // the return means every lookup found its view.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if both tv_cond and
      // tv_hum were absent, only tv_cond would be reported, because it is checked first.
      id = R.id.imgWeather1;
      ImageView imgWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather1 == null) {
        break missingId;
      }

      id = R.id.imgWeather2;
      ImageView imgWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather2 == null) {
        break missingId;
      }

      id = R.id.imgWeather3;
      ImageView imgWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather3 == null) {
        break missingId;
      }

      id = R.id.imgWeather4;
      ImageView imgWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather4 == null) {
        break missingId;
      }

      id = R.id.imgWeather5;
      ImageView imgWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather5 == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout variable. A view of another type under ll_air
      // would throw ClassCastException here rather than take the missing-ID path.
      id = R.id.ll_air;
      LinearLayout llAir = ViewBindings.findChildViewById(rootView, id);
      if (llAir == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_title;
      TextView tvAirTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTitle == null) {
        break missingId;
      }

      id = R.id.tv_cond;
      TextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tv_difft;
      TextView tvDifft = ViewBindings.findChildViewById(rootView, id);
      if (tvDifft == null) {
        break missingId;
      }

      id = R.id.tv_hum;
      TextView tvHum = ViewBindings.findChildViewById(rootView, id);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tv_hum_title;
      TextView tvHumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHumTitle == null) {
        break missingId;
      }

      // Like every other lookup, a missing tv_ji view is treated as fatal. No view in this binding
      // is optional.
      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_pres;
      TextView tvPres = ViewBindings.findChildViewById(rootView, id);
      if (tvPres == null) {
        break missingId;
      }

      id = R.id.tv_pres_title;
      TextView tvPresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresTitle == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tmp;
      TextView tvTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTmp == null) {
        break missingId;
      }

      id = R.id.tv_visible;
      TextView tvVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvVisible == null) {
        break missingId;
      }

      id = R.id.tv_visible_title;
      TextView tvVisibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleTitle == null) {
        break missingId;
      }

      // This lookup uses the camelCase ID R.id.tvWeather1, not tv_weather1. The layout's IDs must
      // match these exact names.
      id = R.id.tvWeather1;
      TextView tvWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather1 == null) {
        break missingId;
      }

      id = R.id.tvWeather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.tvWeather3;
      TextView tvWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3 == null) {
        break missingId;
      }

      id = R.id.tvWeather4;
      TextView tvWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather4 == null) {
        break missingId;
      }

      id = R.id.tvWeather5;
      TextView tvWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather5 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all forty-one child references are non-null local variables.
      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The cast can still fail with ClassCastException after every child was found, if the root
      // element is not a FrameLayout. The argument order must match the private constructor's
      // parameter order exactly.
      return new WeatherWidgetMiddleBinding((FrameLayout) rootView, imgWeather1, imgWeather2,
          imgWeather3, imgWeather4, imgWeather5, ivBackground, ivContent, ivShadow, ivTitle,
          ivWeather, llAir, llClick, tvAir, tvAirTitle, tvCond, tvDifft, tvHum, tvHumTitle, tvJi,
          tvLocation, tvLunar, tvPres, tvPresTitle, tvSolar, tvTemperature, tvTime, tvTmp,
          tvVisible, tvVisibleTitle, tvWeather1, tvWeather2, tvWeather3, tvWeather4, tvWeather5,
          tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWind, tvYi);
    }
    // getResourceName turns the numeric ID into its readable package:id/entry form, such as one
    // ending in id/tv_cond. The message then names the layout element that is missing instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. Any code that catches
    // this must treat the view tree as unusable with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
