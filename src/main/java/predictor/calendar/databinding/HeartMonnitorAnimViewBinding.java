/*
 * Wraps the heart_monnitor_anim_view layout in an object that gives direct access to its
 * FrameLayout root and three ImageView children. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each child by id and returns the filled binding,
 * or throws a NullPointerException naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartMonnitorAnimViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView heartCirleLarge;

  @NonNull
  public final ImageView heartCirleMiddle;

  @NonNull
  public final ImageView heartCirleSmall;

  private HeartMonnitorAnimViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView heartCirleLarge, @NonNull ImageView heartCirleMiddle,
      @NonNull ImageView heartCirleSmall) {
    this.rootView = rootView;
    this.heartCirleLarge = heartCirleLarge;
    this.heartCirleMiddle = heartCirleMiddle;
    this.heartCirleSmall = heartCirleSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartMonnitorAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartMonnitorAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it. Attaching, when requested, happens just below, so both
    // paths end in the same bind call.
    View root = inflater.inflate(R.layout.heart_monnitor_anim_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartMonnitorAnimViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so the id reported on failure is the first one missing.
    // ViewBindings.findChildViewById searches beneath rootView, not rootView itself.
    missingId: {
      id = R.id.heart_cirle_large;
      ImageView heartCirleLarge = ViewBindings.findChildViewById(rootView, id);
      if (heartCirleLarge == null) {
        break missingId;
      }

      id = R.id.heart_cirle_middle;
      ImageView heartCirleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (heartCirleMiddle == null) {
        break missingId;
      }

      id = R.id.heart_cirle_small;
      ImageView heartCirleSmall = ViewBindings.findChildViewById(rootView, id);
      if (heartCirleSmall == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type therefore
      // throws ClassCastException rather than the missing-view error.
      return new HeartMonnitorAnimViewBinding((FrameLayout) rootView, heartCirleLarge,
          heartCirleMiddle, heartCirleSmall);
    }
    // At this point id holds the lookup that failed. If both middle and small are missing, the
    // message names heart_cirle_middle, because the method stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
