/*
 * Holds references to the views of a layout with a RelativeLayout root that contains a
 * RecyclerView, two LinearLayouts, another RelativeLayout and four TextViews. inflate creates the
 * layout, and bind resolves its eight children by id in field order before building the binding
 * through the private constructor. Every lookup must succeed, so a returned binding has no null
 * fields. The first missing id instead ends bind with an exception naming it. The RecyclerView is
 * only located here; nothing in this code sets its adapter or layout manager.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Instances are created only through bind, so each one is tied to a single inflated view tree.
 */
public final class CalendarNoteRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarNoteRecycleBackImg;

  @NonNull
  public final RecyclerView calendarNoteRecycleRecyclerView;

  @NonNull
  public final TextView calendarNoteRecycleTitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout noteRecycleBottom;

  @NonNull
  public final RelativeLayout noteRecycleTop;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView selectAll;

  /**
   * Assigns the views it receives without checking them. bind calls it only after confirming that
   * all eight children exist.
   */
  private CalendarNoteRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarNoteRecycleBackImg,
      @NonNull RecyclerView calendarNoteRecycleRecyclerView,
      @NonNull TextView calendarNoteRecycleTitle, @NonNull TextView delete,
      @NonNull LinearLayout noteRecycleBottom, @NonNull RelativeLayout noteRecycleTop,
      @NonNull TextView restore, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.calendarNoteRecycleBackImg = calendarNoteRecycleBackImg;
    this.calendarNoteRecycleRecyclerView = calendarNoteRecycleRecyclerView;
    this.calendarNoteRecycleTitle = calendarNoteRecycleTitle;
    this.delete = delete;
    this.noteRecycleBottom = noteRecycleBottom;
    this.noteRecycleTop = noteRecycleTop;
    this.restore = restore;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the root returned by getRoot to
   * its own hierarchy.
   */
  @NonNull
  public static CalendarNoteRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the inflater is told not to attach.
   * The root is added by hand only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static CalendarNoteRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if restore is missing, the first six lookups succeed, id becomes
    // R.id.restore, and the break skips the select_all lookup and the constructor.
    missingId: {
      id = R.id.calendar_note_recycle_back_img;
      LinearLayout calendarNoteRecycleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRecycleBackImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_recycle_recyclerView;
      // The lookup result is cast to the type of the variable it is assigned to. A view with this
      // id that is not a RecyclerView would throw ClassCastException at this assignment rather
      // than break out.
      RecyclerView calendarNoteRecycleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRecycleRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_note_recycle_title;
      TextView calendarNoteRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRecycleTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.note_recycle_bottom;
      LinearLayout noteRecycleBottom = ViewBindings.findChildViewById(rootView, id);
      if (noteRecycleBottom == null) {
        break missingId;
      }

      id = R.id.note_recycle_top;
      RelativeLayout noteRecycleTop = ViewBindings.findChildViewById(rootView, id);
      if (noteRecycleTop == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The cast requires the root to be a
      // RelativeLayout.
      return new CalendarNoteRecyclerViewBinding((RelativeLayout) rootView,
          calendarNoteRecycleBackImg, calendarNoteRecycleRecyclerView, calendarNoteRecycleTitle,
          delete, noteRecycleBottom, noteRecycleTop, restore, selectAll);
    }
    // Builds the error text from the resource name of the id that failed, not from its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
