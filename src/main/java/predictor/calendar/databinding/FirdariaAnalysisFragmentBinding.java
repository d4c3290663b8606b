/*
 * Binds the firdaria_analysis_fragment layout: a NestedScrollView holding an image, a
 * RecyclerView, four text views and a clickable shape text view. ShapeImageView and ShapeTextView
 * come from the com.hjq.shape library. inflate creates the tree and passes it to bind. bind finds
 * the seven children in declared order and returns a binding only when all are present; otherwise
 * it throws NullPointerException, naming the first one missing. Callers fill the text fields and
 * the list through the public fields and place the screen through getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class FirdariaAnalysisFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeImageView imgAstrolabe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final ShapeTextView tvCheckFortune;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvStarType;

  private FirdariaAnalysisFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeImageView imgAstrolabe, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBirthday, @NonNull ShapeTextView tvCheckFortune,
      @NonNull TextView tvConstellation, @NonNull TextView tvGender, @NonNull TextView tvStarType) {
    this.rootView = rootView;
    this.imgAstrolabe = imgAstrolabe;
    this.recyclerView = recyclerView;
    this.tvBirthday = tvBirthday;
    this.tvCheckFortune = tvCheckFortune;
    this.tvConstellation = tvConstellation;
    this.tvGender = tvGender;
    this.tvStarType = tvStarType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirdariaAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirdariaAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the NestedScrollView itself is returned. parent is
    // optional unless attachToParent is true.
    View root = inflater.inflate(R.layout.firdaria_analysis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirdariaAnalysisFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run from img_astrolabe to tv_star_type. Example: if tv_birthday and tv_gender are
    // both absent, the block exits at tv_birthday and the later lookups never run.
    missingId: {
      id = R.id.img_astrolabe;
      // The generic lookup casts on assignment, so a view with this ID that is not a
      // ShapeImageView throws ClassCastException rather than reaching the null check.
      ShapeImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrolabe == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_check_fortune;
      // tv_check_fortune must be a ShapeTextView for the same reason, not a plain TextView.
      ShapeTextView tvCheckFortune = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFortune == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_star_type;
      TextView tvStarType = ViewBindings.findChildViewById(rootView, id);
      if (tvStarType == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the cast requires a NestedScrollView root.
      return new FirdariaAnalysisFragmentBinding((NestedScrollView) rootView, imgAstrolabe,
          recyclerView, tvBirthday, tvCheckFortune, tvConstellation, tvGender, tvStarType);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
