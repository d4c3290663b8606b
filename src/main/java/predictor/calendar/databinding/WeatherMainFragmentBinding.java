/*
 * Holds direct references to the views of the weather_main_fragment layout so callers don't need
 * repeated findViewById lookups. The two inflate overloads turn the layout resource into a view
 * tree and pass it to bind, and bind can also wrap a tree that was inflated elsewhere. bind looks
 * up each of the 62 required child ids beneath the root and stops at the first one it cannot find,
 * throwing an exception that names that id. Only when every lookup succeeds does it call the
 * private constructor, which stores each view in a public final field. The instance keeps no other
 * state, so all later reads go straight to those view objects.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.CircularProgressView;

/**
 * Implements ViewBinding, so getRoot exposes the NestedScrollView that heads the tree. Instances
 * come only from inflate or bind, because the constructor is private.
 */
public final class WeatherMainFragmentBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and reached through getRoot. It is typed as
   * NestedScrollView because bind casts the view it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, this is set once in the constructor and never reassigned. It
   * points at a live view inside rootView, so its state changes as the UI changes even though the
   * reference is final.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final TextView breathName;

  @NonNull
  public final TextView breathNum;

  @NonNull
  public final Button btnGg;

  /**
   * A custom view class from the app's own weather package rather than a platform widget. bind
   * finds it by R.id.circle_progress, and the lookup's generic return type casts it to
   * CircularProgressView on assignment.
   */
  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final ImageView containerImg;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final FrameLayout everyContainer;

  @NonNull
  public final ImageView imgTodayWeather;

  @NonNull
  public final ImageView imgTomorrowWeather;

  @NonNull
  public final RelativeLayout layoutZhishu;

  /**
   * A chart view class from the MPAndroidChart library, looked up with R.id.line_chart. The layout
   * must declare exactly this class (or a subclass) at that id, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * llSug1 to llSug8 are eight separate LinearLayout fields with matching ids, not a collection.
   * Code that treats them as a group has to list all eight by name.
   */
  @NonNull
  public final LinearLayout llSug1;

  @NonNull
  public final LinearLayout llSug2;

  @NonNull
  public final LinearLayout llSug3;

  @NonNull
  public final LinearLayout llSug4;

  @NonNull
  public final LinearLayout llSug5;

  @NonNull
  public final LinearLayout llSug6;

  @NonNull
  public final LinearLayout llSug7;

  @NonNull
  public final LinearLayout llSug8;

  @NonNull
  public final LinearLayout llWeekDay;

  @NonNull
  public final LinearLayout llWeekNight;

  /**
   * A container type supplied by the ad SDK on the classpath, not an Android framework class. It
   * is required like every other field here, so a layout without R.id.native_ad_container cannot
   * be bound.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView nextTmp;

  @NonNull
  public final RelativeLayout rlAir;

  @NonNull
  public final RelativeLayout rlFate;

  /**
   * Only the reference is held here; no adapter or layout manager is set on this RecyclerView at
   * this point.
   */
  @NonNull
  public final RecyclerView rvWeekWeather;

  /**
   * scrollWeek and rvWeekWeather are two separate lookups. The binding itself records nothing
   * about whether one view sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView scrollWeek;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView textFl;

  @NonNull
  public final TextView textFx;

  @NonNull
  public final TextView tvNjd;

  @NonNull
  public final TextView tvQiya;

  @NonNull
  public final TextView tvShidu;

  /**
   * tvSugDes1 to tvSugDes8 and tvSugges1 to tvSugges8 each form numbered sets of eight, matching
   * llSug1 to llSug8 by number only. Nothing in this class links a given text view to a given
   * layout.
   */
  @NonNull
  public final TextView tvSugDes1;

  @NonNull
  public final TextView tvSugDes2;

  @NonNull
  public final TextView tvSugDes3;

  @NonNull
  public final TextView tvSugDes4;

  @NonNull
  public final TextView tvSugDes5;

  @NonNull
  public final TextView tvSugDes6;

  @NonNull
  public final TextView tvSugDes7;

  @NonNull
  public final TextView tvSugDes8;

  @NonNull
  public final TextView tvSugges1;

  @NonNull
  public final TextView tvSugges2;

  @NonNull
  public final TextView tvSugges3;

  @NonNull
  public final TextView tvSugges4;

  @NonNull
  public final TextView tvSugges5;

  @NonNull
  public final TextView tvSugges6;

  @NonNull
  public final TextView tvSugges7;

  @NonNull
  public final TextView tvSugges8;

  @NonNull
  public final TextView tvTodayLabel;

  @NonNull
  public final TextView tvTodayLevel;

  @NonNull
  public final TextView tvTodayWeather;

  @NonNull
  public final TextView tvTomorrowLable;

  @NonNull
  public final TextView tvTomorrowLevel;

  @NonNull
  public final TextView tvTomorrowNum;

  @NonNull
  public final TextView tvTomorrowWeather;

  @NonNull
  public final TextView tvWeatherNumTop;

  @NonNull
  public final TextView tvWeatherTypeName;

  @NonNull
  public final TextView tvWeatherTypeNum;

  @NonNull
  public final TextView tvWeekList;

  private WeatherMainFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer1, @NonNull TextView breathName, @NonNull TextView breathNum,
      @NonNull Button btnGg, @NonNull CircularProgressView circleProgress,
      @NonNull ImageView containerImg, @NonNull LinearLayout containerLayout,
      @NonNull TextView containerText, @NonNull FrameLayout everyContainer,
      @NonNull ImageView imgTodayWeather, @NonNull ImageView imgTomorrowWeather,
      @NonNull RelativeLayout layoutZhishu, @NonNull LineChart lineChart,
      @NonNull LinearLayout llSug1, @NonNull LinearLayout llSug2, @NonNull LinearLayout llSug3,
      @NonNull LinearLayout llSug4, @NonNull LinearLayout llSug5, @NonNull LinearLayout llSug6,
      @NonNull LinearLayout llSug7, @NonNull LinearLayout llSug8, @NonNull LinearLayout llWeekDay,
      @NonNull LinearLayout llWeekNight, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull TextView nextTmp, @NonNull RelativeLayout rlAir, @NonNull RelativeLayout rlFate,
      @NonNull RecyclerView rvWeekWeather, @NonNull HorizontalScrollView scrollWeek,
      @NonNull FrameLayout splashContainer, @NonNull TextView textFl, @NonNull TextView textFx,
      @NonNull TextView tvNjd, @NonNull TextView tvQiya, @NonNull TextView tvShidu,
      @NonNull TextView tvSugDes1, @NonNull TextView tvSugDes2, @NonNull TextView tvSugDes3,
      @NonNull TextView tvSugDes4, @NonNull TextView tvSugDes5, @NonNull TextView tvSugDes6,
      @NonNull TextView tvSugDes7, @NonNull TextView tvSugDes8, @NonNull TextView tvSugges1,
      @NonNull TextView tvSugges2, @NonNull TextView tvSugges3, @NonNull TextView tvSugges4,
      @NonNull TextView tvSugges5, @NonNull TextView tvSugges6, @NonNull TextView tvSugges7,
      @NonNull TextView tvSugges8, @NonNull TextView tvTodayLabel, @NonNull TextView tvTodayLevel,
      @NonNull TextView tvTodayWeather, @NonNull TextView tvTomorrowLable,
      @NonNull TextView tvTomorrowLevel, @NonNull TextView tvTomorrowNum,
      @NonNull TextView tvTomorrowWeather, @NonNull TextView tvWeatherNumTop,
      @NonNull TextView tvWeatherTypeName, @NonNull TextView tvWeatherTypeNum,
      @NonNull TextView tvWeekList) {
    // Straight field assignments with no checks or copies. Non-null values are guaranteed by bind,
    // the only caller.
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.breathName = breathName;
    this.breathNum = breathNum;
    this.btnGg = btnGg;
    this.circleProgress = circleProgress;
    this.containerImg = containerImg;
    this.containerLayout = containerLayout;
    this.containerText = containerText;
    this.everyContainer = everyContainer;
    this.imgTodayWeather = imgTodayWeather;
    this.imgTomorrowWeather = imgTomorrowWeather;
    this.layoutZhishu = layoutZhishu;
    this.lineChart = lineChart;
    this.llSug1 = llSug1;
    this.llSug2 = llSug2;
    this.llSug3 = llSug3;
    this.llSug4 = llSug4;
    this.llSug5 = llSug5;
    this.llSug6 = llSug6;
    this.llSug7 = llSug7;
    this.llSug8 = llSug8;
    this.llWeekDay = llWeekDay;
    this.llWeekNight = llWeekNight;
    this.nativeAdContainer = nativeAdContainer;
    this.nextTmp = nextTmp;
    this.rlAir = rlAir;
    this.rlFate = rlFate;
    this.rvWeekWeather = rvWeekWeather;
    this.scrollWeek = scrollWeek;
    this.splashContainer = splashContainer;
    this.textFl = textFl;
    this.textFx = textFx;
    this.tvNjd = tvNjd;
    this.tvQiya = tvQiya;
    this.tvShidu = tvShidu;
    this.tvSugDes1 = tvSugDes1;
    this.tvSugDes2 = tvSugDes2;
    this.tvSugDes3 = tvSugDes3;
    this.tvSugDes4 = tvSugDes4;
    this.tvSugDes5 = tvSugDes5;
    this.tvSugDes6 = tvSugDes6;
    this.tvSugDes7 = tvSugDes7;
    this.tvSugDes8 = tvSugDes8;
    this.tvSugges1 = tvSugges1;
    this.tvSugges2 = tvSugges2;
    this.tvSugges3 = tvSugges3;
    this.tvSugges4 = tvSugges4;
    this.tvSugges5 = tvSugges5;
    this.tvSugges6 = tvSugges6;
    this.tvSugges7 = tvSugges7;
    this.tvSugges8 = tvSugges8;
    this.tvTodayLabel = tvTodayLabel;
    this.tvTodayLevel = tvTodayLevel;
    this.tvTodayWeather = tvTodayWeather;
    this.tvTomorrowLable = tvTomorrowLable;
    this.tvTomorrowLevel = tvTomorrowLevel;
    this.tvTomorrowNum = tvTomorrowNum;
    this.tvTomorrowWeather = tvTomorrowWeather;
    this.tvWeatherNumTop = tvWeatherNumTop;
    this.tvWeatherTypeName = tvWeatherTypeName;
    this.tvWeatherTypeNum = tvWeatherTypeNum;
    this.tvWeekList = tvWeekList;
  }

  /**
   * Returns the same view object that was passed to bind, already narrowed to NestedScrollView by
   * the cast made there.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater has no parent to create layout params from, so
    // the root's layout_ attributes are not turned into LayoutParams. The result is detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. Pass a parent to get correctly typed layout
   * params. attachToParent true requires a non-null parent, because parent.addView would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static WeatherMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.weather_main_fragment, parent, false);
    // Attaching is done by hand after inflation, so root is still the layout's own top view. The
    // parent only uses the layout params made from it when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws only after the view has been added to
    // parent.
    return bind(root);
  }

  /**
   * Checks a view tree that already exists, such as one from inflate or from a fragment's view,
   * against the layout's ids. It returns a binding only if all 62 child views are present with
   * compatible types and rootView is a NestedScrollView. Any failure throws, and the method never
   * returns null.
   */
  @NonNull
  public static WeatherMainFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when control
    // breaks out, which lets the error message name the view that was missing.
    int id;
    // Any failed lookup breaks straight to the code after this block, which builds the error.
    // Falling off the end of the block is not possible because its last statement returns.
    missingId: {
      id = R.id.ad_container_1;
      // findChildViewById searches the views beneath rootView for this id. It returns null when
      // none match, and that is the case each if below tests for.
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        // The ids are checked one at a time in field order, so only the first missing id is
        // reported. If ad_container_1 and line_chart were both absent, the message would name only
        // ad_container_1.
        break missingId;
      }

      id = R.id.breath_name;
      TextView breathName = ViewBindings.findChildViewById(rootView, id);
      if (breathName == null) {
        break missingId;
      }

      id = R.id.breath_num;
      TextView breathNum = ViewBindings.findChildViewById(rootView, id);
      if (breathNum == null) {
        break missingId;
      }

      id = R.id.btn_gg;
      Button btnGg = ViewBindings.findChildViewById(rootView, id);
      if (btnGg == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      // The generic lookup infers its type from the variable. A view found at this id that is not
      // a CircularProgressView throws a ClassCastException here, not the missing-view exception.
      CircularProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.container_img;
      ImageView containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container_text;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.every_container;
      FrameLayout everyContainer = ViewBindings.findChildViewById(rootView, id);
      if (everyContainer == null) {
        break missingId;
      }

      id = R.id.img_today_weather;
      ImageView imgTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgTodayWeather == null) {
        break missingId;
      }

      id = R.id.img_tomorrow_weather;
      ImageView imgTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.layout_zhishu;
      RelativeLayout layoutZhishu = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhishu == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // Example: if the layout lacked line_chart, the thirteen lookups before this one would
      // succeed and this one would return null. id would then be R.id.line_chart when the break
      // reaches the error code below.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llSug1;
      LinearLayout llSug1 = ViewBindings.findChildViewById(rootView, id);
      if (llSug1 == null) {
        break missingId;
      }

      id = R.id.llSug2;
      LinearLayout llSug2 = ViewBindings.findChildViewById(rootView, id);
      if (llSug2 == null) {
        break missingId;
      }

      id = R.id.llSug3;
      LinearLayout llSug3 = ViewBindings.findChildViewById(rootView, id);
      if (llSug3 == null) {
        break missingId;
      }

      id = R.id.llSug4;
      LinearLayout llSug4 = ViewBindings.findChildViewById(rootView, id);
      if (llSug4 == null) {
        break missingId;
      }

      id = R.id.llSug5;
      LinearLayout llSug5 = ViewBindings.findChildViewById(rootView, id);
      if (llSug5 == null) {
        break missingId;
      }

      id = R.id.llSug6;
      LinearLayout llSug6 = ViewBindings.findChildViewById(rootView, id);
      if (llSug6 == null) {
        break missingId;
      }

      id = R.id.llSug7;
      LinearLayout llSug7 = ViewBindings.findChildViewById(rootView, id);
      if (llSug7 == null) {
        break missingId;
      }

      id = R.id.llSug8;
      LinearLayout llSug8 = ViewBindings.findChildViewById(rootView, id);
      if (llSug8 == null) {
        break missingId;
      }

      id = R.id.ll_week_day;
      LinearLayout llWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (llWeekDay == null) {
        break missingId;
      }

      id = R.id.ll_week_night;
      LinearLayout llWeekNight = ViewBindings.findChildViewById(rootView, id);
      if (llWeekNight == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      // Each lookup looks only for a view with the given id. Views without ids and extra views in
      // the layout are ignored.
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.next_tmp;
      TextView nextTmp = ViewBindings.findChildViewById(rootView, id);
      if (nextTmp == null) {
        break missingId;
      }

      id = R.id.rl_air;
      RelativeLayout rlAir = ViewBindings.findChildViewById(rootView, id);
      if (rlAir == null) {
        break missingId;
      }

      id = R.id.rl_fate;
      RelativeLayout rlFate = ViewBindings.findChildViewById(rootView, id);
      if (rlFate == null) {
        break missingId;
      }

      id = R.id.rv_week_weather;
      // This is the same null check as the others. No lookup here is optional, so any of them can
      // stop the bind.
      RecyclerView rvWeekWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekWeather == null) {
        break missingId;
      }

      id = R.id.scroll_week;
      HorizontalScrollView scrollWeek = ViewBindings.findChildViewById(rootView, id);
      if (scrollWeek == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.text_fl;
      TextView textFl = ViewBindings.findChildViewById(rootView, id);
      if (textFl == null) {
        break missingId;
      }

      id = R.id.text_fx;
      TextView textFx = ViewBindings.findChildViewById(rootView, id);
      if (textFx == null) {
        break missingId;
      }

      id = R.id.tv_njd;
      TextView tvNjd = ViewBindings.findChildViewById(rootView, id);
      if (tvNjd == null) {
        break missingId;
      }

      id = R.id.tv_qiya;
      TextView tvQiya = ViewBindings.findChildViewById(rootView, id);
      if (tvQiya == null) {
        break missingId;
      }

      id = R.id.tv_shidu;
      TextView tvShidu = ViewBindings.findChildViewById(rootView, id);
      if (tvShidu == null) {
        break missingId;
      }

      id = R.id.tvSugDes1;
      TextView tvSugDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes1 == null) {
        break missingId;
      }

      id = R.id.tvSugDes2;
      TextView tvSugDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes2 == null) {
        break missingId;
      }

      id = R.id.tvSugDes3;
      TextView tvSugDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes3 == null) {
        break missingId;
      }

      id = R.id.tvSugDes4;
      TextView tvSugDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes4 == null) {
        break missingId;
      }

      id = R.id.tvSugDes5;
      TextView tvSugDes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes5 == null) {
        break missingId;
      }

      id = R.id.tvSugDes6;
      TextView tvSugDes6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes6 == null) {
        break missingId;
      }

      id = R.id.tvSugDes7;
      TextView tvSugDes7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes7 == null) {
        break missingId;
      }

      id = R.id.tvSugDes8;
      TextView tvSugDes8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes8 == null) {
        break missingId;
      }

      id = R.id.tvSugges1;
      TextView tvSugges1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges1 == null) {
        break missingId;
      }

      id = R.id.tvSugges2;
      TextView tvSugges2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges2 == null) {
        break missingId;
      }

      id = R.id.tvSugges3;
      TextView tvSugges3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges3 == null) {
        break missingId;
      }

      id = R.id.tvSugges4;
      TextView tvSugges4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges4 == null) {
        break missingId;
      }

      id = R.id.tvSugges5;
      TextView tvSugges5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges5 == null) {
        break missingId;
      }

      id = R.id.tvSugges6;
      TextView tvSugges6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges6 == null) {
        break missingId;
      }

      id = R.id.tvSugges7;
      TextView tvSugges7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges7 == null) {
        break missingId;
      }

      id = R.id.tvSugges8;
      TextView tvSugges8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges8 == null) {
        break missingId;
      }

      id = R.id.tv_today_label;
      TextView tvTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLabel == null) {
        break missingId;
      }

      id = R.id.tv_today_level;
      TextView tvTodayLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLevel == null) {
        break missingId;
      }

      id = R.id.tv_today_weather;
      TextView tvTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWeather == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_lable;
      TextView tvTomorrowLable = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowLable == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_level;
      TextView tvTomorrowLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowLevel == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_num;
      TextView tvTomorrowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowNum == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_weather;
      TextView tvTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_num_top;
      TextView tvWeatherNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNumTop == null) {
        break missingId;
      }

      id = R.id.tv_weather_type_name;
      TextView tvWeatherTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTypeName == null) {
        break missingId;
      }

      id = R.id.tv_weather_type_num;
      TextView tvWeatherTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTypeNum == null) {
        break missingId;
      }

      // The last of the 62 required lookups. Getting past it means every field argument below is
      // non-null.
      id = R.id.tv_week_list;
      TextView tvWeekList = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekList == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a tree whose root is not a
      // NestedScrollView fails with a ClassCastException instead of the missing-view message. The
      // arguments must stay in the constructor's parameter order.
      return new WeatherMainFragmentBinding((NestedScrollView) rootView, adContainer1, breathName,
          breathNum, btnGg, circleProgress, containerImg, containerLayout, containerText,
          everyContainer, imgTodayWeather, imgTomorrowWeather, layoutZhishu, lineChart, llSug1,
          llSug2, llSug3, llSug4, llSug5, llSug6, llSug7, llSug8, llWeekDay, llWeekNight,
          nativeAdContainer, nextTmp, rlAir, rlFate, rvWeekWeather, scrollWeek, splashContainer,
          textFl, textFx, tvNjd, tvQiya, tvShidu, tvSugDes1, tvSugDes2, tvSugDes3, tvSugDes4,
          tvSugDes5, tvSugDes6, tvSugDes7, tvSugDes8, tvSugges1, tvSugges2, tvSugges3, tvSugges4,
          tvSugges5, tvSugges6, tvSugges7, tvSugges8, tvTodayLabel, tvTodayLevel, tvTodayWeather,
          tvTomorrowLable, tvTomorrowLevel, tvTomorrowNum, tvTomorrowWeather, tvWeatherNumTop,
          tvWeatherTypeName, tvWeatherTypeNum, tvWeekList);
    }
    // Turns the int id into its full resource name, in the package:type/entry form. In the
    // line_chart example the name would end in id/line_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException rather than returning null. The caller
    // gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
