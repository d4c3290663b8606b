/*
 * Holds typed references to the views of R.layout.ac_weather so callers need no per-view lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up eighteen
 * child views by id in a fixed order and passes them, with the root, to the private constructor.
 * bind also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and every
 * listed id is present beneath it. All references are final and set once, so a binding stays tied
 * to the tree it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.weather.PullDownScrollView;
import predictor.myview.IndicatorView;
import predictor.myview.WeatherAirView1;
import predictor.myview.WeatherDayView;
import predictor.myview.WeatherFeelView1;
import predictor.myview.WeatherHourView2;
import predictor.myview.WeatherLifeView;
import predictor.myview.WeatherSunView;

public final class AcWeatherBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final FrameLayout btnSet;

  /**
   * Bound from id id_indicator; bind fixes the pairing between id and field.
   */
  @NonNull
  public final IndicatorView idIndicator;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Bound from id refresh_root.
   */
  @NonNull
  public final PullDownScrollView refreshRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound from id sv_main.
   */
  @NonNull
  public final ObservableScrollView svMain;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvFeel;

  /**
   * Bound from id tv_hour; the other TextViews use ids spelled the same as their fields.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final ViewPager vpWeather;

  @NonNull
  public final WeatherAirView1 weatherAirView;

  @NonNull
  public final WeatherDayView weatherDayView;

  @NonNull
  public final WeatherFeelView1 weatherFeelView;

  @NonNull
  public final WeatherHourView2 weatherHourView;

  @NonNull
  public final WeatherLifeView weatherLifeView;

  @NonNull
  public final WeatherSunView weatherSunView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments arrive in the same order as the lookups in bind.
   */
  private AcWeatherBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull FrameLayout btnSet, @NonNull IndicatorView idIndicator, @NonNull ImageView imgLeft,
      @NonNull PullDownScrollView refreshRoot, @NonNull RelativeLayout rlTitle,
      @NonNull ObservableScrollView svMain, @NonNull TextView tvAir, @NonNull TextView tvFeel,
      @NonNull TextView tvHour, @NonNull TextView tvLeft, @NonNull ViewPager vpWeather,
      @NonNull WeatherAirView1 weatherAirView, @NonNull WeatherDayView weatherDayView,
      @NonNull WeatherFeelView1 weatherFeelView, @NonNull WeatherHourView2 weatherHourView,
      @NonNull WeatherLifeView weatherLifeView, @NonNull WeatherSunView weatherSunView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnSet = btnSet;
    this.idIndicator = idIndicator;
    this.imgLeft = imgLeft;
    this.refreshRoot = refreshRoot;
    this.rlTitle = rlTitle;
    this.svMain = svMain;
    this.tvAir = tvAir;
    this.tvFeel = tvFeel;
    this.tvHour = tvHour;
    this.tvLeft = tvLeft;
    this.vpWeather = vpWeather;
    this.weatherAirView = weatherAirView;
    this.weatherDayView = weatherDayView;
    this.weatherFeelView = weatherFeelView;
    this.weatherHourView = weatherHourView;
    this.weatherLifeView = weatherLifeView;
    this.weatherSunView = weatherSunView;
  }

  /**
   * Returns the view bind was given; the narrowed return type gives callers a RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container, and the
   * tree is left detached.
   */
  @NonNull
  public static AcWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static AcWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // and bind needs that root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.ac_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if a required id is absent the exception is thrown
    // with the root already in parent.
    return bind(root);
  }

  /**
   * Each id is resolved with ViewBindings.findChildViewById, which searches beneath the root
   * rather than the root itself. Example: if btnLeft and btnSet exist but id_indicator does not,
   * id still holds R.id.id_indicator when the block is left, and that name is reported.
   */
  @NonNull
  public static AcWeatherBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view id.
    int id;
    // The constructor call at the end of the labeled block is reached only by passing every check;
    // any break skips it and falls to the throw.
    missingId: {
      id = R.id.btnLeft;
      // The lookup's generic return is cast to the declared type. A view of another class under
      // this id therefore raises ClassCastException here, not a missing-view error.
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnSet;
      FrameLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.id_indicator;
      IndicatorView idIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idIndicator == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.refresh_root;
      PullDownScrollView refreshRoot = ViewBindings.findChildViewById(rootView, id);
      if (refreshRoot == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ObservableScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvFeel;
      TextView tvFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeel == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.vpWeather;
      ViewPager vpWeather = ViewBindings.findChildViewById(rootView, id);
      if (vpWeather == null) {
        break missingId;
      }

      id = R.id.weatherAirView;
      WeatherAirView1 weatherAirView = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirView == null) {
        break missingId;
      }

      id = R.id.weatherDayView;
      WeatherDayView weatherDayView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDayView == null) {
        break missingId;
      }

      id = R.id.weatherFeelView;
      WeatherFeelView1 weatherFeelView = ViewBindings.findChildViewById(rootView, id);
      if (weatherFeelView == null) {
        break missingId;
      }

      id = R.id.weatherHourView;
      WeatherHourView2 weatherHourView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourView == null) {
        break missingId;
      }

      id = R.id.weatherLifeView;
      WeatherLifeView weatherLifeView = ViewBindings.findChildViewById(rootView, id);
      if (weatherLifeView == null) {
        break missingId;
      }

      id = R.id.weatherSunView;
      WeatherSunView weatherSunView = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new AcWeatherBinding((RelativeLayout) rootView, btnLeft, btnSet, idIndicator, imgLeft,
          refreshRoot, rlTitle, svMain, tvAir, tvFeel, tvHour, tvLeft, vpWeather, weatherAirView,
          weatherDayView, weatherFeelView, weatherHourView, weatherLifeView, weatherSunView);
    }
    // Turns the int id held at the moment of the break into its resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
