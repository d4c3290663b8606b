/*
 * Gives typed access to the views of ac_face_base_show_age_layout, whose LinearLayout root holds
 * two TextViews and a Button. Both inflate overloads end in bind, and callers holding an already
 * inflated view can call bind directly. bind looks up each required child by id and builds the
 * object only when all three exist. The root is exposed both through getRoot and as
 * acFaceResultLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseShowAgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout acFaceResultLayout;

  @NonNull
  public final TextView faceAge;

  @NonNull
  public final Button faceGetResultBtn;

  @NonNull
  public final TextView faceSex;

  private AcFaceBaseShowAgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acFaceResultLayout, @NonNull TextView faceAge,
      @NonNull Button faceGetResultBtn, @NonNull TextView faceSex) {
    this.rootView = rootView;
    this.acFaceResultLayout = acFaceResultLayout;
    this.faceAge = faceAge;
    this.faceGetResultBtn = faceGetResultBtn;
    this.faceSex = faceSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseShowAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseShowAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the view is added below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_face_base_show_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseShowAgeLayoutBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before any child is checked.
    LinearLayout acFaceResultLayout = (LinearLayout) rootView;

    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view; with
    // face_age present but face_get_result_btn absent, the message names face_get_result_btn and
    // face_sex is never checked.
    missingId: {
      id = R.id.face_age;
      TextView faceAge = ViewBindings.findChildViewById(rootView, id);
      if (faceAge == null) {
        break missingId;
      }

      id = R.id.face_get_result_btn;
      Button faceGetResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceGetResultBtn == null) {
        break missingId;
      }

      id = R.id.face_sex;
      TextView faceSex = ViewBindings.findChildViewById(rootView, id);
      if (faceSex == null) {
        break missingId;
      }

      return new AcFaceBaseShowAgeLayoutBinding((LinearLayout) rootView, acFaceResultLayout,
          faceAge, faceGetResultBtn, faceSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
