/*
 * Binds the ac_fate_time_list layout: a LinearLayout root holding a TimeChartView, a ListView,
 * three LinearLayouts and three TextViews, each kept in a final field. inflate builds the layout
 * and passes its root to bind. bind finds the eight views by id under that root, in field order,
 * and builds the object only if every one exists; otherwise it throws with the name of the first
 * missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.TimeChartView;

/**
 * 命格_时间列表
 */
public final class AcFateTimeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimeChartView cvTimeChart;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvTypeText;

  @NonNull
  public final TextView tvViewText;

  private AcFateTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull TimeChartView cvTimeChart, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llType, @NonNull LinearLayout llView, @NonNull ListView lvList,
      @NonNull TextView tvDateText, @NonNull TextView tvTypeText, @NonNull TextView tvViewText) {
    this.rootView = rootView;
    this.cvTimeChart = cvTimeChart;
    this.llDate = llDate;
    this.llType = llType;
    this.llView = llView;
    this.lvList = lvList;
    this.tvDateText = tvDateText;
    this.tvTypeText = tvTypeText;
    this.tvViewText = tvViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attach; the caller places getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_fate_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFateTimeListBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first id that was not found.
    missingId: {
      // Example: if cv_timeChart is found but ll_date is absent, id holds R.id.ll_date at the
      // break and the lookups after it are skipped.
      id = R.id.cv_timeChart;
      // TimeChartView is a project class. The lookup only checks that the id exists, so a view
      // with this id of another class fails here with ClassCastException, not with the missing-id
      // error.
      TimeChartView cvTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeChart == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      id = R.id.tv_view_text;
      TextView tvViewText = ViewBindings.findChildViewById(rootView, id);
      if (tvViewText == null) {
        break missingId;
      }

      // All eight views exist at this point; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new AcFateTimeListBinding((LinearLayout) rootView, cvTimeChart, llDate, llType, llView,
          lvList, tvDateText, tvTypeText, tvViewText);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
