/*
 * Binds the cal_lunal_view layout, a LinearLayout root with two TextViews, tvLunalDate and
 * tvLunalDay. inflate builds the tree and passes the root to bind. bind finds both ids and builds
 * the binding, or throws a NullPointerException naming the first id it could not find.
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

public final class CalLunalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLunalDate;

  @NonNull
  public final TextView tvLunalDay;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private CalLunalViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLunalDate,
      @NonNull TextView tvLunalDay) {
    this.rootView = rootView;
    this.tvLunalDate = tvLunalDate;
    this.tvLunalDay = tvLunalDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalLunalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalLunalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cal_lunal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalLunalViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // tvLunalDate is tried first, so if both views are missing the message names tvLunalDate.
    missingId: {
      id = R.id.tvLunalDate;
      TextView tvLunalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDate == null) {
        break missingId;
      }

      id = R.id.tvLunalDay;
      TextView tvLunalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new CalLunalViewBinding((LinearLayout) rootView, tvLunalDate, tvLunalDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
