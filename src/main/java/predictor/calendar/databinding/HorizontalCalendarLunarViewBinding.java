/*
 * Wraps the horizontal_calendar_lunar_view layout in a typed holder. inflate builds the view tree
 * and hands it to bind, which looks up two required TextViews by ID and keeps them in final fields
 * next to the root. Every lookup must succeed before the constructor runs, so a built instance
 * never holds a null view. lunarLayout and getRoot() return the same root LinearLayout object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarLunarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvLunarDay;

  @NonNull
  public final TextView horizontalCalendarTvLunarYear;

  @NonNull
  public final LinearLayout lunarLayout;

  private HorizontalCalendarLunarViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvLunarDay,
      @NonNull TextView horizontalCalendarTvLunarYear, @NonNull LinearLayout lunarLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvLunarDay = horizontalCalendarTvLunarDay;
    this.horizontalCalendarTvLunarYear = horizontalCalendarTvLunarYear;
    this.lunarLayout = lunarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarLunarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarLunarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and addView is called separately. This
    // lets the inflater use parent to build the root's layout params while adding the view at most
    // once. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_calendar_lunar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarLunarViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for a failed lookup. id is assigned before each
    // search, so a break leaves id naming exactly the view that was absent, and the year view is
    // not searched if the day view is missing.
    missingId: {
      id = R.id.horizontal_calendar_tv_lunar_day;
      TextView horizontalCalendarTvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvLunarDay == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_lunar_year;
      TextView horizontalCalendarTvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvLunarYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout lunarLayout = (LinearLayout) rootView;

      return new HorizontalCalendarLunarViewBinding((LinearLayout) rootView,
          horizontalCalendarTvLunarDay, horizontalCalendarTvLunarYear, lunarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
