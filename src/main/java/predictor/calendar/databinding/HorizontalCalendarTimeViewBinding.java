/*
 * Binds the horizontal_calendar_time_view layout: the root LinearLayout, a child LinearLayout
 * found by ID, and a hint TextView. inflate produces the view tree and bind checks both children
 * before calling the constructor. This binding has no public field that aliases the root, so the
 * root is reachable only through getRoot().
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

public final class HorizontalCalendarTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontalCalendarLlTimes;

  @NonNull
  public final TextView horizontalCalendarTvTimeHint;

  private HorizontalCalendarTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalCalendarLlTimes,
      @NonNull TextView horizontalCalendarTvTimeHint) {
    this.rootView = rootView;
    this.horizontalCalendarLlTimes = horizontalCalendarLlTimes;
    this.horizontalCalendarTvTimeHint = horizontalCalendarTvTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not converted to layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params during inflation; addView then attaches once.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_calendar_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // The ll_times container is looked up before the hint. Whichever is missing first leaves its
    // ID in id for the exception message below.
    missingId: {
      id = R.id.horizontal_calendar_ll_times;
      LinearLayout horizontalCalendarLlTimes = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarLlTimes == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_time_hint;
      TextView horizontalCalendarTvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvTimeHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's top
      // element has another type.
      return new HorizontalCalendarTimeViewBinding((LinearLayout) rootView,
          horizontalCalendarLlTimes, horizontalCalendarTvTimeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
