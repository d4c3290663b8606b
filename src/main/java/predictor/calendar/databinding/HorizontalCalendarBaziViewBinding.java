/*
 * Gives typed access to a LinearLayout root holding two text views, and exposes the root a second
 * time as baziLayout. The inflate overloads create the view detached, add it to parent only when
 * asked, and pass it to bind. bind resolves the children by id in order and throws, naming the
 * first one absent.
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

public final class HorizontalCalendarBaziViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baziLayout;

  @NonNull
  public final TextView horizontalCalendarTvBazi;

  @NonNull
  public final TextView horizontalCalendarTvBaziHint;

  private HorizontalCalendarBaziViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baziLayout, @NonNull TextView horizontalCalendarTvBazi,
      @NonNull TextView horizontalCalendarTvBaziHint) {
    this.rootView = rootView;
    this.baziLayout = baziLayout;
    this.horizontalCalendarTvBazi = horizontalCalendarTvBazi;
    this.horizontalCalendarTvBaziHint = horizontalCalendarTvBaziHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout parameters suited to
    // that parent. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.horizontal_calendar_bazi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarBaziViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.horizontal_calendar_tv_bazi;
      TextView horizontalCalendarTvBazi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvBazi == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_bazi_hint;
      TextView horizontalCalendarTvBaziHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvBaziHint == null) {
        break missingId;
      }

      // The root carries this layout, so it comes from a cast rather than a lookup. This cast,
      // like the one passed to the constructor, throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout baziLayout = (LinearLayout) rootView;

      return new HorizontalCalendarBaziViewBinding((LinearLayout) rootView, baziLayout,
          horizontalCalendarTvBazi, horizontalCalendarTvBaziHint);
    }
    // Turns the failing id into its full resource name. For example, it gives
    // horizontal_calendar_tv_bazi_hint when only the hint view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
