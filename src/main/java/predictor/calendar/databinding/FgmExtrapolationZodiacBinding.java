/*
 * Binds the fgm_extrapolation_zodiac layout, a RelativeLayout holding a CarrouselLayout, an image
 * view, two text views, a nested RelativeLayout and an EditText. inflate builds the tree and
 * passes it to bind. bind finds the six children in declared order and builds the binding from the
 * private constructor once all are present. At the first missing ID it throws, naming that ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.discoverytool.widget.carrouse.CarrouselLayout;

public final class FgmExtrapolationZodiacBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarrouselLayout carrousel;

  @NonNull
  public final ImageView currentZodiacIgv;

  @NonNull
  public final TextView psTextview;

  @NonNull
  public final RelativeLayout tagRl;

  @NonNull
  public final EditText yearOfBirthEdt;

  @NonNull
  public final TextView zodiacNameTextview;

  private FgmExtrapolationZodiacBinding(@NonNull RelativeLayout rootView,
      @NonNull CarrouselLayout carrousel, @NonNull ImageView currentZodiacIgv,
      @NonNull TextView psTextview, @NonNull RelativeLayout tagRl,
      @NonNull EditText yearOfBirthEdt, @NonNull TextView zodiacNameTextview) {
    this.rootView = rootView;
    this.carrousel = carrousel;
    this.currentZodiacIgv = currentZodiacIgv;
    this.psTextview = psTextview;
    this.tagRl = tagRl;
    this.yearOfBirthEdt = yearOfBirthEdt;
    this.zodiacNameTextview = zodiacNameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmExtrapolationZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmExtrapolationZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; the caller's parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fgm_extrapolation_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmExtrapolationZodiacBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each ID is stored in id before its lookup, so the error below names the first view that was
    // not found.
    missingId: {
      id = R.id.carrousel;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view with this ID but of another class throws ClassCastException instead of reaching the
      // null check.
      CarrouselLayout carrousel = ViewBindings.findChildViewById(rootView, id);
      if (carrousel == null) {
        break missingId;
      }

      id = R.id.current_zodiac_igv;
      ImageView currentZodiacIgv = ViewBindings.findChildViewById(rootView, id);
      if (currentZodiacIgv == null) {
        break missingId;
      }

      id = R.id.ps_textview;
      TextView psTextview = ViewBindings.findChildViewById(rootView, id);
      if (psTextview == null) {
        break missingId;
      }

      id = R.id.tag_rl;
      // The nested RelativeLayout is also bound, so callers can reach its own children through it.
      RelativeLayout tagRl = ViewBindings.findChildViewById(rootView, id);
      if (tagRl == null) {
        break missingId;
      }

      id = R.id.year_of_birth_edt;
      EditText yearOfBirthEdt = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirthEdt == null) {
        break missingId;
      }

      id = R.id.zodiac_name_textview;
      TextView zodiacNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (zodiacNameTextview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new FgmExtrapolationZodiacBinding((RelativeLayout) rootView, carrousel, currentZodiacIgv,
          psTextview, tagRl, yearOfBirthEdt, zodiacNameTextview);
    }
    // Gives the exception the resource name of the missing ID rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
