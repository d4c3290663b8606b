/*
 * Binds the calendar_lunar_view layout, rooted in a LinearLayout, to two TextView fields for the
 * lunar day and year. inflate builds the view tree, and bind finds and checks both children before
 * constructing the binding with its final fields.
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

public final class CalendarLunarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarYear;

  private CalendarLunarViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLunarDay,
      @NonNull TextView tvLunarYear) {
    this.rootView = rootView;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarYear = tvLunarYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLunarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLunarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned view is
    // always the layout's own root, which bind then casts, rather than parent.
    View root = inflater.inflate(R.layout.calendar_lunar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLunarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_lunar_day;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar_year;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException, after both children were found.
      return new CalendarLunarViewBinding((LinearLayout) rootView, tvLunarDay, tvLunarYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
