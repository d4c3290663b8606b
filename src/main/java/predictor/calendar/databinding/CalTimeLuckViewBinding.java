/*
 * Wraps the cal_time_luck_view layout: a LinearLayout root holding a timeList container and a
 * tvTimeHint label. Both inflate overloads build the view tree and pass it to bind, which resolves
 * the two children once and keeps them in final fields.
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

public final class CalTimeLuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * timeList is a LinearLayout found below the root by R.id.timeList. It is a different view from
   * the root itself.
   */
  @NonNull
  public final LinearLayout timeList;

  @NonNull
  public final TextView tvTimeHint;

  private CalTimeLuckViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout timeList,
      @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.timeList = timeList;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it. The
   * inflater is never asked to attach, so the root is added at most once.
   */
  @NonNull
  public static CalTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_time_luck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalTimeLuckViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // timeList is checked first, so if both children are missing the message names timeList.
      id = R.id.timeList;
      LinearLayout timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a missing child is reported before
      // a wrong root type.
      return new CalTimeLuckViewBinding((LinearLayout) rootView, timeList, tvTimeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
