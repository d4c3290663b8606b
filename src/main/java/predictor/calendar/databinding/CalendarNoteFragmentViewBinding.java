/*
 * Gives typed, final access to a screen layout made of 36 named child views: list, search, date,
 * title and empty-state parts among them. Callers obtain a binding either by inflating the layout
 * through one of the two inflate methods or by passing an inflated view to bind, and both paths
 * meet in bind. bind fetches each child under the root in a fixed order and calls the private
 * constructor only after all 36 are found. Otherwise it throws a NullPointerException naming the
 * first missing id. Two fields have root-like names but hold different views: getRoot returns the
 * view given to bind, while the public rootView field is a descendant found by its own id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobeta.android.dslv.DragSortListView;

import predictor.calendar.R;

public final class CalendarNoteFragmentViewBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is a different object from the public
   * rootView field, which holds the child with id root_view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout addShowLayout;

  @NonNull
  public final LinearLayout calendarDateTextLayout;

  @NonNull
  public final RelativeLayout calendarEmptyLayout;

  @NonNull
  public final RelativeLayout calendarImgRightLayout;

  /**
   * Declared as a FrameLayout, so the layout may use FrameLayout or any subclass for this id; the
   * field type, constructor parameter and local in bind must change together if the layout's class
   * changes.
   */
  @NonNull
  public final FrameLayout calendarNoteAddFloatBtn;

  @NonNull
  public final ImageView calendarNoteEdImgClose;

  @NonNull
  public final ImageView calendarNoteEdImgSearch;

  @NonNull
  public final EditText calendarNoteEdSearch;

  @NonNull
  public final ImageView calendarNoteEditFinishBtn;

  @NonNull
  public final ImageView calendarNoteMoreImg;

  @NonNull
  public final ImageView calendarNoteSearchImg;

  @NonNull
  public final RelativeLayout calendarNoteSearchLayout;

  @NonNull
  public final TextView calendarNoteTextDate;

  @NonNull
  public final TextView calendarNoteTextDateLunar;

  @NonNull
  public final RelativeLayout calendarNoteTitle;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever class the layout uses for this id.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView controlHint;

  /**
   * DragSortListView comes from the com.mobeta drag-sort library; if the layout used another class
   * for dslvList, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final DragSortListView dslvList;

  @NonNull
  public final RelativeLayout edBg;

  @NonNull
  public final RelativeLayout editextLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView includeBackBack;

  @NonNull
  public final LinearLayout includeBackLayout;

  @NonNull
  public final EditText noteInputTipsEd;

  @NonNull
  public final RelativeLayout noteLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout remindLayout;

  @NonNull
  public final TextView remindText;

  /**
   * A descendant found under R.id.root_view, not the layout's top view; code that needs the top
   * view must use getRoot, which returns rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Typed as plain View like centerView, so it places no class requirement on the layout.
   */
  @NonNull
  public final View whiteCover;

  /**
   * Private, so bind is the only way to build a binding and it does so only after every lookup has
   * succeeded. Many neighbouring parameters share a type, such as the RelativeLayout runs, so a
   * swap in the call from bind would still compile; the argument order there must follow this list
   * exactly.
   */
  private CalendarNoteFragmentViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout addShowLayout, @NonNull LinearLayout calendarDateTextLayout,
      @NonNull RelativeLayout calendarEmptyLayout, @NonNull RelativeLayout calendarImgRightLayout,
      @NonNull FrameLayout calendarNoteAddFloatBtn, @NonNull ImageView calendarNoteEdImgClose,
      @NonNull ImageView calendarNoteEdImgSearch, @NonNull EditText calendarNoteEdSearch,
      @NonNull ImageView calendarNoteEditFinishBtn, @NonNull ImageView calendarNoteMoreImg,
      @NonNull ImageView calendarNoteSearchImg, @NonNull RelativeLayout calendarNoteSearchLayout,
      @NonNull TextView calendarNoteTextDate, @NonNull TextView calendarNoteTextDateLunar,
      @NonNull RelativeLayout calendarNoteTitle, @NonNull View centerView,
      @NonNull ImageView controlHint, @NonNull DragSortListView dslvList,
      @NonNull RelativeLayout edBg, @NonNull RelativeLayout editextLayout,
      @NonNull TextView emptyTxt, @NonNull TextView folderName, @NonNull ImageView img,
      @NonNull ImageView includeBackBack, @NonNull LinearLayout includeBackLayout,
      @NonNull EditText noteInputTipsEd, @NonNull RelativeLayout noteLayout,
      @NonNull TextView noteText, @NonNull RelativeLayout remindLayout,
      @NonNull TextView remindText, @NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeText, @NonNull LinearLayout titleLayout, @NonNull View whiteCover) {
    this.rootView_ = rootView_;
    this.addShowLayout = addShowLayout;
    this.calendarDateTextLayout = calendarDateTextLayout;
    this.calendarEmptyLayout = calendarEmptyLayout;
    this.calendarImgRightLayout = calendarImgRightLayout;
    this.calendarNoteAddFloatBtn = calendarNoteAddFloatBtn;
    this.calendarNoteEdImgClose = calendarNoteEdImgClose;
    this.calendarNoteEdImgSearch = calendarNoteEdImgSearch;
    this.calendarNoteEdSearch = calendarNoteEdSearch;
    this.calendarNoteEditFinishBtn = calendarNoteEditFinishBtn;
    this.calendarNoteMoreImg = calendarNoteMoreImg;
    this.calendarNoteSearchImg = calendarNoteSearchImg;
    this.calendarNoteSearchLayout = calendarNoteSearchLayout;
    this.calendarNoteTextDate = calendarNoteTextDate;
    this.calendarNoteTextDateLunar = calendarNoteTextDateLunar;
    this.calendarNoteTitle = calendarNoteTitle;
    this.centerView = centerView;
    this.controlHint = controlHint;
    this.dslvList = dslvList;
    this.edBg = edBg;
    this.editextLayout = editextLayout;
    this.emptyTxt = emptyTxt;
    this.folderName = folderName;
    this.img = img;
    this.includeBackBack = includeBackBack;
    this.includeBackLayout = includeBackLayout;
    this.noteInputTipsEd = noteInputTipsEd;
    this.noteLayout = noteLayout;
    this.noteText = noteText;
    this.remindLayout = remindLayout;
    this.remindText = remindText;
    // The public rootView gets the root_view child, while rootView_ above got the view passed to
    // bind.
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.whiteCover = whiteCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, so callers adding this binding to a container get the
    // layout's top view, not the root_view child.
    return rootView_;
  }

  @NonNull
  public static CalendarNoteFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller decides where and how the view is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here; attachToRoot is false because attaching
    // now would make inflate return the parent rather than the layout's top view.
    View root = inflater.inflate(R.layout.calendar_note_fragment_view, parent, false);
    if (attachToParent) {
      // Added after inflation so root still refers to the layout's own top view when it reaches
      // bind.
      parent.addView(root);
    }
    // bind reads every child id, so the binding is complete before it is returned, whether or not
    // the view was attached.
    return bind(root);
  }

  @NonNull
  public static CalendarNoteFragmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.add_show_layout;
      // findChildViewById looks through the children of rootView and their descendants, not
      // rootView itself; if rootView is not a ViewGroup every lookup returns null and this first
      // check already fails, reporting add_show_layout. If two descendants share an id, the one
      // under the earlier child wins.
      RelativeLayout addShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (addShowLayout == null) {
        break missingId;
      }

      id = R.id.calendar_date_text_layout;
      // The view comes back typed by the variable it is assigned to, with no class check at
      // lookup; a layout using another class for this id fails with ClassCastException at this
      // assignment rather than with the missing-view exception.
      LinearLayout calendarDateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateTextLayout == null) {
        break missingId;
      }

      id = R.id.calendar_empty_layout;
      RelativeLayout calendarEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmptyLayout == null) {
        break missingId;
      }

      id = R.id.calendar_img_right_layout;
      RelativeLayout calendarImgRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarImgRightLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_add_float_btn;
      // Same pattern as every step: id is updated before the lookup, so a break here reports
      // calendar_note_add_float_btn.
      FrameLayout calendarNoteAddFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteAddFloatBtn == null) {
        break missingId;
      }

      id = R.id.calendar_note_ed_img_close;
      ImageView calendarNoteEdImgClose = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteEdImgClose == null) {
        break missingId;
      }

      id = R.id.calendar_note_ed_img_search;
      ImageView calendarNoteEdImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteEdImgSearch == null) {
        break missingId;
      }

      id = R.id.calendar_note_ed_search;
      EditText calendarNoteEdSearch = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteEdSearch == null) {
        break missingId;
      }

      id = R.id.calendar_note_edit_finish_btn;
      ImageView calendarNoteEditFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteEditFinishBtn == null) {
        break missingId;
      }

      id = R.id.calendar_note_more_img;
      ImageView calendarNoteMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMoreImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_search_img;
      ImageView calendarNoteSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSearchImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_search_layout;
      RelativeLayout calendarNoteSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSearchLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_text_date;
      TextView calendarNoteTextDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteTextDate == null) {
        break missingId;
      }

      id = R.id.calendar_note_text_date_lunar;
      TextView calendarNoteTextDateLunar = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteTextDateLunar == null) {
        break missingId;
      }

      id = R.id.calendar_note_title;
      RelativeLayout calendarNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteTitle == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.control_hint;
      ImageView controlHint = ViewBindings.findChildViewById(rootView, id);
      if (controlHint == null) {
        break missingId;
      }

      id = R.id.dslvList;
      // The lookup does not check the view's class, so a layout that used a plain ListView here
      // would fail at this assignment with ClassCastException.
      DragSortListView dslvList = ViewBindings.findChildViewById(rootView, id);
      if (dslvList == null) {
        break missingId;
      }

      id = R.id.ed_bg;
      RelativeLayout edBg = ViewBindings.findChildViewById(rootView, id);
      if (edBg == null) {
        break missingId;
      }

      id = R.id.editext_layout;
      RelativeLayout editextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editextLayout == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include_back_back;
      ImageView includeBackBack = ViewBindings.findChildViewById(rootView, id);
      if (includeBackBack == null) {
        break missingId;
      }

      id = R.id.include_back_layout;
      LinearLayout includeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBackLayout == null) {
        break missingId;
      }

      id = R.id.note_input_tips_ed;
      EditText noteInputTipsEd = ViewBindings.findChildViewById(rootView, id);
      if (noteInputTipsEd == null) {
        break missingId;
      }

      id = R.id.note_layout;
      RelativeLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.remind_layout;
      RelativeLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because a local called rootView would clash with the parameter, which
      // Java rejects; the parameter is still needed for the final cast and the error message.
      RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.white_cover;
      View whiteCover = ViewBindings.findChildViewById(rootView, id);
      if (whiteCover == null) {
        break missingId;
      }

      // Reached only after all 36 lookups found a view. The cast of rootView is unchecked and
      // throws ClassCastException if the top view is not a RelativeLayout. rootViewLayout goes
      // into the rootView parameter slot, and the argument order must match the constructor's.
      return new CalendarNoteFragmentViewBinding((RelativeLayout) rootView, addShowLayout,
          calendarDateTextLayout, calendarEmptyLayout, calendarImgRightLayout,
          calendarNoteAddFloatBtn, calendarNoteEdImgClose, calendarNoteEdImgSearch,
          calendarNoteEdSearch, calendarNoteEditFinishBtn, calendarNoteMoreImg,
          calendarNoteSearchImg, calendarNoteSearchLayout, calendarNoteTextDate,
          calendarNoteTextDateLunar, calendarNoteTitle, centerView, controlHint, dslvList, edBg,
          editextLayout, emptyTxt, folderName, img, includeBackBack, includeBackLayout,
          noteInputTipsEd, noteLayout, noteText, remindLayout, remindText, rootViewLayout,
          swipeRefreshLayout, timeLayout, timeText, titleLayout, whiteCover);
    }
    // Turns the numeric id left in id into its package:type/entry resource name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
