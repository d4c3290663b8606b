/*
 * Binds the calendar_note_add_mark_view layout, rooted in a RelativeLayout, to six typed child
 * views: three TextViews, an EditText, a LinearLayout and a nested RelativeLayout. The inflate
 * overloads build the view tree and always go through bind. bind looks the children up one after
 * another and stops at the first one that is absent. Only a fully resolved tree yields a binding,
 * so every public field is non-null for the lifetime of the instance.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteAddMarkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarMarkDateTv;

  @NonNull
  public final LinearLayout calendarNoteAddMarkBack;

  @NonNull
  public final EditText calendarNoteMarkEd;

  @NonNull
  public final TextView calendarNoteMarkFinishBtn;

  @NonNull
  public final TextView calendarNoteMarkTitle;

  @NonNull
  public final RelativeLayout noteTop;

  private CalendarNoteAddMarkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarMarkDateTv, @NonNull LinearLayout calendarNoteAddMarkBack,
      @NonNull EditText calendarNoteMarkEd, @NonNull TextView calendarNoteMarkFinishBtn,
      @NonNull TextView calendarNoteMarkTitle, @NonNull RelativeLayout noteTop) {
    this.rootView = rootView;
    this.calendarMarkDateTv = calendarMarkDateTv;
    this.calendarNoteAddMarkBack = calendarNoteAddMarkBack;
    this.calendarNoteMarkEd = calendarNoteMarkEd;
    this.calendarNoteMarkFinishBtn = calendarNoteMarkFinishBtn;
    this.calendarNoteMarkTitle = calendarNoteMarkTitle;
    this.noteTop = noteTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to the constructor, with a narrower type
    // than the View the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static CalendarNoteAddMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteAddMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_add_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteAddMarkViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and each one overwrites id before searching, so when several
      // views are missing only the earliest in this sequence is reported.
      id = R.id.calendar_mark_date_tv;
      TextView calendarMarkDateTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarMarkDateTv == null) {
        break missingId;
      }

      id = R.id.calendar_note_add_mark_back;
      LinearLayout calendarNoteAddMarkBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteAddMarkBack == null) {
        break missingId;
      }

      id = R.id.calendar_note_mark_ed;
      // The found view is assigned as an EditText, so a view of another type under this ID fails
      // with a ClassCastException rather than the missing-view error.
      EditText calendarNoteMarkEd = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMarkEd == null) {
        break missingId;
      }

      id = R.id.calendar_note_mark_finish_btn;
      TextView calendarNoteMarkFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMarkFinishBtn == null) {
        break missingId;
      }

      id = R.id.calendar_note_mark_title;
      TextView calendarNoteMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMarkTitle == null) {
        break missingId;
      }

      id = R.id.note_top;
      RelativeLayout noteTop = ViewBindings.findChildViewById(rootView, id);
      if (noteTop == null) {
        break missingId;
      }

      return new CalendarNoteAddMarkViewBinding((RelativeLayout) rootView, calendarMarkDateTv,
          calendarNoteAddMarkBack, calendarNoteMarkEd, calendarNoteMarkFinishBtn,
          calendarNoteMarkTitle, noteTop);
    }
    // Reached only through a break; a successful pass returns from inside the labeled block, so
    // this exception is thrown only for an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
