/*
 * Binds the calendar_taishen_view layout, a LinearLayout root with two TextViews, to typed fields.
 * The inflate overloads inflate without letting the inflater attach and pass the root to bind.
 * bind throws, naming the first child ID it cannot find.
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

public final class CalendarTaishenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaishen;

  @NonNull
  public final TextView tvTaishenHint;

  /**
   * Private and called only from bind, so both text views are non-null on every instance.
   */
  private CalendarTaishenViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaishen,
      @NonNull TextView tvTaishenHint) {
    this.rootView = rootView;
    this.tvTaishen = tvTaishen;
    this.tvTaishenHint = tvTaishenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTaishenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTaishenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; any attaching goes through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_taishen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTaishenViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set ahead of each lookup so a break can report the ID that failed.
      id = R.id.tv_taishen;
      TextView tvTaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishen == null) {
        break missingId;
      }

      id = R.id.tv_taishen_hint;
      TextView tvTaishenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishenHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the lookups do not check the root's type.
      return new CalendarTaishenViewBinding((LinearLayout) rootView, tvTaishen, tvTaishenHint);
    }
    // If both views are missing, tv_taishen is named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
