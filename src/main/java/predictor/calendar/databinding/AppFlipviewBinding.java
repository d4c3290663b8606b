/*
 * Wraps one inflated app_flipview layout, whose root must be a LinearLayout, and hands out typed
 * references to fourteen child views plus the root, so callers never repeat ID lookups. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * view tree the caller already holds. bind resolves every child before the private constructor
 * runs, so no field of a built instance is null. A missing child instead ends in a
 * NullPointerException naming the first absent ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AppFlipviewBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it, and the public root field points at the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarHuangliTextMonth;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final ProgressBar loadMainWeatherIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeather;

  /**
   * Not a searched child: bind sets it by casting rootView, so it is identical to getRoot() and
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final TextView tvTmp;

  /**
   * Private, so an instance can only come from bind, which has already found every argument; the
   * constructor just stores them.
   */
  private AppFlipviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarHuangliTextMonth, @NonNull ImageView imgToday,
      @NonNull ImageView imgWeather, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llWeather,
      @NonNull ProgressBar loadMainWeatherIcon, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWeather, @NonNull LinearLayout root,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvArea, @NonNull TextView tvDate,
      @NonNull TextView tvLunal, @NonNull TextView tvTmp) {
    this.rootView = rootView;
    this.calendarHuangliTextMonth = calendarHuangliTextMonth;
    this.imgToday = imgToday;
    this.imgWeather = imgWeather;
    this.llRight = llRight;
    this.llSelectDate = llSelectDate;
    this.llWeather = llWeather;
    this.loadMainWeatherIcon = loadMainWeatherIcon;
    this.rlTitle = rlTitle;
    this.rlWeather = rlWeather;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvLunal = tvLunal;
    this.tvTmp = tvTmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFlipviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFlipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while the
    // inflater still returns the layout's own root; with true it would return parent, and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.app_flipview, parent, false);
    // Attachment is done by hand instead, so a true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inside parent before bind runs, so a missing child throws after the
    // attach has happened.
    return bind(root);
  }

  /**
   * Works on any view tree carrying the required IDs, but rootView itself is cast to LinearLayout,
   * so another root type throws ClassCastException.
   */
  @NonNull
  public static AppFlipviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that just failed; the block otherwise ends in a
    // return, so the code after it runs only on failure.
    missingId: {
      // Lookups follow field-name order, which decides the report when several children are
      // absent: with both tvDate and imgToday missing, the message names imgToday.
      id = R.id.calendar_huangli_text_month;
      // findChildViewById is generic, so a view found under this ID but of another class fails
      // here with ClassCastException, not the missing-view exception.
      TextView calendarHuangliTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarHuangliTextMonth == null) {
        break missingId;
      }

      id = R.id.imgToday;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.loadMainWeatherIcon;
      ProgressBar loadMainWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadMainWeatherIcon == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlWeather;
      RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.tvTmp;
      TextView tvTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTmp == null) {
        break missingId;
      }

      return new AppFlipviewBinding((LinearLayout) rootView, calendarHuangliTextMonth, imgToday,
          imgWeather, llRight, llSelectDate, llWeather, loadMainWeatherIcon, rlTitle, rlWeather,
          root, titleLayout, tvArea, tvDate, tvLunal, tvTmp);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTmp yields a message
    // ending in :id/tvTmp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
