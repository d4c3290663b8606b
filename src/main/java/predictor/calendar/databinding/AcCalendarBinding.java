/*
 * Binds the ac_calendar layout's root RelativeLayout and three child views, one of them a
 * DragCalendarView, to final fields. inflate builds the tree and passes its root to bind. bind
 * looks the children up by ID and either constructs the binding or throws an exception naming the
 * first view it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.DragCalendarView;

public final class AcCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWallpaperTips;

  /**
   * The lookup result is assigned to this type through an unchecked cast. If the view with ID
   * rl_fragment is some other class, that assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DragCalendarView rlFragment;

  @NonNull
  public final TextView tvKnow;

  private AcCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWallpaperTips, @NonNull DragCalendarView rlFragment,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.llWallpaperTips = llWallpaperTips;
    this.rlFragment = rlFragment;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then adds it to parent
    // by hand when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.ac_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCalendarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    // Stops at the first missing view. With ll_wallpaper_tips present and rl_fragment absent, the
    // error names rl_fragment, and tv_know is never looked up.
    missingId: {
      id = R.id.ll_wallpaper_tips;
      LinearLayout llWallpaperTips = ViewBindings.findChildViewById(rootView, id);
      if (llWallpaperTips == null) {
        break missingId;
      }

      id = R.id.rl_fragment;
      DragCalendarView rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AcCalendarBinding((RelativeLayout) rootView, llWallpaperTips, rlFragment, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
