/*
 * Binds the calendar_jishendirection_view layout to two TextView fields; the layout's root must be
 * a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by ID in a fixed order and builds the binding only when all of them are found. If
 * one is absent it throws a NullPointerException naming the first ID that was not found. The
 * fields are final and set once in the private constructor, so an instance always refers to the
 * view tree it was bound from.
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

public final class CalendarJishendirectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJishenDirection;

  @NonNull
  public final TextView tvJishenDirectionHint;

  private CalendarJishendirectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJishenDirection, @NonNull TextView tvJishenDirectionHint) {
    this.rootView = rootView;
    this.tvJishenDirection = tvJishenDirection;
    this.tvJishenDirectionHint = tvJishenDirectionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarJishendirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and there is no parent to supply layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJishendirectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; the view still takes its layout
    // parameters from parent, and it is attached below only when asked.
    View root = inflater.inflate(R.layout.calendar_jishendirection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJishendirectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_jishen_direction;
      TextView tvJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenDirection == null) {
        break missingId;
      }

      id = R.id.tv_jishen_direction_hint;
      TextView tvJishenDirectionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenDirectionHint == null) {
        break missingId;
      }

      return new CalendarJishendirectionViewBinding((LinearLayout) rootView, tvJishenDirection,
          tvJishenDirectionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
