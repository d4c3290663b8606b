/*
 * Holds typed references to the root RelativeLayout and twenty child views of the
 * ac_caledar_conversion layout, so callers can use them without repeated lookups. An instance
 * comes either from inflate, which builds the view tree and hands its root to bind, or from bind
 * called directly on a tree that already exists. bind looks up each view by ID in a fixed order
 * and passes all of them to the private constructor. An instance therefore exists only when every
 * required view was found, and its final fields never change afterwards.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class AcCaledarConversionBinding implements ViewBinding {
  /**
   * The inflated root itself. It is not one of the looked-up children and is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView converResultTxt;

  @NonNull
  public final RelativeLayout converRlayout;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final EditText dayInputEdt;

  @NonNull
  public final ImageView gIconImg;

  @NonNull
  public final RelativeLayout gToLBtn;

  @NonNull
  public final TextView gTv;

  @NonNull
  public final View intervalLineView;

  @NonNull
  public final ImageView lIconImg;

  @NonNull
  public final RelativeLayout lToGBtn;

  @NonNull
  public final TextView lTv;

  @NonNull
  public final CheckBox leapMonthCheckbox;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText monthInputEdt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout selectCalendarLlayout;

  @NonNull
  public final Button selectDayButton;

  @NonNull
  public final Button selectMonthButton;

  @NonNull
  public final Button selectYearButton;

  @NonNull
  public final EditText yearInputEdt;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * runs no checks of its own, relying on bind to have rejected every null.
   */
  private AcCaledarConversionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView converResultTxt, @NonNull RelativeLayout converRlayout,
      @NonNull Button copyBtn, @NonNull EditText dayInputEdt, @NonNull ImageView gIconImg,
      @NonNull RelativeLayout gToLBtn, @NonNull TextView gTv, @NonNull View intervalLineView,
      @NonNull ImageView lIconImg, @NonNull RelativeLayout lToGBtn, @NonNull TextView lTv,
      @NonNull CheckBox leapMonthCheckbox, @NonNull View lineView, @NonNull EditText monthInputEdt,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout selectCalendarLlayout,
      @NonNull Button selectDayButton, @NonNull Button selectMonthButton,
      @NonNull Button selectYearButton, @NonNull EditText yearInputEdt) {
    this.rootView = rootView;
    this.converResultTxt = converResultTxt;
    this.converRlayout = converRlayout;
    this.copyBtn = copyBtn;
    this.dayInputEdt = dayInputEdt;
    this.gIconImg = gIconImg;
    this.gToLBtn = gToLBtn;
    this.gTv = gTv;
    this.intervalLineView = intervalLineView;
    this.lIconImg = lIconImg;
    this.lToGBtn = lToGBtn;
    this.lTv = lTv;
    this.leapMonthCheckbox = leapMonthCheckbox;
    this.lineView = lineView;
    this.monthInputEdt = monthInputEdt;
    this.relativeLayout = relativeLayout;
    this.selectCalendarLlayout = selectCalendarLlayout;
    this.selectDayButton = selectDayButton;
    this.selectMonthButton = selectMonthButton;
    this.selectYearButton = selectYearButton;
    this.yearInputEdt = yearInputEdt;
  }

  /**
   * Returns the same view that bind received, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the root get no layout params from a container, and the
   * view is left detached, so the caller must add it somewhere itself.
   */
  @NonNull
  public static AcCaledarConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCaledarConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding it. The add is done separately below, so bind always receives
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ac_caledar_conversion, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view if any required ID is not found
   * under rootView, and ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static AcCaledarConversionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss, and id always holds the ID being
    // sought, so on a break it names exactly the view that failed. For example, if
    // conver_result_txt, conver_rlayout and copy_btn are found but day_input_edt is not, the block
    // exits with id equal to R.id.day_input_edt, and the later views are never searched.
    missingId: {
      id = R.id.conver_result_txt;
      TextView converResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (converResultTxt == null) {
        break missingId;
      }

      id = R.id.conver_rlayout;
      RelativeLayout converRlayout = ViewBindings.findChildViewById(rootView, id);
      if (converRlayout == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.day_input_edt;
      EditText dayInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (dayInputEdt == null) {
        break missingId;
      }

      id = R.id.g_icon_img;
      ImageView gIconImg = ViewBindings.findChildViewById(rootView, id);
      if (gIconImg == null) {
        break missingId;
      }

      id = R.id.g_to_l_btn;
      RelativeLayout gToLBtn = ViewBindings.findChildViewById(rootView, id);
      if (gToLBtn == null) {
        break missingId;
      }

      id = R.id.g_tv;
      TextView gTv = ViewBindings.findChildViewById(rootView, id);
      if (gTv == null) {
        break missingId;
      }

      id = R.id.interval_line_view;
      View intervalLineView = ViewBindings.findChildViewById(rootView, id);
      if (intervalLineView == null) {
        break missingId;
      }

      id = R.id.l_icon_img;
      ImageView lIconImg = ViewBindings.findChildViewById(rootView, id);
      if (lIconImg == null) {
        break missingId;
      }

      id = R.id.l_to_g_btn;
      RelativeLayout lToGBtn = ViewBindings.findChildViewById(rootView, id);
      if (lToGBtn == null) {
        break missingId;
      }

      id = R.id.l_tv;
      TextView lTv = ViewBindings.findChildViewById(rootView, id);
      if (lTv == null) {
        break missingId;
      }

      id = R.id.leap_month_checkbox;
      CheckBox leapMonthCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (leapMonthCheckbox == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.month_input_edt;
      EditText monthInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (monthInputEdt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.select_calendar_llayout;
      LinearLayout selectCalendarLlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCalendarLlayout == null) {
        break missingId;
      }

      id = R.id.select_day_button;
      Button selectDayButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDayButton == null) {
        break missingId;
      }

      id = R.id.select_month_button;
      Button selectMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (selectMonthButton == null) {
        break missingId;
      }

      id = R.id.select_year_button;
      Button selectYearButton = ViewBindings.findChildViewById(rootView, id);
      if (selectYearButton == null) {
        break missingId;
      }

      id = R.id.year_input_edt;
      EditText yearInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (yearInputEdt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null.
      // The cast is checked only at runtime and requires the layout's root to be a RelativeLayout.
      return new AcCaledarConversionBinding((RelativeLayout) rootView, converResultTxt,
          converRlayout, copyBtn, dayInputEdt, gIconImg, gToLBtn, gTv, intervalLineView, lIconImg,
          lToGBtn, lTv, leapMonthCheckbox, lineView, monthInputEdt, relativeLayout,
          selectCalendarLlayout, selectDayButton, selectMonthButton, selectYearButton, yearInputEdt);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the layout's ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Code reaches this only by breaking out of the block above, so the exception reports one
    // missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
