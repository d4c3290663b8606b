/*
 * Binds the calendar_set_time_radio_item layout, a RelativeLayout root holding a nested
 * RelativeLayout, two TextViews and a RadioButton, to typed final fields. Both inflate overloads
 * end in bind, which looks up the four children in order. It either returns a fully populated
 * binding or throws, naming the first ID it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarSetTimeRadioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSetTime;

  @NonNull
  public final TextView timeItemTv;

  @NonNull
  public final RadioButton timeRadioBtn;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private CalendarSetTimeRadioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSetTime, @NonNull TextView timeItemTv,
      @NonNull RadioButton timeRadioBtn, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.layoutSetTime = layoutSetTime;
    this.timeItemTv = timeItemTv;
    this.timeRadioBtn = timeRadioBtn;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSetTimeRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSetTimeRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and not the parent. The
    // parent only supplies layout params, and any attaching happens in addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.calendar_set_time_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSetTimeRadioItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.layout_set_time;
      RelativeLayout layoutSetTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTime == null) {
        break missingId;
      }

      id = R.id.time_item_tv;
      TextView timeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (timeItemTv == null) {
        break missingId;
      }

      id = R.id.time_radioBtn;
      RadioButton timeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeRadioBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after the lookups have passed.
      return new CalendarSetTimeRadioItemBinding((RelativeLayout) rootView, layoutSetTime,
          timeItemTv, timeRadioBtn, timeTv);
    }
    // Only the first missing ID in the order above is reported; for example, if time_radioBtn and
    // time_tv are both absent, the message names time_radioBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
