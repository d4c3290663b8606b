/*
 * Binds the single required TextView of the ac_face_toast_view layout, whose root must be a
 * LinearLayout. inflate builds the tree and hands it to bind, which looks up ac_face_toast beneath
 * the root. If that view is absent, bind throws a NullPointerException naming the id.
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

public final class AcFaceToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acFaceToast;

  private AcFaceToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView acFaceToast) {
    this.rootView = rootView;
    this.acFaceToast = acFaceToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_face_toast_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so the inflater returns the layout root. A null
      // parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceToastViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ac_face_toast;
      TextView acFaceToast = ViewBindings.findChildViewById(rootView, id);
      if (acFaceToast == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast, after the child
      // lookup has passed.
      return new AcFaceToastViewBinding((LinearLayout) rootView, acFaceToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
