/*
 * Binds the calendar_time_view layout, a LinearLayout root holding a LinearLayout and a TextView,
 * to typed fields. The inflate overloads inflate without letting the inflater attach and pass the
 * root to bind. bind throws, naming the first child ID it cannot find.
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

public final class CalendarTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Private and used only by bind, so both fields are non-null on every instance.
   */
  private CalendarTimeViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimes,
      @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.llTimes = llTimes;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; any attaching goes through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it on the ID that returned null.
      id = R.id.ll_times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CalendarTimeViewBinding((LinearLayout) rootView, llTimes, tvTimeHint);
    }
    // If both are missing, ll_times is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
