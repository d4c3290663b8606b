/*
 * Binds the views of the calendar_note_timing_pop_memu layout to typed final fields, with a
 * LinearLayout as the root. Both inflate overloads inflate that layout and pass the result to
 * bind. bind checks each required child id in order and either throws naming the first absent id
 * or builds the binding through the private constructor. Fields are set once there and read
 * directly by callers, and getRoot returns the LinearLayout the tree was bound from.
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
 * Holds one final reference per required view of the layout. The private constructor is reached
 * only from bind, so every field is non-null in a returned instance.
 */
public final class CalendarNoteTimingPopMemuBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the incoming view to LinearLayout, so a tree with a
   * different top type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled in bind from the child with the matching id. A layout that uses
   * another widget class for that id fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView backPop;

  @NonNull
  public final RelativeLayout calendarNoteRemindClose;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelay;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayCustom;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayDay;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayHour;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayMinute;

  @NonNull
  public final RelativeLayout calendarNoteRemindFinish;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout firstPop;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img1Second;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img2Second;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img3Second;

  @NonNull
  public final ImageView img4Second;

  /**
   * Plain View bound from the id line_one.
   */
  @NonNull
  public final View lineOne;

  /**
   * Plain View bound from the id line_one_, with its trailing underscore, not from line_one; keep
   * the two apart when editing the layout ids.
   */
  @NonNull
  public final View lineOne1;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView popTitleSecond;

  @NonNull
  public final RelativeLayout secondPop;

  /**
   * Parameters are positional, and lineOne comes before lineOne1 here while bind looks them up the
   * other way round. Both are View, so a swap would still compile and only the argument names at
   * the call keep each field on its own line view.
   */
  private CalendarNoteTimingPopMemuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPop, @NonNull RelativeLayout calendarNoteRemindClose,
      @NonNull RelativeLayout calendarNoteRemindDelay,
      @NonNull RelativeLayout calendarNoteRemindDelayCustom,
      @NonNull RelativeLayout calendarNoteRemindDelayDay,
      @NonNull RelativeLayout calendarNoteRemindDelayHour,
      @NonNull RelativeLayout calendarNoteRemindDelayMinute,
      @NonNull RelativeLayout calendarNoteRemindFinish, @NonNull TextView errorText,
      @NonNull RelativeLayout firstPop, @NonNull ImageView img1, @NonNull ImageView img1Second,
      @NonNull ImageView img2, @NonNull ImageView img2Second, @NonNull ImageView img3,
      @NonNull ImageView img3Second, @NonNull ImageView img4Second, @NonNull View lineOne,
      @NonNull View lineOne1, @NonNull View lineTwo, @NonNull TextView popTitle,
      @NonNull TextView popTitleSecond, @NonNull RelativeLayout secondPop) {
    this.rootView = rootView;
    this.backPop = backPop;
    this.calendarNoteRemindClose = calendarNoteRemindClose;
    this.calendarNoteRemindDelay = calendarNoteRemindDelay;
    this.calendarNoteRemindDelayCustom = calendarNoteRemindDelayCustom;
    this.calendarNoteRemindDelayDay = calendarNoteRemindDelayDay;
    this.calendarNoteRemindDelayHour = calendarNoteRemindDelayHour;
    this.calendarNoteRemindDelayMinute = calendarNoteRemindDelayMinute;
    this.calendarNoteRemindFinish = calendarNoteRemindFinish;
    this.errorText = errorText;
    this.firstPop = firstPop;
    this.img1 = img1;
    this.img1Second = img1Second;
    this.img2 = img2;
    this.img2Second = img2Second;
    this.img3 = img3;
    this.img3Second = img3Second;
    this.img4Second = img4Second;
    this.lineOne = lineOne;
    this.lineOne1 = lineOne1;
    this.lineTwo = lineTwo;
    this.popTitle = popTitle;
    this.popTitleSecond = popTitleSecond;
    this.secondPop = secondPop;
  }

  /**
   * Narrows the return type to LinearLayout and returns the same object passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes are not
   * applied.
   */
  @NonNull
  public static CalendarNoteTimingPopMemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that LayoutParams come from parent without attaching, then
   * adds the root itself. parent must be non-null when attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static CalendarNoteTimingPopMemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_timing_pop_memu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose top is a LinearLayout. id is set before each lookup, so at a break it
   * holds the id that came back null. For example, if error_text is absent, the eight lookups
   * before it pass, id equals R.id.error_text, and the message names it; firstPop and every later
   * id go unchecked.
   */
  @NonNull
  public static CalendarNoteTimingPopMemuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block and skips the return, so construction happens only when every
    // lookup succeeded.
    missingId: {
      id = R.id.back_pop;
      ImageView backPop = ViewBindings.findChildViewById(rootView, id);
      if (backPop == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_close;
      RelativeLayout calendarNoteRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindClose == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay;
      RelativeLayout calendarNoteRemindDelay = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelay == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_custom;
      RelativeLayout calendarNoteRemindDelayCustom = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayCustom == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_day;
      RelativeLayout calendarNoteRemindDelayDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayDay == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_hour;
      RelativeLayout calendarNoteRemindDelayHour = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayHour == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_minute;
      RelativeLayout calendarNoteRemindDelayMinute = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayMinute == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_finish;
      RelativeLayout calendarNoteRemindFinish = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindFinish == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.firstPop;
      RelativeLayout firstPop = ViewBindings.findChildViewById(rootView, id);
      if (firstPop == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1_second;
      ImageView img1Second = ViewBindings.findChildViewById(rootView, id);
      if (img1Second == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img2_second;
      ImageView img2Second = ViewBindings.findChildViewById(rootView, id);
      if (img2Second == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img3_second;
      ImageView img3Second = ViewBindings.findChildViewById(rootView, id);
      if (img3Second == null) {
        break missingId;
      }

      id = R.id.img4_second;
      ImageView img4Second = ViewBindings.findChildViewById(rootView, id);
      if (img4Second == null) {
        break missingId;
      }

      // line_one_ is checked before line_one, so if both are missing the message names line_one_.
      id = R.id.line_one_;
      View lineOne1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOne1 == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.pop_title_second;
      TextView popTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (popTitleSecond == null) {
        break missingId;
      }

      id = R.id.secondPop;
      RelativeLayout secondPop = ViewBindings.findChildViewById(rootView, id);
      if (secondPop == null) {
        break missingId;
      }

      // The root cast and argument order both matter here. The order follows the constructor, not
      // the lookup order, which differs for lineOne and lineOne1.
      return new CalendarNoteTimingPopMemuBinding((LinearLayout) rootView, backPop,
          calendarNoteRemindClose, calendarNoteRemindDelay, calendarNoteRemindDelayCustom,
          calendarNoteRemindDelayDay, calendarNoteRemindDelayHour, calendarNoteRemindDelayMinute,
          calendarNoteRemindFinish, errorText, firstPop, img1, img1Second, img2, img2Second, img3,
          img3Second, img4Second, lineOne, lineOne1, lineTwo, popTitle, popTitleSecond, secondPop);
    }
    // getResourceName converts the failing numeric id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
