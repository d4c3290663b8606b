/*
 * Binds the explain_item_today_bazi_view layout to sixteen typed child-view fields under a
 * RelativeLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and delegate to bind. bind looks up each child by ID in declaration order and
 * builds the object only when all are found. The first absent ID stops the search and becomes the
 * message of a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ExplainItemTodayBaziViewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can reach RelativeLayout methods
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView explainBaziContent;

  @NonNull
  public final LinearLayout explainBaziHour;

  @NonNull
  public final ImageView explainBaziPoint;

  /**
   * Bound to the ID explain_bazi_point_, which has a trailing underscore. The field name ends in 1
   * instead, so search for the underscore form when tracing this view in the layout.
   */
  @NonNull
  public final ImageView explainBaziPoint1;

  @NonNull
  public final TextView explainBaziTitleOne;

  /**
   * Likewise bound to explain_bazi_title_one_, not to an ID ending in 1.
   */
  @NonNull
  public final TextView explainBaziTitleOne1;

  @NonNull
  public final LinearLayout explainViewBazi;

  @NonNull
  public final FrameLayout explainViewList;

  /**
   * The eight zhu fields come in pairs with and without a Tv suffix. Each is looked up under its
   * own ID, written exactly as the field name, so all eight IDs must exist in the layout.
   */
  @NonNull
  public final TextView zhuDay;

  @NonNull
  public final TextView zhuDayTv;

  @NonNull
  public final TextView zhuHour;

  @NonNull
  public final TextView zhuHourTv;

  @NonNull
  public final TextView zhuMonth;

  @NonNull
  public final TextView zhuMonthTv;

  @NonNull
  public final TextView zhuYear;

  @NonNull
  public final TextView zhuYearTv;

  /**
   * Private and called only from bind after every lookup returned a view. This keeps all sixteen
   * fields non-null for the life of the object.
   */
  private ExplainItemTodayBaziViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView explainBaziContent, @NonNull LinearLayout explainBaziHour,
      @NonNull ImageView explainBaziPoint, @NonNull ImageView explainBaziPoint1,
      @NonNull TextView explainBaziTitleOne, @NonNull TextView explainBaziTitleOne1,
      @NonNull LinearLayout explainViewBazi, @NonNull FrameLayout explainViewList,
      @NonNull TextView zhuDay, @NonNull TextView zhuDayTv, @NonNull TextView zhuHour,
      @NonNull TextView zhuHourTv, @NonNull TextView zhuMonth, @NonNull TextView zhuMonthTv,
      @NonNull TextView zhuYear, @NonNull TextView zhuYearTv) {
    this.rootView = rootView;
    this.explainBaziContent = explainBaziContent;
    this.explainBaziHour = explainBaziHour;
    this.explainBaziPoint = explainBaziPoint;
    this.explainBaziPoint1 = explainBaziPoint1;
    this.explainBaziTitleOne = explainBaziTitleOne;
    this.explainBaziTitleOne1 = explainBaziTitleOne1;
    this.explainViewBazi = explainViewBazi;
    this.explainViewList = explainViewList;
    this.zhuDay = zhuDay;
    this.zhuDayTv = zhuDayTv;
    this.zhuHour = zhuHour;
    this.zhuHourTv = zhuHourTv;
    this.zhuMonth = zhuMonth;
    this.zhuMonthTv = zhuMonthTv;
    this.zhuYear = zhuYear;
    this.zhuYearTv = zhuYearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainItemTodayBaziViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainItemTodayBaziViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root, not the parent, which
    // bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.explain_item_today_bazi_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainItemTodayBaziViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still holding the ID that failed. The
    // return inside the block is therefore skipped, and control falls to the exception.
    missingId: {
      id = R.id.explain_bazi_content;
      TextView explainBaziContent = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziContent == null) {
        break missingId;
      }

      id = R.id.explain_bazi_hour;
      LinearLayout explainBaziHour = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziHour == null) {
        break missingId;
      }

      id = R.id.explain_bazi_point;
      ImageView explainBaziPoint = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziPoint == null) {
        break missingId;
      }

      // The lookup uses the underscore-suffixed ID, matching the field explainBaziPoint1.
      id = R.id.explain_bazi_point_;
      ImageView explainBaziPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziPoint1 == null) {
        break missingId;
      }

      id = R.id.explain_bazi_title_one;
      TextView explainBaziTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziTitleOne == null) {
        break missingId;
      }

      id = R.id.explain_bazi_title_one_;
      TextView explainBaziTitleOne1 = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziTitleOne1 == null) {
        break missingId;
      }

      id = R.id.explain_view_bazi;
      LinearLayout explainViewBazi = ViewBindings.findChildViewById(rootView, id);
      if (explainViewBazi == null) {
        break missingId;
      }

      id = R.id.explain_view_list;
      FrameLayout explainViewList = ViewBindings.findChildViewById(rootView, id);
      if (explainViewList == null) {
        break missingId;
      }

      id = R.id.zhuDay;
      TextView zhuDay = ViewBindings.findChildViewById(rootView, id);
      if (zhuDay == null) {
        break missingId;
      }

      id = R.id.zhuDayTv;
      TextView zhuDayTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuDayTv == null) {
        break missingId;
      }

      id = R.id.zhuHour;
      TextView zhuHour = ViewBindings.findChildViewById(rootView, id);
      if (zhuHour == null) {
        break missingId;
      }

      id = R.id.zhuHourTv;
      TextView zhuHourTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuHourTv == null) {
        break missingId;
      }

      id = R.id.zhuMonth;
      TextView zhuMonth = ViewBindings.findChildViewById(rootView, id);
      if (zhuMonth == null) {
        break missingId;
      }

      id = R.id.zhuMonthTv;
      TextView zhuMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuMonthTv == null) {
        break missingId;
      }

      id = R.id.zhuYear;
      TextView zhuYear = ViewBindings.findChildViewById(rootView, id);
      if (zhuYear == null) {
        break missingId;
      }

      id = R.id.zhuYearTv;
      TextView zhuYearTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuYearTv == null) {
        break missingId;
      }

      // Runs only when all sixteen children were found. The cast fails with ClassCastException
      // unless the layout root is a RelativeLayout.
      return new ExplainItemTodayBaziViewBinding((RelativeLayout) rootView, explainBaziContent,
          explainBaziHour, explainBaziPoint, explainBaziPoint1, explainBaziTitleOne,
          explainBaziTitleOne1, explainViewBazi, explainViewList, zhuDay, zhuDayTv, zhuHour,
          zhuHourTv, zhuMonth, zhuMonthTv, zhuYear, zhuYearTv);
    }
    // For example, if every lookup up to explain_view_list succeeds but zhuDay is absent, id is
    // R.id.zhuDay. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
