/*
 * Wraps calendar_day_all_item; the binding keeps only the LinearLayout root and no child views.
 * inflate creates the root and bind wraps it without any lookup.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class CalendarDayAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CalendarDayAllItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and then parent must not be
   * null.
   */
  @NonNull
  public static CalendarDayAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayAllItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, this explicit check is the only validation: a null root throws
    // NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root of any other type throws ClassCastException here.
    return new CalendarDayAllItemBinding((LinearLayout) rootView);
  }
}
