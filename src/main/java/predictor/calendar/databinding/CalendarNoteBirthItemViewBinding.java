/*
 * Binds one calendar_note_birth_item_view row, rooted in a RelativeLayout, to its date and title
 * TextViews, and exposes the root a second time as birthTo. inflate builds the tree, and bind
 * finds the two children, throwing if either is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteBirthItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through birthTo and through getRoot act on
   * one view.
   */
  @NonNull
  public final RelativeLayout birthTo;

  @NonNull
  public final TextView calendarNoteBirthItemDate;

  @NonNull
  public final TextView calendarNoteBirthItemTitle;

  private CalendarNoteBirthItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout birthTo, @NonNull TextView calendarNoteBirthItemDate,
      @NonNull TextView calendarNoteBirthItemTitle) {
    this.rootView = rootView;
    this.birthTo = birthTo;
    this.calendarNoteBirthItemDate = calendarNoteBirthItemDate;
    this.calendarNoteBirthItemTitle = calendarNoteBirthItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteBirthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteBirthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_birth_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteBirthItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the birthTo view.
      RelativeLayout birthTo = (RelativeLayout) rootView;

      id = R.id.calendar_note_birth_item_date;
      TextView calendarNoteBirthItemDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthItemDate == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_item_title;
      TextView calendarNoteBirthItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthItemTitle == null) {
        break missingId;
      }

      return new CalendarNoteBirthItemViewBinding((RelativeLayout) rootView, birthTo,
          calendarNoteBirthItemDate, calendarNoteBirthItemTitle);
    }
    // If calendar_note_birth_item_date is missing, the title is never searched, so a row lacking
    // both views reports only the date ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
