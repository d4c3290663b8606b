/*
 * Binds the ac_edit_photo layout: a button, a grid view and a progress bar, plus rlParent, which
 * is the LinearLayout root itself. inflate builds the tree and passes it to bind, or callers use
 * bind directly on an existing root. bind looks up the three children by ID, and the first one
 * missing ends the process with a named exception.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcEditPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final Button btnBottom;

  public final GridView gvPhotos;

  public final ProgressBar pbUpload;

  /**
   * Refers to the same object as rootView, so rlParent and getRoot() are interchangeable.
   */
  public final LinearLayout rlParent;

  private AcEditPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull GridView gvPhotos, @NonNull ProgressBar pbUpload, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.gvPhotos = gvPhotos;
    this.pbUpload = pbUpload;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching is done
    // by addView when requested.
    View root = inflater.inflate(R.layout.ac_edit_photo, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id holds each ID before its search, so a break reports the first missing view. For example,
    // if pbUpload is absent, id is R.id.pbUpload and the message names it.
    missingId: {
      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.gvPhotos;
      GridView gvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gvPhotos == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      // Not looked up and not null-checked, because this view is the root itself. A root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new AcEditPhotoBinding((LinearLayout) rootView, btnBottom, gvPhotos, pbUpload,
          rlParent);
    }
    // Maps the missing view's ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
