/*
 * Binds the ac_face_base_input_date layout: a FrameLayout root that holds two TextViews. Callers
 * use either inflate overload, which inflates and can attach the tree to a parent before calling
 * bind, or call bind directly. bind looks up face_marriage_date, then face_marriage_sex, throws
 * with the first missing id's resource name, and otherwise builds the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseInputDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView faceMarriageDate;

  @NonNull
  public final TextView faceMarriageSex;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout inputDateLayout;

  private AcFaceBaseInputDateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView faceMarriageDate, @NonNull TextView faceMarriageSex,
      @NonNull FrameLayout inputDateLayout) {
    this.rootView = rootView;
    this.faceMarriageDate = faceMarriageDate;
    this.faceMarriageSex = faceMarriageSex;
    this.inputDateLayout = inputDateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseInputDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives layout params from it, and returns the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.ac_face_base_input_date, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseInputDateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.face_marriage_date;
      TextView faceMarriageDate = ViewBindings.findChildViewById(rootView, id);
      if (faceMarriageDate == null) {
        break missingId;
      }

      id = R.id.face_marriage_sex;
      TextView faceMarriageSex = ViewBindings.findChildViewById(rootView, id);
      if (faceMarriageSex == null) {
        break missingId;
      }

      // The root carries this id itself and is reused without a lookup, since a search of the
      // root's children would never return it.
      FrameLayout inputDateLayout = (FrameLayout) rootView;

      return new AcFaceBaseInputDateBinding((FrameLayout) rootView, faceMarriageDate,
          faceMarriageSex, inputDateLayout);
    }
    // Only the two TextView lookups can lead here, so the message always names face_marriage_date
    // or face_marriage_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
