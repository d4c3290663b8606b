/*
 * Binds calendar_bazi_view: a LinearLayout root, a NoPaddingTextView and a plain TextView. The
 * inflate overloads pass the inflated root to bind, which resolves tv_bazi and tv_bazi_hint and
 * throws if either one is missing.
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

public final class CalendarBaziViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NoPaddingTextView, so the view inflated under tv_bazi must be that class or a
   * subclass. Otherwise, assigning the generic result of findChildViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView tvBazi;

  @NonNull
  public final TextView tvBaziHint;

  private CalendarBaziViewBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView tvBazi, @NonNull TextView tvBaziHint) {
    this.rootView = rootView;
    this.tvBazi = tvBazi;
    this.tvBaziHint = tvBaziHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a manual addView does it only when asked, which requires a
   * non-null parent.
   */
  @NonNull
  public static CalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_bazi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBaziViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_bazi;
      NoPaddingTextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      // Reached only when tv_bazi was found, so a message naming tv_bazi_hint means tv_bazi is
      // present.
      id = R.id.tv_bazi_hint;
      TextView tvBaziHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziHint == null) {
        break missingId;
      }

      return new CalendarBaziViewBinding((LinearLayout) rootView, tvBazi, tvBaziHint);
    }
    // The reported name comes from the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
