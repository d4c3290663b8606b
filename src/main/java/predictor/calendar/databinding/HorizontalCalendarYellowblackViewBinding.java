/*
 * Wraps the horizontal_calendar_yellowblack_view layout in typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds the two TextViews by ID and either returns
 * an instance or throws naming the first missing ID. The LinearLayout root is stored twice, as
 * rootView and as yellowLayout.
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

public final class HorizontalCalendarYellowblackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvHuanghei;

  @NonNull
  public final TextView horizontalCalendarTvHuangheiHint;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayout yellowLayout;

  private HorizontalCalendarYellowblackViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvHuanghei,
      @NonNull TextView horizontalCalendarTvHuangheiHint, @NonNull LinearLayout yellowLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvHuanghei = horizontalCalendarTvHuanghei;
    this.horizontalCalendarTvHuangheiHint = horizontalCalendarTvHuangheiHint;
    this.yellowLayout = yellowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarYellowblackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarYellowblackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, but false keeps
    // the inflater from attaching. The explicit addView below does that; with attachToParent true
    // and a null parent, it throws NullPointerException.
    View root = inflater.inflate(R.layout.horizontal_calendar_yellowblack_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarYellowblackViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the ID that failed. Breaking
    // out of this labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.horizontal_calendar_tv_huanghei;
      TextView horizontalCalendarTvHuanghei = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvHuanghei == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_huanghei_hint;
      TextView horizontalCalendarTvHuangheiHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvHuangheiHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any binding is
      // built.
      LinearLayout yellowLayout = (LinearLayout) rootView;

      return new HorizontalCalendarYellowblackViewBinding((LinearLayout) rootView,
          horizontalCalendarTvHuanghei, horizontalCalendarTvHuangheiHint, yellowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
