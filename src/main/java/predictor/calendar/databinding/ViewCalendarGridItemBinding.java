/*
 * Binds the view_calendar_grid_item layout, which holds an image and a title under a LinearLayout
 * root. inflate creates the layout, attaches it only if asked, and passes the root to bind. bind
 * finds calendar_img and then calendar_title, and throws NullPointerException naming the first one
 * it cannot find.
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

public final class ViewCalendarGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final TextView calendarTitle;

  private ViewCalendarGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarImg, @NonNull TextView calendarTitle) {
    this.rootView = rootView;
    this.calendarImg = calendarImg;
    this.calendarTitle = calendarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root rather than the parent, so
    // bind searches the right tree; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calendar_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is checked before the title. If both are missing, the id left for the error
    // message is calendar_img, and the title lookup never runs.
    missingId: {
      id = R.id.calendar_img;
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      // Narrowing the root to LinearLayout happens only after both children are found; a root of
      // another type throws ClassCastException here.
      return new ViewCalendarGridItemBinding((LinearLayout) rootView, calendarImg, calendarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
