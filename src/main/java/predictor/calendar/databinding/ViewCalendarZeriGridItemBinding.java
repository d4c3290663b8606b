/*
 * Binds the view_calendar_zeri_grid_item layout, exposing its LinearLayout root, an ImageView and
 * a TextView. inflate builds the layout and hands the root to bind, which must find
 * calendar_zeri_img and calendar_zeri_title below it. If either is absent, bind throws
 * NullPointerException naming the first missing one, and no instance is created.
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

public final class ViewCalendarZeriGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarZeriImg;

  @NonNull
  public final TextView calendarZeriTitle;

  private ViewCalendarZeriGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarZeriImg, @NonNull TextView calendarZeriTitle) {
    this.rootView = rootView;
    this.calendarZeriImg = calendarZeriImg;
    this.calendarZeriTitle = calendarZeriTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarZeriGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarZeriGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the root is added to it afterwards,
    // and only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_calendar_zeri_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarZeriGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first null: if calendar_zeri_img is absent, id still holds its value
    // and the title is never searched for.
    missingId: {
      id = R.id.calendar_zeri_img;
      ImageView calendarZeriImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarZeriImg == null) {
        break missingId;
      }

      id = R.id.calendar_zeri_title;
      TextView calendarZeriTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarZeriTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both lookups succeed, so a root of another type
      // fails with ClassCastException instead of the missing-view error.
      return new ViewCalendarZeriGridItemBinding((LinearLayout) rootView, calendarZeriImg,
          calendarZeriTitle);
    }
    // The id is turned into its resource name, so the message reads like
    // "…:id/calendar_zeri_title" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
