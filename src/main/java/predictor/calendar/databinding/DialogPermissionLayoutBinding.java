/*
 * Binds the dialog_permission_layout layout. Five FrameLayouts and two Buttons are found under a
 * LinearLayout root and kept as final fields. bind checks all seven in a fixed sequence and throws
 * on the first one absent, so a constructed binding always has every field filled.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout permissionAudio;

  @NonNull
  public final FrameLayout permissionCamera;

  @NonNull
  public final Button permissionExitBtn;

  @NonNull
  public final FrameLayout permissionLocation;

  @NonNull
  public final Button permissionOpenBtn;

  @NonNull
  public final FrameLayout permissionPhone;

  @NonNull
  public final FrameLayout permissionStorage;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private DialogPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout permissionAudio, @NonNull FrameLayout permissionCamera,
      @NonNull Button permissionExitBtn, @NonNull FrameLayout permissionLocation,
      @NonNull Button permissionOpenBtn, @NonNull FrameLayout permissionPhone,
      @NonNull FrameLayout permissionStorage) {
    this.rootView = rootView;
    this.permissionAudio = permissionAudio;
    this.permissionCamera = permissionCamera;
    this.permissionExitBtn = permissionExitBtn;
    this.permissionLocation = permissionLocation;
    this.permissionOpenBtn = permissionOpenBtn;
    this.permissionPhone = permissionPhone;
    this.permissionStorage = permissionStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout params while leaving the choice
    // to add the view to attachToParent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search order is audio, camera, exit button, location, open button, phone, storage. It
    // follows the ID names, not the screen layout, and decides which name appears in the error
    // when several are missing.
    missingId: {
      id = R.id.permission_audio;
      FrameLayout permissionAudio = ViewBindings.findChildViewById(rootView, id);
      if (permissionAudio == null) {
        break missingId;
      }

      id = R.id.permission_camera;
      FrameLayout permissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (permissionCamera == null) {
        break missingId;
      }

      id = R.id.permission_exit_btn;
      Button permissionExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionExitBtn == null) {
        break missingId;
      }

      id = R.id.permission_location;
      FrameLayout permissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocation == null) {
        break missingId;
      }

      id = R.id.permission_open_btn;
      Button permissionOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionOpenBtn == null) {
        break missingId;
      }

      id = R.id.permission_phone;
      FrameLayout permissionPhone = ViewBindings.findChildViewById(rootView, id);
      if (permissionPhone == null) {
        break missingId;
      }

      id = R.id.permission_storage;
      FrameLayout permissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorage == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The seven children are passed in the same order as the
      // constructor's parameters.
      return new DialogPermissionLayoutBinding((LinearLayout) rootView, permissionAudio,
          permissionCamera, permissionExitBtn, permissionLocation, permissionOpenBtn, permissionPhone,
          permissionStorage);
    }
    // The numeric ID is converted to its resource name for the message. If that name cannot be
    // resolved, Resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
