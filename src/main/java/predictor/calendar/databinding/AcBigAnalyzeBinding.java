/*
 * Binds the ac_big_analyze layout, a LinearLayout root, to llSelect, the PyramidView pyramidView
 * and tvExplain. inflate builds the tree and calls bind. bind finds the three children by id in
 * that order and throws with the first missing id's resource name, or else hands them to the
 * private constructor.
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

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.PyramidView;

public final class AcBigAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final PyramidView pyramidView;

  @NonNull
  public final TextView tvExplain;

  private AcBigAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelect,
      @NonNull PyramidView pyramidView, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.pyramidView = pyramidView;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBigAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBigAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and parent only supplies its
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_big_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBigAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.pyramidView;
      // The assignment casts to PyramidView, so a view under this id of another class throws
      // ClassCastException from this line, not the missing-view exception.
      PyramidView pyramidView = ViewBindings.findChildViewById(rootView, id);
      if (pyramidView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Reached only after all three checks pass, and the root must be a LinearLayout for the cast
      // to succeed.
      return new AcBigAnalyzeBinding((LinearLayout) rootView, llSelect, pyramidView, tvExplain);
    }
    // For example, with pyramidView absent, id equals R.id.pyramidView here and the message ends
    // with that entry's name; tv_explain is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
