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
import predictor.calendar.ui.faceRecognition.myview.FaceLineProgress;

/**
 * A view binding class for the layout file {@code face_progress_line_view.xml}.
 *
 * <p>The layout contains the single root element {@code <FrameLayout>},
 * and the view binding class name is formed from the file name
 * converted from snake case to Pascal case, plus the {@code Binding} suffix:
 * {@code face_progress_line_view.xml} &rarr; {@code FaceProgressLineViewBinding}.
 *
 * <p>The binding contains {@code public final} references to all
 * of the views in the layout that have {@code android:id} attributes.
 * The binding field names are formed by converting the view IDs from snake case to camel
 * case; e.g. {@code android:id="@+id/btn_submit"} &rarr; {@code btnSubmit}.
 *
 * <p>To create a binding object, use one of the {@code inflate} methods.
 *
 * <p>To get a binding object for views traversable from a parent view, call
 * the {@code bind} method.
 */
public final class FaceProgressLineViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null by construction. It is found only beneath the root, so lp_top_one must be on a
   * descendant. Putting that ID on the root FrameLayout itself makes bind fail.
   */
  @NonNull
  public final FaceLineProgress lpTopOne;

  private FaceProgressLineViewBinding(@NonNull FrameLayout rootView,
      @NonNull FaceLineProgress lpTopOne) {
    this.rootView = rootView;
    this.lpTopOne = lpTopOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new binding object from the specified {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater
   *     a non-null layout inflater.
   * @return A new binding object for the root view of the inflated hierarchy.
   */
  @NonNull
  public static FaceProgressLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new binding object from the specified {@link LayoutInflater},
   * attaches it to the parent passed to {@code parent},
   * or does not attach it (if {@code attachToParent} equals false).
   *
   * <p class="note">A non-null {@code parent} is required when
   * {@code attachToParent} equals {@code true}.
   *
   * @param inflater
   *     a non-null layout inflater.
   * @param parent
   *     an optional parent to be bound to the inflated views.
   * @param attachToParent
   *     a boolean to indicate whether the inflated hierarchy
   *     should be attached to the {@code parent}.
   * @return A new binding object for the root view of the inflated hierarchy.
   */
  @NonNull
  public static FaceProgressLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent.
    // parent is used only for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.face_progress_line_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException once
      // inflation is done.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView
   *     Root layout for this binding.
   * @return A new binding object.
   * @throws NullPointerException
   *     if the required view is missing.
   */
  @NonNull
  public static FaceProgressLineViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failure can name the missing view.
    int id;
    // There is one lookup, so id always names lp_top_one when this block is left by break.
    missingId: {
      id = R.id.lp_top_one;
      FaceLineProgress lpTopOne = ViewBindings.findChildViewById(rootView, id);
      if (lpTopOne == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FaceProgressLineViewBinding((FrameLayout) rootView, lpTopOne);
    }
    // getResourceName converts the integer ID to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
