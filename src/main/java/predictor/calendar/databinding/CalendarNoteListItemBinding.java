/*
 * Holds direct references to the views of one note-list row layout, so callers can reach them
 * without repeated lookups. A binding comes from one of the two inflate methods, which both end in
 * bind, or from passing an already inflated row straight to bind. bind finds each child view by id
 * in a fixed order and hands them all to the private constructor. The first view it cannot find
 * stops the whole binding with an exception that names that id. The fields are final, so each
 * instance stays tied to the single row view it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Instances are created only through bind, because the constructor is private. Once an instance
 * exists, every field holds a non-null view.
 */
public final class CalendarNoteListItemBinding implements ViewBinding {
  /**
   * Top-level view of the row. It is the same object as dragHandleList, because bind passes the
   * root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarCollectLayout;

  @NonNull
  public final LinearLayout calendarCreateLayout;

  @NonNull
  public final TextView calendarDaysText;

  @NonNull
  public final ImageView calendarNoteCollect;

  @NonNull
  public final LinearLayout calendarNoteCountdownLayout;

  @NonNull
  public final TextView calendarNoteListHintStarText;

  @NonNull
  public final LinearLayout calendarNoteMoveingLayout;

  @NonNull
  public final LinearLayout calendarNoteNoteLayout;

  @NonNull
  public final LinearLayout calendarNoteRemindedLayout;

  @NonNull
  public final TextView calendarNoteTitle;

  @NonNull
  public final TextView calendarNoteTitleDate;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final View cancelLine;

  /**
   * This field is not looked up by id. It is the root view itself, so it refers to the same object
   * as rootView rather than to a child.
   */
  @NonNull
  public final RelativeLayout dragHandleList;

  @NonNull
  public final RelativeLayout file;

  @NonNull
  public final RelativeLayout folder;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final RelativeLayout hindBottom;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView noteListItemCheckBox;

  @NonNull
  public final RelativeLayout showTop;

