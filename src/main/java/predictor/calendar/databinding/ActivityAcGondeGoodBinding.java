/*
 * Wraps the activity_ac_gonde_good layout, whose root is a RelativeLayout, without binding any
 * child view. inflate builds the tree and passes its root to bind, which checks only that the root
 * is non-null before casting and storing it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ActivityAcGondeGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAcGondeGoodBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcGondeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcGondeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not the parent. addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_gonde_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcGondeGoodBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and the exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new ActivityAcGondeGoodBinding((RelativeLayout) rootView);
  }
}
