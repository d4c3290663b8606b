/*
 * Binds R.layout.widget_calendar_large, whose root is a FrameLayout, to typed references for its
 * 24 required child views: seven ImageViews, seven LinearLayouts and ten TextViews. Both inflate
 * overloads build the tree and delegate to bind. Bind looks up each child by id in a fixed order
 * and only then calls the private constructor, so a returned binding never has a null field. A
 * layout lacking any of these ids makes bind throw instead of returning. The class holds no other
 * state; callers read the public final fields and getRoot directly.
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

public final class WidgetCalendarLargeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow5;

  @NonNull
  public final LinearLayout llRow6;

  /**
   * tv61, tv62, tv71 and tv72 hold the views with ids tv_6_1, tv_6_2, tv_7_1 and tv_7_2; each name
   * is its id with the underscores dropped.
   */
  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tv62;

  @NonNull
  public final TextView tv71;

  @NonNull
  public final TextView tv72;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the root and all
   * 24 fields are set once and never change.
   */
  private WidgetCalendarLargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull ImageView ivBackground, @NonNull ImageView ivContent,
      @NonNull ImageView ivLine, @NonNull ImageView ivShadow, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llRow, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow4, @NonNull LinearLayout llRow5,
      @NonNull LinearLayout llRow6, @NonNull TextView tv61, @NonNull TextView tv62,
      @NonNull TextView tv71, @NonNull TextView tv72, @NonNull TextView tvTitle,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.ivLine = ivLine;
    this.ivShadow = ivShadow;
    this.ivTitle = ivTitle;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added below by addView only on request;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_calendar_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only once the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarLargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id" and report it.
    int id;
    // Worked case: btn_left and btn_right exist but iv_background does not, so id holds
    // R.id.iv_background when the block is left. The message becomes "Missing required view with
    // ID: " followed by a name of the form package:id/iv_background.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches the descendants of rootView, not the root itself. The generic
      // result is cast to the declared type on assignment, so a view with this id but of another
      // class throws ClassCastException rather than yielding null.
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

      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named, and the rest are never checked.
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

      // Reached only when all 24 lookups succeeded. The root cast fails with ClassCastException if
      // the layout's root is not a FrameLayout.
      return new WidgetCalendarLargeBinding((FrameLayout) rootView, btnLeft, btnRight, ivBackground,
          ivContent, ivLine, ivShadow, ivTitle, llRow, llRow1, llRow2, llRow3, llRow4, llRow5,
          llRow6, tv61, tv62, tv71, tv72, tvTitle, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // of bind and inflate get either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
