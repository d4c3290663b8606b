/*
 * Wraps a LinearLayout root with two text views, and exposes the root as jigodLayout too. inflate
 * creates the view detached, attaches it to parent if asked, then binds. bind resolves
 * horizontal_calendar_tv_jishen and its hint in that order and throws, naming the first one not
 * found.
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

public final class HorizontalCalendarJigodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvJishen;

  @NonNull
  public final TextView horizontalCalendarTvJishenHint;

  /**
   * The same object as rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout jigodLayout;

  private HorizontalCalendarJigodViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvJishen,
      @NonNull TextView horizontalCalendarTvJishenHint, @NonNull LinearLayout jigodLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvJishen = horizontalCalendarTvJishen;
    this.horizontalCalendarTvJishenHint = horizontalCalendarTvJishenHint;
    this.jigodLayout = jigodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarJigodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarJigodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. A true attachToParent needs it non-null so the root
    // can be added below, exactly once.
    View root = inflater.inflate(R.layout.horizontal_calendar_jigod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarJigodViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If both text views are missing, the error names only horizontal_calendar_tv_jishen, because
    // its check runs first and breaks out before the hint is tried.
    missingId: {
      id = R.id.horizontal_calendar_tv_jishen;
      TextView horizontalCalendarTvJishen = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishen == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_jishen_hint;
      TextView horizontalCalendarTvJishenHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishenHint == null) {
        break missingId;
      }

      LinearLayout jigodLayout = (LinearLayout) rootView;

      // Reached only after both lookups succeed. The casts throw ClassCastException if the root is
      // not a LinearLayout.
      return new HorizontalCalendarJigodViewBinding((LinearLayout) rootView,
          horizontalCalendarTvJishen, horizontalCalendarTvJishenHint, jigodLayout);
    }
    // Converts the stored id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
