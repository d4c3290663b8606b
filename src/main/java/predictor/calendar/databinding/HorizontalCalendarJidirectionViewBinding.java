/*
 * Gives typed access to a LinearLayout root holding two text views, and exposes the root again as
 * jidirectionLayout. Both inflate overloads inflate the layout without attaching it, add the root
 * to parent only when attachToParent is true, and hand it to bind. bind looks up
 * horizontal_calendar_tv_jishen_direction, then its hint, and throws with the first missing id.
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

public final class HorizontalCalendarJidirectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvJishenDirection;

  @NonNull
  public final TextView horizontalCalendarTvJishenDirectionHint;

  /**
   * An alias of rootView, since both are assigned from the one LinearLayout cast in bind.
   */
  @NonNull
  public final LinearLayout jidirectionLayout;

  private HorizontalCalendarJidirectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvJishenDirection,
      @NonNull TextView horizontalCalendarTvJishenDirectionHint,
      @NonNull LinearLayout jidirectionLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvJishenDirection = horizontalCalendarTvJishenDirection;
    this.horizontalCalendarTvJishenDirectionHint = horizontalCalendarTvJishenDirectionHint;
    this.jidirectionLayout = jidirectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form with no parent, so the root stays detached and has no parent-specific
   * layout parameters.
   */
  @NonNull
  public static HorizontalCalendarJidirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarJidirectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflater never adds the root itself. The
    // explicit addView, which needs a non-null parent, is the only attach path.
    View root = inflater.inflate(R.layout.horizontal_calendar_jidirection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarJidirectionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves this block with id still set to the failed lookup. A binding is built only
    // when both text views exist.
    missingId: {
      id = R.id.horizontal_calendar_tv_jishen_direction;
      TextView horizontalCalendarTvJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishenDirection == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_jishen_direction_hint;
      TextView horizontalCalendarTvJishenDirectionHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishenDirectionHint == null) {
        break missingId;
      }

      LinearLayout jidirectionLayout = (LinearLayout) rootView;

      return new HorizontalCalendarJidirectionViewBinding((LinearLayout) rootView,
          horizontalCalendarTvJishenDirection, horizontalCalendarTvJishenDirectionHint,
          jidirectionLayout);
    }
    // getResourceName expands that id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
