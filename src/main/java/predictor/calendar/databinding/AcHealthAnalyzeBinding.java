/*
 * Wraps the ac_health_analyze layout, whose root is a LinearLayout, and keeps typed references to
 * a pie chart and two text views inside it. inflate builds the tree and passes it to bind, which
 * finds the three ids in order and either constructs the binding or throws, naming the first id
 * not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import predictor.calendar.R;

public final class AcHealthAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart type comes from the MPAndroidChart library (com.github.mikephil.charting), so this
   * binding compiles only with that library on the classpath.
   */
  @NonNull
  public final PieChart pcHealth;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitleBackground;

  private AcHealthAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull PieChart pcHealth,
      @NonNull TextView tvExplain, @NonNull TextView tvTitleBackground) {
    this.rootView = rootView;
    this.pcHealth = pcHealth;
    this.tvExplain = tvExplain;
    this.tvTitleBackground = tvTitleBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so the call returns the LinearLayout
    // root that bind expects instead of parent.
    View root = inflater.inflate(R.layout.ac_health_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHealthAnalyzeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run as pc_health, tv_explain, tv_title_background; the first one absent is the id
    // reported.
    missingId: {
      id = R.id.pc_health;
      PieChart pcHealth = ViewBindings.findChildViewById(rootView, id);
      if (pcHealth == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title_background;
      TextView tvTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackground == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout, else ClassCastException
      // is thrown.
      return new AcHealthAnalyzeBinding((LinearLayout) rootView, pcHealth, tvExplain,
          tvTitleBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