  /**
   * Only stores the views it is given. All checks for absent views happen in bind, which calls
   * this constructor only after every lookup has succeeded.
   */
  private CalendarNoteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarCollectLayout, @NonNull LinearLayout calendarCreateLayout,
      @NonNull TextView calendarDaysText, @NonNull ImageView calendarNoteCollect,
      @NonNull LinearLayout calendarNoteCountdownLayout,
      @NonNull TextView calendarNoteListHintStarText,
      @NonNull LinearLayout calendarNoteMoveingLayout, @NonNull LinearLayout calendarNoteNoteLayout,
      @NonNull LinearLayout calendarNoteRemindedLayout, @NonNull TextView calendarNoteTitle,
      @NonNull TextView calendarNoteTitleDate, @NonNull ImageView cancelBtn,
      @NonNull View cancelLine, @NonNull RelativeLayout dragHandleList, @NonNull RelativeLayout file,
      @NonNull RelativeLayout folder, @NonNull TextView folderName,
      @NonNull RelativeLayout hindBottom, @NonNull ImageView img, @NonNull ImageView imgMark,
      @NonNull ImageView imgRemind, @NonNull ImageView imgTime, @NonNull View line,
      @NonNull ImageView noteListItemCheckBox, @NonNull RelativeLayout showTop) {
    this.rootView = rootView;
    this.calendarCollectLayout = calendarCollectLayout;
    this.calendarCreateLayout = calendarCreateLayout;
    this.calendarDaysText = calendarDaysText;
    this.calendarNoteCollect = calendarNoteCollect;
    this.calendarNoteCountdownLayout = calendarNoteCountdownLayout;
    this.calendarNoteListHintStarText = calendarNoteListHintStarText;
    this.calendarNoteMoveingLayout = calendarNoteMoveingLayout;
    this.calendarNoteNoteLayout = calendarNoteNoteLayout;
    this.calendarNoteRemindedLayout = calendarNoteRemindedLayout;
    this.calendarNoteTitle = calendarNoteTitle;
    this.calendarNoteTitleDate = calendarNoteTitleDate;
    this.cancelBtn = cancelBtn;
    this.cancelLine = cancelLine;
    this.dragHandleList = dragHandleList;
    this.file = file;
    this.folder = folder;
    this.folderName = folderName;
    this.hindBottom = hindBottom;
    this.img = img;
    this.imgMark = imgMark;
    this.imgRemind = imgRemind;
    this.imgTime = imgTime;
    this.line = line;
    this.noteListItemCheckBox = noteListItemCheckBox;
    this.showTop = showTop;
  }

  /**
   * Returns the row's RelativeLayout root, the view a caller places into a list or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CalendarNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root takes its layout params, while false there
   * keeps the inflater from adding it. The view is added afterwards only when attachToParent is
   * true, and that case needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static CalendarNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the fresh root, so any id absent from the inflated layout shows up here
    // as an exception.
    return bind(root);
  }

  /**
   * Throws instead of returning null when a required view is absent, so a returned binding always
   * has every field set.
   */
  @NonNull
  public static CalendarNoteListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below first assigns id and breaks out of this block on null, so only the first
    // absent view is reported even when several are missing. For example, if calendar_days_text is
    // absent, the first two lookups succeed. id is then set to R.id.calendar_days_text, the null
    // check breaks, and the exception names that id.
    missingId: {
      id = R.id.calendar_collect_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      LinearLayout calendarCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarCollectLayout == null) {
        break missingId;
      }

      id = R.id.calendar_create_layout;
      LinearLayout calendarCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarCreateLayout == null) {
        break missingId;
      }

      id = R.id.calendar_days_text;
      TextView calendarDaysText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDaysText == null) {
        break missingId;
      }

      id = R.id.calendar_note_collect;
      ImageView calendarNoteCollect = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteCollect == null) {
        break missingId;
      }

      id = R.id.calendar_note_countdown_layout;
      LinearLayout calendarNoteCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteCountdownLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_list_hint_star_text;
      TextView calendarNoteListHintStarText = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteListHintStarText == null) {
        break missingId;
      }

      id = R.id.calendar_note_moveing_layout;
      LinearLayout calendarNoteMoveingLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMoveingLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_note_layout;
      LinearLayout calendarNoteNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteNoteLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_reminded_layout;
      LinearLayout calendarNoteRemindedLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindedLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_title;
      TextView calendarNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteTitle == null) {
        break missingId;
      }

      id = R.id.calendar_note_title_date;
      TextView calendarNoteTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteTitleDate == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root itself fills this field. A root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view message.
      RelativeLayout dragHandleList = (RelativeLayout) rootView;

      id = R.id.file;
      RelativeLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.folder;
      RelativeLayout folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.hind_bottom;
      RelativeLayout hindBottom = ViewBindings.findChildViewById(rootView, id);
      if (hindBottom == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.img_remind;
      ImageView imgRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgRemind == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note_list_item_checkBox;
      ImageView noteListItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemCheckBox == null) {
        break missingId;
      }

      id = R.id.show_top;
      RelativeLayout showTop = ViewBindings.findChildViewById(rootView, id);
      if (showTop == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is passed twice, as rootView
      // and as dragHandleList.
      return new CalendarNoteListItemBinding((RelativeLayout) rootView, calendarCollectLayout,
          calendarCreateLayout, calendarDaysText, calendarNoteCollect, calendarNoteCountdownLayout,
          calendarNoteListHintStarText, calendarNoteMoveingLayout, calendarNoteNoteLayout,
          calendarNoteRemindedLayout, calendarNoteTitle, calendarNoteTitleDate, cancelBtn,
          cancelLine, dragHandleList, file, folder, folderName, hindBottom, img, imgMark, imgRemind,
          imgTime, line, noteListItemCheckBox, showTop);
    }
    // id still holds the value from the failed lookup. getResourceName turns that number into the
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with a NullPointerException. Binding a view from a different layout
    // that lacks these ids ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
