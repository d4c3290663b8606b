/*
 * Wraps the version_cover_white_layout layout, exposing its root as a RelativeLayout and its one
 * button as coverBtn. inflate builds the layout and passes its root to bind, and bind returns an
 * instance only when cover_btn is found below that root. If it is not found, bind throws
 * NullPointerException with the resource name of cover_btn.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class VersionCoverWhiteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button coverBtn;

  private VersionCoverWhiteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button coverBtn) {
    this.rootView = rootView;
    this.coverBtn = coverBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionCoverWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionCoverWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.version_cover_white_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionCoverWhiteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover_btn;
      Button coverBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a RelativeLayout, and it runs
      // only after the button lookup has succeeded.
      return new VersionCoverWhiteLayoutBinding((RelativeLayout) rootView, coverBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
