/*
 * Wraps the ac_mark_history layout: a list, a refresh image and a sync container under a
 * RelativeLayout root. inflate inflates and optionally attaches the layout, then calls bind. bind
 * requires all three children and reports the first absent one by its resource name in a
 * NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMarkHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFresh;

  @NonNull
  public final ListView lvMarkHistory;

  /**
   * Its type is FrameLayout even though its name begins with rl; the lookup and constructor both
   * rely on that type.
   */
  @NonNull
  public final FrameLayout rlSync;

  private AcMarkHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFresh,
      @NonNull ListView lvMarkHistory, @NonNull FrameLayout rlSync) {
    this.rootView = rootView;
    this.imgFresh = imgFresh;
    this.lvMarkHistory = lvMarkHistory;
    this.rlSync = rlSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself; the parent is only added to below if
    // requested.
    View root = inflater.inflate(R.layout.ac_mark_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarkHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order is imgFresh, lvMarkHistory, rlSync; whichever null comes first decides the reported
    // ID.
    missingId: {
      id = R.id.imgFresh;
      ImageView imgFresh = ViewBindings.findChildViewById(rootView, id);
      if (imgFresh == null) {
        break missingId;
      }

      id = R.id.lvMarkHistory;
      ListView lvMarkHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvMarkHistory == null) {
        break missingId;
      }

      id = R.id.rlSync;
      FrameLayout rlSync = ViewBindings.findChildViewById(rootView, id);
      if (rlSync == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new AcMarkHistoryBinding((RelativeLayout) rootView, imgFresh, lvMarkHistory, rlSync);
    }
    // Only reachable through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
