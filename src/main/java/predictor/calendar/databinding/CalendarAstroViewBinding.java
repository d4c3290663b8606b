/*
 * Binds the calendar_astro_view layout, exposing an ImageView and a TextView beneath a
 * LinearLayout root. Both inflate overloads create the tree and forward it to bind. bind looks up
 * iv_astro and then tv_astro, and builds the holder only when both exist.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarAstroViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.iv_astro. The field name is the id with its underscore removed and the next
   * letter capitalized; tvAstro follows the same pattern.
   */
  @NonNull
  public final ImageView ivAstro;

  @NonNull
  public final TextView tvAstro;

  private CalendarAstroViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAstro,
      @NonNull TextView tvAstro) {
    this.rootView = rootView;
    this.ivAstro = ivAstro;
    this.tvAstro = tvAstro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAstroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation and is attached to afterwards only on
   * request. A null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static CalendarAstroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_astro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAstroViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If iv_astro is missing, the message names iv_astro even when tv_astro is missing too,
      // because lookup stops at the first failure.
      id = R.id.iv_astro;
      ImageView ivAstro = ViewBindings.findChildViewById(rootView, id);
      if (ivAstro == null) {
        break missingId;
      }

      id = R.id.tv_astro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      return new CalendarAstroViewBinding((LinearLayout) rootView, ivAstro, tvAstro);
    }
    // id is whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
