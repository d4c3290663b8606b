/*
 * Binds the new_calender_list_layout tree: a RelativeLayout root holding sixteen required child
 * views, among them a CardLunalView, a ParallaxScrollView, buttons, LinearLayouts, TextViews and
 * the vpCal ViewPager. inflate builds the tree and defers to bind, which fetches each view by id
 * one after another. bind then passes all of them, with the root, to the private constructor. Any
 * single missing view aborts the whole bind with an exception, so callers get either every field
 * set or nothing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.myview.CardLunalView;
import predictor.myview.parallaxscroll.ParallaxScrollView;

public final class NewCalenderListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and it is the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids, except calendarCalendarTextMonth and titleLayout, whose ids
   * are calendar_calendar_text_month and title_layout.
   */
  @NonNull
  public final CardLunalView CardLunal;

  @NonNull
  public final ParallaxScrollView Scroll;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnToday;

  @NonNull
  public final TextView calendarCalendarTextMonth;

  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llWeekBar;

  @NonNull
  public final LinearLayout rowItem;

  @NonNull
  public final LinearLayout rowLay;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final ViewPager vpCal;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null, so the public
   * fields never hold null.
   */
  private NewCalenderListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardLunalView CardLunal, @NonNull ParallaxScrollView Scroll,
      @NonNull Button btnManage, @NonNull ImageView btnMore, @NonNull ImageView btnToday,
      @NonNull TextView calendarCalendarTextMonth, @NonNull LinearLayout cardParent,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llWeekBar, @NonNull LinearLayout rowItem, @NonNull LinearLayout rowLay,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvDate, @NonNull TextView tvLunal,
      @NonNull ViewPager vpCal) {
    this.rootView = rootView;
    this.CardLunal = CardLunal;
    this.Scroll = Scroll;
    this.btnManage = btnManage;
    this.btnMore = btnMore;
    this.btnToday = btnToday;
    this.calendarCalendarTextMonth = calendarCalendarTextMonth;
    this.cardParent = cardParent;
    this.llRight = llRight;
    this.llSelectDate = llSelectDate;
    this.llWeekBar = llWeekBar;
    this.rowItem = rowItem;
    this.rowLay = rowLay;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvLunal = tvLunal;
    this.vpCal = vpCal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCalenderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCalenderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only provides layout params. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.new_calender_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCalenderListLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so on a break it holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order from CardLunal to vpCal. For example, if btnMore and tvDate
      // are both absent, the break happens at btnMore and the error names it.
      id = R.id.CardLunal;
      CardLunalView CardLunal = ViewBindings.findChildViewById(rootView, id);
      if (CardLunal == null) {
        break missingId;
      }

      id = R.id.Scroll;
      ParallaxScrollView Scroll = ViewBindings.findChildViewById(rootView, id);
      if (Scroll == null) {
        break missingId;
      }

      id = R.id.btnManage;
      Button btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnToday;
      ImageView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.calendar_calendar_text_month;
      // findChildViewById is generic, so the declared local type sets the cast. A view with this
      // id but of another class throws ClassCastException rather than breaking.
      TextView calendarCalendarTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarCalendarTextMonth == null) {
        break missingId;
      }

      id = R.id.cardParent;
      LinearLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.llWeekBar;
      LinearLayout llWeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llWeekBar == null) {
        break missingId;
      }

      id = R.id.rowItem;
      LinearLayout rowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.rowLay;
      LinearLayout rowLay = ViewBindings.findChildViewById(rootView, id);
      if (rowLay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.vpCal;
      ViewPager vpCal = ViewBindings.findChildViewById(rootView, id);
      if (vpCal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the LinearLayouts, would compile but bind the wrong views.
      return new NewCalenderListLayoutBinding((RelativeLayout) rootView, CardLunal, Scroll,
          btnManage, btnMore, btnToday, calendarCalendarTextMonth, cardParent, llRight,
          llSelectDate, llWeekBar, rowItem, rowLay, titleLayout, tvDate, tvLunal, vpCal);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
