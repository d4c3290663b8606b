/*
 * Binds the ac_cropper_photo layout by finding a Button and a CropImageView under a root view and
 * keeping them in final fields next to that root. Both inflate overloads end in bind, and bind
 * either returns a binding with every field filled or throws, naming the first view it could not
 * find.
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

import com.edmodo.cropper.CropImageView;

import predictor.calendar.R;

public final class AcCropperPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CropImageView cropView;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once an
   * instance exists.
   */
  private AcCropperPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CropImageView cropView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCropperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCropperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // the view bind has to receive. The parent is still passed so the root gets layout params from
    // it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.ac_cropper_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCropperPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new AcCropperPhotoBinding((RelativeLayout) rootView, btnSave, cropView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
