/*
 * Binds the ac_face_base_button_to_circle_layout layout: a FrameLayout root that holds an
 * ImageView and a Button. inflate builds the tree, optionally attaches it to a parent, and then
 * calls bind. bind looks up the two child ids in order and throws with the first missing id's
 * name. The root needs no lookup, because the root itself carries the post_anim_layout id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseButtonToCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceButtonCircle;

  @NonNull
  public final Button faceMeasurePost;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout postAnimLayout;

  private AcFaceBaseButtonToCircleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView faceButtonCircle, @NonNull Button faceMeasurePost,
      @NonNull FrameLayout postAnimLayout) {
    this.rootView = rootView;
    this.faceButtonCircle = faceButtonCircle;
    this.faceMeasurePost = faceMeasurePost;
    this.postAnimLayout = postAnimLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseButtonToCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseButtonToCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params and returns the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.ac_face_base_button_to_circle_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseButtonToCircleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the two child lookups can break out; the root assignment below cannot fail the null
    // check.
    missingId: {
      id = R.id.face_button_circle;
      ImageView faceButtonCircle = ViewBindings.findChildViewById(rootView, id);
      if (faceButtonCircle == null) {
        break missingId;
      }

      id = R.id.face_measure_post;
      Button faceMeasurePost = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasurePost == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById looks only below rootView and would not
      // find the root's own id; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout postAnimLayout = (FrameLayout) rootView;

      return new AcFaceBaseButtonToCircleLayoutBinding((FrameLayout) rootView, faceButtonCircle,
          faceMeasurePost, postAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
