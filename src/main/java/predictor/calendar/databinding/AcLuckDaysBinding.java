/*
 * Wraps the ac_luck_days layout, exposing its gvLuckDays grid and title bar. inflate builds the
 * view tree and hands it to bind, which checks the two children in order and throws a
 * NullPointerException naming the first one it does not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcLuckDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvLuckDays;

  @NonNull
  public final TitleBarView2 title;

  private AcLuckDaysBinding(@NonNull LinearLayout rootView, @NonNull GridView gvLuckDays,
      @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.gvLuckDays = gvLuckDays;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLuckDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLuckDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_luck_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static AcLuckDaysBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.gvLuckDays;
      GridView gvLuckDays = ViewBindings.findChildViewById(rootView, id);
      if (gvLuckDays == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new AcLuckDaysBinding((LinearLayout) rootView, gvLuckDays, title);
    }
    // id still holds whichever of the two IDs failed, since only a failed lookup breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
