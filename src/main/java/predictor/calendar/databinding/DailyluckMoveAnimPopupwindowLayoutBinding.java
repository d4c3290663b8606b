/*
 * Binds a FrameLayout-rooted layout holding a single CircleProgress child. The inflate overloads
 * create the tree and call bind, which looks the child up by id. It either returns a binding
 * holding that child or throws a NullPointerException naming cp_circleProgress.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CircleProgress;

public final class DailyluckMoveAnimPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgress cpCircleProgress;

  private DailyluckMoveAnimPopupwindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress cpCircleProgress) {
    this.rootView = rootView;
    this.cpCircleProgress = cpCircleProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckMoveAnimPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckMoveAnimPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only gives layout params. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dailyluck_move_anim_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckMoveAnimPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block has one lookup, so breaking out always leaves id as
    // R.id.cp_circleProgress.
    missingId: {
      id = R.id.cp_circleProgress;
      CircleProgress cpCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress == null) {
        break missingId;
      }

      // The child was found. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new DailyluckMoveAnimPopupwindowLayoutBinding((FrameLayout) rootView,
          cpCircleProgress);
    }
    // Reached only when the lookup returned null, and the resource name of the id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
