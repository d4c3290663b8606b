/*
 * Binds the horizontal_calendar_xionggod_view layout to a root LinearLayout and two required
 * TextViews, horizontalCalendarTvXiongshen and its hint. Either inflate overload builds the tree
 * and passes it to bind. bind looks up both TextViews by ID and creates the binding only when both
 * exist. xionggodLayout is the root itself, the same object getRoot() returns.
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

public final class HorizontalCalendarXionggodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvXiongshen;

  @NonNull
  public final TextView horizontalCalendarTvXiongshenHint;

  @NonNull
  public final LinearLayout xionggodLayout;

  private HorizontalCalendarXionggodViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvXiongshen,
      @NonNull TextView horizontalCalendarTvXiongshenHint,
      @NonNull LinearLayout xionggodLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvXiongshen = horizontalCalendarTvXiongshen;
    this.horizontalCalendarTvXiongshenHint = horizontalCalendarTvXiongshenHint;
    this.xionggodLayout = xionggodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarXionggodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarXionggodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only provides layout params. The single addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_calendar_xionggod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarXionggodViewBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves id naming the absent view. A missing
    // Xiongshen view stops the process before the hint is looked up.
    missingId: {
      id = R.id.horizontal_calendar_tv_xiongshen;
      TextView horizontalCalendarTvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvXiongshen == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_xiongshen_hint;
      TextView horizontalCalendarTvXiongshenHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvXiongshenHint == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout xionggodLayout = (LinearLayout) rootView;

      return new HorizontalCalendarXionggodViewBinding((LinearLayout) rootView,
          horizontalCalendarTvXiongshen, horizontalCalendarTvXiongshenHint, xionggodLayout);
    }
    // getResourceName turns the failing ID into its package:type/entry name, giving the
    // NullPointerException a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
