/*
 * Wraps the history_card_row_item layout, a LinearLayout root with a TextView and a plain View.
 * inflate builds the tree and calls bind. bind finds both children by id, then either returns the
 * binding or throws a NullPointerException naming the first id missing.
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

public final class HistoryCardRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHisName;

  /**
   * This field is typed as a bare View, so any view class with the v_line id passes the lookup.
   */
  @NonNull
  public final View vLine;

  private HistoryCardRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHisName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvHisName = tvHisName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached. addView below runs only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.history_card_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCardRowItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // tvHisName is looked up before v_line, so if both are absent, only tvHisName is reported.
    missingId: {
      id = R.id.tvHisName;
      TextView tvHisName = ViewBindings.findChildViewById(rootView, id);
      if (tvHisName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayout follows both lookups. A root of another type throws
      // ClassCastException here.
      return new HistoryCardRowItemBinding((LinearLayout) rootView, tvHisName, vLine);
    }
    // The failed id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
