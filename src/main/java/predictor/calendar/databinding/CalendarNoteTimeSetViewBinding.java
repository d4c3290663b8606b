/*
 * Binds the views of the calendar_note_time_set_view layout to typed final fields, so callers can
 * reach each widget without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * hold. bind looks up each required child id in a fixed order. It stops at the first id that is
 * absent and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the views; getRoot then returns the RelativeLayout the tree
 * was bound from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds one final reference per required view of the layout. Instances come only from bind, since
 * the constructor is private, so every field is non-null in any instance a caller receives.
 */
public final class CalendarNoteTimeSetViewBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts the passed
   * view to RelativeLayout, so binding a tree whose top is another type fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled in bind from the child with the matching id and is never
   * reassigned. Its declared type is the type bind assigns the lookup result to, so a layout that
   * puts a different widget class under that id fails with ClassCastException during bind rather
   * than later.
   */
  @NonNull
  public final RelativeLayout birthDelete;

  @NonNull
  public final ImageView birthTitleImg;

  @NonNull
  public final LinearLayout calendarNoteBirthSetTimeBack;

  @NonNull
  public final TextView calendarNoteSetTimeSaveImg;

  @NonNull
  public final TextView calendarNoteSetTimeTitle;

  @NonNull
  public final EditText calendarSetTimeBirthTitleEd;

  @NonNull
  public final RelativeLayout calendarSetTimeBirthTitleLayout;

  @NonNull
  public final ImageView calendarSetTimeCancel;

  @NonNull
  public final TextView calendarSetTimeDateTv;

  @NonNull
  public final RelativeLayout calendarSetTimeMarkLayout;

  @NonNull
  public final RelativeLayout calendarSetTimeRemindLayout;

  @NonNull
  public final TextView calendarSetTimeRemindTimeTv;

  @NonNull
  public final RelativeLayout calendarSetTimeRepeatLayout;

  @NonNull
  public final TextView calendarSetTimeRepeatTimeTv;

  @NonNull
  public final RelativeLayout calendarSetTimeTimeLayout;

  @NonNull
  public final RelativeLayout calendarSetTimeTimingLayout;

  @NonNull
  public final TextView calendarSetTimeTimingTimeTv;

  @NonNull
  public final RelativeLayout calendarSetTimeTitleLayout;

  /**
   * Declared as plain View, so any widget class under delete_line binds here; a caller that needs
   * a subtype must cast it itself.
   */
  @NonNull
  public final View deleteLine;

  @NonNull
  public final EditText markEdit;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final LinearLayout noNoteLayout;

  @NonNull
  public final ImageView remindImg;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final ImageView repeatImg;

  @NonNull
  public final TextView repeatTv;

  /**
   * Also a plain View, bound from the id right with no narrower type required.
   */
  @NonNull
  public final View right;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView timingImg;

  @NonNull
  public final TextView timingTv;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RelativeLayout top;

  /**
   * Takes every view by position, in the same order as the fields. Many parameters share a type,
   * such as the RelativeLayout and TextView groups, so passing two of them swapped still compiles
   * and silently wires a field to the wrong widget. Only bind calls this, after it has checked
   * each value for null.
   */
  private CalendarNoteTimeSetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout birthDelete, @NonNull ImageView birthTitleImg,
      @NonNull LinearLayout calendarNoteBirthSetTimeBack,
      @NonNull TextView calendarNoteSetTimeSaveImg, @NonNull TextView calendarNoteSetTimeTitle,
      @NonNull EditText calendarSetTimeBirthTitleEd,
      @NonNull RelativeLayout calendarSetTimeBirthTitleLayout,
      @NonNull ImageView calendarSetTimeCancel, @NonNull TextView calendarSetTimeDateTv,
      @NonNull RelativeLayout calendarSetTimeMarkLayout,
      @NonNull RelativeLayout calendarSetTimeRemindLayout,
      @NonNull TextView calendarSetTimeRemindTimeTv,
      @NonNull RelativeLayout calendarSetTimeRepeatLayout,
      @NonNull TextView calendarSetTimeRepeatTimeTv,
      @NonNull RelativeLayout calendarSetTimeTimeLayout,
      @NonNull RelativeLayout calendarSetTimeTimingLayout,
      @NonNull TextView calendarSetTimeTimingTimeTv,
      @NonNull RelativeLayout calendarSetTimeTitleLayout, @NonNull View deleteLine,
      @NonNull EditText markEdit, @NonNull ImageView markImg, @NonNull LinearLayout noNoteLayout,
      @NonNull ImageView remindImg, @NonNull TextView remindTv, @NonNull ImageView repeatImg,
      @NonNull TextView repeatTv, @NonNull View right, @NonNull ImageView timeImg,
      @NonNull TextView timeTv, @NonNull ImageView timingImg, @NonNull TextView timingTv,
      @NonNull EditText titleEdit, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.birthDelete = birthDelete;
    this.birthTitleImg = birthTitleImg;
    this.calendarNoteBirthSetTimeBack = calendarNoteBirthSetTimeBack;
    this.calendarNoteSetTimeSaveImg = calendarNoteSetTimeSaveImg;
    this.calendarNoteSetTimeTitle = calendarNoteSetTimeTitle;
    this.calendarSetTimeBirthTitleEd = calendarSetTimeBirthTitleEd;
    this.calendarSetTimeBirthTitleLayout = calendarSetTimeBirthTitleLayout;
    this.calendarSetTimeCancel = calendarSetTimeCancel;
    this.calendarSetTimeDateTv = calendarSetTimeDateTv;
    this.calendarSetTimeMarkLayout = calendarSetTimeMarkLayout;
    this.calendarSetTimeRemindLayout = calendarSetTimeRemindLayout;
    this.calendarSetTimeRemindTimeTv = calendarSetTimeRemindTimeTv;
    this.calendarSetTimeRepeatLayout = calendarSetTimeRepeatLayout;
    this.calendarSetTimeRepeatTimeTv = calendarSetTimeRepeatTimeTv;
    this.calendarSetTimeTimeLayout = calendarSetTimeTimeLayout;
    this.calendarSetTimeTimingLayout = calendarSetTimeTimingLayout;
    this.calendarSetTimeTimingTimeTv = calendarSetTimeTimingTimeTv;
    this.calendarSetTimeTitleLayout = calendarSetTimeTitleLayout;
    this.deleteLine = deleteLine;
    this.markEdit = markEdit;
    this.markImg = markImg;
    this.noNoteLayout = noNoteLayout;
    this.remindImg = remindImg;
    this.remindTv = remindTv;
    this.repeatImg = repeatImg;
    this.repeatTv = repeatTv;
    this.right = right;
    this.timeImg = timeImg;
    this.timeTv = timeTv;
    this.timingImg = timingImg;
    this.timingTv = timingTv;
    this.titleEdit = titleEdit;
    this.top = top;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout type without
   * casting; it returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and LayoutInflater drops the root's
   * layout_ attributes; a caller that adds it to a container later must supply layout params
   * itself.
   */
  @NonNull
  public static CalendarNoteTimeSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when asked, while
   * passing parent still lets LayoutInflater build LayoutParams for the root from it. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static CalendarNoteTimeSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_time_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is a RelativeLayout, whether inflated here or elsewhere.
   * Lookups run in the listed order from birth_delete to top, and id is written before each
   * lookup, so when a lookup returns null the break leaves id holding exactly the failing id. For
   * example, if mark_edit is absent, the lookups before it succeed, id equals R.id.mark_edit at
   * the break, and the message names that resource; the ids after it are never checked.
   */
  @NonNull
  public static CalendarNoteTimeSetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every break jumps past the return to the error path below. The constructor
    // therefore runs only after all 33 lookups have returned non-null.
    missingId: {
      id = R.id.birth_delete;
      RelativeLayout birthDelete = ViewBindings.findChildViewById(rootView, id);
      if (birthDelete == null) {
        break missingId;
      }

      id = R.id.birth_title_img;
      ImageView birthTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (birthTitleImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_set_time_back;
      LinearLayout calendarNoteBirthSetTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthSetTimeBack == null) {
        break missingId;
      }

      id = R.id.calendar_note_set_time_save_img;
      TextView calendarNoteSetTimeSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSetTimeSaveImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_set_time_title;
      TextView calendarNoteSetTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSetTimeTitle == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_birth_title_ed;
      EditText calendarSetTimeBirthTitleEd = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeBirthTitleEd == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_birth_title_layout;
      RelativeLayout calendarSetTimeBirthTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeBirthTitleLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_cancel;
      ImageView calendarSetTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeCancel == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_date_tv;
      TextView calendarSetTimeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeDateTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_mark_layout;
      RelativeLayout calendarSetTimeMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeMarkLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_remind_layout;
      RelativeLayout calendarSetTimeRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRemindLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_remind_time_tv;
      TextView calendarSetTimeRemindTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRemindTimeTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_repeat_layout;
      RelativeLayout calendarSetTimeRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRepeatLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_repeat_time_tv;
      TextView calendarSetTimeRepeatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRepeatTimeTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_time_layout;
      RelativeLayout calendarSetTimeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTimeLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_timing_layout;
      RelativeLayout calendarSetTimeTimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTimingLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_timing_time_tv;
      TextView calendarSetTimeTimingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTimingTimeTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_title_layout;
      RelativeLayout calendarSetTimeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTitleLayout == null) {
        break missingId;
      }

      id = R.id.delete_line;
      View deleteLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteLine == null) {
        break missingId;
      }

      id = R.id.mark_edit;
      EditText markEdit = ViewBindings.findChildViewById(rootView, id);
      if (markEdit == null) {
        break missingId;
      }

      id = R.id.mark_img;
      ImageView markImg = ViewBindings.findChildViewById(rootView, id);
      if (markImg == null) {
        break missingId;
      }

      id = R.id.no_note_layout;
      LinearLayout noNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNoteLayout == null) {
        break missingId;
      }

      id = R.id.remind_img;
      ImageView remindImg = ViewBindings.findChildViewById(rootView, id);
      if (remindImg == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.repeat_img;
      ImageView repeatImg = ViewBindings.findChildViewById(rootView, id);
      if (repeatImg == null) {
        break missingId;
      }

      id = R.id.repeat_tv;
      TextView repeatTv = ViewBindings.findChildViewById(rootView, id);
      if (repeatTv == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timing_img;
      ImageView timingImg = ViewBindings.findChildViewById(rootView, id);
      if (timingImg == null) {
        break missingId;
      }

      id = R.id.timing_tv;
      TextView timingTv = ViewBindings.findChildViewById(rootView, id);
      if (timingTv == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This cast is where the root's type is checked. The argument order here must match the
      // constructor's parameter order exactly, because same-typed views would otherwise land in
      // the wrong fields.
      return new CalendarNoteTimeSetViewBinding((RelativeLayout) rootView, birthDelete,
          birthTitleImg, calendarNoteBirthSetTimeBack, calendarNoteSetTimeSaveImg,
          calendarNoteSetTimeTitle, calendarSetTimeBirthTitleEd, calendarSetTimeBirthTitleLayout,
          calendarSetTimeCancel, calendarSetTimeDateTv, calendarSetTimeMarkLayout,
          calendarSetTimeRemindLayout, calendarSetTimeRemindTimeTv, calendarSetTimeRepeatLayout,
          calendarSetTimeRepeatTimeTv, calendarSetTimeTimeLayout, calendarSetTimeTimingLayout,
          calendarSetTimeTimingTimeTv, calendarSetTimeTitleLayout, deleteLine, markEdit, markImg,
          noNoteLayout, remindImg, remindTv, repeatImg, repeatTv, right, timeImg, timeTv,
          timingImg, timingTv, titleEdit, top);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message, which works because id is always set from R.id before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
