/*
 * Wraps the ac_marry_blood layout, which has no child views referenced here, so the binding holds
 * only its LinearLayout root and bind does no lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class AcMarryBloodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcMarryBloodBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarryBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarryBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_marry_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarryBloodBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; the cast below still needs a
    // LinearLayout, or it throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcMarryBloodBinding((LinearLayout) rootView);
  }
}
