/*
 * Wraps a LinearLayout root containing an image view and a text view, and exposes the root as
 * constellationLayout too. Inflation creates the view without attaching it, adds it to parent if
 * asked, and binds. bind checks the image first, then the text, and throws naming whichever is
 * missing first.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarConstellationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout constellationLayout;

  @NonNull
  public final ImageView horizontalCalendarIvAstro;

  @NonNull
  public final TextView horizontalCalendarTvAstro;

  private HorizontalCalendarConstellationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constellationLayout, @NonNull ImageView horizontalCalendarIvAstro,
      @NonNull TextView horizontalCalendarTvAstro) {
    this.rootView = rootView;
    this.constellationLayout = constellationLayout;
    this.horizontalCalendarIvAstro = horizontalCalendarIvAstro;
    this.horizontalCalendarTvAstro = horizontalCalendarTvAstro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarConstellationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, which gives a detached root
   * with no parent layout parameters. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static HorizontalCalendarConstellationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_calendar_constellation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarConstellationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If horizontal_calendar_iv_astro is missing, the block exits before the text view is looked
    // up, and the message names the image id.
    missingId: {
      id = R.id.horizontal_calendar_iv_astro;
      ImageView horizontalCalendarIvAstro = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarIvAstro == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_astro;
      TextView horizontalCalendarTvAstro = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvAstro == null) {
        break missingId;
      }

      LinearLayout constellationLayout = (LinearLayout) rootView;

      // This cast and the one above both throw ClassCastException when the root is not a
      // LinearLayout, even after all lookups succeed.
      return new HorizontalCalendarConstellationViewBinding((LinearLayout) rootView,
          constellationLayout, horizontalCalendarIvAstro, horizontalCalendarTvAstro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
