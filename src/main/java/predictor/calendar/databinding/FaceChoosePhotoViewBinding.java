/*
 * Binds the face_choose_photo_view layout, a LinearLayout root with two required TextViews, camera
 * and photo. inflate produces the tree and calls bind, which looks up both by id and builds the
 * binding only when both exist.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceChoosePhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView photo;

  private FaceChoosePhotoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView photo) {
    this.rootView = rootView;
    this.camera = camera;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceChoosePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceChoosePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root. The explicit addView does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.face_choose_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceChoosePhotoViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new FaceChoosePhotoViewBinding((LinearLayout) rootView, camera, photo);
    }
    // If camera is missing, photo is never looked up, and the message names camera alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
