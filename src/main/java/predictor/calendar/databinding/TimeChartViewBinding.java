/*
 * Binds the time_chart_view layout: a RelativeLayout root holding six CheckBoxes and a LineChart
 * from the MPAndroidChart library. Callers get the binding either by inflating the layout or by
 * passing an existing root to bind, which resolves the seven child ids in a fixed order and builds
 * the holder only when every one is found. The fields are final, so the binding keeps the views it
 * found at bind time even if the tree later changes.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import predictor.calendar.R;

public final class TimeChartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCareer;

  @NonNull
  public final CheckBox cbCharacter;

  @NonNull
  public final CheckBox cbConclusion;

  @NonNull
  public final CheckBox cbLove;

  @NonNull
  public final CheckBox cbMoney;

  @NonNull
  public final CheckBox cbPosition;

  /**
   * The chart view sits beside the check boxes under the same root; this binding only exposes it
   * and does no wiring between them.
   */
  @NonNull
  public final LineChart lcLineChart;

  private TimeChartViewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCareer,
      @NonNull CheckBox cbCharacter, @NonNull CheckBox cbConclusion, @NonNull CheckBox cbLove,
      @NonNull CheckBox cbMoney, @NonNull CheckBox cbPosition, @NonNull LineChart lcLineChart) {
    this.rootView = rootView;
    this.cbCareer = cbCareer;
    this.cbCharacter = cbCharacter;
    this.cbConclusion = cbConclusion;
    this.cbLove = cbLove;
    this.cbMoney = cbMoney;
    this.cbPosition = cbPosition;
    this.lcLineChart = lcLineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeChartViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Check order decides the reported id: with cb_love and lc_lineChart both absent, the
      // exception names cb_love.
      id = R.id.cb_career;
      CheckBox cbCareer = ViewBindings.findChildViewById(rootView, id);
      if (cbCareer == null) {
        break missingId;
      }

      id = R.id.cb_character;
      CheckBox cbCharacter = ViewBindings.findChildViewById(rootView, id);
      if (cbCharacter == null) {
        break missingId;
      }

      id = R.id.cb_conclusion;
      CheckBox cbConclusion = ViewBindings.findChildViewById(rootView, id);
      if (cbConclusion == null) {
        break missingId;
      }

      id = R.id.cb_love;
      CheckBox cbLove = ViewBindings.findChildViewById(rootView, id);
      if (cbLove == null) {
        break missingId;
      }

      id = R.id.cb_money;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      id = R.id.cb_position;
      CheckBox cbPosition = ViewBindings.findChildViewById(rootView, id);
      if (cbPosition == null) {
        break missingId;
      }

      id = R.id.lc_lineChart;
      // The generic lookup casts to LineChart at this assignment, so a differently typed view
      // under lc_lineChart throws ClassCastException instead of reaching the null check.
      LineChart lcLineChart = ViewBindings.findChildViewById(rootView, id);
      if (lcLineChart == null) {
        break missingId;
      }

      return new TimeChartViewBinding((RelativeLayout) rootView, cbCareer, cbCharacter,
          cbConclusion, cbLove, cbMoney, cbPosition, lcLineChart);
    }
    // Only reached by a break, so id always holds the child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
