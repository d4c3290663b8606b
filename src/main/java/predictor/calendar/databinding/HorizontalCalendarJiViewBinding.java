/*
 * Binds a LinearLayout root and two text views, and exposes the root as jiLayout, listed last
 * among the fields. inflate builds the root detached, adds it to parent on request and calls bind.
 * bind resolves the text views by id and throws for the first one absent.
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

public final class HorizontalCalendarJiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvJi;

  @NonNull
  public final TextView horizontalCalendarTvJiTip;

  /**
   * Set to the same object as rootView in bind.
   */
  @NonNull
  public final LinearLayout jiLayout;

  private HorizontalCalendarJiViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvJi, @NonNull TextView horizontalCalendarTvJiTip,
      @NonNull LinearLayout jiLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvJi = horizontalCalendarTvJi;
    this.horizontalCalendarTvJiTip = horizontalCalendarTvJiTip;
    this.jiLayout = jiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarJiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarJiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout parameters suited to it but stays unattached
    // until the addView below. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_calendar_ji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarJiViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If horizontal_calendar_tv_ji is present but horizontal_calendar_tv_ji_tip is missing, the
    // second break fires and id names the tip view.
    missingId: {
      id = R.id.horizontal_calendar_tv_ji;
      TextView horizontalCalendarTvJi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJi == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_ji_tip;
      TextView horizontalCalendarTvJiTip = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJiTip == null) {
        break missingId;
      }

      // The root itself is jiLayout, so it needs no lookup and has no missing-id check.
      LinearLayout jiLayout = (LinearLayout) rootView;

      // The argument order follows the constructor, with the two text views before jiLayout.
      return new HorizontalCalendarJiViewBinding((LinearLayout) rootView,
          horizontalCalendarTvJi, horizontalCalendarTvJiTip, jiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
