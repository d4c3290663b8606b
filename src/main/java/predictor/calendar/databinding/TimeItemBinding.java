/*
 * Wraps the time_item layout's root LinearLayout and its five TextViews in one object, so callers
 * reach them through final fields instead of repeated lookups. inflate builds the view tree and
 * passes its root to bind. bind resolves the children in a fixed order and either returns the
 * filled binding or throws. The set and order of lookups match TimeItem2Binding; only the inflated
 * layout differs.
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

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvStartTime;

  private TimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClip, @NonNull TextView tvDz,
      @NonNull TextView tvEndTime, @NonNull TextView tvLuck, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvClip = tvClip;
    this.tvDz = tvDz;
    this.tvEndTime = tvEndTime;
    this.tvLuck = tvLuck;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not parent; here
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null. If tvClip is found but tvDz is not, id
    // still holds R.id.tvDz when the block is left, and only that id is reported even if later
    // views are also absent.
    missingId: {
      id = R.id.tvClip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tvDz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLuck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new TimeItemBinding((LinearLayout) rootView, tvClip, tvDz, tvEndTime, tvLuck, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
