/*
 * Holds direct references to the views of the widget_calendar_large_shadow layout, whose root is a
 * FrameLayout holding seven ImageViews, seven LinearLayout row containers and eleven TextViews.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds all 25 child
 * views in a fixed order, throws on the first missing id and otherwise calls the private
 * constructor. Each public field is final and non-null once an object exists, and the object holds
 * nothing besides these references.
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
 * 大型日历小部件布局视图绑定类 (Large Calendar Widget Main Shadow Binding)
 * 对应 widget_calendar_large_shadow.xml 布局文件。
 */
public final class WidgetCalendarLargeShadowBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout for this field, so the layout's outermost element must
   * be a FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView; // 根布局视图

  /**
   * 左侧按钮图标 (btn_left)
   */
  @NonNull
  public final ImageView btnLeft;

  /**
   * 右侧按钮图标 (btn_right)
   */
  @NonNull
  public final ImageView btnRight;

  /**
   * 背景图片 (iv_background)
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * 内容图片 (iv_content)
   */
  @NonNull
  public final ImageView ivContent;

  /**
   * 分割线图片 (iv_line)
   */
  @NonNull
  public final ImageView ivLine;

  /**
   * 阴影图片 (iv_shadow)
   */
  @NonNull
  public final ImageView ivShadow;

  /**
   * 标题图片 (iv_title)
   */
  @NonNull
  public final ImageView ivTitle;

  /**
   * 日期行容器 (ll_row)
   */
  @NonNull
  public final LinearLayout llRow;

  /**
   * 第 1 行日期格子容器 (ll_row_1)
   */
  @NonNull
  public final LinearLayout llRow1;

  /**
   * 第 2 行日期格子容器 (ll_row_2)
   */
  @NonNull
  public final LinearLayout llRow2;

  /**
   * 第 3 行日期格子容器 (ll_row_3)
   */
  @NonNull
  public final LinearLayout llRow3;

  /**
   * 第 4 行日期格子容器 (ll_row_4)
   */
  @NonNull
  public final LinearLayout llRow4;

  /**
   * 第 5 行日期格子容器 (ll_row_5)
   */
  @NonNull
  public final LinearLayout llRow5;

  /**
   * 第 6 行日期格子容器 (ll_row_6)
   */
  @NonNull
  public final LinearLayout llRow6;

  /**
   * 文字控件 (tv_6_1)
   */
  @NonNull
  public final TextView tv61;

  /**
   * 文字控件 (tv_6_2)
   */
  @NonNull
  public final TextView tv62;

  /**
   * 文字控件 (tv_7_1)
   */
  @NonNull
  public final TextView tv71;

  /**
   * 文字控件 (tv_7_2)
   */
  @NonNull
  public final TextView tv72;

  /**
   * 标题文字 (tv_title)
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 第一个星期标题 (tv_week1)
   */
  @NonNull
  public final TextView tvWeek1;

  /**
   * 第二个星期标题 (tv_week2)
   */
  @NonNull
  public final TextView tvWeek2;

  /**
   * 第三个星期标题 (tv_week3)
   */
  @NonNull
  public final TextView tvWeek3;

  /**
   * 第四个星期标题 (tv_week4)
   */
  @NonNull
  public final TextView tvWeek4;

  /**
   * 第五个星期标题 (tv_week5)
   */
  @NonNull
  public final TextView tvWeek5;

  /**
   * 私有构造函数，各参数分别为该布局中的控件
   */
  private WidgetCalendarLargeShadowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull ImageView ivBackground,
      @NonNull ImageView ivContent, @NonNull ImageView ivLine, @NonNull ImageView ivShadow,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llRow, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow4,
      @NonNull LinearLayout llRow5, @NonNull LinearLayout llRow6, @NonNull TextView tv61,
      @NonNull TextView tv62, @NonNull TextView tv71, @NonNull TextView tv72,
      @NonNull TextView tvTitle, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
    // Only bind calls this constructor, and only after checking that every argument is non-null,
    // so these assignments need no checks of their own.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.ivLine = ivLine;
    this.ivShadow = ivShadow;
    this.ivTitle = ivTitle;
    // llRow is stored separately from llRow1 to llRow6, and bind requires all seven of these ids
    // to exist.
    this.llRow = llRow;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.llRow6 = llRow6;
    this.tv61 = tv61;
    this.tv62 = tv62;
    this.tv71 = tv71;
    this.tv72 = tv72;
    this.tvTitle = tvTitle;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
  }

  /**
   * 获取最外层的根布局视图 (FrameLayout)
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind itself, so changes made through it or through the
    // public fields act on the same view tree.
    return rootView;
  }

  /**
   * 通过 LayoutInflater 将 widget_calendar_large_shadow 布局文件实例化为绑定对象。
   */
  @NonNull
  public static WidgetCalendarLargeShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root has no
    // parent-specific layout params; the caller attaches getRoot() when needed.
    return inflate(inflater, null, false);
  }

  /**
   * 通过 LayoutInflater 将 widget_calendar_large_shadow 布局文件实例化为绑定对象。
   */
  @NonNull
  public static WidgetCalendarLargeShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it. Attaching is done separately below, so the method always returns the layout's
    // own root.
    View root = inflater.inflate(R.layout.widget_calendar_large_shadow, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将已有的视图树绑定为布局视图绑定对象。
   */
  @NonNull
  public static WidgetCalendarLargeShadowBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of a failed lookup survives the break and can be
    // named in the error below.
    int id;
    missingId: {
      // Lookup order is buttons and images, then ll_row and ll_row_1 to ll_row_6, then the texts.
      // With several ids missing, only the first in this order is reported: iv_line rather than
      // tv_week3, for example.
      id = R.id.btn_left;
      // Searches below rootView for the id and returns null if none is found. A view with this id
      // but another class fails the implicit cast to ImageView instead.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_row;
      LinearLayout llRow = ViewBindings.findChildViewById(rootView, id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.ll_row_1;
      LinearLayout llRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row_2;
      LinearLayout llRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row_3;
      LinearLayout llRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_row_4;
      LinearLayout llRow4 = ViewBindings.findChildViewById(rootView, id);
      if (llRow4 == null) {
        break missingId;
      }

      id = R.id.ll_row_5;
      LinearLayout llRow5 = ViewBindings.findChildViewById(rootView, id);
      if (llRow5 == null) {
        break missingId;
      }

      id = R.id.ll_row_6;
      LinearLayout llRow6 = ViewBindings.findChildViewById(rootView, id);
      if (llRow6 == null) {
        break missingId;
      }

      // The tv_6_x and tv_7_x texts are required like the rest; if any is absent, bind stops here
      // before the title and week texts are searched.
      id = R.id.tv_6_1;
      TextView tv61 = ViewBindings.findChildViewById(rootView, id);
      if (tv61 == null) {
        break missingId;
      }

      id = R.id.tv_6_2;
      TextView tv62 = ViewBindings.findChildViewById(rootView, id);
      if (tv62 == null) {
        break missingId;
      }

      id = R.id.tv_7_1;
      TextView tv71 = ViewBindings.findChildViewById(rootView, id);
      if (tv71 == null) {
        break missingId;
      }

      id = R.id.tv_7_2;
      TextView tv72 = ViewBindings.findChildViewById(rootView, id);
      if (tv72 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The FrameLayout cast of rootView happens last,
      // so a root of another type fails with a ClassCastException rather than the missing-view
      // message.
      return new WidgetCalendarLargeShadowBinding((FrameLayout) rootView, btnLeft, btnRight,
          ivBackground, ivContent, ivLine, ivShadow, ivTitle, llRow, llRow1, llRow2, llRow3,
          llRow4, llRow5, llRow6, tv61, tv62, tv71, tv72, tvTitle, tvWeek1, tvWeek2, tvWeek3,
          tvWeek4, tvWeek5);
    }
    // getResourceName expands the stored integer id into its package:type/entry name, such as one
    // ending in id/btn_right when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException and nothing is returned, so no binding ever
    // exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
