/*
 * Gives typed access to the face_rotation_anim_layout layout: its FrameLayout root and three
 * ImageViews named faceAnim2 to faceAnim4. The root is kept twice, as rootView and as animFrame,
 * and both refer to the same FrameLayout. inflate builds the tree, and bind resolves the images in
 * order, throwing if one is absent.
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

@SuppressWarnings("SpellCheckingInspection")
public final class FaceRotationAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; the layout's root view carries the anim_frame role.
   */
  @NonNull
  public final FrameLayout animFrame;

  @NonNull
  public final ImageView faceAnim2;

  @NonNull
  public final ImageView faceAnim3;

  @NonNull
  public final ImageView faceAnim4;

  /**
   * Receives the root twice, once as rootView and once as animFrame, plus the three images that
   * bind has checked.
   */
  private FaceRotationAnimLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animFrame, @NonNull ImageView faceAnim2, @NonNull ImageView faceAnim3,
      @NonNull ImageView faceAnim4) {
    this.rootView = rootView;
    this.animFrame = animFrame;
    this.faceAnim2 = faceAnim2;
    this.faceAnim3 = faceAnim3;
    this.faceAnim4 = faceAnim4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceRotationAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceRotationAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root is returned, then attaches only on request. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.face_rotation_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceRotationAnimLayoutBinding bind(@NonNull View rootView) {
    // Taken from the root directly, with no lookup, because findChildViewById searches only views
    // below rootView and would not match the root itself. The cast throws ClassCastException if
    // the root is not a FrameLayout.
    @NonNull FrameLayout animFrame = (FrameLayout) rootView;

    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each image lookup, so a break reports the image that was missing. For
    // example, if face_anim2 is present but face_anim3 is not, the error names face_anim3.
    missingId: {
      id = R.id.face_anim2;
      ImageView faceAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (faceAnim2 == null) {
        break missingId;
      }

      id = R.id.face_anim3;
      ImageView faceAnim3 = ViewBindings.findChildViewById(rootView, id);
      if (faceAnim3 == null) {
        break missingId;
      }

      id = R.id.face_anim4;
      ImageView faceAnim4 = ViewBindings.findChildViewById(rootView, id);
      if (faceAnim4 == null) {
        break missingId;
      }

      return new FaceRotationAnimLayoutBinding((FrameLayout) rootView, animFrame, faceAnim2,
          faceAnim3, faceAnim4);
    }
    // Converts the failing ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
