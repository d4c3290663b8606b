/*
 * Holds the two TextViews of the calendar_huanghei_view layout, tvHuanghei and tvHuangheiHint,
 * under a LinearLayout root. inflate builds the tree and calls bind, which finds both by id or
 * throws a NullPointerException naming the absent one. CalendarFlipItemBinding also calls bind
 * directly on its already inflated llXingshen view.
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

public final class CalendarHuangheiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHuanghei;

  @NonNull
  public final TextView tvHuangheiHint;

  private CalendarHuangheiViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHuanghei, @NonNull TextView tvHuangheiHint) {
    this.rootView = rootView;
    this.tvHuanghei = tvHuanghei;
    this.tvHuangheiHint = tvHuangheiHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHuangheiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHuangheiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the parent only supplies layout params. It must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_huanghei_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHuangheiViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_huanghei;
      TextView tvHuanghei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanghei == null) {
        break missingId;
      }

      id = R.id.tv_huanghei_hint;
      TextView tvHuangheiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangheiHint == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // passed in, including one handed over by CalendarFlipItemBinding, is not a LinearLayout.
      return new CalendarHuangheiViewBinding((LinearLayout) rootView, tvHuanghei, tvHuangheiHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
