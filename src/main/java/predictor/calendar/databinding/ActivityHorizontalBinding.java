/*
 * Holds typed references to the views of the activity_horizontal layout, so callers reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty-one views by id under the root in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final fields, and
 * getRoot returns the root itself. A missing view makes bind throw rather than return a partly
 * filled binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.ui.find.CustomeGridView;

public final class ActivityHorizontalBinding implements ViewBinding {
  /**
   * The root view passed to bind. It is held as a FrameLayout because bind casts it to that type,
   * and getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is set once by the constructor to a view that bind has already
   * found, so none is null on a constructed binding.
   */
  @NonNull
  public final Button buttonCheckMore;

  @NonNull
  public final CustomeGridView chooseDayGrid;

  @NonNull
  public final DailyLuckLineView hoDailyLuckLineView;

  @NonNull
  public final TextView hoTvConstellation;

  @NonNull
  public final TextView hoTvDirection;

  @NonNull
  public final TextView hoTvLuckColor;

  @NonNull
  public final TextView hoTvLuckNum;

  @NonNull
  public final ImageView horizontalImgToday;

  @NonNull
  public final ImageView horizontalImgWeather;

  @NonNull
  public final ProgressBar horizontalLoadWeatherIcon;

  @NonNull
  public final TextView horizontalTextArea;

  @NonNull
  public final TextView horizontalTextDate;

  @NonNull
  public final TextView horizontalTextLunal;

  @NonNull
  public final TextView horizontalTextMonth;

  @NonNull
  public final TextView horizontalTextTmp;

  @NonNull
  public final CustomeGridView masterGrid;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleNav;

  /**
   * Private, so bind is the only path to an instance. It only assigns, with no checks, and relies
   * on bind to have rejected nulls first.
   */
  private ActivityHorizontalBinding(@NonNull FrameLayout rootView, @NonNull Button buttonCheckMore,
      @NonNull CustomeGridView chooseDayGrid, @NonNull DailyLuckLineView hoDailyLuckLineView,
      @NonNull TextView hoTvConstellation, @NonNull TextView hoTvDirection,
      @NonNull TextView hoTvLuckColor, @NonNull TextView hoTvLuckNum,
      @NonNull ImageView horizontalImgToday, @NonNull ImageView horizontalImgWeather,
      @NonNull ProgressBar horizontalLoadWeatherIcon, @NonNull TextView horizontalTextArea,
      @NonNull TextView horizontalTextDate, @NonNull TextView horizontalTextLunal,
      @NonNull TextView horizontalTextMonth, @NonNull TextView horizontalTextTmp,
      @NonNull CustomeGridView masterGrid, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rightText,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout titleNav) {
    this.rootView = rootView;
    this.buttonCheckMore = buttonCheckMore;
    this.chooseDayGrid = chooseDayGrid;
    this.hoDailyLuckLineView = hoDailyLuckLineView;
    this.hoTvConstellation = hoTvConstellation;
    this.hoTvDirection = hoTvDirection;
    this.hoTvLuckColor = hoTvLuckColor;
    this.hoTvLuckNum = hoTvLuckNum;
    this.horizontalImgToday = horizontalImgToday;
    this.horizontalImgWeather = horizontalImgWeather;
    this.horizontalLoadWeatherIcon = horizontalLoadWeatherIcon;
    this.horizontalTextArea = horizontalTextArea;
    this.horizontalTextDate = horizontalTextDate;
    this.horizontalTextLunal = horizontalTextLunal;
    this.horizontalTextMonth = horizontalTextMonth;
    this.horizontalTextTmp = horizontalTextTmp;
    this.masterGrid = masterGrid;
    this.pbProgress = pbProgress;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.scrollView = scrollView;
    this.titleNav = titleNav;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower FrameLayout return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment stays false here and is done by addView below, so the root is attached at most
    // once.
    View root = inflater.inflate(R.layout.activity_horizontal, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails exactly as
    // a root passed in directly would.
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalBinding bind(@NonNull View rootView) {
    // Every view is required; on the first missing one, id holds its resource id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported.
      id = R.id.button_check_more;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the declared local type, so a view of another class under this id fails with
      // ClassCastException instead of null.
      Button buttonCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckMore == null) {
        break missingId;
      }

      id = R.id.chooseDayGrid;
      CustomeGridView chooseDayGrid = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayGrid == null) {
        break missingId;
      }

      id = R.id.ho_dailyLuckLineView;
      DailyLuckLineView hoDailyLuckLineView = ViewBindings.findChildViewById(rootView, id);
      if (hoDailyLuckLineView == null) {
        break missingId;
      }

      id = R.id.ho_tv_constellation;
      TextView hoTvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (hoTvConstellation == null) {
        break missingId;
      }

      id = R.id.ho_tv_direction;
      TextView hoTvDirection = ViewBindings.findChildViewById(rootView, id);
      if (hoTvDirection == null) {
        break missingId;
      }

      id = R.id.ho_tv_luck_color;
      TextView hoTvLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (hoTvLuckColor == null) {
        break missingId;
      }

      id = R.id.ho_tv_luck_num;
      TextView hoTvLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (hoTvLuckNum == null) {
        break missingId;
      }

      id = R.id.horizontal_img_today;
      ImageView horizontalImgToday = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImgToday == null) {
        break missingId;
      }

      id = R.id.horizontal_imgWeather;
      ImageView horizontalImgWeather = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImgWeather == null) {
        break missingId;
      }

      id = R.id.horizontal_loadWeatherIcon;
      ProgressBar horizontalLoadWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoadWeatherIcon == null) {
        break missingId;
      }

      id = R.id.horizontal_text_area;
      TextView horizontalTextArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextArea == null) {
        break missingId;
      }

      id = R.id.horizontal_text_date;
      TextView horizontalTextDate = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextDate == null) {
        break missingId;
      }

      id = R.id.horizontal_text_lunal;
      TextView horizontalTextLunal = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextLunal == null) {
        break missingId;
      }

      id = R.id.horizontal_text_month;
      TextView horizontalTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextMonth == null) {
        break missingId;
      }

      id = R.id.horizontal_text_tmp;
      TextView horizontalTextTmp = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextTmp == null) {
        break missingId;
      }

      id = R.id.masterGrid;
      CustomeGridView masterGrid = ViewBindings.findChildViewById(rootView, id);
      if (masterGrid == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_text;
      LinearLayout rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Here scroll_view is looked up as a plain ScrollView, so in this layout that id must belong
      // to a ScrollView or a subclass of it.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_nav;
      RelativeLayout titleNav = ViewBindings.findChildViewById(rootView, id);
      if (titleNav == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. A root of any other type
      // throws ClassCastException here, even after every child was found.
      return new ActivityHorizontalBinding((FrameLayout) rootView, buttonCheckMore, chooseDayGrid,
          hoDailyLuckLineView, hoTvConstellation, hoTvDirection, hoTvLuckColor, hoTvLuckNum,
          horizontalImgToday, horizontalImgWeather, horizontalLoadWeatherIcon, horizontalTextArea,
          horizontalTextDate, horizontalTextLunal, horizontalTextMonth, horizontalTextTmp,
          masterGrid, pbProgress, recyclerView, rightText, scrollView, titleNav);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns it into a package:id/name string, so a missing title_nav gives a message ending in
    // id/title_nav.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception type callers see when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
