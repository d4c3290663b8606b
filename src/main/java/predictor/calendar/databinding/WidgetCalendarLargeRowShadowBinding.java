/*
 * Holds direct references to the views of the widget_calendar_large_row_shadow layout: a
 * LinearLayout root with seven columns, where each column has a FrameLayout cell, a today
 * ImageView and holiday, lunar and solar TextViews that share the same suffix 1 to 7. Instances
 * come only from bind, which both inflate overloads also call after inflating the layout, so every
 * public field is non-null once an object exists. bind looks up all 35 child views in a fixed
 * order and throws on the first one not found, naming its resource. The object keeps no other
 * state, and each field is final and set once in the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 大型日历小部件行阴影布局视图绑定类 (Large Calendar Widget Row Shadow Binding)
 * 对应 widget_calendar_large_row_shadow.xml 布局文件。
 * 行内每列日期阴影绑定类。
 */
public final class WidgetCalendarLargeRowShadowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or bind fails with a ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView; // 根布局视图

  /**
   * 第一列日期单元格布局 (fl_cell_1)
   */
  @NonNull
  public final FrameLayout flCell1;

  /**
   * 第二列日期单元格布局 (fl_cell_2)
   */
  @NonNull
  public final FrameLayout flCell2;

  /**
   * 第三列日期单元格布局 (fl_cell_3)
   */
  @NonNull
  public final FrameLayout flCell3;

  /**
   * 第四列日期单元格布局 (fl_cell_4)
   */
  @NonNull
  public final FrameLayout flCell4;

  /**
   * 第五列日期单元格布局 (fl_cell_5)
   */
  @NonNull
  public final FrameLayout flCell5;

  /**
   * 第六列日期单元格布局 (fl_cell_6)
   */
  @NonNull
  public final FrameLayout flCell6;

  /**
   * 第七列日期单元格布局 (fl_cell_7)
   */
  @NonNull
  public final FrameLayout flCell7;

  /**
   * 第一列今日标记图片 (iv_today_1)
   */
  @NonNull
  public final ImageView ivToday1;

  /**
   * 第二列今日标记图片 (iv_today_2)
   */
  @NonNull
  public final ImageView ivToday2;

  /**
   * 第三列今日标记图片 (iv_today_3)
   */
  @NonNull
  public final ImageView ivToday3;

  /**
   * 第四列今日标记图片 (iv_today_4)
   */
  @NonNull
  public final ImageView ivToday4;

  /**
   * 第五列今日标记图片 (iv_today_5)
   */
  @NonNull
  public final ImageView ivToday5;

  /**
   * 第六列今日标记图片 (iv_today_6)
   */
  @NonNull
  public final ImageView ivToday6;

  /**
   * 第七列今日标记图片 (iv_today_7)
   */
  @NonNull
  public final ImageView ivToday7;

  /**
   * 第一列节日文字 (tv_holiday_1)
   */
  @NonNull
  public final TextView tvHoliday1;

  /**
   * 第二列节日文字 (tv_holiday_2)
   */
  @NonNull
  public final TextView tvHoliday2;

  /**
   * 第三列节日文字 (tv_holiday_3)
   */
  @NonNull
  public final TextView tvHoliday3;

  /**
   * 第四列节日文字 (tv_holiday_4)
   */
  @NonNull
  public final TextView tvHoliday4;

  /**
   * 第五列节日文字 (tv_holiday_5)
   */
  @NonNull
  public final TextView tvHoliday5;

  /**
   * 第六列节日文字 (tv_holiday_6)
   */
  @NonNull
  public final TextView tvHoliday6;

  /**
   * 第七列节日文字 (tv_holiday_7)
   */
  @NonNull
  public final TextView tvHoliday7;

  /**
   * 第一列农历文字 (tv_lunar_1)
   */
  @NonNull
  public final TextView tvLunar1;

  /**
   * 第二列农历文字 (tv_lunar_2)
   */
  @NonNull
  public final TextView tvLunar2;

  /**
   * 第三列农历文字 (tv_lunar_3)
   */
  @NonNull
  public final TextView tvLunar3;

  /**
   * 第四列农历文字 (tv_lunar_4)
   */
  @NonNull
  public final TextView tvLunar4;

  /**
   * 第五列农历文字 (tv_lunar_5)
   */
  @NonNull
  public final TextView tvLunar5;

  /**
   * 第六列农历文字 (tv_lunar_6)
   */
  @NonNull
  public final TextView tvLunar6;

  /**
   * 第七列农历文字 (tv_lunar_7)
   */
  @NonNull
  public final TextView tvLunar7;

  /**
   * 第一列公历文字 (tv_solar_1)
   */
  @NonNull
  public final TextView tvSolar1;

  /**
   * 第二列公历文字 (tv_solar_2)
   */
  @NonNull
  public final TextView tvSolar2;

  /**
   * 第三列公历文字 (tv_solar_3)
   */
  @NonNull
  public final TextView tvSolar3;

  /**
   * 第四列公历文字 (tv_solar_4)
   */
  @NonNull
  public final TextView tvSolar4;

  /**
   * 第五列公历文字 (tv_solar_5)
   */
  @NonNull
  public final TextView tvSolar5;

  /**
   * 第六列公历文字 (tv_solar_6)
   */
  @NonNull
  public final TextView tvSolar6;

  /**
   * 第七列公历文字 (tv_solar_7)
   */
  @NonNull
  public final TextView tvSolar7;

  /**
   * 私有构造函数，各参数分别为该布局中的控件
   */
  private WidgetCalendarLargeRowShadowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCell1, @NonNull FrameLayout flCell2, @NonNull FrameLayout flCell3,
      @NonNull FrameLayout flCell4, @NonNull FrameLayout flCell5, @NonNull FrameLayout flCell6,
      @NonNull FrameLayout flCell7, @NonNull ImageView ivToday1, @NonNull ImageView ivToday2,
      @NonNull ImageView ivToday3, @NonNull ImageView ivToday4, @NonNull ImageView ivToday5,
      @NonNull ImageView ivToday6, @NonNull ImageView ivToday7, @NonNull TextView tvHoliday1,
      @NonNull TextView tvHoliday2, @NonNull TextView tvHoliday3, @NonNull TextView tvHoliday4,
      @NonNull TextView tvHoliday5, @NonNull TextView tvHoliday6, @NonNull TextView tvHoliday7,
      @NonNull TextView tvLunar1, @NonNull TextView tvLunar2, @NonNull TextView tvLunar3,
      @NonNull TextView tvLunar4, @NonNull TextView tvLunar5, @NonNull TextView tvLunar6,
      @NonNull TextView tvLunar7, @NonNull TextView tvSolar1, @NonNull TextView tvSolar2,
      @NonNull TextView tvSolar3, @NonNull TextView tvSolar4, @NonNull TextView tvSolar5,
      @NonNull TextView tvSolar6, @NonNull TextView tvSolar7) {
    // Each argument is assigned to the field of the same name with no check, because bind has
    // already confirmed every view is non-null before calling.
    this.rootView = rootView;
    this.flCell1 = flCell1;
    this.flCell2 = flCell2;
    this.flCell3 = flCell3;
    this.flCell4 = flCell4;
    this.flCell5 = flCell5;
    this.flCell6 = flCell6;
    this.flCell7 = flCell7;
    // The fields form five groups of seven, and the suffix picks the column: flCell3, ivToday3,
    // tvHoliday3, tvLunar3 and tvSolar3 all belong to the third column.
    this.ivToday1 = ivToday1;
    this.ivToday2 = ivToday2;
    this.ivToday3 = ivToday3;
    this.ivToday4 = ivToday4;
    this.ivToday5 = ivToday5;
    this.ivToday6 = ivToday6;
    this.ivToday7 = ivToday7;
    this.tvHoliday1 = tvHoliday1;
    this.tvHoliday2 = tvHoliday2;
    this.tvHoliday3 = tvHoliday3;
    this.tvHoliday4 = tvHoliday4;
    this.tvHoliday5 = tvHoliday5;
    this.tvHoliday6 = tvHoliday6;
    this.tvHoliday7 = tvHoliday7;
    this.tvLunar1 = tvLunar1;
    this.tvLunar2 = tvLunar2;
    this.tvLunar3 = tvLunar3;
    this.tvLunar4 = tvLunar4;
    this.tvLunar5 = tvLunar5;
    this.tvLunar6 = tvLunar6;
    this.tvLunar7 = tvLunar7;
    this.tvSolar1 = tvSolar1;
    this.tvSolar2 = tvSolar2;
    this.tvSolar3 = tvSolar3;
    this.tvSolar4 = tvSolar4;
    this.tvSolar5 = tvSolar5;
    this.tvSolar6 = tvSolar6;
    this.tvSolar7 = tvSolar7;
  }

  /**
   * 获取最外层的根布局视图 (LinearLayout)
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind. A view can have only one parent, so
    // callers must not add it to a second container while it is already attached.
    return rootView;
  }

  /**
   * 通过 LayoutInflater 将 widget_calendar_large_row_shadow 布局文件实例化为绑定对象。
   */
  @NonNull
  public static WidgetCalendarLargeRowShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() to a parent itself when needed.
    return inflate(inflater, null, false);
  }

  /**
   * 通过 LayoutInflater 将 widget_calendar_large_row_shadow 布局文件实例化为绑定对象。
   */
  @NonNull
  public static WidgetCalendarLargeRowShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so that the root's layout_*
    // attributes become layout params for that parent, while attaching is done by hand below,
    // which keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.widget_calendar_large_row_shadow, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any of the 35 ids fails here
    // with the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * 将已有的视图树绑定为布局视图绑定对象。
   */
  @NonNull
  public static WidgetCalendarLargeRowShadowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just returned null; the code after the block reads it to build the error message.
    int id;
    // The labeled block works as an early exit: each lookup either succeeds and falls through to
    // the next, or breaks out and skips the return, so only a full pass reaches the constructor
    // call.
    missingId: {
      // Lookups run in field order: cells, today markers, then holiday, lunar and solar texts. If
      // several ids are absent, only the first in this order is reported; with iv_today_2 and
      // tv_solar_5 both missing, the message names iv_today_2.
      id = R.id.fl_cell_1;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result is assigned to FrameLayout without a type check, so a view of another class
      // under this id fails with a ClassCastException instead of the missing-view error.
      FrameLayout flCell1 = ViewBindings.findChildViewById(rootView, id);
      if (flCell1 == null) {
        break missingId;
      }

      id = R.id.fl_cell_2;
      FrameLayout flCell2 = ViewBindings.findChildViewById(rootView, id);
      if (flCell2 == null) {
        break missingId;
      }

      id = R.id.fl_cell_3;
      FrameLayout flCell3 = ViewBindings.findChildViewById(rootView, id);
      if (flCell3 == null) {
        break missingId;
      }

      id = R.id.fl_cell_4;
      FrameLayout flCell4 = ViewBindings.findChildViewById(rootView, id);
      if (flCell4 == null) {
        break missingId;
      }

      id = R.id.fl_cell_5;
      FrameLayout flCell5 = ViewBindings.findChildViewById(rootView, id);
      if (flCell5 == null) {
        break missingId;
      }

      id = R.id.fl_cell_6;
      FrameLayout flCell6 = ViewBindings.findChildViewById(rootView, id);
      if (flCell6 == null) {
        break missingId;
      }

      id = R.id.fl_cell_7;
      FrameLayout flCell7 = ViewBindings.findChildViewById(rootView, id);
      if (flCell7 == null) {
        break missingId;
      }

      id = R.id.iv_today_1;
      ImageView ivToday1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday1 == null) {
        break missingId;
      }

      id = R.id.iv_today_2;
      ImageView ivToday2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday2 == null) {
        break missingId;
      }

      id = R.id.iv_today_3;
      ImageView ivToday3 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday3 == null) {
        break missingId;
      }

      id = R.id.iv_today_4;
      ImageView ivToday4 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday4 == null) {
        break missingId;
      }

      id = R.id.iv_today_5;
      ImageView ivToday5 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday5 == null) {
        break missingId;
      }

      id = R.id.iv_today_6;
      ImageView ivToday6 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday6 == null) {
        break missingId;
      }

      id = R.id.iv_today_7;
      ImageView ivToday7 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday7 == null) {
        break missingId;
      }

      // Holiday texts are required for every column, so removing one column's holiday label from
      // the layout makes bind fail.
      id = R.id.tv_holiday_1;
      TextView tvHoliday1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday1 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_2;
      TextView tvHoliday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday2 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_3;
      TextView tvHoliday3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday3 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_4;
      TextView tvHoliday4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday4 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_5;
      TextView tvHoliday5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday5 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_6;
      TextView tvHoliday6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday6 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_7;
      TextView tvHoliday7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday7 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_1;
      TextView tvLunar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar1 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_2;
      TextView tvLunar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar2 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_3;
      TextView tvLunar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar3 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_4;
      TextView tvLunar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar4 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_5;
      TextView tvLunar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar5 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_6;
      TextView tvLunar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar6 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_7;
      TextView tvLunar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar7 == null) {
        break missingId;
      }

      // Solar texts are searched last, so a missing tv_solar_n is reported only when every earlier
      // view was found.
      id = R.id.tv_solar_1;
      TextView tvSolar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar1 == null) {
        break missingId;
      }

      id = R.id.tv_solar_2;
      TextView tvSolar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar2 == null) {
        break missingId;
      }

      id = R.id.tv_solar_3;
      TextView tvSolar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar3 == null) {
        break missingId;
      }

      id = R.id.tv_solar_4;
      TextView tvSolar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar4 == null) {
        break missingId;
      }

      id = R.id.tv_solar_5;
      TextView tvSolar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar5 == null) {
        break missingId;
      }

      id = R.id.tv_solar_6;
      TextView tvSolar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar6 == null) {
        break missingId;
      }

      id = R.id.tv_solar_7;
      TextView tvSolar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar7 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The cast to LinearLayout comes after
      // the searches, so a root of another type passes every lookup and fails only at this cast.
      return new WidgetCalendarLargeRowShadowBinding((LinearLayout) rootView, flCell1, flCell2,
          flCell3, flCell4, flCell5, flCell6, flCell7, ivToday1, ivToday2, ivToday3, ivToday4,
          ivToday5, ivToday6, ivToday7, tvHoliday1, tvHoliday2, tvHoliday3, tvHoliday4, tvHoliday5,
          tvHoliday6, tvHoliday7, tvLunar1, tvLunar2, tvLunar3, tvLunar4, tvLunar5, tvLunar6,
          tvLunar7, tvSolar1, tvSolar2, tvSolar3, tvSolar4, tvSolar5, tvSolar6, tvSolar7);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:type/entry form, such as a name ending in id/tv_lunar_3 when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException whose message is the fixed prefix plus that
    // name, and nothing is returned, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
