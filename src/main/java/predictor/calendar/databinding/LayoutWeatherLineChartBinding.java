/*
 * Binds the views of the layout_weather_line_chart layout to typed fields so callers do not repeat
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id and stops at the first one that is absent. The result holds the root
 * LinearLayout and four children, all final and set once by the private constructor. A caller that
 * inflates with attachToParent false must add getRoot() to a container itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutWeatherLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBreath;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final RecyclerView wetther24;

  private LayoutWeatherLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBreath, @NonNull TextView tvSr, @NonNull TextView tvSs,
      @NonNull RecyclerView wetther24) {
    this.rootView = rootView;
    this.layoutBreath = layoutBreath;
    this.tvSr = tvSr;
    this.tvSs = tvSs;
    this.wetther24 = wetther24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Attaching happens separately below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_weather_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherLineChartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor. id holds the
    // last id tried, so the error names the first missing view. For example, if tv_sr is absent,
    // the message reports tv_sr and tv_ss is never searched.
    missingId: {
      id = R.id.layout_breath;
      RelativeLayout layoutBreath = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreath == null) {
        break missingId;
      }

      id = R.id.tv_sr;
      TextView tvSr = ViewBindings.findChildViewById(rootView, id);
      if (tvSr == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.wetther_24;
      RecyclerView wetther24 = ViewBindings.findChildViewById(rootView, id);
      if (wetther24 == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutWeatherLineChartBinding((LinearLayout) rootView, layoutBreath, tvSr, tvSs,
          wetther24);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It runs
    // only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
