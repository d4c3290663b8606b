/*
 * Holds the two text views of R.layout.calendar_xiongshen_view under a LinearLayout root. Both
 * inflate overloads funnel into bind, which finds tv_xiongshen and then tv_xiongshen_hint and
 * builds the binding only when both exist; otherwise it throws a NullPointerException naming the
 * first id that was missing.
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
import predictor.myview.NoPaddingTextView;

public final class CalendarXiongshenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NoPaddingTextView, so if the layout puts a plain TextView under tv_xiongshen, bind
   * throws ClassCastException at the assignment rather than reporting a missing view.
   */
  @NonNull
  public final NoPaddingTextView tvXiongshen;

  @NonNull
  public final TextView tvXiongshenHint;

  private CalendarXiongshenViewBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView tvXiongshen, @NonNull TextView tvXiongshenHint) {
    this.rootView = rootView;
    this.tvXiongshen = tvXiongshen;
    this.tvXiongshenHint = tvXiongshenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarXiongshenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarXiongshenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not parent, comes back for bind; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.calendar_xiongshen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarXiongshenViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_xiongshen;
      NoPaddingTextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      // Skipped when tv_xiongshen is missing, so each call reports only one absent id.
      id = R.id.tv_xiongshen_hint;
      TextView tvXiongshenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshenHint == null) {
        break missingId;
      }

      return new CalendarXiongshenViewBinding((LinearLayout) rootView, tvXiongshen,
          tvXiongshenHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
