/*
 * Binds the fgm_zodiac_image layout, whose LinearLayout root holds one button. inflate passes the
 * new tree to bind, which finds click_me_button or throws with its resource name. getRoot returns
 * the LinearLayout for placement.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FgmZodiacImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clickMeButton;

  private FgmZodiacImageBinding(@NonNull LinearLayout rootView, @NonNull Button clickMeButton) {
    this.rootView = rootView;
    this.clickMeButton = clickMeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmZodiacImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmZodiacImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fgm_zodiac_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmZodiacImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A single lookup, so a failure here names click_me_button.
    missingId: {
      id = R.id.click_me_button;
      Button clickMeButton = ViewBindings.findChildViewById(rootView, id);
      if (clickMeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FgmZodiacImageBinding((LinearLayout) rootView, clickMeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
