/*
 * Holds the two TextViews tv_yi and tv_yi_tip of R.layout.calendar_yi_view, whose root is a
 * LinearLayout. inflate produces the root and passes it to bind, which requires both children and
 * throws a NullPointerException naming the first absent one, so a returned binding has no null
 * fields.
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

public final class CalendarYiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are set once in the private constructor and cannot be reassigned; the views
   * themselves stay mutable.
   */
  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiTip;

  private CalendarYiViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYi,
      @NonNull TextView tvYiTip) {
    this.rootView = rootView;
    this.tvYi = tvYi;
    this.tvYiTip = tvYiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarYiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarYiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_yi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarYiViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // For example, if tv_yi is found but tv_yi_tip is not, id is left as R.id.tv_yi_tip and the
    // message ends with its resource name, id/tv_yi_tip.
    missingId: {
      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_tip;
      TextView tvYiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYiTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CalendarYiViewBinding((LinearLayout) rootView, tvYi, tvYiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
