/*
 * Gives typed access to the horizontal_calendar_yi_view layout: a LinearLayout root with two
 * TextViews. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each text view by ID in turn and fails on the first one it cannot find. The root is kept both as
 * rootView and as yiLayout.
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

public final class HorizontalCalendarYiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvYi;

  @NonNull
  public final TextView horizontalCalendarTvYiTip;

  /**
   * Always the same instance as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final LinearLayout yiLayout;

  private HorizontalCalendarYiViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvYi, @NonNull TextView horizontalCalendarTvYiTip,
      @NonNull LinearLayout yiLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvYi = horizontalCalendarTvYi;
    this.horizontalCalendarTvYiTip = horizontalCalendarTvYiTip;
    this.yiLayout = yiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarYiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarYiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the caller asks, then attaches manually below, so
    // the returned binding's root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.horizontal_calendar_yi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarYiViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the failing ID. The code after
    // the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.horizontal_calendar_tv_yi;
      TextView horizontalCalendarTvYi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvYi == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_yi_tip;
      TextView horizontalCalendarTvYiTip = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvYiTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      LinearLayout yiLayout = (LinearLayout) rootView;

      return new HorizontalCalendarYiViewBinding((LinearLayout) rootView, horizontalCalendarTvYi,
          horizontalCalendarTvYiTip, yiLayout);
    }
    // Reaching this line means a required child was absent. The resource name makes the message
    // readable, for example by naming tv_yi_tip when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
