/*
 * Binds layout activity_ac_share_wish with no child fields. Only the root is kept, so bind does no
 * id lookups; it just checks the root for null and casts it.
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

public final class ActivityAcShareWishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAcShareWishBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcShareWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcShareWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ac_share_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcShareWishBinding bind(@NonNull View rootView) {
    // Checked explicitly so that a null root fails here with the parameter's name. The @NonNull
    // annotation alone does not stop a null from arriving at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
    return new ActivityAcShareWishBinding((RelativeLayout) rootView);
  }
}
