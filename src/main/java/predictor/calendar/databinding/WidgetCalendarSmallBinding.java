/*
 * Binds the widget_calendar_small layout: a FrameLayout root and 7 child views, each resolved by
 * ID in bind. The inflate overloads inflate the layout, attach it to a parent if asked, and then
 * call bind. The private constructor runs only once all 7 lookups have succeeded, so every field
 * is non-null. A missing child makes bind throw a NullPointerException carrying that child's
 * resource name.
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

public final class WidgetCalendarSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only bind calls this; the arguments arrive already checked for null.
   */
  private WidgetCalendarSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLine, @NonNull LinearLayout llClick,
      @NonNull TextView tvDay, @NonNull TextView tvLunar, @NonNull TextView tvSolar,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivLine = ivLine;
    this.llClick = llClick;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root rather than the parent; attaching happens next,
    // and only when a non-null parent was given with attachToParent true.
    View root = inflater.inflate(R.layout.widget_calendar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the final cast throws; a root that is not a ViewGroup fails
   * the first lookup, iv_background.
   */
  @NonNull
  public static WidgetCalendarSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // If iv_line and tv_day are both missing, id is R.id.iv_line when the break happens, so only
      // iv_line is reported.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new WidgetCalendarSmallBinding((FrameLayout) rootView, ivBackground, ivLine, llClick,
          tvDay, tvLunar, tvSolar, tvWeek);
    }
    // id still holds the ID that failed, and its full resource name is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
