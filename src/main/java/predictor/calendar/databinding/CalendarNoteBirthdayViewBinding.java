/*
 * Binds the calendar_note_birthday_view screen, rooted in a RelativeLayout, to twelve typed child
 * views. Among them are a SwipeRefreshLayout, a RecyclerView, an EditText, five ImageViews and
 * several containers. Both inflate overloads end in bind, which walks the twelve IDs in a fixed
 * order and keeps the last searched ID in one variable. It either constructs the binding with all
 * twelve views or throws for the first absent one. Nothing here sets listeners, adapters or text;
 * the binding only collects references.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteBirthdayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID anywhere under the root, so the refresh layout may be nested rather than a direct
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout birthSwipeRefreshLayout;

  @NonNull
  public final FrameLayout calendarNoteAddBirthFloatBtn;

  @NonNull
  public final ImageView calendarNoteBirthBack;

  @NonNull
  public final ImageView calendarNoteBirthEdImgClose;

  @NonNull
  public final ImageView calendarNoteBirthEdImgSearch;

  @NonNull
  public final EditText calendarNoteBirthEdSearch;

  @NonNull
  public final LinearLayout calendarNoteBirthLayout;

  @NonNull
  public final RecyclerView calendarNoteBirthRecyclerView;

  @NonNull
  public final RelativeLayout calendarNoteBirthSearchLayout;

  @NonNull
  public final RelativeLayout calendarNoteBirthTitle;

  @NonNull
  public final ImageView calendarNoteSearchImg;

  @NonNull
  public final ImageView controlHintBir;

  /**
   * The constructor is private, so instances come only from bind, which passes all twelve
   * arguments only after checking each is non-null.
   */
  private CalendarNoteBirthdayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout birthSwipeRefreshLayout,
      @NonNull FrameLayout calendarNoteAddBirthFloatBtn, @NonNull ImageView calendarNoteBirthBack,
      @NonNull ImageView calendarNoteBirthEdImgClose,
      @NonNull ImageView calendarNoteBirthEdImgSearch, @NonNull EditText calendarNoteBirthEdSearch,
      @NonNull LinearLayout calendarNoteBirthLayout,
      @NonNull RecyclerView calendarNoteBirthRecyclerView,
      @NonNull RelativeLayout calendarNoteBirthSearchLayout,
      @NonNull RelativeLayout calendarNoteBirthTitle, @NonNull ImageView calendarNoteSearchImg,
      @NonNull ImageView controlHintBir) {
    this.rootView = rootView;
    this.birthSwipeRefreshLayout = birthSwipeRefreshLayout;
    this.calendarNoteAddBirthFloatBtn = calendarNoteAddBirthFloatBtn;
    this.calendarNoteBirthBack = calendarNoteBirthBack;
    this.calendarNoteBirthEdImgClose = calendarNoteBirthEdImgClose;
    this.calendarNoteBirthEdImgSearch = calendarNoteBirthEdImgSearch;
    this.calendarNoteBirthEdSearch = calendarNoteBirthEdSearch;
    this.calendarNoteBirthLayout = calendarNoteBirthLayout;
    this.calendarNoteBirthRecyclerView = calendarNoteBirthRecyclerView;
    this.calendarNoteBirthSearchLayout = calendarNoteBirthSearchLayout;
    this.calendarNoteBirthTitle = calendarNoteBirthTitle;
    this.calendarNoteSearchImg = calendarNoteSearchImg;
    this.controlHintBir = controlHintBir;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteBirthdayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be read against, so the
    // caller must supply layout parameters when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteBirthdayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than parent;
    // with true, bind would receive parent and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.calendar_note_birthday_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned binding rooted at the new view; parent must
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteBirthdayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order below follows the field order, not the screen's layout; changing it
      // changes which ID is reported when more than one view is missing.
      id = R.id.birth_swipeRefreshLayout;
      SwipeRefreshLayout birthSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_add_birth_float_btn;
      FrameLayout calendarNoteAddBirthFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteAddBirthFloatBtn == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_back;
      ImageView calendarNoteBirthBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthBack == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_ed_img_close;
      ImageView calendarNoteBirthEdImgClose = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthEdImgClose == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_ed_img_search;
      ImageView calendarNoteBirthEdImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthEdImgSearch == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_ed_search;
      EditText calendarNoteBirthEdSearch = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthEdSearch == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_layout;
      LinearLayout calendarNoteBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_recyclerView;
      // The view under this ID must be an AndroidX RecyclerView or a subclass; a list view of
      // another class would fail the assignment with a ClassCastException.
      RecyclerView calendarNoteBirthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_search_layout;
      RelativeLayout calendarNoteBirthSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthSearchLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_title;
      RelativeLayout calendarNoteBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthTitle == null) {
        break missingId;
      }

      id = R.id.calendar_note_search_img;
      ImageView calendarNoteSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSearchImg == null) {
        break missingId;
      }

      id = R.id.control_hint_bir;
      ImageView controlHintBir = ViewBindings.findChildViewById(rootView, id);
      if (controlHintBir == null) {
        break missingId;
      }

      // Every lookup above has passed, so all twelve references are non-null; the root is cast to
      // RelativeLayout to match the field type.
      return new CalendarNoteBirthdayViewBinding((RelativeLayout) rootView, birthSwipeRefreshLayout,
          calendarNoteAddBirthFloatBtn, calendarNoteBirthBack, calendarNoteBirthEdImgClose,
          calendarNoteBirthEdImgSearch, calendarNoteBirthEdSearch, calendarNoteBirthLayout,
          calendarNoteBirthRecyclerView, calendarNoteBirthSearchLayout, calendarNoteBirthTitle,
          calendarNoteSearchImg, controlHintBir);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, the
    // message ends in id/control_hint_bir when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
