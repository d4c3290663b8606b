/*
 * Collects the fourteen required child views of R.layout.calendar_user_info_fragment_view, whose
 * root is a LinearLayout, into one object with final public fields. Both inflate overloads produce
 * a root view and pass it to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only after every lookup has returned a view, so a returned binding holds no
 * null fields. A missing id ends bind with a NullPointerException naming the first id not found,
 * and a root that is not a LinearLayout fails at the cast.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.find.CustomeGridView;
import predictor.myview.RoundImageView;

public final class CalendarUserInfoFragmentViewBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calFindNote;

  @NonNull
  public final LinearLayout calFindZeri;

  @NonNull
  public final ImageButton calendarUserSettingBtn;

  @NonNull
  public final RoundImageView calendarUserSettingImgHead;

  @NonNull
  public final LinearLayout calendarUserSettingLlDailyLuck;

  @NonNull
  public final LinearLayout calendarUserSettingLlFestival;

  @NonNull
  public final TextView calendarUserSettingTvUser;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CustomeGridView toolGrid;

  /**
   * Typed as plain View, so whatever widget the layout uses for view_division is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewDivision;

  @NonNull
  public final CustomeGridView webGridOne;

  @NonNull
  public final CustomeGridView webGridTwo;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Private, so within this class only bind builds instances; it stores each reference as given
   * and relies on bind having rejected nulls first.
   */
  private CalendarUserInfoFragmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calFindNote, @NonNull LinearLayout calFindZeri,
      @NonNull ImageButton calendarUserSettingBtn, @NonNull RoundImageView calendarUserSettingImgHead,
      @NonNull LinearLayout calendarUserSettingLlDailyLuck,
      @NonNull LinearLayout calendarUserSettingLlFestival,
      @NonNull TextView calendarUserSettingTvUser, @NonNull ScrollView scrollView,
      @NonNull LinearLayout titleLayout, @NonNull CustomeGridView toolGrid,
      @NonNull View viewDivision, @NonNull CustomeGridView webGridOne,
      @NonNull CustomeGridView webGridTwo, @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.calFindNote = calFindNote;
    this.calFindZeri = calFindZeri;
    this.calendarUserSettingBtn = calendarUserSettingBtn;
    this.calendarUserSettingImgHead = calendarUserSettingImgHead;
    this.calendarUserSettingLlDailyLuck = calendarUserSettingLlDailyLuck;
    this.calendarUserSettingLlFestival = calendarUserSettingLlFestival;
    this.calendarUserSettingTvUser = calendarUserSettingTvUser;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.toolGrid = toolGrid;
    this.viewDivision = viewDivision;
    this.webGridOne = webGridOne;
    this.webGridTwo = webGridTwo;
    this.webLayout = webLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the root are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static CalendarUserInfoFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarUserInfoFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching here would make
    // inflate return parent instead of the layout root, and bind needs the root. Passing parent
    // still lets the inflater create LayoutParams that suit it.
    View root = inflater.inflate(R.layout.calendar_user_info_fragment_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarUserInfoFragmentViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Because id is reassigned just before each lookup, at the break it equals the id that
    // returned null. For example, if the first nine lookups succeed and toolGrid is absent, id is
    // R.id.toolGrid and the message names it, even if web_layout is absent too.
    missingId: {
      id = R.id.cal_find_note;
      // A child that exists but is not a LinearLayout does not yield null; the assignment's
      // implicit cast throws ClassCastException instead.
      LinearLayout calFindNote = ViewBindings.findChildViewById(rootView, id);
      if (calFindNote == null) {
        break missingId;
      }

      id = R.id.cal_find_zeri;
      LinearLayout calFindZeri = ViewBindings.findChildViewById(rootView, id);
      if (calFindZeri == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_btn;
      ImageButton calendarUserSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingBtn == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_imgHead;
      RoundImageView calendarUserSettingImgHead = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingImgHead == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_llDailyLuck;
      LinearLayout calendarUserSettingLlDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingLlDailyLuck == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_llFestival;
      LinearLayout calendarUserSettingLlFestival = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingLlFestival == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_tvUser;
      TextView calendarUserSettingTvUser = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingTvUser == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolGrid;
      CustomeGridView toolGrid = ViewBindings.findChildViewById(rootView, id);
      if (toolGrid == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.webGridOne;
      CustomeGridView webGridOne = ViewBindings.findChildViewById(rootView, id);
      if (webGridOne == null) {
        break missingId;
      }

      id = R.id.webGridTwo;
      CustomeGridView webGridTwo = ViewBindings.findChildViewById(rootView, id);
      if (webGridTwo == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so no constructor argument is null.
      return new CalendarUserInfoFragmentViewBinding((LinearLayout) rootView, calFindNote,
          calFindZeri, calendarUserSettingBtn, calendarUserSettingImgHead,
          calendarUserSettingLlDailyLuck, calendarUserSettingLlFestival, calendarUserSettingTvUser,
          scrollView, titleLayout, toolGrid, viewDivision, webGridOne, webGridTwo, webLayout);
    }
    // getResourceName gives the package:type/entry form, such as one ending in id/toolGrid, which
    // is easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
